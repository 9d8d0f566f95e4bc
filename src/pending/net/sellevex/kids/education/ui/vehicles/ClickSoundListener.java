package net.sellevex.kids.education.ui.vehicles;

import audio.AnalyticsTracker;

import da.Function1;

import ea.Lambda;

import net.sellevex.kids.vietnames.R;

import v9.Unit;

/**
 * A shared, stateless touch callback for source pieces. It plays the click sound and returns
 * Unit.a.
 */
public final class ClickSoundListener extends Lambda implements Function1 {
    public static final ClickSoundListener INSTANCE = new ClickSoundListener();

    public ClickSoundListener() {
        super(1);
    }

    @Override
    public final Object c(Object view) {
        AnalyticsTracker.SoundManager.playSound(R.raw.click, null);
        return Unit.a;
    }
}
