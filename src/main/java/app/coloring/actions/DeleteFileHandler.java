/*
 * Deletes the picture named by the activity's pictureName from the app's external Pictures
 * directory and then closes the activity.
 */
package app.coloring.actions;

import android.os.Environment;

import java.io.File;

import net.sellevex.kids.education.ui.coloring.ColoringPictureShareActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class DeleteFileHandler extends Lambda<Unit> implements Function1<Unit, Unit> {
    public final ColoringPictureShareActivity activity;

    public DeleteFileHandler(ColoringPictureShareActivity coloringPictureShareActivity) {
        super(1);
        this.activity = coloringPictureShareActivity;
    }

    @Override
    public Unit invoke(Unit unit) {
        Intrinsics.checkNotNullParameter(unit, "it");
        ColoringPictureShareActivity coloringPictureShareActivity = this.activity;
        String str = coloringPictureShareActivity.pictureName;
        Intrinsics.checkNotNullParameter(coloringPictureShareActivity, "context");
        Intrinsics.checkNotNullParameter(str, "fileName");
        try {
            // Only the file named exactly pictureName inside the Pictures folder of
            // getExternalFilesDir is looked up; a missing file is simply skipped.
            File file = new File(coloringPictureShareActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), str);
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // finish runs whether deletion succeeded, was skipped or threw, because any exception is
        // caught and printed above.
        this.activity.finish();
        return Unit.INSTANCE;
    }
}
