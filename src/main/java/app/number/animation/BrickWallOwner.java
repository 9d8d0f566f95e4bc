package app.number.animation;

import net.sellevex.kids.education.ui.number.NumberBrickWallActivity;

/** The brick-wall screen whose asked number DogNumberSound speaks when the dog is tapped. */
public final class BrickWallOwner {
    public final NumberBrickWallActivity activity;

    public BrickWallOwner(NumberBrickWallActivity activity) {
        this.activity = activity;
    }
}
