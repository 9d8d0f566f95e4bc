/*
 * Produces sticker name lists by category and exposes them under ordinal set names. Each category
 * method builds a new list of 21 strings by appending a counter to a fixed prefix. Each of the six
 * set methods delegates to one category, giving the order animation, vehicle, toy, food, monster,
 * special. No state is kept between calls.
 */
package app.color;

import java.util.ArrayList;

// Each list holds the sticker names prefix1 .. prefix21.
public final class StickerLists {
    public static final ArrayList<String> getMonsterStickers() {
        ArrayList arrayList = new ArrayList();
        int i = 1;
        // The add comes before the test, so i == 21 is still appended. Names run from
        // "sticker_monster1" to "sticker_monster21", with no "0" entry.
        while (true) {
            arrayList.add("sticker_monster" + i);
            if (i == 21) {
                return arrayList;
            }
            i++;
        }
    }

    public static final ArrayList<String> getVehicleStickers() {
        ArrayList arrayList = new ArrayList();
        int i = 1;
        while (true) {
            // This is the same add-then-test loop, producing "sticker_veh1" through
            // "sticker_veh21".
            arrayList.add("sticker_veh" + i);
            if (i == 21) {
                return arrayList;
            }
            i++;
        }
    }

    public static final ArrayList<String> getFoodStickers() {
        ArrayList arrayList = new ArrayList();
        int i = 1;
        while (true) {
            arrayList.add("sticker_food" + i);
            if (i == 21) {
                return arrayList;
            }
            i++;
        }
    }

    public static final ArrayList<String> getToyStickers() {
        ArrayList arrayList = new ArrayList();
        int i = 1;
        while (true) {
            arrayList.add("sticker_toy" + i);
            if (i == 21) {
                return arrayList;
            }
            i++;
        }
    }

    public static final ArrayList<String> getSpecialStickers() {
        ArrayList arrayList = new ArrayList();
        int i = 1;
        while (true) {
            arrayList.add("sticker_sp" + i);
            if (i == 21) {
                return arrayList;
            }
            i++;
        }
    }

    public static final ArrayList<String> getAnimationStickers() {
        ArrayList arrayList = new ArrayList();
        int i = 1;
        while (true) {
            arrayList.add("sticker_ani" + i);
            if (i == 21) {
                return arrayList;
            }
            i++;
        }
    }

    // The six sets by their number on the sticker album (StickerCollectionFragment's types).
    public static final ArrayList<String> firstStickerSet() {
        // Each call builds a new list, so nothing is cached and changes to one result do not carry
        // into the next call.
        return getAnimationStickers();
    }

    public static final ArrayList<String> secondStickerSet() {
        return getVehicleStickers();
    }

    public static final ArrayList<String> thirdStickerSet() {
        return getToyStickers();
    }

    public static final ArrayList<String> fourthStickerSet() {
        return getFoodStickers();
    }

    public static final ArrayList<String> fifthStickerSet() {
        return getMonsterStickers();
    }

    public static final ArrayList<String> sixthStickerSet() {
        return getSpecialStickers();
    }
}
