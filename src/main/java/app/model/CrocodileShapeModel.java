/*
 * Bundles four integers describing a crocodile shape as an immutable value. Equality needs all
 * four fields to match, and hashCode folds the same four fields, so equal objects always hash
 * alike.
 */
package app.model;

public final class CrocodileShapeModel {
    public final int bigShape;
    public final int smallShape;
    public final int crocodileDots;
    public final int soundShape;

    public CrocodileShapeModel(int bigShape, int smallShape, int crocodileDots, int soundShape) {
        this.bigShape = bigShape;
        this.smallShape = smallShape;
        this.crocodileDots = crocodileDots;
        this.soundShape = soundShape;
    }

    /**
     * A reference match returns true at once, and any object that is not a CrocodileShapeModel,
     * including null, returns false.
     */
    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof CrocodileShapeModel) {
                CrocodileShapeModel crocodileshapemodel = (CrocodileShapeModel)o;
                if (bigShape != crocodileshapemodel.bigShape || smallShape != crocodileshapemodel.smallShape ||
                    crocodileDots != crocodileshapemodel.crocodileDots || soundShape != crocodileshapemodel.soundShape)
                    return false;
            } else
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Fields 1, 2, 3 and 4 give ((1*31+2)*31+3)*31+4 = 31810; overflow wraps silently.
     */
    public int hashCode() {
        return ((bigShape * 31 + smallShape) * 31 + crocodileDots) * 31 + soundShape;
    }

    public String toString() {
        return (new StringBuilder("CrocodileShapeModel(bigShape=")).append(bigShape).append(", smallShape=").append(smallShape).append(", crocodileDots=").append(crocodileDots).append(", soundShape=").append(soundShape).append(")").toString();
    }
}
