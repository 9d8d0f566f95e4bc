/*
 * Maps a fixed set of ten color-name strings to Android resources: a resolved color int, a list of
 * drawable ids, a raw resource id and a splash drawable id. Callers take a name from getColorNames
 * and pass it back into the other four lookups, which each compare it against the same ten
 * literals by exact string equality. The class keeps no state; getColor alone reads the shared
 * AppContext.application, so that must be set before getColor is called with a known name. Unknown
 * names give 0 or an empty list instead of an exception, so adding a color means adding a branch
 * to all five methods.
 */
package app.color;

import android.app.Application;

import java.util.ArrayList;
import java.util.List;

import androidx.core.content.ContextCompat;
import app.core.AppContext;
import net.sellevex.kids.vietnames.R;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

/**
 * Static-only holder; each lookup rebuilds its result from literals on every call, so nothing here
 * needs to be reset or kept in sync at runtime.
 */
public final class ColorResources {
    /**
     * Resolves a name to an actual ARGB color int, not a resource id, by choosing an R.color id in
     * the matching branch and then resolving it against the application context.
     */
    public static final int getColor(String name) {
        int i;
        Application application;
        // A null name throws here, before any branch runs and before AppContext is read.
        Intrinsics.checkNotNullParameter(name, "name");
        if (Intrinsics.areEqual(name, "Xanh Lá Cây")) {
            i = R.color.green;
            application = AppContext.application;
            // Each known-name branch reads AppContext.application and throws the Kotlin
            // uninitialized-property exception if it is still null, so calling getColor too early
            // with a valid name fails, while an unknown name returns 0 without touching
            // AppContext.
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } else if (Intrinsics.areEqual(name, "Màu Đỏ")) {
            i = R.color.red;
            application = AppContext.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } else if (Intrinsics.areEqual(name, "Màu Vàng")) {
            i = R.color.yellow;
            application = AppContext.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } else if (Intrinsics.areEqual(name, "Màu Tím")) {
            i = R.color.purple;
            application = AppContext.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } else if (Intrinsics.areEqual(name, "Xanh Nước Biển")) {
            i = R.color.blue;
            application = AppContext.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } else if (Intrinsics.areEqual(name, "Màu Đen")) {
            i = R.color.black;
            application = AppContext.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } else if (Intrinsics.areEqual(name, "Màu Nâu")) {
            i = R.color.brown;
            application = AppContext.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } else if (Intrinsics.areEqual(name, "Màu Trắng")) {
            i = R.color.white;
            application = AppContext.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } else if (Intrinsics.areEqual(name, "Màu Hồng")) {
            i = R.color.pink;
            application = AppContext.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } else if (Intrinsics.areEqual(name, "Màu Cam")) {
            i = R.color.orange;
            application = AppContext.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } else {
            // Unknown names, including case or accent variants such as a lowercase spelling, land
            // here; 0 as a color int is fully transparent, so a caller cannot tell a miss from a
            // real transparent color.
            return 0;
        }
        // The chosen id i is resolved through ContextCompat, so the result follows the
        // application's current resources, for example night-mode color overrides if any are
        // defined.
        return ContextCompat.getColor(application, i);
    }

    /**
     * Returns a new mutable ArrayList on each call, so callers may reorder or shuffle it without
     * affecting later calls; the order here is the only ordering the class defines.
     */
    public static final ArrayList<String> getColorNames() {
        // Every string added below must match the literals used in the lookup methods character
        // for character, since String.equals treats precomposed and decomposed accented forms as
        // different.
        ArrayList<String> list = new ArrayList<>();
        list.add("Xanh Lá Cây");
        list.add("Màu Đỏ");
        list.add("Màu Vàng");
        list.add("Màu Tím");
        list.add("Xanh Nước Biển");
        list.add("Màu Đen");
        list.add("Màu Nâu");
        list.add("Màu Trắng");
        list.add("Màu Hồng");
        list.add("Màu Cam");
        return list;
    }

    /**
     * Returns the drawable ids of pictures for one color; list sizes differ per color, from 1 for
     * white up to 15 for pink and 14 for blue.
     */
    public static final List<Integer> getColorDrawables(String color) {
        // A null color throws here; an unmatched non-null color falls through to the empty list at
        // the end.
        Intrinsics.checkNotNullParameter(color, "color");
        if (Intrinsics.areEqual(color, "Xanh Lá Cây")) {
            // listOf over an array gives a fixed-size read-only view, so callers that want to
            // shuffle or remove items must copy it first.
            return CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.green_apple), Integer.valueOf(R.drawable.green_ball), Integer.valueOf(R.drawable.green_box), Integer.valueOf(R.drawable.green_cash), Integer.valueOf(R.drawable.green_coconut), Integer.valueOf(R.drawable.green_drum), Integer.valueOf(R.drawable.green_leaf), Integer.valueOf(R.drawable.green_socks), Integer.valueOf(R.drawable.green_surf_board)});
        } else if (Intrinsics.areEqual(color, "Màu Đỏ")) {
            return CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.red_box), Integer.valueOf(R.drawable.red_chillis), Integer.valueOf(R.drawable.red_drums), Integer.valueOf(R.drawable.red_engine), Integer.valueOf(R.drawable.red_fruit), Integer.valueOf(R.drawable.red_hat), Integer.valueOf(R.drawable.red_juice), Integer.valueOf(R.drawable.red_tomato)});
        } else if (Intrinsics.areEqual(color, "Màu Vàng")) {
            return CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.yellow_banana), Integer.valueOf(R.drawable.yellow_bell), Integer.valueOf(R.drawable.yellow_box), Integer.valueOf(R.drawable.yellow_bulb), Integer.valueOf(R.drawable.yellow_cheese), Integer.valueOf(R.drawable.yellow_cream), Integer.valueOf(R.drawable.yellow_crown), Integer.valueOf(R.drawable.yellow_mod), Integer.valueOf(R.drawable.yellow_pineapple), Integer.valueOf(R.drawable.yellow_rubber_duck), Integer.valueOf(R.drawable.yellow_sunflower)});
        } else if (Intrinsics.areEqual(color, "Màu Tím")) {
            return CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.purple_bag), Integer.valueOf(R.drawable.purple_ballon), Integer.valueOf(R.drawable.purple_book), Integer.valueOf(R.drawable.purple_eggplant), Integer.valueOf(R.drawable.purple_grape), Integer.valueOf(R.drawable.purple_kite), Integer.valueOf(R.drawable.purple_shoe), Integer.valueOf(R.drawable.purple_yolo)});
        } else if (Intrinsics.areEqual(color, "Xanh Nước Biển")) {
            return CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.blue_baby_bottle), Integer.valueOf(R.drawable.blue_berries), Integer.valueOf(R.drawable.blue_bow), Integer.valueOf(R.drawable.blue_box), Integer.valueOf(R.drawable.blue_brush), Integer.valueOf(R.drawable.blue_cupcake), Integer.valueOf(R.drawable.blue_dolphin), Integer.valueOf(R.drawable.blue_donut), Integer.valueOf(R.drawable.blue_gloves), Integer.valueOf(R.drawable.blue_gummy), Integer.valueOf(R.drawable.blue_icecream), Integer.valueOf(R.drawable.blue_macaroon), Integer.valueOf(R.drawable.blue_soap), Integer.valueOf(R.drawable.blue_vase)});
        } else if (Intrinsics.areEqual(color, "Màu Hồng")) {
            return CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.pink_book), Integer.valueOf(R.drawable.pink_cake), Integer.valueOf(R.drawable.pink_candy), Integer.valueOf(R.drawable.pink_cottoncandy), Integer.valueOf(R.drawable.pink_cream), Integer.valueOf(R.drawable.pink_cup), Integer.valueOf(R.drawable.pink_drum), Integer.valueOf(R.drawable.pink_icecream), Integer.valueOf(R.drawable.pink_jelly), Integer.valueOf(R.drawable.pink_mic), Integer.valueOf(R.drawable.pink_mod), Integer.valueOf(R.drawable.pink_pillow), Integer.valueOf(R.drawable.pink_sakura), Integer.valueOf(R.drawable.pink_sunglass), Integer.valueOf(R.drawable.pink_wool)});
        } else if (Intrinsics.areEqual(color, "Màu Cam")) {
            return CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.orange_basket_ball), Integer.valueOf(R.drawable.orange_carrot), Integer.valueOf(R.drawable.orange_clock), Integer.valueOf(R.drawable.orange_cream), Integer.valueOf(R.drawable.orange_leaf), Integer.valueOf(R.drawable.orange_mod), Integer.valueOf(R.drawable.orange_orange), Integer.valueOf(R.drawable.orange_pumpkin), Integer.valueOf(R.drawable.orange_umbrella), Integer.valueOf(R.drawable.orange_van)});
        } else if (Intrinsics.areEqual(color, "Màu Nâu")) {
            return CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.brown_bread), Integer.valueOf(R.drawable.brown_chocolate), Integer.valueOf(R.drawable.brown_coffee), Integer.valueOf(R.drawable.brown_cookie), Integer.valueOf(R.drawable.brown_donut), Integer.valueOf(R.drawable.brown_hat), Integer.valueOf(R.drawable.brown_log), Integer.valueOf(R.drawable.brown_nut)});
        } else if (Intrinsics.areEqual(color, "Màu Đen")) {
            return CollectionsKt.listOf(new Integer[]{Integer.valueOf(R.drawable.black_board), Integer.valueOf(R.drawable.black_bow_tie), Integer.valueOf(R.drawable.black_hat_small), Integer.valueOf(R.drawable.black_lock), Integer.valueOf(R.drawable.black_racket), Integer.valueOf(R.drawable.black_speaker), Integer.valueOf(R.drawable.black_tire)});
        } else if (Intrinsics.areEqual(color, "Màu Trắng")) {
            // The single-element overload returns a singleton list, so a caller picking a random
            // index must handle size 1, where the only valid index is 0.
            return CollectionsKt.listOf(Integer.valueOf(R.drawable.white_moon));
        } else {
            // unknown color: shared empty list
            return EmptyList.INSTANCE;
        }
    }

    /**
     * Maps a name to an R.raw id through one chained conditional in the same order as getColor; 0
     * is returned for an unknown name, and 0 is never a valid Android resource id, so callers can
     * test for it before opening the resource.
     */
    public static final int getColorRawResId(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Evaluated left to right, so a name such as the red entry is compared twice before
        // matching; for any unknown name all ten comparisons run before the trailing 0.
        return Intrinsics.areEqual(name, "Xanh Lá Cây") ? R.raw.color_green : Intrinsics.areEqual(name, "Màu Đỏ") ? R.raw.color_red : Intrinsics.areEqual(name, "Màu Vàng") ? R.raw.color_yellow : Intrinsics.areEqual(name, "Màu Tím") ? R.raw.color_purple : Intrinsics.areEqual(name, "Xanh Nước Biển") ? R.raw.color_blue : Intrinsics.areEqual(name, "Màu Đen") ? R.raw.color_black : Intrinsics.areEqual(name, "Màu Nâu") ? R.raw.color_brown : Intrinsics.areEqual(name, "Màu Trắng") ? R.raw.color_white : Intrinsics.areEqual(name, "Màu Hồng") ? R.raw.color_pink : Intrinsics.areEqual(name, "Màu Cam") ? R.raw.color_orange : 0;
    }

    /**
     * Same lookup pattern as getColorRawResId, but yielding an R.drawable splash image; the 0
     * fallback must be checked before passing the id to an image view or resource loader.
     */
    public static final int getSplashResId(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // The branch order matches getColorNames except that black, brown and white come before
        // pink and orange, which changes only how many comparisons a name takes, not which id it
        // gets.
        return Intrinsics.areEqual(name, "Xanh Lá Cây") ? R.drawable.splash_green : Intrinsics.areEqual(name, "Màu Đỏ") ? R.drawable.splash_red : Intrinsics.areEqual(name, "Màu Vàng") ? R.drawable.splash_yellow : Intrinsics.areEqual(name, "Màu Tím") ? R.drawable.splash_purple : Intrinsics.areEqual(name, "Xanh Nước Biển") ? R.drawable.splash_blue : Intrinsics.areEqual(name, "Màu Đen") ? R.drawable.splash_black : Intrinsics.areEqual(name, "Màu Nâu") ? R.drawable.splash_brown : Intrinsics.areEqual(name, "Màu Trắng") ? R.drawable.splash_white : Intrinsics.areEqual(name, "Màu Hồng") ? R.drawable.splash_pink : Intrinsics.areEqual(name, "Màu Cam") ? R.drawable.splash_orange : 0;
    }
}
