/*
 * Reads its one argument in initData and then shows either the losing screen or the winning screen
 * with its sound. It wires the button that dismisses the dialog and calls back the host. Views are
 * found through a per-instance cache keyed by view id, which is cleared on each resume. The dialog
 * window is stretched to the full screen when it starts.
 */
package app.difference;

import android.app.Application;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.activity.ComponentActivity;
import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;

import app.core.AppContext;

import app.prefs.AppPreferences;

import app.ui.BaseDialogFragment;

import app.util.AndroidUtils;
import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

import net.sellevex.kids.vietnames.R;

/**
 * Full-screen result dialog for the difference game. The IS_GAME_OVER argument picks the game-over
 * or win background, confetti and sound. The replay/next button hands control back through
 * onReplayAction or onNextAction.
 */
public final class DifferenceResultDialog extends BaseDialogFragment {
    /**
     * Maps view id to the view found under getView(); it is created lazily on first lookup.
     */
    public HashMap _$_findViewCache;
    /**
     * It defaults to true, so a dialog created without arguments shows the game-over screen and
     * its button acts as replay.
     */
    public boolean isGameOver = true;
    public final int layoutRes;
    /**
     * Set by the host before the button is pressed; if it is left null, pressing the win-screen
     * button only dismisses the dialog.
     */
    public Function1<? super Unit, Unit> onNextAction;
    public Function1<? super Unit, Unit> onReplayAction;

    public DifferenceResultDialog() {
        layoutRes = R.layout.fragment_diff_game_dialog;
    }

    public void _$_clearFindViewByIdCache() {
        HashMap hashMap = this._$_findViewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns the cached view when there is one. Otherwise it searches getView(), and returns null
     * without caching when the fragment has no view yet. A null search result is stored but is
     * searched again next time, because a null get is treated as a miss.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view != null) {
            return view;
        }
        View view2 = getView();
        if (view2 == null) {
            return null;
        }
        View findViewById = view2.findViewById(i);
        this._$_findViewCache.put(i, findViewById);
        return findViewById;
    }

    @Override
    public void initData() {
        MediaPlayer create;
        // The absence of an arguments bundle leaves isGameOver at its current value; an existing
        // bundle without the key yields false, which picks the win screen.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.isGameOver = bundle.getBoolean("IS_GAME_OVER");
        }
        if (isGameOver) {
            ((AppCompatImageView) _$_findCachedViewById(R.id.imageBG)).setImageResource(R.drawable.bg_diff_game_over);
            LottieAnimationView lottieAnimationView = (LottieAnimationView) _$_findCachedViewById(R.id.lottieColorful);
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieColorful");
            // 8 is View.GONE, so the confetti stays hidden on a loss.
            lottieAnimationView.setVisibility(8);
            try {
                if (AppPreferences.instance.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application == null) {
                        // When the application is unset, this throws, and the catch below logs the
                        // exception, so the dialog still shows without sound.
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    create = MediaPlayer.create(application, R.raw.tryagain);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                    // The early returns keep the game-over path from falling through into the win
                    // setup below.
                    return;
                }
                return;
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
                return;
            }
        }
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageBG)).setImageResource(R.drawable.bg_diff_amazing);
        LottieAnimationView lottieAnimationView2 = (LottieAnimationView) _$_findCachedViewById(R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "lottieColorful");
        lottieAnimationView2.setVisibility(0);
        ((LottieAnimationView) _$_findCachedViewById(R.id.lottieColorful)).playAnimation();
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                create = MediaPlayer.create(application, R.raw.clap);
                create.setOnCompletionListener(new CompletionListener(null));
                create.start();
            }
        } catch (Exception e2) {
            // Logging is wrapped once more so that even a failure while logging cannot escape
            // initData.
            try {
                Log.e("playMediaFile Error", e2.toString());
            } catch (Exception unused) {
            }
        }
    }

    @Override
    public void initListeners() {
        AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(R.id.buttonReplayOrNext);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "buttonReplayOrNext");
        // The 0.0f, 0L and 3 arguments are passed to AndroidUtils.applyClickEffect as they are.
        AndroidUtils.applyClickEffect(appCompatImageView, 0.0f, 0L, 3);
        ((AppCompatImageView) _$_findCachedViewById(R.id.buttonReplayOrNext)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The dialog is dismissed before the callback runs, so the callback can start the
                // next round or open another dialog without this one on top.
                DifferenceResultDialog.this.dismiss();
                DifferenceResultDialog diffWinDialog = DifferenceResultDialog.this;
                // The flag set in initData decides the callback: game over calls onReplayAction,
                // and a win calls onNextAction.
                if (diffWinDialog.isGameOver) {
                    Function1<? super Unit, Unit> action = diffWinDialog.onReplayAction;
                    if (action == null) {
                        return;
                    }
                    action.invoke(Unit.INSTANCE);
                    return;
                }
                Function1<? super Unit, Unit> action2 = diffWinDialog.onNextAction;
                if (action2 == null) {
                    return;
                }
                action2.invoke(Unit.INSTANCE);
            }
        });
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) _$_findCachedViewById(R.id.imageClose);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageClose");
        AndroidUtils.applyClickEffect(appCompatImageView2, 0.0f, 0L, 3);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) _$_findCachedViewById(R.id.imageClose);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imageClose");
        AndroidUtils.setOnClickAction(appCompatImageView3, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View obj) {
                Intrinsics.checkNotNullParameter(obj, "it");
                // Close does not dismiss the dialog itself; it forwards a back press to the host
                // activity, if one is attached, and that activity's back handling decides what
                // happens.
                ComponentActivity activity = DifferenceResultDialog.this.getActivity();
                if (activity != null) {
                    activity.onBackPressed();
                    return Unit.INSTANCE;
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Emptying the cache on resume makes later lookups search the current view tree again
        // instead of returning views cached earlier.
        _$_clearFindViewByIdCache();
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both width and height, so the dialog fills the screen;
                // this is done in onStart, where the dialog window exists.
                window.setLayout(-1, -1);
            }
        }
    }
}
