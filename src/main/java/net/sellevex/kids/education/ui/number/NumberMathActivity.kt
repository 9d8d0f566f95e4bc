/*
 * Runs a children's arithmetic game: each round shows a two-number sum or difference with the
 * answer hidden, and the child drags one of four number cards onto each of three slots. startRound
 * chooses the operation and the three numbers and sets up the slots. dealCards then reads those
 * numbers to build the four drag cards, so it must always run after startRound. correctCount,
 * shared by the drop callbacks, triggers a timed replay of the equation and a star once it reaches
 * three. A new round begins through onActivityResult, which slides the submarine out before
 * calling startRound and dealCards again.
 */
package net.sellevex.kids.education.ui.number

import android.animation.ObjectAnimator
import android.content.Intent
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import app.core.AppContext
import app.ads.base.BaseAdActivity
import app.learn.model.GameType
import app.prefs.AppPreferences
import app.audio.SoundPlayer2
import app.number.animation.MathEqualTask
import app.number.animation.MathHandAnimator
import app.number.animation.MathSignSoundTask
import app.number.animation.MathSubmarineTask
import app.number.animation.SubmarineSound
import app.number.animation.ViewTagAnimation
import app.color.AnimationPicker
import app.color.EndCallbackThreeListener
import app.color.EndCallbackTwoListener
import app.color.NumberSets
import app.color.StartCallbackThreeListener
import app.color.StartCallbackTwoListener
import app.color.ViewVisibilityListener
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import app.extensions.addPressEffect
import app.extensions.assignClickOnce
import app.extensions.resize
import kotlinx.android.synthetic.main.activity_number_math.*
import kotlinx.android.synthetic.main.activity_number_math.view.*
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer
import net.sellevex.kids.vietnames.R
import app.audio.CompletionListener

/**
 * Screen for one addition-or-subtraction game, with ad display taken from BaseAdActivity.
 */
class NumberMathActivity : BaseAdActivity() {
    override fun getLayoutId(): Int = R.layout.activity_number_math

    /**
     * Correct drops in the current round; startRound resets it to zero, and reaching 3 finishes
     * the round.
     */
    private var correctCount = 0
    /**
     * Three numbers from NumberSets: two operands at indices 0 and 1, and the answer at index 2,
     * which starts as a question mark.
     */
    private var numberChoices = listOf<Int>()
    /**
     * The four numbers on the drag cards: the three from numberChoices plus one number not among
     * them, in shuffled order.
     */
    private var randomNumbers = arrayListOf<Int>()
    /**
     * Stars earned so far; public and visible to Java, and reset only by a request-code-1 result
     * in onActivityResult.
     */
    @JvmField var starCount = 0
    override fun initData() {
        super.initData()
        layoutSubmarine.visibility = View.INVISIBLE
        // Runs after layout, because the submarine's right edge is still 0 before then. Setting
        // translationX to minus that edge places the submarine just beyond the left side of the
        // screen.
        layoutSubmarine.post {
            layoutSubmarine.translationX = -layoutSubmarine.right.toFloat()
            layoutSubmarine.visibility = View.VISIBLE

            startRound()
            dealCards()
            // Endless pulses on the seven sea views, most of them delayed by a different number of
            // seconds so they do not beat together.
            YoYo.with(Techniques.Pulse).duration(5000).repeat(-1).playOn(imageSea1)
            YoYo.with(Techniques.Pulse).duration(5000).delay(1000).repeat(-1).playOn(imageSea2)
            YoYo.with(Techniques.Pulse).duration(5000).repeat(-1).delay(2000).playOn(imageSea3)
            YoYo.with(Techniques.Pulse).duration(5000).repeat(-1).delay(3000).playOn(imageSea4)
            YoYo.with(Techniques.Pulse).duration(5000).repeat(-1).playOn(imageSea5)
            YoYo.with(Techniques.Pulse).duration(5000).delay(4000).repeat(-1).playOn(imageSea6)
            YoYo.with(Techniques.Pulse).duration(5000).repeat(-1).delay(5000).playOn(imageSea7)
            runDelayed(MathHandAnimator(this), 2000)


        }
        val gameType = GameType.NUMBER_MATCH
        val lockGames = AppPreferences.instance.getAppLockGames()
        // Locks only when lock mode is on and this game's name is in the list; a null preference
        // object or a null list counts as unlocked.
        val shouldLock = lockGames?.isLockGame == true &&
                lockGames.games?.contains(gameType.name) == true

        if (shouldLock) {
            showLockGameAd()
        } else {
            showBanner(layoutBanner)
        }
    }

    /**
     * Public field visible to Java: 0 for addition, 1 for subtraction, chosen again in each
     * startRound.
     */
    @JvmField var operation = 0
    private fun startRound() {
        correctCount = 0
        // Each branch picks at most 20 numbers and the matching sign image; no other value can
        // come from the range 0..1.
        operation = (0..1).random()

        when (operation) {
            0 -> {
                //phep cong
                numberChoices = NumberSets.plusNumbers(20)
                imageMath.setImageResource(R.drawable.math_plus)
            }
            1 -> {
                //phep tru
                numberChoices = NumberSets.minusNumbers(20)
                imageMath.setImageResource(R.drawable.math_minus)
            }

        }
        lottieAnimation.visibility = View.GONE
        setupCard(layoutWindow1, 0)
        setupCard(layoutWindow2, 1)
        setupCard(layoutWindowResult, 2)


        // The start value puts the submarine's left edge at the parent's right edge. For example,
        // with a parent 1080 wide and left at 100, it starts at 980 and glides to 0 over one
        // second after a 500 ms delay.
        ObjectAnimator.ofFloat(
            layoutSubmarine,
            "translationX",
            (layoutSubmarine.parent as ViewGroup).width - layoutSubmarine.left.toFloat(),
            0f
        )
            .apply {
                duration = 1000
                startDelay = 500
                addListener(StartCallbackTwoListener(SubmarineSound.INSTANCE))

                addListener(
                    EndCallbackTwoListener(null)
                )
            }.start()


    }


    /**
     * Prepares equation slot index: the operand slots (0 and 1) show their number in the
     * text_default tint, and the answer slot (2) shows a question mark. It also installs the drop
     * callbacks that count correct answers.
     */
    private fun setupCard(view: View, index: Int) {

        val num = numberChoices[index]

        // The slot's number is stored as the tag of both the container and its image, just as
        // bindCard stores each drag card's number in its tag.
        view.layoutDragContainer.tag = num
        view.imageNumber.tag = num
        view.layoutDragContainer.setEnableDragView(false)
        if (index == 2) {
            view.imageNumber.setImageResource(R.drawable.question_mark)
            view.imageNumber.setColorFilter(
                ContextCompat.getColor(
                    AppContext.application,
                    R.color.transparent,
                )
            )
        } else {
            view.imageNumber.setImageResource(
                when (num) {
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
            )
            view.imageNumber.setColorFilter(
                ContextCompat.getColor(
                    AppContext.application,
                    R.color.text_default
                )
            )
        }
        view.layoutDragContainer.setEnableDragView(false)
        // On a correct drop the dragged card is hidden and the slot shows the number with a
        // transparent tint. The slot tag is cleared to null, so it no longer holds the number.
        view.layoutDragContainer.setOnDragCorrect { draggingView, draggingViewParent, landingContainer ->
            draggingView.visibility = View.INVISIBLE

            view.layoutDragContainer.tag = null
            view.imageNumber.setImageResource(
                when (num) {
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
            )
            view.imageNumber.setColorFilter(
                ContextCompat.getColor(
                    AppContext.application,
                    R.color.transparent
                )
            )
            //Sound Star correct
            try {
                // Picks one of four celebration animations, each equally likely, with 4 giving the
                // star. Any failure while loading or playing is swallowed so that the count below
                // still happens.
                var number: Int = (1..4).random()
                val lottieAnimationName: String
                when (number) {
                    1 -> {
                        lottieAnimationName = "lottie/anim_touch_1.json"
                    }
                    2 -> {
                        lottieAnimationName = "lottie/anim_touch_2.json"
                    }
                    3 -> {
                        lottieAnimationName = "lottie/anim_touch_3.json"
                    }
                    else -> {
                        lottieAnimationName = "lottie/anim_star.json"
                    }
                }
                view.lottieCorrect.visibility = View.VISIBLE
                view.lottieCorrect.setAnimation(lottieAnimationName)

                // Old listeners are removed first so that repeated drops on the same slot do not
                // pile up ViewVisibilityListeners.
                view.lottieCorrect.removeAllAnimatorListeners()
                view.lottieCorrect.addAnimatorListener(
                    ViewVisibilityListener(
                        view.lottieCorrect
                    ))
                view.lottieCorrect.playAnimation()
            } catch (e: Exception) {
                //do nothing
            }

            correctCount++

            SoundPlayer2.playApplause()
            // At three correct drops the equation is replayed in steps from getStepDelay: first
            // operand at 500 ms, sign sound at 1500, second operand at 2500, equals sign at 3500,
            // answer at 4500, and the submarine leaving at 5500.
            if (correctCount >= 3) {


                //:sound_clap

                SoundPlayer2.playClap()

                //lottie dancing man
                lottieAnimation.visibility = View.VISIBLE
                lottieAnimation.playAnimation()

                // animate 1st random card
                runDelayed(ViewTagAnimation(layoutWindow1.imageNumber), getStepDelay(0))
                //math sign - sound

                runDelayed(MathSignSoundTask(this), getStepDelay(1))

                // animate 2nd random card
                runDelayed(ViewTagAnimation(layoutWindow2.imageNumber), getStepDelay(2))

                // equal sign - sound
                runDelayed(MathEqualTask(this), getStepDelay(3))

                // animate result card
                runDelayed(ViewTagAnimation(layoutWindowResult.imageNumber), getStepDelay(4))

                //star
                val starViewId = when (++starCount) {
                    1 -> R.id.imageStar1
                    2 -> R.id.imageStar2
                    3 -> R.id.imageStar3
                    4 -> R.id.imageStar4
                    else -> R.id.imageStar5
                }
                val starView = findViewById<AppCompatImageView>(starViewId)
                starView.setImageResource(R.drawable.nm_star)
                YoYo.with(Techniques.Tada)
                    .repeat(1)
                    .playOn(starView)


                // submarine away animation
                runDelayed(MathSubmarineTask(this), getStepDelay(5))
            }
        }
        // A wrong drop plays the wrong-answer sound when sound is on and shakes the slot. A failed
        // MediaPlayer create or start is caught and logged.
        view.layoutDragContainer.setOnDragWrong { draggingView, draggingViewParent, landingContainer ->
            try {
                if (AppPreferences.isSoundOn()) {
                    val mp = MediaPlayer.create(AppContext.application, R.raw.wrong)
                    mp.setOnCompletionListener(
                        CompletionListener(null)
                    )
                    mp.start()
                }
            } catch (e: java.lang.Exception) {
                Log.e("playMediaFile Error", e.toString())
            }
            YoYo.with(Techniques.Shake).playOn(view.layoutDragContainer)

        }
        // Waits for layout so that the correct-answer animation is sized to the slot's measured
        // width and height.
        view.post {
            view.lottieCorrect.resize(view.width, view.height)
        }

    }

    /**
     * Only a RESULT_OK with request code 1 does anything: it clears all five stars, slides the
     * submarine off to the left, and then deals a new round.
     */
    override fun onActivityResult(

        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != android.app.Activity.RESULT_OK) {
            return
        }
        when (requestCode) {

            1 -> {
                starCount=0
                imageStar1.setImageResource(R.drawable.nm_star_blank)
                imageStar2.setImageResource(R.drawable.nm_star_blank)
                imageStar3.setImageResource(R.drawable.nm_star_blank)
                imageStar4.setImageResource(R.drawable.nm_star_blank)
                imageStar5.setImageResource(R.drawable.nm_star_blank)
                ObjectAnimator.ofFloat(layoutSubmarine, "translationX", 0f, -layoutSubmarine.right.toFloat())
                    .apply {
                        duration = 1000
                        startDelay = 0
                        // When the exit slide starts, the submarine sound plays if sound is on;
                        // errors are logged rather than thrown.
                        this.addListener(
                            StartCallbackThreeListener  {

                                try {
                                    if (AppPreferences.isSoundOn()) {
                                        val mp = MediaPlayer.create(
                                            AppContext.application,
                                            R.raw.submarine_anim
                                        )
                                        mp.setOnCompletionListener(CompletionListener(null))
                                        mp.start()
                                    }
                                } catch (e: java.lang.Exception) {
                                    Log.e("playMediaFile Error", e.toString())
                                }
                            }
                        )
                        // The next round is built only once the submarine has fully left the
                        // screen, and dealCards follows startRound because it needs the new
                        // numberChoices.
                        this.addListener(
                            EndCallbackThreeListener {
                                startRound()
                                dealCards()

                            }
                        )
                    }.start()


            }
        }
    }

    override fun initObservers() {
        imageBack.addPressEffect()
        // assignClickOnce guards the back button against repeated taps.
        imageBack.assignClickOnce { onBackPressed() }
    }


    /**
     * Gives the start time in milliseconds of each step in the end-of-round sequence: 500 plus one
     * second per step. Step 0 gives 500 and step 5 gives 5500.
     */
    private fun getStepDelay(step: Int): Long = 500L + step * 1000L


    /**
     * Builds the four drag cards from the current numberChoices. The extra number is taken from
     * 1..20 after removing every value in numberChoices, so it never matches a slot. Since at most
     * three values are removed, at least 17 remain to choose from.
     */
    private fun dealCards() {
        randomNumbers.clear()
        val numbers = arrayListOf<Int>()
        for (i in 1..20) {
            numbers.add(i)
        }
        numbers.removeAll(numberChoices)
        // one extra number that is not part of the equation
        randomNumbers.add(numbers.shuffled().first())
        // A repeated number such as 2 in 2 + 2 is added twice, so the child gets two cards with
        // that number.
        randomNumbers.addAll(numberChoices)
        randomNumbers.shuffle()
        bindCard(layoutNumberDrag1, 0)
        bindCard(layoutNumberDrag2, 1)
        bindCard(layoutNumberDrag3, 2)
        bindCard(layoutNumberDrag4, 3)
    }


    /**
     * Shows the drag card at position index in randomNumbers, tags it with its number, and lets it
     * pop in later.
     */
    private fun bindCard(view: View, index: Int) {
        val number = randomNumbers[index]
        view.tag = number
        view.visibility = View.VISIBLE
        view.findViewById<AppCompatImageView>(R.id.imageNumber).apply {
            visibility = View.VISIBLE
            setImageResource(
                when (number) {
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
            )
        }


        // Touching a drag container says its number aloud and hides the hint hand.
        if(view is AGDragContainer){
            view.setOnTouchView {
                SoundPlayer2.playNumber(number)
                imageHand.visibility=View.GONE
            }
        }

        // The card starts shrunk to nothing and fully transparent. After 1000 + index * 500 ms it
        // plays the pop sound and zooms in; for example, card 3 appears at 2500 ms, giving a
        // staggered deal.
        view.scaleX=0f
        view.scaleY=0f
        view.alpha=0f
        runDelayed({
            try {
                if (AppPreferences.isSoundOn()) {
                    val mp = MediaPlayer.create(AppContext.application, R.raw.wordpop)
                    mp.setOnCompletionListener(
                        CompletionListener(null)
                    )
                    mp.start()
                }
            } catch (e: java.lang.Exception) {
                Log.e("playMediaFile Error", e.toString())
            }
            YoYo.with(Techniques.ZoomIn).duration(500).playOn(view)
        }, (1000L + index * 500L))


    }

    /**
     * Public handler for the sea views: a random one-second animation on the tapped view, together
     * with a random animal sound.
     */
    fun onClickSeaView(view: View) {
        YoYo.with(AnimationPicker.pickRandomTechnique())
            .duration(1000)
            .playOn(view)
        SoundPlayer2.playRandomAnimalSound()
    }

    /**
     * Static wrappers that let the task classes in app.number.animation reach this activity's
     * private round methods.
     */
    companion object {
        // The next equation and its cards, once the submarine has left.
        @JvmStatic
        fun startRound(activity: NumberMathActivity) = activity.startRound()

        /**
         * Must be called after startRound for the same activity, because dealCards builds the
         * cards from the numberChoices that startRound sets.
         */
        @JvmStatic
        fun dealCards(activity: NumberMathActivity) = activity.dealCards()
    }
}
