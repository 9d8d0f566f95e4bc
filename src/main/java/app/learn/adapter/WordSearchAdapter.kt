/*
 * Shows each WordSearch entry as an uppercased letter cell in a RecyclerView list. A selected
 * entry is green with white text, and any other entry is white with the default text color. An
 * optional horizontal padding is applied to each row.
 */
package app.learn.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.core.AppContext
import app.ui.BaseListAdapter
import app.ui.BaseViewHolder
import app.extensions.setPaddingLeftRight
import net.sellevex.kids.education.entity.WordSearch
import net.sellevex.kids.vietnames.R
import java.util.Locale

class WordSearchAdapter(rcv: RecyclerView) : BaseListAdapter<WordSearch>(rcv) {

    /**
     * Left and right padding in pixels, applied to each row on bind. Only values above 0 are
     * applied, so 0 leaves the row's existing padding as it is.
     */
    var itemPadding = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WordSearchHolder(parent)
    }

    inner class WordSearchHolder(viewGroup: ViewGroup) : BaseViewHolder<WordSearch>(viewGroup, R.layout.row_word_search) {

        override fun bind(item: WordSearch, viewGroup: ViewGroup) {
            super.bind(item, viewGroup)

            if (itemPadding > 0) {
                itemView.setPaddingLeftRight(itemPadding, itemPadding)
            }

            val textWord = itemView.findViewById<AppCompatTextView>(R.id.textWord)
            textWord.text = item.alphabet.uppercase(Locale.getDefault())
            // Both branches set the background and the text color, so a recycled row never keeps
            // the colors of the entry it showed before.
            if (item.isSelected) {
                textWord.setBackgroundColor(ContextCompat.getColor(AppContext.application, R.color.green))
                textWord.setTextColor(ContextCompat.getColor(AppContext.application, R.color.white))
            } else {
                textWord.setBackgroundColor(ContextCompat.getColor(AppContext.application, R.color.white))
                textWord.setTextColor(ContextCompat.getColor(AppContext.application, R.color.text_default))
            }
            // The row itself is reset to transparent on every bind, so only the text cell shows
            // the selection color.
            itemView.setBackgroundColor(ContextCompat.getColor(AppContext.application, R.color.transparent))
        }
    }
}
