package app.color;

import android.app.Application;

import app.common.AppContext;

import java.util.ArrayList;
import java.util.List;

import net.sellevex.kids.vietnames.R;

public final class FoodNameList {
    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(e1.l.b.c $constructor_marker) {
        }

        /**
         * AppContext.application must be set before the first call. Otherwise this ends by
         * throwing NullPointerException from throw null. The same holds for getVegetables.
         */
        public final String[] getFruits() {
            Application application = AppContext.application;
            if (application != null) {
                String[] stringArray = application.getResources().getStringArray(R.array.fruits_array);
                e1.l.b.e.d(stringArray, "application.resources.getStringArray(arrayRes)");
                return stringArray;
            }
            e1.l.b.e.i("application");
            throw null;
        }

        public final String[] getVegetables() {
            Application application = AppContext.application;
            if (application != null) {
                String[] stringArray = application.getResources().getStringArray(R.array.vegetables_array);
                e1.l.b.e.d(stringArray, "application.resources.getStringArray(arrayRes)");
                return stringArray;
            }
            e1.l.b.e.i("application");
            throw null;
        }

        /**
         * Fruits are added before vegetables. levelPage 0 or less returns the whole list. A
         * positive value returns a subList view of the first levelPage entries of B0's result, and
         * throws IndexOutOfBoundsException if it exceeds that list's size.
         */
        public final List<String> getFoodNames(int levelPage) {
            ArrayList<String> foodNames = new ArrayList<>();
            c1.d.b.c.a.c(foodNames, getFruits());
            c1.d.b.c.a.c(foodNames, getVegetables());
            if (levelPage > 0) {
                return c1.d.b.c.a.B0(foodNames).subList(0, levelPage);
            }
            return c1.d.b.c.a.B0(foodNames);
        }
    }
}
