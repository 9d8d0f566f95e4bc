package model;

/**
 * A word of the rainbow spelling game with its picture and its spoken clip.
 */
public final class WordItem {
    public final String word;
    public final int imageRes;
    public final int soundRes;

    public WordItem(String word, int imageRes, int soundRes) {
        this.word = word;
        this.imageRes = imageRes;
        this.soundRes = soundRes;
    }

    // Kotlin's default-argument form: a set bit of `defaults` takes that argument's default.
    public WordItem(String word, int imageRes, int soundRes, int defaults) {
        this((defaults & 1) != 0 ? "" : word, (defaults & 2) != 0 ? 0 : imageRes, (defaults & 4) != 0 ? 0 : soundRes);
    }
}
