/*
 * An immutable value of four integers for a rocket shape, laid out like the crocodile model but
 * with rocketDots. All four fields take part in equals, hashCode and toString, so equal objects
 * get equal hashes.
 */
package app.model;

public final class RocketShapeModel {
    public final int bigShape;
    public final int smallShape;
    public final int rocketDots;
    public final int soundShape;

    public RocketShapeModel(int bigShape, int smallShape, int rocketDots, int soundShape) {
        this.bigShape = bigShape;
        this.smallShape = smallShape;
        this.rocketDots = rocketDots;
        this.soundShape = soundShape;
    }

    /**
     * The same reference is equal at once, null or another type is unequal, and otherwise all four
     * fields must match.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RocketShapeModel) {
                RocketShapeModel rocketshapemodel = (RocketShapeModel)o;
                if (bigShape != rocketshapemodel.bigShape || smallShape != rocketshapemodel.smallShape ||
                    rocketDots != rocketshapemodel.rocketDots || soundShape != rocketshapemodel.soundShape)
                    return false;
            } else
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Values 2, 0, 0 and 1 give 2*29791+1 = 59583, since 31 cubed is 29791.
     */
    public int hashCode() {
        return ((bigShape * 31 + smallShape) * 31 + rocketDots) * 31 + soundShape;
    }

    public String toString() {
        return (new StringBuilder("RocketShapeModel(bigShape=")).append(bigShape).append(", smallShape=").append(smallShape).append(", rocketDots=").append(rocketDots).append(", soundShape=").append(soundShape).append(")").toString();
    }
}
