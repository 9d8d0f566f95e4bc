/*
 * Builds three fixed catalogs of SpellingLetter entries. Each entry is made from a Vietnamese
 * label, a drawable resource ID, a raw resource ID or 0, and a second raw resource ID, and some
 * entries add a trailing 4. Each method allocates a new ArrayList and new entries on every call
 * and fills them in a fixed order, so an index means the same entry across calls and one caller's
 * changes never reach another. The first and third catalogs hold the same 28 resource sets in the
 * same order and differ only in labels, while the extended catalog holds 74 entries.
 */
package app.color;

import java.util.ArrayList;

import app.model.SpellingLetter;
import net.sellevex.kids.vietnames.R;

/**
 * Holds only static factory methods and no fields, so the catalogs share no state between calls.
 */
public final class CatalogLists {

    /**
     * Returns the 28-entry catalog of 20 animals, 6 fruits and 2 vehicles, in that order. Its
     * positions line up one for one with getShortLabelItems, which uses the same resource IDs with
     * shorter labels, so an index picked in one list points at the same resources in the other.
     */
    public static final ArrayList<SpellingLetter> getAnimalItems() {
        ArrayList<SpellingLetter> arrayList = new ArrayList<>();
        // Animal entries pass both an animation-named raw resource and a plain raw resource, so
        // all four constructor arguments are real resource IDs here.
        arrayList.add(new SpellingLetter("Con Gấu", R.drawable.anim_bear, R.raw.bear_anim, R.raw.bear));
        arrayList.add(new SpellingLetter("Con Ong", R.drawable.anim_bee, R.raw.bee_anim, R.raw.bee));
        arrayList.add(new SpellingLetter("Con Mèo", R.drawable.anim_cat, R.raw.cat_anim, R.raw.cat));
        arrayList.add(new SpellingLetter("Con Bò", R.drawable.anim_cow, R.raw.cow_anim, R.raw.cow));
        arrayList.add(new SpellingLetter("Con Quạ", R.drawable.anim_crow, R.raw.crow_anim, R.raw.crow));
        arrayList.add(new SpellingLetter("Con Nai", R.drawable.anim_deer, R.raw.deer_anim, R.raw.deer));
        arrayList.add(new SpellingLetter("Con Chó", R.drawable.anim_dog, R.raw.dog_anim, R.raw.dog));
        arrayList.add(new SpellingLetter("Con Vịt", R.drawable.anim_duck, R.raw.duck_anim, R.raw.duck));
        arrayList.add(new SpellingLetter("Con Voi", R.drawable.anim_elephant, R.raw.elephant_anim, R.raw.elephant));
        arrayList.add(new SpellingLetter("Con Cáo", R.drawable.anim_fox, R.raw.fox_anim, R.raw.fox));
        arrayList.add(new SpellingLetter("Con Ếch", R.drawable.anim_frog, R.raw.frog_anim, R.raw.frog));
        arrayList.add(new SpellingLetter("Con Hươu", R.drawable.anim_giraffe, R.raw.giraffe_anim, R.raw.giraffe));
        arrayList.add(new SpellingLetter("Con Ngựa", R.drawable.anim_horse, R.raw.horse_anim, R.raw.horse));
        // This label is written without a space, matching getShortLabelItems but not the "Sư Tử"
        // label that getExtendedItems uses for the same resources, so compare entries across lists
        // by resource ID, not by label.
        arrayList.add(new SpellingLetter("SưTử", R.drawable.anim_lion, R.raw.lion_anim, R.raw.lion));
        arrayList.add(new SpellingLetter("Con Khỉ", R.drawable.anim_monkey, R.raw.monkey_anim, R.raw.monkey));
        arrayList.add(new SpellingLetter("Con Lợn", R.drawable.anim_pig, R.raw.pig_anim, R.raw.pig));
        arrayList.add(new SpellingLetter("Con Thỏ", R.drawable.anim_rabbit, R.raw.rabbit_anim, R.raw.rabbit));
        arrayList.add(new SpellingLetter("Con Sóc", R.drawable.anim_squirrel, R.raw.squirrel_anim, R.raw.squirrel));
        arrayList.add(new SpellingLetter("Con Rùa", R.drawable.anim_turtle, R.raw.turtle_anim, R.raw.turtle));
        arrayList.add(new SpellingLetter("Con Hổ", R.drawable.anim_tiger, R.raw.tiger_anim, R.raw.tiger));
        // Fruit entries pass 0 in the third position. 0 is never a valid Android resource ID, so
        // these entries carry no resource in that slot, unlike the animal entries above.
        arrayList.add(new SpellingLetter("Quả Táo", R.drawable.f_apple, 0, R.raw.apple));
        arrayList.add(new SpellingLetter("Quả Nho", R.drawable.f_grapes, 0, R.raw.grapes));
        arrayList.add(new SpellingLetter("Quả Xoài", R.drawable.f_mango, 0, R.raw.mango));
        arrayList.add(new SpellingLetter("Quả Cam", R.drawable.f_orange, 0, R.raw.orange));
        arrayList.add(new SpellingLetter("Quả Đào", R.drawable.f_peaches, 0, R.raw.peaches));
        arrayList.add(new SpellingLetter("Quả Dứa", R.drawable.f_pineapple, 0, R.raw.pineapple));
        // Both vehicle entries carry a third raw resource like the animals, so the 0 pattern in
        // this list applies to the fruit block alone.
        arrayList.add(new SpellingLetter("ÔTô", R.drawable.veh_car, R.raw.car_anim, R.raw.car));
        arrayList.add(new SpellingLetter("CaNô", R.drawable.veh_jet_ski, R.raw.jet_ski_anim, R.raw.jet_ski));
        return arrayList;
    }

    /**
     * Returns the 74-entry catalog in four blocks: 36 animals, 13 fruits, 16 vegetables, and 9
     * household items and vehicles. It reuses many drawables from getAnimalItems, but the labels
     * and argument patterns for the same drawable can differ, so its entries are not positionally
     * aligned with the other two lists.
     */
    public static final ArrayList<SpellingLetter> getExtendedItems() {
        ArrayList<SpellingLetter> arrayList = new ArrayList<>();
        // Every animal entry in this block supplies all four resource IDs, as in the shorter
        // catalogs.
        arrayList.add(new SpellingLetter("Con Gấu", R.drawable.anim_bear, R.raw.bear_anim, R.raw.bear));
        arrayList.add(new SpellingLetter("Con Ong", R.drawable.anim_bee, R.raw.bee_anim, R.raw.bee));
        arrayList.add(new SpellingLetter("Lạc Đà", R.drawable.anim_camel, R.raw.camel_anim, R.raw.camel));
        arrayList.add(new SpellingLetter("Con Mèo", R.drawable.anim_cat, R.raw.cat_anim, R.raw.cat));
        arrayList.add(new SpellingLetter("Con Bò", R.drawable.anim_cow, R.raw.cow_anim, R.raw.cow));
        arrayList.add(new SpellingLetter("Châu Chấu", R.drawable.anim_cricket, R.raw.cricket_anim, R.raw.cricket));
        arrayList.add(new SpellingLetter("Con Quạ", R.drawable.anim_crow, R.raw.crow_anim, R.raw.crow));
        arrayList.add(new SpellingLetter("Con Nai", R.drawable.anim_deer, R.raw.deer_anim, R.raw.deer));
        arrayList.add(new SpellingLetter("Khủng Long", R.drawable.anim_dinosaur, R.raw.dinosaur_anim, R.raw.dinosaur));
        arrayList.add(new SpellingLetter("Con Chó", R.drawable.anim_dog, R.raw.dog_anim, R.raw.dog));
        arrayList.add(new SpellingLetter("Con Vịt", R.drawable.anim_duck, R.raw.duck_anim, R.raw.duck));
        arrayList.add(new SpellingLetter("Con Voi", R.drawable.anim_elephant, R.raw.elephant_anim, R.raw.elephant));
        arrayList.add(new SpellingLetter("Con Cáo", R.drawable.anim_fox, R.raw.fox_anim, R.raw.fox));
        arrayList.add(new SpellingLetter("Con Ếch", R.drawable.anim_frog, R.raw.frog_anim, R.raw.frog));
        arrayList.add(new SpellingLetter("Con Hươu", R.drawable.anim_giraffe, R.raw.giraffe_anim, R.raw.giraffe));
        arrayList.add(new SpellingLetter("Con Dê", R.drawable.anim_goat, R.raw.goat_anim, R.raw.goat));
        arrayList.add(new SpellingLetter("Khỉ Đột", R.drawable.anim_gorilla, R.raw.gorilla_anim, R.raw.gorilla));
        arrayList.add(new SpellingLetter("Con Ngựa", R.drawable.anim_horse, R.raw.horse_anim, R.raw.horse));
        arrayList.add(new SpellingLetter("Chuột Túi", R.drawable.anim_kangaroo, R.raw.kangaroo_anim, R.raw.kangaroo));
        arrayList.add(new SpellingLetter("Gấu Túi", R.drawable.anim_koala, R.raw.koala_anim, R.raw.koala));
        arrayList.add(new SpellingLetter("Sư Tử", R.drawable.anim_lion, R.raw.lion_anim, R.raw.lion));
        arrayList.add(new SpellingLetter("Con Khỉ", R.drawable.anim_monkey, R.raw.monkey_anim, R.raw.monkey));
        arrayList.add(new SpellingLetter("Con Chuột", R.drawable.anim_mouse, R.raw.mouse_anim, R.raw.mouse));
        arrayList.add(new SpellingLetter("Gấu Trúc", R.drawable.anim_panda, R.raw.panda_anim, R.raw.panda));
        arrayList.add(new SpellingLetter("Bồ Câu", R.drawable.anim_pigeon, R.raw.pigeon_anim, R.raw.pigeon));
        arrayList.add(new SpellingLetter("Con Lợn", R.drawable.anim_pig, R.raw.pig_anim, R.raw.pig));
        arrayList.add(new SpellingLetter("Con Thỏ", R.drawable.anim_rabbit, R.raw.rabbit_anim, R.raw.rabbit));
        arrayList.add(new SpellingLetter("Gấu Mèo", R.drawable.anim_raccoon, R.raw.raccoon_anim, R.raw.raccoon));
        arrayList.add(new SpellingLetter("Tê Giác", R.drawable.anim_rhino, R.raw.rhino_anim, R.raw.rhino));
        arrayList.add(new SpellingLetter("Gà Trống", R.drawable.anim_rooster, R.raw.rooster_anim, R.raw.rooster));
        arrayList.add(new SpellingLetter("Con Sóc", R.drawable.anim_squirrel, R.raw.squirrel_anim, R.raw.squirrel));
        arrayList.add(new SpellingLetter("Con Hổ", R.drawable.anim_tiger, R.raw.tiger_anim, R.raw.tiger));
        arrayList.add(new SpellingLetter("Gà Tây", R.drawable.anim_turkey, R.raw.turkey_anim, R.raw.turkey));
        arrayList.add(new SpellingLetter("Con Rùa", R.drawable.anim_turtle, R.raw.turtle_anim, R.raw.turtle));
        arrayList.add(new SpellingLetter("Ngựa Vằn", R.drawable.anim_zebra, R.raw.zebra_anim, R.raw.zebra));
        arrayList.add(new SpellingLetter("Chó Sói", R.drawable.anim_wolf, R.raw.wolf_anim, R.raw.wolf));
        // From here through the vegetables, each entry passes 0 as its third argument, the same
        // pattern the fruit entries use in the other catalogs.
        arrayList.add(new SpellingLetter("Quả Táo", R.drawable.f_apple, 0, R.raw.apple));
        arrayList.add(new SpellingLetter("Quả Chuối", R.drawable.f_bananas, 0, R.raw.bananas));
        arrayList.add(new SpellingLetter("Quả Nho", R.drawable.f_grapes, 0, R.raw.grapes));
        arrayList.add(new SpellingLetter("Táo Xanh", R.drawable.f_greenapple, 0, R.raw.greenapple));
        arrayList.add(new SpellingLetter("Kiwi", R.drawable.f_kiwi, 0, R.raw.kiwi));
        arrayList.add(new SpellingLetter("Quả Chanh", R.drawable.f_lemon, 0, R.raw.lemon));
        arrayList.add(new SpellingLetter("Quả Xoài", R.drawable.f_mango, 0, R.raw.mango));
        arrayList.add(new SpellingLetter("Quả Cam", R.drawable.f_orange, 0, R.raw.orange));
        arrayList.add(new SpellingLetter("Quả Đào", R.drawable.f_peaches, 0, R.raw.peaches));
        arrayList.add(new SpellingLetter("Quả Lê", R.drawable.f_pear, 0, R.raw.pear));
        arrayList.add(new SpellingLetter("Quả Dứa", R.drawable.f_pineapple, 0, R.raw.pineapple));
        arrayList.add(new SpellingLetter("Dâu Tây", R.drawable.f_strawberry, 0, R.raw.strawberry));
        arrayList.add(new SpellingLetter("Dưa Hấu", R.drawable.f_watermelon, 0, R.raw.watermelon));
        // The vegetable block starts here and still uses the four-argument form; the five-argument
        // form appears only in the last block.
        arrayList.add(new SpellingLetter("Quả Bầu", R.drawable.f_bottle_guard, 0, R.raw.bottle_guard));
        arrayList.add(new SpellingLetter("Bắp Cải", R.drawable.f_cabbage, 0, R.raw.cabbage));
        arrayList.add(new SpellingLetter("Ớt Xanh", R.drawable.f_capsicum, 0, R.raw.capsicum));
        arrayList.add(new SpellingLetter("Cà Rốt", R.drawable.f_carrot, 0, R.raw.carrot));
        arrayList.add(new SpellingLetter("Trái Ngô", R.drawable.f_corn, 0, R.raw.corn));
        arrayList.add(new SpellingLetter("Dưa Leo", R.drawable.f_cucumber, 0, R.raw.cucumber));
        arrayList.add(new SpellingLetter("Cà Tím", R.drawable.f_eggplant, 0, R.raw.eggplant));
        arrayList.add(new SpellingLetter("Củ Tỏi", R.drawable.f_garlic, 0, R.raw.garlic));
        arrayList.add(new SpellingLetter("Củ Gừng", R.drawable.f_ginger, 0, R.raw.ginger));
        arrayList.add(new SpellingLetter("Rau Diếp", R.drawable.f_lettuce, 0, R.raw.lettuce));
        arrayList.add(new SpellingLetter("Đậu Bắp", R.drawable.f_okra, 0, R.raw.okra));
        arrayList.add(new SpellingLetter("Củ Hành", R.drawable.f_onion, 0, R.raw.onion));
        arrayList.add(new SpellingLetter("Khoai Tây", R.drawable.f_potato, 0, R.raw.potato));
        arrayList.add(new SpellingLetter("Bí Ngô", R.drawable.f_pumpkin, 0, R.raw.pumpkin));
        arrayList.add(new SpellingLetter("Ớt Đỏ", R.drawable.f_red_chillies, 0, R.raw.red_chillies));
        arrayList.add(new SpellingLetter("Cà Chua", R.drawable.f_tomato, 0, R.raw.tomato));
        // The final nine entries are the only ones in any catalog built with the five-argument
        // constructor, each with 4 as the last value and 0 as the third.
        arrayList.add(new SpellingLetter("Cái Giường", R.drawable.bed, 0, R.raw.bed, 4));
        arrayList.add(new SpellingLetter("Cái Ly", R.drawable.cup, 0, R.raw.cup, 4));
        arrayList.add(new SpellingLetter("Quạt Máy", R.drawable.fan, 0, R.raw.fan, 4));
        arrayList.add(new SpellingLetter("Cái Bình", R.drawable.jug, 0, R.raw.jug, 4));
        arrayList.add(new SpellingLetter("Quyển Sách", R.drawable.pink_book, 0, R.raw.book, 4));
        // The car reuses the veh_car drawable and R.raw.car of the other catalogs, but here it
        // passes 0 instead of R.raw.car_anim and adds the trailing 4, so the same picture has a
        // different argument set in this list.
        arrayList.add(new SpellingLetter("Xe Ô Tô", R.drawable.veh_car, 0, R.raw.car, 4));
        arrayList.add(new SpellingLetter("Tàu Thủy", R.drawable.veh_ship, 0, R.raw.ship, 4));
        arrayList.add(new SpellingLetter("Tàu Lửa", R.drawable.veh_train, 0, R.raw.train, 4));
        arrayList.add(new SpellingLetter("Máy Bay", R.drawable.veh_airplane, 0, R.raw.airplane, 4));
        // Nothing caches the result, so each call repeats all 74 constructor calls and list adds.
        return arrayList;
    }

    /**
     * Returns 28 entries with exactly the resource IDs and order of getAnimalItems. Only the
     * labels change, dropping the leading "Con" or "Quả" word, so index i in either list names the
     * same resources, and editing one list without the other breaks that alignment.
     */
    public static final ArrayList<SpellingLetter> getShortLabelItems() {
        ArrayList<SpellingLetter> arrayList = new ArrayList<>();
        // Animal labels keep only the word after "Con", so "Con Gấu" in getAnimalItems becomes
        // "Gấu" here.
        arrayList.add(new SpellingLetter("Gấu", R.drawable.anim_bear, R.raw.bear_anim, R.raw.bear));
        arrayList.add(new SpellingLetter("Ong", R.drawable.anim_bee, R.raw.bee_anim, R.raw.bee));
        arrayList.add(new SpellingLetter("Mèo", R.drawable.anim_cat, R.raw.cat_anim, R.raw.cat));
        arrayList.add(new SpellingLetter("Bò", R.drawable.anim_cow, R.raw.cow_anim, R.raw.cow));
        arrayList.add(new SpellingLetter("Quạ", R.drawable.anim_crow, R.raw.crow_anim, R.raw.crow));
        arrayList.add(new SpellingLetter("Nai", R.drawable.anim_deer, R.raw.deer_anim, R.raw.deer));
        arrayList.add(new SpellingLetter("Chó", R.drawable.anim_dog, R.raw.dog_anim, R.raw.dog));
        arrayList.add(new SpellingLetter("Vịt", R.drawable.anim_duck, R.raw.duck_anim, R.raw.duck));
        arrayList.add(new SpellingLetter("Voi", R.drawable.anim_elephant, R.raw.elephant_anim, R.raw.elephant));
        arrayList.add(new SpellingLetter("Cáo", R.drawable.anim_fox, R.raw.fox_anim, R.raw.fox));
        arrayList.add(new SpellingLetter("Ếch", R.drawable.anim_frog, R.raw.frog_anim, R.raw.frog));
        arrayList.add(new SpellingLetter("Hươu", R.drawable.anim_giraffe, R.raw.giraffe_anim, R.raw.giraffe));
        arrayList.add(new SpellingLetter("Ngựa", R.drawable.anim_horse, R.raw.horse_anim, R.raw.horse));
        // The lion, car and jet ski labels are identical in both aligned lists because they have
        // no leading word to drop.
        arrayList.add(new SpellingLetter("SưTử", R.drawable.anim_lion, R.raw.lion_anim, R.raw.lion));
        arrayList.add(new SpellingLetter("Khỉ", R.drawable.anim_monkey, R.raw.monkey_anim, R.raw.monkey));
        arrayList.add(new SpellingLetter("Lợn", R.drawable.anim_pig, R.raw.pig_anim, R.raw.pig));
        arrayList.add(new SpellingLetter("Thỏ", R.drawable.anim_rabbit, R.raw.rabbit_anim, R.raw.rabbit));
        arrayList.add(new SpellingLetter("Sóc", R.drawable.anim_squirrel, R.raw.squirrel_anim, R.raw.squirrel));
        arrayList.add(new SpellingLetter("Rùa", R.drawable.anim_turtle, R.raw.turtle_anim, R.raw.turtle));
        arrayList.add(new SpellingLetter("Hổ", R.drawable.anim_tiger, R.raw.tiger_anim, R.raw.tiger));
        // Fruit labels drop "Quả", so "Quả Táo" becomes "Táo", and the third argument stays 0 as
        // in getAnimalItems.
        arrayList.add(new SpellingLetter("Táo", R.drawable.f_apple, 0, R.raw.apple));
        arrayList.add(new SpellingLetter("Nho", R.drawable.f_grapes, 0, R.raw.grapes));
        arrayList.add(new SpellingLetter("Xoài", R.drawable.f_mango, 0, R.raw.mango));
        arrayList.add(new SpellingLetter("Cam", R.drawable.f_orange, 0, R.raw.orange));
        arrayList.add(new SpellingLetter("Đào", R.drawable.f_peaches, 0, R.raw.peaches));
        arrayList.add(new SpellingLetter("Dứa", R.drawable.f_pineapple, 0, R.raw.pineapple));
        // The two vehicle entries keep their animation-named raw resources, matching indices 26
        // and 27 of getAnimalItems.
        arrayList.add(new SpellingLetter("ÔTô", R.drawable.veh_car, R.raw.car_anim, R.raw.car));
        arrayList.add(new SpellingLetter("CaNô", R.drawable.veh_jet_ski, R.raw.jet_ski_anim, R.raw.jet_ski));
        // As in the other methods, nothing sorts or deduplicates the entries, so list order is
        // exactly the order of the adds.
        return arrayList;
    }
}
