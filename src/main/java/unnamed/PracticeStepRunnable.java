/*
 * Drives the animal practice screen's question cycle through the activity it holds, with one
 * instance per action chosen by the index given at construction. Instance 1 puts the animal at the
 * activity's current index into the train. Instance 0 either moves on to the next question or,
 * once enough stars are collected, opens a reward screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.AppContext;

import net.sellevex.kids.education.ui.animals.AnimalPracticeActivity;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;
import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class PracticeStepRunnable extends Lambda<Unit> implements Function0<Unit> {
    public final Object activity;
    public final int caseIndex;

    public PracticeStepRunnable(int i, Object obj) {
        super(0);
        this.caseIndex = i;
        this.activity = obj;
    }

    // caseIndex 1 loads the current animal into the train, 0 moves on or opens a reward.
    @Override
    public final Unit invoke() {
        // Drawable id for the train image. It stays 0 if the lookup below throws.
        int i = 0;
        if (this.caseIndex != 0) {
            if (this.caseIndex != 1) {
                // Any other index throws a NullPointerException.
                throw null;
            }
            // Takes the name at the activity's current index, so an index outside the list throws
            // here.
            String animalName = ((AnimalPracticeActivity) this.activity).getAnimalNames().get(((AnimalPracticeActivity) this.activity).getCurrentIndex());
            View layoutTrain = ((AnimalPracticeActivity) this.activity).findCachedViewById(R.id.layoutTrain);
            Intrinsics.checkNotNullExpressionValue(layoutTrain, "layoutTrain");
            AppCompatImageView appCompatImageView = (AppCompatImageView) layoutTrain.findViewById(R.id.imageTrainAnimal);
            Intrinsics.checkNotNullParameter(animalName, "name");
            try {
                // Builds the resource name from a prefix plus the animal name, so "cat" becomes
                // anim_cat, and looks it up among this package's drawables. getIdentifier returns
                // 0 when no such drawable exists.
                i = AppContext.application.getResources().getIdentifier("anim_" + animalName, "drawable", AppContext.application.getPackageName());
            } catch (Exception unused) {
            }
            appCompatImageView.setImageResource(i);
            // Tints the animal picture with the default text colour.
            View layoutTrain2 = ((AnimalPracticeActivity) this.activity).findCachedViewById(R.id.layoutTrain);
            Intrinsics.checkNotNullExpressionValue(layoutTrain2, "layoutTrain");
            ((AppCompatImageView) layoutTrain2.findViewById(R.id.imageTrainAnimal)).setColorFilter(ContextCompat.getColor(AppContext.application, R.color.text_default));
            View layoutTrain3 = ((AnimalPracticeActivity) this.activity).findCachedViewById(R.id.layoutTrain);
            Intrinsics.checkNotNullExpressionValue(layoutTrain3, "layoutTrain");
            AGDragContainer aGDragContainer = (AGDragContainer) layoutTrain3.findViewById(R.id.layoutTrainContainer);
            Intrinsics.checkNotNullExpressionValue(aGDragContainer, "layoutTrain.layoutTrainContainer");
            // The train container is tagged with the plain animal name, not with the drawable id.
            aGDragContainer.setTag(animalName);
        } else if (((AnimalPracticeActivity) this.activity).starCount >= 5) {
            // Reached only when starCount is 5 or more. A result of 1 opens the sticker reward,
            // and any other result opens the diamond reward. Both use request code 1.
            int randomInt = RangesKt.random(new IntRange(1, 2), Random.Default);
            ((AnimalPracticeActivity) this.activity).startActivityForResult(randomInt != 1 ? new Intent((AnimalPracticeActivity) this.activity, DiamondRewardActivity.class) : new Intent((AnimalPracticeActivity) this.activity, StickerRewardActivity.class), 1);
        } else {
            ((AnimalPracticeActivity) this.activity).nextQuestion();
            ((AnimalPracticeActivity) this.activity).showQuestion();
        }
        return Unit.INSTANCE;
    }
}
