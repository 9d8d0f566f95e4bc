/*
 * Handles the two taps of the munching-monster screen, choosing by index: 0 for the door and 1 for
 * the monster body. Each instance is built with the owning FoodMunchingMonsterActivity as its
 * target. Each branch first disables the tapped view, so a repeat tap cannot restart its
 * animation. It then starts an animation whose listener is handed the activity.
 */
package net.sellevex.kids.education.ui.foods;

import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.color.DampedBounceInterpolator;
import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.food.animation.MonsterLaughAnimationListener;
import app.food.animation.MonsterThoughtAnimationListener;
import app.core.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;

public final class ClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
  /**
   * Held as Object and cast to FoodMunchingMonsterActivity in both branches, so a target of any
   * other type fails with ClassCastException on the first tap.
   */
  public final Object target;
  public final int index;

  @Override
  public final Unit invoke(View p1) {
    int i = this.index;
    // Index 0 falls to the else branch; any index other than 0 or 1 ends in a NullPointerException
    // from throw null.
    if (i != 0) {
      if (i != 1) {
        throw null;
      }

      ConstraintLayout layoutMonster = (ConstraintLayout) ((FoodMunchingMonsterActivity) this.target).findCachedView(R.id.layoutMonster);
      // The monster stays disabled from here on; nothing in this handler enables it again.
      layoutMonster.setEnabled(false);

      Animation anim = AnimationUtils.loadAnimation((FoodMunchingMonsterActivity) this.target, R.anim.zoom_in);
      anim.setDuration(1000L);
      // The same Animation object then drives both the monster and its shadow, so the two zoom in
      // step over the same 1000 ms.
      anim.setInterpolator(new DampedBounceInterpolator(0.3, 30.0));
      ((ConstraintLayout) ((FoodMunchingMonsterActivity) this.target).findCachedView(R.id.layoutMonster)).startAnimation(anim);
      ((AppCompatImageView) ((FoodMunchingMonsterActivity) this.target).findCachedView(R.id.imageShadow)).startAnimation(anim);
      anim.setAnimationListener(new MonsterLaughAnimationListener((FoodMunchingMonsterActivity) this.target));

      return Unit.INSTANCE;
    } else {
      try {
        // The click sound plays only when sound is on. Any failure, including a null player from
        // MediaPlayer.create, is caught and only logged, so the door still opens.
        if (AppPreferences.instance.isSoundOn()) {
          MediaPlayer mp = MediaPlayer.create(AppContext.application, R.raw.click);
          mp.setOnCompletionListener(new CompletionListener(null));
          mp.start();
        }
      } catch (Exception e) {
        Log.e("playMediaFile Error", e.toString());
      }

      AppCompatImageView imageDoor = (AppCompatImageView) ((FoodMunchingMonsterActivity) this.target).findCachedView(R.id.imageDoor);
      // Disabled before door_open starts; setupFoodOptions in the activity enables it again once a
      // new round has been dealt.
      imageDoor.setEnabled(false);
      Animation anim = AnimationUtils.loadAnimation((FoodMunchingMonsterActivity) this.target, R.anim.door_open);
      ((AppCompatImageView) ((FoodMunchingMonsterActivity) this.target).findCachedView(R.id.imageDoor)).startAnimation(anim);
      anim.setAnimationListener(new MonsterThoughtAnimationListener((FoodMunchingMonsterActivity) this.target));

      return Unit.INSTANCE;
    }
  }

  /**
   * The index picks the branch taken in invoke; super(1) records that the function takes one View
   * argument.
   */
  public ClickHandler(int i, Object obj) {
    super(1);
    this.index = i;
    this.target = obj;
  }
}
