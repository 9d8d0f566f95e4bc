/*
 * Mutable line segment from a start point to a stop point, with value equality over all four
 * coordinates. MatchLineView creates one per touch gesture and moves its stop point as the finger
 * moves, and MatchPoint tests its two ends.
 */
package app.linematch;

public final class LinePoint {
    public float startX;
    public float startY;
    public float stopX;
    public float stopY;


    /**
     * Example: mask 12 is 4 plus 8, so both stop coordinates become 0 and the start keeps the
     * given point.
     */
    public LinePoint(float startX, float startY, float stopX, float stopY, int mask) {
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

        this.startX = startX;
        this.startY = startY;
        this.stopX = stopX;
        this.stopY = stopY;
    }

    public LinePoint() {
        this(0.0f, 0.0f, 0.0f, 0.0f, 15);
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof LinePoint) {
                LinePoint line = (LinePoint) other;
                // Float.compare treats NaN as equal to itself and 0.0 as different from -0.0,
                // which agrees with the floatToIntBits values hashed below.
                if (Float.compare(this.startX, line.startX) == 0 && Float.compare(this.startY, line.startY) == 0 && Float.compare(this.stopX, line.stopX) == 0 && Float.compare(this.stopY, line.stopY) == 0) {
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
        // All four fields are mutable and hashed, so a line changed while held in a hash-based
        // collection can no longer be found there.
        int result = Float.floatToIntBits(this.startX);
        result = result * 31 + Float.floatToIntBits(this.startY);
        result = result * 31 + Float.floatToIntBits(this.stopX);
        result = result * 31 + Float.floatToIntBits(this.stopY);
        return result;
    }

    @Override
    public String toString() {
        return new StringBuilder("LinePoint(startX=").append(this.startX).append(", startY=").append(this.startY).append(", stopX=").append(this.stopX).append(", stopY=").append(this.stopY).append(")").toString();
    }
}
