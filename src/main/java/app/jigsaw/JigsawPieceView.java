/*
 * Image view for one jigsaw piece that holds plain per-piece state for the game code: whether it
 * may still move, an x/y coordinate pair, a width and height, and minimum and maximum left and top
 * margins. The accessors only read and write these fields, with no check on range or on minimum
 * against maximum.
 */
package app.jigsaw;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.Intrinsics;

public final class JigsawPieceView extends AppCompatImageView {

   public final boolean getCanMove() {
      return this.canMove;
   }

   public final int getMaxLeftMargin() {
      return this.maxLeftMargin;
   }

   public final int getMaxTopMargin() {
      return this.maxTopMargin;
   }

   public final int getMinLeftMargin() {
      return this.minLeftMargin;
   }

   public final int getMinTopMargin() {
      return this.minTopMargin;
   }

   public final int getPieceHeight() {
      return this.pieceHeight;
   }

   public final int getPieceWidth() {
      return this.pieceWidth;
   }

   public final int getXCoord() {
      return this.xCoord;
   }

   public final int getYCoord() {
      return this.yCoord;
   }

   public final void setCanMove(boolean canMove) {
      this.canMove = canMove;
   }

   public final void setMaxLeftMargin(int maxLeftMargin) {
      this.maxLeftMargin = maxLeftMargin;
   }

   public final void setMaxTopMargin(int maxTopMargin) {
      this.maxTopMargin = maxTopMargin;
   }

   public final void setMinLeftMargin(int minLeftMargin) {
      this.minLeftMargin = minLeftMargin;
   }

   public final void setMinTopMargin(int minTopMargin) {
      this.minTopMargin = minTopMargin;
   }

   public final void setPieceHeight(int pieceHeight) {
      this.pieceHeight = pieceHeight;
   }

   public final void setPieceWidth(int pieceWidth) {
      this.pieceWidth = pieceWidth;
   }

   public final void setXCoord(int xCoord) {
      this.xCoord = xCoord;
   }

   public final void setYCoord(int yCoord) {
      this.yCoord = yCoord;
   }

   public JigsawPieceView(Context context) {
      super(context, (AttributeSet)null);
      Intrinsics.checkNotNullParameter(context, "context");
      // Pieces start out movable; every other field stays 0 until the game sets it.
      this.canMove = true;
   }

   /**
    * The fields are public as well as behind accessors, so writes can come through either path.
    */
   public boolean canMove;
   public int xCoord;
   public int yCoord;
   public int pieceWidth;
   public int pieceHeight;
   /**
    * Margin bounds are stored exactly as given; nothing in this class clamps a position to them.
    */
   public int maxLeftMargin;
   public int maxTopMargin;
   public int minLeftMargin;
   public int minTopMargin;
}
