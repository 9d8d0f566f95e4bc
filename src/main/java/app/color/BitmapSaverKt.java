/*
 * Saves a bitmap as a PNG into the app's external Pictures directory under the given name and
 * returns the File it targeted. Write errors are caught and that File is returned anyway, so a
 * returned File does not prove the image was written.
 */
package app.color;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import kotlin.jvm.internal.Intrinsics;

public final class BitmapSaverKt {
    public static final File saveBitmapAsPng(Context context, Bitmap bitmap, String fileName) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            Intrinsics.checkNotNullParameter(fileName, "fileName");
            FileOutputStream fileOutputStream = null;
            File pictureFile = null;
            try {
                // ".png" is appended here, so fileName "leaf" gives leaf.png; an existing file of
                // that name is overwritten.
                pictureFile = new File(context.getExternalFilesDir(Environment.DIRECTORY_PICTURES), fileName + ".png");
                fileOutputStream = new FileOutputStream(pictureFile);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                fileOutputStream.close();
            } catch (Exception e) {
                if (fileOutputStream != null) {
                    fileOutputStream.close();
                }
            } finally {
                if (fileOutputStream != null) {
                    try {
                        fileOutputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            return pictureFile;
        } catch (Throwable thrown) {
            // A checked IOException from the close call in the catch block leaves through here
            // without being declared.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
