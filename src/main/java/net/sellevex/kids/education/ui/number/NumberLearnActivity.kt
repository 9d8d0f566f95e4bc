/*
 * Shows the numbers 0 to 20 in a grid where tapping an item plays that number's sound, and offers
 * two modes that exclude each other. Auto-play steps through the grid by simulating a click on
 * each child, with a delay between taps posted on a main-thread handler. Song mode plays a
 * counting song through a MediaPlayer kept in songPlayer. Each mode's button clears the other
 * mode's flag and resets its icon before toggling itself. The song player is released when stopped
 * and again on destroy, and every resume lays the content out behind a transparent status bar.
 */
package net.sellevex.kids.education.ui.number

import android.graphics.Color
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.base.BaseAdActivity
import app.audio.SoundPlayer
import app.core.AppContext
import app.extensions.fadeIn
import app.extensions.pulse
import app.extensions.setOnClickEffect
import app.learn.adapter.NumberLearnAdapter
import app.learn.model.GameType
import app.number.animation.NumberLearnSongResetLambda
import app.prefs.AppPreferences
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import net.sellevex.kids.vietnames.R
import app.audio.CompletionListener
import app.audio.SoundPlayer2

class NumberLearnActivity : BaseAdActivity() {

    var adapter: NumberLearnAdapter? = null

    override fun getLayoutId(): Int = R.layout.activity_number_learn

    /**
     * 21 items in 7 columns give exactly 3 rows.
     */
    val numbers = (0..20).toCollection(ArrayList())
    /**
     * Grid child index of the next item auto-play will tap.
     */
    var currentIndex = 0
    var isPlaying = false
    @JvmField var isSongPlaying = false
    var songPlayer: MediaPlayer? = null
    /**
     * Callbacks posted here run on the UI thread, so they can touch views;
     * removeCallbacksAndMessages(null) drops every pending tap.
     */
    private val autoPlayHandler = Handler(Looper.getMainLooper())

    override fun initData() {
        super.initData()

        // Setup Recycler
        val recycler = findViewById<RecyclerView>(R.id.recyclerNumber)
        recycler.layoutManager = GridLayoutManager(this, 7)
        adapter = NumberLearnAdapter(recycler).apply {
            setItems(numbers)
            this.gameType = GameType.NUMBER_LEARN
            // The second callback argument is ignored.
            onNumberClick = { number, _ -> SoundPlayer2.playNumber(number) }
        }

        // Setup with Banner
        showBanner(findViewById<LinearLayout>(R.id.layoutBanner))
    }

    /**
     * Redraws every item whatever the reward outcome.
     */
    override fun onRewardedResult(isRewarded: Boolean) {
        adapter?.notifyDataSetChanged()
    }

    override fun onResume() {
        super.onResume()
        // Draw the layout behind a transparent status bar
        val activityWindow = window
        activityWindow.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        activityWindow.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        activityWindow.statusBarColor = Color.TRANSPARENT
        // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets the content extend under the status bar;
        // clearing fitsSystemWindows on the root child stops it padding for the insets, and
        // requestApplyInsets re-dispatches them.
        activityWindow.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        val contentView = activityWindow.findViewById<View>(android.R.id.content) as ViewGroup
        val childAt = contentView.getChildAt(0)
        if (childAt != null) {
            ViewCompat.setFitsSystemWindows(childAt, false)
            ViewCompat.requestApplyInsets(childAt)
        }
    }

    override fun initObservers() {
        findViewById<AppCompatImageView>(R.id.imageBack).apply {
            fadeIn()
            setOnClickListener { onBackPressed() }
        }

        // Auto play numbers (0-20)
        findViewById<AppCompatImageView>(R.id.imagePlayNumber).apply {
            fadeIn()
            setOnClickEffect {
                // Stops the song and drops queued taps before toggling, so a restart always begins
                // again at index 0.
                isSongPlaying = false
                toggleSong(false)
                autoPlayHandler.removeCallbacksAndMessages(null)
                currentIndex = 0
                isPlaying = !isPlaying
                if (isPlaying) {
                    this@NumberLearnActivity.findViewById<AppCompatImageView>(R.id.imagePlayNumber).setImageResource(R.drawable.ic_stop)
                    playNextNumber()
                } else {
                    this@NumberLearnActivity.findViewById<AppCompatImageView>(R.id.imagePlayNumber).setImageResource(R.drawable.ic_play)
                }
            }
        }

        // Play/Stop number song
        findViewById<AppCompatImageView>(R.id.imageSongNumber).apply {
            setOnClickEffect {
                // Pending auto-play taps stay queued but return early because they check
                // isPlaying.
                isPlaying = false
                this@NumberLearnActivity.findViewById<AppCompatImageView>(R.id.imagePlayNumber).setImageResource(R.drawable.ic_play)
                isSongPlaying = !isSongPlaying
                toggleSong(isSongPlaying)
            }
        }
    }

    /**
     * Each tap schedules the next one: index 0 fires at once with a shake, and later taps follow
     * 1000 ms apart. Past index 20 the chain stops and the play icon comes back.
     */
    fun playNextNumber() {
        if (currentIndex > numbers.lastIndex) {
            isPlaying = false
            findViewById<AppCompatImageView>(R.id.imagePlayNumber).setImageResource(R.drawable.ic_play)
            return
        }

        val delay = if (currentIndex == 0) 0L else 1000L
        if (currentIndex == 0) {
            // Shake to indicate start
            YoYo.with(Techniques.Shake)
                .playOn(findViewById<AppCompatImageView>(R.id.imagePlayNumber))
        }
        autoPlayHandler.postDelayed({
            // Skips the tap once auto-play has been turned off or the activity is gone.
            if (!isPlaying || isDestroyed) return@postDelayed

            // Simulate a tap on the current number item
            try {
                val recycler = findViewById<RecyclerView>(R.id.recyclerNumber)
                // This checks attached children by position; when fewer are attached than
                // currentIndex, nothing is tapped and no next step is posted.
                if (recycler.childCount > currentIndex) {
                    val child = recycler.getChildAt(currentIndex)
                    child?.performClick()
                    child?.pulse()
                    currentIndex++
                    playNextNumber()
                }
            } catch (e: Exception) {
                // Ignore errors if recycler isn't ready
            }
        }, delay)
    }

    private fun toggleSong(play: Boolean) {
        if (play) {
            YoYo.with(Techniques.Shake)
                .playOn(findViewById<AppCompatImageView>(R.id.imageSongNumber))
            // With sound off the completion lambda runs at once and songPlayer ends up null;
            // otherwise the song's own completion triggers it.
            val onComplete = NumberLearnSongResetLambda(this)
            var player: MediaPlayer? = null
            try {
                if (!AppPreferences.isSoundEnabled()) {
                    onComplete.invoke(Unit)
                } else {
                    val mediaPlayer = MediaPlayer.create(AppContext.application, R.raw.count_song)
                    mediaPlayer.setOnCompletionListener(CompletionListener(onComplete))
                    mediaPlayer.start()
                    player = mediaPlayer
                }
            } catch (e: Exception) {
                Log.e("playMediaFile Error", e.toString())
            }
            songPlayer = player
            findViewById<AppCompatImageView>(R.id.imageSongNumber).setImageResource(R.drawable.ic_stop)
        } else {
            // Resetting the flag here keeps it in step when the stop comes from the play button
            // rather than the song button.
            isSongPlaying = false
            findViewById<AppCompatImageView>(R.id.imageSongNumber).setImageResource(R.drawable.ic_song)
            try {
                songPlayer?.release()
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Releasing here stops the song when the screen closes while it is playing.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            songPlayer?.release()
        } catch (e: Exception) {}
    }
}
