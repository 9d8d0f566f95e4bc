/*
 * Turns a tap on a maze picture, which arrives as a picture name and a position, into a click
 * sound and then the launch of MazeGameActivity from the held activity.
 */
package maze;

import android.app.Activity;
import android.content.Intent;

import app.audio.SoundPlayer2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.sellevex.kids.education.ui.maze.MazeGameActivity;

/** A tapped maze picture of MazePictureActivity opens that maze (its position) in MazeGameActivity. */
public final class PictureClickListener implements Function2<Object, Integer, Unit> {
    public final Activity activity;

    public PictureClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Unit invoke(Object pictureName, Integer position) {
        SoundPlayer2.playClickEffect();
        // String.valueOf accepts any object, so a null name is sent as the text "null" rather than
        // throwing.
        activity.startActivity(new Intent(activity, MazeGameActivity.class)
                .putExtra("picture_name", String.valueOf(pictureName))
                .putExtra("position", position));
        // Function2 must return a value, and Unit.INSTANCE is Kotlin's empty result.
        return Unit.INSTANCE;
    }
}
