/*
 * Runs a spelling round. setupRound picks a random word from a fixed list and shows a shaking gift
 * box. Tapping the box front starts a chain of lid, move and zoom animations, each handed on by a
 * listener class. populateAlphabetViews builds one faded drop slot per character, and
 * populateDragLetters builds the same characters shuffled as draggable tiles; both read
 * currentWord, so setupRound must run first, as initData and onActivityResult do. Each correct
 * drop advances index, and when it reaches the word length a star is awarded and
 * SpellingCompletion is scheduled.
 */
package net.sellevex.kids.education.ui.alphabets

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat

import app.ads.base.BaseAdActivity
import app.alphabet.BoxLidAnimationRunner
import app.alphabet.EraserSoundListener
import app.alphabet.SpellingCompletion
import app.alphabet.SpellingEndListener
import app.alphabet.SpellingLidEndListener
import app.alphabet.SpellingMoveAnimListener
import app.audio.SoundPlayer2 as SoundPlayer
import app.color.BounceEffect
import app.color.ViewVisibilityListener
import app.color.getAlphabetDrawable
import app.color.toLowerNoAccents
import app.learn.model.GameType
import app.model.SpellingLetter
import app.prefs.AppPreferences

import app.core.AppContext

import app.extensions.animateIn
import app.extensions.setOnClickAction
import app.extensions.setViewWidth
import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.plattysoft.leonids.ParticleSystem

import kotlinx.android.synthetic.main.activity_alpha_spelling.*

import net.sellevex.kids.education.widget.dragableviews.AGDragContainer
import net.sellevex.kids.vietnames.R
import app.audio.CompletionListener

class AlphaSpellingActivity : BaseAdActivity() {
    override fun getLayoutId() = R.layout.activity_alpha_spelling
    /**
     * Count of correct drops in the current word; setupRound resets it to 0, and the word counts
     * as finished once it reaches the character count of currentWord.
     */
    var index = 0
    @JvmField var starCount = 0
    var currentItem = SpellingLetter()
    var currentWord = ""
    /**
     * Stays true until the first touch on a draggable letter hides the hand guide; nothing in this
     * class sets it back to true.
     */
    @JvmField var showHandGuide = true
    override fun initData() {
        // Set to false when the lock-game ad is shown, so that ad replaces the banner.
        var showAdBanner = true
        super.initData()
        // Order matters: both populate methods build their views from currentWord, which
        // setupRound assigns.
        setupRound()
        populateAlphabetViews()
        populateDragLetters()
        val appLockGames = AppPreferences.instance.appLockGames
        // The lock ad needs both the lock flag and this game's GameType name in the list; a null
        // preference object or null list fails the == true check and leaves the banner on.
        if (appLockGames?.isLockGame == true) {
            if (appLockGames?.games?.contains(GameType.AL_SPELLING.name) == true) {
                // show app lock ad
                showLockGameAd()
                showAdBanner = false

            }
        }

        if (showAdBanner) {
            //show banner ad
            showBanner(layoutBanner)
        }
    }

    fun populateAlphabetViews() {
        // Example: a 3-character word on a 1080-pixel-wide display gives each slot (1080 * 0.8) /
        // 3 = 288 pixels. An empty word adds no slots, so this division never runs.
        val length = currentWord.toCharArray().size
        layoutAlphabet.removeAllViews()
        currentWord.forEach { c: Char ->
            val cString = c.toString()
            val inflater = AppContext.application.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val view = inflater.inflate(R.layout.layout_spelling_container, layoutAlphabet, false)
            layoutAlphabet.addView(view)
            val displayMetrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(displayMetrics)
            val width = displayMetrics.widthPixels
            // each letter slot gets an equal share of 80% of the screen width
            view.setViewWidth(((width * 0.8) / length).toInt())
            val viewContainer: AGDragContainer = view.findViewById(R.id.layoutDragContainer)
            // The slot's tag and the matching drag tile's tag hold the same one-character string;
            // a correct drop sets the slot's tag to null.
            viewContainer.tag = cString
            val imageAlphabet: AppCompatImageView = view.findViewById(R.id.imageAlphabet)
            imageAlphabet.setImageResource(cString.getAlphabetDrawable(false))
            val dragImageAlphabet: AppCompatImageView = view.findViewById(R.id.imageAlphabet)
            // Gray shows the expected letter as a faded outline; a correct drop swaps in a
            // transparent filter so the letter shows in full.
            dragImageAlphabet.setColorFilter(ContextCompat.getColor(AppContext.application, R.color.gray_light))
            if (view.findViewById<AGDragContainer>(R.id.layoutDragContainer) is AGDragContainer) {
                // Slots have dragging switched off and only receive tiles built by
                // populateDragLetters.
                view.findViewById<AGDragContainer>(R.id.layoutDragContainer).enableDragView = false
                // Success path: reveal the letter, play a random Lottie effect, advance index, and
                // check whether the word is complete.
                view.findViewById<AGDragContainer>(R.id.layoutDragContainer).onDragCorrect = { _, _, _ ->
                    view.findViewById<AppCompatImageView>(R.id.imageAlphabet).setColorFilter(ContextCompat.getColor(AppContext.application, R.color.transparent))
                    view.findViewById<AGDragContainer>(R.id.layoutDragContainer).tag = null
                    val lottieCorrect: LottieAnimationView = view.findViewById(R.id.lottieCorrect)
                    try {
                        // The range is 1..4, so the else branch below is never taken; each of the
                        // four files has an equal chance.
                        val randomPosition = (1..4).random()
                        val animation = when (randomPosition) {
                            1 -> "lottie/anim_touch_1.json"
                            2 -> "lottie/anim_touch_2.json"
                            3 -> "lottie/anim_touch_3.json"
                            4 -> "lottie/anim_star.json"
                            else -> "lottie/anim_touch_3.json"
                        }
                        lottieCorrect.visibility = View.VISIBLE
                        lottieCorrect.setAnimation(animation)
                        val viewVisibilityListener = ViewVisibilityListener(lottieCorrect)
                        lottieCorrect.addAnimatorListener(viewVisibilityListener)
                        lottieCorrect.playAnimation()
                    } catch (ex: Exception) {
                    }
                    index++
                    SoundPlayer.playApplause()
                    if (index >= currentWord.toCharArray().size) {
                        // word is completed
                        SoundPlayer.playClap()
                        // The word's own sound plays only once, when the last slot is filled.
                        SoundPlayer.playRaw(currentItem.soundName, null)
                        lottieColorful.visibility = View.VISIBLE
                        lottieColorful.playAnimation()
                        starCount++
                        this.textStarCount.text = starCount.toString()
                        imageStar.setImageResource(R.drawable.nm_star)

                        YoYo.with(Techniques.Tada)
                                .repeat(1)
                                .playOn(imageStar)
                        // Leonids emitter: at most 30 star particles, each living 900 ms; oneShot
                        // fires 30 of them from imageStar.
                        val bubbleEmitter = ParticleSystem(this, 30, R.drawable.effect_star3, 900)
                        bubbleEmitter.setSpeedRange(0.1f, 0.2f)
                        bubbleEmitter.oneShot(imageStar, 30)
                        // The 2000 ms delay lets the celebration play before SpellingCompletion
                        // runs.
                        runDelayed(SpellingCompletion(this), 2000)
                    }
                }
                // Wrong drop: the error sound plays only when sound is on, and the landing
                // container shakes; a playback exception is only logged, so the shake still runs.
                view.findViewById<AGDragContainer>(R.id.layoutDragContainer).onDragWrong = { _, _, landingContainer ->
                    try {
                        if (AppPreferences.isSoundOn()) {
                            val mp = MediaPlayer.create(AppContext.application, R.raw.wrong)
                            mp.setOnCompletionListener(CompletionListener(null))
                            mp.start()
                        }
                    } catch (ex: Exception) {
                        try {
                            Log.e("playMediaFile Error", ex.toString())
                        } catch (ex1: Exception) {

                        }
                    }
                    YoYo.with(Techniques.Shake)
                            .playOn(landingContainer)
                }
            }
        }
    }

    fun populateDragLetters() {
        // Shuffles the same characters used for the slots, so every slot has exactly one tile;
        // repeated letters each get their own tile.
        val updatedList = currentWord.toCharArray().asList().shuffled()
        layoutDragContainer.removeAllViews()
        updatedList.forEach { it1: Char ->
            val it = it1.toString()
            val inflater = AppContext.application.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val viewItem = inflater.inflate(R.layout.layout_spelling_drag, layoutDragContainer, false)
            // The tile's tag carries the same string as its matching slot's tag.
            viewItem.tag = it
            viewItem.findViewById<AppCompatImageView>(R.id.imageAlphabet).setImageResource(it.getAlphabetDrawable(false))
            layoutDragContainer.addView(viewItem)

            // Touch handling is wired only when the inflated root is an AGDragContainer; each
            // touch speaks the letter.
            if (viewItem is AGDragContainer) {
                viewItem.onTouchView = {
                    SoundPlayer.playAlphabet(it.toString(), null)
                    if (showHandGuide) {
                        showHandGuide = false
                        imageHandGuide.clearAnimation()
                        imageHandGuide.visibility = View.GONE
                    }
                }
            }
        }
    }

    fun setupRound() {
        // A new word starts with no correct drops.
        index = 0
        val list = mutableListOf<SpellingLetter>()
        list.add(SpellingLetter("Gấu", R.drawable.anim_bear, R.raw.bear_anim, R.raw.bear))
        list.add(SpellingLetter("Ong", R.drawable.anim_bee, R.raw.bee_anim, R.raw.bee))
        list.add(SpellingLetter("Mèo", R.drawable.anim_cat, R.raw.cat_anim, R.raw.cat))
        list.add(SpellingLetter("ConBò", R.drawable.anim_cow, R.raw.cow_anim, R.raw.cow))
        list.add(SpellingLetter("Quạ", R.drawable.anim_crow, R.raw.crow_anim, R.raw.crow))
        list.add(SpellingLetter("Nai", R.drawable.anim_deer, R.raw.deer_anim, R.raw.deer))
        list.add(SpellingLetter("Chó", R.drawable.anim_dog, R.raw.dog_anim, R.raw.dog))
        list.add(SpellingLetter("Vịt", R.drawable.anim_duck, R.raw.duck_anim, R.raw.duck))
        list.add(SpellingLetter("Voi", R.drawable.anim_elephant, R.raw.elephant_anim, R.raw.elephant))
        list.add(SpellingLetter("Cáo", R.drawable.anim_fox, R.raw.fox_anim, R.raw.fox))
        list.add(SpellingLetter("Ếch", R.drawable.anim_frog, R.raw.frog_anim, R.raw.frog))
        list.add(SpellingLetter("Hươu", R.drawable.anim_giraffe, R.raw.giraffe_anim, R.raw.giraffe))
        list.add(SpellingLetter("Ngựa", R.drawable.anim_horse, R.raw.horse_anim, R.raw.horse))
        list.add(SpellingLetter("SưTử", R.drawable.anim_lion, R.raw.lion_anim, R.raw.lion))
        list.add(SpellingLetter("Khỉ", R.drawable.anim_monkey, R.raw.monkey_anim, R.raw.monkey))
        list.add(SpellingLetter("Lợn", R.drawable.anim_pig, R.raw.pig_anim, R.raw.pig))
        list.add(SpellingLetter("Thỏ", R.drawable.anim_rabbit, R.raw.rabbit_anim, R.raw.rabbit))
        list.add(SpellingLetter("Sóc", R.drawable.anim_squirrel, R.raw.squirrel_anim, R.raw.squirrel))
        list.add(SpellingLetter("Rùa", R.drawable.anim_turtle, R.raw.turtle_anim, R.raw.turtle))
        list.add(SpellingLetter("ConHổ", R.drawable.anim_tiger, R.raw.tiger_anim, R.raw.tiger))
        list.add(SpellingLetter("Táo", R.drawable.f_apple, 0, R.raw.apple))
        list.add(SpellingLetter("Nho", R.drawable.f_grapes, 0, R.raw.grapes))
        list.add(SpellingLetter("Xoài", R.drawable.f_mango, 0, R.raw.mango))
        list.add(SpellingLetter("Cam", R.drawable.f_orange, 0, R.raw.orange))
        list.add(SpellingLetter("Đào", R.drawable.f_peaches, 0, R.raw.peaches))
        list.add(SpellingLetter("Dứa", R.drawable.f_pineapple, 0, R.raw.pineapple))
        list.add(SpellingLetter("ÔTô", R.drawable.veh_car, R.raw.car_anim, R.raw.car))
        list.add(SpellingLetter("CaNô", R.drawable.veh_jet_ski, R.raw.jet_ski_anim, R.raw.jet_ski))
        // A uniform random pick from the 28 entries; the list is never empty, so first() cannot
        // throw.
        currentItem = list.shuffled().toList().first()
        // Slots and tiles are built from this processed form, not from the display name; the name
        // is still used for the picture and sounds through currentItem.
        currentWord = currentItem.name.toLowerNoAccents()
        // Both letter areas stay hidden while the gift box is closed; nothing in this class makes
        // them visible again.
        layoutAlphabet.visibility = View.GONE
        layoutDragContainer.visibility = View.GONE

        imageHint.visibility = View.VISIBLE
        imageHint.setImageResource(R.drawable.hint_anim_list)
        // The cast requires hint_anim_list to be an AnimationDrawable; any other drawable type
        // throws ClassCastException here.
        val drawable1 = this.imageHint.drawable as AnimationDrawable
        drawable1.start()

        imagePicture.clearAnimation()
        // The picture starts at 30% scale, ready for the zoom animations started from the box tap.
        imagePicture.scaleX = 0.3f
        imagePicture.scaleY = 0.3f
        imagePicture.setImageResource(currentItem.image)

        imageBoxBack.visibility = View.VISIBLE
        imageBoxFront.visibility = View.VISIBLE
        imageBoxLid.visibility = View.VISIBLE

        // keep the lid and the front of the box above the picture
        imageBoxLid.bringToFront()
        imageBoxFront.bringToFront()

        val myAnim = AnimationUtils.loadAnimation(this, R.anim.shake)
        // The shake repeats until the box-front tap calls clearAnimation on layoutGiftBox.
        myAnim.repeatCount = Animation.INFINITE
        layoutGiftBox.startAnimation(myAnim)
        myAnim.setAnimationListener(EraserSoundListener())
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, and request code 1 is the only one handled.
        if (resultCode != Activity.RESULT_OK) return

        when (requestCode) {
            1 -> {
                // Clears the stars, then rebuilds the round in the same order as initData.
                starCount = 0
                imageStar.setImageResource(R.drawable.nm_star_blank)
                textStarCount.text = starCount.toString()
                setupRound()
                populateAlphabetViews()
                populateDragLetters()
            }
        }
    }

    override fun initObservers() {
        imageBack.animateIn()
        imageBack.setOnClickListener { onBackPressed() }

        // Box tap: play the pop sound, stop the shake, hide the hint, then run the animation
        // chain.
        imageBoxFront.setOnClickAction {
            try {
                if (AppPreferences.isSoundOn()) {
                    val mp = MediaPlayer.create(AppContext.application, R.raw.wordpop)
                    mp.setOnCompletionListener(CompletionListener(null))
                    mp.start()
                }
            } catch (ex: Exception) {
                Log.e("playMediaFile Error", ex.toString())
            }


            layoutGiftBox.clearAnimation()
            imageHint.visibility = View.GONE

            // The chain is built backwards so each listener already holds its successor: the lid
            // animation's listener gets moveAnim, moveAnim's listener gets bottomUp, and bottomUp
            // ends in SpellingEndListener.
            val bottomUp = AnimationUtils.loadAnimation(this, R.anim.movedown_zoom)
            bottomUp.setAnimationListener(SpellingEndListener(this))
            val moveAnim = AnimationUtils.loadAnimation(this, R.anim.moveup_zoom)
            moveAnim.setDuration(1000)
            moveAnim.setAnimationListener(SpellingMoveAnimListener(this, bottomUp))
            // Only the y position changes: the lid moves 1000 pixels up over 1500 ms.
            val lidAnim = TranslateAnimation(0.0f, 0.0f, 0.0f, -1000.0f)
            lidAnim.setDuration(1500)
            lidAnim.setAnimationListener(SpellingLidEndListener(this, moveAnim))
            // start the lid animation after a short delay
            runDelayed(BoxLidAnimationRunner(this, lidAnim), 700)
        }

        BounceEffect.attach(imagePicture)
        imagePicture.setOnClickAction {
            val resId = currentItem.sound
            try {
                if (AppPreferences.isSoundOn()) {
                    // If currentItem.sound is 0, the generic random_whish clip plays instead of
                    // the item's sound.
                    val mp = if (resId != 0) MediaPlayer.create(AppContext.application, resId) else MediaPlayer.create(AppContext.application, R.raw.random_whish)
                    mp.setOnCompletionListener(CompletionListener(null))
                    mp.start()
                }
            } catch (ex: Exception) {
                Log.e("playMediaFile Error", ex.toString())
            }
        }
    }
}
