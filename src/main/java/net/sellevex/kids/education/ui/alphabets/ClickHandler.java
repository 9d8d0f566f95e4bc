/*
 * Sends a view click to one of four actions on an AlphaFlyHighActivity, chosen by the index fixed
 * at construction.
 */
package net.sellevex.kids.education.ui.alphabets;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

// 0: back button, 1 and 2: clouds, 3: birds
public final class ClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
   public final int idx;
   public final Object self;

   public ClickHandler(int idx, Object self) {
      super(1);
      this.idx = idx;
      this.self = self;
   }

   @Override
   public final Unit invoke(View view) {
      // An index outside 0 to 3 throws a NullPointerException through throw null, and self must be
      // an AlphaFlyHighActivity or the cast fails.
      int index = this.idx;
      if (index != 0) {
         if (index != 1) {
            if (index != 2) {
               if (index != 3) {
                  throw null;
               }
               AlphaFlyHighActivity.access$startBirdsFlying((AlphaFlyHighActivity) this.self);
               return Unit.INSTANCE;
            }
            AlphaFlyHighActivity.access$revealAlphabets((AlphaFlyHighActivity) this.self);
            return Unit.INSTANCE;
         }
         // Both clouds share the same reveal path.
         AlphaFlyHighActivity.access$revealAlphabets((AlphaFlyHighActivity) this.self);
         return Unit.INSTANCE;
      }
      ((AlphaFlyHighActivity) this.self).onBackPressed();
      return Unit.INSTANCE;
   }
}
