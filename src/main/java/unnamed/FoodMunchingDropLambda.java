/*
 * Reacts to a food item dropped on the monster, acting as a three-argument Kotlin function of the
 * dragged view and the source and target drag containers, with the branch fixed at construction
 * choosing the reaction. Both reactions cast the stored activity to FoodMunchingMonsterActivity,
 * play a sound only when the sound preference is on, disable the monster layout, and then animate.
 * Branch 1 counts the drop in monsterState, hides the food and thought bubble, runs the eating
 * frames and schedules two follow-up actions. Branch 0 shakes the monster layout.
 */
package unnamed;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppContext;
import app.audio.SoundPlayer2;
import app.food.animation.MonsterFaceListener;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import net.sellevex.kids.education.ui.foods.FoodMunchingMonsterActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;
import app.audio.CompletionListener;

/**
 * super(3) declares the function's arity as three arguments.
 */
public final class FoodMunchingDropLambda extends Lambda implements Function3 {
  /**
   * Selects the reaction in invoke: 0 for the rejection, 1 for the eating; any other value reaches
   * the final throw null.
   */
  public final int branch;
  /**
   * Held as Object and cast to FoodMunchingMonsterActivity on each use, so a different type fails
   * with ClassCastException inside invoke.
   */
  public final Object activity;
  public FoodMunchingDropLambda(int branch, Object activity) {
    super(3);
    this.branch = branch;
    this.activity = activity;
  }

  // Branch 0 rejects the dropped food and shakes the monster; branch 1 lets the monster eat it.
  @Override
  public final Object invoke(Object draggedObject, Object sourceObject, Object targetObject) {
    int branchId = this.branch;
    Object eatingAnimation = null;
    if (branchId != 0) {
      if (branchId == 1) {
        View draggingView = (View)draggedObject;
        AGDragContainer fromContainer = (AGDragContainer)sourceObject;
        AGDragContainer toContainer = (AGDragContainer)targetObject;
        Intrinsics.checkNotNullParameter(draggingView, "draggingView");
        Intrinsics.checkNotNullParameter(fromContainer, "<anonymous parameter 1>");
        Intrinsics.checkNotNullParameter(toContainer, "<anonymous parameter 2>");
        // Increments the activity's counter first, before any sound or view work, so each accepted
        // drop adds exactly one even if later steps fail.
        ++((FoodMunchingMonsterActivity)this.activity).monsterState;
        // 8 is View.GONE, so the food view gives up its layout space as well as disappearing.
        draggingView.setVisibility(8);
        ImageView thoughtImage = (AppCompatImageView)((FoodMunchingMonsterActivity)this.activity).findCachedView(R.id.imageThought);
        Intrinsics.checkNotNullExpressionValue(thoughtImage, "imageThought");
        thoughtImage.setVisibility(8);
        // Stops whatever SoundPlayer2 is playing so the chewing sound below starts without
        // overlap.
        SoundPlayer2.Companion.stopSound();
        FoodMunchingMonsterActivity monsterActivity = (FoodMunchingMonsterActivity)this.activity;
        Objects.requireNonNull(monsterActivity);

        // An uninitialized application throws UninitializedPropertyAccessException, a
        // RuntimeException, and MediaPlayer.create returns null when it fails, giving a
        // NullPointerException; the catch logs both, so a sound failure never stops the animation
        // below.
        try {
          AppPreferences preferences = AppPreferences.instance;
          if (preferences.isSoundOn()) {
            Application application = AppContext.application;
            if (application != null) {
              MediaPlayer player = MediaPlayer.create(application, R.raw.chewing_food);
              player.setOnCompletionListener(new CompletionListener(null));
              player.start();
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("application");
              throw null;
            }
          }
        } catch (Exception e) {
          Log.e("playMediaFile Error", e.toString());
        }

        ConstraintLayout monsterLayout = (ConstraintLayout)monsterActivity.findCachedView(R.id.layoutMonster);
        Intrinsics.checkNotNullExpressionValue(monsterLayout, "layoutMonster");
        // Nothing in this method re-enables the layout after this call.
        monsterLayout.setEnabled(false);
        ((AppCompatImageView)monsterActivity.findCachedView(R.id.imageMonsterFace)).setImageResource(R.drawable.monster_eating_anim);
        AppCompatImageView monsterFace = (AppCompatImageView)monsterActivity.findCachedView(R.id.imageMonsterFace);
        Intrinsics.checkNotNullExpressionValue(monsterFace, "imageMonsterFace");
        Drawable faceDrawable = monsterFace.getDrawable();
        // If the face drawable is not an AnimationDrawable, eatingAnimation stays null and the
        // start call below is skipped.
        if (faceDrawable instanceof AnimationDrawable) {
          eatingAnimation = faceDrawable;
        }

        AnimationDrawable animationDrawable = (AnimationDrawable)eatingAnimation;
        if (animationDrawable != null) {
          animationDrawable.start();
        }

        // Two delayed actions on the same activity, the first 1000 ms after the drop and the
        // second 1700 ms after it, so 700 ms apart.
        monsterActivity.runDelayed(new MonsterReactionAction(0, monsterActivity), 1000L);
        monsterActivity.runDelayed(new MonsterReactionAction(1, monsterActivity), 1700L);
        return Unit.INSTANCE;
      }
    } else {
      View draggedView = (View)draggedObject;
      AGDragContainer fromContainer = (AGDragContainer)sourceObject;
      AGDragContainer toContainer = (AGDragContainer)targetObject;
      Intrinsics.checkNotNullParameter(draggedView, "<anonymous parameter 0>");
      Intrinsics.checkNotNullParameter(fromContainer, "<anonymous parameter 1>");
      Intrinsics.checkNotNullParameter(toContainer, "<anonymous parameter 2>");
      FoodMunchingMonsterActivity monsterActivity = (FoodMunchingMonsterActivity)this.activity;
      int defaultState = FoodMunchingMonsterActivity.DEFAULT_STATE;
      Objects.requireNonNull(monsterActivity);

      try {
        AppPreferences preferences = AppPreferences.instance;
        if (preferences.isSoundOn()) {
          Application application = AppContext.application;
          if (application != null) {
            MediaPlayer player = MediaPlayer.create(application, R.raw.wrong);
            player.setOnCompletionListener(new CompletionListener(null));
            player.start();
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
          }
        }
      } catch (Exception e) {
        Log.e("playMediaFile Error", e.toString());
      }

      ConstraintLayout monsterLayout = (ConstraintLayout)monsterActivity.findCachedView(R.id.layoutMonster);
      Intrinsics.checkNotNullExpressionValue(monsterLayout, "layoutMonster");
      monsterLayout.setEnabled(false);
      // The shake resource is loaded, then its duration is forced to 1000 ms, replacing whatever
      // duration the resource sets.
      Animation shake = AnimationUtils.loadAnimation(monsterActivity, R.anim.shake);
      Intrinsics.checkNotNullExpressionValue(shake, "loadAnimation");
      shake.setDuration(1000L);
      ((ConstraintLayout)monsterActivity.findCachedView(R.id.layoutMonster)).startAnimation(shake);
      shake.setAnimationListener(new MonsterFaceListener(monsterActivity));
      return Unit.INSTANCE;
    }

    // Reached only when branch is neither 0 nor 1; throw null raises a NullPointerException.
    throw null;
  }

}
