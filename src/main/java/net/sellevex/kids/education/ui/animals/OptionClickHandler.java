/*
 * Handles clicks on the farm screen, one handler per clickable view, with index choosing what a
 * tap does and target holding the AnimalFarmActivity. Index 0 goes back, 1 enables the option
 * images and plays the current animal's sound, and 2 to 4 pass the tapped view to onOptionPicked.
 */
package net.sellevex.kids.education.ui.animals;

import android.app.Application;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppContext;
import app.audio.CompletionListener;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OptionClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
    /**
     * Action selector set at creation; any value outside 0 to 4 makes invoke throw a
     * NullPointerException.
     */
    public final int index;
    /**
     * Cast to AnimalFarmActivity in every branch, so any other object fails with a
     * ClassCastException on the first tap.
     */
    public final Object target;

    public OptionClickHandler(int i, Object obj) {
        super(1);
        this.index = i;
        this.target = obj;
    }

    @Override
    public final Unit invoke(View obj) {
        int i = this.index;
        if (i != 0) {
            if (i == 1) {
                View view4 = (View) obj;
                Intrinsics.checkNotNullParameter(view4, "it");
                AnimalFarmActivity animalFarmActivity = (AnimalFarmActivity) this.target;
                int i2 = AnimalFarmActivity.INDEX_DEFAULT;
                // A farm house tap re-enables the three options that showOption left disabled and
                // hides the hint, clearing its animation so it stops running while gone.
                ImageView imageView = (AppCompatImageView) animalFarmActivity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageOption1);
                Intrinsics.checkNotNullExpressionValue(imageView, "imageOption1");
                imageView.setEnabled(true);
                ImageView imageView2 = (AppCompatImageView) animalFarmActivity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageOption2);
                Intrinsics.checkNotNullExpressionValue(imageView2, "imageOption2");
                imageView2.setEnabled(true);
                ImageView imageView3 = (AppCompatImageView) animalFarmActivity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageOption3);
                Intrinsics.checkNotNullExpressionValue(imageView3, "imageOption3");
                imageView3.setEnabled(true);
                ImageView imageView4 = (AppCompatImageView) animalFarmActivity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageHint);
                Intrinsics.checkNotNullExpressionValue(imageView4, "imageHint");
                imageView4.setVisibility(8);
                ((AppCompatImageView) animalFarmActivity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageHint)).clearAnimation();
                // bounce_low plays on the farm house as feedback for the tap.
                Animation loadAnimation = AnimationUtils.loadAnimation(animalFarmActivity, net.sellevex.kids.vietnames.R.anim.bounce_low);
                ((ConstraintLayout) animalFarmActivity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.layoutFarmHouse)).startAnimation(loadAnimation);
                String str = animalFarmActivity.currentAnimal;
                Intrinsics.checkNotNullParameter(str, "name");
                // Play the sound of the current animal from its raw resource.
                int soundId = 0;
                try {
                    // The raw resource name is the animal name plus _anim, so cat gives cat_anim.
                    // An unknown name yields id 0, and an unset application is caught here too,
                    // which also leaves 0.
                    String concat = str.concat("_anim");
                    Application application = AppContext.application;
                    if (application != null) {
                        Resources resources = application.getResources();
                        Application application2 = AppContext.application;
                        if (application2 != null) {
                            soundId = resources.getIdentifier(concat, "raw", application2.getPackageName());
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                } catch (Exception unused) {
                }
                // With id 0 or a bad resource, MediaPlayer.create returns null, so setting the
                // listener throws; the catch logs it and the tap still finishes.
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application3 = AppContext.application;
                        if (application3 != null) {
                            MediaPlayer create = MediaPlayer.create(application3, soundId);
                            create.setOnCompletionListener(new CompletionListener(null));
                            create.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception e2) {
                    Log.e("playMediaFile Error", e2.toString());
                }
                return Unit.INSTANCE;
            } else if (i != 2) {
                if (i != 3) {
                    if (i == 4) {
                        View view = (View) obj;
                        Intrinsics.checkNotNullParameter(view, "it");
                        AnimalFarmActivity.onOptionPicked((AnimalFarmActivity) this.target, view);
                        return Unit.INSTANCE;
                    }
                    throw null;
                }
                View view2 = (View) obj;
                Intrinsics.checkNotNullParameter(view2, "it");
                AnimalFarmActivity.onOptionPicked((AnimalFarmActivity) this.target, view2);
                return Unit.INSTANCE;
            } else {
                View view3 = (View) obj;
                Intrinsics.checkNotNullParameter(view3, "it");
                AnimalFarmActivity.onOptionPicked((AnimalFarmActivity) this.target, view3);
                return Unit.INSTANCE;
            }
        } else {
            // Index 0: the back button only forwards to onBackPressed.
            Intrinsics.checkNotNullParameter((View) obj, "it");
            ((AnimalFarmActivity) this.target).onBackPressed();
            return Unit.INSTANCE;
        }
    }
}
