/*
 * Builds the ordered piece lists for two shape-assembly pictures and maps shape names to sound
 * clips. Each list method creates a new ArrayList on every call, so a caller can reorder or remove
 * items without affecting later calls. Every entry is built from three drawable ids and one raw
 * sound id. getShapeSoundRes does not touch the lists; it resolves a name to one of the same raw
 * sound ids.
 */
package app.color;

import app.model.CrocodileShapeModel;
import app.model.RocketShapeModel;
import java.util.ArrayList;

import net.sellevex.kids.vietnames.R;

public final class ShapeLists {

    /**
     * Returns nine pieces in add order, which is the order callers see by index. On the first
     * eight entries the third argument runs from croc_blank_dots2 to croc_blank_dots9, and the
     * ninth passes 0 there. The same triangle drawables and sh_triangle sound appear at indexes 1,
     * 4 and 6, differing only in that third drawable, and the square pair appears at 2 and 7.
     * Entries are therefore not unique by shape.
     */
    public static final ArrayList<CrocodileShapeModel> getCrocShapeItems() {
        // The list is raw, so returning it relies on an unchecked conversion; only
        // CrocodileShapeModel instances are added below.
        ArrayList arrayList = new ArrayList();
        CrocodileShapeModel crocodileShapeModel2 = new CrocodileShapeModel(R.drawable.croc_body_rectangle_big, R.drawable.croc_body_rectangle_small, R.drawable.croc_blank_dots2, R.raw.sh_rectangle);
        CrocodileShapeModel crocodileShapeModel3 = new CrocodileShapeModel(R.drawable.croc_triangle_big, R.drawable.croc_triangle_small, R.drawable.croc_blank_dots3, R.raw.sh_triangle);
        CrocodileShapeModel crocodileShapeModel4 = new CrocodileShapeModel(R.drawable.croc_sqaure_big, R.drawable.croc_sqaure_small, R.drawable.croc_blank_dots4, R.raw.sh_square);
        CrocodileShapeModel crocodileShapeModel5 = new CrocodileShapeModel(R.drawable.croc_circle_big, R.drawable.croc_circle_small, R.drawable.croc_blank_dots5, R.raw.sh_circle);
        CrocodileShapeModel crocodileShapeModel6 = new CrocodileShapeModel(R.drawable.croc_triangle_big, R.drawable.croc_triangle_small, R.drawable.croc_blank_dots6, R.raw.sh_triangle);
        CrocodileShapeModel crocodileShapeModel7 = new CrocodileShapeModel(R.drawable.croc_mouth_rectangle_big, R.drawable.croc_mouth_rectangle_small, R.drawable.croc_blank_dots7, R.raw.sh_rectangle);
        CrocodileShapeModel crocodileShapeModel8 = new CrocodileShapeModel(R.drawable.croc_triangle_big, R.drawable.croc_triangle_small, R.drawable.croc_blank_dots8, R.raw.sh_triangle);
        CrocodileShapeModel crocodileShapeModel9 = new CrocodileShapeModel(R.drawable.croc_sqaure_big, R.drawable.croc_sqaure_small, R.drawable.croc_blank_dots9, R.raw.sh_square);
        // This is the only entry whose third argument is 0 instead of a drawable id.
        CrocodileShapeModel crocodileShapeModel10 = new CrocodileShapeModel(R.drawable.croc_tail_triangle_big, R.drawable.croc_tail_triangle_small, 0, R.raw.sh_triangle);
        arrayList.add(crocodileShapeModel2);
        arrayList.add(crocodileShapeModel3);
        arrayList.add(crocodileShapeModel4);
        arrayList.add(crocodileShapeModel5);
        arrayList.add(crocodileShapeModel6);
        arrayList.add(crocodileShapeModel7);
        arrayList.add(crocodileShapeModel8);
        arrayList.add(crocodileShapeModel9);
        arrayList.add(crocodileShapeModel10);
        return arrayList;
    }

    /**
     * Returns eight pieces in add order. On the first seven entries the third argument runs from
     * rocket_white_dots2 to rocket_white_dots8, and the eighth passes 0. Indexes 4 and 7 share the
     * same square drawables and sh_square sound. Indexes 0, 2 and 3 all use sh_triangle but with
     * different drawables.
     */
    public static final ArrayList<RocketShapeModel> getRockShapeItems() {
        ArrayList arrayList = new ArrayList();
        RocketShapeModel rocketShapeModel3 = new RocketShapeModel(R.drawable.rock_b_triangle_big, R.drawable.rock_b_triangle_small, R.drawable.rocket_white_dots2, R.raw.sh_triangle);
        RocketShapeModel rocketShapeModel4 = new RocketShapeModel(R.drawable.rock_rectangle_big, R.drawable.rock_rectangle_small, R.drawable.rocket_white_dots3, R.raw.sh_rectangle);
        RocketShapeModel rocketShapeModel5 = new RocketShapeModel(R.drawable.rock_triangle_big_l, R.drawable.rock_triangle_small_l, R.drawable.rocket_white_dots4, R.raw.sh_triangle);
        RocketShapeModel rocketShapeModel6 = new RocketShapeModel(R.drawable.rock_triangle_big, R.drawable.rock_triangle_small, R.drawable.rocket_white_dots5, R.raw.sh_triangle);
        RocketShapeModel rocketShapeModel7 = new RocketShapeModel(R.drawable.rock_square_big, R.drawable.rock_square_small, R.drawable.rocket_white_dots6, R.raw.sh_square);
        RocketShapeModel rocketShapeModel8 = new RocketShapeModel(R.drawable.rock_circle_big, R.drawable.rock_circle_small, R.drawable.rocket_white_dots7, R.raw.sh_circle);
        RocketShapeModel rocketShapeModel9 = new RocketShapeModel(R.drawable.rock_pentagon_big, R.drawable.rock_pentagon_small, R.drawable.rocket_white_dots8, R.raw.sh_pentagon);
        RocketShapeModel rocketShapeModel10 = new RocketShapeModel(R.drawable.rock_square_big, R.drawable.rock_square_small, 0, R.raw.sh_square);
        arrayList.add(rocketShapeModel3);
        arrayList.add(rocketShapeModel4);
        arrayList.add(rocketShapeModel5);
        arrayList.add(rocketShapeModel6);
        arrayList.add(rocketShapeModel7);
        arrayList.add(rocketShapeModel8);
        arrayList.add(rocketShapeModel9);
        arrayList.add(rocketShapeModel10);
        return arrayList;
    }

    // Maps a Vietnamese shape name to its sound resource, or 0 if none matches.
    public static final int getShapeSoundRes(String name) {
        // Each check is an exact, case-sensitive String.equals, tried from top to bottom, and the
        // first match wins. name must be non-null, because name.equals on null throws
        // NullPointerException. Twelve names are recognised, and each maps to a distinct raw id.
        if (name.equals("H\u00ecnh Tr\u00f2n")) {
            return R.raw.sh_circle;
        }
        if (name.equals("H\u00ecnh Kh\u1ed1i")) {
            return R.raw.sh_cube;
        }
        if (name.equals("H\u00ecnh Vu\u00f4ng")) {
            return R.raw.sh_square;
        }
        if (name.equals("H\u00ecnh Tam Gi\u00e1c")) {
            return R.raw.sh_triangle;
        }
        if (name.equals("H\u00ecnh Kim C\u01b0\u01a1ng")) {
            return R.raw.sh_diamond;
        }
        if (name.equals("H\u00ecnh Ch\u1eef nh\u1eadt")) {
            return R.raw.sh_rectangle;
        }
        if (name.equals("H\u00ecnh Tr\u00e1i Tim")) {
            return R.raw.sh_heart;
        }
        if (name.equals("H\u00ecnh L\u1ee5c Gi\u00e1c")) {
            return R.raw.sh_hexagon;
        }
        if (name.equals("H\u00ecnh B\u1ea7u D\u1ee5c")) {
            return R.raw.sh_oval;
        }
        if (name.equals("H\u00ecnh Ng\u0169 Gi\u00e1c")) {
            return R.raw.sh_pentagon;
        }
        if (name.equals("H\u00ecnh Ng\u00f4i Sao")) {
            return R.raw.sh_star;
        }
        // The last check is folded into a ternary. Any input that differs in case, spacing or
        // Unicode composition of the accented letters fails every equals test and falls through to
        // 0.
        return name.equals("H\u00ecnh B\u00e1n Nguy\u1ec7t") ? R.raw.sh_semi_circle : 0;
    }
}
