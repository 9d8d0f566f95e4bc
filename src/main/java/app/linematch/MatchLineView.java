/*
 * Lets the user join pairs of regions by drawing straight lines with a finger. A press starts a
 * new line only on the start or stop region of an unsolved match point, and moves stretch that
 * line's end. On release the line is checked against the unsolved points: the first one it
 * connects is marked solved and the line is kept, otherwise the line is removed. The correct
 * callback gets the line and that point's sound value, and the wrong callback gets the discarded
 * line. Every kept line, including the one being drawn, is redrawn on each invalidate.
 */
package app.linematch;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class MatchLineView extends View {
    public Paint linePaint = new Paint();
    /**
     * Lines in the order they were started; the move, up and cancel branches edit the last entry.
     */
    public ArrayList<LinePoint> drawnLines = new ArrayList<>();
    public ArrayList<MatchPoint> matchPoints = new ArrayList<>();

    public Function2<? super LinePoint, ? super Integer, Unit> onDrawCorrect;
    public Function1<? super LinePoint, Unit> onDrawWrong;
    /**
     * Sound value of the most recently solved point. It keeps that value across later failed
     * gestures.
     */
    public int currentSound;

    @Override
    public void onDraw(Canvas canvas) {
        for (LinePoint line : drawnLines) {
            canvas.drawLine(line.startX, line.startY, line.stopX, line.stopY, linePaint);
        }

    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        boolean isHandled = false;

        switch ((event.getAction())) {
            case MotionEvent.ACTION_DOWN:
                // Mask 12 zeroes the stop point until a move sets it. No invalidate happens here,
                // so the line is not drawn before that move.
                LinePoint newLine = new LinePoint(event.getX(), event.getY(), 0f, 0f, 12);

                // a line may only start on a match point that is not solved yet
                boolean touchesPoint = false;
                try {
                    for (MatchPoint matchPoint : matchPoints) {
                        if (!matchPoint.isCorrect
                                && (matchPoint.getStartRect().contains(newLine.startX, newLine.startY)
                                || matchPoint.getStopRect().contains(newLine.startX, newLine.startY))) {
                            touchesPoint = true;
                            break;
                        }
                    }
                } catch (Exception e) {

                }
                // Returning true only here is what makes Android deliver the move and up events of
                // this gesture. A press elsewhere returns false, and the rest of that gesture
                // never reaches this view.
                if (touchesPoint) {
                    drawnLines.add(newLine);
                    isHandled = true;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                // CollectionsKt.last throws NoSuchElementException on an empty list, so this
                // branch needs a line added by the press.
                LinePoint line = CollectionsKt.last(drawnLines);
                line.stopX = event.getX();
                line.stopY = event.getY();
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
                LinePoint last = CollectionsKt.last(drawnLines);

                boolean isCorrect = false;
                try {
                    for (MatchPoint matchPoint : matchPoints) {
                        // Only the first unsolved point that the line connects is solved, even if
                        // the line also fits another.
                        if (!matchPoint.isCorrect && matchPoint.matchesLine(last)) {
                            matchPoint.isCorrect = true;
                            isCorrect = true;
                            currentSound = matchPoint.soundName;
                            break;
                        }
                    }
                } catch (Exception e) {

                }

                // Example: a line from inside one point's start region to inside its stop region
                // solves that point and stays drawn. A line ending elsewhere is removed before
                // onDrawWrong runs, so the callback gets a line no longer in the list.
                if (isCorrect) {
                    if (onDrawCorrect != null) {
                        Function2<? super LinePoint, ? super Integer, Unit> correct = onDrawCorrect;
                        correct.invoke(last, currentSound);
                    }
                } else {
                    drawnLines.remove(last);
                    if (onDrawWrong != null) {
                        Function1<? super LinePoint, Unit> wrong = onDrawWrong;
                        wrong.invoke(last);
                    }
                }
                invalidate();
                break;
            case MotionEvent.ACTION_CANCEL:
                // The gesture ended without an UP, so the line added by its DOWN is dropped.
                drawnLines.remove(CollectionsKt.last(drawnLines));
                invalidate();
                break;
        }

        return isHandled;
    }

    public MatchLineView(Context context) {
        super(context);
        linePaint.setAntiAlias(true);
        linePaint.setStrokeWidth(10.0f);
        linePaint.setColor(Color.BLACK);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeJoin(Paint.Join.ROUND);
    }

    public final ArrayList<MatchPoint> getListMatchPoint() {
        return matchPoints;
    }

    public final Function2<LinePoint, Integer, Unit> getOnDrawCorrect() {
        return (Function2<LinePoint, Integer, Unit>) onDrawCorrect;
    }

    public final Function1<LinePoint, Unit> getOnDrawWrong() {
        return (Function1<LinePoint, Unit>) onDrawWrong;
    }


    /**
     * This stores the caller's list reference, so changes made through either side, including
     * isCorrect flags set by this view, are seen by both.
     */
    public final void setListMatchPoint(ArrayList<MatchPoint> list) {
        matchPoints = list;
    }

    public final void setOnDrawCorrect(Function2<? super LinePoint, ? super Integer, Unit> onDrawCorrect) {
        this.onDrawCorrect = onDrawCorrect;
    }

    public final void setOnDrawWrong(Function1<? super LinePoint, Unit> onDrawWrong) {
        this.onDrawWrong = onDrawWrong;
    }
}
