/*
 * Builds shuffled lists of food names from two string-array resources, fruits first and vegetables
 * after, read through the application stored in AppContext. The companion does the work and
 * randomFoods forwards to it. Resources are read again on each call, and AppContext.application
 * must be set beforehand or each getter throws.
 */
package app.color;

import android.app.Application;

import app.core.AppContext;

import java.util.ArrayList;
import java.util.List;

import net.sellevex.kids.vietnames.R;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FoodNameList {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(DefaultConstructorMarker $constructor_marker) {
        }

        public final String[] getFruits() {
            Application application = AppContext.application;
            if (application != null) {
                String[] stringArray = application.getResources().getStringArray(R.array.fruits_array);
                Intrinsics.checkNotNullExpressionValue(stringArray, "application.resources.getStringArray(arrayRes)");
                return stringArray;
            }
            // Reached only when AppContext.application is null; this throws
            // UninitializedPropertyAccessException, so the throw null below never runs.
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }

        public final String[] getVegetables() {
            Application application = AppContext.application;
            if (application != null) {
                String[] stringArray = application.getResources().getStringArray(R.array.vegetables_array);
                Intrinsics.checkNotNullExpressionValue(stringArray, "application.resources.getStringArray(arrayRes)");
                return stringArray;
            }
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }

        public final List<String> getFoodNames(int levelPage) {
            ArrayList<String> foodNames = new ArrayList<>();
            CollectionsKt.addAll(foodNames, getFruits());
            CollectionsKt.addAll(foodNames, getVegetables());
            // Example: 10 fruits and 8 vegetables with levelPage 5 return 5 of the 18 shuffled
            // names. A levelPage above the combined count makes subList throw
            // IndexOutOfBoundsException, and zero or negative returns all names. A name in both
            // arrays appears twice.
            if (levelPage > 0) {
                return CollectionsKt.shuffled(foodNames).subList(0, levelPage);
            }
            return CollectionsKt.shuffled(foodNames);
        }
    }

    // The Kotlin screens ask for `count` foods at random (FoodPracticeActivity).
    public static List<String> randomFoods(int count) {
        return Companion.getFoodNames(count);
    }
}
