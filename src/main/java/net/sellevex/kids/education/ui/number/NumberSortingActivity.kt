/*
 * Runs a number-ordering game: three random numbers appear as draggable tiles, and three character
 * targets each hide one of those numbers in ascending order. setupNumberDrags picks the numbers,
 * stores their sorted copy and builds the tiles. setupCharViews then reads that sorted copy to
 * label the targets, so it must run second. Each correct drop increments correctCount. The third
 * drop awards a star and schedules SortingRewardTask, which starts the next round through
 * resetBoard and loadNextRound. A RESULT_OK reply to request code 1 clears all stars and starts
 * over.
 */
package net.sellevex.kids.education.ui.number

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.core.AppContext
import app.audio.SoundPlayer2 as SoundPlayer
import app.ads.base.BaseAdActivity
import app.color.NumberSets
import app.color.ViewVisibilityListener
import app.prefs.AppPreferences
import app.number.animation.SortingHandAnimTask
import app.number.animation.SortingPopRunnable
import app.number.animation.SortingRewardTask
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.extensions.animateAlpha
import app.extensions.setViewWidth
import kotlinx.android.synthetic.main.activity_number_sorting.*
import kotlinx.android.synthetic.main.activity_number_sorting.view.*
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer
import net.sellevex.kids.vietnames.R
import app.audio.CompletionListener

class NumberSortingActivity : BaseAdActivity() {

    @JvmField val layoutId = R.layout.activity_number_sorting

    /**
     * The numbers in the order their tiles are laid out in layoutNumberDrag.
     */
    var numbers: List<Int> = emptyList()
    /**
     * Ascending copy of numbers that assigns targets left to right. For example, numbers [7, 2,
     * 15] becomes [2, 7, 15], so layoutChar1 shows 2, layoutChar2 shows 7 and layoutChar3 shows
     * 15.
     */
    var sortedNumbers: List<Int> = emptyList()
    /**
     * Correct drops in the current round; it reaches 3 when every target is filled.
     */
    var correctCount = 0
    /**
     * Rounds completed since the last reset. It selects which star lights up.
     */
    @JvmField var starCount = 0

    override fun initData() {
        super.initData()
        setupNumberDrags()
        setupCharViews()
        // Starts the hint-hand animation two seconds after the board is built.
        runDelayed(SortingHandAnimTask(this), 2000)
        showBanner(layoutBanner)
    }

    fun setupNumberDrags() {
        // Reset first, so a new round needs three fresh correct drops before the reward fires.
        correctCount = 0
        lottieAnimation.setVisibility(View.GONE)
        try {
            // A failure to create or start the player is only logged, so the board is still built
            // without the spoken prompt.
            if (AppPreferences.isSoundEnabled()) {
                val player = MediaPlayer.create(AppContext.application, R.raw.sort_number_to_big)
                player.setOnCompletionListener(CompletionListener(null))
                player.start()
            }
        } catch (e: Exception) {
            Log.e("playMediaFile Error", e.toString())
        }
        numbers = NumberSets.getRandomNumbers(3)
        sortedNumbers = numbers.sorted()
        // Clears the previous round's tiles before the new ones are added.
        layoutNumberDrag.removeAllViews()
        numbers.forEachIndexed { position, number ->
            val inflater = AppContext.application.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val layoutContainer = inflater.inflate(R.layout.layout_number_drag, null, false)
            layoutNumberDrag.addView(layoutContainer)
            // Each tile starts invisible and shrunk. SortingPopRunnable receives the tile after a
            // staggered delay of 0, 500 and 1000 ms for positions 0, 1 and 2.
            layoutContainer.scaleX = 0f
            layoutContainer.scaleY = 0f
            layoutContainer.alpha = 0f
            Handler(Looper.getMainLooper()).postDelayed(SortingPopRunnable(this, layoutContainer), position * 500L)
            // The tile carries its number as its tag, the same kind of tag setupCharView puts on
            // each target.
            layoutContainer.tag = number
            val imageBox = layoutContainer.findViewById<AppCompatImageView>(R.id.imageNumber)
            // Maps 0 to 20 onto their drawables. Any other value gives resource 0.
            val resId = when (number) {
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
            imageBox.setImageResource(resId)
            // Posted so it runs after layout, when the container's width is known. A 900-pixel
            // container gives each tile 300 pixels.
            layoutNumberDrag.post {
                val w = layoutNumberDrag.width / 3
                layoutContainer.setViewWidth(w)
            }
            // Touching a tile speaks its number and hides the hint hand.
            if (layoutContainer is AGDragContainer) {
                layoutContainer.onTouchView = {
                    SoundPlayer.playNumber(number)
                    imageHand.setVisibility(View.GONE)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK reply to request code 1 resets the game. Any other result or code is
        // ignored.
        if (resultCode != Activity.RESULT_OK) return
        when (requestCode) {
            1 -> {
                starCount = 0
                // Reset the stars for a new set of numbers
                imageStar1.setImageResource(R.drawable.nm_star_blank)
                imageStar2.setImageResource(R.drawable.nm_star_blank)
                imageStar3.setImageResource(R.drawable.nm_star_blank)
                imageStar4.setImageResource(R.drawable.nm_star_blank)
                imageStar5.setImageResource(R.drawable.nm_star_blank)

                // Same order as initData: sortedNumbers must be refilled before setupCharViews
                // reads it.
                setupNumberDrags()
                setupCharViews()
            }
        }
    }

    /**
     * Supplies the layout stored in layoutId.
     */
    override fun getLayoutId(): Int { return layoutId }

    // The names SortingRewardTask calls the next round's two steps by.
    fun resetBoard() = setupNumberDrags()

    fun loadNextRound() = setupCharViews()

    override fun initObservers() {
        imageBack.animateAlpha()
        // The back arrow closes the screen through the normal back handling.
        imageBack.setOnClickListener { onBackPressed() }
    }

    fun setupCharViews() {
        layoutChar1.imageChar.setImageResource(R.drawable.sorting_char_1)
        layoutChar1.imageBox.setImageResource(R.drawable.sorting_box_1)
        layoutChar2.imageChar.setImageResource(R.drawable.sorting_char_2)
        layoutChar2.imageBox.setImageResource(R.drawable.sorting_box_2)
        layoutChar3.imageChar.setImageResource(R.drawable.sorting_char_3)
        layoutChar3.imageBox.setImageResource(R.drawable.sorting_box_3)
        // Reads indexes 0 to 2, so sortedNumbers must already hold at least three entries from
        // setupNumberDrags.
        setupCharView(layoutChar1, sortedNumbers[0])
        setupCharView(layoutChar2, sortedNumbers[1])
        setupCharView(layoutChar3, sortedNumbers[2])
    }

    fun setupCharView(charView: View, number: Int) {
        // Tags the target with its number and turns off dragging, so the target can receive drops
        // but not be moved.
        charView.layoutCharContainer.tag = number
        charView.layoutCharContainer.enableDragView = false
        // Uses the same 0 to 20 drawable mapping as the tiles. Any other number gives resource 0.
        charView.imageCharNumber.setImageResource(
            when (number) {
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
        )
        // The target number stays hidden until the matching number is dropped on it
        charView.imageCharNumber.setVisibility(View.INVISIBLE)
        (charView.layoutCharContainer as AGDragContainer).
        onDragCorrect = { draggingView, draggingViewParent, landingContainer ->
            draggingView.setVisibility(View.INVISIBLE)
            charView.imageCharNumber.setVisibility(View.VISIBLE)
            try {
                // Picks one of four celebration animations at random. The else branch cannot occur
                // for the range 1 to 4.
                val randomNumber = (1..4).random()
                val animFileName = when (randomNumber) {
                    1 -> "lottie/anim_touch_1.json"
                    2 -> "lottie/anim_touch_2.json"
                    3 -> "lottie/anim_touch_3.json"
                    4 -> "lottie/anim_star.json"
                    else -> "lottie/anim_touch_3.json"
                }
                charView.lottieCorrect.setVisibility(View.VISIBLE)
                charView.lottieCorrect.setAnimation(animFileName)
                // Clears earlier listeners, so repeated correct drops on this view do not stack
                // ViewVisibilityListener instances.
                charView.lottieCorrect.removeAllAnimatorListeners()
                charView.lottieCorrect.addAnimatorListener(ViewVisibilityListener(charView.lottieCorrect))
                charView.lottieCorrect.playAnimation()
            } catch (e: Exception) {}
            correctCount++
            SoundPlayer.playApplause()
            if (correctCount >= 3) {
                // The third correct drop ends the round with the full-screen animation, the clap
                // sound and a new star.
                lottieAnimation.setVisibility(View.VISIBLE)
                lottieAnimation.playAnimation()
                SoundPlayer.playRaw(R.raw.clap, null)
                starCount++
                val starView = when (starCount) {
                    1 -> imageStar1
                    2 -> imageStar2
                    3 -> imageStar3
                    4 -> imageStar4
                    else -> imageStar5
                }
                starView.setImageResource(R.drawable.nm_star)
                YoYo.with(Techniques.Tada).repeat(1).playOn(starView)
                // After three seconds SortingRewardTask starts the next round. correctCount stays
                // at 3 until setupNumberDrags resets it.
                runDelayed(SortingRewardTask(this), 3000)
            }
        }
        (charView.layoutCharContainer as AGDragContainer).onDragWrong = { draggingView, draggingViewParent, landingContainer ->
            try {
                // A wrong drop plays the error sound if sound is on, logging any player failure,
                // then always shakes the target.
                if (AppPreferences.isSoundEnabled()) {
                    val player = MediaPlayer.create(AppContext.application, R.raw.wrong)
                    player.setOnCompletionListener(CompletionListener(null))
                    player.start()
                }
            } catch (e: Exception) {
                Log.e("playMediaFile Error", e.toString())
            }
            YoYo.with(Techniques.Shake).playOn(charView)
        }
    }
}
