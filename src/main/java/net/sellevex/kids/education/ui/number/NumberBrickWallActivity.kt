/*
 * Runs a two-phase number game over ten wall slots valued 10 to 100. resetGame shuffles
 * listNumber, writes it onto ten drag bricks in that order and plays a timed intro; each correct
 * drop onto a slot adds to correctCount, and the tenth queues BrickWallDogAnimTask. In the tap
 * phase nextQuestion takes listNumber[countBrickCorrect] as targetNumber, and onBrickTapped cracks
 * the matching slot or shakes a wrong one. A countBrickCorrect of 10 or more ends the round with
 * the dog sliding off, and a RESULT_OK for request 1 starts again from resetGame. Nearly all
 * timing goes through runDelayed, so the millisecond offsets decide the order of events.
 */
package net.sellevex.kids.education.ui.number

import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.core.AppContext
import app.audio.SoundPlayer2
import app.ads.base.BaseAdActivity
import app.number.animation.BrickWallDogAnimTask
import app.number.animation.BrickWallIntroTask
import app.number.animation.BrickWallNextTask
import app.number.animation.DogNumberSound
import app.number.animation.BrickWallQuestListener
import app.number.animation.ImageShowListener
import app.number.animation.BrickWallSound
import app.learn.model.GameType
import app.prefs.AppPreferences
import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.extensions.addTouchAnimation
import app.extensions.onClick
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer
import net.sellevex.kids.vietnames.R
import unnamed.BrickWallAnimation
import app.audio.CompletionListener

class NumberBrickWallActivity : BaseAdActivity() {
    override fun getLayoutId() = R.layout.activity_number_brick_wall
    /**
     * Number of slots filled by a correct drop in this round; onDragCorrect adds one, and reaching
     * 10 starts the flag and dog sequence.
     */
    var correctCount = 0
    /**
     * Ten slot values that, once shuffled, set the play order: index i labels drag brick i+1, and
     * in the tap phase listNumber[countBrickCorrect] is the target. A shuffle of [30, 10, ...]
     * shows 30 on the first drag brick and asks for 30 first.
     */
    @JvmField val listNumber = arrayListOf(10, 20, 30, 40, 50, 60, 70, 80, 90, 100)
    /**
     * Value the tap phase asks for. It stays 0 until nextQuestion sets it, and since no slot is
     * worth 0, any tap before then takes the wrong branch.
     */
    @JvmField var targetNumber = 0
    /**
     * Index into listNumber for the tap phase; nextQuestion ends the round once it reaches 10,
     * which keeps every read of listNumber[countBrickCorrect] within the ten entries.
     */
    @JvmField var countBrickCorrect = 0

    override fun initData() {
        super.initData()
        // resetGame runs before the lock check, so the round's sounds and timers are queued
        // whichever ad path follows.
        resetGame()

        val gameType = GameType.NUMBER_BRICK_WALL
        val appLockGames = AppPreferences.instance.getAppLockGames()
        // True only when lock data exists, isLockGame is true and the games list holds
        // gameType.name; a null list or flag counts as false, and the banner loads instead.
        val shouldShowAd = appLockGames != null && appLockGames.isLockGame == true &&
            appLockGames.games?.contains(gameType.name) == true

        if (shouldShowAd) {
            showLockGameAd()
        } else {
            loadBanner(findViewById<LinearLayout>(R.id.layoutBanner))
        }
    }

    override fun initObservers() {
        findViewById<AppCompatImageView>(R.id.imageBack).addTouchAnimation()
        // Back goes through onBackPressed, so the base activity's back handling applies here too.
        findViewById<AppCompatImageView>(R.id.imageBack).onClick { _ ->
            onBackPressed()
        }

        // The car only plays a sound and changes no game state.
        findViewById<AppCompatImageView>(R.id.imageCar).onClick(BusSoundAction)
        findViewById<AppCompatImageView>(R.id.imageDog).addTouchAnimation()
        // Tapping the dog disables it at once, so further taps are ignored while its clips play;
        // DogNumberSound is queued 1000 ms later.
        findViewById<AppCompatImageView>(R.id.imageDog).onClick {
            it.isEnabled = false
            SoundPlayer2.play(R.raw.dog_anim, null)
            SoundPlayer2.play(R.raw.can_you_find, null)
            runDelayed(DogNumberSound(this), 1000)
        }
        // Each wall slot is an included layout with its own layoutBrick, imageWall and textNumber
        // ids, so every lookup goes through the slot first. A tap hands onBrickTapped that slot's
        // views plus its fixed value, for example 30 for layoutBrickWall30.
        findViewById<View>(R.id.layoutBrickWall10).findViewById<ConstraintLayout>(R.id.layoutBrick).addTouchAnimation()
        findViewById<View>(R.id.layoutBrickWall10).findViewById<ConstraintLayout>(R.id.layoutBrick)
            .setOnClickListener {
                onBrickTapped(it, findViewById<View>(R.id.layoutBrickWall10).findViewById(R.id.imageWall), findViewById<View>(R.id.layoutBrickWall10).findViewById(R.id.textNumber), 10)
            }
        findViewById<View>(R.id.layoutBrickWall20).findViewById<ConstraintLayout>(R.id.layoutBrick).addTouchAnimation()
        findViewById<View>(R.id.layoutBrickWall20).findViewById<ConstraintLayout>(R.id.layoutBrick)
            .setOnClickListener {
                onBrickTapped(it, findViewById<View>(R.id.layoutBrickWall20).findViewById(R.id.imageWall), findViewById<View>(R.id.layoutBrickWall20).findViewById(R.id.textNumber), 20)
            }
        findViewById<View>(R.id.layoutBrickWall30).findViewById<ConstraintLayout>(R.id.layoutBrick).addTouchAnimation()
        findViewById<View>(R.id.layoutBrickWall30).findViewById<ConstraintLayout>(R.id.layoutBrick)
            .setOnClickListener {
                onBrickTapped(it, findViewById<View>(R.id.layoutBrickWall30).findViewById(R.id.imageWall), findViewById<View>(R.id.layoutBrickWall30).findViewById(R.id.textNumber), 30)
            }
        findViewById<View>(R.id.layoutBrickWall40).findViewById<ConstraintLayout>(R.id.layoutBrick).addTouchAnimation()
        findViewById<View>(R.id.layoutBrickWall40).findViewById<ConstraintLayout>(R.id.layoutBrick)
            .setOnClickListener {
                onBrickTapped(it, findViewById<View>(R.id.layoutBrickWall40).findViewById(R.id.imageWall), findViewById<View>(R.id.layoutBrickWall40).findViewById(R.id.textNumber), 40)
            }
        findViewById<View>(R.id.layoutBrickWall50).findViewById<ConstraintLayout>(R.id.layoutBrick).addTouchAnimation()
        findViewById<View>(R.id.layoutBrickWall50).findViewById<ConstraintLayout>(R.id.layoutBrick)
            .setOnClickListener {
                onBrickTapped(it, findViewById<View>(R.id.layoutBrickWall50).findViewById(R.id.imageWall), findViewById<View>(R.id.layoutBrickWall50).findViewById(R.id.textNumber), 50)
            }
        findViewById<View>(R.id.layoutBrickWall60).findViewById<ConstraintLayout>(R.id.layoutBrick).addTouchAnimation()
        findViewById<View>(R.id.layoutBrickWall60).findViewById<ConstraintLayout>(R.id.layoutBrick)
            .setOnClickListener {
                onBrickTapped(it, findViewById<View>(R.id.layoutBrickWall60).findViewById(R.id.imageWall), findViewById<View>(R.id.layoutBrickWall60).findViewById(R.id.textNumber), 60)
            }
        findViewById<View>(R.id.layoutBrickWall70).findViewById<ConstraintLayout>(R.id.layoutBrick).addTouchAnimation()
        findViewById<View>(R.id.layoutBrickWall70).findViewById<ConstraintLayout>(R.id.layoutBrick)
            .setOnClickListener {
                onBrickTapped(it, findViewById<View>(R.id.layoutBrickWall70).findViewById(R.id.imageWall), findViewById<View>(R.id.layoutBrickWall70).findViewById(R.id.textNumber), 70)
            }
        findViewById<View>(R.id.layoutBrickWall80).findViewById<ConstraintLayout>(R.id.layoutBrick).addTouchAnimation()
        findViewById<View>(R.id.layoutBrickWall80).findViewById<ConstraintLayout>(R.id.layoutBrick)
            .setOnClickListener {
                onBrickTapped(it, findViewById<View>(R.id.layoutBrickWall80).findViewById(R.id.imageWall), findViewById<View>(R.id.layoutBrickWall80).findViewById(R.id.textNumber), 80)
            }
        findViewById<View>(R.id.layoutBrickWall90).findViewById<ConstraintLayout>(R.id.layoutBrick).addTouchAnimation()
        findViewById<View>(R.id.layoutBrickWall90).findViewById<ConstraintLayout>(R.id.layoutBrick)
            .setOnClickListener {
                onBrickTapped(it, findViewById<View>(R.id.layoutBrickWall90).findViewById(R.id.imageWall), findViewById<View>(R.id.layoutBrickWall90).findViewById(R.id.textNumber), 90)
            }
        findViewById<View>(R.id.layoutBrickWall100).findViewById<ConstraintLayout>(R.id.layoutBrick).addTouchAnimation()
        findViewById<View>(R.id.layoutBrickWall100).findViewById<ConstraintLayout>(R.id.layoutBrick)
            .setOnClickListener {
                onBrickTapped(it, findViewById<View>(R.id.layoutBrickWall100).findViewById(R.id.imageWall), findViewById<View>(R.id.layoutBrickWall100).findViewById(R.id.textNumber), 100)
            }
    }

    /**
     * Plays a raw clip through a fresh MediaPlayer, only while the sound setting is on. Errors,
     * including a player that fails to be created, are logged under "playMediaFile Error" and
     * never reach the caller, so the game goes on without sound.
     */
    private fun playMediaFile(resId: Int) {
        try {
            if (AppPreferences.isSoundOn()) {
                val player = MediaPlayer.create(AppContext.application, resId)
                player.setOnCompletionListener(CompletionListener(null))
                player.start()
            }
        } catch (e: Exception) {
            Log.e("playMediaFile Error", e.toString())
        }
    }

    /**
     * Judges one tap: number is the slot's fixed value and targetNumber the one asked. With a
     * target of 40, tapping the 40 slot cracks it, disables it and clears its label so it cannot
     * count twice; tapping 70 plays the wrong sound, animates the mouse and shakes the slot.
     */
    fun onBrickTapped(view: View, imageWall: ImageView, textNumber: TextView, number: Int) {
        if (targetNumber == number) {
            playMediaFile(R.raw.wall_break)
            view.isEnabled = false
            textNumber.text = ""
            imageWall.setImageResource(R.drawable.brick_crack)
            findViewById<AppCompatImageView>(R.id.imageMouse).setImageResource(R.drawable.ratvsrathomeratsad)
            findViewById<ConstraintLayout>(R.id.layoutBallHit).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.imageBall).visibility = View.INVISIBLE
            findViewById<AppCompatImageView>(R.id.imageBrickWallString).visibility = View.INVISIBLE
            findViewById<AppCompatImageView>(R.id.imageBrickWallString2).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.imageBall2).visibility = View.VISIBLE
            // The crack shows at once, BrickWallIntroTask is queued for 200 ms and
            // BrickWallNextTask for 1000 ms, the same delay celebrateDog uses before it restores
            // the dog image.
            runDelayed(BrickWallIntroTask(this), 200)
            celebrateDog()
            runDelayed(BrickWallNextTask(this), 1000)
        }
        else {
            playMediaFile(R.raw.wrong)
            celebrateMouse()
            YoYo.with(Techniques.Shake).playOn(view)
        }
        // Hint hand 2 is shown only before the first question; any tap, right or wrong, stops and
        // hides it.
        findViewById<AppCompatImageView>(R.id.imageHintHand2).run {
            clearAnimation()
            visibility = View.GONE
        }
    }

    /**
     * Either ends the round or sets up the next tap. With countBrickCorrect at 3, the target is
     * listNumber[3], the number on the fourth drag brick, and textCarNumber shows it.
     */
    fun nextQuestion() {
        if (countBrickCorrect >= 10) {
            // Every brick is done: cheer and move the dog off screen
            playMediaFile(R.raw.clap)
            findViewById<LottieAnimationView>(R.id.lottieColorful).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.lottieColorful).playAnimation()
            // Moves layoutDog 3000 px right over 2000 ms; fillAfter keeps it at the end position,
            // and BrickWallQuestListener is attached just after the start.
            val animation = TranslateAnimation(0f, 3000f, 0f, 0f)
            animation.duration = 2000
            animation.fillAfter = true
            findViewById<ConstraintLayout>(R.id.layoutDog).startAnimation(animation)
            animation.setAnimationListener(BrickWallQuestListener(this))
        } else {
            targetNumber = listNumber[countBrickCorrect]
            playMediaFile(R.raw.can_you_find)
            // BrickWallSound is queued 1000 ms after the can_you_find clip starts.
            runDelayed(BrickWallSound(this), 1000)
            findViewById<TextView>(R.id.textCarNumber).text = targetNumber.toString()
            // The hint hand appears only for index 0; the as? cast skips start() when
            // hint_anim_list is not an AnimationDrawable.
            if (countBrickCorrect == 0) {
                findViewById<AppCompatImageView>(R.id.imageHintHand2).visibility = View.VISIBLE
                findViewById<AppCompatImageView>(R.id.imageHintHand2).setImageResource(R.drawable.hint_anim_list)
                (findViewById<AppCompatImageView>(R.id.imageHintHand2).drawable as? AnimationDrawable)?.start()
            }
        }
    }

    /**
     * Shows dog_happy and starts it when it is an AnimationDrawable; after 1000 ms it stops it and
     * leaves cookie_happy2 in place.
     */
    fun celebrateDog() {
        findViewById<AppCompatImageView>(R.id.imageDog).setImageResource(R.drawable.dog_happy)
        playMediaFile(R.raw.laugh_giggle)
        (findViewById<AppCompatImageView>(R.id.imageDog).drawable as? AnimationDrawable)?.start()
        runDelayed({
            (findViewById<AppCompatImageView>(R.id.imageDog).drawable as? AnimationDrawable)?.stop()
            findViewById<AppCompatImageView>(R.id.imageDog).setImageResource(R.drawable.cookie_happy2)
        }, 1000)
    }

    /**
     * Runs after a wrong tap and after the tenth correct drop: home_rat_happy plays, and 1000 ms
     * later the mouse goes back to ratvsrathomeratnormal, replacing even the sad image a correct
     * tap sets.
     */
    fun celebrateMouse() {
        playMediaFile(R.raw.mouse_anim)
        findViewById<AppCompatImageView>(R.id.imageMouse).setImageResource(R.drawable.home_rat_happy)
        (findViewById<AppCompatImageView>(R.id.imageMouse).drawable as? AnimationDrawable)?.start()
        runDelayed({
            (findViewById<AppCompatImageView>(R.id.imageMouse).drawable as? AnimationDrawable)?.stop()
            findViewById<AppCompatImageView>(R.id.imageMouse).setImageResource(R.drawable.ratvsrathomeratnormal)
        }, 1000)
    }

    /**
     * Starts a round: both counters go to 0, the tap targets are disabled for the drag phase, the
     * slots are labelled and blanked, listNumber is shuffled and written onto the drag bricks, and
     * then the timed intro runs. initData calls it, and so does a RESULT_OK for request 1.
     */
    fun resetGame() {
        playMediaFile(R.raw.remember_the_sequence)
        correctCount = 0
        countBrickCorrect = 0
        setBricksEnabled(false)
        findViewById<AppCompatImageView>(R.id.imageMouse).setImageResource(R.drawable.ratvsrathomeratnormal)
        setupDragWall(findViewById(R.id.layoutBrickWall10), 10)
        setupDragWall(findViewById(R.id.layoutBrickWall20), 20)
        setupDragWall(findViewById(R.id.layoutBrickWall30), 30)
        setupDragWall(findViewById(R.id.layoutBrickWall40), 40)
        setupDragWall(findViewById(R.id.layoutBrickWall50), 50)
        setupDragWall(findViewById(R.id.layoutBrickWall60), 60)
        setupDragWall(findViewById(R.id.layoutBrickWall70), 70)
        setupDragWall(findViewById(R.id.layoutBrickWall80), 80)
        setupDragWall(findViewById(R.id.layoutBrickWall90), 90)
        setupDragWall(findViewById(R.id.layoutBrickWall100), 100)
        // Shuffling before setupDragNumber ties the drag brick order to the later question order,
        // because nextQuestion reads the same list.
        listNumber.shuffle()
        // The drag row stays hidden until the 13200 ms step shows it.
        findViewById<ConstraintLayout>(R.id.layoutDragNumber).visibility = View.GONE
        setupDragNumber(findViewById(R.id.dragBrick1), findViewById(R.id.textNumberDrag1), listNumber[0])
        setupDragNumber(findViewById(R.id.dragBrick2), findViewById(R.id.textNumberDrag2), listNumber[1])
        setupDragNumber(findViewById(R.id.dragBrick3), findViewById(R.id.textNumberDrag3), listNumber[2])
        setupDragNumber(findViewById(R.id.dragBrick4), findViewById(R.id.textNumberDrag4), listNumber[3])
        setupDragNumber(findViewById(R.id.dragBrick5), findViewById(R.id.textNumberDrag5), listNumber[4])
        setupDragNumber(findViewById(R.id.dragBrick6), findViewById(R.id.textNumberDrag6), listNumber[5])
        setupDragNumber(findViewById(R.id.dragBrick7), findViewById(R.id.textNumberDrag7), listNumber[6])
        setupDragNumber(findViewById(R.id.dragBrick8), findViewById(R.id.textNumberDrag8), listNumber[7])
        setupDragNumber(findViewById(R.id.dragBrick9), findViewById(R.id.textNumberDrag9), listNumber[8])
        setupDragNumber(findViewById(R.id.dragBrick10), findViewById(R.id.textNumberDrag10), listNumber[9])
        // The inner offsets add to the outer 500 ms, so the BrickWallAnimation steps run one
        // second apart with arguments 2 through 10, then 0 and 1; the last one is queued 12400 ms
        // after the outer callback. Here this is the activity.
        runDelayed({
            runDelayed(BrickWallAnimation(2, this), 2400)
            runDelayed(BrickWallAnimation(3, this), 3400)
            runDelayed(BrickWallAnimation(4, this), 4400)
            runDelayed(BrickWallAnimation(5, this), 5400)
            runDelayed(BrickWallAnimation(6, this), 6400)
            runDelayed(BrickWallAnimation(7, this), 7400)
            runDelayed(BrickWallAnimation(8, this), 8400)
            runDelayed(BrickWallAnimation(9, this), 9400)
            runDelayed(BrickWallAnimation(10, this), 10400)
            runDelayed(BrickWallAnimation(0, this), 11400)
            runDelayed(BrickWallAnimation(1, this), 12400)
        }, 500)
        // At 13200 ms, later than the 500 + 12400 ms of the last intro step, every slot gets the
        // empty wall image that setupDragWall had cleared to 0, and the drag row and imageFlag2
        // appear.
        runDelayed({
            findViewById<View>(R.id.layoutBrickWall10).findViewById<AppCompatImageView>(R.id.imageWall).setImageResource(R.drawable.brick_wall_empty)
            findViewById<View>(R.id.layoutBrickWall20).findViewById<AppCompatImageView>(R.id.imageWall).setImageResource(R.drawable.brick_wall_empty)
            findViewById<View>(R.id.layoutBrickWall30).findViewById<AppCompatImageView>(R.id.imageWall).setImageResource(R.drawable.brick_wall_empty)
            findViewById<View>(R.id.layoutBrickWall40).findViewById<AppCompatImageView>(R.id.imageWall).setImageResource(R.drawable.brick_wall_empty)
            findViewById<View>(R.id.layoutBrickWall50).findViewById<AppCompatImageView>(R.id.imageWall).setImageResource(R.drawable.brick_wall_empty)
            findViewById<View>(R.id.layoutBrickWall60).findViewById<AppCompatImageView>(R.id.imageWall).setImageResource(R.drawable.brick_wall_empty)
            findViewById<View>(R.id.layoutBrickWall70).findViewById<AppCompatImageView>(R.id.imageWall).setImageResource(R.drawable.brick_wall_empty)
            findViewById<View>(R.id.layoutBrickWall80).findViewById<AppCompatImageView>(R.id.imageWall).setImageResource(R.drawable.brick_wall_empty)
            findViewById<View>(R.id.layoutBrickWall90).findViewById<AppCompatImageView>(R.id.imageWall).setImageResource(R.drawable.brick_wall_empty)
            findViewById<View>(R.id.layoutBrickWall100).findViewById<AppCompatImageView>(R.id.imageWall).setImageResource(R.drawable.brick_wall_empty)

            findViewById<ConstraintLayout>(R.id.layoutDragNumber).visibility = View.VISIBLE
            findViewById<AppCompatImageView>(R.id.imageFlag).visibility = View.INVISIBLE
            findViewById<AppCompatImageView>(R.id.imageFlag2).visibility = View.VISIBLE
        }, 13200)
        // At 14000 ms hint hand 1 starts sliding 950 px right every 1200 ms with no end, until a
        // drag brick's touch handler clears it. Inside apply, this is the hint-hand view, so
        // ImageShowListener receives that view, not the activity.
        runDelayed({
            findViewById<AppCompatImageView>(R.id.imageHintHand1).apply {
                val animation = TranslateAnimation(0f, 950f, 0f, 0f).apply {
                    duration = 1200
                    repeatMode = Animation.INFINITE
                    repeatCount = Animation.INFINITE
                }
                startAnimation(animation)
                animation.repeatCount = Animation.INFINITE
                animation.setAnimationListener(ImageShowListener(this))
            }
        }, 14000)
    }

    /**
     * Sets isEnabled on the tap target of all ten slots; resetGame passes false, and onBrickTapped
     * disables single slots as they crack.
     */
    fun setBricksEnabled(enabled: Boolean) {
        findViewById<View>(R.id.layoutBrickWall10).findViewById<ConstraintLayout>(R.id.layoutBrick).isEnabled = enabled
        findViewById<View>(R.id.layoutBrickWall20).findViewById<ConstraintLayout>(R.id.layoutBrick).isEnabled = enabled
        findViewById<View>(R.id.layoutBrickWall30).findViewById<ConstraintLayout>(R.id.layoutBrick).isEnabled = enabled
        findViewById<View>(R.id.layoutBrickWall40).findViewById<ConstraintLayout>(R.id.layoutBrick).isEnabled = enabled
        findViewById<View>(R.id.layoutBrickWall50).findViewById<ConstraintLayout>(R.id.layoutBrick).isEnabled = enabled
        findViewById<View>(R.id.layoutBrickWall60).findViewById<ConstraintLayout>(R.id.layoutBrick).isEnabled = enabled
        findViewById<View>(R.id.layoutBrickWall70).findViewById<ConstraintLayout>(R.id.layoutBrick).isEnabled = enabled
        findViewById<View>(R.id.layoutBrickWall80).findViewById<ConstraintLayout>(R.id.layoutBrick).isEnabled = enabled
        findViewById<View>(R.id.layoutBrickWall90).findViewById<ConstraintLayout>(R.id.layoutBrick).isEnabled = enabled
        findViewById<View>(R.id.layoutBrickWall100).findViewById<ConstraintLayout>(R.id.layoutBrick).isEnabled = enabled
    }

    /**
     * Prepares one wall slot as a drop target: dragging is off for it, its tag and label carry the
     * value, and its image is cleared to 0 until the 13200 ms step fills it. Inside run,
     * unqualified setTag and findCachedView act on the container, so activity views need
     * this@NumberBrickWallActivity.
     */
    fun setupDragWall(dragContainer: AGDragContainer, number: Int) {
        dragContainer.run {
            enableDragView = false
            setTag(number)
            (findCachedView(R.id.textNumber) as TextView).text = "$number"
            (findCachedView(R.id.imageWall) as AppCompatImageView).setImageResource(0)
            // On a correct drop the count goes up, applause plays, the dropped brick hides and the
            // slot image is cleared again; the drop that brings correctCount to 10 starts the
            // finish.
            onDragCorrect = { draggingView, _, _ ->
                correctCount ++
                SoundPlayer2.playApplause()
                draggingView.visibility = View.INVISIBLE
                (findCachedView(R.id.imageWall) as AppCompatImageView).setImageResource(0)
                if (correctCount >= 10) {
                    celebrateMouse()
                    // With all ten placed, imageFlag2 is hidden, and imageFlag slides up from 800
                    // px below over 1000 ms; fillAfter keeps it in place.
                    this@NumberBrickWallActivity.findViewById<AppCompatImageView>(R.id.imageFlag2).visibility = View.GONE
                    this@NumberBrickWallActivity.findViewById<AppCompatImageView>(R.id.imageFlag).visibility = View.VISIBLE
                    val animation = TranslateAnimation(0f, 0f, 800f, 0f).apply {
                        duration = 1000
                        fillAfter = true
                    }
                    this@NumberBrickWallActivity.findViewById<AppCompatImageView>(R.id.imageFlag).startAnimation(animation)
                    // BrickWallDogAnimTask is queued with the same 1000 ms as the flag animation.
                    runDelayed(BrickWallDogAnimTask(this@NumberBrickWallActivity), 1000)
                }
            }
            // A wrong drop changes no count; it plays the wrong sound and shakes the dragged
            // brick.
            onDragWrong = { draggingView, _, _ ->
                playMediaFile(R.raw.wrong)
                YoYo.with(Techniques.Shake).playOn(draggingView)
            }
        }
    }

    /**
     * Readies one drag brick: it is shown, tagged and labelled with its number, and touching it
     * hides hint hand 1 and speaks the number. For 70 the clip is n_70; any value outside 10 to
     * 100 in steps of 10 leaves sound at 0.
     */
    fun setupDragNumber(dragContainer: AGDragContainer, textNumber: TextView, number: Int) {
        dragContainer.run {
            visibility = View.VISIBLE
            textNumber.visibility = View.VISIBLE
            setTag(number)
            textNumber.text = "$number"
            onTouchView = {
                this@NumberBrickWallActivity.findViewById<AppCompatImageView>(R.id.imageHintHand1).run {
                    clearAnimation()
                    visibility = View.GONE
                }
                var sound = 0
                when (number) {
                    10 -> sound = R.raw.n_10_new
                    20 -> sound = R.raw.n_20_new
                    30 -> sound = R.raw.n_30
                    40 -> sound = R.raw.n_40
                    50 -> sound = R.raw.n_50
                    60 -> sound = R.raw.n_60
                    70 -> sound = R.raw.n_70
                    80 -> sound = R.raw.n_80
                    90 -> sound = R.raw.n_90
                    100 -> sound = R.raw.n_100
                }
                playMediaFile(sound)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK stop here, whatever the request code, so a cancelled
        // request never restarts the round.
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        // Request 1 coming back OK starts a new round
        if (requestCode == 1) {
            resetGame()
        }
    }

    companion object {
        // The state the animation helpers name before the dog asks its first number.
        const val DEFAULT_STATE = 0

        // The dog asks the next number, or the game ends after the tenth brick.
        @JvmStatic
        fun advanceNumber(activity: NumberBrickWallActivity) = activity.nextQuestion()
    }
}
