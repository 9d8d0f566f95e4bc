package app.animal.scenes

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.media.MediaPlayer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.audio.SoundPlayer2
import app.color.getAnimalLetterDrawable
import app.color.removeAccents
import app.color.stripNumericSuffix
import app.color.toVietnameseLetter
import app.prefs.AppPreferences
import app.core.AppContext
import app.ui.BaseFragment
import net.sellevex.kids.vietnames.R
import java.util.HashMap
import java.util.Locale
import app.audio.CompletionListener

/**
 * ANIMAL SCENE — KHINH KHÍ CẦU CÓ VOI (Phonic Balloon Fragment).
 *
 * - **4 khinh khí cầu** hiển thị chữ cái của bài (từ `alphabets`)
 * - **Hình minh họa** ở trung tâm và **tên từ khóa** (ẩn ban đầu), các chữ cái khớp được tô **đỏ**
 * - Chạm vào khinh khí cầu → ẩn gợi ý, phát âm chữ cái, khóa các khinh khí cầu rồi chạy animation
 * - Chạm vào voi → chạy animation voi + phát âm thanh
 */
class PhonicBalloonFragment : BaseFragment() {

    /** View cache. */
    private var viewCache: HashMap<Int, View>? = null

    /** Số lần chạm vào khinh khí cầu. */
    private var tapCount: Int = 0

    /** Called 2000 ms after the fourth balloon shows the word. */
    var onComplete: ((Unit) -> Unit)? = null

    /**
     * Layout của fragment = `R.layout.fragment_phonic_balloon`.
     */
    override fun getLayoutId(): Int = R.layout.fragment_phonic_balloon

    // ────────────────────────────────────────────────────────────────────────────
    // Fragment data — caller inject qua arguments
    // ────────────────────────────────────────────────────────────────────────────

    /**
     * Chữ cái của bài (từ `arguments.getString("alphabets")`).
     */
    private var alphabet = "a"

    /**
     * Tên từ khóa (từ `arguments.getString("card_name")`) — các chữ cái khớp với [alphabet] được tô đỏ.
     */
    private var cardName = "apple"

    // ────────────────────────────────────────────────────────────────────────────
    // initViews — đọc arguments
    // ────────────────────────────────────────────────────────────────────────────

    override fun initViews() {
        // When an argument is missing or null, the default "a" or "apple" is kept.
        arguments?.getString("alphabets")?.also { alphabet = it }
        arguments?.getString("card_name")?.also { cardName = it }
    }

    // ────────────────────────────────────────────────────────────────────────────
    // initListeners — setup body image + action texts + color tọa độ chữ cái trong cardName
    // ────────────────────────────────────────────────────────────────────────────

    override fun initListeners() {
        // ── 1. Body image (động vật) ─────────────────────────────────────────────
        val imageBodyView = findViewCached(R.id.imageBody) as AppCompatImageView
        imageBodyView.setImageResource(getAnimalLetterDrawable(alphabet))

        // ── 2. 4 khinh khí cầu (alpha1..4) ──────────────────────────────────────
        (findViewCached(R.id.textAlpha1) as AppCompatTextView).text = alphabet.toVietnameseLetter()
        (findViewCached(R.id.textAlpha2) as AppCompatTextView).text = alphabet.toVietnameseLetter()
        (findViewCached(R.id.textAlpha3) as TextView).text = alphabet.toVietnameseLetter()
        (findViewCached(R.id.textAlpha4) as AppCompatTextView).text = alphabet.toVietnameseLetter()

        // ── 3. Tên từ khóa, các chữ cái khớp với chữ cái của bài ⟶ ĐỎ ─────────
        // So sánh trên bản chữ thường đã bỏ dấu, tô màu trên [cardName] gốc theo cùng vị trí.
        val foo = cardName.lowercase(Locale.getDefault()).removeAccents()
        // The indices come from foo but are applied to the original cardName. They line up only
        // while lowercasing and removing accents keep each character at the same position.
        val tmp = SpannableString(cardName)
        val alphabetLetter = alphabet.stripNumericSuffix()
        // Each character is compared as a one-character string, so only a one-letter
        // alphabetLetter can ever match. Example: "a" against "Apple" colours index 0.
        foo.toCharArray().forEachIndexed { idx, letter ->
            if (alphabetLetter == letter.toString()) {
                tmp.setSpan(ForegroundColorSpan(Color.RED), idx, idx + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        val textBodyView = findViewCached(R.id.textBody) as AppCompatTextView
        textBodyView.text = tmp
        // The word stays hidden until animateCorrectTap shows it after the fourth balloon.
        textBodyView.visibility = View.GONE

        // ── 4. Hint animation ─────────────────────────
        val imageHint = findViewCached(R.id.imageHint) as AppCompatImageView
        imageHint.visibility = View.VISIBLE
        // An AnimationDrawable does not run by itself; it needs the start() call below.
        imageHint.setImageResource(R.drawable.hint_anim_list)
        (imageHint.drawable as? AnimationDrawable)?.start()
    }

    // ────────────────────────────────────────────────────────────────────────────
    // initData — click listeners trên 4 alpha + voi
    // ────────────────────────────────────────────────────────────────────────────

    override fun initData() {
        /**
         * 4 khinh khí cầu (alpha1..4) click → [onHintClicked] xử lý, voi click → [playElephantAnimation] + âm thanh.
         */
        (findViewCached(R.id.layoutAlpha1) as ConstraintLayout).setOnClickListener(balloonClickListener(0))
        (findViewCached(R.id.layoutAlpha2) as ConstraintLayout).setOnClickListener(balloonClickListener(1))
        (findViewCached(R.id.layoutAlpha3) as ConstraintLayout).setOnClickListener(balloonClickListener(2))
        (findViewCached(R.id.layoutAlpha4) as ConstraintLayout).setOnClickListener(balloonClickListener(3))
        (findViewCached(R.id.imageElephant) as AppCompatImageView).setOnClickListener(balloonClickListener(4))
    }

    /**
     * Factory sinh [View.OnClickListener] với index (0..4) mapping:
     * - 0..3: 4 khinh khí cầu → [onHintClicked]
     * - 4: voi → [playElephantAnimation] + phát âm thanh nếu được bật
     */
    private fun balloonClickListener(index: Int): View.OnClickListener {
        return View.OnClickListener {
            when (index) {
                0, 1, 2, 3 -> onHintClicked()
                4 -> {
                    playElephantAnimation()
                    try {
                        if (AppPreferences.isSoundEnabled()) {
                            // An exception in this block is only logged. The elephant animation
                            // has already been started above, so it still plays.
                            val player = MediaPlayer.create(AppContext.application, R.raw.elephant_anim)
                            player.setOnCompletionListener(CompletionListener(null))
                            player.start()
                        }
                    } catch (e: Exception) {
                        Log.e("playMediaFile Error", e.toString())
                    }
                }
            }
        }
    }

    /**
     * Handler khi user tap 1 trong 4 khinh khí cầu: ẩn gợi ý, phát âm chữ cái,
     * khóa cả 4 khinh khí cầu rồi chạy [BalloonPopAction] sau 600ms.
     */
    private fun onHintClicked() {
        // Stop hint animation
        (findViewCached(R.id.imageHint) as AppCompatImageView).clearAnimation()
        val imageHint = findViewCached(R.id.imageHint) as AppCompatImageView
        imageHint.visibility = View.GONE

        tapCount++

        // Phát âm chữ cái của bài
        SoundPlayer2.playSound(alphabet, null)
        // The balloons are disabled before the delay and are only re-enabled 500ms after the pop,
        // which runs 600ms after the tap. That blocks taps for about 1100ms.
        setAlphabetEnabled(false)
        postDelayedIfAlive(BalloonPopAction(), 600)
    }

    private inner class BalloonPopAction : () -> Unit {
        override fun invoke() {
            // The nth tap pops balloon n, whichever balloon was tapped, as BalloonPopAction picks.
            val n = minOf(tapCount, 4) - 1
            animateCorrectTap(
                (findViewCached(BALLOON_LAYOUTS[n]) as ConstraintLayout),
                (findViewCached(BALLOON_TEXTS[n]) as AppCompatTextView),
                (findViewCached(BALLOON_IMAGES[n]) as AppCompatImageView),
                BALLOON_POPS[n],
            )
        }
    }

    /**
     * Chạy animation voi, đổi ảnh [wrongAlphaText] sang [animateAlpha], ẩn [correctAlphaText],
     * rồi sau 500ms hiện tên từ khóa và mở khóa các khinh khí cầu.
     */
    private fun animateCorrectTap(
        balloon: View,
        correctAlphaText: TextView,
        wrongAlphaText: ImageView,
        animateAlpha: Int,
    ) {
        playElephantAnimation()

        // The popped balloon's image is replaced here right away by its pop drawable, so the
        // pop image is what shows. The later stop only acts if the current drawable is an
        // AnimationDrawable.
        wrongAlphaText.setImageResource(animateAlpha)
        correctAlphaText.visibility = View.GONE
        postDelayedIfAlive(object : () -> Unit {
            override fun invoke() {
                balloon.visibility = View.GONE
                // This ends the tap lock started in onHintClicked.
                setAlphabetEnabled(true)
                // After the fourth balloon the word shows and onComplete follows 2000 ms later.
                if (tapCount >= 4) {
                    (findViewCached(R.id.textBody) as AppCompatTextView).visibility = View.VISIBLE;
                    postDelayedIfAlive({ onComplete?.invoke(Unit) }, 2000)
                }
        }
        }, 500)
    }

    /**
     * The cache is created on first use. A null findViewById result is cached too. When the
     * fragment has no view, this returns null and caches nothing.
     */
    override fun findViewCached(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        viewCache?.get(id)?.let { return it }
        val view = view ?: return null
        val resolved = view.findViewById<View>(id)
        viewCache?.put(id, resolved)
        return resolved
    }

    /**
     * Dọn [viewCache] khi view bị hủy.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is cleared so that views from the destroyed hierarchy are not returned after
        // the view is recreated.
        viewCache?.clear()
    }

    /**
     * Chạy animation của voi rồi dừng sau 1500ms.
     */
    private fun playElephantAnimation() {
        val imageElephantView = findViewCached(R.id.imageElephant) as AppCompatImageView
        imageElephantView.setImageResource(R.drawable.elephant_alphabet)
        (imageElephantView.drawable as? AnimationDrawable?)?.start();
        // Because of the `as?`, this stop does nothing if the elephant image was replaced by a
        // drawable that is not an AnimationDrawable in the meantime.
        postDelayedIfAlive(object : () -> Unit {
            override fun invoke() {
                (findViewCached(R.id.imageElephant) as AppCompatImageView)?.apply {
                    ((drawable) as? AnimationDrawable?)?.stop();
                }
            }
        }, 1500)
    }

    /**
     * Bật/tắt đồng thời 4 khinh khí cầu (4 alpha) — dùng để khóa tap trong lúc animation đang chạy.
     */
    private fun setAlphabetEnabled(enabled: Boolean) {
        (findViewCached(R.id.layoutAlpha1) as ConstraintLayout).isEnabled = enabled;
        (findViewCached(R.id.layoutAlpha2) as ConstraintLayout).isEnabled = enabled;
        (findViewCached(R.id.layoutAlpha3) as ConstraintLayout).isEnabled = enabled;
        (findViewCached(R.id.layoutAlpha4) as ConstraintLayout).isEnabled = enabled;
    }

    /** Hằng số của fragment. */
    companion object {
        const val INITIAL_INDEX = 0

        // Balloon n's layout, letter, image and pop drawable, as BalloonPopAction picks them.
        private val BALLOON_LAYOUTS = intArrayOf(R.id.layoutAlpha1, R.id.layoutAlpha2, R.id.layoutAlpha3, R.id.layoutAlpha4)
        private val BALLOON_TEXTS = intArrayOf(R.id.textAlpha1, R.id.textAlpha2, R.id.textAlpha3, R.id.textAlpha4)
        private val BALLOON_IMAGES = intArrayOf(R.id.imageBalloon1, R.id.imageBalloon2, R.id.imageBalloon3, R.id.imageBalloon4)
        private val BALLOON_POPS = intArrayOf(R.drawable.pop_1, R.drawable.pop_2, R.drawable.pop_3, R.drawable.pop_4)
    }
}
