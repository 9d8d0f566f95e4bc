/*
 * Shows one pager page per letter key, with a letter card image, an animal picture for that key
 * and a caption taken from a string array. Every occurrence of the letter in the caption is
 * colored red. Taps on the letter image or on the animal image go, with the key, to the two
 * optional listeners. The listeners are read at click time, so they can be set before or after
 * binding.
 */
package app.learn.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.color.getAnimalLetterDrawable
import app.color.removeAccents
import app.color.stripNumericSuffix
import app.core.AppContext
import app.ui.BasePagerAdapter
import app.ui.BaseViewHolder
import app.extensions.onSingleClick
import net.sellevex.kids.vietnames.R
import java.util.Locale

class AlphabetCardAdapter(viewPager: ViewPager2) : BasePagerAdapter<String>(viewPager) {

    /**
     * Called with the tapped letter image view and the bound key. A null value means taps on the
     * letter image do nothing.
     */
    @JvmField var alphabetClickListener: ((View, String) -> Unit)? = null
    /**
     * Called with the tapped animal image view and the bound key. A null value means taps on the
     * animal image do nothing.
     */
    @JvmField var cardClickListener: ((View, String) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return AlphabetCardHolder(parent)
    }

    inner class AlphabetCardHolder(
        viewGroup: ViewGroup
    ) : BaseViewHolder<String>(viewGroup, R.layout.row_alpha_card) {

        override fun bind(item: String, viewGroup: ViewGroup) {
            super.bind(item, viewGroup)

            val alphabetImage = itemView.findViewById<AppCompatImageView>(R.id.imageAlphabet)
            // Keys with a numeric suffix select their own card drawable. Any key not listed gives
            // 0, so the letter image gets no valid resource.
            val alphabetRes = when(item) {
                "a1" -> R.drawable.card_a1
                "e1" -> R.drawable.card_e1
                "u1" -> R.drawable.card_u1
                "o1" -> R.drawable.card_o1
                "o2" -> R.drawable.card_o2
                "d1" -> R.drawable.card_d1
                "a2" -> R.drawable.card_a2
                "a" -> R.drawable.card_a
                "b" -> R.drawable.card_b
                "c" -> R.drawable.card_c
                "d" -> R.drawable.card_d
                "e" -> R.drawable.card_e
                "f" -> R.drawable.card_f
                "g" -> R.drawable.card_g
                "h" -> R.drawable.card_h
                "i" -> R.drawable.card_i
                "j" -> R.drawable.card_j
                "k" -> R.drawable.card_k
                "l" -> R.drawable.card_l
                "m" -> R.drawable.card_m
                "n" -> R.drawable.card_n
                "o" -> R.drawable.card_o
                "p" -> R.drawable.card_p
                "q" -> R.drawable.card_q
                "r" -> R.drawable.card_r
                "s" -> R.drawable.card_s
                "t" -> R.drawable.card_t
                "u" -> R.drawable.card_u
                "v" -> R.drawable.card_v
                "w" -> R.drawable.card_w
                "x" -> R.drawable.card_x
                "y" -> R.drawable.card_y
                "z" -> R.drawable.card_z
                else -> 0
            }
            alphabetImage.setImageResource(alphabetRes)

            val cardImage = itemView.findViewById<AppCompatImageView>(R.id.imageCard)
            cardImage.setImageResource(item.getAnimalLetterDrawable)

            // The caption is chosen by the holder's current position, not by the key, so the array
            // entries must be in the same order as the pager items.
            val cardArray = AppContext.application.resources.getStringArray(R.array.alphabets_card_array)
            val cardText = cardArray[currentPosition]
            // The text is lowercased and passed through removeAccents only for matching. The
            // indices found here are used on the original cardText, so each normalized character
            // must sit at the same index as its source character.
            val cardTextLowerCase = cardText.lowercase(Locale.getDefault()).removeAccents().toCharArray()

            val currentAlphabetLower = item.stripNumericSuffix

            val cardSpannable = SpannableString(cardText)
            // Each matching character gets its own one-character red span. For example, with
            // currentAlphabetLower "b" and caption "Bé", index 0 matches and only "B" turns red.
            // Each comparison is against a single character, so a value longer than one character
            // never matches.
            for (i in cardTextLowerCase.indices) {
                if (currentAlphabetLower == cardTextLowerCase[i].toString()) {
                    val foregroundColorSpan = ForegroundColorSpan(Color.RED)
                    cardSpannable.setSpan(foregroundColorSpan, i , i + 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
            }
            val cardTextView = itemView.findViewById<AppCompatTextView>(R.id.textCard)
            cardTextView.text = cardSpannable

            alphabetImage.onSingleClick {
                alphabetClickListener?.invoke(it, item)
            }

            cardImage.onSingleClick {
                cardClickListener?.invoke(it, item)
            }
        }
    }
}
