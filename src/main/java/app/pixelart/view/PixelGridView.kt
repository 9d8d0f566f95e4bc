/*
 * Draws an editable pixel grid and checks it against a target picture. Each IntTriple holds a row,
 * a column and a ColorPalette index. listPixelGrid holds the filled cells, and hintPicture holds
 * outlines that are drawn only when showHint is on. Touch down and move add, recolor or remove the
 * cell under the finger, depending on ColorPalette.paletteReady. Lifting the finger compares the
 * hosting activity's drawn cells with its pictureCells and shows a DiffGameDialog on a match. Cell
 * size follows the view size through updateCellSize, which runs on every size change and every
 * change to the row or column count.
 */
package app.pixelart.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import app.core.AppContext
import net.sellevex.kids.education.ui.pixelart.PixelArtDrawingActivity
import unnamed.PixelArtClickHandler

class PixelGridView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    /**
     * The grid dimensions both start at 10 from init. A value below 1 makes updateCellSize leave
     * the cell size unchanged.
     */
    private var numColumns = 0
    private var numRows = 0
    /**
     * The pixel size of one cell comes from integer division. For example, a width of 1005 over 10
     * columns gives 100 and leaves a 5-pixel strip on the right outside the grid.
     */
    private var cellWidth = 0
    private var cellHeight = 0
    var showHint = false
    /**
     * setPicture replaces this reference, so touch edits change the caller's list directly.
     */
    var listPixelGrid = ArrayList<IntTriple>()
    private var hintPicture = ArrayList<IntTriple>()
    val linePaint = Paint()
    val hintPaint = Paint()
    val fillPaint = Paint()
    /**
     * Matches a cell by row and column only, ignoring color. It returns 0 when nothing matches,
     * and the touch handler checks containsPixel before calling it.
     */
    fun indexOfPixel(pixel: IntTriple): Int{
        for (i in listPixelGrid.indices){
            if (listPixelGrid[i].first==pixel.first && listPixelGrid[i].second==pixel.second) return i;
        }
        return 0;
    }
    /**
     * Matches by row and column only, so a cell counts as present whatever its color.
     */
    fun containsPixel(pixel: IntTriple):Boolean {
        for (i in listPixelGrid.indices){
            if (listPixelGrid[i].first==pixel.first && listPixelGrid[i].second==pixel.second) return true;
        }
        return false;
    }
    override fun onDraw(canvas: Canvas) {
        canvas.drawColor(Color.WHITE)
        // With no rows or no columns, only the white background is drawn.
        if (this.numColumns == 0 || this.numRows == 0) return
        val width = this.width
        val height = this.height

        for (i in listPixelGrid.indices) {
            // Each cell spans column*cellWidth to (column+1)*cellWidth across and row*cellHeight
            // to (row+1)*cellHeight down. For example, row 2 and column 3 with 100-pixel cells
            // cover x 300 to 400 and y 200 to 300.
            fillPaint.color = ContextCompat.getColor(AppContext.application, ColorPalette.colorIds[listPixelGrid[i].third])
            canvas.drawRect((listPixelGrid[i].second * cellWidth).toFloat(), (listPixelGrid[i].first * cellHeight).toFloat()
                , ((listPixelGrid[i].second + 1)*cellWidth).toFloat(), ((listPixelGrid[i].first + 1)*cellHeight).toFloat(), fillPaint)
        }
        if (showHint)
            for (i in hintPicture.indices) {
                hintPaint.color = ContextCompat.getColor(AppContext.application, ColorPalette.colorIds[hintPicture[i].third])
                // Hint cells are stroked outlines drawn 4 pixels inside each cell's edges, with
                // the 7-pixel stroke set in init.
                canvas.drawRect((hintPicture[i].second * cellWidth+4).toFloat(), (hintPicture[i].first * cellHeight+4).toFloat()
                    , ((hintPicture[i].second + 1)*cellWidth-4).toFloat(), ((hintPicture[i].first + 1)*cellHeight-4).toFloat(), hintPaint)
            }
        // Draw where the grid lines will be
        for (i in 0 until numColumns) {
            // The first line is drawn 7 pixels wide as the border and the rest 1 pixel wide. The
            // width is set on every pass because linePaint is shared by all lines.
            if (i==0) linePaint.strokeWidth = 7f else linePaint.strokeWidth = 1f
            canvas.drawLine((i * cellWidth).toFloat(), 0f, (i * cellWidth).toFloat(), height.toFloat(), linePaint)
        }
        for (i in 0 until numRows) {
            if (i==0) linePaint.strokeWidth = 7f else linePaint.strokeWidth = 1f
            canvas.drawLine(0f, (i * cellHeight).toFloat(), width.toFloat(), (i * cellHeight).toFloat(), linePaint)
        }
        // The closing borders are drawn 1 pixel inside numRows*cellHeight and
        // numColumns*cellWidth. That is the grid's real extent, which can fall short of the view
        // size after the integer division.
        linePaint.strokeWidth = 7f
        canvas.drawLine(0f, (numRows * cellHeight -1).toFloat(), width.toFloat(), (numRows * cellHeight -1).toFloat(), linePaint)
        canvas.drawLine((numColumns * cellWidth -1).toFloat(), 0f, (numColumns * cellWidth -1).toFloat(), height.toFloat(), linePaint)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                // The touch position is divided by the cell size and truncated to an index. For
                // example, x 250 with 100-pixel cells gives column 2. A touch past the last cell
                // gives an index that the bounds check below rejects.
                val column = (event.x / cellWidth).toInt()
                val row = (event.y / cellHeight).toInt()
                val pix = IntTriple(row, column, ColorPalette.colorIndex)
                if (row >= 0 && column >= 0 && row < numRows && column < numColumns) {
                    // With paletteReady set, a touch removes the cell at that position if one is
                    // there. Otherwise it adds a new cell, or replaces the existing one so it
                    // takes the current colorIndex.
                    if (ColorPalette.paletteReady)
                        if (this.containsPixel(pix)) {
                            listPixelGrid.removeAt(indexOfPixel(pix))
                        }
                        else{}
                    else if (!this.containsPixel(pix)) listPixelGrid.add(pix)
                    else {
                        val newPix = IntTriple(row, column, ColorPalette.colorIndex)
                        listPixelGrid[indexOfPixel(newPix)] = newPix
                    }
                }

            }
            MotionEvent.ACTION_UP -> {
                // The view must be hosted by PixelArtDrawingActivity, or this cast throws.
                val context = context as PixelArtDrawingActivity
                val pixelListRendered = context.pixelDrawing.listPixelGrid
                // The drawing matches only when both lists have the same size and every drawn cell
                // has a picture cell with the same row, column and color. For example, 12 drawn
                // cells against 12 target cells, one of them in a different color, give no match.
                if (pixelListRendered.size == context.pictureCells.size) {
                    var match = true;
                    for (pixel in pixelListRendered) {
                        var existsInHint = false;
                        for (hintPixel in context.pictureCells) {
                            if (hintPixel.first == pixel.first &&
                                hintPixel.second == pixel.second &&
                                hintPixel.third == pixel.third
                            ) existsInHint = true;
                        }
                        if (!existsInHint) match = false;
                    }
                    if (match) {
                        val replayDialog = DiffGameDialog()
                        val fm = context.supportFragmentManager
                        replayDialog.show(fm, null)
                        replayDialog.replayListener = PixelArtClickHandler(0, context)
                        replayDialog.closeListener = PixelArtClickHandler(1, context)
                    }
                }
                // Lifting the finger changes no cells, so this branch returns without
                // invalidating. Only down and move fall through to the redraw below.
                return true
            }
            else -> return true
        }
        invalidate()
        return true
    }
    fun updateCellSize() {
        // The method returns early with no rows or columns, which also avoids dividing by zero.
        if (this.numColumns < 1 || this.numRows < 1) return
        cellWidth = this.width / this.numColumns
        cellHeight = this.height / this.numRows
        invalidate()
    }
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Before the first layout, width and height are 0, so the cell sizes stay 0 until this
        // call gets the real size.
        updateCellSize()
    }
      fun setPicture(picture: ArrayList<IntTriple>) {
        // No redraw is requested here, so the new cells appear on the next invalidate.
        listPixelGrid = picture
    }

     fun getNumColumns(): Int {
        return this.numColumns
    }
    fun setNumColumns(numColumns: Int) {
        this.numColumns = numColumns
        updateCellSize()
    }

   fun getNumRows(): Int {
        return this.numRows
    }
   fun setNumRows(numRows: Int) {
        this.numRows = numRows
        updateCellSize()
    }
    fun setHintPicture(picture: ArrayList<IntTriple>) {
        // Like setPicture, this does not trigger a redraw.
        hintPicture = picture
    }

    /**
     * This block runs after the property initializers above, so the paints already exist. The
     * setNumColumns and setNumRows calls run before layout, so the cell sizes stay 0 until
     * onSizeChanged.
     */
    init {
        linePaint.style = Paint.Style.FILL_AND_STROKE
        fillPaint.style = Paint.Style.FILL_AND_STROKE
        hintPaint.style = Paint.Style.STROKE
        hintPaint.strokeWidth = 7f
        setNumColumns(10)
        setNumRows(10)
    }
}
