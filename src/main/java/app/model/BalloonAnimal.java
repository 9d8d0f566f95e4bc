/*
 * Holds three integers for one balloon animal as an immutable value that is compared, hashed and
 * printed field by field. The four-argument constructor turns a bit mask into zero defaults and
 * then hands off to the three-argument constructor, which is the only one that assigns the fields.
 */
package app.model;

public final class BalloonAnimal {
    public final int animal;
    public final int faceAnim;
    public final int faceNormal;

    /**
     * Mask 7 sets all three bits, so every field becomes 0.
     */
    public BalloonAnimal() {
        this(0, 0, 0, 7);
    }

    public BalloonAnimal(int animal, int faceAnim, int faceNormal) {
        this.animal = animal;
        this.faceAnim = faceAnim;
        this.faceNormal = faceNormal;
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public BalloonAnimal(int animal, int faceAnim, int faceNormal, int defaults) {
        this((defaults & 1) != 0 ? 0 : animal, (defaults & 2) != 0 ? 0 : faceAnim, (defaults & 4) != 0 ? 0 : faceNormal);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BalloonAnimal) {
                BalloonAnimal balloonanimal = (BalloonAnimal)o;
                if (animal != balloonanimal.animal || faceAnim != balloonanimal.faceAnim ||
                    faceNormal != balloonanimal.faceNormal)
                    return false;
            } else
            {
                return false;
            }
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier fold, which wraps silently on overflow; for example, fields 1,
     * 2 and 3 give (1*31+2)*31+3 = 1026.
     */
    public int hashCode() {
        return (animal * 31 + faceAnim) * 31 + faceNormal;
    }

    public String toString() {
        return (new StringBuilder("BalloonAnimal(animal=")).append(animal).append(", faceAnim=").append(faceAnim).append(", faceNormal=").append(faceNormal).append(")").toString();
    }
}
