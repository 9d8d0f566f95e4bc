/*
 * A Runnable that AlphaFlyHighActivity posts after a reward, so that sizes are read once layout
 * has run. Its index decides whether it refreshes the activity's screenHeight or the grid text
 * size.
 */
package net.sellevex.kids.education.ui.alphabets;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.learn.adapter.AlphabetAdapter;

import net.sellevex.kids.vietnames.R;

// 0 takes the content height as screen height, 1 sizes the alphabet items from the list height
public final class LayoutMeasurer implements Runnable {
   public final int idx;
   public final Object self;

   public LayoutMeasurer(int idx, Object self) {
      this.idx = idx;
      this.self = self;
   }

   @Override
   public final void run() {
      int index = this.idx;
      if (index != 0) {
         if (index != 1) {
            // Indices other than 0 and 1 throw a NullPointerException.
            throw null;
         }

         RecyclerView recycler = (RecyclerView) ((AlphaFlyHighActivity) this.self)._$_findCachedViewById(R.id.recyclerAlphabets);
         int textSize;
         // Each of the four grid rows gets a quarter of the list height, so 800 px gives 200. An
         // unmeasured list falls back to screenHeight / 6, so 1920 gives 320.
         if (recycler.getHeight() > 0) {
            RecyclerView measured = (RecyclerView) ((AlphaFlyHighActivity) this.self)._$_findCachedViewById(R.id.recyclerAlphabets);
            textSize = measured.getHeight() / 4;
         } else {
            textSize = ((AlphaFlyHighActivity) this.self).screenHeight / 6;
         }

         AlphabetAdapter alphabetAdapter = ((AlphaFlyHighActivity) this.self).adapter;
         if (alphabetAdapter != null) {
            alphabetAdapter.textSize = textSize;
         }
         return;
      }

      ConstraintLayout content = (ConstraintLayout) ((AlphaFlyHighActivity) this.self)._$_findCachedViewById(R.id.layoutContent);
      // A zero height leaves the earlier screenHeight in place.
      if (content.getHeight() > 0) {
         AlphaFlyHighActivity activity = (AlphaFlyHighActivity) this.self;
         ConstraintLayout measured = (ConstraintLayout) activity._$_findCachedViewById(R.id.layoutContent);
         activity.screenHeight = measured.getHeight();
      }
   }
}
