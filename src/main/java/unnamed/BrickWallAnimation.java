/*
 * Drives a number-wall counting sequence as one zero-argument Kotlin function whose invoke
 * branches on the case index fixed at construction, with the captured object cast to
 * NumberBrickWallActivity for every view lookup. Cases 2 to 10 each stop the fade on one wall row,
 * start the fade_in_out animation on the next row up and play that row's number sound. Case 0 does
 * the same for the top row with n_100, and case 1 stops that row, changes the mouse image, shakes
 * the home layout and plays a falling-brick sound. Each case clears the row that the step before
 * it started, in the order 2, 3, …, 10, 0, 1, so running them in that order keeps only one row
 * fading at a time. Sound playback reads the sound preference on each call, and any exception
 * during playback is logged and swallowed, so a failed sound never stops the animation step.
 */
package unnamed;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppContext;
import app.prefs.AppPreferences;
import app.audio.CompletionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.number.NumberBrickWallActivity;
import net.sellevex.kids.vietnames.R;

/**
 * Steps of the brick wall counting sequence: each case highlights the next wall row
 * and plays the matching number sound.
 */
public final class BrickWallAnimation extends Lambda<Unit> implements Function0<Unit> {
    /**
     * Selects the branch of invoke; valid values are 0 to 10, and any other value reaches the
     * default branch and throws.
     */
    public final int caseIndex;
    /**
     * Declared as Object but cast to NumberBrickWallActivity in every case, so passing anything
     * else fails with a ClassCastException on the first invoke.
     */
    public final Object captured;

    /**
     * Runs one step per call and can be called again; each call builds a new Animation and, with
     * sound on, a new MediaPlayer rather than reusing earlier ones.
     */
    @Override
    public final Unit invoke() {
        switch (this.caseIndex) {
            // Final row step of the counting run: the fade on the 90 row is stopped and the 100
            // row takes it over, paired with the n_100 sound.
            case 0: {
                // The lookup result is dereferenced directly; if layoutBrickWall90 is absent, the
                // NullPointerException reaches the caller, since only the sound code below is
                // inside try.
                View view = ((NumberBrickWallActivity) this.captured).getCachedView(R.id.layoutBrickWall90);
                view.clearAnimation();
                View layoutBrickWall100 = ((NumberBrickWallActivity) this.captured).getCachedView(R.id.layoutBrickWall100);
                // Throws NullPointerException naming layoutBrickWall100 if the lookup returned
                // null, before any animation or sound starts.
                Intrinsics.checkNotNullExpressionValue(layoutBrickWall100, "layoutBrickWall100");
                // loadAnimation inflates a fresh Animation from R.anim.fade_in_out on each call,
                // with the activity as the Context.
                layoutBrickWall100.startAnimation(AnimationUtils.loadAnimation((NumberBrickWallActivity) this.captured, R.anim.fade_in_out));
                try {
                    // The preference is read on every step, so turning sound off mid-sequence
                    // silences the following steps while the animations still run.
                    if (AppPreferences.Companion.isSoundOn()) {
                        Application appContext = AppContext.application;
                        // AppContext.application must be set before this runs; when it is null,
                        // the branch below raises UninitializedPropertyAccessException, a
                        // RuntimeException that the surrounding catch logs instead of letting it
                        // through.
                        if (appContext != null) {
                            // MediaPlayer.create returns null when the resource cannot be
                            // prepared; the setOnCompletionListener call then throws
                            // NullPointerException, which the catch block also logs.
                            MediaPlayer mp = MediaPlayer.create(appContext, R.raw.n_100);
                            mp.setOnCompletionListener(new CompletionListener(null));
                            mp.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception ex) {
                    // Every failure in the sound block ends here, including the missing
                    // application: only the message is logged, with no stack trace, and the step
                    // still returns normally.
                    Log.e("playMediaFile Error", ex.toString());
                }
                // Every case returns Unit.INSTANCE, so the result tells the caller nothing about whether
                // the sound played.
                return Unit.INSTANCE;
            }
            // Runs after the top row: stops the fade on the 100 row, swaps the mouse picture,
            // shakes the home layout and plays brick_fall instead of a number sound.
            case 1:
                View view2 = ((NumberBrickWallActivity) this.captured).getCachedView(R.id.layoutBrickWall100);
                // Cleared without a null check, like case 0; the next line requires imageMouse to
                // be an AppCompatImageView, or a ClassCastException is thrown.
                view2.clearAnimation();
                ((AppCompatImageView) ((NumberBrickWallActivity) this.captured).getCachedView(R.id.imageMouse)).setImageResource(R.drawable.ratvsrathomeratsad);
                // The local named imageMouse holds the layoutHome view; the cast requires that
                // view to be a ConstraintLayout.
                ConstraintLayout imageMouse = (ConstraintLayout) ((NumberBrickWallActivity) this.captured).getCachedView(R.id.layoutHome);
                // R.anim.shake is loaded fresh and played on the whole home layout, so every child
                // view moves with it.
                imageMouse.startAnimation(AnimationUtils.loadAnimation((NumberBrickWallActivity) this.captured, R.anim.shake));
                try {
                    if (AppPreferences.Companion.isSoundOn()) {
                        Application appContext2 = AppContext.application;
                        if (appContext2 != null) {
                            // Same playback pattern as case 0, with only the raw resource changed
                            // to brick_fall.
                            MediaPlayer mp2 = MediaPlayer.create(appContext2, R.raw.brick_fall);
                            mp2.setOnCompletionListener(new CompletionListener(null));
                            mp2.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception ex2) {
                    Log.e("playMediaFile Error", ex2.toString());
                }
                return Unit.INSTANCE;
            // First step of the counting run: it starts the fade on the 10 row and plays n_10_new
            // without clearing anything, as there is no lower row to stop.
            case 2:
                NumberBrickWallActivity numberBrickWallActivity = (NumberBrickWallActivity) this.captured;
                View view3 = numberBrickWallActivity.getCachedView(R.id.layoutBrickWall10);
                // A missing layoutBrickWall10 fails here with a NullPointerException that names
                // it, outside the try block.
                Intrinsics.checkNotNullExpressionValue(view3, "layoutBrickWall10");
                view3.startAnimation(AnimationUtils.loadAnimation(numberBrickWallActivity, R.anim.fade_in_out));
                try {
                    if (AppPreferences.Companion.isSoundOn()) {
                        Application appContext3 = AppContext.application;
                        if (appContext3 != null) {
                            MediaPlayer mp3 = MediaPlayer.create(appContext3, R.raw.n_10_new);
                            mp3.setOnCompletionListener(new CompletionListener(null));
                            mp3.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception ex3) {
                    Log.e("playMediaFile Error", ex3.toString());
                }
                return Unit.INSTANCE;
            // Stops the 10 row started by case 2 and moves the fade to the 20 row with n_20_new;
            // each later case repeats this shape one row higher.
            case 3:
                View view4 = ((NumberBrickWallActivity) this.captured).getCachedView(R.id.layoutBrickWall10);
                view4.clearAnimation();
                NumberBrickWallActivity numberBrickWallActivity2 = (NumberBrickWallActivity) this.captured;
                View view5 = numberBrickWallActivity2.getCachedView(R.id.layoutBrickWall20);
                Intrinsics.checkNotNullExpressionValue(view5, "layoutBrickWall20");
                view5.startAnimation(AnimationUtils.loadAnimation(numberBrickWallActivity2, R.anim.fade_in_out));
                try {
                    if (AppPreferences.Companion.isSoundOn()) {
                        Application appContext4 = AppContext.application;
                        if (appContext4 != null) {
                            MediaPlayer mp4 = MediaPlayer.create(appContext4, R.raw.n_20_new);
                            mp4.setOnCompletionListener(new CompletionListener(null));
                            mp4.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception ex4) {
                    Log.e("playMediaFile Error", ex4.toString());
                }
                return Unit.INSTANCE;
            // Moves the fade from the 20 row to the 30 row and plays n_30.
            case 4:
                View view6 = ((NumberBrickWallActivity) this.captured).getCachedView(R.id.layoutBrickWall20);
                view6.clearAnimation();
                NumberBrickWallActivity numberBrickWallActivity3 = (NumberBrickWallActivity) this.captured;
                View view7 = numberBrickWallActivity3.getCachedView(R.id.layoutBrickWall30);
                Intrinsics.checkNotNullExpressionValue(view7, "layoutBrickWall30");
                view7.startAnimation(AnimationUtils.loadAnimation(numberBrickWallActivity3, R.anim.fade_in_out));
                try {
                    if (AppPreferences.Companion.isSoundOn()) {
                        Application appContext5 = AppContext.application;
                        if (appContext5 != null) {
                            MediaPlayer mp5 = MediaPlayer.create(appContext5, R.raw.n_30);
                            mp5.setOnCompletionListener(new CompletionListener(null));
                            mp5.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception ex5) {
                    Log.e("playMediaFile Error", ex5.toString());
                }
                return Unit.INSTANCE;
            // Moves the fade from the 30 row to the 40 row and plays n_40.
            case 5:
                View view8 = ((NumberBrickWallActivity) this.captured).getCachedView(R.id.layoutBrickWall30);
                view8.clearAnimation();
                NumberBrickWallActivity numberBrickWallActivity4 = (NumberBrickWallActivity) this.captured;
                View view9 = numberBrickWallActivity4.getCachedView(R.id.layoutBrickWall40);
                Intrinsics.checkNotNullExpressionValue(view9, "layoutBrickWall40");
                view9.startAnimation(AnimationUtils.loadAnimation(numberBrickWallActivity4, R.anim.fade_in_out));
                try {
                    if (AppPreferences.Companion.isSoundOn()) {
                        Application appContext6 = AppContext.application;
                        if (appContext6 != null) {
                            MediaPlayer mp6 = MediaPlayer.create(appContext6, R.raw.n_40);
                            mp6.setOnCompletionListener(new CompletionListener(null));
                            mp6.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception ex6) {
                    Log.e("playMediaFile Error", ex6.toString());
                }
                return Unit.INSTANCE;
            // Moves the fade from the 40 row to the 50 row and plays n_50.
            case 6:
                View view10 = ((NumberBrickWallActivity) this.captured).getCachedView(R.id.layoutBrickWall40);
                view10.clearAnimation();
                NumberBrickWallActivity numberBrickWallActivity5 = (NumberBrickWallActivity) this.captured;
                View view11 = numberBrickWallActivity5.getCachedView(R.id.layoutBrickWall50);
                Intrinsics.checkNotNullExpressionValue(view11, "layoutBrickWall50");
                view11.startAnimation(AnimationUtils.loadAnimation(numberBrickWallActivity5, R.anim.fade_in_out));
                try {
                    if (AppPreferences.Companion.isSoundOn()) {
                        Application appContext7 = AppContext.application;
                        if (appContext7 != null) {
                            MediaPlayer mp7 = MediaPlayer.create(appContext7, R.raw.n_50);
                            mp7.setOnCompletionListener(new CompletionListener(null));
                            mp7.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception ex7) {
                    Log.e("playMediaFile Error", ex7.toString());
                }
                return Unit.INSTANCE;
            // Moves the fade from the 50 row to the 60 row and plays n_60.
            case 7:
                View view12 = ((NumberBrickWallActivity) this.captured).getCachedView(R.id.layoutBrickWall50);
                view12.clearAnimation();
                NumberBrickWallActivity numberBrickWallActivity6 = (NumberBrickWallActivity) this.captured;
                View view13 = numberBrickWallActivity6.getCachedView(R.id.layoutBrickWall60);
                Intrinsics.checkNotNullExpressionValue(view13, "layoutBrickWall60");
                view13.startAnimation(AnimationUtils.loadAnimation(numberBrickWallActivity6, R.anim.fade_in_out));
                try {
                    if (AppPreferences.Companion.isSoundOn()) {
                        Application appContext8 = AppContext.application;
                        if (appContext8 != null) {
                            MediaPlayer mp8 = MediaPlayer.create(appContext8, R.raw.n_60);
                            mp8.setOnCompletionListener(new CompletionListener(null));
                            mp8.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception ex8) {
                    Log.e("playMediaFile Error", ex8.toString());
                }
                return Unit.INSTANCE;
            // Moves the fade from the 60 row to the 70 row and plays n_70.
            case 8:
                View view14 = ((NumberBrickWallActivity) this.captured).getCachedView(R.id.layoutBrickWall60);
                view14.clearAnimation();
                NumberBrickWallActivity numberBrickWallActivity7 = (NumberBrickWallActivity) this.captured;
                View view15 = numberBrickWallActivity7.getCachedView(R.id.layoutBrickWall70);
                Intrinsics.checkNotNullExpressionValue(view15, "layoutBrickWall70");
                view15.startAnimation(AnimationUtils.loadAnimation(numberBrickWallActivity7, R.anim.fade_in_out));
                try {
                    if (AppPreferences.Companion.isSoundOn()) {
                        Application appContext9 = AppContext.application;
                        if (appContext9 != null) {
                            MediaPlayer mp9 = MediaPlayer.create(appContext9, R.raw.n_70);
                            mp9.setOnCompletionListener(new CompletionListener(null));
                            mp9.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception ex9) {
                    Log.e("playMediaFile Error", ex9.toString());
                }
                return Unit.INSTANCE;
            // Moves the fade from the 70 row to the 80 row and plays n_80.
            case 9:
                View view16 = ((NumberBrickWallActivity) this.captured).getCachedView(R.id.layoutBrickWall70);
                view16.clearAnimation();
                NumberBrickWallActivity numberBrickWallActivity8 = (NumberBrickWallActivity) this.captured;
                View view17 = numberBrickWallActivity8.getCachedView(R.id.layoutBrickWall80);
                Intrinsics.checkNotNullExpressionValue(view17, "layoutBrickWall80");
                view17.startAnimation(AnimationUtils.loadAnimation(numberBrickWallActivity8, R.anim.fade_in_out));
                try {
                    if (AppPreferences.Companion.isSoundOn()) {
                        Application appContext10 = AppContext.application;
                        if (appContext10 != null) {
                            MediaPlayer mp10 = MediaPlayer.create(appContext10, R.raw.n_80);
                            mp10.setOnCompletionListener(new CompletionListener(null));
                            mp10.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception ex10) {
                    Log.e("playMediaFile Error", ex10.toString());
                }
                return Unit.INSTANCE;
            // Moves the fade from the 80 row to the 90 row and plays n_90; case 0 then clears the
            // 90 row and continues with the 100 row.
            case 10:
                View view18 = ((NumberBrickWallActivity) this.captured).getCachedView(R.id.layoutBrickWall80);
                view18.clearAnimation();
                NumberBrickWallActivity numberBrickWallActivity9 = (NumberBrickWallActivity) this.captured;
                View view19 = numberBrickWallActivity9.getCachedView(R.id.layoutBrickWall90);
                Intrinsics.checkNotNullExpressionValue(view19, "layoutBrickWall90");
                view19.startAnimation(AnimationUtils.loadAnimation(numberBrickWallActivity9, R.anim.fade_in_out));
                try {
                    if (AppPreferences.Companion.isSoundOn()) {
                        Application appContext11 = AppContext.application;
                        if (appContext11 != null) {
                            MediaPlayer mp11 = MediaPlayer.create(appContext11, R.raw.n_90);
                            mp11.setOnCompletionListener(new CompletionListener(null));
                            mp11.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception ex11) {
                    Log.e("playMediaFile Error", ex11.toString());
                }
                return Unit.INSTANCE;
            // throw null throws NullPointerException, so an index outside 0 to 10 fails only when
            // invoke runs, not at construction.
            default:
                throw null;
        }
    }

    /**
     * Neither argument is checked here; a bad index or captured object only shows up when invoke
     * runs.
     */
    public BrickWallAnimation(int caseIndex, Object captured) {
        // Passes arity 0 to Lambda, matching the no-argument invoke of Function0.
        super(0);
        this.caseIndex = caseIndex;
        this.captured = captured;
    }
}
