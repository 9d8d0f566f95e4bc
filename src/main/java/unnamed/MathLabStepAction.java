/*
 * Runs one step of MathLabActivity's problem presentation, chosen by mode. Modes 0 and 2 play the
 * raw sound named after the first or second entry of numbers. Mode 1 plays the plus or minus
 * sound. Mode 3 plays the equals sound. Mode 4 plays the sound named after currentAnswer. Mode 5
 * slides the upper layout sideways by the display width. Every sound step plays only when
 * AppPreferences reports sound on, and then animates the matching view with a YoYo technique from
 * AnimationPicker. Playback failures, including a null AppContext.application, are caught and
 * logged, so the view animation still runs.
 */
package unnamed;

import android.app.Application;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppContext;
import app.color.AnimationPicker;
import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.math.animation.MathLabAnimationListener;

import com.daimajia.androidanimations.library.YoYo;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.math.MathLabActivity;
import net.sellevex.kids.vietnames.R;

public final class MathLabStepAction extends Lambda<Unit> implements Function0<Unit> {
    public final int mode;
    /**
     * Cast to MathLabActivity in every handled mode; mode 5 also passes it to requireNonNull.
     */
    public final Object activity;

    @Override
    public Unit invoke() {
        switch (this.mode) {
            default: {
                throw null;
            }
            // Mode 5 moves layoutUpper to the right by the display width over 300 ms, with
            // MathLabAnimationListener built for the activity receiving the animation's events.
            case 5: {
                final MathLabActivity activity = (MathLabActivity)this.activity;
                final int defaultValue = MathLabActivity.DEFAULT_VALUE;
                Objects.requireNonNull(activity);
                Intrinsics.checkNotNullParameter(activity, "activity");
                final DisplayMetrics displayMetrics = new DisplayMetrics();
                final WindowManager windowManager = activity.getWindowManager();
                Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
                // getMetrics fills displayMetrics. For example, a display 1080 pixels wide gives a
                // translation from 0 to 1080 on the X axis and none on Y.
                windowManager.getDefaultDisplay().getMetrics(displayMetrics);
                final int widthPixels = displayMetrics.widthPixels;
                final TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, (float)widthPixels, 0.0f, 0.0f);
                translateAnimation.setDuration(300L);
                final ConstraintLayout constraintLayout = (ConstraintLayout)activity._$_findCachedViewById(R.id.layoutUpper);
                constraintLayout.startAnimation(translateAnimation);
                translateAnimation.setAnimationListener(new MathLabAnimationListener(activity));
                return Unit.INSTANCE;
            }
            // Mode 4 plays the sound for currentAnswer, then animates dragNumberAns. For example,
            // an answer of 7 looks up the raw resource n_7 in the application's package.
            case 4: {
                final int currentAnswer = ((MathLabActivity)this.activity).currentAnswer;
                int identifier = 0;
                // getIdentifier returns 0 when no raw resource has the name, and any exception
                // here also leaves 0. With 0, playback below fails inside its own try and is only
                // logged.
                try {
                    Object name = new StringBuilder();
                    ((StringBuilder)name).append("n_");
                    ((StringBuilder)name).append(currentAnswer);
                    name = ((StringBuilder)name).toString();
                    final Application application = AppContext.application;
                    if (application == null) {
                        // UninitializedPropertyAccessException is an Exception, so the catch below
                        // turns a null application into identifier 0 rather than ending the step.
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    final Resources resources = application.getResources();
                    final Application packageApplication = AppContext.application;
                    if (packageApplication == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    identifier = resources.getIdentifier((String)name, "raw", packageApplication.getPackageName());
                }
                catch (Exception ex) {
                    identifier = 0;
                }
                try {
                    // Sound is skipped entirely when the preference is off; the animation after
                    // the try runs either way.
                    if (AppPreferences.instance.isSoundOn()) {
                        final Application application = AppContext.application;
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        // A new MediaPlayer is created for every step, and its CompletionListener
                        // is attached before start.
                        final MediaPlayer player = MediaPlayer.create(application, identifier);
                        player.setOnCompletionListener(new CompletionListener(null));
                        player.start();
                    }
                }
                catch (Exception ex) {
                    Log.e("playMediaFile Error", ex.toString());
                }
                final View view = ((MathLabActivity)this.activity)._$_findCachedViewById(R.id.dragNumberAns);
                // The view is found through the activity's _$_findCachedViewById cache, and the
                // technique comes from AnimationPicker.pickRandomTechnique.
                YoYo.with(AnimationPicker.pickRandomTechnique()).playOn(view);
                return Unit.INSTANCE;
            }
            // Mode 3 uses the fixed R.raw.equals resource, so no name lookup is needed, then
            // animates layoutEquals.
            case 3: {
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        final Application application = AppContext.application;
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        final MediaPlayer player = MediaPlayer.create(application, R.raw.equals);
                        player.setOnCompletionListener(new CompletionListener(null));
                        player.start();
                    }
                }
                catch (Exception ex) {
                    Log.e("playMediaFile Error", ex.toString());
                }
                final ConstraintLayout constraintLayout = (ConstraintLayout)((MathLabActivity)this.activity)._$_findCachedViewById(R.id.layoutEquals);
                YoYo.with(AnimationPicker.pickRandomTechnique()).playOn(constraintLayout);
                return Unit.INSTANCE;
            }
            // Mode 2 is mode 0 applied to the second entry of numbers and the dragNumber2 view.
            // get(1) needs a second entry, and a null entry fails the check below.
            case 2: {
                final Object value = ((MathLabActivity)this.activity).numbers.get(1);
                Intrinsics.checkNotNullExpressionValue(value, "listNumber[1]");
                final int intValue = ((Number)value).intValue();
                int identifier = 0;
                try {
                    Object name = new StringBuilder();
                    ((StringBuilder)name).append("n_");
                    ((StringBuilder)name).append(intValue);
                    name = ((StringBuilder)name).toString();
                    final Application application = AppContext.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    final Resources resources = application.getResources();
                    final Application packageApplication = AppContext.application;
                    if (packageApplication == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    identifier = resources.getIdentifier((String)name, "raw", packageApplication.getPackageName());
                }
                catch (Exception ex) {
                    identifier = 0;
                }
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        final Application application = AppContext.application;
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        final MediaPlayer player = MediaPlayer.create(application, identifier);
                        player.setOnCompletionListener(new CompletionListener(null));
                        player.start();
                    }
                }
                catch (Exception ex) {
                    Log.e("playMediaFile Error", ex.toString());
                }
                final View view = ((MathLabActivity)this.activity)._$_findCachedViewById(R.id.dragNumber2);
                YoYo.with(AnimationPicker.pickRandomTechnique()).playOn(view);
                return Unit.INSTANCE;
            }
            // Mode 1 picks the sound from operation: 1 gives plus, 2 gives minus, and any other
            // value leaves soundId at 0. A 0 id makes playback fail inside the try, so only the
            // textCalculator animation runs.
            case 1: {
                int soundId = 0;
                switch (((MathLabActivity)this.activity).operation) {
                    case 2: {
                        soundId = R.raw.minus;
                        break;
                    }
                    case 1: {
                        soundId = R.raw.plus;
                        break;
                    }
                    default: {
                        soundId = 0;
                        break;
                    }
                }
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        final Application application = AppContext.application;
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        final MediaPlayer player = MediaPlayer.create(application, soundId);
                        player.setOnCompletionListener(new CompletionListener(null));
                        player.start();
                    }
                }
                catch (Exception ex) {
                    Log.e("playMediaFile Error", ex.toString());
                }
                final AppCompatTextView appCompatTextView = (AppCompatTextView)((MathLabActivity)this.activity)._$_findCachedViewById(R.id.textCalculator);
                YoYo.with(AnimationPicker.pickRandomTechnique()).playOn(appCompatTextView);
                return Unit.INSTANCE;
            }
            // Mode 0 plays n_ followed by the first entry of numbers, for example 3 gives n_3,
            // then animates dragNumber1.
            case 0: {
                final Object value = ((MathLabActivity)this.activity).numbers.get(0);
                Intrinsics.checkNotNullExpressionValue(value, "listNumber[0]");
                final int intValue = ((Number)value).intValue();
                int identifier = 0;
                try {
                    Object name = new StringBuilder();
                    ((StringBuilder)name).append("n_");
                    ((StringBuilder)name).append(intValue);
                    name = ((StringBuilder)name).toString();
                    final Application application = AppContext.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    final Resources resources = application.getResources();
                    final Application packageApplication = AppContext.application;
                    if (packageApplication == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    identifier = resources.getIdentifier((String)name, "raw", packageApplication.getPackageName());
                }
                catch (Exception ex) {
                    identifier = 0;
                }
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        final Application application = AppContext.application;
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        final MediaPlayer player = MediaPlayer.create(application, identifier);
                        player.setOnCompletionListener(new CompletionListener(null));
                        player.start();
                    }
                }
                catch (Exception ex) {
                    Log.e("playMediaFile Error", ex.toString());
                }
                final View view = ((MathLabActivity)this.activity)._$_findCachedViewById(R.id.dragNumber1);
                YoYo.with(AnimationPicker.pickRandomTechnique()).playOn(view);
                return Unit.INSTANCE;
            }
        }
    }

    public MathLabStepAction(final int mode, final Object activity) {
        // The 0 passed to Lambda is the arity, matching Function0.
        super(0);
        this.mode = mode;
        this.activity = activity;
    }
}
