package app.canvas.touch.drawing;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.canvas.touch.model.PathPaint;
import app.canvas.touch.type.ItemType;
import app.coloring.sticker.Sticker;
import app.kids.education.main.canvas.touch.listener.CanvasInputListener;
import app.kids.education.main.canvas.touch.model.EditorItem;

/**
 * Drawing layer of the canvas editor. Finished strokes and applied stickers are drawn onto
 * extraBitmap through extraCanvas; the stroke under the finger is drawn above it until the finger
 * lifts. A tap (no movement beyond the touch slop) draws nothing and is passed on as
 * selectAtPoint, so a sticker drawn earlier can be picked up again.
 */
public final class DrawingView extends View {
    public final CanvasInputListener listener;
    public final Paint paint = new Paint();
    public Bitmap extraBitmap;
    // Null until the view has a size.
    public Canvas extraCanvas;
    public Path currentPath = new Path();
    public boolean enablePaint;
    private final float touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean moved;

    public DrawingView(Context context, CanvasInputListener listener) {
        super(context);
        this.listener = listener;
        this.paint.setAntiAlias(true);
        this.paint.setColor(Color.BLACK);
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeJoin(Paint.Join.ROUND);
        this.paint.setStrokeCap(Paint.Cap.ROUND);
        this.paint.setStrokeWidth(12.0f);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /** The paint of the next stroke; a finished stroke keeps a copy of it. */
    public final Paint getPaint() {
        return this.paint;
    }

    /** With painting off, touches draw nothing but a tap still selects. */
    public final void setEnablePaint(boolean enable) {
        this.enablePaint = enable;
    }

    /** Erases everything drawn; the item list is kept by the caller. */
    public final void clearDrawing() {
        if (this.extraBitmap != null) {
            this.extraBitmap.eraseColor(Color.TRANSPARENT);
        }
        invalidate();
    }

    /** Draws an applied sticker into the drawing, where it stays until the drawing is cleared. */
    public final void drawSticker(Sticker sticker) {
        if (this.extraCanvas != null) {
            sticker.draw(this.extraCanvas);
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // What was drawn before a resize is kept at its old position
        if (this.extraBitmap != null) {
            canvas.drawBitmap(this.extraBitmap, 0.0f, 0.0f, null);
        }
        this.extraBitmap = bitmap;
        this.extraCanvas = canvas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (this.extraBitmap != null) {
            canvas.drawBitmap(this.extraBitmap, 0.0f, 0.0f, null);
        }
        canvas.drawPath(this.currentPath, this.paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.listener.onTouchEvent(event);
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = x;
                this.downY = y;
                this.lastX = x;
                this.lastY = y;
                this.moved = false;
                this.currentPath.reset();
                this.currentPath.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                if (!this.moved && Math.hypot(x - this.downX, y - this.downY) < this.touchSlop) {
                    break;
                }
                this.moved = true;
                if (this.enablePaint) {
                    // Smooth the stroke through the midpoints of the touch positions
                    this.currentPath.quadTo(this.lastX, this.lastY,
                            (x + this.lastX) / 2, (y + this.lastY) / 2);
                    invalidate();
                }
                this.lastX = x;
                this.lastY = y;
                break;
            case MotionEvent.ACTION_UP:
                if (!this.moved) {
                    this.currentPath.reset();
                    this.listener.selectAtPoint(x, y);
                } else if (this.enablePaint) {
                    this.currentPath.lineTo(x, y);
                    addStroke();
                } else {
                    this.currentPath.reset();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                this.currentPath.reset();
                invalidate();
                break;
            default:
                break;
        }
        return true;
    }

    /** Draws the finished stroke into the drawing and reports it as a PATH item. */
    private void addStroke() {
        PathPaint pathPaint = new PathPaint(this.currentPath, new Paint(this.paint));
        if (this.extraCanvas != null) {
            this.extraCanvas.drawPath(pathPaint.path, pathPaint.paint);
        }
        this.currentPath = new Path();
        invalidate();
        this.listener.onStrokeAdded(new EditorItem(ItemType.PATH, pathPaint, null));
    }
}
