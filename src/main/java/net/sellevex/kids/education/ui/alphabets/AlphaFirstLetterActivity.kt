/*
 * A picture-matching round: five random catalog entries appear as pictures beside empty boxes, and
 * shuffled name tiles slide in to be dragged onto those boxes. initData reads the screen size,
 * calls setupLetters, then shows either a lock-game ad or a banner. setupLetters binds the targets
 * through setupDragLetter and the tiles through setupOptionView, and both share selectedLetters.
 * Each correct drop removes its entry, and emptying the list awards a star and, after a delay,
 * opens the reward screen. An OK result from that screen resets the star and calls setupLetters
 * again for a new round.
 */
package net.sellevex.kids.education.ui.alphabets

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.util.DisplayMetrics
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.core.AppContext
import app.ads.base.BaseAdActivity
import app.learn.model.GameType
import app.model.SpellingLetter
import app.prefs.AppPreferences
import app.prefs.isSoundOn
import app.audio.SoundPlayer2
import app.alphabet.BoingSoundListener
import app.alphabet.SlideInViewAction
import app.color.CatalogLists
import app.color.pickTechnique
import app.color.toLowerNoAccents
import com.airbnb.lottie.LottieAnimationView
import com.daimajia.androidanimations.library.Techniques
import com.daimajia.androidanimations.library.YoYo
import com.plattysoft.leonids.ParticleSystem
import app.extensions.fadeTo
import app.extensions.setSafeOnClickListener
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer
import net.sellevex.kids.vietnames.R
import java.util.Collections
import java.util.Locale
import app.audio.CompletionListener

class AlphaFirstLetterActivity : BaseAdActivity() {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Width is the start offset for sliding the picture layout in from the left, and height sets
     * how far the hint hand travels.
     */
    private var screenWidth = 0
    private var screenHeight = 0

    /**
     * Goes up by one when a round is completed and back to zero when the reward screen returns
     * RESULT_OK.
     */
    private var starCount = 0
    override fun getLayoutId(): Int {
        return R.layout.activity_alpha_first_letter
    }

    /**
     * Shuffled in place every round, and its first five entries are taken, so it must hold at
     * least five items or subList throws.
     */
    private val allLetters = CatalogLists.getExtendedItems()
    /**
     * Holds the entries not yet matched in this round; correct drops remove from it, and an empty
     * list ends the round.
     */
    private val selectedLetters = ArrayList<SpellingLetter>()
    /**
     * Cleared on the first touch of any option tile and never set again, so the hint hand appears
     * in the first round only.
     */
    private var showHand = true
    override fun initObservers() {
        // Fade Back Button
        findViewById<AppCompatImageView>(R.id.imageBack).fadeTo()
        // The back arrow routes through onBackPressed, so it behaves like the system back button.
        findViewById<AppCompatImageView>(R.id.imageBack).setOnClickListener {
            onBackPressed()
        }
    }

    override fun initData() {
        super.initData()
        // Get the current screen width
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        screenWidth = displayMetrics.widthPixels

        displayMetrics.also {
            windowManager.defaultDisplay.getMetrics(it)
            screenHeight = it.heightPixels
        }
        setupLetters()

        // Check whether this game is in the locked games list
        if (AppPreferences.instance.appLockGames?.isLockGame == true && AppPreferences.instance.appLockGames?.games?.contains(GameType.AL_FIRST_LETTER.name) == true) {
            // Reached only when locking is enabled and this game's name is in the list; a null
            // lock config or games list falls through to the banner.
            showLockGameAd()
        } else {
            // Show Banner
            val banner = findViewById<LinearLayout>(R.id.layoutBanner)
            showBanner(banner)
        }
    }

    private fun setupLetters() {
        Collections.shuffle(allLetters)
        // The list is reused across rounds, so it is emptied before the new five are added.
        selectedLetters.clear()
        selectedLetters.addAll(allLetters.subList(0, 5))

        // Targets are bound in the picked order: entry 0 goes to slot 1, entry 4 to slot 5.
        setupDragLetter(findViewById(R.id.dragLetter1), findViewById(R.id.textDragLetter1), findViewById(R.id.imageObject1), selectedLetters[0])
        setupDragLetter(findViewById(R.id.dragLetter2), findViewById(R.id.textDragLetter2), findViewById(R.id.imageObject2), selectedLetters[1])
        setupDragLetter(findViewById(R.id.dragLetter3), findViewById(R.id.textDragLetter3), findViewById(R.id.imageObject3), selectedLetters[2])
        setupDragLetter(findViewById(R.id.dragLetter4), findViewById(R.id.textDragLetter4), findViewById(R.id.imageObject4), selectedLetters[3])
        setupDragLetter(findViewById(R.id.dragLetter5), findViewById(R.id.textDragLetter5), findViewById(R.id.imageObject5), selectedLetters[4])


        // Shuffled again so the tile row does not follow the picture order; the same five entries
        // feed both rows.
        Collections.shuffle(selectedLetters)
        setupOptionView(findViewById(R.id.dragOpt1), findViewById(R.id.textOpt1), selectedLetters[0], 0)
        setupOptionView(findViewById(R.id.dragOpt2), findViewById(R.id.textOpt2), selectedLetters[1], 1)
        setupOptionView(findViewById(R.id.dragOpt3), findViewById(R.id.textOpt3), selectedLetters[2], 2)
        setupOptionView(findViewById(R.id.dragOpt4), findViewById(R.id.textOpt4), selectedLetters[3], 3)
        setupOptionView(findViewById(R.id.dragOpt5), findViewById(R.id.textOpt5), selectedLetters[4], 4)

        // Set up object
        findViewById<ConstraintLayout>(R.id.layoutObject).visibility = View.INVISIBLE
        // The picture layout stays hidden for 2500 ms, which is when the last option tile is
        // scheduled to slide in.
        runDelayed({
            findViewById<ConstraintLayout>(R.id.layoutObject).visibility = View.VISIBLE

            // Starts a full screen width to the left and ends at the layout's own place; on a 1080
            // px wide screen it starts at -1080.
            val animation = TranslateAnimation(
                -screenWidth.toFloat(),
                0f,
                0f,
                0f
            )
            animation.duration = 1500
            findViewById<ConstraintLayout>(R.id.layoutObject).startAnimation(animation)
            animation.setAnimationListener(BoingSoundListener())

            // Show the drop down hand
            if (showHand) {
                // A sound failure is only logged, so the hand still appears.
                try {
                    if (AppPreferences.instance.isSoundOn) {
                        playMediaFile(R.raw.first_letter)
                    }
                } catch (exception: Exception) {
                    Log.e("playMediaFile Error", exception.toString())
                }

                findViewById<AppCompatImageView>(R.id.imageHand).visibility = View.VISIBLE
                // Rises by a quarter of the screen height, for example -480 px on a 1920 px tall
                // screen.
                val handDrop = TranslateAnimation(0f, 0f, 0f, -screenHeight.toFloat() / 4)
                handDrop.duration = 1000
                handDrop.fillAfter = true
                handDrop.repeatMode = -1
                // Loops until an option touch clears it in setupOptionView.
                handDrop.repeatCount = Animation.INFINITE

                findViewById<AppCompatImageView>(R.id.imageHand).startAnimation(handDrop)
            }
        }, 2500)
    }

    /**
     * Prepares one target slot: a fixed, non-draggable box named after the entry, its picture and
     * tap sound, and the handlers for wrong and correct drops.
     */
    private fun setupDragLetter(dragLetterView: AGDragContainer, textLetterView: TextView, imageLetterView: ImageView, letter: SpellingLetter) {
        // Removes every "Con ", "Quả " and "Cái " from the name, trims it, then passes it through
        // toLowerNoAccents; setupOptionView builds its tags with the same expression.
        val letterName = letter.name.replace("Con ", "").replace("Quả ", "").replace("Cái ", "").trim().toLowerNoAccents()
        dragLetterView.visibility = View.VISIBLE
        textLetterView.visibility = View.VISIBLE
        // Text and background are reset because the same views are reused each round after a
        // correct drop has filled them.
        textLetterView.text = ""
        textLetterView.background = ContextCompat.getDrawable(AppContext.application, R.drawable.small_box)

        dragLetterView.setEnableDragView(false)
        // The uppercased name matches the tag given to this entry's option tile.
        dragLetterView.tag = letterName.uppercase(Locale.getDefault())
        // A wrong drop plays a sound and shakes the dragged tile.
        dragLetterView.setOnDragWrong { draggingView, _, _ ->
            try {
                if (AppPreferences.instance.isSoundOn) {
                    playMediaFile(R.raw.wrong)
                }
            } catch (exception: Exception) {
                Log.e("playMediaFile Error", exception.toString())
            }
            YoYo.with(Techniques.Shake).playOn(draggingView)
        }
        dragLetterView.setOnDragCorrect { draggingView, _, _ ->
            val sparkDrawable = when ((1..3).random()) {
                1 -> R.drawable.spark_yellowdot
                2 -> R.drawable.spark_red
                else -> R.drawable.spark_bluedot
            }
            // Thirty particles with a 900 ms lifetime, all emitted at once from the filled box.
            val colorSet = ParticleSystem(this, 30, sparkDrawable, 900L)
            colorSet.setSpeedRange(0.1f, 0.2f)
            colorSet.oneShot(textLetterView, 30)

            // Once filled, the box no longer carries the name the tiles are tagged with.
            dragLetterView.tag = null
            // The dragged tile is hidden and the box shows the name; it takes the tile's
            // background when the tile has one, otherwise small_box stays.
            draggingView.visibility = View.INVISIBLE
            textLetterView.text = letterName.uppercase(Locale.getDefault())
            draggingView.background?.let {
                textLetterView.background = it
            }
            val letterSound = letter.soundName
            // Completion does nothing; with sound off it is called directly.
            val letterSoundCompleteAction: (Unit) -> Unit = {}

            try {
                if (AppPreferences.instance.isSoundOn) {
                    playMediaFile(letterSound, completeAction = letterSoundCompleteAction)
                } else {
                    letterSoundCompleteAction(Unit)
                }
            } catch (exception: Exception) {
                Log.e("playMediaFile Error", exception.toString())
            }

            //
            // Active the hit word: Scale Up and Back Down
            //
            imageLetterView.startAnimation(AnimationUtils.loadAnimation(this, R.anim.shake_zoom))

            // Move item remove from needed lists
            selectedLetters.remove(letter)

            // After all five entries are matched the list is empty and the celebration runs.
            if (selectedLetters.isEmpty()) {
                findViewById<ImageView>(R.id.lottieColorful).visibility = View.VISIBLE
                findViewById<LottieAnimationView>(R.id.lottieColorful).playAnimation()

                try {
                    if (AppPreferences.instance.isSoundOn) {
                        playMediaFile(R.raw.clap)
                    }
                } catch (exception: Exception) {
                    try {
                        Log.e("playMediaFile Error", exception.toString())
                    } catch (exception: Exception) {
                    }
                }


                // Animation the "Star" Image
                // Show number of star
                starCount++
                findViewById<AppCompatTextView>(R.id.textStarCount).text = "$starCount"
                // Swaps the star to its filled image; onActivityResult puts the blank one back.
                findViewById<AppCompatImageView>(R.id.imageStar).setImageResource(R.drawable.nm_star)

                // Apply the Tada animation from Library
                YoYo.with(Techniques.Tada).repeat(1).playOn(findViewById(R.id.imageStar));

                // Star particles mark the win, and the reward screen opens 2000 ms later.
                val colorSet2 = ParticleSystem(this, 30, R.drawable.effect_star3, 900L)
                colorSet2.setSpeedRange(0.1f, 0.2f)
                colorSet2.oneShot(findViewById(R.id.imageStar), 30)


                //
                // Show the Reward
                //
                runDelayed(FirstLetterRewardAction, 2000)
            }

        }

        imageLetterView.setImageResource(letter.image)
        // Tapping the picture replays its sound and plays a randomly picked YoYo technique on it.
        imageLetterView.setSafeOnClickListener {
            try {
                if (AppPreferences.instance.isSoundOn) {
                    playMediaFile(letter.soundName)
                }
            } catch (exception: Exception) {
                Log.e("playMediaFile Error", exception.toString())
            }
            YoYo.with(pickTechnique()).playOn(imageLetterView)
        }
    }

    // Plays a raw sound resource and hands the completion to the given action
    private fun playMediaFile(resId: Int, completeAction: ((Unit) -> Unit)? = null) {
        // MediaPlayer.create returns null when it cannot create the player, and the next call then
        // throws; every caller wraps this in try and logs it.
        val player = MediaPlayer.create(AppContext.application, resId)
        player.setOnCompletionListener(CompletionListener(completeAction))
        player.start()
    }

    /**
     * Request code 1 is the one onActivityResult handles.
     */
    private val FirstLetterRewardAction: () -> Unit = {
        startActivityForResult(Intent(this@AlphaFirstLetterActivity,
                AlphaRewardActivity::class.java),
            1)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only RESULT_OK starts a new round; with any other result the matched board stays as it
        // is.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1 -> {
                    this@AlphaFirstLetterActivity.starCount = 0
                    findViewById<AppCompatImageView>(R.id.imageStar).setImageResource(R.drawable.nm_star_blank)
                    findViewById<AppCompatTextView>(R.id.textStarCount).text = "${this@AlphaFirstLetterActivity.starCount}"

                    // A fresh set of five is drawn and all slots and tiles are rebound.
                    setupLetters()
                }
            }
        }
    }


    /**
     * Prepares one draggable tile tagged with the entry's name; touching it says the name and
     * dismisses the hint hand.
     */
    private fun setupOptionView(dragOptionView: AGDragContainer, textOptionView: TextView, letter: SpellingLetter, index: Int) {
        val letterName = letter.name.replace("Con ", "").replace("Quả ", "").replace("Cái ", "").trim().toLowerNoAccents()
        dragOptionView.visibility = View.VISIBLE
        // The text starts invisible and is handed to SlideInViewAction after the delay.
        textOptionView.visibility = View.INVISIBLE

        dragOptionView.tag = letterName.uppercase(Locale.getDefault())
        textOptionView.text = letterName.uppercase(Locale.getDefault())

        dragOptionView.setOnTouchView {
            // Sound is played by the stripped name through SoundPlayer2, not by resource id as
            // elsewhere.
            SoundPlayer2.playSound(letterName, null)

            if (showHand) {
                showHand = false
                findViewById<AppCompatImageView>(R.id.imageHand).clearAnimation()
                findViewById<AppCompatImageView>(R.id.imageHand).visibility = View.GONE
            }
        }

        // Display each option after a delay based on its index
        val startTransAnimation = SlideInViewAction(textOptionView)

        // Tiles are staggered 500 ms apart: index 0 at 500 ms, index 4 at 2500 ms.
        runDelayed(startTransAnimation, 500L + (index * 500L))
    }
}
