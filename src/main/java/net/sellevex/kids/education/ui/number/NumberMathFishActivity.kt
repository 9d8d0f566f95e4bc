/*
 * Runs one round of a spoken addition or subtraction quiz: it shows and reads out a question, pops
 * in three number bubbles, and slides a grid of fish in from one side. initData calls
 * setupQuestion, placeNumberBubbles and setupFishRecycler in that order, because the last two read
 * numberList and correctAnswer, which setupQuestion sets. Tapping the right bubble locks all three
 * bubbles, plays the reward effects, sends the fish off the opposite side, adds a star and then
 * schedules MathFishRewardAction. Tapping a wrong bubble only shakes it and plays a sound. When
 * request code 1 returns RESULT_OK, the same three calls start a fresh round with the star count
 * back at zero.
 */
package net.sellevex.kids.education.ui.number

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.recyclerview.widget.GridLayoutManager

import app.core.AppContext
import app.learn.adapter.MathFishAdapter
import app.ads.base.BaseAdActivity
import app.prefs.AppPreferences
import app.learn.model.GameType
import app.audio.SoundPlayer2 as SoundPlayer
import app.audio.CompletionListener
import app.number.animation.FishLayoutRunnable
import app.number.animation.MathFishHandHint
import app.number.animation.MathFishRewardAction
import app.number.animation.PulseAnimatorCallback
import app.color.AnimationPicker
import app.color.EndCallbackFourListener
import app.color.EndCallbackOneListener
import app.color.EndCallbackThreeListener
import app.color.EndCallbackTwoListener
import app.color.ViewVisibilityListener
import app.color.NumberSets
import app.color.StartCallbackFourListener
import app.color.StartCallbackOneListener
import app.color.StartCallbackThreeListener
import app.color.StartCallbackTwoListener

import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.plattysoft.leonids.ParticleSystem

import app.extensions.addTouchScale
import app.extensions.setOnSafeClickListener
import kotlinx.android.synthetic.main.activity_number_math_fish.*

import kotlin.math.ceil

import net.sellevex.kids.education.entity.NumberChoose
import net.sellevex.kids.vietnames.R

class NumberMathFishActivity : BaseAdActivity() {

    override fun getLayoutId(): Int = R.layout.activity_number_math_fish

    /**
     * The adapter is rebuilt each round inside setupFishRecycler and stays null until the first
     * layout pass has run.
     */
    @JvmField var fishAdapter: MathFishAdapter? = null
    /**
     * Holds the two operands at indices 0 and 1 and the answer at index 2, as read by
     * setupQuestion and the result text.
     */
    @JvmField var numberList: List<Int> = emptyList()

    /**
     * 1 means an addition question and 2 means a subtraction question; it picks both the displayed
     * sign and the spoken operator.
     */
    private var operationType = 1
    private var correctAnswer = 0
    /**
     * Counts taps on fish that are neither chosen nor flagged, and is reset at the start of each
     * fish round.
     */
    private var correctTapCount = 0
    /**
     * Counts correct answers for the star display; only a successful request-code-1 result resets
     * it.
     */
    @JvmField var starCount = 0

    /**
     * onNumberBubbleClicked clears this on every tap, wrong ones included, and this class never
     * sets it back to true.
     */
    @JvmField var canTap = true
    /**
     * Set together with the fish drawable, it decides which side the fish enter from and the
     * opposite side they leave by.
     */
    private var enterFromRight = true
    private var fishDrawableResId = R.drawable.fish_math1

    override fun initData() {
        super.initData()
        setupQuestion()
        placeNumberBubbles()
        setupFishRecycler()
        runDelayed(MathFishHandHint(this), 3000L)

        // The game counts as locked only when the lock flag is true and the lock list contains
        // this game's name; missing preferences or a null list fall through to the banner.
        val isGameLock = AppPreferences.instance.getAppLockGames()?.let { it.isLockGame == true && it.games?.contains(GameType.NUMBER_MATCH_FISH.name) == true } == true
        if (isGameLock) {
            showLockGameAd()
        } else {
            loadBanner(layoutBanner)
        }
    }

    @SuppressLint("SetTextI18n")
    fun setupQuestion() {
        var operationSound = R.raw.plus
        // Picks 1 or 2 with equal odds, so the when below always takes one of its two branches.
        operationType = (1..2).random()

        when (operationType) {
            1 -> {
                numberList = NumberSets.createPlusQuestion(20)
                textMath.text = "${numberList[0]} + ${numberList[1]} = ?"
                operationSound = R.raw.plus
            }
            2 -> {
                numberList = NumberSets.createMinusQuestion(20)
                textMath.text = "${numberList[0]} - ${numberList[1]} = ?"
                operationSound = R.raw.minus
            }
        }

        // 0.2 giây: phát số đầu tiên
        runDelayed({ SoundPlayer.playNumber(numberList[0]) }, 200L)

        // 1.2 giây: phát âm "cộng" hoặc "trừ"
        runDelayed({
            try {
                if (AppPreferences.isSoundOn()) {
                    // If creation fails and returns null, the platform-type call on the next line
                    // throws, and the catch below only logs it.
                    val mediaPlayer = MediaPlayer.create(
                        AppContext.application,
                        operationSound
                    )
                    mediaPlayer.setOnCompletionListener(CompletionListener(null))
                    mediaPlayer.start()
                }
            } catch (e: Exception) {
                Log.e("playMediaFile Error", e.toString())
            }
        }, 1200L)

        // 2 giây: phát số thứ hai
        runDelayed({ SoundPlayer.playNumber(numberList[1]) }, 2000L)
        // This must be set before placeNumberBubbles runs, because that method excludes this value
        // from the wrong answers.
        correctAnswer = numberList[2]
    }

    fun placeNumberBubbles() {
        val selectedNumbers = mutableListOf<Int>()
        // Because the list holds distinct values with the answer removed, the first two shuffled
        // entries are always two different wrong numbers. For example, with answer 8 they come
        // from 1..7 and 9..20.
        val candidateNumbers = (1..20).toMutableList()
        // On a MutableList<Int>, remove takes an element, so this deletes the value correctAnswer
        // rather than the item at that index.
        candidateNumbers.remove(correctAnswer)
        val wrongAnswer = candidateNumbers.shuffled()
        selectedNumbers.add(wrongAnswer[0])
        selectedNumbers.add(wrongAnswer[1])
        selectedNumbers.add(correctAnswer)
        val shuffledNumbers = selectedNumbers.shuffled()

        // The staggered delays of 1 s, 1.5 s and 2 s make the bubbles pop in one after another.
        showNumberImage(imageNumber1, shuffledNumbers[0], 1000L)
        showNumberImage(imageNumber2, shuffledNumbers[1], 1500L)
        showNumberImage(imageNumber3, shuffledNumbers[2], 2000L)
    }

    /**
     * with returns its last expression, so the trailing Unit makes this override return Unit
     * instead of the result of the final click setup.
     */
    override fun initObservers() = with(imageBack) {
        addTouchScale()
        setOnSafeClickListener { onBackPressed() }
        imageNumber1.addTouchScale()
        imageNumber1.setOnSafeClickListener { view ->
            onNumberBubbleClicked(view, lottieNumber1)
        }
        imageNumber2.addTouchScale()
        imageNumber2.setOnSafeClickListener { view ->
            onNumberBubbleClicked(view, lottieNumber2)
        }
        imageNumber3.addTouchScale()
        imageNumber3.setOnSafeClickListener { view ->
            onNumberBubbleClicked(view, lottieNumber3)
        }
        Unit
    }

    fun setupFishRecycler() {
        correctTapCount = 0
        recyclerFish.visibility = View.INVISIBLE

        // Deferred with post so recyclerFish has its laid-out height and left before sizes and
        // start offsets are computed from them.
        recyclerFish.post {
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val screenWidth = displayMetrics.widthPixels
            // Moving the grid a full screen width to the left before showing it keeps it from
            // appearing at its resting place before the slide-in starts.
            recyclerFish.translationX = -screenWidth.toFloat()
            recyclerFish.visibility = View.VISIBLE

            // Odd-numbered fish drawables enter from the right and even-numbered ones from the
            // left.
            fishDrawableResId = when ((1..9).random()) {
                1 -> {
                    enterFromRight = true
                    R.drawable.fish_math1
                }
                2 -> {
                    enterFromRight = false
                    R.drawable.fish_math2
                }
                3 -> {
                    enterFromRight = true
                    R.drawable.fish_math3
                }
                4 -> {
                    enterFromRight = false
                    R.drawable.fish_math4
                }
                5 -> {
                    enterFromRight = true
                    R.drawable.fish_math5
                }
                6 -> {
                    enterFromRight = false
                    R.drawable.fish_math6
                }
                7 -> {
                    enterFromRight = true
                    R.drawable.fish_math7
                }
                8 -> {
                    enterFromRight = false
                    R.drawable.fish_math8
                }
                9 -> {
                    enterFromRight = true
                    R.drawable.fish_math9
                }
                else -> fishDrawableResId
            }

            // One fish is created for each number from 1 up to the largest value in numberList.
            // For example, [9, 4, 5] gives nine fish, and 6 to 9 get a true third argument because
            // they are above the answer 5. With [3, 5, 8] there are eight fish and none is
            // flagged.
            val maxNumber = numberList.maxOrNull() ?: 0
            val fishList = mutableListOf<NumberChoose>()
            for (number in 1..maxNumber) {
                fishList.add(NumberChoose(number, false, number > correctAnswer))
            }

            // Two rows first: 13 fish gives ceil(6.5) = 7 columns.
            var spanCount = ceil(maxNumber / 2f)

            var itemSize = recyclerFish.height / 2
            // The check is skipped when the height is still 0, which also avoids dividing by zero
            // below.
            if (itemSize > 0) {
                val metrics = DisplayMetrics()
                windowManager.defaultDisplay.getMetrics(metrics)
                // Hai hàng không đủ chỗ thì xếp cá thành ba hàng
                if (spanCount > metrics.widthPixels / itemSize) {
                    spanCount = ceil(maxNumber / 3f)
                    itemSize = recyclerFish.height / 3
                }
            }

            recyclerFish.layoutManager = GridLayoutManager(this, spanCount.toInt())
            fishAdapter = MathFishAdapter(recyclerFish)
            fishAdapter?.itemSize = itemSize
            fishAdapter?.fishImage = fishDrawableResId
            fishAdapter?.setItems(fishList.toList())
            fishAdapter?.onFishClick = { fish, view ->
                if (fish.isChoose || fish.isMinus) {
                    SoundPlayer.playRandomAnimalSound()
                    YoYo.with(AnimationPicker.pickRandomTechnique())
                        .playOn(view)
                } else {
                    correctTapCount++
                    SoundPlayer.playNumber(correctTapCount)
                }
            }

            if (enterFromRight) {
                // Starts one parent-width minus left to the right, which is just past the parent's
                // right edge, and slides back to 0 after a 1 s delay.
                ObjectAnimator.ofFloat(
                    recyclerFish,
                    "translationX",
                    (recyclerFish.parent as ViewGroup).width.toFloat() - recyclerFish.left,
                    0f
                ).apply {
                    duration = 1000L
                    startDelay = 1000L
                    addListener(StartCallbackTwoListener { SoundPlayer.playRandomAnimalSound() })
                    addListener(EndCallbackTwoListener(null))
                    start()
                }
            } else {
                // Mirrors the branch above, starting the same distance to the left.
                ObjectAnimator.ofFloat(
                    recyclerFish,
                    "translationX",
                    -((recyclerFish.parent as ViewGroup).width.toFloat() - recyclerFish.left),
                    0f
                ).apply {
                    duration = 1000L
                    startDelay = 1000L
                    addListener(StartCallbackOneListener { SoundPlayer.playRandomAnimalSound() })
                    addListener(EndCallbackOneListener(null))
                    start()
                }
            }
        }
    }

    private fun showNumberImage(view: ImageView, number: Int, delay: Long) {
        view.isEnabled = true
        // The click handler reads the bubble's number back from this tag.
        view.tag = number

        // Numbers outside 1..20 give 0, which clears the image.
        val imageResId = when (number) {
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

        view.setImageResource(imageResId)
        view.setBackgroundResource(R.drawable.bg_bubble)

        // Starts invisible and at zero size so the ZoomIn after the delay is the only visible
        // entrance.
        view.scaleX = 0f
        view.scaleY = 0f
        view.alpha = 0f

        runDelayed({
            try {
                if (AppPreferences.isSoundOn()) {
                    val mediaPlayer = MediaPlayer.create(
                        AppContext.application,
                        R.raw.wordpop
                    )
                    mediaPlayer.setOnCompletionListener(CompletionListener(null))
                    mediaPlayer.start()
                }
            } catch (e: Exception) {
                try {
                    Log.e("playMediaFile Error", e.toString())
                } catch (e: Exception) {
                }
            }
            YoYo.with(Techniques.ZoomIn)
                .duration(500)
                .onEnd(PulseAnimatorCallback(view))
                .playOn(view)
        }, delay)
    }

    private fun onNumberBubbleClicked(view: View, lottieBox: LottieAnimationView) {
        // imageHand is hidden on any tap, whether or not the answer is correct.
        canTap = false

        imageHand.visibility = View.GONE

        // A missing or non-numeric tag gives null, which never equals correctAnswer and so counts
        // as a wrong answer.
        val selectedNumber = view.tag?.toString()?.toIntOrNull()
        if (selectedNumber != correctAnswer) {
            YoYo.with(Techniques.Shake).playOn(view)
            try {
                if (AppPreferences.isSoundOn()) {
                    val mediaPlayer = MediaPlayer.create(
                        AppContext.application,
                        R.raw.wrong
                    )
                    mediaPlayer.setOnCompletionListener(CompletionListener(null))
                    mediaPlayer.start()
                }
            } catch (e: Exception) {
                try {
                    Log.e("playMediaFile Error", e.toString())
                } catch (e: Exception) {
                }
            }
            return
        }

        // All three bubbles are disabled after a correct answer so a second tap cannot score again
        // before the next round.
        imageNumber1.isEnabled = false
        imageNumber2.isEnabled = false
        imageNumber3.isEnabled = false
        view.setBackgroundResource(0)

        try {
            val animationName = when ((1..4).random()) {
                1 -> "lottie/anim_touch_1.json"
                2 -> "lottie/anim_touch_2.json"
                3 -> "lottie/anim_touch_3.json"
                4 -> "lottie/anim_star.json"
                else -> "lottie/anim_touch_3.json"
            }
            lottieBox.visibility = View.VISIBLE
            lottieBox.setAnimation(animationName)
            // Removing old listeners first keeps them from piling up when the same
            // LottieAnimationView is reused in later rounds.
            lottieBox.removeAllAnimatorListeners()
            lottieBox.addAnimatorListener(ViewVisibilityListener(lottieBox))
            lottieBox.playAnimation()
        } catch (e: Exception) {
        }

        // Two Tada repeats on the chosen bubble play alongside its number being spoken.
        YoYo.with(Techniques.Tada).repeat(2).playOn(view)
        SoundPlayer.playNumber(selectedNumber)

        lottieColorful.visibility = View.VISIBLE
        lottieColorful.playAnimation()

        try {
            if (AppPreferences.isSoundOn()) {
                val mediaPlayer = MediaPlayer.create(
                    AppContext.application,
                    R.raw.clap
                )
                mediaPlayer.setOnCompletionListener(CompletionListener(null))
                mediaPlayer.start()
            }
        } catch (e: Exception) {
            try {
                Log.e("playMediaFile Error", e.toString())
            } catch (e: Exception) {
            }
        }

        // Replaces the "?" in the question with the answer, keeping the same operator chosen in
        // setupQuestion.
        when (operationType) {
            1 -> {
                textMath.text = "${numberList[0]} + ${numberList[1]} = $correctAnswer"
            }
            2 -> {
                textMath.text = "${numberList[0]} - ${numberList[1]} = $correctAnswer"
            }
        }

        // Cá bay đi về phía trái
        if (enterFromRight) {
            // The exit direction is the opposite of the entry: fish that came from the right move
            // left by their right edge's distance, which pushes them fully off the left side.
            ObjectAnimator.ofFloat(
                recyclerFish,
                "translationX",
                0f,
                -recyclerFish.right.toFloat()
            ).apply {
                duration = 1000L
                startDelay = 1000L
                addListener(StartCallbackThreeListener(null))
                addListener(EndCallbackThreeListener(null))
                start()
            }
        }
        // Cá bay đi về phía phải
        else {
            ObjectAnimator.ofFloat(
                recyclerFish,
                "translationX",
                0f,
                recyclerFish.right.toFloat()
            ).apply {
                duration = 1000L
                startDelay = 1000L
                addListener(StartCallbackFourListener(null))
                addListener(EndCallbackFourListener(null))
                start()
            }
        }

        // The star count grows by one for each correct answer in this activity session.
        starCount++
        textStarCount.text = starCount.toString()
        imageStar.setImageResource(R.drawable.nm_star)
        YoYo.with(Techniques.Tada).repeat(1).playOn(imageStar)

        val star = ParticleSystem(this, 30, R.drawable.effect_star3, 900L)
        star.setSpeedRange(0.1f, 0.2f)
        star.oneShot(imageStar, 30)

        // The reward step starts 2 s after the correct tap, which overlaps the 1 s delay and 1 s
        // length of the exit slide.
        runDelayed(MathFishRewardAction(this), 2000L)

        // A second, larger particle burst comes out of the tapped bubble itself.
        ParticleSystem(this, 100, R.drawable.bubble_100, 5000L).apply {
            setSpeedRange(0.2f, 0.25f)
            oneShot(view, 20)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Any result other than RESULT_OK leaves the current round and stars unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        when (requestCode) {
            // Request code 1 resets the stars and builds a completely new round, in the same order
            // initData uses.
            1 -> {
                starCount = 0
                imageStar.setImageResource(R.drawable.nm_star_blank)
                textStarCount.text = starCount.toString()
                setupQuestion()
                placeNumberBubbles()
                setupFishRecycler()
            }
        }
    }

    /**
     * The rewarded flag is not checked, so the relayout is posted 1.5 s later whether or not the
     * reward was earned.
     */
    override fun onRewardedResult(rewarded: Boolean) {
        runDelayed({
            recyclerFish.post(FishLayoutRunnable(this))
        }, 1500L)
    }

    // A bubble that keeps pulsing once it has popped in.
    class WordPopAnimation(@JvmField val view: View)
}
