/*
 * Runs a phonics leaf scene with four leaves that each show the same letter. The letter key and
 * word come from the arguments, and the word's matching letters are coloured red in a hidden body
 * text. All four leaves share one tap handler, and tapCount, not the tapped leaf, decides which
 * leaf shakes, plays the eraser sound and disappears. The leaves are disabled for the 700 ms until
 * that leaf is gone. After the fourth, the word is shown and onDone follows 3000 ms later. Tapping
 * the spider plays its animation and sound independently of the count.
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
import android.view.animation.AnimationUtils
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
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
 * Letter-tapping scene: four leaves show the same letter, and each tap shakes and removes the next
 * leaf in order; the fourth shows the word, then reports through onDone.
 */
internal class PhonicLeafFragment : BaseFragment() {

    override fun getLayoutId(): Int = R.layout.fragment_phonic_leaf

    /**
     * Keeps "a" when "alphabets" is absent.
     */
    private var alphabet: String = "a"
    /**
     * Keeps "apple" when "card_name" is absent.
     */
    private var cardName: String = "apple"
    /**
     * A null value means the fourth leaf only reveals the word.
     */
    var onDone: ((Unit) -> Unit)? = null

    /**
     * Counts taps on any leaf. Values 1–3 select layoutAlpha1–3, and anything higher selects
     * layoutAlpha4.
     */
    private var tapCount = 0

    override fun initViews() {
        arguments?.getString("alphabets")?.let { alphabet = it }
        arguments?.getString("card_name")?.let { cardName = it }
    }

    override fun initData() {
        // Every leaf gets the same handler, so tapping layoutAlpha3 first still removes
        // layoutAlpha1.
        AndroidUtils.setOnClick(requireView().findViewById<ConstraintLayout>(R.id.layoutAlpha1)) {
            onLetterTapped(this)
        }
        AndroidUtils.setOnClick(requireView().findViewById<ConstraintLayout>(R.id.layoutAlpha2)) {
            onLetterTapped(this)
        }
        AndroidUtils.setOnClick(requireView().findViewById<ConstraintLayout>(R.id.layoutAlpha3)) {
            onLetterTapped(this)
        }
        AndroidUtils.setOnClick(requireView().findViewById<ConstraintLayout>(R.id.layoutAlpha4)) {
            onLetterTapped(this)
        }

        val spiderImg = requireView().findViewById<AppCompatImageView>(R.id.imageSpider)
        AndroidUtils.setOnClick(spiderImg) {
            // The animation starts before the sound, so a failing player still leaves it running.
            playSpiderHappy(this)
            try {
                if (AppPreferences.isSoundOn()) {
                    MediaPlayer.create(AppContext.application, R.raw.monster2)
                        .apply {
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
        }
    }

    override fun initListeners() {
        requireView().findViewById<AppCompatImageView>(R.id.imageBody).setImageResource(alphabet.getAnimalLetterDrawable())
        requireView().findViewById<AppCompatTextView>(R.id.textAlpha1).text = alphabet.toVietnameseLetter()
        requireView().findViewById<AppCompatTextView>(R.id.textAlpha2).text = alphabet.toVietnameseLetter()
        requireView().findViewById<AppCompatTextView>(R.id.textAlpha3).text = alphabet.toVietnameseLetter()
        requireView().findViewById<AppCompatTextView>(R.id.textAlpha4).text = alphabet.toVietnameseLetter()
        // line2 and line3 start hidden.
        requireView().findViewById<AppCompatImageView>(R.id.line2).visibility = View.GONE
        requireView().findViewById<AppCompatImageView>(R.id.line3).visibility = View.GONE
        // Same highlighting as the cookie scene. For alphabet "a" and cardName "banana", indices
        // 1, 3 and 5 turn red. Indices from the converted copy must match positions in the
        // original cardName.
        val letter = cardName.lowercase(Locale.getDefault()).removeAccents().toCharArray()
        val firstLetter = alphabet.stripNumericSuffix()
        val spannable = SpannableString(cardName)

        letter.forEachIndexed { index: Int, ch: Char ->
            if (firstLetter == ch.toString()) {
                spannable.setSpan(ForegroundColorSpan(Color.RED), index, index + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        val textBody = requireView().findViewById<AppCompatTextView>(R.id.textBody)
        textBody.text = spannable

        // Hide the text initially
        textBody.visibility = View.GONE

        // The hint stays visible until the first leaf tap hides it.
        requireView().findViewById<AppCompatImageView>(R.id.imageHint).visibility = View.VISIBLE
        val hintView = requireView().findViewById<AppCompatImageView>(R.id.imageHint)
        hintView.setImageResource(R.drawable.hint_anim_list)
        (hintView.drawable as? AnimationDrawable)
            ?.start()
    }

    /**
     * The four leaves are always switched together, so no leaf can take a tap while another is
     * shaking.
     */
    private fun setLayoutsEnabled(enabled: Boolean) {
        requireView().findViewById<ConstraintLayout>(R.id.layoutAlpha1).isEnabled = enabled
        requireView().findViewById<ConstraintLayout>(R.id.layoutAlpha2).isEnabled = enabled
        requireView().findViewById<ConstraintLayout>(R.id.layoutAlpha3).isEnabled = enabled
        requireView().findViewById<ConstraintLayout>(R.id.layoutAlpha4).isEnabled = enabled
    }

    private fun onLetterTapped(layout: PhonicLeafFragment) {
        requireView().findViewById<AppCompatImageView>(R.id.imageHint).clearAnimation()
        requireView().findViewById<AppCompatImageView>(R.id.imageHint).visibility = View.GONE
        // layout is this same fragment, so this updates the field read in the delayed block.
        layout.tapCount++
        val tappedLayout = when (layout.tapCount) {
            1 -> requireView().findViewById<ConstraintLayout>(R.id.layoutAlpha1)
            2 -> requireView().findViewById<ConstraintLayout>(R.id.layoutAlpha2)
            3 -> requireView().findViewById<ConstraintLayout>(R.id.layoutAlpha3)
            else -> {requireView().findViewById<ConstraintLayout>(R.id.layoutAlpha4)}
        }
        tappedLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_leaf))
        // Disabling before the delay means each tap's shake, sound and removal finish before the
        // next one is counted.
        setLayoutsEnabled(false)
        // A fresh player per tap frees itself on completion. A null from create throws on the next
        // call and is only logged.
        try {
            if (AppPreferences.isSoundOn()) {
                MediaPlayer.create(AppContext.application, R.raw.eraser)
                    .apply {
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

        // The leaf is hidden 700 ms after the tap (600 + 100) and the leaves take taps again. After
        // the fourth leaf the word shows and onDone fires 3000 ms later, when the Java twin's does
        // (SpiderDropAction's 1000 ms spider drop, then SpiderAnimationListener's 2000 ms wait).
        postDelayedIfAlive(600) {
            postDelayedIfAlive(100) {
                tappedLayout.clearAnimation()
                tappedLayout.visibility = View.GONE
                setLayoutsEnabled(true)
                // The leaves are disabled until this block runs, so tapCount is still this tap's
                // value. For the fourth tap at time 0, the leaf disappears at 700 ms and onDone
                // fires at 3700 ms.
                if (tapCount >= 4) {
                    requireView().findViewById<AppCompatTextView>(R.id.textBody).visibility = View.VISIBLE
                    // The safe call skips the callback when onDone is null.
                    postDelayedIfAlive(3000) { onDone?.invoke(Unit) }
                }
            }
        }


    }

    /**
     * The views come from this fragment, and only the delay uses layout, which is the same
     * fragment here.
     */
    private fun playSpiderHappy(layout: PhonicLeafFragment) {
        requireView().findViewById<AppCompatImageView>(R.id.imageSpider).setImageResource(R.drawable.spiderhappy)
        requireView().findViewById<AppCompatImageView>(R.id.imageSpider).apply {
            (drawable as? AnimationDrawable)?.start()
        }
        // Stop the spider animation after 1.5 seconds

        layout.postDelayedIfAlive(1500) {
            // Stopping after 1500 ms leaves spiderhappy showing on its current frame. The next tap
            // sets it again and restarts it.
            requireView().findViewById<AppCompatImageView>(R.id.imageSpider).apply {
                (drawable as? AnimationDrawable)?.stop()
            }
        }
    }

    /**
     * Only defers to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()

    }
}
