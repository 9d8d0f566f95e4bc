/*
 * Click handler that, when the sound setting is on, plays the bus_anim clip through a new
 * MediaPlayer; any exception, such as a player that fails to be created, is only logged.
 */
package net.sellevex.kids.education.ui.number

import android.media.MediaPlayer
import android.util.Log
import android.view.View
import app.core.AppContext
import app.audio.SoundPlayer2
import app.prefs.AppPreferences
import net.sellevex.kids.vietnames.R
import app.audio.CompletionListener

internal val BusSoundAction: (View) -> Unit = { _: View ->
    try {
        if (AppPreferences.isSoundOn()) {
            val player = MediaPlayer.create(AppContext.application, R.raw.bus_anim)
            player.setOnCompletionListener(CompletionListener(null))
            player.start()
        }
    } catch (e: Exception) {
        Log.e("playMediaFile Error", e.toString())
    }
}
