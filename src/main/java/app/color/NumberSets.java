/*
 * Draws random numbers for the number games: picks from 1 to 20, and three-number sums bounded by
 * a given maximum. All the work is in NumberSetBuilder, whose one instance sits in the static
 * field Companion; the nested class Companion, the static methods and their alias names only
 * forward to it. Each call builds a fresh list and shuffles it with Kotlin's shuffled, so no
 * mutable state is shared and calls may come in any order. The sum sets come either sum last or
 * whole first.
 */
package app.color;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class NumberSets {
    /**
     * In the static methods below and inside the nested Companion class, the name Companion means
     * this field, not the class, because Java prefers a variable to a type with the same name.
     */
    public static final NumberSetBuilder Companion = new NumberSetBuilder(null);

    public static final class NumberSetBuilder {
        public NumberSetBuilder(DefaultConstructorMarker $constructor_marker) {
        }

        public final int randomNumber() {
            // Takes the head of a full shuffle of 1 to 20, so each value from 1 to 20 is equally
            // likely.
            return ((Number) CollectionsKt.first(shuffledNumbers(0))).intValue();
        }

        public final List<Integer> shuffledNumbers(int selectedNumber) {
            // A positive count keeps the first count entries of one shuffle, so the values are
            // distinct; 0 or a negative count returns all twenty in random order, and a count
            // above 20 makes subList throw IndexOutOfBoundsException.
            return selectedNumber > 0 ? CollectionsKt.shuffled(numbersUpTo(20)).subList(0, selectedNumber) : CollectionsKt.shuffled(numbersUpTo(20));
        }

        public final List<Integer> numbersWithTarget(int selectedNumber, int counts) {
            ArrayList<Integer> remaining = numbersUpTo(20);
            // Removing by Integer value, not by int index, takes the target out so it cannot
            // appear twice; a target outside 1 to 20 removes nothing.
            remaining.remove(Integer.valueOf(selectedNumber));
            ArrayList numbers = new ArrayList();
            numbers.add(Integer.valueOf(selectedNumber));
            // With counts of 1 or less the result is just the target; otherwise counts - 1 others
            // join it, which needs counts of at most 20.
            if (counts > 1) {
                numbers.addAll(CollectionsKt.shuffled(remaining).subList(0, counts - 1));
            }
            // The last shuffle hides the target's position: (7, 3) may give [12, 7, 3].
            return CollectionsKt.shuffled(numbers);
        }

        public final ArrayList<Integer> numbersUpTo(int numbers) {
            ArrayList numbersUpTo = new ArrayList();
            int i = 1;
            if (1 <= numbers) {
                while (true) {
                    numbersUpTo.add(Integer.valueOf(i));
                    if (i == numbers) {
                        break;
                    }
                    i++;
                }
            }
            return numbersUpTo;
        }

        public final List<Integer> splitTripleA(int maxNumber) {
            ArrayList numbersUpTo = new ArrayList();
            if (2 <= maxNumber) {
                int i = 2;
                while (true) {
                    numbersUpTo.add(Integer.valueOf(i));
                    if (i == maxNumber) {
                        break;
                    }
                    i++;
                }
            }
            // The whole is drawn from 2 to maxNumber, so maxNumber must be at least 3: below 2 the
            // list is empty and get(0) throws, and at 2 the only split, 1 + 1, is rejected on
            // every retry.
            int firstSubset = ((Number) CollectionsKt.shuffled(numbersUpTo).get(0)).intValue();
            ArrayList numbersUpTo2 = new ArrayList();
            for (int i = 1; i < firstSubset; i++) {
                numbersUpTo2.add(Integer.valueOf(i));
            }
            // The part is drawn from 1 to firstSubset - 1, so both parts are at least 1 and below
            // the whole.
            int secondSubset = ((Number) CollectionsKt.shuffled(numbersUpTo2).get(0)).intValue();
            int lastSubset = firstSubset - secondSubset;
            // Draw again when two of the numbers are equal.
            if (firstSubset == secondSubset || firstSubset == lastSubset || secondSubset == lastSubset) {
                // Since both parts are below the whole, only secondSubset == lastSubset can hold,
                // as in 8 = 4 + 4; mask 0 keeps the caller's maxNumber for the new draw.
                return splitTripleA$default(this, maxNumber, 0);
            }
            // Whole first, then the parts: firstSubset 9 and secondSubset 4 give [9, 4, 5].
            return CollectionsKt.listOf(new Integer[]{Integer.valueOf(firstSubset), Integer.valueOf(secondSubset), Integer.valueOf(lastSubset)});
        }

        // Bit 0 of mask defaults the maximum to 20.
        public static List splitTripleA$default(NumberSetBuilder builder, int maxNumber, int mask) {
            if ((mask & 1) != 0) {
                maxNumber = 20;
            }
            return builder.splitTripleA(maxNumber);
        }

        public final List<Integer> splitTripleB(int maxNumber) {
            ArrayList numbersUpTo = new ArrayList();
            if (2 <= maxNumber) {
                int i = 2;
                while (true) {
                    numbersUpTo.add(Integer.valueOf(i));
                    if (i == maxNumber) {
                        break;
                    }
                    i++;
                }
            }
            // Same draw and retry as splitTripleA, with the same need for a maxNumber of at least
            // 3.
            int firstSubset = ((Number) CollectionsKt.shuffled(numbersUpTo).get(0)).intValue();
            ArrayList numbersUpTo2 = new ArrayList();
            for (int i = 1; i < firstSubset; i++) {
                numbersUpTo2.add(Integer.valueOf(i));
            }
            int secondSubset = ((Number) CollectionsKt.shuffled(numbersUpTo2).get(0)).intValue();
            int lastSubset = firstSubset - secondSubset;
            // Draw again when two of the numbers are equal.
            if (secondSubset == lastSubset || secondSubset == firstSubset || lastSubset == firstSubset) {
                return splitTripleB$default(this, maxNumber, 0);
            }
            // Parts first and whole last: firstSubset 9 and secondSubset 4 give [4, 5, 9].
            return CollectionsKt.listOf(new Integer[]{Integer.valueOf(secondSubset), Integer.valueOf(lastSubset), Integer.valueOf(firstSubset)});
        }

        // Bit 0 of mask defaults the maximum to 20.
        public static List splitTripleB$default(NumberSetBuilder builder, int maxNumber, int mask) {
            if ((mask & 1) != 0) {
                maxNumber = 20;
            }
            return builder.splitTripleB(maxNumber);
        }
    }

    // The forms the number games call: Java through the companion, Kotlin statically.
    public static final Companion companion = new Companion();

    public static final class Companion {
        public final int getRandomNumber() {
            return NumberSets.Companion.randomNumber();
        }

        public final List<Integer> getNumbers(int selectedNumber, int counts) {
            return NumberSets.Companion.numbersWithTarget(selectedNumber, counts);
        }
    }

    // count different numbers from 1 to 20 in random order
    public static List<Integer> pickNumbers(int count) {
        return Companion.shuffledNumbers(count);
    }

    /**
     * Same as pickNumbers: a count of 0 or less returns all twenty.
     */
    public static List<Integer> getRandomNumbers(int count) {
        return Companion.shuffledNumbers(count);
    }

    public static int randomNumber() {
        return Companion.randomNumber();
    }

    public static ArrayList<Integer> numbersUpTo(int numbers) {
        return Companion.numbersUpTo(numbers);
    }

    // An addition: the two parts first and their sum last, the sum at most maxNumber.
    public static List<Integer> plusNumbers(int maxNumber) {
        return Companion.splitTripleB(maxNumber);
    }

    // A subtraction: the whole first, then what is taken away and what is left.
    public static List<Integer> minusNumbers(int maxNumber) {
        return Companion.splitTripleA(maxNumber);
    }

    public static List<Integer> additionSet(int maxNumber) {
        return plusNumbers(maxNumber);
    }

    public static List<Integer> subtractionSet(int maxNumber) {
        return minusNumbers(maxNumber);
    }

    public static List<Integer> createPlusQuestion(int maxNumber) {
        return plusNumbers(maxNumber);
    }

    public static List<Integer> createMinusQuestion(int maxNumber) {
        return minusNumbers(maxNumber);
    }
}
