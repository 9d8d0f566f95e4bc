/*
 * Draws a picture as a grid of colored rectangles on a white background. A cell is colored only
 * once a tile in the hosting activity's cells list with the same color index is marked filled, and
 * that list is read afresh on every draw. Setting the row or column count recomputes integer cell
 * sizes from the current view size, and onSizeChanged recomputes them after layout, so sizes stay
 * zero until the view is measured. setPicture supplies the cells. Only a four-line outer border is
 * drawn, with no inner grid lines.
 */
package app.colorgrid;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.core.AppContext;

import java.util.ArrayList;

import net.sellevex.kids.education.ui.color.ColorMagicHatActivity;

public final class ColorGridView extends View {
    public final Paint gridLinePaint = new Paint();
    public final Paint borderPaint = new Paint();
    public final Paint fillPaint = new Paint();

    /**
     * Cells to paint. This must not be set to null, because onDraw calls size() on it whenever the
     * activity has tiles.
     */
    public ArrayList<ColorCell> cells;

    public int numRows;
    public int numColumns;

    public int cellHeight;
    public int cellWidth;

    public ColorMagicHatActivity activity;

    @Override
    public void onDraw(Canvas canvas) {
        canvas.drawColor(Color.WHITE);

        // With zero rows or columns, nothing but the white background is drawn.
        if (this.numColumns != 0 && this.numRows != 0) {
            int width = this.getWidth();
            int height = this.getHeight();

            ColorMagicHatActivity parent = this.activity;
            if (parent != null) {
                ArrayList<ColorTile> tiles = parent.cells;

                if (tiles != null) {
                    // fill every cell whose color has been chosen already
                    int tileCount = tiles.size();
                    // Each tile is compared with each cell, so a cell is filled when any filled
                    // tile shares its color index; each frame costs tiles times cells comparisons.
                    for (int i = 0; i < tileCount; i++) {
                        int cellCount = this.cells.size();
                        for (int j = 0; j < cellCount; j++) {
                            if (tiles.get(i).colorIndex == this.cells.get(j).colorIndex && tiles.get(i).isFilled) {
                                int colorRes = ColorPalette.colorResIds[this.cells.get(j).colorIndex];
                                this.fillPaint.setColor(ContextCompat.getColor(AppContext.application, colorRes));
                                // Example: with cellWidth 100 and cellHeight 80, a cell at row 2,
                                // column 3 covers x 300 to 400 and y 160 to 240.
                                canvas.drawRect(
                                        (float) (this.cells.get(j).column * this.cellWidth),
                                        (float) (this.cells.get(j).row * this.cellHeight),
                                        (float) ((this.cells.get(j).column + 1) * this.cellWidth),
                                        (float) ((this.cells.get(j).row + 1) * this.cellHeight),
                                        this.fillPaint
                                );
                            }
                        }
                    }
                }
            }

            this.gridLinePaint.setStrokeWidth(8.0F);

            canvas.drawLine(0.0F, 0.0F, 0.0F, (float) height, this.gridLinePaint);
            canvas.drawLine(0.0F, 0.0F, (float) width, 0.0F, this.gridLinePaint);
            // The bottom and right edges sit at count times cell size minus one, not at the view
            // edge. A 1005-pixel width over 10 columns gives cellWidth 100 and a right line at x
            // 999, leaving the 5-pixel remainder outside the grid.
            canvas.drawLine(0.0F, (float) (this.getNumRows() * this.cellHeight - 1), (float) width, (float) (this.getNumRows() * this.cellHeight - 1), this.gridLinePaint);
            canvas.drawLine((float) (this.getNumColumns() * this.cellWidth - 1), 0.0F, (float) (this.getNumColumns() * this.cellWidth - 1), (float) height, this.gridLinePaint);

        }
    }

    private int getNumColumns() {
        return this.numColumns;
    }

    private int getNumRows() {
        return this.numRows;

    }

    public ColorGridView(Context context, AttributeSet attrs) {
        super(context, null);
        this.gridLinePaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.fillPaint.setStyle(Paint.Style.FILL_AND_STROKE);

        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(7.0F);

        this.setNumColumns(10);
        this.setNumRows(10);
        this.cells = new ArrayList<>();
        // The context must be a ColorMagicHatActivity or this cast throws ClassCastException;
        // onDraw reads that activity's tiles.
        this.activity = (ColorMagicHatActivity) context;
    }

    /**
     * Integer division drops any remainder. The guard avoids division by zero; for counts below
     * one, the old sizes and display stay.
     */
    public final void updateCellSize() {
        if (this.numColumns >= 1 && this.numRows >= 1) {
            this.cellWidth = this.getWidth() / this.numColumns;
            this.cellHeight = this.getHeight() / this.numRows;
            this.invalidate();
        }
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        this.updateCellSize();
    }


    public final void setPicture(ArrayList<ColorCell> arrayList) {
        this.cells = arrayList;
    }

    public final void setNumColumns(int numColumns) {
        this.numColumns = numColumns;
        this.updateCellSize();
    }

    public final void setNumRows(int numRows) {
        this.numRows = numRows;
        this.updateCellSize();
    }

    public final ColorMagicHatActivity getColorMagicHatActivity() {
        return this.activity;
    }

    public final void setColorMagicHatActivity(ColorMagicHatActivity activity) {
        this.activity = activity;
    }
}
