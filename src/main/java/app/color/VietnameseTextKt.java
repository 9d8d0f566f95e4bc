/*
 * Normalizes Vietnamese text by chaining regular-expression replacements, and converts short
 * letter keys into letters. removeAccents strips tone marks and vowel-quality marks from both
 * cases, leaving bare a, e, i, o, u, y and d in their original case; toLowerNoAccents lowercases
 * and strips only tone marks, so ă, â, ê, ô, ơ, ư and đ survive. stripNumericSuffix and
 * toVietnameseLetter accept the same seven keys: the first returns the unmarked base letter, the
 * second the marked letter. The methods share no state and each works only on its argument.
 */
package app.color;

import java.util.Locale;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public final class VietnameseTextKt {
    /**
     * Runs fifteen replaceAll passes in a fixed chain, each reading the previous pass's output
     * through inputString, and returns the last. A null contentString throws at the first check;
     * nothing else here can throw. Characters in no class, such as ASCII letters or accented
     * letters from other languages, come through unchanged. Case is kept since lowercase and
     * uppercase letters sit in separate classes.
     */
    public static final String removeAccents(String contentString) {
        Intrinsics.checkNotNullParameter(contentString, "contentString");
        String inputString = contentString;
        // The class also lists the bare â and ă, so these lose their mark just as toned forms do;
        // the e, o and u classes below likewise include ê, ô, ơ and ư. Every pattern is compiled
        // again on each call.
        Pattern pattern = Pattern.compile("[àáạảãâầấậẩẫăằắặẳẵ]");
        Intrinsics.checkNotNullExpressionValue(pattern, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        String replacement = "a";
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        // Each class matches one precomposed character. A vowel written as a base letter followed
        // by separate combining marks is not matched, because the pattern is compiled without the
        // CANON_EQ flag, and so keeps its marks.
        String newString = pattern.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(newString, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("[èéẹẻẽêềếệểễ]", "pattern");
        inputString = newString;
        replacement = "e";
        Pattern pattern2 = Pattern.compile("[èéẹẻẽêềếệểễ]");
        Intrinsics.checkNotNullExpressionValue(pattern2, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern2, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        // After this pass no lowercase e carries a tone or circumflex; ê itself is in the class,
        // so "tên" becomes "ten".
        String e = pattern2.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(e, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("[ìíịỉĩ]", "pattern");
        inputString = e;
        replacement = "i";
        Pattern pattern3 = Pattern.compile("[ìíịỉĩ]");
        Intrinsics.checkNotNullExpressionValue(pattern3, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern3, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        // i has no vowel-quality variant, so this class holds only its five toned forms.
        String i = pattern3.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(i, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("[òóọỏõôồốộổỗơờớợởỡ]", "pattern");
        inputString = i;
        replacement = "o";
        Pattern pattern4 = Pattern.compile("[òóọỏõôồốộổỗơờớợởỡ]");
        Intrinsics.checkNotNullExpressionValue(pattern4, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern4, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        // The o class spans o, ô and ơ with all their toned forms, every one folding to plain o,
        // so "phở" becomes "pho".
        String o = pattern4.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(o, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("[ùúụủũưừứựửữ]", "pattern");
        inputString = o;
        replacement = "u";
        Pattern pattern5 = Pattern.compile("[ùúụủũưừứựửữ]");
        Intrinsics.checkNotNullExpressionValue(pattern5, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern5, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        // Example: "Đường" becomes "Đưong" after the o pass above, "Đuong" here, and "Duong" once
        // the Đ pass runs.
        String u = pattern5.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(u, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("[ỳýỵỷỹ]", "pattern");
        inputString = u;
        replacement = "y";
        Pattern pattern6 = Pattern.compile("[ỳýỵỷỹ]");
        Intrinsics.checkNotNullExpressionValue(pattern6, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern6, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        // The bare y is not listed, since it needs no change; only its five toned forms are.
        String y = pattern6.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(y, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("đ", "pattern");
        inputString = y;
        replacement = "d";
        // đ is a single character, so a literal pattern serves here where the vowels need a
        // character class.
        Pattern pattern7 = Pattern.compile("đ");
        Intrinsics.checkNotNullExpressionValue(pattern7, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern7, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        String d = pattern7.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(d, "nativePattern.matcher(in…).replaceAll(replacement)");
        // The uppercase passes mirror the lowercase ones. No replacement letter belongs to any
        // class, and the classes do not overlap, so the order of these fifteen passes does not
        // affect the result.
        Intrinsics.checkNotNullParameter("[ÀÁẠẢÃÂẦẤẬẨẪĂẰẮẶẲẴ]", "pattern");
        inputString = d;
        replacement = "A";
        Pattern pattern8 = Pattern.compile("[ÀÁẠẢÃÂẦẤẬẨẪĂẰẮẶẲẴ]");
        Intrinsics.checkNotNullExpressionValue(pattern8, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern8, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        // Example: "ẮN" becomes "AN" here, and a mixed-case word such as "Ảnh" keeps its capital
        // as "Anh".
        String upperA = pattern8.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(upperA, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("[ÈÉẸẺẼÊỀẾỆỂỄ]", "pattern");
        inputString = upperA;
        replacement = "E";
        Pattern pattern9 = Pattern.compile("[ÈÉẸẺẼÊỀẾỆỂỄ]");
        Intrinsics.checkNotNullExpressionValue(pattern9, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern9, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        String upperE = pattern9.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(upperE, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("[ÌÍỊỈĨ]", "pattern");
        inputString = upperE;
        replacement = "I";
        Pattern pattern10 = Pattern.compile("[ÌÍỊỈĨ]");
        Intrinsics.checkNotNullExpressionValue(pattern10, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern10, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        String upperI = pattern10.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(upperI, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("[ÒÓỌỎÕÔỒỐỘỔỖƠỜỚỢỞỠ]", "pattern");
        inputString = upperI;
        replacement = "O";
        Pattern pattern11 = Pattern.compile("[ÒÓỌỎÕÔỒỐỘỔỖƠỜỚỢỞỠ]");
        Intrinsics.checkNotNullExpressionValue(pattern11, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern11, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        String upperO = pattern11.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(upperO, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("[ÙÚỤỦŨƯỪỨỰỬỮ]", "pattern");
        inputString = upperO;
        replacement = "U";
        Pattern pattern15 = Pattern.compile("[ÙÚỤỦŨƯỪỨỰỬỮ]");
        Intrinsics.checkNotNullExpressionValue(pattern15, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern15, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        String upperU = pattern15.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(upperU, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("[ỲÝỴỶỸ]", "pattern");
        inputString = upperU;
        replacement = "Y";
        Pattern pattern12 = Pattern.compile("[ỲÝỴỶỸ]");
        Intrinsics.checkNotNullExpressionValue(pattern12, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern12, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        String upperY = pattern12.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(upperY, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("Đ", "pattern");
        inputString = upperY;
        replacement = "D";
        // Uppercase Đ becomes D here, keeping case, as đ became d above.
        Pattern pattern13 = Pattern.compile("Đ");
        Intrinsics.checkNotNullExpressionValue(pattern13, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern13, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        String upperD = pattern13.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(upperD, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("’", "pattern");
        inputString = upperD;
        replacement = " ";
        // The last pass turns the typographic apostrophe ’ into a space rather than deleting it,
        // so "a’b" becomes "a b"; the plain ASCII apostrophe is not matched. Every pass swaps one
        // character for one character, so the result has the same length as contentString.
        Pattern pattern14 = Pattern.compile("’");
        Intrinsics.checkNotNullExpressionValue(pattern14, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern14, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        String result = pattern14.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(result, "nativePattern.matcher(in…).replaceAll(replacement)");
        return result;
    }

    /**
     * Lowercases with the device's default locale before any pass, which is why only lowercase
     * classes follow and why no capital letter survives. The outcome can depend on that locale:
     * under Turkish rules, for instance, "I" lowercases to the dotless ı, which no class below
     * lists, so it stays as ı.
     */
    public static final String toLowerNoAccents(String contentString) {
        Intrinsics.checkNotNullParameter(contentString, "contentString");
        Locale locale = Locale.getDefault();
        Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
        // Lowercasing first also folds capitals such as "Ấ" into "ấ", which the â pass below then
        // turns into "â".
        String lowerCase = contentString.toLowerCase(locale);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "(this as java.lang.String).toLowerCase(locale)");
        String inputString = lowerCase;
        // Each class holds the five toned forms of one vowel and maps them to that vowel untoned,
        // so tone is removed while vowel quality is kept: à, á, ạ, ả, ã become a here, and ằ, ắ,
        // ặ, ẳ, ẵ become ă in the next pass. The bare ă, â, ê, ô, ơ and ư appear in no class.
        Intrinsics.checkNotNullParameter("[àáạảã]", "pattern");
        String replacement = "a";
        Pattern pattern = Pattern.compile("[àáạảã]");
        Intrinsics.checkNotNullExpressionValue(pattern, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        String plainA = pattern.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(plainA, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("[ằắặẳẵ]", "pattern");
        inputString = plainA;
        replacement = "ă";
        Pattern pattern2 = Pattern.compile("[ằắặẳẵ]");
        Intrinsics.checkNotNullExpressionValue(pattern2, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern2, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        // The twelve classes are disjoint and no replacement letter falls into a later class, so
        // the passes could run in any order with the same result.
        String breveA = pattern2.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(breveA, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("[ầấậẩẫ]", "pattern");
        inputString = breveA;
        replacement = "â";
        Pattern pattern3 = Pattern.compile("[ầấậẩẫ]");
        Intrinsics.checkNotNullExpressionValue(pattern3, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern3, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        // Circumflex a keeps its mark: "cầu" becomes "câu".
        String circumflexA = pattern3.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(circumflexA, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("[èéẹẻẽ]", "pattern");
        inputString = circumflexA;
        replacement = "e";
        Pattern pattern4 = Pattern.compile("[èéẹẻẽ]");
        Intrinsics.checkNotNullExpressionValue(pattern4, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern4, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        String plainE = pattern4.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(plainE, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("[ềếệểễ]", "pattern");
        inputString = plainE;
        replacement = "ê";
        Pattern pattern5 = Pattern.compile("[ềếệểễ]");
        Intrinsics.checkNotNullExpressionValue(pattern5, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern5, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        // Toned ê keeps its circumflex: "tiếng" becomes "tiêng".
        String circumflexE = pattern5.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(circumflexE, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("[ìíịỉĩ]", "pattern");
        inputString = circumflexE;
        replacement = "i";
        Pattern pattern6 = Pattern.compile("[ìíịỉĩ]");
        Intrinsics.checkNotNullExpressionValue(pattern6, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern6, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        String plainI = pattern6.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(plainI, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("[òóọỏõ]", "pattern");
        inputString = plainI;
        replacement = "o";
        Pattern pattern7 = Pattern.compile("[òóọỏõ]");
        Intrinsics.checkNotNullExpressionValue(pattern7, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern7, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        String plainO = pattern7.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(plainO, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("[ồốộổỗ]", "pattern");
        inputString = plainO;
        replacement = "ô";
        Pattern pattern8 = Pattern.compile("[ồốộổỗ]");
        Intrinsics.checkNotNullExpressionValue(pattern8, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern8, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        String circumflexO = pattern8.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(circumflexO, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("[ờớợởỡ]", "pattern");
        inputString = circumflexO;
        // Example: "Trường" lowercases to "trường", this pass turns ờ into ơ, and the method
        // returns "trương" with ư and ơ kept.
        replacement = "ơ";
        Pattern pattern9 = Pattern.compile("[ờớợởỡ]");
        Intrinsics.checkNotNullExpressionValue(pattern9, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern9, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        String hornO = pattern9.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(hornO, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("[ùúụủũ]", "pattern");
        inputString = hornO;
        replacement = "u";
        Pattern pattern10 = Pattern.compile("[ùúụủũ]");
        Intrinsics.checkNotNullExpressionValue(pattern10, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern10, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        String plainU = pattern10.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(plainU, "nativePattern.matcher(in…).replaceAll(replacement)");
        Intrinsics.checkNotNullParameter("[ừứựửữ]", "pattern");
        inputString = plainU;
        replacement = "ư";
        Pattern pattern11 = Pattern.compile("[ừứựửữ]");
        Intrinsics.checkNotNullExpressionValue(pattern11, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern11, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        // Toned ư keeps its horn: "thứ" becomes "thư".
        String hornU = pattern11.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(hornU, "nativePattern.matcher(in…).replaceAll(replacement)");
        // No pass here touches đ or the ’ apostrophe, unlike removeAccents, so "Đà" yields "đa"
        // where removeAccents would give "Da".
        Intrinsics.checkNotNullParameter("[ỳýỵỷỹ]", "pattern");
        inputString = hornU;
        replacement = "y";
        Pattern pattern12 = Pattern.compile("[ỳýỵỷỹ]");
        Intrinsics.checkNotNullExpressionValue(pattern12, "Pattern.compile(pattern)");
        Intrinsics.checkNotNullParameter(pattern12, "nativePattern");
        Intrinsics.checkNotNullParameter(inputString, "input");
        Intrinsics.checkNotNullParameter(replacement, "replacement");
        String result = pattern12.matcher(inputString).replaceAll(replacement);
        Intrinsics.checkNotNullExpressionValue(result, "nativePattern.matcher(in…).replaceAll(replacement)");
        return result;
    }

    // Maps letter keys such as "a1" or "o2" to their base letter.
    public static final String stripNumericSuffix(String item) {
        // Dispatches on item.hashCode() and then confirms with equals, so a different string that
        // happens to share a hash is returned unchanged. Example: "a1".hashCode() is 97 * 31 + 49
        // = 3056, the first case; "o1" is 111 * 31 + 49 = 3490. A null item throws here.
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.hashCode()) {
            case 3056:
                if (!item.equals("a1")) {
                    return item;
                }
                // Both a1 and a2 collapse to "a", and o1 and o2 to "o", so this mapping loses
                // which variant was given; toVietnameseLetter keeps them apart.
                item = "a";
                return item;
            case 3057:
                if (!item.equals("a2")) {
                    return item;
                }
                item = "a";
                return item;
            case 3149:
                // d1 gives plain "d" here; the marked đ comes only from toVietnameseLetter.
                if (!item.equals("d1")) {
                    return item;
                }
                item = "d";
                return item;
            case 3180:
                if (!item.equals("e1")) {
                    return item;
                }
                item = "e";
                return item;
            case 3490:
                if (!item.equals("o1")) {
                    return item;
                }
                item = "o";
                return item;
            case 3491:
                if (!item.equals("o2")) {
                    return item;
                }
                item = "o";
                return item;
            case 3676:
                if (!item.equals("u1")) {
                    return item;
                }
                item = "u";
                return item;
            // Any other input, such as "u2", "i1", a bare letter or an empty string, comes back as
            // it was given.
            default:
                return item;
        }
    }

    // Maps letter keys such as "a1" or "o2" to the Vietnamese letter they stand for.
    public static final String toVietnameseLetter(String item) {
        // Uses the same hash-then-equals dispatch and the same seven keys as stripNumericSuffix
        // but returns the marked letter, so "o1" gives "ô" and "o2" gives "ơ" where
        // stripNumericSuffix gives "o" for both. A null item throws before the switch.
        Intrinsics.checkNotNullParameter(item, "item");
        switch (item.hashCode()) {
            case 3056:
                return !item.equals("a1") ? item : "ă";
            case 3057:
                return !item.equals("a2") ? item : "â";
            case 3149:
                return !item.equals("d1") ? item : "đ";
            case 3180:
                return !item.equals("e1") ? item : "ê";
            case 3490:
                if (item.equals("o1")) {
                    return "ô";
                }
                // When equals fails, the o cases break out of the switch rather than returning,
                // which reaches the same return item below.
                break;
            case 3491:
                if (item.equals("o2")) {
                    return "ơ";
                }
                break;
            case 3676:
                return !item.equals("u1") ? item : "ư";
        }
        // Reached for every input outside the seven keys and for hash collisions; "u2", for
        // example, hashes to 117 * 31 + 50 = 3677, matches no case, and is returned as is.
        return item;
    }
}
