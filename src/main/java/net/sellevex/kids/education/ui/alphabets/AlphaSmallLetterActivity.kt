/*
 * A spelling drill for young children. It picks a random item, strips a leading "Con " or "Quả "
 * from its name, and shows one target box per letter, up to four. Six shuffled letter tiles are
 * offered to drag onto those boxes: the name's letters plus random alphabet padding. initData must
 * call loadLetters before setupLetterViews and setupOptionViews, because both read the lists it
 * fills. Each correct drop removes its letter from letterList, and emptying that list scores a
 * star and schedules SmallLetterFinishAction.
 */
package net.sellevex.kids.education.ui.alphabets

import android.content.Intent
import android.media.MediaPlayer
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.core.AppContext
import app.ads.base.BaseAdActivity
import app.prefs.AppPreferences
import app.alphabet.SlideInSoundAction
import app.alphabet.SmallLetterFinishAction
import app.alphabet.SmallLetterStartListener
import app.model.SpellingLetter
import app.audio.SoundPlayer2 as SoundPlayer
import app.audio.CompletionListener
import app.learn.model.GameType
import app.color.animalItems
import app.color.randomTechnique
import app.color.toLowerNoAccents
import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.plattysoft.leonids.ParticleSystem
import java.util.Collections
import java.util.Locale
import app.extensions.fadeIn
import app.extensions.setOnPressSound
import net.sellevex.kids.education.entity.AppLockGames
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer
import net.sellevex.kids.vietnames.R

class AlphaSmallLetterActivity : BaseAdActivity() {
	/**
	 * Completed words since the last reset; shown in textStarCount and zeroed in onActivityResult.
	 */
	@JvmField var starCount = 0
	/**
	 * Used as the distance imageObject slides in from the left edge.
	 */
	@JvmField var screenWidth = 0
	/**
	 * A quarter of this height is how far the hint hand moves up on each cycle.
	 */
	var screenHeight = 0
	override fun getLayoutId(): Int = R.layout.activity_alpha_small_letter
	/**
	 * Pool of items; loadLetters draws one at random each round, and an empty pool would make
	 * first() throw.
	 */
	var items: ArrayList<SpellingLetter> = animalItems()
	var currentItem: SpellingLetter = SpellingLetter()
	/**
	 * Letters still waiting for a correct drop; its emptiness is what marks the word as finished.
	 */
	var letterList = arrayListOf<String>()
	/**
	 * Letter tiles for the round, made up of the name's letters plus padding; only the first six
	 * get a view.
	 */
	var optionList = arrayListOf<String>()
	/**
	 * Stays true until any option tile is touched; while true, each new round plays the intro
	 * sound and shows the bouncing hand hint.
	 */
	var isFirstTouch = true
	override fun initData() {
		super.initData()
		val metrics = DisplayMetrics()
		windowManager.defaultDisplay.getMetrics(metrics)
		screenWidth = metrics.widthPixels
		val metrics1 = DisplayMetrics()
		windowManager.defaultDisplay.getMetrics(metrics1)
		screenHeight = metrics1.heightPixels
		loadLetters()
		setupLetterViews()
		setupOptionViews()
		val gameType = GameType.AL_SMALL_LETTER
		val appLockGames: AppLockGames? = AppPreferences.instance.appLockGames
		// The lock ad is chosen only when the lock flag is true and the games list names
		// AL_SMALL_LETTER; a null list counts as not locked, so the banner shows instead.
		val showAdLock = appLockGames != null && appLockGames.isLockGame == true && appLockGames.games
			?.contains(gameType.name) == true
		if (showAdLock) {
			showLockGameAd()
		} else {
			val bannerContainer: LinearLayout = findViewById<LinearLayout>(R.id.layoutBanner)
			showBanner(bannerContainer)
		}
	}

	fun loadLetters() {
		currentItem = items.shuffled().first()
		val name = currentItem.name
		// Prefix removal is case-sensitive. For example, "Con Mèo" becomes "Mèo", which yields the
		// letters "M", "è" and "o", one string per Char.
		val mName = name.replace("Con ", "", false).replace("Quả ", "", false)
		letterList.clear()
		for (c in mName) {
			val e = c.toString()
			letterList.add(e)
		}
		optionList.clear()
		optionList.addAll(letterList)
		// pad the options with random letters
		for (loopcount in 0..5 - letterList.size) {
			optionList.add(AppContext.application.resources.getStringArray(R.array.alphabets_en_array).asList().shuffled()
				.first())
		}
	}

	/**
	 * Turns one target box into an empty slot for letter. Its tag holds the lowercase letter, the
	 * same form setupOption puts on option containers.
	 */
	fun setupDragLetter(dragContainer: AGDragContainer, textView: TextView, letter: String) {
		dragContainer.visibility = View.VISIBLE
		textView.setVisibility(View.VISIBLE)
		textView.text = ""
		textView.background = ContextCompat.getDrawable(AppContext.application, R.drawable.small_box)
		dragContainer.enableDragView = false
		dragContainer.tag = letter.lowercase(Locale.getDefault())
		// A wrong drop plays the wrong sound and shakes the dragged tile.
		dragContainer.onDragWrong = WrongDragSoundHandler::invoke
		// A correct drop plays applause and bursts sparks from the box using a random drawable,
		// since (1..3).random() - 1 gives index 0 to 2. It then clears the tag, hides the tile and
		// copies the tile's letter and background into the box.
		dragContainer.onDragCorrect = { draggingView: View, _: AGDragContainer, _: AGDragContainer ->
			SoundPlayer.playApplause()
			val mSparkView2 = textView
			val starsArray = intArrayOf(R.drawable.spark_yellowdot,
				R.drawable.spark_red,
				R.drawable.spark_bluedot)
			val factory2 = ParticleSystem(this@AlphaSmallLetterActivity,
				30,
				starsArray[(1..3).random() - 1],
				900L)
			factory2.setSpeedRange(0.1f, 0.2f)
			factory2.oneShot(mSparkView2, 30)
			dragContainer.tag = null
			draggingView.visibility = View.INVISIBLE
			textView.text = letter.lowercase(Locale.getDefault())
			val background = draggingView.background
			if (background != null) textView.background = background
			letterList.remove(letter)
			if (letterList.isEmpty()) {
				// This block runs only on the drop that places the last letter. It plays the
				// item's sound and animations, adds a star, and hands off to
				// SmallLetterFinishAction after 2 seconds.
				SoundPlayer.playRaw(currentItem.soundName, null)
				findViewById<AppCompatImageView>(R.id.imageObject).startAnimation(AnimationUtils.loadAnimation(this@AlphaSmallLetterActivity,
					R.anim.shake_zoom))
				findViewById<LottieAnimationView>(R.id.lottieColorful).setVisibility(View.VISIBLE)
				findViewById<LottieAnimationView>(R.id.lottieColorful).playAnimation()
				SoundPlayer.playClap()
				starCount++
				findViewById<AppCompatTextView>(R.id.textStarCount).text = starCount.toString()
				findViewById<AppCompatImageView>(R.id.imageStar).setImageResource(R.drawable.nm_star)
				YoYo.with(Techniques.Tada).repeat(1).playOn(findViewById<AppCompatImageView>(R.id.imageStar))
				val mSparkView1 = findViewById<AppCompatImageView>(R.id.imageStar)
				val factory = ParticleSystem(this@AlphaSmallLetterActivity,
					30,
					R.drawable.effect_star3,
					900L)
				factory.setSpeedRange(0.1f, 0.2f)
				factory.oneShot(mSparkView1, 30)
				runDelayed(SmallLetterFinishAction(this@AlphaSmallLetterActivity), 2000)
			}
		}
	}

	/**
	 * Prepares one draggable option tile. Its text starts invisible and SlideInSoundAction is
	 * scheduled at 500 + i × 500 ms, so tile 0 appears at 500 ms and tile 5 at 3000 ms.
	 */
	fun setupOption(container: AGDragContainer, view: TextView, p: String, i: Int) {
		container.visibility = View.VISIBLE
		view.setVisibility(View.INVISIBLE)
		container.tag = p.lowercase(Locale.getDefault())
		view.text = p.lowercase(Locale.getDefault())
		// Touching a tile speaks its letter after accents are stripped. The first touch also stops
		// and removes the hand hint for the rest of the activity.
		container.onTouchView = {
			val playText = p.toLowerNoAccents()
			SoundPlayer.playAlphabet(playText.lowercase(Locale.getDefault()), null)
			if (isFirstTouch) {
				isFirstTouch = false
				findViewById<AppCompatImageView>(R.id.imageHand).clearAnimation()
				findViewById<AppCompatImageView>(R.id.imageHand).setVisibility(View.GONE)
			}
		}
		runDelayed(SlideInSoundAction(view), 500L + i * 500L)
	}

	/**
	 * A RESULT_OK for request code 1 resets the stars and starts a fresh round in the same order
	 * initData uses. isFirstTouch is not restored, so the hand hint does not return.
	 */
	override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
		super.onActivityResult(requestCode, resultCode, data)
		if (resultCode != RESULT_OK) return
		if (requestCode == 1) {
			starCount = 0
			findViewById<AppCompatImageView>(R.id.imageStar).setImageResource(R.drawable.nm_star_blank)
			findViewById<AppCompatTextView>(R.id.textStarCount).text = starCount.toString()
			loadLetters()
			setupLetterViews()
			setupOptionViews()
		}
	}

	override fun initObservers() {

		fadeIn(findViewById<AppCompatImageView>(R.id.imageBack))

		findViewById<AppCompatImageView>(R.id.imageBack).setOnClickListener {
			onBackPressed()
		}
		// Tapping the item animates it and plays its own sound, or effect_move when the sound id
		// is 0. Nothing plays when sound is off, and playback failures are only logged.
		findViewById<AppCompatImageView>(R.id.imageObject).setOnPressSound {

			YoYo.with(randomTechnique()).playOn(findViewById<AppCompatImageView>(R.id.imageObject))
			val objectSound = currentItem.sound
			// play the item's own sound, or a generic effect when it has none
			try {
				if (AppPreferences.isSoundOn()) {
					val player = if (objectSound != 0) {
						MediaPlayer.create(AppContext.application, objectSound)
					} else {
						MediaPlayer.create(AppContext.application, R.raw.effect_move)
					}
					player.setOnCompletionListener(CompletionListener(null))
					player.start()
				}
			} catch (e: Exception) {
				Log.e("playMediaFile Error", e.toString())
			}
		}
	}

	// layouts
	fun setupLetterViews() {
		// The image appears after 500 ms per letter, so a 3-letter word waits 1500 ms, then slides
		// in from the left over 1.5 s.
		runDelayed({
			findViewById<ImageView>(R.id.imageObject).setVisibility(View.VISIBLE)
			val animate = TranslateAnimation(-screenWidth
				.toFloat(), 0f, 0f, 0f)
			animate.duration = 1500L
			findViewById<AppCompatImageView>(R.id.imageObject).startAnimation(animate)
			animate.setAnimationListener(SmallLetterStartListener(this@AlphaSmallLetterActivity))
			if (isFirstTouch) {
				try {
					if (AppPreferences.isSoundOn()) {
						val player = MediaPlayer.create(AppContext.application, R.raw.small_letter)
						player.setOnCompletionListener(CompletionListener(null))
						player.start()
					}
				} catch (e: Exception) {
					Log.e("playMediaFile Error", e.toString())
				}
				findViewById<ImageView>(R.id.imageHand).setVisibility(View.VISIBLE)
				// The hand bobs upward by a quarter of the screen height every second, repeating
				// without end, until the first tile touch clears it.
				val animate1 = TranslateAnimation(0f, 0f, 0f, -screenHeight.toFloat() / 4)
				animate1.duration = 1000
				animate1.fillAfter = true
				animate1.repeatCount = -1
				animate1.setRepeatCount(-1)
				findViewById<AppCompatImageView>(R.id.imageHand).startAnimation(animate1)
			}
		}, 500L * letterList.size)
		// All four boxes are hidden first so that a shorter word does not leave boxes from the
		// previous round visible. Letters past the fourth get no box.
		findViewById<AppCompatTextView>(R.id.textLetter1).setVisibility(View.GONE)
		findViewById<AppCompatTextView>(R.id.textLetter2).setVisibility(View.GONE)
		findViewById<AppCompatTextView>(R.id.textLetter3).setVisibility(View.GONE)
		findViewById<AppCompatTextView>(R.id.textLetter4).setVisibility(View.GONE)
		findViewById<AGDragContainer>(R.id.dragLetter1).setVisibility(View.GONE)
		findViewById<AGDragContainer>(R.id.dragLetter2).setVisibility(View.GONE)
		findViewById<AGDragContainer>(R.id.dragLetter3).setVisibility(View.GONE)
		findViewById<AGDragContainer>(R.id.dragLetter4).setVisibility(View.GONE)
		for (i in letterList.indices) {
			when (i) {
				0 -> {
					findViewById<AppCompatTextView>(R.id.textLetter1).setVisibility(View.VISIBLE)
					findViewById<AppCompatTextView>(R.id.textLetter1).text = letterList[i]
					setupDragLetter(findViewById<AGDragContainer>(R.id.dragLetter1),
						findViewById<AppCompatTextView>(R.id.textDragLetter1),
						letterList[i])
				}
				1 -> {
					findViewById<AppCompatTextView>(R.id.textLetter2).setVisibility(View.VISIBLE)
					findViewById<AppCompatTextView>(R.id.textLetter2).text = letterList[i]
					setupDragLetter(findViewById<AGDragContainer>(R.id.dragLetter2),
						findViewById<AppCompatTextView>(R.id.textDragLetter2),
						letterList[i])
				}
				2 -> {
					findViewById<AppCompatTextView>(R.id.textLetter3).setVisibility(View.VISIBLE)
					findViewById<AppCompatTextView>(R.id.textLetter3).text = letterList[i]
					setupDragLetter(findViewById<AGDragContainer>(R.id.dragLetter3),
						findViewById<AppCompatTextView>(R.id.textDragLetter3),
						letterList[i])
				}
				3 -> {
					findViewById<AppCompatTextView>(R.id.textLetter4).setVisibility(View.VISIBLE)
					findViewById<AppCompatTextView>(R.id.textLetter4).text = letterList[i]
					setupDragLetter(findViewById<AGDragContainer>(R.id.dragLetter4),
						findViewById<AppCompatTextView>(R.id.textDragLetter4),
						letterList[i])
				}
			}
		}
	}

	fun setupOptionViews() {
		// The list is shuffled in place; mList is the same list object, not a copy.
		Collections.shuffle(optionList)
		val mList = optionList
		for (i in mList.indices) {
			when (i) {
				0 -> {
					setupOption(findViewById<AGDragContainer>(R.id.dragOpt1),
						findViewById<AppCompatTextView>(R.id.textOpt1),
						mList[i],
						i)
				}
				1 -> {
					setupOption(findViewById<AGDragContainer>(R.id.dragOpt2),
						findViewById<AppCompatTextView>(R.id.textOpt2),
						mList[i],
						i)
				}
				2 -> {
					setupOption(findViewById<AGDragContainer>(R.id.dragOpt3),
						findViewById<AppCompatTextView>(R.id.textOpt3),
						mList[i],
						i)
				}
				3 -> {
					setupOption(findViewById<AGDragContainer>(R.id.dragOpt4),
						findViewById<AppCompatTextView>(R.id.textOpt4),
						mList[i],
						i)
				}
				4 -> {
					setupOption(findViewById<AGDragContainer>(R.id.dragOpt5),
						findViewById<AppCompatTextView>(R.id.textOpt5),
						mList[i],
						i)
				}
				5 -> {
					setupOption(findViewById<AGDragContainer>(R.id.dragOpt6),
						findViewById<AppCompatTextView>(R.id.textOpt6),
						mList[i],
						i)
				}
			}
		}
	}

	/**
	 * Wrong-drop handler kept as an object with an invoke operator so it can be passed as a
	 * function reference. It plays the wrong sound only when sound is on, and always shakes the
	 * dragged view.
	 */
	object WrongDragSoundHandler {
		operator fun invoke(dragingView: View, destView: AGDragContainer, acceptView: AGDragContainer) {
			try {
				if (AppPreferences.isSoundOn()) {
					val player = MediaPlayer.create(AppContext.application, R.raw.wrong)
					player.setOnCompletionListener(CompletionListener(null))
					player.start()
				}
			} catch (e: Exception) {
				Log.e("playMediaFile Error", e.toString())
			}
			YoYo.with(Techniques.Shake).playOn(dragingView)
		}
	}
}
