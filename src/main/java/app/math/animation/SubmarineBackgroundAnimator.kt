/*
 * Scrolls the submarine scene's background: each animator frame turns its Float fraction into a
 * horizontal offset for two views.
 */
package app.math.animation

import android.animation.ValueAnimator
import android.widget.ImageView
import net.sellevex.kids.education.ui.math.MathSubmarineActivity
import net.sellevex.kids.vietnames.R

class SubmarineBackgroundAnimator(
    val activity: MathSubmarineActivity,
    val backgroundWidth: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        // The cast needs an animator built with float values. For example, width 1000 and fraction
        // 0.3 put imageBg1 at 300 and imageBg2 at -700.
        val progress = animation.animatedValue as Float
        val offset = progress * backgroundWidth

        // Scroll the two background strips side by side
        activity.findViewById<ImageView>(R.id.imageBg1).translationX = offset
        activity.findViewById<ImageView>(R.id.imageBg2).translationX = offset - backgroundWidth
    }
}
