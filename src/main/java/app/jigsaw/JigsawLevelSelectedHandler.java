/*
 * Handles a picture chosen in the jigsaw chooser. It hides the activity's Lottie view, stores the
 * chosen number as the activity's position, finds the drawable "jigsaw_<n>" by name, decodes it
 * into the activity's picture bitmap and has the activity set up the image. The game is then
 * prepared and started only when the jigsaw game is not listed as locked in the app-lock
 * preferences.
 */
package app.jigsaw;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.core.AppContext;
import app.learn.model.GameType;
import app.prefs.AppPreferences;

import java.util.List;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.ui.jigsaw.JigsawGameActivity;
import net.sellevex.kids.vietnames.R;

public final class JigsawLevelSelectedHandler extends Lambda<Unit> implements Function1<Integer, Unit> {
   @Override
   public Unit invoke(Integer value) {
      int selection = value.intValue();
      ((LottieAnimationView)this.activity.findCachedView(R.id.lottieAnimation)).setVisibility(8);
      // The value is the 1-based picture number from the dialog, while the dialog adds 1 to the
      // position it receives. Picking picture 3 stores 3 here, and reopening the chooser then
      // shows picture 4.
      this.activity.position = selection;
      String resourceName = "jigsaw_" + selection;

      // drawable looked up by name; stays 0 when the lookup fails
      int resourceImage = 0;
      try {
         Application application = AppContext.application;
         if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
         }
         Resources resources = application.getResources();
         application = AppContext.application;
         if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
         }
         resourceImage = resources.getIdentifier(resourceName, "drawable", application.getPackageName());
      } catch (Exception ignored) {
      }

      JigsawGameActivity gameActivity = this.activity;
      Application application = AppContext.application;
      if (application == null) {
         Intrinsics.throwUninitializedPropertyAccessException("application");
         throw null;
      }
      Bitmap bitmap = BitmapFactory.decodeResource(application.getResources(), resourceImage);
      gameActivity.pictureBitmap = bitmap;
      // The bitmap is stored on the activity before setupImage is called.
      this.activity.setupImage();
      GameType gameType = GameType.GAME_JIGSAW;
      Intrinsics.checkNotNullParameter(gameType, "gameType");
      AppLockGames lockGames = AppPreferences.instance.getAppLockGames();
      boolean isLocked = false;
      // The game counts as locked only when locking is switched on (a null flag counts as off) and
      // the games list contains the enum name "GAME_JIGSAW". A null preference object or a null
      // list leaves it unlocked.
      if (lockGames != null && Intrinsics.areEqual(lockGames.isLockGame(), Boolean.TRUE)) {
         List<String> games = lockGames.getGames();
         if (games != null && games.contains(gameType.name())) {
            isLocked = true;
         }
      }
      // When locked, only the image is set up here; the game is neither prepared nor started.
      if (!isLocked) {
         this.activity.prepareGame();
         this.activity.startGame();
      }
      return Unit.INSTANCE;
   }

   public JigsawLevelSelectedHandler(JigsawGameActivity activity) {
      super(1);
      this.activity = activity;
   }

   public final JigsawGameActivity activity;
}
