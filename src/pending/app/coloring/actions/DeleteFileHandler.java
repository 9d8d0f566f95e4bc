package app.coloring.actions;

import android.os.Environment;

import java.io.File;

import net.sellevex.kids.education.ui.coloring.ColoringPictureShareActivity;

/**
 * Confirm callback that deletes pictureName from the app's external Pictures directory and then
 * closes the activity.
 */
public final class DeleteFileHandler extends e1.l.b.f implements e1.l.a.b_2<e1.h, e1.h> {
    public final ColoringPictureShareActivity activity;

    public DeleteFileHandler(ColoringPictureShareActivity coloringPictureShareActivity) {
        super(1);
        this.activity = coloringPictureShareActivity;
    }

    @Override
    public e1.h e(e1.h unit) {
        e1.l.b.e.e(unit, "it");
        ColoringPictureShareActivity coloringPictureShareActivity = this.activity;
        String str = coloringPictureShareActivity.pictureName;
        e1.l.b.e.e(coloringPictureShareActivity, "context");
        e1.l.b.e.e(str, "fileName");
        try {
            File file = new File(coloringPictureShareActivity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), str);
            // A missing file is skipped and the delete result is ignored. Errors are only printed.
            if (file.exists()) {
                file.delete();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Finishes even if the delete failed.
        this.activity.finish();
        return e1.h.a;
    }
}
