/*
 * Picks numbers for maths puzzles in a range set by the maths difficulty setting: 1 to 10 when it
 * is 1, otherwise 1 to 20. All logic lives in PuzzleNumberPicker, whose one instance is shared
 * through the static fields Companion and instance. Each draw reads the setting again through
 * getMaxNumber, so a change takes effect on the next call. The decomposition methods return a
 * triple in which one part may be 0, and pickOptions mixes the answer among distinct other
 * choices.
 */
package app.color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.prefs.AppPreferences;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PuzzleNumbers {
    public static final PuzzleNumberPicker Companion = new PuzzleNumberPicker(null);
    // The same picker under the name the piggy bank reads.
    public static final PuzzleNumberPicker instance = Companion;

    public static final class PuzzleNumberPicker {
        public PuzzleNumberPicker(DefaultConstructorMarker $constructor_marker) {
        }

        public final int getMaxNumber() {
            // Any setting other than 1 gives 20.
            return AppPreferences.instance.getMathDifficult() == 1 ? 10 : 20;
        }

        public final List<Integer> randomDecomposition() {
            // Mask 1 replaces the 0 start with 1, so the whole is drawn from 1 to the maximum and
            // is never 0.
            List<Integer> list = rangeList$default(this, 0, getMaxNumber(), 1);
            Collections.shuffle(list);
            int maxVal = ((Number) CollectionsKt.first(list)).intValue();
            List<Integer> list2 = rangeList$default(this, 0, maxVal, 1);
            Collections.shuffle(list2);
            // secondVal runs from 1 to maxVal, so the other part can be 0: maxVal 6 and secondVal
            // 6 give [6, 0, 6].
            int secondVal = ((Number) CollectionsKt.first(list2)).intValue();
            return CollectionsKt.listOf(new Integer[]{Integer.valueOf(secondVal), Integer.valueOf(maxVal - secondVal), Integer.valueOf(maxVal)});
        }

        public final List<Integer> randomDecompositionAlt() {
            List<Integer> list = rangeList$default(this, 0, getMaxNumber(), 1);
            Collections.shuffle(list);
            int maxVal = ((Number) CollectionsKt.first(list)).intValue();
            List<Integer> list2 = rangeList$default(this, 0, maxVal, 1);
            Collections.shuffle(list2);
            int secondVal = ((Number) CollectionsKt.first(list2)).intValue();
            // Whole first: maxVal 9 and secondVal 4 give [9, 4, 5].
            return CollectionsKt.listOf(new Integer[]{Integer.valueOf(maxVal), Integer.valueOf(secondVal), Integer.valueOf(maxVal - secondVal)});
        }

        private final ArrayList<Integer> rangeList(int firstOrAdd, int lastOrRemove) {
            ArrayList arrayList = new ArrayList();
            int i = firstOrAdd;
            // The range is inclusive; a first greater than last gives an empty list.
            if (i <= lastOrRemove) {
                while (true) {
                    arrayList.add(Integer.valueOf(i));
                    if (i == lastOrRemove) {
                        break;
                    }
                    i++;
                }
            }
            return arrayList;
        }

        // Bit 0 of mask defaults the start to 1, bit 1 defaults the end to 20.
        public static ArrayList rangeList$default(PuzzleNumberPicker picker, int first, int last, int mask) {
            if ((mask & 1) != 0) {
                first = 1;
            }
            if ((mask & 2) != 0) {
                last = 20;
            }
            return picker.rangeList(first, last);
        }

        private final List<Integer> pickOptions(int numSelected, int numOptions) {
            int max = getMaxNumber();
            List<Integer> rangeList$default = rangeList$default(this, 0, max, 1);
            // Removing by value keeps the answer from showing up again among the other choices.
            rangeList$default.remove(Integer.valueOf(numSelected));
            Collections.shuffle(rangeList$default);
            List arrayList = new ArrayList();
            arrayList.add(Integer.valueOf(numSelected));
            // The shuffled entries at positions 1 to numOptions - 1 join the answer, so all
            // choices differ; numOptions must stay below the list size, e.g. at most 9 for maximum
            // 10 with the answer in range.
            for (int i = 1; i < numOptions; i++) {
                arrayList.add(rangeList$default.get(i));
            }
            // The shuffle hides the answer's position: answer 7 with three options may give [3, 7,
            // 9].
            Collections.shuffle(arrayList);
            return arrayList;
        }

        // Bit 1 of mask defaults the option count to 3.
        public static List pickOptions$default(PuzzleNumberPicker picker, int numSelected, int numOptions, int mask) {
            if ((mask & 2) != 0) {
                numOptions = 3;
            }
            return picker.pickOptions(numSelected, numOptions);
        }
    
        // The forms the maths screens call: a sum [a, b, a + b] or a difference [a, b, a - b],
        // the answer last, and the answer with other choices.
        public final List<Integer> getAdditionNumbers() {
            return randomDecomposition();
        }

        public final List<Integer> getSubtractionNumbers() {
            return randomDecompositionAlt();
        }

        public final List<Integer> additionNumbers() {
            return randomDecomposition();
        }

        public final List<Integer> subtractionNumbers() {
            return randomDecompositionAlt();
        }

        /**
         * Passes mask through unchanged, so with bit 1 set there are three choices whatever
         * numOptions says.
         */
        public static List pickOptions(PuzzleNumberPicker picker, int numSelected, int numOptions, int mask) {
            return pickOptions$default(picker, numSelected, numOptions, mask);
        }

        public static List randomChoices(PuzzleNumberPicker picker, int numSelected, int numOptions, int mask) {
            return pickOptions$default(picker, numSelected, numOptions, mask);
        }
    }
}
