/*
 * Runs one of two steps of the food practice screen as a zero-argument Kotlin function, choosing
 * by the branch passed at construction and casting the stored activity to FoodPracticeActivity.
 * Branch 0 ends a round: with five or more stars it opens either the diamond or the sticker reward
 * screen, picked at random and launched with request code 1; otherwise it loads a new food round
 * and then sets up the train. Branch 1 takes the food at position correctCount in foodList and
 * shows its drawable, tinted, on the train while tagging the train container with the food's name.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;

import app.core.AppContext;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import net.sellevex.kids.education.ui.foods.FoodPracticeActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;
import kotlin.ranges.RangesKt;

public final class FoodPracticeLambda extends Lambda<Unit> implements Function0<Unit> {
  public final int branch;
  public final Object activity;
  public FoodPracticeLambda(int branch, Object activity) {
    super(0);
    this.branch = branch;
    this.activity = activity;
  }

  // Branch 0 opens a random reward screen after five stars, else starts the next round;
  // branch 1 shows the current food on the train.
  @Override
  public final Unit invoke() {
    int branchId = this.branch;
    if (branchId != 0) {
      if (branchId == 1) {
        FoodPracticeActivity practiceActivity = (FoodPracticeActivity)this.activity;
        // correctCount is used as an index into foodList, so it must be below the list size or get
        // throws IndexOutOfBoundsException.
        String foodName = practiceActivity.foodList.get(practiceActivity.correctCount);
        View trainLayout = ((FoodPracticeActivity)this.activity).findCachedView(R.id.layoutTrain);
        Intrinsics.checkNotNullExpressionValue(trainLayout, "layoutTrain");
        AppCompatImageView trainFoodImage = (AppCompatImageView)trainLayout.findViewById(R.id.imageTrainFood);
        Intrinsics.checkNotNullParameter(foodName, "name");

        int imageRes;
        // The drawable is found by name: for a food named apple the resource name is f_apple,
        // looked up as a drawable in the application's package; getIdentifier returns 0 when no
        // such resource exists.
        try {
          StringBuilder builder = new StringBuilder();
          builder.append("f_");
          builder.append(foodName);
          String resourceName = builder.toString();
          Application application = AppContext.application;
          Resources resources;
          if (application != null) {
            resources = application.getResources();
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
          }

          Application packageApplication = AppContext.application;
          if (packageApplication != null) {
            imageRes = resources.getIdentifier(resourceName, "drawable", packageApplication.getPackageName());
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
          }
        } catch (Exception e) {
          imageRes = 0;
        }

        trainFoodImage.setImageResource(imageRes);
        View tintLayout = ((FoodPracticeActivity)this.activity).findCachedView(R.id.layoutTrain);
        Intrinsics.checkNotNullExpressionValue(tintLayout, "layoutTrain");
        ImageView tintedImage = (AppCompatImageView)tintLayout.findViewById(R.id.imageTrainFood);
        Application colorApplication = AppContext.application;
        // Unlike the lookup above, this check sits outside any try, so an uninitialized
        // application throws out of invoke.
        if (colorApplication == null) {
          Intrinsics.throwUninitializedPropertyAccessException("application");
          throw null;
        } else {
          // Tints the food image with the text_default color, drawing it in that color rather than
          // its own colors.
          tintedImage.setColorFilter(ContextCompat.getColor(colorApplication, R.color.text_default));
          View containerLayout = ((FoodPracticeActivity)this.activity).findCachedView(R.id.layoutTrain);
          Intrinsics.checkNotNullExpressionValue(containerLayout, "layoutTrain");
          FrameLayout trainContainer = (AGDragContainer)containerLayout.findViewById(R.id.layoutTrainContainer);
          Intrinsics.checkNotNullExpressionValue(trainContainer, "layoutTrain.layoutTrainContainer");
          // The container keeps the food name as its tag, set after the image so both reflect the
          // same foodList entry.
          trainContainer.setTag(foodName);
          return Unit.INSTANCE;
        }
      }
    } else {
      FoodPracticeActivity practiceActivity = (FoodPracticeActivity)this.activity;
      int stars = practiceActivity.starCount;
      // Five stars is the threshold: at 4 a new round starts, at 5 or more a reward screen opens
      // instead.
      if (stars >= 5) {
        // random over the inclusive range 1 to 2 gives 1 or 2 with equal chance: 2 opens the
        // diamond reward, 1 falls through to the sticker reward.
        if (RangesKt.random(new IntRange(1, 2), Random.Default) != 1) {
          practiceActivity.startActivityForResult(new Intent(practiceActivity, DiamondRewardActivity.class), 1);
          return Unit.INSTANCE;
        }

        practiceActivity.startActivityForResult(new Intent(practiceActivity, StickerRewardActivity.class), 1);
      } else {
        // Round data is loaded before the train is set up for that round.
        practiceActivity.loadFoodRound();
        ((FoodPracticeActivity)this.activity).setupTrainRound();
      }

      return Unit.INSTANCE;
    }

    // Only a branch other than 0 or 1 gets here, and throw null raises a NullPointerException.
    throw null;
  }

}
