/*
 * An immutable value holding a food pair and a monster integer, with the monster value copied into
 * two extra fields for other readers. The masked constructor zeroes the chosen arguments and then
 * hands off to the three-argument constructor, which sets all five fields.
 */
package app.model;

public final class MunchingMonster {
    public final int foodRes;
    public final int foodRaw;
    public final int monster;
    // The monster body drawable, as the munching screen's listeners read it.
    public final int imageRes;
    /**
     * Equality and hashing skip imageRes and imageResId; since both always equal monster,
     * comparing monster covers them.
     */
    public final int imageResId;
    
    public MunchingMonster() {
        // Mask 7 zeroes foodRes, foodRaw and monster alike.
        this(0, 0, 0, 7);
    }

    public MunchingMonster(int foodRes, int foodRaw, int monster) {
        this.foodRes = foodRes;
        this.foodRaw = foodRaw;
        this.monster = monster;
        this.imageRes = monster;
        this.imageResId = monster;
    }

    // Each set bit in defaults replaces the matching argument with its default value.
    public MunchingMonster(int foodRes, int foodRaw, int monster, int defaults) {
        // For example, defaults 2 keeps foodRes and monster but sets foodRaw to 0.
        this((defaults & 1) != 0 ? 0 : foodRes, (defaults & 2) != 0 ? 0 : foodRaw, (defaults & 4) != 0 ? 0 : monster);
    }

    public boolean equals(Object o) {
        if (this != o) {
            if (o instanceof MunchingMonster) {
                MunchingMonster munchingmonster = (MunchingMonster)o;
                if (foodRes != munchingmonster.foodRes || foodRaw != munchingmonster.foodRaw ||
                    monster != munchingmonster.monster)
                    return false;
            } else
            {
                return false;
            }
        }
        return true;
    }

    public int hashCode() {
        return (foodRes * 31 + foodRaw) * 31 + monster;
    }

    public String toString() {
        return (new StringBuilder("MunchingMonster(foodRes=")).append(foodRes).append(", foodRaw=").append(foodRaw).append(", monster=").append(monster).append(")").toString();
    }
}
