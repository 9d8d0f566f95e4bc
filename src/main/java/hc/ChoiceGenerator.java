package hc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Builds the answer choices of the number-compare screen. */
public final class ChoiceGenerator {
    public static final ChoiceGenerator instance = new ChoiceGenerator();

    /** count different numbers from 1 to 20, the answer among them, in random order. */
    public List<Integer> generate(int answer, int count) {
        List<Integer> others = new ArrayList<>();
        for (int number = 1; number <= 20; number++) {
            if (number != answer) {
                others.add(number);
            }
        }
        Collections.shuffle(others);
        List<Integer> choices = new ArrayList<>(others.subList(0, count - 1));
        choices.add(answer);
        Collections.shuffle(choices);
        return choices;
    }
}
