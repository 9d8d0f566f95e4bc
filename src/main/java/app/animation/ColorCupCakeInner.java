package app.animation;

import net.sellevex.kids.education.ui.color.ColorCupCakeActivity;

/**
 * The cupcake screen (C36) as ColorSoundPlayer reads it: the screen whose target cupcake's colour
 * is spoken when a round begins.
 */
public final class ColorCupCakeInner {
    public final ColorCupCakeActivity activity;

    public ColorCupCakeInner(ColorCupCakeActivity activity) {
        this.activity = activity;
    }
}
