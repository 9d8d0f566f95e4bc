/*
 * Plays the spoken number for the activity's target and then, if the activity allows it, shows the
 * animated hint. An instance is a no-argument function, so it can be passed wherever a () -> Unit
 * callback is expected.
 */
package app.number.animation

import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.util.Log
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import app.audio.CompletionListener
import app.core.AppContext
import app.prefs.AppPreferences
import net.sellevex.kids.education.ui.number.NumberCannonBallActivity
import net.sellevex.kids.vietnames.R

class CannonBallSoundHint(val activity: NumberCannonBallActivity) : () -> Unit {

    override fun invoke() {
        // Only the ten multiples of ten from 10 to 100 map to a sound; any other target gives
        // resource id 0.
        val soundResId = when (activity.targetNumber) {
           10-> R.raw.n_10_new
            20-> R.raw.n_20_new
            30-> R.raw.n_30
            40-> R.raw.n_40
            50-> R.raw.n_50
            60-> R.raw.n_60
            70-> R.raw.n_70
            80-> R.raw.n_80
            90-> R.raw.n_90
            100-> R.raw.n_100
            else -> 0
        }

        // Creation and playback happen only with sound on, and any exception is logged, so the
        // hint step below still runs.
        try {
            if (AppPreferences.isSoundOn()) {
                MediaPlayer.create(AppContext.application, soundResId).apply {
                    setOnCompletionListener(CompletionListener(null))
                    start()
                }
            }
        } catch (e: java.lang.Exception) {
            Log.e("playMediaFile Error", e.toString())
        }

        // showHint gates the hint; the plain as cast below throws if the drawable is not an
        // AnimationDrawable.
        if (activity.showHint) {
            activity.findViewById<ImageView>(R.id.imageHint).apply {
                isVisible = true
            }
            activity.findViewById<AppCompatImageView>(R.id.imageHint).setImageResource(R.drawable.hint_anim_list)
            (activity.findViewById<ImageView>(R.id.imageHint).drawable as AnimationDrawable).start()
        }
    }
}
