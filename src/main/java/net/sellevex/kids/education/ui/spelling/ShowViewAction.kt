/*
 * Reveals a text view by making it visible and scaling it in both axes from a tenth of its size to
 * full size, then plays a pop sound if sounds are on. Because it is a no-argument function object,
 * it can be passed to a delayed runner, as the spelling activity does for each letter tile.
 */
package net.sellevex.kids.education.ui.spelling

import android.animation.ObjectAnimator
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.widget.TextView
import app.audio.SoundPlayer2
import app.prefs.AppPreferences
import app.core.AppContext
import app.util.AppUtils
import net.sellevex.kids.vietnames.R
import app.audio.CompletionListener

class ShowViewAction(
    private val view: TextView
) : () -> Unit {
    override fun invoke() {
        view.visibility = View.VISIBLE

        val animX0 = ObjectAnimator.ofFloat(view, "scaleX", 0.1f, 1.0f)
        val animY0 = ObjectAnimator.ofFloat(view, "scaleY", 0.1f, 1.0f)
        AppUtils.playTogetherWithListeners(
            AppUtils.createDelayedAnimatorSet(500, 0),
            animX0, animY0, null, null
        )

        // A failure to create or start the player is only logged, so the view has already been
        // revealed by then.
        try {
            val areSoundsOn = AppPreferences.isSoundOn()
            if (areSoundsOn) {
                val mPlayer = MediaPlayer.create(AppContext.application, R.raw.wordpop)
                mPlayer.setOnCompletionListener(CompletionListener(null))
                mPlayer.start()
            }
        } catch (e: Exception) {
            Log.e("playMediaFile Error", e.toString())
        }
    }
}
