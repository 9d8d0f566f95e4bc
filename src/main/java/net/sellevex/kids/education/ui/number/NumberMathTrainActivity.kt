/*
 * Runs a train-themed arithmetic round: setupQuestion picks addition or subtraction at random,
 * fills the two operand slots from a NumberSets list and hides the result behind a question mark,
 * then loadNumberChoices offers three staggered number cards. setupQuestion must run first,
 * because it sets answer, which both the choices and the tap handlers read. A correct tap reveals
 * the result, plays celebration animations and sounds, lights the next star and schedules timed
 * follow-up steps, while a wrong tap only shakes the card. The train slides in through
 * animateTrain, and an OK result for request code 1 resets the stars and starts a fresh round.
 */
package net.sellevex.kids.education.ui.number

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import app.core.AppContext
import app.audio.SoundPlayer2
import app.ads.base.BaseAdActivity
import app.prefs.AppPreferences
import app.learn.model.GameType
import app.number.animation.EqualSoundAnim
import app.number.animation.MathTrainHandHint
import app.number.animation.MathTrainSignSoundAnim
import app.number.animation.TagNumberClick
import app.color.EndCallbackThreeListener
import app.color.EndCallbackTwoListener
import app.color.NumberSets
import app.color.StartCallbackThreeListener
import app.color.StartCallbackTwoListener
import app.color.ViewVisibilityListener
import app.color.getNumberDrawable
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import kotlinx.android.synthetic.main.activity_number_math_train.*
import app.extensions.fadeIn
import app.extensions.setOnClick
import net.sellevex.kids.education.entity.AppLockGames
import net.sellevex.kids.vietnames.R
import unnamed.NumberTrainStepAction

/**
 * Plays a raw sound resource when sound is enabled; failures are only logged.
 */
private fun playMediaFile(resId: Int) {
	try {
		if (!AppPreferences.isSoundEnabled()) {
			return
		}
		// Each call creates its own player, and the completion listener releases it, so
		// overlapping sounds do not share one player.
		val player = MediaPlayer.create(AppContext.application, resId)
		player.setOnCompletionListener { it.release() }
		player.start()
	} catch (e: Exception) {
		Log.e("playMediaFile Error", e.toString())
	}
}

class NumberMathTrainActivity : BaseAdActivity() {

	override fun getLayoutId() = R.layout.activity_number_math_train

	/**
	 * Set from numbers[2] in setupQuestion and compared against each tapped card's choice.
	 */
	private var answer = 0
	/**
	 * Counts correct answers and picks which star to light; onActivityResult resets it to 0.
	 */
	@JvmField var starCount = 0

	// 1 = addition, 2 = subtraction
	@JvmField var operation = 1
	/**
	 * Index 0 and 1 are the shown operands and index 2 is the hidden result.
	 */
	private var numbers = listOf<Int>()
	/**
	 * Cleared on every card tap, right or wrong.
	 */
	@JvmField var inputEnabled = true

	override fun initData() {
		super.initData()

		layoutTrain.visibility = View.INVISIBLE
		// post waits until the layout is measured, so right is known when the train is parked off
		// the left edge before it becomes visible.
		layoutTrain.post {
			layoutTrain.translationX = -layoutTrain.right.toFloat()
			layoutTrain.visibility = View.VISIBLE
			animateTrain(true)
		}

		imageTrainSmoke.setImageResource(R.drawable.train_smoke_animation)
		(imageTrainSmoke.drawable as? AnimationDrawable)?.start()

		setupQuestion()
		loadNumberChoices()

		// The hand hint is scheduled 3000 ms after the screen opens.
		runDelayed(MathTrainHandHint(this), 3000)

		val gameType = GameType.NUMBER_MATCH_TRAIN
		val appLockGames: AppLockGames? = AppPreferences.instance.getAppLockGames()
		// The lock ad is shown only when preferences exist, locking is on, and the list of locked
		// games contains this game's enum name; otherwise a banner is shown.
		val isGameLocked = appLockGames != null && appLockGames.isLockGame == true &&
				appLockGames.games?.contains(gameType.name) == true

		if (isGameLocked) {
			showLockGameAd()
		} else {
			showBannerAd(layoutBanner)
		}
	}

	override fun initObservers() {
		imageBack.fadeIn()
		imageBack.setOnClick { onBackPressed() }
	}

	fun setupQuestion() {
		operation = (1..2).random()

		when (operation) {
			1 -> {
				imageMathCal.setImageResource(R.drawable.math_plus)
				numbers = NumberSets.additionSet(10)
			}

			2 -> {
				numbers = NumberSets.subtractionSet(10)
				imageMathCal.setImageResource(R.drawable.math_minus)
			}
		}

		// For a set such as [3, 4, 7], the answer becomes 7, and that card is the one that wins.
		answer = numbers[2]

		imageNumberMath1.tag = numbers[0]
		imageNumberMath1.setImageResource(numbers[0].getNumberDrawable())

		imageNumberMath2.tag = numbers[1]
		imageNumberMath2.setImageResource(numbers[1].getNumberDrawable())

		imageNumberMath3.tag = numbers[2]
		// The tag keeps the real result while the picture stays a question mark until the right
		// card is tapped.
		imageNumberMath3.setImageResource(R.drawable.question_mark)
	}

	fun loadNumberChoices() {
		val availableChoices = mutableListOf<Int>()

		val candidates = (1..10).toMutableList()
		// This removes the value, not an index, so neither distractor can equal the answer. For
		// example, answer 7 leaves nine candidates, and the first two after shuffling are used.
		candidates.remove(answer)

		val randomNumbers = candidates.shuffled()

		availableChoices.add(randomNumbers[0])
		availableChoices.add(randomNumbers[1])
		availableChoices.add(answer)

		// Shuffling places the answer in a random one of the three slots.
		availableChoices.shuffle()

		imageNumber1.setImageResource(availableChoices[0].getNumberDrawable())
		imageNumber2.setImageResource(availableChoices[1].getNumberDrawable())
		imageNumber3.setImageResource(availableChoices[2].getNumberDrawable())

		// The cards pop in at 1500, 2000 and 2500 ms, one after another.
		showNumberCard(imageNumber1, availableChoices[0], 1500)
		showNumberCard(imageNumber2, availableChoices[1], 2000)
		showNumberCard(imageNumber3, availableChoices[2], 2500)
	}

	private fun showNumberCard(imageView: ImageView, choice: Int, delay: Long) {
		// Zero scale and alpha keep the card hidden until ShowCardAction zooms it in.
		imageView.scaleX = 0f
		imageView.scaleY = 0f
		imageView.alpha = 0f

		runDelayed(
			ShowCardAction(imageView),
			delay
		)

		imageView.isEnabled = true
		imageView.fadeIn()
		// Each card's handler captures its own choice, and the next round replaces it.
		imageView.setOnClick {
			inputEnabled = false
			imageHand.visibility = View.GONE

			// A wrong tap leaves the cards enabled, so the child can try again.
			if (choice != answer) {
				YoYo.with(Techniques.Shake).playOn(imageView)
				playMediaFile(R.raw.wrong)
			} else {
				SoundPlayer2.stopAll()

				lottieColorful.visibility = View.VISIBLE
				lottieColorful.playAnimation()

				// Swaps the question mark for the picture of the answer, with values from 1 to 20
				// mapped.
				imageNumberMath3.setImageResource(
					when (answer) {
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

				try {
					lottieCorrect.run {
						val drawableId = (1..4).random()

						val drawablePath = when (drawableId) {
							1 -> "lottie/anim_touch_1.json"
							2 -> "lottie/anim_touch_2.json"
							3 -> "lottie/anim_touch_3.json"
							4 -> "lottie/anim_star.json"
							else -> "lottie/anim_touch_3.json"
						}

						visibility = View.VISIBLE
						setAnimation(drawablePath)
						// Clearing listeners first stops repeated correct answers from stacking
						// more ViewVisibilityListeners.
						removeAllAnimatorListeners()
						addAnimatorListener(ViewVisibilityListener(this))
						playAnimation()
					}
				} catch (e: Exception) {
					// A failing celebration animation is ignored
				}

				playMediaFile(R.raw.clap)

				// Disabling all three cards blocks further taps while the timed sequence plays.
				imageNumber1.isEnabled = false
				imageNumber2.isEnabled = false
				imageNumber3.isEnabled = false

				// delayFor(1) to delayFor(5) give 1500, 2500, 3500, 4500 and 5500 ms, stepping
				// through the first operand, the sign, the second operand, the equals sign and the
				// result.
				runDelayed(TagNumberClick(imageNumberMath1), delayFor(1))
				runDelayed(MathTrainSignSoundAnim(this), delayFor(2))

				runDelayed(TagNumberClick(imageNumberMath2), delayFor(3))
				runDelayed(EqualSoundAnim(this), delayFor(4))

				runDelayed(TagNumberClick(imageNumberMath3), delayFor(5))

				starCount = starCount.plus(1)

				// Counts 1 to 4 light their own star, and any count of 5 or more lights
				// imageStar5.
				val starImageView = when (starCount) {
					1 -> imageStar1
					2 -> imageStar2
					3 -> imageStar3
					4 -> imageStar4
					else -> imageStar5
				}

				starImageView.setImageResource(R.drawable.nm_star)
				YoYo.with(Techniques.Tada).repeat(1).playOn(starImageView)

				// The steps run at 6500 ms and 8500 ms.
				runDelayed(NumberTrainStepAction(0, this), delayFor(6))
				runDelayed(NumberTrainStepAction(1, this), delayFor(8))
			}
		}
	}

	/**
	 * Entering slides from parent width minus left, just past the right edge, to 0. Exiting slides
	 * from 0 to minus right, off the left edge. Both take 2 s after a 1 s delay, and the start
	 * listener plays the train sound.
	 */
	fun animateTrain(enter: Boolean) {
		val train = layoutTrain

		if (enter) {
			val trainEnterAnimation = ObjectAnimator.ofFloat(
				train,
				"translationX",
				(train.parent as ViewGroup).width - train.left.toFloat(),
				0f
			).apply {
				duration = 2_000
				startDelay = 1_000
				addListener(StartCallbackTwoListener(TrainSoundAction.entering))
				addListener(EndCallbackTwoListener(null))
			}

			trainEnterAnimation.start()
		} else {
			val trainExitAnimation = ObjectAnimator.ofFloat(
				train,
				"translationX",
				0f,
				-train.right.toFloat()
			).apply {
				duration = 2_000
				startDelay = 1_000
				addListener(StartCallbackThreeListener(TrainSoundAction.exiting))
				addListener(EndCallbackThreeListener(null))
			}
			trainExitAnimation.start()
		}
	}

	private fun delayFor(index: Int): Long {
		// One second per step plus a half-second offset; for example, index 3 gives 3500 ms.
		return index * 1000L + 500L
	}

	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (resultCode == Activity.RESULT_OK) {
			// Only request code 1 with RESULT_OK blanks all five stars and restarts the train and
			// the question.
			if (requestCode == 1) {
				starCount = 0
				imageStar1.setImageResource(R.drawable.nm_star_blank)
				imageStar2.setImageResource(R.drawable.nm_star_blank)
				imageStar3.setImageResource(R.drawable.nm_star_blank)
				imageStar4.setImageResource(R.drawable.nm_star_blank)
				imageStar5.setImageResource(R.drawable.nm_star_blank)

				animateTrain(true)

				setupQuestion()
				loadNumberChoices()
			}
		}
	}

	/**
	 * Both shared instances do the same thing: they play the train sound whenever they are
	 * invoked.
	 */
	private class TrainSoundAction : (Unit) -> Unit {

		companion object {
			val entering = TrainSoundAction()
			val exiting = TrainSoundAction()
		}

		override fun invoke(unit: Unit) {
			playMediaFile(R.raw.train_anim)
		}
	}

	/**
	 * Plays the pop sound and zooms the card in over 500 ms from the zeroed state set in
	 * showNumberCard.
	 */
	private class ShowCardAction(private val view: ImageView) : () -> Unit {

		override fun invoke() {
			playMediaFile(R.raw.wordpop)

			YoYo.with(Techniques.ZoomIn)
				.duration(500)
				.playOn(view)
		}
	}
}
