/*
 * Turns touches on the PhotoView into edits of the controller's bitmap. Every handled event maps
 * the touch from view coordinates to bitmap pixels through the inverted image matrix and ignores
 * points outside the bitmap. In DRAW_CANVAS mode, DOWN saves a copy of the bitmap to history and
 * prepares a fresh path, paint and canvas, MOVE extends and redraws the path, and UP stamps a
 * small oval. In FILL_COLOR mode, UP flood-fills outward from the touched pixel and shows the
 * result. FILL_GRADUAL gets no handling here.
 */
package app.coloring;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.MotionEvent;
import android.widget.ImageView;

import app.main.coloring.fill.ColorRangeMatcher;
import app.main.coloring.fill.ExactColorMatcher;
import app.main.coloring.fill.FillQueue;
import app.main.coloring.flood.FillOperation;
import app.main.coloring.flood.FloodFiller;
import app.coloring.ColoringController.Mode;
import app.main.coloring.touch.OnPhotoTouchListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class PhotoTouchHandler implements OnPhotoTouchListener {
    public final ColoringController controller;

    @Override
    public final void onTouch(ImageView photoView, MotionEvent ev) {
        ColoringController controller = this.controller;

        // Local name for the drawing mode, compared against the controller's mode in each branch
        // below.
        Mode mode = Mode.DRAW_CANVAS;
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            ev.getX();
            ev.getY();
            if (controller.mode == mode) {
                ArrayList<Bitmap> history = controller.history;
                Bitmap bitmap = controller.bitmap;
                // The copy is taken before any stroke pixels land, so history keeps the picture as
                // it was before this stroke.
                history.add(bitmap.copy(bitmap.getConfig(), true));
                controller.strokePointCount = 0;
                // MOVE and UP draw through this canvas, so DOWN must come first for them to draw
                // into the current bitmap.
                controller.canvas = new Canvas(controller.bitmap);
                controller.path = new Path();
                Paint paint = new Paint();
                controller.paint = paint;
                paint.setColor(controller.fillColor);
                paint.setAntiAlias(true);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(controller.strokeWidth);
            }
        } else  if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            if (controller.mode == mode) {
                Matrix m = new Matrix();
                Matrix imageMatrix = controller.photoView.getImageMatrix();
                // Inverting the image matrix undoes zoom and pan: at 2× zoom with no offset, a
                // touch at (300, 200) lands on pixel (150, 100).
                imageMatrix.invert(m);
                float x = ev.getX();
                float y = ev.getY();
                float[] touch = {x, y};
                m.mapPoints(touch);
                x = touch[0];
                y = touch[1];
                // Only points with both coordinates above zero and below the bitmap size are
                // drawn. Anything else is skipped without touching the path.
                if (x > 0.f && y > 0.f) {
                    Bitmap bitmap = controller.bitmap;
                    if (x < bitmap.getWidth()) {
                        Bitmap bitmap1 = controller.bitmap;
                        if (y < bitmap1.getHeight()) {
                            int i = controller.strokePointCount + 1;
                            controller.strokePointCount = i;
                            // The first five points use the paint set up on DOWN. From the sixth
                            // point on, round joins and caps are added.
                            if (i > 5) {
                                Paint paint = controller.paint;
                                paint.setDither(true);
                                paint.setStrokeJoin(Paint.Join.ROUND);
                                paint.setStrokeCap(Paint.Cap.ROUND);
                            }
                            Path path = controller.path;
                            // The first in-bounds point starts the path and later points extend
                            // it. The whole path is drawn again on each move.
                            if (path.isEmpty()) {
                               path.moveTo(x, y);
                            } else path.lineTo(x, y);
                            Canvas canvas = controller.canvas;
                            // The canvas stays null until a DOWN in drawing mode has created one.
                            if (canvas != null) {
                                canvas.drawPath(path, controller.paint);
                            }
                            controller.photoView.invalidate();
                        }
                    }
                }
            }
        } else if (ev.getAction() == MotionEvent.ACTION_UP) {
            if (controller.mode == Mode.FILL_COLOR) {
                Matrix m = new Matrix();
                Matrix imageMatrix = controller.photoView.getImageMatrix();
                imageMatrix.invert(m);
                float touchX = ev.getX();
                float touchY = ev.getY();
                float[] touch = {touchX, touchY};
                m.mapPoints(touch);
                // Casting truncates toward zero, so a mapped 12.7 selects pixel column 12.
                int x = (int) touch[0];
                int y = (int) touch[1];
                if (x > 0 && y > 0) {
                    Bitmap bitmap = controller.bitmap;
                    if (x < bitmap.getWidth()) {
                        Bitmap bitmap1 = controller.bitmap;
                        if (y < bitmap1.getHeight()) {
                            Bitmap bitmap2 = controller.bitmap;

                            int pixel = bitmap2.getPixel(x, y);
                            // An outline pixel was hit: look nearby for a fillable start point
                            if (pixel == Color.BLACK) {
                                FloodFiller filler = new FloodFiller(controller.bitmap);
                                int targetColor = Color.BLACK;
                                int fillColor = controller.fillColor;
                                ColorRangeMatcher matcher =
                                        new ColorRangeMatcher(targetColor, fillColor);
                                int tolerance = controller.tolerance;
                                filler.search(x, y, matcher, tolerance);
                                if (!filler.found) {
                                    targetColor = Color.BLACK;
                                    tolerance = controller.tolerance;
                                    filler.search(x, y, new ExactColorMatcher(targetColor),
                                            tolerance);
                                }
                                if (filler.found) {
                                    x = filler.foundX;
                                    y = filler.foundY;
                                }
                            }

                            // The current bitmap is appended to history before the fill result
                            // replaces it.
                            controller.history.add(controller.bitmap);

                            FillOperation fo =
                                    new FillOperation(controller.bitmap, controller.fillColor);
                            FillQueue queue = fo.queue;
                            int tolerance = fo.tolerance;
                            // Seeds the fill at the chosen pixel using the FillOperation's own
                            // tolerance, not the controller's.
                            queue.process(x, y, tolerance);

                            // Spread the fill to the four neighbours of each queued pixel
                            while (!queue.pending.isEmpty()) {
                                FillQueue.Node node = queue.pending.remove();
                                queue.process(node.x + 1, node.y, tolerance);
                                queue.process(node.x - 1, node.y, tolerance);
                                queue.process(node.x, node.y + 1, tolerance);
                                queue.process(node.x, node.y - 1, tolerance);
                            }

                            Bitmap newBitmap = fo.toBitmap();
                            controller.updateBitmap(newBitmap, false);
                            Function1<? super MotionEvent, Unit> callback =
                                    controller.touchCallback;
                            // The callback receives the UP event only after the new bitmap is
                            // showing. It is skipped when none is set.
                            Unit call = callback != null ? callback.invoke(ev) : null;
                        }
                    }
                }
            } else if (controller.mode == mode) {
                Matrix m = new Matrix();
                Matrix imageMatrix = controller.photoView.getImageMatrix();
                imageMatrix.invert(m);
                float x = ev.getX();
                float y = ev.getY();
                float[] touch = {x, y};
                m.mapPoints(touch);
                x = touch[0];
                y = touch[1];
                if (x > 0.f && y > 0.f) {
                    Bitmap bitmap = controller.bitmap;
                    if (x < bitmap.getWidth()) {
                        Bitmap bitmap1 = controller.bitmap;
                        if (y < bitmap1.getHeight()) {
                            // The paint keeps half the stroke width afterwards, 12.5 for the
                            // default 25.
                            controller.paint.setStrokeWidth(controller.strokeWidth / 2);
                            float halfStroke = controller.strokeWidth / 2;
                            // The oval's top-left corner sits at the touch point and extends
                            // halfStroke right and down.
                            RectF rect = new RectF(x, y, x + halfStroke, y + halfStroke);
                            Canvas canvas = controller.canvas;
                            if (canvas != null) {
                                canvas.drawOval(rect, controller.paint);
                            }
                            controller.photoView.invalidate();
                            Function1<? super MotionEvent, Unit> callback =
                                    controller.touchCallback;
                            Unit call = callback != null ? callback.invoke(ev) : null;
                        }
                    }
                }
            }
        }
    }

    public PhotoTouchHandler(ColoringController controller) {
        this.controller = controller;
    }
}
