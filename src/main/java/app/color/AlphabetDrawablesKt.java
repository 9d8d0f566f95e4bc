/*
 * Turns game keys into Android drawable resource ids. getDrawableId and drawableRes resolve a
 * resource name at run time through the shared Application in AppContext. getAnimalLetterDrawable
 * and getAlphabetDrawable map letter keys through string switches, and getFarmingObjectDrawable,
 * getNumberDrawable and getObjectDrawable map integers through int switches. The letter tables
 * take lower-case single letters and two-character keys such as "a1", and getAlphabetDrawable also
 * takes the accented letters themselves, so "ă" and "a1" give one image. All but
 * getFarmingObjectDrawable return 0 when nothing matches, so callers must read 0 as no image.
 */
package app.color;

import android.app.Application;

import app.core.AppContext;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.internal.Intrinsics;

public final class AlphabetDrawablesKt {
    // Looks up a drawable by name; 0 when it is missing or the application is not set.
    public static final int getDrawableId(String resourceName) {
        // A null name throws here, before the try block, so it is never caught below and turned
        // into 0.
        Intrinsics.checkNotNullParameter(resourceName, "resourceName");
        // Every failure inside this block, including an unset Application, ends in the catch below
        // and becomes 0.
        try {
            // AppContext.application is shared static state read on every call; while it is null,
            // every lookup here returns 0.
            Application application = AppContext.application;
            if (application != null) {
                // getIdentifier looks for a drawable with exactly this name in the app's own
                // package and returns 0, not an exception, when there is none; the name is given
                // without any file extension, such as "anim_cow".
                return application.getResources().getIdentifier(resourceName, "drawable", AppContext.application.getPackageName());
            }
            // This Kotlin helper always throws UninitializedPropertyAccessException, which the
            // catch below turns into 0.
            Intrinsics.throwUninitializedPropertyAccessException("application");
            // Never reached; it only tells the compiler that this branch cannot run on to the end
            // of the method without a return.
            throw null;
        } catch (Exception e) {
            return 0;
        }
    }

    /**
     * Same result as getDrawableId under a second name: the same getIdentifier lookup and the same
     * 0 on failure.
     */
    public static final int drawableRes(String resourceName) {
        return getDrawableId(resourceName);
    }

    // Picture shown for a letter key; 0 for keys without one.
    public static final int getAnimalLetterDrawable(String alphabets) {
        int drawable;
        // A null key throws here instead of reaching the default 0.
        Intrinsics.checkNotNullParameter(alphabets, "alphabets");
        // The hash narrows the choice to one case, and the equals inside it rejects any other
        // string that shares the hash, so such a string gets 0.
        switch (alphabets.hashCode()) {
            // Case values are String.hashCode results: a two-character key hashes to 31 times its
            // first char plus its second, so "d1" is 100 * 31 + 49 = 3149 and "a1" is 97 * 31 + 49
            // = 3056.
            case 3149:
                return alphabets.equals("d1") ? R.drawable.f_peaches : 0;
            case 3180:
                return alphabets.equals("e1") ? R.drawable.anim_rhino : 0;
            case 3491:
                return alphabets.equals("o2") ? R.drawable.anim_giraffe : 0;
            case 3490:
                return alphabets.equals("o1") ? R.drawable.anim_tiger : 0;
            case 3676:
                return alphabets.equals("u1") ? R.drawable.f_watermelon : 0;
            // Case order plays no part in matching, since each hash appears once; a duplicate
            // label would not compile, so a new key that shares a hash must go inside the existing
            // case.
            case 3056:
                return alphabets.equals("a1") ? R.drawable.anim_snake : 0;
            case 3057:
                return alphabets.equals("a2") ? R.drawable.anim_bear : 0;
            // A one-character key hashes to its char value, so "a" is 97 and "z" is 122; an
            // upper-case key such as "A" (65) has no case and gives 0.
            case 97:
                return alphabets.equals("a") ? R.drawable.f_apple : 0;
            case 98:
                return alphabets.equals("b") ? R.drawable.anim_cow : 0;
            case 99:
                return alphabets.equals("c") ? R.drawable.anim_crab : 0;
            case 100:
                return alphabets.equals("d") ? R.drawable.anim_goat : 0;
            case 101:
                return alphabets.equals("e") ? R.drawable.veh_car : 0;
            // From here on, a match stores the id and breaks to the shared return at the end,
            // while a mismatch returns 0 at once; the results equal those of the direct returns
            // above.
            case 103:
                if (alphabets.equals("g")) {
                    drawable = R.drawable.anim_rooster;
                    break;
                } else {
                    return 0;
                }
            case 104:
                if (alphabets.equals("h")) {
                    drawable = R.drawable.f_bananas;
                    break;
                } else {
                    return 0;
                }
            case 105:
                if (alphabets.equals("i")) {
                    drawable = R.drawable.anim_monkey;
                    break;
                } else {
                    return 0;
                }
            case 107:
                if (alphabets.equals("k")) {
                    drawable = R.drawable.anim_dinosaur;
                    break;
                } else {
                    return 0;
                }
            case 108:
                if (alphabets.equals("l")) {
                    drawable = R.drawable.anim_pig;
                    break;
                } else {
                    return 0;
                }
            case 109:
                if (alphabets.equals("m")) {
                    drawable = R.drawable.anim_cat;
                    break;
                } else {
                    return 0;
                }
            case 110:
                if (alphabets.equals("n")) {
                    drawable = R.drawable.anim_horse;
                    break;
                } else {
                    return 0;
                }
            case 111:
                if (alphabets.equals("o")) {
                    drawable = R.drawable.anim_bee;
                    break;
                } else {
                    return 0;
                }
            case 112:
                if (alphabets.equals("p")) {
                    drawable = R.drawable.f_cabbage;
                    break;
                } else {
                    return 0;
                }
            case 113:
                if (alphabets.equals("q")) {
                    drawable = R.drawable.anim_crow;
                    break;
                } else {
                    return 0;
                }
            case 114:
                if (alphabets.equals("r")) {
                    drawable = R.drawable.anim_turtle;
                    break;
                } else {
                    return 0;
                }
            case 115:
                if (alphabets.equals("s")) {
                    drawable = R.drawable.anim_lion;
                    break;
                } else {
                    return 0;
                }
            case 116:
                if (alphabets.equals("t")) {
                    drawable = R.drawable.anim_shrimp;
                    break;
                } else {
                    return 0;
                }
            case 117:
                if (alphabets.equals("u")) {
                    drawable = R.drawable.black_hat;
                    break;
                } else {
                    return 0;
                }
            case 118:
                if (alphabets.equals("v")) {
                    drawable = R.drawable.anim_elephant;
                    break;
                } else {
                    return 0;
                }
            case 120:
                if (alphabets.equals("x")) {
                    drawable = R.drawable.veh_bicycle;
                    break;
                } else {
                    return 0;
                }
            case 121:
                if (alphabets.equals("y")) {
                    drawable = R.drawable.veh_airplane;
                    break;
                } else {
                    return 0;
                }
            case 122:
                if (alphabets.equals("z")) {
                    drawable = R.drawable.anim_zebra;
                    break;
                } else {
                    return 0;
                }
            // Keys without a case land here, among them "f", "j" and "w" (102, 106 and 119) and
            // the accented letters themselves, such as "ă", all giving 0.
            default:
                return 0;
        }
        // Reached only from the cases that set drawable and broke out; every other path has
        // already returned.
        return drawable;
    }

    // Letter image for a key or a Vietnamese letter; lower-case form when small is set.
    public static final int getAlphabetDrawable(String alphabets, boolean small) {
        // These holders are only temporaries inside single branches; every match returns at once,
        // so none of them carries a value between cases.
        int drawable;
        int drawable2;
        int drawable3;
        // A null key throws here, before the switch.
        Intrinsics.checkNotNullParameter(alphabets, "alphabets");
        // Same hash-then-equals matching as getAnimalLetterDrawable, but a case whose equals fails
        // breaks out of the switch and ends at the final return 0 instead of returning inside the
        // case.
        switch (alphabets.hashCode()) {
            // Cases 97 to 122 cover all 26 plain lower-case letters, each with a capital and a
            // lower-case image.
            case 97:
                if (alphabets.equals("a")) {
                    // small picks the _lower image: ("a", true) gives alpha_a_lower and ("a",
                    // false) gives alpha_a.
                    if (small) {
                        drawable2 = R.drawable.alpha_a_lower;
                    } else {
                        drawable2 = R.drawable.alpha_a;
                    }
                    return drawable2;
                }
                break;
            case 98:
                if (alphabets.equals("b")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_b_lower;
                    } else {
                        drawable2 = R.drawable.alpha_b;
                    }
                    return drawable2;
                }
                break;
            case 99:
                if (alphabets.equals("c")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_c_lower;
                    } else {
                        drawable2 = R.drawable.alpha_c;
                    }
                    return drawable2;
                }
                break;
            case 100:
                if (alphabets.equals("d")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_d_lower;
                    } else {
                        drawable2 = R.drawable.alpha_d;
                    }
                    return drawable2;
                }
                break;
            case 101:
                if (alphabets.equals("e")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_e_lower;
                    } else {
                        drawable2 = R.drawable.alpha_e;
                    }
                    return drawable2;
                }
                break;
            case 102:
                if (alphabets.equals("f")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_f_lower;
                    } else {
                        drawable2 = R.drawable.alpha_f;
                    }
                    return drawable2;
                }
                break;
            case 103:
                if (alphabets.equals("g")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_g_lower;
                    } else {
                        drawable2 = R.drawable.alpha_g;
                    }
                    return drawable2;
                }
                break;
            case 104:
                if (alphabets.equals("h")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_h_lower;
                    } else {
                        drawable2 = R.drawable.alpha_h;
                    }
                    return drawable2;
                }
                break;
            case 105:
                if (alphabets.equals("i")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_i_lower;
                    } else {
                        drawable2 = R.drawable.alpha_i;
                    }
                    return drawable2;
                }
                break;
            case 106:
                if (alphabets.equals("j")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_j_lower;
                    } else {
                        drawable2 = R.drawable.alpha_j;
                    }
                    return drawable2;
                }
                break;
            case 107:
                if (alphabets.equals("k")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_k_lower;
                    } else {
                        drawable2 = R.drawable.alpha_k;
                    }
                    return drawable2;
                }
                break;
            case 108:
                if (alphabets.equals("l")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_l_lower;
                    } else {
                        drawable2 = R.drawable.alpha_l;
                    }
                    return drawable2;
                }
                break;
            case 109:
                if (alphabets.equals("m")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_m_lower;
                    } else {
                        drawable2 = R.drawable.alpha_m;
                    }
                    return drawable2;
                }
                break;
            case 110:
                if (alphabets.equals("n")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_n_lower;
                    } else {
                        drawable2 = R.drawable.alpha_n;
                    }
                    return drawable2;
                }
                break;
            case 111:
                if (alphabets.equals("o")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_o_lower;
                    } else {
                        drawable2 = R.drawable.alpha_o;
                    }
                    return drawable2;
                }
                break;
            case 112:
                if (alphabets.equals("p")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_p_lower;
                    } else {
                        drawable2 = R.drawable.alpha_p;
                    }
                    return drawable2;
                }
                break;
            case 113:
                if (alphabets.equals("q")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_q_lower;
                    } else {
                        drawable2 = R.drawable.alpha_q;
                    }
                    return drawable2;
                }
                break;
            case 114:
                if (alphabets.equals("r")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_r_lower;
                    } else {
                        drawable2 = R.drawable.alpha_r;
                    }
                    return drawable2;
                }
                break;
            case 115:
                if (alphabets.equals("s")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_s_lower;
                    } else {
                        drawable2 = R.drawable.alpha_s;
                    }
                    return drawable2;
                }
                break;
            case 116:
                if (alphabets.equals("t")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_t_lower;
                    } else {
                        drawable2 = R.drawable.alpha_t;
                    }
                    return drawable2;
                }
                break;
            case 117:
                if (alphabets.equals("u")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_u_lower;
                    } else {
                        drawable2 = R.drawable.alpha_u;
                    }
                    return drawable2;
                }
                break;
            case 118:
                if (alphabets.equals("v")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_v_lower;
                    } else {
                        drawable2 = R.drawable.alpha_v;
                    }
                    return drawable2;
                }
                break;
            case 119:
                if (alphabets.equals("w")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_w_lower;
                    } else {
                        drawable2 = R.drawable.alpha_w;
                    }
                    return drawable2;
                }
                break;
            case 120:
                if (alphabets.equals("x")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_x_lower;
                    } else {
                        drawable2 = R.drawable.alpha_x;
                    }
                    return drawable2;
                }
                break;
            case 121:
                if (alphabets.equals("y")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_y_lower;
                    } else {
                        drawable2 = R.drawable.alpha_y;
                    }
                    return drawable2;
                }
                break;
            case 122:
                if (alphabets.equals("z")) {
                    if (small) {
                        drawable2 = R.drawable.alpha_z_lower;
                    } else {
                        drawable2 = R.drawable.alpha_z;
                    }
                    return drawable2;
                }
                break;
            // Each accented letter hashes to its single char value, e.g. "â" is 226 and "ư" is
            // 432, and each shares its images with a two-character key below: "â" with "a2", "ê"
            // with "e1", "ô" with "o1", "ă" with "a1", "đ" with "d1", "ơ" with "o2", "ư" with
            // "u1".
            case 226:
                // The match is on one precomposed char, so a letter written as a base letter plus
                // a combining mark has another hash and gives 0.
                if (alphabets.equals("â")) {
                    if (small) {
                        drawable3 = R.drawable.alpha_a2_lower;
                    } else {
                        drawable3 = R.drawable.alpha_a2;
                    }
                    return drawable3;
                }
                break;
            case 234:
                if (alphabets.equals("ê")) {
                    if (small) {
                        drawable = R.drawable.alpha_e1_lower;
                    } else {
                        drawable = R.drawable.alpha_e1;
                    }
                    return drawable;
                }
                break;
            case 244:
                if (alphabets.equals("ô")) {
                    if (small) {
                        drawable = R.drawable.alpha_o1_lower;
                    } else {
                        drawable = R.drawable.alpha_o1;
                    }
                    return drawable;
                }
                break;
            case 259:
                if (alphabets.equals("ă")) {
                    if (small) {
                        drawable3 = R.drawable.alpha_a1_lower;
                    } else {
                        drawable3 = R.drawable.alpha_a1;
                    }
                    return drawable3;
                }
                break;
            // Some branches return the ids directly instead of through a holder; the result is the
            // same.
            case 273:
                if (alphabets.equals("đ")) {
                    if (small) {
                        return R.drawable.alpha_d1_lower;
                    }
                    return R.drawable.alpha_d1;
                }
                break;
            case 417:
                if (alphabets.equals("ơ")) {
                    if (small) {
                        return R.drawable.alpha_o2_lower;
                    }
                    return R.drawable.alpha_o2;
                }
                break;
            case 432:
                if (alphabets.equals("ư")) {
                    if (small) {
                        return R.drawable.alpha_u1_lower;
                    }
                    return R.drawable.alpha_u1;
                }
                break;
            // These seven two-character keys are the same seven that getAnimalLetterDrawable
            // knows, so one such key gives both a letter image and a picture.
            case 3056:
                if (alphabets.equals("a1")) {
                    if (small) {
                        drawable3 = R.drawable.alpha_a1_lower;
                    } else {
                        drawable3 = R.drawable.alpha_a1;
                    }
                    return drawable3;
                }
                break;
            case 3057:
                if (alphabets.equals("a2")) {
                    if (small) {
                        drawable3 = R.drawable.alpha_a2_lower;
                    } else {
                        drawable3 = R.drawable.alpha_a2;
                    }
                    return drawable3;
                }
                break;
            case 3149:
                if (alphabets.equals("d1")) {
                    if (small) {
                        return R.drawable.alpha_d1_lower;
                    }
                    return R.drawable.alpha_d1;
                }
                break;
            case 3180:
                if (alphabets.equals("e1")) {
                    if (small) {
                        return R.drawable.alpha_e1_lower;
                    }
                    return R.drawable.alpha_e1;
                }
                break;
            case 3490:
                if (alphabets.equals("o1")) {
                    if (small) {
                        return R.drawable.alpha_o1_lower;
                    }
                    return R.drawable.alpha_o1;
                }
                break;
            case 3491:
                if (alphabets.equals("o2")) {
                    if (small) {
                        return R.drawable.alpha_o2_lower;
                    }
                    return R.drawable.alpha_o2;
                }
                break;
            case 3676:
                if (alphabets.equals("u1")) {
                    if (small) {
                        return R.drawable.alpha_u1_lower;
                    }
                    return R.drawable.alpha_u1;
                }
                break;
        }
        // Reached only when no case matched or its equals failed, for example "A" or "a " with a
        // trailing space, both giving 0.
        return 0;
    }

    /**
     * Cycles through six images, so every index maps to one of them and the result is never 0.
     */
    public static final int getFarmingObjectDrawable(int index) {
        // Java's remainder keeps the sign of index: 7 % 6 = 1 gives farming_obj_1, 12 % 6 = 0
        // gives farming_obj_6, and -1 % 6 = -1 also falls to the default farming_obj_6.
        switch (index % 6) {
            case 1:
                return R.drawable.farming_obj_1;
            case 2:
                return R.drawable.farming_obj_2;
            case 3:
                return R.drawable.farming_obj_3;
            case 4:
                return R.drawable.farming_obj_4;
            case 5:
                return R.drawable.farming_obj_5;
            // Takes remainder 0 and every negative remainder, so indices 6, 12, 18 and so on all
            // share this image.
            default:
                return R.drawable.farming_obj_6;
        }
    }

    /**
     * Only 1 to 20 have an image, and the id is the number itself, so 7 gives a7; 0, negatives and
     * values above 20 give 0.
     */
    public static final int getNumberDrawable(int drawableId) {
        switch (drawableId) {
            case 1:
                return R.drawable.a1;
            case 2:
                return R.drawable.a2;
            case 3:
                return R.drawable.a3;
            case 4:
                return R.drawable.a4;
            case 5:
                return R.drawable.a5;
            case 6:
                return R.drawable.a6;
            case 7:
                return R.drawable.a7;
            case 8:
                return R.drawable.a8;
            case 9:
                return R.drawable.a9;
            case 10:
                return R.drawable.a10;
            case 11:
                return R.drawable.a11;
            case 12:
                return R.drawable.a12;
            case 13:
                return R.drawable.a13;
            case 14:
                return R.drawable.a14;
            case 15:
                return R.drawable.a15;
            case 16:
                return R.drawable.a16;
            case 17:
                return R.drawable.a17;
            case 18:
                return R.drawable.a18;
            case 19:
                return R.drawable.a19;
            case 20:
                return R.drawable.a20;
            default:
                return 0;
        }
    }

    /**
     * Same 1 to 20 range as getNumberDrawable but picks the obj images; ids outside it give 0.
     */
    public static final int getObjectDrawable(int drawableId) {
        switch (drawableId) {
            case 1:
                return R.drawable.obj1;
            case 2:
                return R.drawable.obj2;
            case 3:
                return R.drawable.obj3;
            case 4:
                return R.drawable.obj4;
            case 5:
                return R.drawable.obj5;
            case 6:
                return R.drawable.obj6;
            case 7:
                return R.drawable.obj7;
            case 8:
                return R.drawable.obj8;
            case 9:
                return R.drawable.obj9;
            case 10:
                return R.drawable.obj10;
            case 11:
                return R.drawable.obj11;
            case 12:
                return R.drawable.obj12;
            case 13:
                return R.drawable.obj13;
            case 14:
                return R.drawable.obj14;
            case 15:
                return R.drawable.obj15;
            case 16:
                return R.drawable.obj16;
            case 17:
                return R.drawable.obj17;
            case 18:
                return R.drawable.obj18;
            case 19:
                return R.drawable.obj19;
            case 20:
                return R.drawable.obj20;
            default:
                return 0;
        }
    }
}
