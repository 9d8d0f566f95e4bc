/*
 * Renders views into bitmaps and crops bitmaps down to their visible content. captureView draws a
 * view at its current laid-out size into a new ARGB_8888 bitmap. trimTransparent checks every
 * pixel for nonzero alpha and cuts out their bounding box, so a captured view can be reduced to
 * the area that was actually drawn.
 */
package app.color;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public final class BitmapUtils {
   public static final Bitmap captureView(View view) {
      // A view that has not been laid out yet has a width or height of zero, and createBitmap
      // throws on a zero dimension.
      Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
      view.draw(new Canvas(bitmap));
      return bitmap;
   }

   // Crops the bitmap to the bounds of its non-transparent pixels, or returns null if all are transparent.
   public static final Bitmap trimTransparent(Bitmap sourceBitmap) {
      // The minimums start past the last index and the maximums start at -1, so the first opaque
      // pixel sets all four. If no pixel is opaque, max stays below min.
      int minX = sourceBitmap.getWidth();
      int minY = sourceBitmap.getHeight();
      int height = sourceBitmap.getHeight();
      int maxX = -1;
      int maxY = -1;

      for (int y = 0; y < height; ++y) {
         int width = sourceBitmap.getWidth();

         for (int x = 0; x < width; ++x) {
            // Alpha is the top byte of the ARGB int. The mask removes the sign bits that the
            // arithmetic shift copies in.
            int alpha = sourceBitmap.getPixel(x, y) >> 24 & 255;
            if (alpha > 0) {
               if (x < minX) {
                  minX = x;
               }

               if (x > maxX) {
                  maxX = x;
               }

               if (y < minY) {
                  minY = y;
               }

               if (y > maxY) {
                  maxY = y;
               }
            }
         }
      }

      // Example: opaque pixels only at (2,3) and (5,4) give a 4 by 2 crop that starts at (2,3).
      return maxX >= minX && maxY >= minY
              ? Bitmap.createBitmap(sourceBitmap, minX, minY, maxX - minX + 1, maxY - minY + 1) : null;
   }
}
