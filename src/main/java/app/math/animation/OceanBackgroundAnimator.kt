/*
 * Scrolls the ocean background: each frame's Float fraction times backgroundWidth moves imageBg1,
 * and imageBg2 sits one width further left, so the two tile edge to edge.
 */
package app.math.animation

import android.animation.ValueAnimator
import android.widget.ImageView
import net.sellevex.kids.education.ui.math.MathOceanActivity
import net.sellevex.kids.vietnames.R

class OceanBackgroundAnimator(
    val activity: MathOceanActivity,
    val backgroundWidth: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // With width 800 and fraction 0.5, imageBg1 moves 400 and imageBg2 moves -400.
        val progress = animation.animatedValue as Float
        val offset = progress * backgroundWidth

        activity.findViewById<ImageView>(R.id.imageBg1).translationX = offset
        activity.findViewById<ImageView>(R.id.imageBg2).translationX = offset - backgroundWidth
    }
}
