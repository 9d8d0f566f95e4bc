/*
 * Click listener shared by the jigsaw chooser's views. Its behaviour is picked by an action code
 * fixed at construction, and its target is held as an Object and cast to JigsawNextFragment. The
 * navigation codes move pieceIndex by one and reload, leaving the wrap to loadJigsawPiece. The
 * close code dismisses the dialog and finishes its host activity, and the play codes dismiss it
 * and pass the current index to the selection callback.
 */
package app.jigsaw;

import android.app.Activity;
import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NavClickListener implements View.OnClickListener {
   // action: 0 previous picture, 1 next picture, 2 close, 3 and 4 play the shown picture
   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         JigsawNextFragment previousFragment = (JigsawNextFragment)this.target;
         // Steps back one picture; from 1 this gives 0, which loadJigsawPiece turns into 40.
         --previousFragment.pieceIndex;
         ((JigsawNextFragment)this.target).loadJigsawPiece();
         break;
      case 1:
         JigsawNextFragment fragment = (JigsawNextFragment)this.target;
         ++fragment.pieceIndex;
         ((JigsawNextFragment)this.target).loadJigsawPiece();
         break;
      case 2:
         JigsawNextFragment closingFragment = (JigsawNextFragment)this.target;
         closingFragment.dismiss();
         closingFragment = (JigsawNextFragment)this.target;
         // getActivity returns null once the fragment is detached, so the host is finished only
         // while it is still attached.
         Activity act = closingFragment.getActivity();
         if(act != null) {
            act.finish();
         }
         break;
      case 3:
         ((JigsawNextFragment)this.target).dismiss();
         fragment = (JigsawNextFragment)this.target;
         Function1<? super Integer, Unit> playCallback = fragment.onSelectedCallback;
         if(playCallback != null) {
            playCallback.invoke(fragment.pieceIndex);
         }
         break;
      case 4:
         ((JigsawNextFragment)this.target).dismiss();
         fragment = (JigsawNextFragment)this.target;
         Function1<? super Integer, Unit> jigsawCallback = fragment.onSelectedCallback;
         if(jigsawCallback != null) {
            jigsawCallback.invoke(fragment.pieceIndex);
         }
         break;
      default:
         throw null;
      }

      return;
   }

   public NavClickListener(int action, Object target) {
      this.action = action;
      this.target = target;
   }

   public final int action;
   public final Object target;
}
