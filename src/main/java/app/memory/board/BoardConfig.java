/*
 * Holds the settings for one memory-matching round, and its constructor turns the difficulty into
 * a grid size and a shuffled deck of picture pairs. Equality, hash and text form use only the four
 * constructor inputs. Two configs with the same pictures and settings therefore compare equal even
 * when their shuffled decks differ.
 */
package app.memory.board;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.model.PictureInfo;

import kotlin.jvm.internal.Intrinsics;

public final class BoardConfig {
    public final List<PictureInfo> listData;
    public final int bgCard;
    public final int bgObject;
    public final int difficulty;

    /**
     * Deck in board order: each picture it holds appears exactly twice, and a tile's position on
     * the board is its index here.
     */
    public ArrayList<PictureInfo> listTile;
    public int columns;
    public int rows;

    public BoardConfig(List<PictureInfo> list, int bgCard, int bgObject, int difficulty) {
        this.listData = list;
        this.bgCard = bgCard;
        this.bgObject = bgObject;
        this.difficulty = difficulty;
        this.listTile = new ArrayList<>();
        // Difficulties 1 to 6 give 6, 8, 12, 18, 24 and 28 tiles, all even. Any other value leaves
        // columns and rows at 0, so the deck stays empty.
        switch (difficulty) {
            case 1:
                columns = 3;
                rows = 2;
                break;
            case 2:
                columns = 4;
                rows = 2;
                break;
            case 3:
                columns = 4;
                rows = 3;
                break;
            case 4:
                columns = 6;
                rows = 3;
                break;
            case 5:
                columns = 6;
                rows = 4;
                break;
            case 6:
                columns = 7;
                rows = 4;
                break;
        }
        listTile.clear();
        // Number of pairs. For difficulty 3, 4 * 3 = 12 tiles gives 6, so listData must hold at
        // least 6 pictures or get throws.
        int maxIndex = (rows * columns) / 2;
        for (int i = 0; i < maxIndex; i++) {
            listTile.add(listData.get(i));
            listTile.add(listData.get(i));
        }
        // Each item was added twice; mix the pairs
        Collections.shuffle(listTile);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj instanceof BoardConfig) {
            BoardConfig other = (BoardConfig) obj;
            // areEqual also treats two null lists as equal, matching the null check in hashCode.
            if (Intrinsics.areEqual(listData, other.listData)) {
                return bgCard == other.bgCard &&
                        bgObject == other.bgObject &&
                        difficulty == other.difficulty;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        List<PictureInfo> list = listData;
        // Combines the same four fields as equals with the usual multiply-by-31 scheme. The
        // shuffled deck and grid size are left out, so the hash is stable across shuffles.
        return ((((((list != null ? list.hashCode() : 0) * 31) + bgCard) * 31) + bgObject) * 31)
                + difficulty;
    }

    @Override
    public String toString() {
        return "BoardConfig(listData=" + listData + ", bgCard=" + bgCard + ", bgObject=" + bgObject
                + ", difficulty=" + difficulty + ")";
    }
}
