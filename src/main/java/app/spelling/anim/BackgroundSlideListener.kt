/*
 * On each animation frame, slides two background images sideways by the animated fraction of one
 * image width, keeping imageBg2 exactly one image width to the left of imageBg1.
 */
package app.spelling.anim

import android.animation.ValueAnimator
import androidx.appcompat.widget.AppCompatImageView
import net.sellevex.kids.education.ui.spelling.SpellingChooseActivity
import net.sellevex.kids.vietnames.R

class BackgroundSlideListener(
    private val activity: SpellingChooseActivity,
    private val imageWidth: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val value = valueAnimator.animatedValue as Float
        // For example, imageWidth 1080 and an animated value of 0.5 put imageBg1 at 540 and
        // imageBg2 at -540. The animated value must be a Float, or the cast fails.
        val offset = value * imageWidth
        val backgroundHill1 = activity.findViewById<AppCompatImageView>(R.id.imageBg1)
        backgroundHill1.translationX = offset
        val backgroundHill2 = activity.findViewById<AppCompatImageView>(R.id.imageBg2)
        backgroundHill2.translationX = offset - imageWidth
    }
}
