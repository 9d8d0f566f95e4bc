package letters;

import java.text.Normalizer;
import java.util.Locale;

/**
 * Letter helpers of the rainbow spelling game.
 */
public final class LetterUtils {
    private LetterUtils() {
    }

    // The letter of an alphabet entry: its first character.
    public static String randomLetter(String alphabetEntry) {
        return alphabetEntry.isEmpty() ? alphabetEntry : alphabetEntry.substring(0, 1);
    }

    /**
     * The clip key of a letter: lower case without its tone mark, and the Vietnamese letters with
     * a breve, circumflex, horn or bar as the plain letter and a digit (ă a1, â a2, đ d1, ê e1,
     * ô o1, ơ o2, ư u1).
     */
    public static String toLetterKey(String letter) {
        String decomposed = Normalizer.normalize(letter.toLowerCase(Locale.ROOT), Normalizer.Form.NFD);
        String toneless = Normalizer.normalize(decomposed.replaceAll("[\u0300\u0301\u0303\u0309\u0323]", ""),
                Normalizer.Form.NFC);
        switch (toneless) {
            case "ă": return "a1";
            case "â": return "a2";
            case "đ": return "d1";
            case "ê": return "e1";
            case "ô": return "o1";
            case "ơ": return "o2";
            case "ư": return "u1";
            default: return toneless;
        }
    }
}
