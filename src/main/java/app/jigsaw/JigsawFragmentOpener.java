/*
 * Runnable that opens the jigsaw picture chooser dialog over the game activity. It passes the
 * activity's current position as the "position" argument and shows the dialog with no tag. It then
 * sets the dialog's selection callback to a JigsawLevelSelectedHandler bound to the same activity.
 */
package app.jigsaw;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.education.ui.jigsaw.JigsawGameActivity;

public final class JigsawFragmentOpener implements Runnable {
   public JigsawFragmentOpener(JigsawGameActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void run() {
      final JigsawGameActivity gameActivity = this.activity;
      Bundle arguments = new Bundle();
      // The dialog adds 1 to this value, so a stored position of 0 opens on picture 1.
      arguments.putInt("position", gameActivity.position);
      final JigsawNextFragment fragment = new JigsawNextFragment();
      fragment.setArguments(arguments);
      FragmentManager fragmentManager = gameActivity.getSupportFragmentManager();
      Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
      fragment.show(fragmentManager, (String)null);
      fragment.onSelectedCallback = new JigsawLevelSelectedHandler(gameActivity);
   }

   public final JigsawGameActivity activity;
}
