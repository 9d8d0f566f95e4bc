/*
 * Runs a phonics cookie scene. The letter key and word come from the fragment arguments and are
 * shown in four letter labels and a body text, with the word's matching letters coloured red. An
 * animated hint plays until the first cookie tap. Each cookie tap hides the hint, increments
 * tapCount, plays the letter sound, disables the cookie and hands off to CookieTapAction 600 ms
 * later. CookieTapAction reaches this fragment's public fields and its happy-dog animation through
 * the companion accessor. initListeners builds the views from alphabet and cardName as initViews
 * left them.
 */
package app.animal.scenes

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import app.audio.SoundPlayer2
import app.color.getAnimalLetterDrawable
import app.color.removeAccents
import app.color.stripNumericSuffix
import app.color.toVietnameseLetter
import app.prefs.AppPreferences
import app.core.AppContext
import app.ui.BaseFragment
import net.sellevex.kids.vietnames.R
import java.util.Locale
import app.util.AndroidUtils
/**
 * Cookie scene: a cookie tap plays the letter and takes a bite (CookieTapAction). Tapping the dog
 * plays its own sound and animation.
 */
internal class PhonicCookieFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_phonic_cookie

    @JvmField var alphabet: String = "a"
    /**
     * Keeps "apple" when "card_name" is missing. Its letters are matched against alphabet for
     * highlighting.
     */
    private var cardName: String = "apple"
    /**
     * Stays null until setOnDone or a direct assignment sets it.
     */
    @JvmField var onDone: ((Unit) -> Unit)? = null

    // The screen sets onDone through this, as it does on the other scenes.
    fun setOnDone(onDone: ((Unit) -> Unit)?) {
        this.onDone = onDone
    }

    /**
     * Only cookie taps increment this; the fourth eats the cookie and leads to onDone.
     */
    @JvmField var tapCount = 0

    /**
     * Null arguments or absent keys leave both defaults untouched.
     */
    override fun initViews() {
        arguments?.getString("alphabets")?.let { alphabet = it }
        arguments?.getString("card_name")?.let { cardName = it }
    }

    override fun initData() {
        // The happy animation runs after the try block, so it plays even when sound is off or the
        // player throws.
        AndroidUtils.setOnClick(requireView().findViewById<AppCompatImageView>(R.id.imageDog)) {
            try {
                if (AppPreferences.isSoundOn()) {
                    // MediaPlayer.create returns null on failure. The following call on it then
                    // throws, and the catch only logs it.
                    MediaPlayer.create(AppContext.application, R.raw.dog_anim)
                        .apply {
                            // Each tap creates its own player, and this listener frees it once it
                            // finishes, so quick repeated taps overlap their sounds.
                            setOnCompletionListener { mp ->
                                mp.reset()
                                mp.release()
                            }
                        }
                        .start()
                }
            } catch (ex: Exception) {
                Log.e("playMediaFile Error", ex.toString())
            }
            playDogHappy(this)
        }
        AndroidUtils.setOnClick(requireView().findViewById<AppCompatImageView>(R.id.imageCookie)) {

            // Only the first tap has a visible effect here, because later taps find the hint
            // already gone.
            requireView().findViewById<AppCompatImageView>(R.id.imageHint).clearAnimation()
            requireView().findViewById<AppCompatImageView>(R.id.imageHint).visibility = View.GONE
            // Counted before the delay, so CookieTapAction already sees this tap.
            tapCount++

            SoundPlayer2.playAlphabetSound(alphabet, null)
            // Disabling the cookie stops a second tap from being counted while the 600 ms wait
            // runs.
            requireView().findViewById<AppCompatImageView>(R.id.imageCookie).isEnabled = false

            postDelayedIfAlive(CookieTapAction(CookieGameScreen(this)), 600L)
        }
    }

    override fun initListeners() {

        requireView().findViewById<AppCompatImageView>(R.id.imageBody).setImageResource(alphabet.getAnimalLetterDrawable())
        requireView().findViewById<AppCompatTextView>(R.id.textAlpha1).text = alphabet.toVietnameseLetter()
        requireView().findViewById<AppCompatTextView>(R.id.textAlpha2).text = alphabet.toVietnameseLetter()
        requireView().findViewById<AppCompatTextView>(R.id.textAlpha3).text = alphabet.toVietnameseLetter()
        requireView().findViewById<AppCompatTextView>(R.id.textAlpha4).text = alphabet.toVietnameseLetter()

        // Highlight matching character in cardName
        val letter = cardName.lowercase(Locale.getDefault()).removeAccents().toCharArray()
        // This is compared with single characters as strings, so only a one-character result can
        // match anything. For example, alphabet "a" and cardName "banana" colour indices 1, 3 and
        // 5.
        val firstLetter = alphabet.stripNumericSuffix()
        val spannable = SpannableString(cardName)

        // Indices come from the lowercased, accent-stripped copy but are applied to the original
        // cardName, so the two must line up character for character.
        letter.forEachIndexed { index: Int, ch: Char ->
            if (firstLetter == ch.toString()) {
                spannable.setSpan(ForegroundColorSpan(Color.RED), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        val textBody = requireView().findViewById<AppCompatTextView>(R.id.textBody)
        textBody.text = spannable

        // Hide the text initially
        textBody.visibility = View.GONE

        requireView().findViewById<AppCompatImageView>(R.id.imageHint).visibility = View.VISIBLE
        val hintView = requireView().findViewById<AppCompatImageView>(R.id.imageHint)

        // With a non-animated drawable, the as? cast gives null and the hint stays static.
        hintView.setImageResource(R.drawable.hint_anim_list)
        (hintView.drawable as? AnimationDrawable)
            ?.start()

    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * The views come from this fragment's view, while the timer comes from layout. The companion
     * passes the same fragment for both.
     */
    private fun playDogHappy(layout: PhonicCookieFragment) {
        requireView().findViewById<AppCompatImageView>(R.id.imageDog).setImageResource(R.drawable.dog_happy)
        requireView().findViewById<AppCompatImageView>(R.id.imageDog).apply {
            (drawable as? AnimationDrawable)?.start()
        }
        // Stop the dog animation after 1 second

        layout.postDelayedIfAlive(1000) {
            requireView().findViewById<AppCompatImageView>(R.id.imageDog).apply {
                (drawable as? AnimationDrawable)?.stop()
            }
        }
    }

    companion object {
        // CookieTapAction shows the happy dog through this.
        @JvmStatic fun `access$playDogHappy`(fragment: PhonicCookieFragment) = fragment.playDogHappy(fragment)
    }
}
