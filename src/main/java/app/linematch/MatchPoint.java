/*
 * Describes one pair of matching regions: two rectangles of the same width and height whose
 * top-left corners are the start and stop coordinates. It also holds a sound value reported when
 * the pair is solved, and a solved flag. MatchLineView tests a drawn line against the pair and
 * sets the flag once a line joins the two rectangles. Equality and hashing cover every field.
 */
package app.linematch;

import android.graphics.RectF;

public final class MatchPoint {

    public float startX;
    public float startY;
    public float stopX;
    public float stopY;

    public int width;
    public int height;

    public int soundName;

    public boolean isCorrect;

    /**
     * Bits 16, 32, 64 and 128 extend the LinePoint scheme to width, height, soundName and
     * isCorrect. The no-argument constructor passes 255, so all eight fields take their defaults.
     */
    public MatchPoint(float startX, float startY, float stopX, float stopY, int width, int height, int soundName, boolean isCorrect, int mask) {
        // each set bit of mask resets the matching argument to its default
        if ((mask & 1) != 0) {
            startX = 0.0f;
        }

        if ((mask & 2) != 0) {
            startY = 0.0f;
        }

        if ((mask & 4) != 0) {
            stopX = 0.0f;
        }

        if ((mask & 8) != 0) {
            stopY = 0.0f;
        }

        if ((mask & 16) != 0) {
            width = 0;
        }

        if ((mask & 32) != 0) {
            height = 0;
        }

        if ((mask & 64) != 0) {
            soundName = 0;
        }

        if ((mask & 128) != 0) {
            isCorrect = false;
        }

        this.startX = startX;
        this.startY = startY;
        this.stopX = stopX;
        this.stopY = stopY;
        this.width = width;
        this.height = height;
        this.soundName = soundName;
        this.isCorrect = isCorrect;

    }

    public MatchPoint() {
        this(0.0f, 0.0f, 0.0f, 0.0f, 0, 0, 0, false, 255);
    }

    public final boolean matchesLine(LinePoint linePoint) {
        // Either direction counts. Example: with start at (100, 100), stop at (400, 300) and size
        // 50 by 50, a line from (120, 130) to (420, 310) matches, and so does the same line drawn
        // back from (420, 310) to (120, 130).
        return (this.getStartRect().contains(linePoint.startX, linePoint.startY) && this.getStopRect().contains(linePoint.stopX, linePoint.stopY)) || (this.getStopRect().contains(linePoint.startX, linePoint.startY) && this.getStartRect().contains(linePoint.stopX, linePoint.stopY));
    }

    public final RectF getStartRect() {
        // Each call builds a new RectF. Its contains test includes the left and top edges,
        // excludes the right and bottom, and is false for an empty rectangle, so a width or height
        // of 0 means no line ever matches.
        return new RectF(this.startX, this.startY, (float) this.width + this.startX, (float) this.height + this.startY);
    }

    public final RectF getStopRect() {
        return new RectF(this.stopX, this.stopY, (float) this.width + this.stopX, (float) this.height + this.stopY);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof MatchPoint) {
                MatchPoint point = (MatchPoint) other;
                // isCorrect is part of equality and the hash. Once a point is solved it no longer
                // equals its earlier self and is lost from hash-based collections.
                if (Float.compare(this.startX, point.startX) == 0 && Float.compare(this.startY, point.startY) == 0 && Float.compare(this.stopX, point.stopX) == 0 && Float.compare(this.stopY, point.stopY) == 0 && this.width == point.width && this.height == point.height && this.soundName == point.soundName && this.isCorrect == point.isCorrect) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        int result = Float.floatToIntBits(this.startX);
        result = result * 31 + Float.floatToIntBits(this.startY);
        result = result * 31 + Float.floatToIntBits(this.stopX);
        result = result * 31 + Float.floatToIntBits(this.stopY);
        result = result * 31 + this.width;
        result = result * 31 + this.height;
        result = result * 31 + this.soundName;
        result = result * 31 + (this.isCorrect ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("MatchPoint(startX=").append(this.startX).append(", startY=").append(this.startY).append(", stopX=").append(this.stopX).append(", stopY=").append(this.stopY).append(", width=").append(this.width).append(", height=").append(this.height).append(", soundName=").append(this.soundName).append(", isCorrect=").append(this.isCorrect).append(")").toString();
    }

}
