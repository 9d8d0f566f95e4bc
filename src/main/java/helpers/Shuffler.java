package helpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Lists of numbers in random order. */
public final class Shuffler {
    public static final Shuffler INSTANCE = new Shuffler();

    private Shuffler() {
    }

    // The numbers 0 to count - 1, each once, shuffled.
    public final List<Integer> randomList(int count) {
        List<Integer> numbers = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            numbers.add(i);
        }
        Collections.shuffle(numbers);
        return numbers;
    }
}
