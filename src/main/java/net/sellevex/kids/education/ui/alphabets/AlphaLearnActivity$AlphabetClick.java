/*
 * Plays the sound for a tapped letter cell by passing the cell's letter string to SoundPlayer2.
 * One shared instance with no state serves every cell, and the tapped view itself is ignored.
 */
package net.sellevex.kids.education.ui.alphabets;

import android.view.View;

import app.audio.SoundPlayer2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AlphaLearnActivity$AlphabetClick extends Lambda<Unit> implements Function2<String, View, Unit> {
    public static final AlphaLearnActivity$AlphabetClick INSTANCE = new AlphaLearnActivity$AlphabetClick();

    public AlphaLearnActivity$AlphabetClick() {
        super(2);
    }

    @Override
    public Unit invoke(String str, View view) {
        SoundPlayer2.Companion.playAlphabetSound(str, null);
        return Unit.INSTANCE;
    }
}
