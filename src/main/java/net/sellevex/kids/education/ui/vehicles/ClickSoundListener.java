package net.sellevex.kids.education.ui.vehicles;

import app.audio.SoundPlayer2;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;

import kotlin.Unit;

/**
 * A shared, stateless touch callback for source pieces. It plays the click sound and returns
 * Unit.INSTANCE.
 */
public final class ClickSoundListener extends Lambda implements Function1 {
    public static final ClickSoundListener INSTANCE = new ClickSoundListener();

    public ClickSoundListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object view) {
        SoundPlayer2.Companion.playSound(R.raw.click, null);
        return Unit.INSTANCE;
    }
}
