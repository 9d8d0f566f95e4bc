/*
 * Builds a memory-game grid from a BoardConfig, sizing square tiles so every row and column fits
 * within boardWidth and boardHeight. setBoard rebuilds the board as a vertical stack of horizontal
 * row layouts and records each inflated TileView in tileViews under its id. It loads each tile's
 * image with Glide, attaches a TileClickListener and plays a bounce animation. hideTile fades a
 * tile out, then clears flippedIds and re-enables every descendant view. The companion object
 * gives outside code access to the config and to the enable toggle.
 */
package net.sellevex.kids.education.ui.memory

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.animation.BounceInterpolator
import android.widget.LinearLayout

import androidx.core.view.descendants

import app.memory.board.BoardConfig
import app.memory.board.TileClickListener
import app.model.PictureInfo

import com.bumptech.glide.Glide
import app.util.AndroidUtils
import kotlin.math.max
import kotlin.math.min

import net.sellevex.kids.vietnames.R

class BoardGameView(context: Context, attrs: AttributeSet) :
        LinearLayout(context, attrs) {

    /**
     * Assign both dimensions before setBoard, which divides them into the tile size; left at 0,
     * the size comes out zero or negative.
     */
    @JvmField var boardWidth: Int = 0
    @JvmField var boardHeight: Int = 0

    var onFlipCardEvent: ((tileId: Int, flipCount: Int, tile: PictureInfo, needsHide: Boolean, isCorrectNow: Boolean) -> Unit)? = null

    /**
     * setBoard resets this to 0 whenever a new board is built.
     */
    @JvmField var flipCount: Int = 0
    /**
     * lateinit, so getBoardConfig throws UninitializedPropertyAccessException until setBoard has
     * run.
     */
    private lateinit var boardConfig: BoardConfig
    private var tileLayoutParams: LinearLayout.LayoutParams? = null
    private var tileSize = 0
    // mapping between position and it's view
    @JvmField val tileViews = HashMap<Int, TileView>()
    // flipped cards
    @JvmField val flippedIds = ArrayList<Int>()

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        clipToPadding = false
    }

    /**
     * descendants walks all nested views, so both the row layouts and the tiles inside them get
     * toggled.
     */
    private fun setEnableAll(isEnable: Boolean) {
        for (x in this.descendants) {
            x.isEnabled = isEnable
        }
    }

    fun setBoard(config: BoardConfig) {
        this.boardConfig = config
        flipCount = 0

        val availableSize: Int
        val spaceSize = context.resources.getDimensionPixelSize(R.dimen.margin_small)
        val density = context.resources.displayMetrics.density
        // Margin shrinks as difficulty rises but never drops below 1dp; with spaceSize 8px and
        // density 2, difficulty 1 gives max(2, 4) = 4, while difficulty 3 gives max(2, -4) = 2.
        val newSpaceSize =
                max((1 * density).toInt(), (spaceSize - (boardConfig.difficulty * 2 * density)).toInt())
        // Totals two margins per row, e.g. 4 rows at 4px gives 32; the same total is subtracted
        // from the width too.
        var spaceRequire = 0
        for (x in 0 until boardConfig.rows) {
            spaceRequire += newSpaceSize * 2
        }

        // tiles are sized by the smaller of the height per row and the width per column
        availableSize = (boardHeight - spaceRequire) / boardConfig.rows
        // E.g. height 1000, width 600, 4 rows, 3 columns, spaceRequire 32: (968)/4 = 242 and 568/3
        // = 189, so tiles are 189px; integer division truncates.
        tileSize = min(availableSize, (boardWidth - spaceRequire) / boardConfig.columns)

        // One shared square params instance sized by tileSize; tileSize also limits the decoded
        // image.
        tileLayoutParams = LinearLayout.LayoutParams(tileSize, tileSize)
        tileLayoutParams?.setMargins(newSpaceSize, newSpaceSize, newSpaceSize, newSpaceSize)

        // Clears the previous grid so repeated calls rebuild it; tileViews entries are overwritten
        // by id rather than cleared.
        removeAllViews()
        for (row in 0 until boardConfig.rows) {

            val content = LinearLayout(context).apply {
                orientation = HORIZONTAL
                gravity = Gravity.CENTER
            }

            for (column in 0 until boardConfig.columns) {
                // Row-major id, e.g. row 1, column 2 with 3 columns gives 5; it also indexes
                // listTile, which needs at least rows*columns items.
                val tileId = row * boardConfig.columns + column
                val view = LayoutInflater.from(context).inflate(R.layout.view_tile, content, false)
                        .apply { layoutParams = tileLayoutParams }

                content.addView(view)
                content.clipChildren = false
                // The cast requires view_tile's root to be a TileView, otherwise a
                // ClassCastException is thrown.
                tileViews[tileId] = view as TileView

                val imageResId: Int = boardConfig.listTile[tileId].resImage
                view.objectView?.let { Glide.with(view).load(imageResId).override(tileSize).into(it) }

                view.cardView?.setBackgroundResource(boardConfig.bgCard)
                view.objectView?.setBackgroundResource(boardConfig.bgObject)

                AndroidUtils.animateView(view)

                // on single tap touch view
                view.setOnClickListener(TileClickListener(this, view, tileId))

                // show animation
                view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                val scaleDownX = ObjectAnimator.ofFloat(view, "scaleX", 0.8f, 1.0f)
                scaleDownX.interpolator = BounceInterpolator()
                val scaleDownY = ObjectAnimator.ofFloat(view, "scaleY", 0.8f, 1.0f)
                scaleDownY.interpolator = BounceInterpolator()
                val scaleDown = AnimatorSet()
                scaleDown.playTogether(scaleDownX, scaleDownY)
                scaleDown.duration = 500
                scaleDown.start()
            }

            addView(
                content,
                LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            )
            // Disabling clipping on rows and root lets bouncing tiles draw past their parents'
            // bounds.
            content.clipChildren = false
        }
        clipChildren = false
    }

    /**
     * Fades alpha to 0 over 500ms; INVISIBLE keeps the tile's slot, so the grid does not reflow
     * once it is hidden.
     */
    fun hideTile(tile: TileView?) {
        val scaleDown = ObjectAnimator.ofFloat(tile, "alpha", 0.0f)
        scaleDown.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                tile?.setLayerType(View.LAYER_TYPE_NONE, null)
                tile?.visibility = INVISIBLE
                flippedIds.clear()
                setAllEnabled(this@BoardGameView, true)
            }
        })
        scaleDown.setDuration(500)
        tile?.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        scaleDown.start()
    }

    companion object {
        /**
         * Static entry points for Java callers that hold a view reference.
         */
        @JvmStatic fun getBoardConfig(view: BoardGameView): BoardConfig {
            return view.boardConfig
        }

        @JvmStatic fun setAllEnabled(view: BoardGameView, isEnable: Boolean) {
            view.setEnableAll(isEnable)
        }
    }
}
