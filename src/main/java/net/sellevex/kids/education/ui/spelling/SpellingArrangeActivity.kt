/*
 * Runs a spelling round in which the child drags the letters of a picture's name into up to four
 * slots, with sounds, Lottie bursts and a puppy that moves one position per solved word. initData
 * starts the waves and calls startRound, which resets the puppy and then calls prepareLetters to
 * pick a random catalog entry and split its name into uppercase letters. It then calls
 * setupDragLetters to fill the slots and slide the picture in. Each correct drop removes its
 * letter from the shared spellingChars list, and when the list is empty the puppy moves, a star is
 * added and a delayed intro action is scheduled. Public fields and aliases expose this state to
 * the helper actions and listeners that receive the activity.
 */
package net.sellevex.kids.education.ui.spelling

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import app.ads.base.BaseAdActivity
import app.audio.SoundPlayer2
import app.color.CatalogLists
import app.color.DampedBounceInterpolator
import app.color.ViewVisibilityListener
import app.color.toLowerNoAccents
import com.plattysoft.leonids.ParticleSystem
import app.learn.model.GameType
import app.model.SpellingLetter
import app.prefs.AppPreferences
import app.core.AppContext
import app.spelling.anim.SpellingArrangeIntroAction
import app.spelling.anim.SpellingArrangeStartListener
import app.spelling.anim.SpellingDogAnimationListener
import app.spelling.anim.SpellingHandGuideAction
import app.extensions.fadeIn
import app.extensions.setOnTapListener
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo

import kotlinx.android.synthetic.main.activity_spelling_arrange.*
import kotlinx.android.synthetic.main.activity_spelling_arrange.view.*

import net.sellevex.kids.education.entity.AppLockGames
import net.sellevex.kids.vietnames.R

import java.util.Collections
import java.util.Locale
import app.audio.CompletionListener

class SpellingArrangeActivity : BaseAdActivity() {

    private val layoutRes: Int
        get() = R.layout.activity_spelling_arrange
    override fun getLayoutId() = layoutRes

    /**
     * prepareLetters shuffles this list in place each round, and the first entry after the shuffle
     * becomes currentLetter.
     */
    private val letters: ArrayList<SpellingLetter> = CatalogLists.getAnimalItems()
    /**
     * Set in initData and used for the picture's slide-in start and for the puppy's step of one
     * sixth of the width.
     */
    private var screenWidth = 0
    @JvmField var currentLetter = SpellingLetter()
    /**
     * Uppercase letters of the current name that are still to be placed. A correct drop removes
     * one, and an empty list marks the word as solved. letterList is the same list object, and
     * prepareLetters only clears and refills it, so both names stay in step.
     */
    private var spellingChars = arrayListOf<String>()

    // The letters left to place and the whole name of this round's picture, as the round helpers read them
    @JvmField val letterList: ArrayList<String> = spellingChars
    @JvmField var word = ""
    // How far the solved picture slides away (to the left, off the screen)
    @JvmField var slideDistance = 0f

    // The next word of the same run: its letters, then its slots and picture
    fun startRoundAnimation() = prepareLetters()
    /**
     * Public names for the private setup steps, so the helper actions that hold this activity can
     * rerun them.
     */
    fun startNextAnimation() = setupDragLetters()
    /**
     * Forwards to setupLetterView; background is a drawable resource id.
     */
    fun setupDragOption(letterView: View, angle: Float, index: Int, background: Int) =
        setupLetterView(letterView, angle, index, background)

    override fun initData() {
        super.initData()

        val displayMetrics = DisplayMetrics()
        // Width in pixels of the default display. It must be read before startRound, whose delayed
        // slide-in and puppy steps use it.
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels
        // Negative, so the solved picture moves left by one full screen width, e.g. -1080 on a
        // screen 1080 pixels wide.
        slideDistance = -screenWidth.toFloat()
        animateWave(imageFrontWave, 20f)
        animateWave(imageBackWave, -20f)
        startRound()
        // The lock-game ad is shown only when locking is on and the stored game list names this
        // game. A null preference or a null list falls through to the banner.
        val appLockGames: AppLockGames? = AppPreferences.instance.appLockGames
        if (appLockGames != null && appLockGames.isLockGame == true &&
            appLockGames.games?.contains(GameType.SPELLING_ARRANGE.name) == true) {
            this.showLockGameAd()
        } else {
            showBanner(layoutBanner)
        }
    }

    /**
     * Bobs a wave view vertically forever. Both animators target translationY starting from the
     * view's current y, reverse at each end, and share the set's 2000 ms duration.
     */
    private fun animateWave(view: View, toY: Float) {
        val animatorBackUp =
            ObjectAnimator.ofFloat(view, "translationY", view.y, view.y - toY)
        val animatorBackDown =
            ObjectAnimator.ofFloat(view, "translationY", view.y, view.y + toY)
        animatorBackUp.repeatCount = ObjectAnimator.INFINITE
        animatorBackUp.repeatMode = ObjectAnimator.REVERSE
        animatorBackDown.repeatCount = ObjectAnimator.INFINITE
        animatorBackDown.repeatMode = ObjectAnimator.REVERSE

        val animSet = AnimatorSet()
        animSet.duration = 2000

        animSet.play(animatorBackUp).with(animatorBackDown)
        animSet.start()
    }

    /**
     * Puts the puppy back at its first position and the bone at its start state, then builds the
     * first word. correctCount restarts at zero, but starCount is kept.
     */
    private fun startRound() {
        try {
            if (AppPreferences.isSoundOn()) {
                // MediaPlayer.create returns null on failure; the exception that follows, like any
                // other here, is only logged.
                val mp = MediaPlayer.create(AppContext.application, R.raw.help_the_puppy_to_get_the_bone)
                mp.setOnCompletionListener(CompletionListener())
                mp.start()
            }
        } catch (ex: Exception) {
            Log.e("playMediaFile Error", ex.toString())
        }

        correctCount = 0
        currentDog = imageDog1
        imageDog1.visibility = View.VISIBLE
        imageDog6.visibility = View.INVISIBLE
        imageBone1.visibility = View.GONE
        imageBone.visibility = View.VISIBLE
        prepareLetters()
        setupDragLetters()

        // The hand guide action runs 2000 ms after the round starts; a later touch on any letter
        // clears and hides imageHandGuide (see setupLetterView).
        runDelayed(SpellingHandGuideAction(this), 2000)
    }

    /**
     * Keeps the full name in word and stores each remaining character, uppercased with the default
     * locale, e.g. "Con Mèo" gives prefix "Con" and the letters M, È, O.
     */
    private fun prepareLetters() {
        Collections.shuffle(letters)
        currentLetter = letters.first()
        word = currentLetter.name
        var fullName = currentLetter.name
        prefix = ""
        // The "Con" / "Quả" classifier is kept apart from the letters to spell
        if (fullName.contains("Con")) {
            fullName = currentLetter.name.replace("Con ", "")
            prefix = "Con"
        } else if (fullName.contains("Quả")) {
            fullName = currentLetter.name.replace("Quả ", "")
            prefix = "Quả"
        }
        spellingChars.clear()
        // Every character is kept, so any space left in the name becomes its own entry.
        for (i in 0 until fullName.length) {
            val myChar = fullName[i]
            spellingChars.add(myChar.toString().uppercase(Locale.getDefault()))
        }
    }

    override fun initObservers() {
        imageBack.fadeIn()
        imageBack.setOnClickListener {
            onBackPressed()
        }
        imageObject.fadeIn()
        // Index 0 makes a tap on the picture play the word's sound; indexes 1 to 5 make the
        // matching dog jump.
        imageObject.setOnTapListener(ClickHandler(DEFAULT_INDEX, this))
        imageDog1.setOnTapListener(ClickHandler(1, this))
        imageDog2.setOnTapListener(ClickHandler(2, this))
        imageDog3.setOnTapListener(ClickHandler(3, this))
        imageDog4.setOnTapListener(ClickHandler(4, this))
        imageDog5.setOnTapListener(ClickHandler(5, this))
    }

    /**
     * Only four slots exist, so only the letters at indexes 0 to 3 get a target. textPre1 to
     * textPre3 are cleared for the new word.
     */
    private fun setupDragLetters() {
        setupDragLetter(dragLetter1, 0)
        setupDragLetter(dragLetter2, 1)
        setupDragLetter(dragLetter3, 2)
        setupDragLetter(dragLetter4, 3)
        textPre1.text = ""
        textPre2.text = ""
        textPre3.text = ""
        runDelayed({
            // Slide the object picture in from the right edge
            imageObject.visibility = View.VISIBLE
            val translateAnimation = TranslateAnimation(screenWidth.toFloat(), 0f, 0f, 0f)
            translateAnimation.duration = 1000
            // fillAfter keeps the picture at its final position after the slide ends.
            translateAnimation.fillAfter = true
            imageObject.startAnimation(translateAnimation)
            translateAnimation.setAnimationListener(SpellingArrangeStartListener(this))
        }, 1000)
    }

    /**
     * Clears a slot. When the word has a letter at this index, it stores the letter as the
     * container tag and installs the wrong-drop and correct-drop callbacks. A slot past the word's
     * length only has its text and background reset.
     */
    private fun setupDragLetter(dragView: View, index: Int) {
        dragView.textLetter.setBackgroundResource(R.drawable.btn_jumble)
        dragView.textLetter.text = ""

        if (spellingChars.size > index) {
            val myChar = spellingChars[index]
            dragView.dragContainer.enableDragView = false
            dragView.dragContainer.tag = myChar
            // A wrong drop plays the error sound, shakes the dragged view and shows the puppy's
            // wrong-answer frames.
            dragView.dragContainer.onDragWrong = { draggingView, _, _ ->

                try {
                    if (AppPreferences.isSoundOn()) {
                        val mp = MediaPlayer.create(AppContext.application, R.raw.wrong)
                        mp.setOnCompletionListener(CompletionListener())
                        mp.start()
                    }
                } catch (ex: Exception) {
                    Log.e("playMediaFile Error", ex.toString())
                }
                YoYo.with(Techniques.Shake).playOn(draggingView)
                currentDog?.setImageResource(R.drawable.seq_dog_wrong_answer)
            }
            // A correct drop clears the slot's tag, hides the dragged view, and copies its letter
            // and any background into the slot.
            dragView.dragContainer.onDragCorrect = { it, _, _ ->
                dragView.dragContainer.tag = null
                SoundPlayer2.stop()
                currentDog?.setImageResource(R.drawable.seq_dog_normal_b)
                it.visibility = View.INVISIBLE
                dragView.textLetter.text = myChar
                val bg = it.background
                if (bg != null) {
                    dragView.textLetter.background = bg
                }
                val lottieCorrect = dragView.lottieCorrect
                try {
                    // random() on 1..4 includes both ends, so any of the four assets can be
                    // picked. A failure to load is swallowed, and the drop still counts.
                    val animationId = (1..4).random()
                    var resourceId: String? = null
                    when (animationId) {
                        1 -> resourceId = "lottie/anim_touch_1.json"
                        2 -> resourceId = "lottie/anim_touch_2.json"
                        3 -> resourceId = "lottie/anim_touch_3.json"
                        4 -> resourceId = "lottie/anim_star.json"
                    }
                    lottieCorrect.visibility = View.VISIBLE
                    lottieCorrect.setAnimation(resourceId)
                    // Removing old listeners first leaves one ViewVisibilityListener per playback
                    // on this reused view.
                    lottieCorrect.removeAllAnimatorListeners()
                    lottieCorrect.addAnimatorListener(ViewVisibilityListener(lottieCorrect))
                    lottieCorrect.playAnimation()
                } catch (e: Exception) {
                }

                spellingChars.remove(myChar)
                if (spellingChars.isEmpty()) {
                    // remove(myChar) drops only the first equal entry, so a word with a repeated
                    // letter needs one correct drop per copy before the list empties and the word
                    // counts.
                    correctCount += 1

                    try {
                        if (AppPreferences.isSoundOn()) {
                            val mp = MediaPlayer.create(AppContext.application, R.raw.clap)
                            mp.setOnCompletionListener(CompletionListener())
                            mp.start()
                        }
                    } catch (ex: Exception) {
                        Log.e("playMediaFile Error", ex.toString())
                    }
                    lottieColorful.visibility = View.VISIBLE
                    lottieColorful.playAnimation()

                    try {
                        if (AppPreferences.isSoundOn()) {
                            val mp = MediaPlayer.create(AppContext.application, R.raw.dog_anim)
                            mp.setOnCompletionListener(CompletionListener())
                            mp.start()
                        }
                    } catch (ex: Exception) {
                        Log.e("playMediaFile Error", ex.toString())
                    }
                    // Each solved word moves the puppy from one dog position to the next
                    var dogId = R.id.imageDog1
                    var dogId2 = R.id.imageDog2
                    // correctCount picks the dog pair, e.g. 3 slides imageDog3 and passes
                    // imageDog4 to the listener. Above 5, the defaults imageDog1 and imageDog2 are
                    // kept.
                    if (correctCount == 1) {
                        dogId = R.id.imageDog1
                        dogId2 = R.id.imageDog2
                    } else if (correctCount == 2) {
                        dogId = R.id.imageDog2
                        dogId2 = R.id.imageDog3
                    } else if (correctCount == 3) {
                        dogId = R.id.imageDog3
                        dogId2 = R.id.imageDog4
                    } else if (correctCount == 4) {
                        dogId = R.id.imageDog4
                        dogId2 = R.id.imageDog5
                    } else if (correctCount == 5) {
                        dogId = R.id.imageDog5
                        dogId2 = R.id.imageDog6
                    }
                    val imageDog = findViewById<AppCompatImageView>(dogId)
                    val imageDog2 = findViewById<AppCompatImageView>(dogId2)

                    // The step is one sixth of the screen width, e.g. 180 px on a 1080 px screen.
                    val transRight = TranslateAnimation(0F, screenWidth / 6F, 0F, 0F)

                    transRight.duration = 1000
                    imageDog.startAnimation(transRight)

                    transRight.setAnimationListener(
                        SpellingDogAnimationListener(this, imageDog, imageDog2)
                    )

                    // startRound does not reset starCount, so the total shown keeps growing until
                    // onActivityResult clears it.
                    starCount += 1
                    textStarCount.text   = starCount.toString()
                    imageStar.setImageResource(R.drawable.nm_star)
                    YoYo.with(Techniques.Tada).repeat(1).playOn(imageStar)
                     // Leonids emitter with at most 30 particles that live 900 ms each, fired once
                     // as 30 particles from the star icon.
                     ParticleSystem(this, 30, R.drawable.effect_star3, 900L)
                        .setSpeedRange(0.1f, 0.2f).oneShot(imageStar,30)
                    // After the fifth solved word the intro action waits 3000 ms; after earlier
                    // words it waits 2000 ms.
                    val nextStepAfter = if (correctCount < 5) 2000L else 3000L
                    runDelayed(
                        SpellingArrangeIntroAction(this),
                        nextStepAfter
                    )
                }
            }
        }
    }

    /**
     * Shows the draggable letter at this index of the word, sliding it in from 20 px right and 150
     * px above its place over 1000 ms and tilting it by angle. A view with no letter is hidden.
     * The same letter goes to the tag and the text, and a touch plays its sound, lowercased with
     * accents removed, and hides the hand guide.
     */
    fun setupLetterView(
        letterView: View,
        angle: Float,
        index: Int,
        greenLetter: Int
    ) {
        if (spellingChars.size > index) {
            letterView.visibility = View.VISIBLE
            letterView.textLetter.visibility = View.VISIBLE
            val translateAnimation = TranslateAnimation(
                20f,
                0f,
                -150f,
                0f
            )
            translateAnimation.duration = 1000
            letterView.startAnimation(translateAnimation)
            letterView.rotation = angle
            val myChar = spellingChars[index]
            letterView.dragContainer.tag = myChar
            letterView.textLetter.text = myChar
            letterView.textLetter.setBackgroundResource(greenLetter)

            letterView.dragContainer.onTouchView = {
                SoundPlayer2.play(toLowerNoAccents(myChar), null)
                imageHandGuide.clearAnimation()
                imageHandGuide.visibility = View.GONE
            }
        } else {
            letterView.visibility = View.GONE
        }
    }

    companion object {
        private const val DEFAULT_INDEX = 0
        const val ROUND_DELAY = 0

        /**
         * Plays the dog sound when sound is on, and bounces the tapped dog with the jump animation
         * and a damped bounce interpolator.
         */
        private fun onDogClick(activity: SpellingArrangeActivity, view: View) {
            try {
                if (AppPreferences.isSoundOn()) {
                    val mp = MediaPlayer.create(AppContext.application, R.raw.dog_anim)
                    mp.setOnCompletionListener(CompletionListener())
                    mp.start()
                }
            } catch (ex: Exception) {
                Log.e("playMediaFile Error", ex.toString())
            }
            val jumpAnimation = AnimationUtils.loadAnimation(activity, R.anim.jump)
            val interpolator = DampedBounceInterpolator(0.3, 30.0)
            jumpAnimation.interpolator = interpolator
            view.startAnimation(jumpAnimation)
        }
    }

    @JvmField var correctCount = 0
    private var starCount = 0

    /**
     * Backed by the public currentDogView, so this class and outside helpers share one current
     * dog. startRound sets it to imageDog1.
     */
    private var currentDog: ImageView?
        get() = currentDogView
        set(value) {
            currentDogView = value
        }
    @JvmField var currentDogView: ImageView? = null
    private var prefix: String = ""

    /**
     * Only an OK result with request code 1 restarts play, with the stars reset to zero and the
     * blank star icon shown.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {
            return
        }
        if (requestCode == 1) {

            starCount = 0
            imageStar.setImageResource(R.drawable.nm_star_blank)
            textStarCount.text  = starCount.toString()
            startRound()
        }}


    /**
     * Tap handler chosen by index. Index 0 plays the current entry's own sound, or random_whish
     * when its sound id is 0. Indexes 1 to 5 make that dog jump, and any other index throws.
     */
    private class ClickHandler(private val index: Int, private val activity: SpellingArrangeActivity) :
        (View) -> Unit {
        override fun invoke(view: View) {
            when (index) {
                0 -> {
                    val soundId =
                        if ((activity.currentLetter.sound != 0))activity.currentLetter.sound else R.raw.random_whish
                    try {
                        if (AppPreferences.isSoundOn()) {
                            val mp = MediaPlayer.create(AppContext.application, soundId)
                            mp.setOnCompletionListener(CompletionListener())
                            mp.start() }
                    } catch (ex: Exception) {
                        Log.e("playMediaFile Error", ex.toString())
                    }
                }
                1, 2, 3, 4, 5 -> {
                    onDogClick(activity, view)
                }
                else -> throw NullPointerException()
            }
        }
    }
}
