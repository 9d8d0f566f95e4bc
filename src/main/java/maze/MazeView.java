package maze;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

/**
 * The maze of MazeGameActivity: a square of 8 x 8 cells drawn over the level's picture, its walls
 * made from the level number (the same level always gives the same maze). The player starts in
 * the top-left cell and traces the path with a finger; each step into an open neighbouring cell
 * is reported to onMove, a step through a wall or across cells to onWrongWay, and reaching the
 * bottom-right cell to onFinish.
 */
public class MazeView extends View {
    public static final int CELLS = 8;

    public interface OnGameListener {
        void onMove(MazePoint point);

        void onWrongWay();

        void onFinish();
    }

    public Bitmap bitmap;
    public int level;
    /** The side of the maze square in pixels; 0 until initMaze has a picture. */
    public int mazeSize;
    public float currentX;
    public float currentY;
    public OnGameListener gameListener;
    public int left;
    public int col;
    public int row;
    public boolean finished;
    /** The cell a wrong step was last reported for, so one wrong touch counts once. */
    public int wrongCell = -1;
    /** openRight[r][c]: no wall between (r, c) and (r, c + 1); openDown likewise below. */
    public boolean[][] openRight;
    public boolean[][] openDown;
    public final Paint wallPaint = new Paint();
    public final Paint playerPaint = new Paint();

    public MazeView(Context context) {
        super(context);
        wallPaint.setColor(Color.BLACK);
        wallPaint.setStrokeWidth(6f);
        playerPaint.setColor(Color.RED);
    }

    public void setOnGameListener(OnGameListener listener) {
        this.gameListener = listener;
    }

    /** Builds the level's maze over the picture and puts the player on the start cell. */
    public void initMaze() {
        if (bitmap == null) {
            return;
        }
        mazeSize = Math.min(bitmap.getWidth(), bitmap.getHeight()) / CELLS * CELLS;
        left = (bitmap.getWidth() - mazeSize) / 2;
        openRight = new boolean[CELLS][CELLS];
        openDown = new boolean[CELLS][CELLS];
        // A depth-first walk from the start opens one path to every cell.
        Random random = new Random(level);
        boolean[][] seen = new boolean[CELLS][CELLS];
        ArrayDeque<int[]> stack = new ArrayDeque<>();
        stack.push(new int[]{0, 0});
        seen[0][0] = true;
        while (!stack.isEmpty()) {
            int[] cell = stack.peek();
            ArrayList<int[]> next = new ArrayList<>();
            for (int[] d : new int[][]{{0, 1}, {1, 0}, {0, -1}, {-1, 0}}) {
                int r = cell[0] + d[0];
                int c = cell[1] + d[1];
                if (r >= 0 && r < CELLS && c >= 0 && c < CELLS && !seen[r][c]) {
                    next.add(new int[]{r, c});
                }
            }
            if (next.isEmpty()) {
                stack.pop();
                continue;
            }
            Collections.shuffle(next, random);
            int[] to = next.get(0);
            setOpen(cell[0], cell[1], to[0], to[1]);
            seen[to[0]][to[1]] = true;
            stack.push(to);
        }
        row = 0;
        col = 0;
        finished = false;
        wrongCell = -1;
        updateCurrent();
        invalidate();
    }

    void setOpen(int r1, int c1, int r2, int c2) {
        if (r1 == r2) {
            openRight[r1][Math.min(c1, c2)] = true;
        } else {
            openDown[Math.min(r1, r2)][c1] = true;
        }
    }

    /** Whether the player may step from the current cell to (r, c). */
    public boolean isOpen(int r, int c) {
        if (r == row && Math.abs(c - col) == 1) {
            return openRight[r][Math.min(c, col)];
        }
        if (c == col && Math.abs(r - row) == 1) {
            return openDown[Math.min(r, row)][c];
        }
        return false;
    }

    void updateCurrent() {
        int cell = mazeSize / CELLS;
        currentX = left + col * cell;
        currentY = row * cell;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mazeSize <= 0 || finished) {
            return false;
        }
        int cell = mazeSize / CELLS;
        int c = (int) Math.floor((event.getX() - left) / cell);
        int r = (int) Math.floor(event.getY() / cell);
        if (r < 0 || r >= CELLS || c < 0 || c >= CELLS || (r == row && c == col)) {
            return true;
        }
        if (isOpen(r, c)) {
            row = r;
            col = c;
            wrongCell = -1;
            updateCurrent();
            invalidate();
            if (gameListener != null) {
                gameListener.onMove(new MazePoint(currentX, currentY));
            }
            if (row == CELLS - 1 && col == CELLS - 1) {
                finished = true;
                if (gameListener != null) {
                    gameListener.onFinish();
                }
            }
        } else if (wrongCell != r * CELLS + c) {
            wrongCell = r * CELLS + c;
            if (gameListener != null) {
                gameListener.onWrongWay();
            }
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (bitmap == null || mazeSize <= 0) {
            return;
        }
        canvas.drawBitmap(bitmap, 0, 0, null);
        int cell = mazeSize / CELLS;
        canvas.drawRect(left, 0, left + mazeSize, mazeSize, outline());
        for (int r = 0; r < CELLS; r++) {
            for (int c = 0; c < CELLS; c++) {
                float x = left + c * cell;
                float y = r * cell;
                if (c < CELLS - 1 && !openRight[r][c]) {
                    canvas.drawLine(x + cell, y, x + cell, y + cell, wallPaint);
                }
                if (r < CELLS - 1 && !openDown[r][c]) {
                    canvas.drawLine(x, y + cell, x + cell, y + cell, wallPaint);
                }
            }
        }
        canvas.drawCircle(currentX + cell / 2f, currentY + cell / 2f, cell / 3f, playerPaint);
    }

    Paint outline() {
        Paint paint = new Paint(wallPaint);
        paint.setStyle(Paint.Style.STROKE);
        return paint;
    }
}
