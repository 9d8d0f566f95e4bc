package app.canvas.touch.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.canvas.touch.type.ItemType;
import app.coloring.sticker.Sticker;
import app.kids.education.main.canvas.touch.listener.CanvasGestureListener;
import app.kids.education.main.canvas.touch.model.EditorItem;
import app.main.editor.canvas.sticker.touch.listener.StickerListener;

/**
 * Sticker layer of the canvas editor. It holds the one sticker being edited, currentSticker,
 * draws it with an outline, moves it with one finger and scales and turns it with two. A tap
 * outside it applies it (the listener gets a STICKER item to draw into the drawing) and asks the
 * listener to pick up whatever sticker lies under the tap.
 */
public final class StickerView extends View {
    /** Position flag of addSticker: centred; without it the sticker starts at the top left. */
    public static final int POSITION_CENTER = 1;
    private static final int MODE_NONE = 0;
    private static final int MODE_DRAG = 1;
    private static final int MODE_ZOOM = 2;
    public final CanvasGestureListener listener;
    // The sticker being edited, null when none is.
    public Sticker currentSticker;
    private final Paint borderPaint = new Paint();
    private final Matrix savedMatrix = new Matrix();
    private final float[] corners = new float[8];
    private final float[] mappedCorners = new float[8];
    private final float touchSlop;
    private int mode = MODE_NONE;
    private boolean moved;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private float startDistance;
    private float startAngle;
    private float midX;
    private float midY;

    public StickerView(Context context, CanvasGestureListener listener) {
        super(context);
        this.listener = listener;
        this.borderPaint.setAntiAlias(true);
        this.borderPaint.setColor(Color.GRAY);
        this.borderPaint.setStyle(Paint.Style.STROKE);
        this.borderPaint.setStrokeWidth(3.0f);
        this.touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public final void setCurrentSticker(Sticker sticker) {
        this.currentSticker = sticker;
        invalidate();
    }

    /**
     * Makes sticker the one being edited, placed by position (POSITION_CENTER) and scaled down to
     * at most half the view, never up. Needs the view's size, so callers wait for layout.
     */
    public final void addSticker(Sticker sticker, int position) {
        float width = getWidth();
        float height = getHeight();
        int stickerWidth = sticker.getWidth();
        int stickerHeight = sticker.getHeight();
        float scale = 1.0f;
        if (width > 0 && height > 0 && stickerWidth > 0 && stickerHeight > 0) {
            scale = Math.min(1.0f, Math.min(width / 2 / stickerWidth, height / 2 / stickerHeight));
        }
        Matrix matrix = sticker.matrix;
        matrix.reset();
        matrix.postScale(scale, scale);
        if ((position & POSITION_CENTER) != 0) {
            matrix.postTranslate((width - stickerWidth * scale) / 2,
                    (height - stickerHeight * scale) / 2);
        }
        setCurrentSticker(sticker);
    }

    /**
     * Ends editing: the layer is hidden and sticker, if not null, goes to the listener as a
     * STICKER item.
     */
    public final void applySticker(Sticker sticker) {
        this.currentSticker = null;
        this.mode = MODE_NONE;
        setVisibility(View.GONE);
        if (sticker != null) {
            this.listener.onStrokeAdded(new EditorItem(ItemType.STICKER, null, sticker));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Sticker sticker = this.currentSticker;
        if (sticker == null) {
            return;
        }
        sticker.draw(canvas);
        // Outline through the four mapped corners, so the user sees which sticker is edited
        sticker.fillCorners(this.corners);
        sticker.mapPoints(this.mappedCorners, this.corners);
        float[] c = this.mappedCorners;
        canvas.drawLine(c[0], c[1], c[2], c[3], this.borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], this.borderPaint);
        canvas.drawLine(c[6], c[7], c[4], c[5], this.borderPaint);
        canvas.drawLine(c[4], c[5], c[0], c[1], this.borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        this.listener.onTouchEvent(event);
        Sticker sticker = this.currentSticker;
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.downX = x;
                this.downY = y;
                this.lastX = x;
                this.lastY = y;
                this.moved = false;
                boolean onSticker = sticker != null && sticker.containsPoint(new float[]{x, y});
                this.mode = onSticker ? MODE_DRAG : MODE_NONE;
                if (this.mode == MODE_DRAG && sticker instanceof StickerListener) {
                    ((StickerListener) sticker).onTouchDown(this, event);
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                if (sticker != null && event.getPointerCount() == 2) {
                    this.mode = MODE_ZOOM;
                    this.moved = true;
                    this.startDistance = distance(event);
                    this.startAngle = angle(event);
                    this.midX = (event.getX(0) + event.getX(1)) / 2;
                    this.midY = (event.getY(0) + event.getY(1)) / 2;
                    this.savedMatrix.set(sticker.matrix);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.hypot(x - this.downX, y - this.downY) >= this.touchSlop) {
                    this.moved = true;
                }
                if (this.mode == MODE_DRAG && sticker != null) {
                    sticker.matrix.postTranslate(x - this.lastX, y - this.lastY);
                    if (sticker instanceof StickerListener) {
                        ((StickerListener) sticker).onTouchMove(this, event);
                    }
                    invalidate();
                } else if (this.mode == MODE_ZOOM && sticker != null && event.getPointerCount() >= 2
                        && this.startDistance > 0) {
                    // Scale and turn from the state at the second finger's touch, about the
                    // midpoint of that moment
                    float scale = distance(event) / this.startDistance;
                    sticker.matrix.set(this.savedMatrix);
                    sticker.matrix.postScale(scale, scale, this.midX, this.midY);
                    sticker.matrix.postRotate(angle(event) - this.startAngle, this.midX, this.midY);
                    invalidate();
                }
                this.lastX = x;
                this.lastY = y;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // The remaining finger does not drag on, so the sticker does not jump
                this.mode = MODE_NONE;
                break;
            case MotionEvent.ACTION_UP:
                if (this.mode == MODE_DRAG && sticker instanceof StickerListener) {
                    ((StickerListener) sticker).onTouchUp(this, event);
                }
                if (this.mode == MODE_NONE && !this.moved) {
                    // A tap outside the edited sticker
                    applySticker(sticker);
                    this.listener.selectAtPoint(x, y);
                }
                this.mode = MODE_NONE;
                break;
            case MotionEvent.ACTION_CANCEL:
                this.mode = MODE_NONE;
                this.listener.onCancelGesture();
                break;
            default:
                break;
        }
        return true;
    }

    private static float distance(MotionEvent event) {
        return (float) Math.hypot(event.getX(1) - event.getX(0), event.getY(1) - event.getY(0));
    }

    private static float angle(MotionEvent event) {
        double dy = event.getY(1) - event.getY(0);
        double dx = event.getX(1) - event.getX(0);
        return (float) Math.toDegrees(Math.atan2(dy, dx));
    }
}
