/*
 * Runs a fishing sort game in which a rope lowers a randomly picked item, and the player drags it
 * onto either the trash target or the walrus target to earn stars and a winner dialog. Play starts
 * in initData, which stores the screen height and calls resetRound. resetRound clears both star
 * rows and, one second later, calls showRope, which lowers the rope through animateRopeHeight.
 * When the rope is down, the item gets a random tag and picture; then the rope rises and the item
 * becomes draggable. Drop callbacks built in initData receive this activity, and the companion
 * methods take it as a parameter to change its views and public counters.
 */
package net.sellevex.kids.education.ui.animals

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.os.Bundle
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView

import app.core.AppContext
import app.audio.CompletionListener
import app.ads.base.BaseAdActivity
import app.prefs.AppPreferences
import app.animal.effects.FishRewardCheckAction
import app.animal.effects.FishTrashBoingDrop
import app.animal.effects.HideHandsAction
import app.animal.effects.ResetTrashAction
import app.animal.effects.ResetWalrusAction
import app.animal.effects.TrashDustbinEatDrop
import app.animal.effects.WalrusBoingDrop
import app.animal.effects.WalrusChewDrop
import app.reward.ui.WinnerDialog

import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import java.util.Collections

import com.plattysoft.leonids.ParticleSystem
import app.util.AndroidUtils
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer
import net.sellevex.kids.vietnames.R

import unnamed.AnimalFishTrashLambda
import unnamed.HandSlideLambda
import unnamed.WalrusFeedAction

class AnimalFishTrashActivity : BaseAdActivity() {

    /**
     * Display height in pixels, set in initData; every rope height is derived from it, so it is 0
     * until initData runs.
     */
    private var screenHeight = 0
    /**
     * Per-round star counts for the walrus and trash rows; resetRound zeroes both and redraws
     * their rows.
     */
    @JvmField var trashStars = 0
    @JvmField var walrusStars = 0

    override fun getLayoutId(): Int {
        return R.layout.activity_animal_fish_trash
    }

    /**
     * Fills the two picture pools that animateRopeHeight picks from: itemIcons for tag 1 items and
     * mathIcons for tag 2 items.
     */
    override fun initViews() {

        mathIcons.add(R.drawable.fish_math1)
        mathIcons.add(R.drawable.fish_math2)
        mathIcons.add(R.drawable.fish_math3)
        mathIcons.add(R.drawable.fish_math4)
        mathIcons.add(R.drawable.fish_math5)
        mathIcons.add(R.drawable.fish_math6)
        mathIcons.add(R.drawable.fish_math7)
        mathIcons.add(R.drawable.fish_math8)
        mathIcons.add(R.drawable.fish_math9)

        itemIcons.add(R.drawable.green_ball)
        itemIcons.add(R.drawable.green_drum)
        itemIcons.add(R.drawable.green_socks)
        itemIcons.add(R.drawable.red_hat)
        itemIcons.add(R.drawable.red_drums)
        itemIcons.add(R.drawable.yellow_bell)
        itemIcons.add(R.drawable.yellow_bulb)
        itemIcons.add(R.drawable.yellow_sunflower)
        itemIcons.add(R.drawable.pink_book)
        itemIcons.add(R.drawable.pink_drum)
        itemIcons.add(R.drawable.pink_mic)
        itemIcons.add(R.drawable.purple_shoe)
        itemIcons.add(R.drawable.purple_bag)
        itemIcons.add(R.drawable.purple_ballon)
    }

    override fun initObservers() {
        AndroidUtils.setOnClick(
            findViewById(R.id.imageBack),
            View.OnClickListener {
                onBackPressed()
            }
        )

        AndroidUtils.setOnClick(
            findViewById(R.id.imageTrash),
            View.OnClickListener {
            }
        )

        AndroidUtils.setOnClick(
            findViewById(R.id.imagePenguin),
            View.OnClickListener {
                // The penguin restarts the rope only once, because the first tap clears
                // repeatPick, which also stops animateRopeHeight from scheduling more hand hints.
                if (repeatPick) {
                    showRope(this)
                    repeatPick = false
                }
            }
        )

        AndroidUtils.setOnClick(
            findViewById(R.id.imageWalrus),
            View.OnClickListener {
            }
        )
    }

    /**
     * Total stars across rounds, shown in textStarCount; addStar raises it, and a RESULT_OK result
     * for request code 1 sets it back to zero.
     */
    @JvmField var starCount = 0

    /**
     * Starts true; while it stays true, a penguin tap can restart the rope, and each lowered item
     * schedules a hand hint after three seconds.
     */
    @JvmField var repeatPick = true

    /**
     * Blanks both per-round star rows, then lowers the rope one second later; it is called from
     * initData and after the request code 1 result.
     */
    fun resetRound() {

        walrusStars = 0
        trashStars = 0
        setStarImages(findViewById(R.id.layoutStarWalrus), walrusStars)
        setStarImages(findViewById(R.id.layoutStarTrash), trashStars)


        runDelayed({
            showRope(this)
        }, 1000)
    }

    /**
     * Property initializers run at construction, so both lists exist before initViews fills them.
     */
    private val mathIcons = ArrayList<Int>()
    private val itemIcons = ArrayList<Int>()

    /**
     * Plays a sparkle burst over the given row, then fills the first stars images with s_star and
     * blanks the rest. For 2, imageStar1 and imageStar2 are filled and imageStar3 to imageStar5
     * are blanked. Only 5 fills imageStar5, and any count outside 0 to 5 changes no image.
     */
    fun setStarImages(view: View, stars: Int) {
        // Sparkle burst over the star row
        with(ParticleSystem(this, 100, R.drawable.sparkle, 500)) {
            setScaleRange(0.3f, 0.6f)
            oneShot(view, 20)
        }

        when (stars) {
            0 -> {
                view.findViewById<AppCompatImageView>(R.id.imageStar1).setImageResource(R.drawable.star_blank)
                view.findViewById<AppCompatImageView>(R.id.imageStar2).setImageResource(R.drawable.star_blank)
                view.findViewById<AppCompatImageView>(R.id.imageStar3).setImageResource(R.drawable.star_blank)
                view.findViewById<AppCompatImageView>(R.id.imageStar4).setImageResource(R.drawable.star_blank)
            }
            1 -> {
                view.findViewById<AppCompatImageView>(R.id.imageStar1).setImageResource(R.drawable.s_star)
                view.findViewById<AppCompatImageView>(R.id.imageStar2).setImageResource(R.drawable.star_blank)
                view.findViewById<AppCompatImageView>(R.id.imageStar3).setImageResource(R.drawable.star_blank)
                view.findViewById<AppCompatImageView>(R.id.imageStar4).setImageResource(R.drawable.star_blank)
            }
            2 -> {
                view.findViewById<AppCompatImageView>(R.id.imageStar1).setImageResource(R.drawable.s_star)
                view.findViewById<AppCompatImageView>(R.id.imageStar2).setImageResource(R.drawable.s_star)
                view.findViewById<AppCompatImageView>(R.id.imageStar3).setImageResource(R.drawable.star_blank)
                view.findViewById<AppCompatImageView>(R.id.imageStar4).setImageResource(R.drawable.star_blank)
            }
            3 -> {
                view.findViewById<AppCompatImageView>(R.id.imageStar1).setImageResource(R.drawable.s_star)
                view.findViewById<AppCompatImageView>(R.id.imageStar2).setImageResource(R.drawable.s_star)
                view.findViewById<AppCompatImageView>(R.id.imageStar3).setImageResource(R.drawable.s_star)
                view.findViewById<AppCompatImageView>(R.id.imageStar4).setImageResource(R.drawable.star_blank)
            }
            4 -> {
                view.findViewById<AppCompatImageView>(R.id.imageStar1).setImageResource(R.drawable.s_star)
                view.findViewById<AppCompatImageView>(R.id.imageStar2).setImageResource(R.drawable.s_star)
                view.findViewById<AppCompatImageView>(R.id.imageStar3).setImageResource(R.drawable.s_star)
                view.findViewById<AppCompatImageView>(R.id.imageStar4).setImageResource(R.drawable.s_star)
            }
            5 -> {
                view.findViewById<AppCompatImageView>(R.id.imageStar1).setImageResource(R.drawable.s_star)
                view.findViewById<AppCompatImageView>(R.id.imageStar2).setImageResource(R.drawable.s_star)
                view.findViewById<AppCompatImageView>(R.id.imageStar3).setImageResource(R.drawable.s_star)
                view.findViewById<AppCompatImageView>(R.id.imageStar4).setImageResource(R.drawable.s_star)
                view.findViewById<AppCompatImageView>(R.id.imageStar5).setImageResource(R.drawable.s_star)
                // Returns early so the shared line below does not blank the fifth star again.
                return
            }
            else -> return
        }
        // Reached only for counts 0 to 4, which all leave the fifth star blank.
        view.findViewById<AppCompatImageView>(R.id.imageStar5).setImageResource(R.drawable.star_blank)
    }

    companion object {

        /**
         * Threshold in animateRopeHeight; only animated heights above it are written to the rope.
         */
        const val startIndex = 0

        /** Read by HandSlideLambda before it shows a hint hand. */
        const val INITIAL_STATE = 0

        /**
         * Plays the rope sound if sound is on, hides the picked item, blocks its dragging, and
         * lowers the rope from an eighth of the screen height to two thirds of it plus 100 pixels.
         * On a 1920-pixel screen, that is 240 to 1380 pixels. Sound errors are logged and do not
         * stop the rope.
         */
        @JvmStatic
        fun showRope(fishTrashActivity: AnimalFishTrashActivity) {

            try {
                if (AppPreferences.isSoundOn()) {
                    val player = MediaPlayer.create(AppContext.application, R.raw.fish_anim)
                    player.setOnCompletionListener(CompletionListener(null))
                    player.start()
                }
            } catch (e: Exception) {
                Log.e("playMediaFile Error", e.toString())
            }

            val ropeView = fishTrashActivity.findViewById<AppCompatImageView>(R.id.imageRope)
            // Puts the rope at the animation's start height before the animation runs.
            ropeView.layoutParams.height = fishTrashActivity.screenHeight / 8

            fishTrashActivity.findViewById<AppCompatImageView>(R.id.imagePickItem).visibility =
                View.GONE
            fishTrashActivity.findViewById<AGDragContainer>(R.id.dragPickItem)
                .setEnableDragView(false)

            fishTrashActivity.animateRopeHeight(
                ropeView, fishTrashActivity.screenHeight / 8,
                fishTrashActivity.screenHeight - fishTrashActivity.screenHeight / 3 + 100, true
            )
        }

        /**
         * Swaps the trash image to its happy animation, starts it when the drawable is an
         * AnimationDrawable, and runs ResetTrashAction with this activity one second later.
         */
        @JvmStatic
        fun startTrashHappy(trashActivity: AnimalFishTrashActivity) {
            trashActivity.findViewById<AppCompatImageView>(R.id.imageTrash)
                .setImageResource(R.drawable.fish_trashappyanim)
            (trashActivity.findViewById<AppCompatImageView>(R.id.imageTrash).drawable
                    as? AnimationDrawable)?.start()

            trashActivity.runDelayed(ResetTrashAction(trashActivity), 1000)
        }

        /**
         * Works the same way as startTrashHappy, but for the walrus image and ResetWalrusAction.
         */
        @JvmStatic
        fun startWalrusHappy(trashActivity: AnimalFishTrashActivity) {
            trashActivity.findViewById<AppCompatImageView>(R.id.imageWalrus)
                .setImageResource(R.drawable.fish_walrushappyanim)
            (trashActivity.findViewById<AppCompatImageView>(R.id.imageWalrus).drawable
                    as? AnimationDrawable)?.start()

            trashActivity.runDelayed(ResetWalrusAction(trashActivity), 1000)
        }

        /**
         * Adds one to the overall star count, refreshes the counter text and its filled star with
         * a Tada bounce and star particles, then shows a WinnerDialog whose arguments carry
         * isWalrus under IS_WALRUS_WINNER.
         */
        @JvmStatic
        fun addStar(trashActivity: AnimalFishTrashActivity, isWalrus: Boolean) {
            trashActivity.starCount++

            trashActivity.findViewById<AppCompatTextView>(R.id.textStarCount).text =
                trashActivity.starCount.toString()
            trashActivity.findViewById<AppCompatImageView>(R.id.imageStar)
                .setImageResource(R.drawable.nm_star)
            YoYo.with(Techniques.Tada)
                .repeat(1)
                .playOn(trashActivity.findViewById<AppCompatImageView>(R.id.imageStar))

            // Small star burst from the star counter
            with(ParticleSystem(trashActivity, 30, R.drawable.effect_star3, 900)) {
                setScaleRange(0.1f, 0.2f)
                oneShot(trashActivity.findViewById<AppCompatImageView>(R.id.imageStar), 30)
            }

            val winnerBundle = Bundle()

            winnerBundle.putBoolean("IS_WALRUS_WINNER", isWalrus)

            val winnerDialog = WinnerDialog()
            winnerDialog.arguments = winnerBundle

            winnerDialog.show(trashActivity.supportFragmentManager, null)

            // The replay callback is FishRewardCheckAction built with this activity, assigned to
            // the dialog after show is called.
            winnerDialog.replayCallback = FishRewardCheckAction(trashActivity)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a RESULT_OK result for request code 1 restarts the game: the overall count returns
        // to zero with a blank counter star before resetRound starts a new round.
        if (resultCode == Activity.RESULT_OK)
            if (requestCode == 1) {

                starCount = 0
                findViewById<AppCompatImageView>(R.id.imageStar)
                    .setImageResource(R.drawable.nm_star_blank)
                findViewById<AppCompatTextView>(R.id.textStarCount).text = starCount.toString()

                resetRound()
            }
    }

    override fun initData() {
        super.initData()

        // The height must be stored before resetRound, because its delayed showRope sizes the rope
        // from it.
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay
            .getMetrics(displayMetrics)
        screenHeight = displayMetrics.heightPixels

        resetRound()

        // Neither drop target can be dragged itself. Their tags 1 and 2 are the same values
        // animateRopeHeight puts on dragPickItem. The entered and exited handlers get 0 and 1 as
        // their first argument.
        findViewById<AGDragContainer>(R.id.dragTrash).setEnableDragView(false)
        findViewById<AGDragContainer>(R.id.dragTrash).tag = 1
        findViewById<AGDragContainer>(R.id.dragTrash).setOnDragEntered(AnimalFishTrashLambda(0, this))
        findViewById<AGDragContainer>(R.id.dragTrash).setOnDragExited(AnimalFishTrashLambda(1, this))
        findViewById<AGDragContainer>(R.id.dragTrash).setOnDragWrong(FishTrashBoingDrop(this))
        findViewById<AGDragContainer>(R.id.dragTrash).setOnDragCorrect(TrashDustbinEatDrop(this))

        findViewById<AGDragContainer>(R.id.dragWalrus).setEnableDragView(false)
        findViewById<AGDragContainer>(R.id.dragWalrus).tag = 2
        findViewById<AGDragContainer>(R.id.dragWalrus).setOnDragEntered(WalrusFeedAction(0, this))
        findViewById<AGDragContainer>(R.id.dragWalrus).setOnDragExited(WalrusFeedAction(1, this))
        findViewById<AGDragContainer>(R.id.dragWalrus).setOnDragWrong(WalrusBoingDrop(this))
        findViewById<AGDragContainer>(R.id.dragWalrus).setOnDragCorrect(WalrusChewDrop(this))

        loadBanner(findViewById(R.id.layoutBanner))

        // Plays the intro sound once when sound is on; any exception is logged, and setup has
        // already finished.
        try {
            if (AppPreferences.isSoundOn()) {
                val player = MediaPlayer.create(AppContext.application, R.raw.animal_fishing)
                player.setOnCompletionListener(CompletionListener(null))
                player.start()
            }
        } catch (e: Exception) {
            Log.e("playMediaFile Error", e.toString())
        }

    }

    /**
     * Animates the rope height from startHeight to endHeight over two seconds. With isNormalScroll
     * true, this is the downward run: at its end the item is shown but not draggable, gets a
     * random kind, and one second later the rope goes back up with isNormalScroll false. At the
     * end of that upward run, the item becomes draggable and nothing more is scheduled.
     */
    private fun animateRopeHeight(
        ropeView: View, startHeight: Int, endHeight: Int,
        isNormalScroll: Boolean
    ) {
        val animator = ValueAnimator
            .ofInt(startHeight, endHeight)
            .setDuration(2000)

        animator.addUpdateListener { animation ->
            val value = animation.animatedValue as Int
            // Values of 0 or below are skipped, so the rope never receives a zero or negative
            // height.
            if (value > startIndex) {
                ropeView.layoutParams.height = value
                ropeView.requestLayout()
            }
        }

        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animator: Animator) {
                // Pins the final height to endHeight, whatever the last update wrote.
                ropeView.layoutParams.height = endHeight
                ropeView.requestLayout()

                // Dragging is enabled only after the upward run, so the item stays fixed while the
                // rope is down or rising.
                findViewById<AGDragContainer>(R.id.dragPickItem).setEnableDragView(!isNormalScroll)
                findViewById<AppCompatImageView>(R.id.imagePickItem).visibility = View.VISIBLE

                if (isNormalScroll) {
                    // Tag 1 items go to the trash, tag 2 items to the walrus
                    if ((1..2).random() == 1) {
                        // Each branch has an even chance. Shuffling itemIcons and taking the first
                        // entry gives a random trash picture.
                        findViewById<AGDragContainer>(R.id.dragPickItem).tag = 1
                        Collections.shuffle(itemIcons)
                        findViewById<AppCompatImageView>(R.id.imagePickItem)
                            .setImageResource(itemIcons.first())

                        if (repeatPick) {
                            // Hand hint after three seconds, with 0 here and 1 in the walrus
                            // branch, scheduled only while repeatPick is still true.
                            runDelayed(HandSlideLambda(0, this@AnimalFishTrashActivity), 3000)
                        }

                    } else {
                        // Walrus items draw a random picture from mathIcons in the same way.
                        findViewById<AGDragContainer>(R.id.dragPickItem).tag = 2
                        Collections.shuffle(mathIcons)
                        findViewById<AppCompatImageView>(R.id.imagePickItem)
                            .setImageResource(mathIcons.first())

                        if (repeatPick) {
                            runDelayed(HandSlideLambda(1, this@AnimalFishTrashActivity), 3000)
                        }

                    }
                    // Touching the item runs HideHandsAction; the listener is set again on every
                    // downward run.
                    findViewById<AGDragContainer>(R.id.dragPickItem).setOnTouchView(HideHandsAction(this@AnimalFishTrashActivity))
                    // One second after the rope arrives, it is pulled back to an eighth of the
                    // screen height, the boing sound plays and the penguin cheers.
                    runDelayed({
                        animateRopeHeight(
                            ropeView, screenHeight - screenHeight / 3 + 100,
                            screenHeight / 8, false
                        )

                        try {
                            if (AppPreferences.isSoundOn()) {
                                val player = MediaPlayer.create(AppContext.application, R.raw.random_anim_boing)
                                player.setOnCompletionListener(CompletionListener(null))
                                player.start()
                            }
                        } catch (e: Exception) {
                            Log.e("playMediaFile Error", e.toString())
                        }
                        playPenguinHappy()
                    }, 1000)
                }
            }
        })

        // The set only applies the accelerate-decelerate interpolator to the single animator.
        val animatorSet = AnimatorSet()
        animatorSet.interpolator = AccelerateDecelerateInterpolator()
        animatorSet.play(animator)
        animatorSet.start()
    }

    /**
     * Plays the match sound if enabled and runs the penguin's happy animation; after one second it
     * stops the animation and restores the still penguin frame.
     */
    private fun playPenguinHappy() {
        try {
            if (AppPreferences.isSoundOn()) {
                val player = MediaPlayer.create(AppContext.application, R.raw.fishmatch)
                player.setOnCompletionListener(CompletionListener(null))
                player.start()
            }
        } catch (e: Exception) {
            Log.e("playMediaFile Error", e.toString())
        }
        findViewById<AppCompatImageView>(R.id.imagePenguin)
            .setImageResource(R.drawable.fish_penguinhappyanim)
        (findViewById<ImageView>(R.id.imagePenguin).drawable as? AnimationDrawable)?.start()

        runDelayed({
            (findViewById<ImageView>(R.id.imagePenguin).drawable as? AnimationDrawable)?.stop()
            findViewById<AppCompatImageView>(R.id.imagePenguin)
                .setImageResource(R.drawable.fish_sorting_penguin_1)
        }, 1000)
    }
}
