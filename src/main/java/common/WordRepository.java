package common;

import java.util.ArrayList;

import app.color.CatalogLists;
import app.model.SpellingLetter;
import model.WordItem;

/**
 * The words of the rainbow spelling game: the short animal names with their pictures and clips.
 */
public final class WordRepository {
    private WordRepository() {
    }

    public static ArrayList<WordItem> getWords() {
        ArrayList<WordItem> words = new ArrayList<>();
        for (SpellingLetter item : CatalogLists.getShortLabelItems()) {
            words.add(new WordItem(item.name, item.image, item.sound));
        }
        return words;
    }
}
