/*
 * Runs one round at a time of a missing-letter spelling game. pickLetter chooses a word and a
 * letter position in it, and showQuestion then displays the picture, the word with that letter
 * replaced by "...", and four tiles to drag. The shared fields currentSpelling, currentLetter and
 * letterIndex carry the choice from the first step to the second, so pickLetter must run before
 * showQuestion. Two SpellingDropHandler instances handle wrong and correct drops. A successful
 * result with request code 1 resets the star count and starts a new round.
 */
package net.sellevex.kids.education.ui.spelling

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.util.Log
import android.view.View
import android.widget.TextView
import app.audio.SoundPlayer2
import app.ads.base.BaseAdActivity
import app.color.AnimationPicker
import app.color.CatalogLists
import app.model.SpellingLetter
import app.prefs.AppPreferences
import app.spelling.anim.LionEntranceAction
import app.core.AppContext
import com.daimajia.androidanimations.library.YoYo
import app.extensions.fadeIn
import app.extensions.setOnViewClick
import kotlinx.android.synthetic.main.activity_spelling_missing.*
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer
import net.sellevex.kids.vietnames.R
import unnamed.SpellingDropHandler
import java.util.Locale
import app.audio.CompletionListener

class SpellingMissingActivity : BaseAdActivity() {
    private val layoutRes = R.layout.activity_spelling_missing
    /**
     * Shuffled in place on every pick, so it must not be empty when first() is called.
     */
    private val letters: ArrayList<SpellingLetter> = CatalogLists.getExtendedItems()
    private var currentSpelling: SpellingLetter = SpellingLetter()
    private var currentLetter: String = ""
    /**
     * Position of the hidden letter in currentSpelling.name. It is set only by pickLetter and read
     * by showQuestion.
     */
    private var letterIndex = 0
    @JvmField var starCount: Int = 0

    // The word of the round as SpellingDropHandler fills it in and says it once the letter is right
    class LetterInfo(@JvmField val letter: String, @JvmField val soundResId: Int)
    @JvmField var letterInfo = LetterInfo("", 0)

    companion object {
        const val DEFAULT_TAG = 0
    }

    // The round helpers pick a new word (nextRound) and then show it (resetRound)
    fun nextRound() = pickLetter()
    fun resetRound() = showQuestion()

    @SuppressLint("ClickableViewAccessibility")
    override fun initData() {
        super.initData()

        // MediaPlayer.create returns null when it fails, and the resulting exception is caught and
        // logged, so the screen still sets up without sound.
        try {
            val areSoundsOn = AppPreferences.isSoundOn()
            if (areSoundsOn) {
                val mPlayer =
                    MediaPlayer.create(AppContext.application, R.raw.missing_main)
                mPlayer.setOnCompletionListener(CompletionListener(null))
                mPlayer.start()
            }

        } catch (e: Exception) {
            Log.e("playMediaFile Error", e.toString())
        }
        lottieLionHappy.setAnimation("lottie/lion_happy.json")
        lottieLionHappy.playAnimation()
        // The question views are hidden here. In this file, only the letter tiles are shown again
        // later, through ShowViewAction.
        imageObject.visibility = View.INVISIBLE
        layoutObject.visibility = View.INVISIBLE
        layoutLetter.visibility = View.INVISIBLE
        layoutStarCount.visibility = View.INVISIBLE

        runDelayed(LionEntranceAction(this), 2000)

        showBanner(layoutBanner)
    }

    // Picks a random word and a random letter of it that carries no tone mark
    fun pickLetter() {
        currentLetter = ""
        letters.shuffle()
        currentSpelling = letters.first()
        letterInfo = LetterInfo(currentSpelling.name, currentSpelling.sound)
        // The loop repeats while the chosen character is blank or appears in one of the
        // tone-marked vowel strings. The word must therefore contain at least one other character.
        // For example, in "mèo" only index 0 or 2 can be kept.
        while (currentLetter.trim().isEmpty() || "àáạảãầấậẩẫằắặẳẵ".contains(currentLetter, ignoreCase = true) || "èéẹẻẽềếệểễ".contains(currentLetter, ignoreCase = true) || "ìíịỉĩ".contains(currentLetter, ignoreCase = true) || "òóọỏõồốộổỗờớợởỡ".contains(currentLetter, ignoreCase = true) || "ùúụủũừứựửữ".contains(currentLetter, ignoreCase = true) || "ỳýỵỷỹ".contains(currentLetter, ignoreCase = true)){
            letterIndex = currentSpelling.name.indices.random()
            currentLetter = currentSpelling.name.substring(letterIndex, letterIndex + 1)
        }
    }

    fun showQuestion() {
        imageObject.setImageResource(currentSpelling.image)
        // With "mèo" and letterIndex 2, the text becomes "mè...".
        val replaceLetter = currentSpelling.name.replaceRange(letterIndex, letterIndex + 1, "...")

        textObject.text = replaceLetter
        dragObject.enableDragView = false
        // The drop target's tag is the correct letter, and each tile's tag is its own letter, so
        // the correct tile has the same tag as the target.
        dragObject.tag = currentLetter

        // The first argument separates the wrong-drop handler (0) from the correct-drop handler
        // (1). Both receive this activity.
        dragObject.onDragWrong = SpellingDropHandler(0, this)
        dragObject.onDragCorrect = SpellingDropHandler(1, this)

        val errorLetters = AppContext.application.resources
            .getStringArray(R.array.alphabets_array_vietnamese)
            .toMutableList()

        // Removes one lowercase copy of the answer so that it cannot appear again as a wrong
        // choice. An uppercase answer is therefore still matched.
        errorLetters.remove(currentLetter.lowercase(Locale.getDefault()))

        val questionLetters = ArrayList<String>()
        questionLetters.add(currentLetter)
        // This needs at least three letters left in the alphabet array, or subList throws.
        questionLetters.addAll(errorLetters.shuffled().subList(0, 3))
        // The answer plus three wrong letters are shuffled, so the correct tile can be in any of
        // the four slots.
        val finalLetters = questionLetters.shuffled()
        // Delays of 500 to 2000 ms make the tiles appear one after another.
        setupDragItem(finalLetters[0], dragLetter1, textLetter1, 500)
        setupDragItem(finalLetters[1], dragLetter2, textLetter2, 1000)
        setupDragItem(finalLetters[2], dragLetter3, textLetter3, 1500)
        setupDragItem(finalLetters[3], dragLetter4, textLetter4, 2000)
    }

    fun setupDragItem(letter: String, view: AGDragContainer, letterView: TextView, delayMillis: Long) {
        // The letter is hidden until ShowViewAction runs after delayMillis.
        letterView.visibility = View.INVISIBLE
        letterView.text = letter
        view.tag = letter

        // Touching a tile speaks its letter in lowercase and removes the hand guide for good.
        view.setOnTouchView {
            SoundPlayer2.playAlphabet(letter.lowercase(Locale.getDefault()), null)
            imageHandGuide.visibility = View.GONE
            imageHandGuide.clearAnimation()
        }

        runDelayed(ShowViewAction(letterView), delayMillis)
    }

    override fun getLayoutId(): Int {
        return layoutRes
    }

    override fun initObservers() {
        imageBack.fadeIn()
        imageBack.setOnClickListener {
            onBackPressed()
        }

        imageObject.setOnViewClick {
            YoYo.with(AnimationPicker.pickRandomTechnique()).playOn(imageObject)

            try {
                val mediaToPlay = currentSpelling.sound
                // A sound resource of 0 means the word has no audio, so a fallback boing is played
                // instead.
                if (mediaToPlay != 0) {
                    val areSoundsOn = AppPreferences.isSoundOn()
                    if (areSoundsOn) {
                        val mPlayer = MediaPlayer.create(AppContext.application, mediaToPlay)
                        mPlayer.setOnCompletionListener(CompletionListener(null))
                        mPlayer.start()
                    }

                }else {
                    val areSoundsOn = AppPreferences.isSoundOn()
                    if (areSoundsOn) {
                        val mPlayer = MediaPlayer.create(AppContext.application, R.raw.random_anim_boing)
                        mPlayer.setOnCompletionListener(CompletionListener(null))
                        mPlayer.start()
                    }
                }
            } catch (e: Exception) {
                Log.e("playMediaFile Error", e.toString())
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results leave the current round and stars unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return
        }

        if (requestCode == 1)
        { //revert all progress

            // The star count is cleared before a fresh word is picked and shown, in the same
            // pickLetter-then-showQuestion order that the round requires.
            starCount = 0
            imageStar.setImageResource(R.drawable.nm_star_blank)
            textStarCount.setText(starCount.toString())

            pickLetter()
            showQuestion()

        }
    }
}
