/*
 * Runs a number-matching game. setupRound picks a target from 1 to 20, shows its picture in
 * imageNumberCorrect, and reveals four choice images one after another, each tagged with its
 * number. onClickNumberView compares the tapped view's tag with correctNumber. A match raises
 * correctTapCount, plays effects, disables the choices and schedules the next round; a miss only
 * shakes the view and plays a sound. updateStarsAndEgg turns correctTapCount into star and egg
 * images, and at five matches the count resets while the win sound and SpotItRewardTask are
 * scheduled.
 */
package net.sellevex.kids.education.ui.number

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.core.AppContext
import app.color.ViewVisibilityListener
import app.audio.SoundPlayer2 as SoundPlayer
import app.ads.base.BaseAdActivity
import app.prefs.AppPreferences
import app.number.animation.SpotItRewardTask
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlinx.android.synthetic.main.activity_number_spotit.*
import net.sellevex.kids.vietnames.R
import app.extensions.applyPressEffect
class NumberSpotItActivity : BaseAdActivity() {
    override fun getLayoutId(): Int
        = R.layout.activity_number_spotit

    override fun initData() {
        super.initData()
        try {
            if (AppPreferences.isSoundOn()) {
                val player = MediaPlayer.create(AppContext.application, R.raw.lets_count_board)
                // Each sound gets its own new player, released when playback ends, so overlapping
                // sounds never share one instance.
                player.setOnCompletionListener { it.release() }
                player.start()
            }
        } catch (e: Exception) {
            // MediaPlayer.create returns null when it fails, so a failed sound ends up here and is
            // only logged; the round is still built.
            Log.e("playMediaFile Error", e.toString())
        }
        // correctTapCount is still 0 here, so updateStarsAndEgg takes its else branch and draws
        // the whole egg and five blank stars.
        setupRound()
        updateStarsAndEgg()
        // The hint hand appears after one second, unless a tap came first. The first tap hides it
        // again.
        runDelayed(Runnable {
            // showHint is cleared by the first call to onClickNumberView, so a tap within the
            // first second cancels the hint.
            if (!showHint) return@Runnable
            imageHand.visibility = View.VISIBLE
            YoYo.with(Techniques.FadeIn).duration(500).playOn(imageHand)
        }, 1000)
        loadBanner(layoutBanner)
    }

    override fun initObservers() {
        imageBack.applyPressEffect()
        imageBack.setOnClickListener { onBackPressed() }
    }

    /**
     * Draws only the change for the current count; stars filled by earlier calls stay. Counts 1 to
     * 4 each play the crack sound, shake the egg, move it one stage on (eg_2 to eg_5) and fill the
     * matching star, so a count of 3 fills only imageStar3. A count of 5 fills the last star and
     * starts the dance, and any other value, including 0, resets the whole display.
     */
    fun updateStarsAndEgg() {
        when (correctTapCount) {
            1 -> {
                try {
                    if (AppPreferences.isSoundOn()) {
                        val player = MediaPlayer.create(AppContext.application, R.raw.egg_crack)
                        player.setOnCompletionListener { it.release() }
                        player.start()
                    }
                } catch (e: Exception) {
                    Log.e("playMediaFile Error", e.toString())
                }
                YoYo.with(Techniques.Shake).playOn(imageEgg)
                imageEgg.setImageResource(R.drawable.eg_2)
                imageStar1.setImageResource(R.drawable.nm_star)
            }
            2 -> {
                try {
                    if (AppPreferences.isSoundOn()) {
                        val player = MediaPlayer.create(AppContext.application, R.raw.egg_crack)
                        player.setOnCompletionListener { it.release() }
                        player.start()
                    }
                } catch (e: Exception) {
                    Log.e("playMediaFile Error", e.toString())
                }
                YoYo.with(Techniques.Shake).playOn(imageEgg)
                imageEgg.setImageResource(R.drawable.eg_3)
                imageStar2.setImageResource(R.drawable.nm_star)
            }
            3 -> {
                try {
                    if (AppPreferences.isSoundOn()) {
                        val player = MediaPlayer.create(AppContext.application, R.raw.egg_crack)
                        player.setOnCompletionListener { it.release() }
                        player.start()
                    }
                } catch (e: Exception) {
                    Log.e("playMediaFile Error", e.toString())
                }
                YoYo.with(Techniques.Shake).playOn(imageEgg)
                imageEgg.setImageResource(R.drawable.eg_4)
                imageStar3.setImageResource(R.drawable.nm_star)
            }
            4 -> {
                try {
                    if (AppPreferences.isSoundOn()) {
                        val player = MediaPlayer.create(AppContext.application, R.raw.egg_crack)
                        player.setOnCompletionListener { it.release() }
                        player.start()
                    }
                } catch (e: Exception) {
                    Log.e("playMediaFile Error", e.toString())
                }
                YoYo.with(Techniques.Shake).playOn(imageEgg)
                imageEgg.setImageResource(R.drawable.eg_5)
                imageStar4.setImageResource(R.drawable.nm_star)
            }
            5 -> {
                imageStar5.setImageResource(R.drawable.nm_star)
                // The cast needs eg_dance to load as an AnimationDrawable; start() then runs its
                // frames.
                imageEgg.setImageResource(R.drawable.eg_dance)
                (imageEgg.drawable as AnimationDrawable).start()
            }
            else -> {
                // Also hides the win animation that onClickNumberView shows at the fifth match.
                lottieAnimation.visibility = View.GONE
                imageEgg.setImageResource(R.drawable.eg_1)
                imageStar1.setImageResource(R.drawable.nm_star_blank)
                imageStar2.setImageResource(R.drawable.nm_star_blank)
                imageStar3.setImageResource(R.drawable.nm_star_blank)
                imageStar4.setImageResource(R.drawable.nm_star_blank)
                imageStar5.setImageResource(R.drawable.nm_star_blank)
            }
        }
    }

    /**
     * The four numbers in display order; index i is shown on imageNumber1 to imageNumber4 in that
     * order.
     */
    private var numberChoices: List<Int> = emptyList()
    /**
     * The target for the current round, always in 1..20 once setupRound has run.
     */
    private var correctNumber: Int = 0
    private var showHint = true
    /**
     * Ranges from 0 to 5 and goes back to 0 as soon as it reaches 5.
     */
    private var correctTapCount = 0
    /**
     * Starts the view invisible at scale 0 and stores its number in the tag, which
     * onClickNumberView reads back. The pop sound and zoom-in are delayed by index times 500 ms,
     * so index 3 appears after 1500 ms. Numbers outside 0..20 map to resource 0.
     */
    fun showNumberView(view: ImageView, index: Int) {
        // Set initial state for reveal
        view.scaleX = 0f
        view.scaleY = 0f
        view.alpha = 0f
        view.tag = numberChoices[index]
        val imageResId = when (numberChoices[index]) {
            0 -> R.drawable.number_0
            1 -> R.drawable.number_1
            2 -> R.drawable.number_2
            3 -> R.drawable.number_3
            4 -> R.drawable.number_4
            5 -> R.drawable.number_5
            6 -> R.drawable.number_6
            7 -> R.drawable.number_7
            8 -> R.drawable.number_8
            9 -> R.drawable.number_9
            10 -> R.drawable.number_10
            11 -> R.drawable.number_11
            12 -> R.drawable.number_12
            13 -> R.drawable.number_13
            14 -> R.drawable.number_14
            15 -> R.drawable.number_15
            16 -> R.drawable.number_16
            17 -> R.drawable.number_17
            18 -> R.drawable.number_18
            19 -> R.drawable.number_19
            20 -> R.drawable.number_20
            else -> 0
        }

        view.setImageResource(imageResId)


        // Turns the view back on after onClickNumberView disabled all choices on the previous
        // correct tap.
        view.isEnabled = true
        Handler(Looper.getMainLooper()).postDelayed(
            {
                // Skips the sound and animation if the activity was destroyed while the delay was
                // pending.
                if (!isDestroyed) {
                    try {
                        if (AppPreferences.isSoundOn()) {
                            val player = MediaPlayer.create(AppContext.application, R.raw.wordpop)
                            player.setOnCompletionListener { it.release() }
                            player.start()
                        }
                    } catch (e2: Exception) {
                        try {
                            Log.e("playMediaFile Error", e2.toString())
                        } catch (e: Exception) {

                        }
                    }


                    YoYo.with(Techniques.ZoomIn).duration(500).playOn(view)
                }
            },
            (index * 500).toLong()
        )
    }

    fun setupRound() {
        // Removing the target from a copy keeps the other choices distinct from it. Three shuffled
        // others plus the target give four distinct numbers, and the final shuffle places the
        // target at random. For example, target 7 and picks [12, 3, 18] give [7, 12, 3, 18];
        // shuffled to [3, 7, 18, 12], the 7 lands on imageNumber2.
        val numbers = (1..20).toList()
        correctNumber = numbers.random()
        val otherNumbers = numbers.toMutableList().apply { remove(correctNumber) }
        val displayNumbers = mutableListOf(correctNumber)
        val choices = otherNumbers.shuffled().subList(0, 4 - 1)
        displayNumbers.addAll(choices)
        numberChoices = displayNumbers.shuffled()
        val correctImageResId = when (correctNumber) {
            1 -> R.drawable.a1
            2 -> R.drawable.a2
            3 -> R.drawable.a3
            4 -> R.drawable.a4
            5 -> R.drawable.a5
            6 -> R.drawable.a6
            7 -> R.drawable.a7
            8 -> R.drawable.a8
            9 -> R.drawable.a9
            10 -> R.drawable.a10
            11 -> R.drawable.a11
            12 -> R.drawable.a12
            13 -> R.drawable.a13
            14 -> R.drawable.a14
            15 -> R.drawable.a15
            16 -> R.drawable.a16
            17 -> R.drawable.a17
            18 -> R.drawable.a18
            19 -> R.drawable.a19
            20 -> R.drawable.a20
            else -> 0
        }

        imageNumberCorrect.setImageResource(correctImageResId)
        // The target picture is tinted here; a correct tap swaps the filter for the transparent
        // color.
        imageNumberCorrect.setColorFilter(ContextCompat.getColor(AppContext.application, R.color.text_default))


        // numberChoices always holds four items, so each index 0 to 3 finds its image view.
        numberChoices.forEachIndexed { index, number ->
            val imageView = when (index) {
                0 -> imageNumber1
                1 -> imageNumber2

                2 -> imageNumber3

                3 -> imageNumber4

                else -> null
            }

            imageView?.let { showNumberView(it, index) }
        }
    }

    fun onClickNumberView(view: View) {
        showHint = false
        imageHand.visibility = View.GONE

        // A null or non-numeric tag gives null from toIntOrNull, which never equals correctNumber
        // and so counts as a miss.
        val tag = (correctNumber)
        val selectedNumber = view.tag.toString().toIntOrNull()
        if (tag == selectedNumber) {
            correctTapCount++
            SoundPlayer.playNumber(correctNumber)
            imageNumberCorrect.setColorFilter(
                ContextCompat.getColor(
                    AppContext.application,
                    R.color.transparent
                )
            )
            // Show effect
            lottieCorrect.apply {
                try {
                    // One of four Lottie files is chosen at random; since the value is always in
                    // 1..4, the else branch is never taken.
                    val randomNumber = (1..4).random()

                    val lottieEffect = when (randomNumber) {
                        1 -> "lottie/anim_touch_1.json"
                        2 -> "lottie/anim_touch_2.json"
                        3 -> "lottie/anim_touch_3.json"
                        4 -> "lottie/anim_star.json"
                        else -> "lottie/anim_touch_3.json"
                    }
                    visibility = View.VISIBLE


                    setAnimation(lottieEffect)
                    // Clearing the listeners first keeps one ViewVisibilityListener per play
                    // instead of one more on every correct tap.
                    removeAllAnimatorListeners()
                    addAnimatorListener(ViewVisibilityListener(this))
                    playAnimation()
                } catch (e: Exception) {
                }
            }
            // All four choices zoom out, the wrong ones included, before the next round is drawn.
            YoYo.with(Techniques.ZoomOut)
                .duration(500)
                .playOn(imageNumber1)
            YoYo.with(Techniques.ZoomOut)
                .duration(500)
                .playOn(imageNumber2)
            YoYo.with(Techniques.ZoomOut)
                .duration(500)
                .playOn(imageNumber3)
            YoYo.with(Techniques.ZoomOut)
                .duration(500)
                .playOn(imageNumber4)
            // Runs before the reset below, so at the fifth match it still sees 5 and shows the
            // last star and the dancing egg.
            updateStarsAndEgg()
            // For counts 1 to 4 the next round is built after 1000 ms, and its showNumberView
            // calls re-enable the choices.
            if (correctTapCount < 5) {
                // Handler delay to show next question
                Handler(Looper.getMainLooper()).postDelayed({ setupRound() }, 1000)
            } else {
                // win all
                correctTapCount = 0
                // The count was just zeroed without a redraw, so the five stars and the dancing
                // egg stay on screen until updateStarsAndEgg runs again, as it does in
                // onActivityResult.
                SoundPlayer.playRaw(R.raw.clap, null)
                lottieAnimation.visibility = View.VISIBLE
                lottieAnimation.playAnimation()
                // The sound and the reward task share the same 3000 ms delay, giving the clap and
                // win animation time to play.
                runDelayed(Runnable {
                    try {
                        if (AppPreferences.isSoundOn()) {
                            val player = MediaPlayer.create(AppContext.application, R.raw.number25)
                            player.setOnCompletionListener { it.release() }
                            player.start()
                        }
                    } catch (e: Exception) {
                        Log.e("playMediaFile Error", e.toString())
                    }
                }, 3000)
                // The twin's reward step: the reward screen, whose RESULT_OK (request 1) starts over.
                runDelayed(SpotItRewardTask(this), 3000)
            }

            // Disable all views to prevent further clicks
            imageNumber1.isEnabled = false
            // The choices stay off until showNumberView re-enables each one in the next
            // setupRound; after a win that happens only through onActivityResult.
            imageNumber2.isEnabled = false
            imageNumber3.isEnabled = false
            imageNumber4.isEnabled = false
        } else {
            // A miss leaves correctTapCount and the enabled state alone, so the child can tap
            // again right away.
            YoYo.with(Techniques.Shake).duration(500).playOn(view)
            try {
                if (AppPreferences.isSoundOn()) {
                    val player = MediaPlayer.create(AppContext.application, R.raw.wrong)
                    player.setOnCompletionListener { it.release() }
                    player.start()
                }
            } catch (e: Exception) {
                Log.e("playMediaFile Error", e.toString())
            }
        }
    }
    /**
     * Any other result or request code leaves the screen as it is. On request 1 with RESULT_OK the
     * count is already 0, so updateStarsAndEgg clears the stars and egg for a fresh game.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) return
        when(requestCode) {
            1 -> {
                setupRound()
                updateStarsAndEgg()
            }
        }
    }

    companion object {
        const val DEFAULT_LEVEL = 0
    }
}
