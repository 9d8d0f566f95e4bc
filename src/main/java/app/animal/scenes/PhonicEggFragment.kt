/*
 * Shows one letter scene: the letter's animal picture and text, the card name with every letter
 * matching the current letter coloured red but hidden, and a looping hint animation. initViews
 * copies letter and cardName from the arguments, so initListeners, which reads both, only sees
 * those values if it runs after initViews; otherwise the defaults "a" and "apple" are used.
 * initData wires two taps. Tapping the bunny plays a sound and a short jump animation. Tapping the
 * egg hides the hint, counts the tap, plays the letter sound and hands off to EggTapAction after a
 * delay.
 */
package app.animal.scenes

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import app.audio.SoundPlayer2
import app.audio.CompletionListener
import app.color.getAnimalLetterDrawable
import app.color.removeAccents
import app.color.stripNumericSuffix
import app.color.toVietnameseLetter
import app.core.AppContext
import app.prefs.AppPreferences
import app.ui.BaseFragment
import app.extensions.setOnViewClickListener
import net.sellevex.kids.vietnames.R
import java.util.Locale

class PhonicEggFragment : BaseFragment() {

    private val layoutId: Int = R.layout.fragment_phonic_egg

    @JvmField var callback: ((Unit) -> Unit)? = null
    /**
     * Starts at INITIAL_TAPS and grows by one for each egg tap handled in initData; as a public
     * field it can be read and changed from outside this class.
     */
    @JvmField var tapCount = INITIAL_TAPS

    @JvmField var letter = "a"
    var cardName = "apple"

    override fun getLayoutId(): Int {
        return layoutId
    }

    override fun initViews() {
        arguments?.getString("alphabets")?.let {
            letter = it
        }
        arguments?.getString("card_name")?.let {
            cardName = it
        }
    }

    override fun initListeners() {

        val imageBodyView: AppCompatImageView = requireView().findViewById(R.id.imageBody)
        imageBodyView.setImageResource(letter.getAnimalLetterDrawable())

        val textAlpha: AppCompatTextView = requireView().findViewById(R.id.textAlpha)
        textAlpha.text = letter.toVietnameseLetter()

        // Clear the cracked egg and star images
        val imageEggCrack: AppCompatImageView = requireView().findViewById(R.id.imageEggCrack)
        imageEggCrack.setImageResource(0)

        val imageStar: AppCompatImageView = requireView().findViewById(R.id.imageStar)
        imageStar.setImageResource(0)

        // The name is lowercased and stripped of accents before comparing, while the spans go on
        // the untouched cardName; for cardName "Apple" and letter "a", cols is a,p,p,l,e and only
        // index 0 turns red.
        val cols = cardName.lowercase(Locale.getDefault()).removeAccents().toCharArray()
        val currentLetter = letter.stripNumericSuffix()
        val spannable =
            SpannableString(cardName)

        // Highlight in red every character of the card name that matches the current letter
        for ((index, col) in cols.withIndex()) {
            // Each char is compared as a one-character string, so a currentLetter longer than one
            // character matches nothing and the name gets no red.
            if (currentLetter == "$col") {
                spannable.setSpan(
                    ForegroundColorSpan(Color.RED),
                    index, index + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }
        val textBody: AppCompatTextView = requireView().findViewById(R.id.textBody)
        textBody.text = spannable
        // The highlighted text is assigned now but kept invisible; nothing in this class makes it
        // visible again.
        textBody.isVisible = false

        requireView().findViewById<AppCompatImageView>(R.id.imageHint).isVisible = true
        // Because of the as? cast, the hint is only animated when hint_anim_list yields an
        // AnimationDrawable; otherwise it stays a still image.
        requireView().findViewById<AppCompatImageView>(R.id.imageHint)
            .setImageResource(R.drawable.hint_anim_list)
        (requireView().findViewById<AppCompatImageView>(R.id.imageHint).drawable as? AnimationDrawable)?.start()
    }

    /**
     * Runs from the delayed task after a bunny tap: it clears any view animation and swaps the
     * jump frames for the still bunny image, which also drops the running AnimationDrawable.
     */
    private fun stopBunnyAnimationOnEnd() {
        requireView().findViewById<AppCompatImageView>(R.id.imageBunny).apply {
            clearAnimation()
            this.setImageResource(R.drawable.bunny)
        }
    }

    override fun initData() {

        requireView().findViewById<AppCompatImageView>(R.id.imageBunny)
            .apply {
                setOnViewClickListener {
                    try {
                        // Sound plays only when the preference is on; any exception from creating
                        // or starting the player is logged, and the jump animation below still
                        // runs.
                        if (AppPreferences.isSoundOn()) {
                            MediaPlayer.create(AppContext.application, R.raw.rabbit_anim).apply {
                                setOnCompletionListener(
                                    CompletionListener(null))
                                start()
                            }
                        }
                    } catch (e: Exception) {
                        Log.e("playMediaFile Error", e.toString())
                    }

                    requireView().findViewById<AppCompatImageView>(R.id.imageBunny)
                        .setImageResource(R.drawable.bunnyjump)
                    // Here this is the bunny view from apply, so its drawable is the bunnyjump
                    // image just set.
                    val an = (this.drawable as? AnimationDrawable)
                    an?.start()
                    // 300L * 5 gives 1500 ms before the bunny is reset to its still image.
                    postDelayedIfAlive({
                        stopBunnyAnimationOnEnd()
                    }, 300L * 5)
                }
            }


        requireView().findViewById<AppCompatImageView>(R.id.imageEgg)
            .apply {
                setOnViewClickListener {
                    requireView().findViewById<AppCompatImageView>(R.id.imageHint)
                        .clearAnimation()
                    requireView().findViewById<AppCompatImageView>(R.id.imageHint).isVisible = false
                    // From INITIAL_TAPS of 0, the first tap leaves tapCount at 1.
                    tapCount++
                    SoundPlayer2.instance.playSound(letter, null)
                    // The egg is disabled before EggTapAction is scheduled 600 ms later; this
                    // class never re-enables it.
                    requireView().findViewById<AppCompatImageView>(R.id.imageEgg).setEnabled(false)
                    postDelayedIfAlive(EggTapAction(this@PhonicEggFragment), 600L)
                }
            }
    }

    companion object {
        const val INITIAL_TAPS = 0
    }
}
