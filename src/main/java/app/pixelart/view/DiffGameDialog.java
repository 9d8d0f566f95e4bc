/*
 * A full-screen dialog that shows a background image, plays the lottieColorful animation and, when
 * sound is on, plays the clap sound. It has a replay/next button and a close button. Each button
 * dismisses the dialog and then calls the replayListener or closeListener supplied by the caller
 * with Unit, if one was set. Views are found through a map keyed by ID, which is built on first
 * use and cleared in onResume and by _$_clearFindViewByIdCache.
 */
package app.pixelart.view;

import android.app.Application;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.AppContext;
import app.ui.BaseDialogFragment;
import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import app.audio.CompletionListener;

public final class DiffGameDialog extends BaseDialogFragment {
    /**
     * Maps view IDs to found views. It is created on the first lookup and can hold null entries
     * for IDs that are not in the layout.
     */
    public HashMap _$_findViewCache;
    /**
     * Set by whoever shows the dialog. It is called after dismiss when the close button is tapped,
     * and skipped when null.
     */
    public Function1<? super Unit, Unit> closeListener;
    public final int layoutId;
    /**
     * Follows the same rules as closeListener, but for the replay/next button.
     */
    public Function1<? super Unit, Unit> replayListener;

    public DiffGameDialog() {
        this.layoutId = R.layout.fragment_diff_game_dialog;
    }

    @Override
    public void initData() {
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageBG)).setImageResource(R.drawable.bg_diff_amazing);
        LottieAnimationView lottieColorful = (LottieAnimationView) _$_findCachedViewById(R.id.lottieColorful);
        Intrinsics.checkNotNullExpressionValue(lottieColorful, "lottieColorful");
        lottieColorful.setVisibility(0);
        ((LottieAnimationView) _$_findCachedViewById(R.id.lottieColorful)).playAnimation();
        // Any failure in the sound path is caught here and logged instead of breaking the dialog.
        // This includes an unset AppContext.application, whose uninitialized-property exception is
        // a RuntimeException, and a null returned by MediaPlayer.create.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer player = MediaPlayer.create(application, R.raw.clap);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception e) {
            // The log call has its own try, so even a failure while logging lets initData return
            // normally.
            try {
                Log.e("playMediaFile Error", e.toString());
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Returns the cached view, or finds it in the fragment's root view and stores the result. It
     * returns null without caching when getView() is null, that is, before the view exists or
     * after it is destroyed. A null lookup result is stored as a value, so the next get also
     * returns null and the lookup simply runs again.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(id);
            this._$_findViewCache.put(id, view);
        }
        return view;
    }

    // the view is gone, so the cached views are dropped
    @Override
    public void onResume() {
        super.onResume();
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // stretch the dialog window over the whole screen
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // If there is no dialog or no window yet, the layout is left as it is; -1 is
                // ViewGroup.LayoutParams.MATCH_PARENT.
                window.setLayout(-1, -1);
            }
        }
    }

    public void _$_clearFindViewByIdCache() {
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initListeners() {
        AppCompatImageView buttonReplayOrNext = (AppCompatImageView) _$_findCachedViewById(R.id.buttonReplayOrNext);
        Intrinsics.checkNotNullExpressionValue(buttonReplayOrNext, "buttonReplayOrNext");
        AndroidUtils.addPressEffect(buttonReplayOrNext, 0.0F, 0L, 3);
        ((AppCompatImageView) _$_findCachedViewById(R.id.buttonReplayOrNext)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The dialog is dismissed before replayListener runs; if no listener is set, a tap
                // only closes the dialog.
                DiffGameDialog.this.dismiss();
                Function1<? super Unit, Unit> replayListener = DiffGameDialog.this.replayListener;
                if (replayListener != null) {
                    Unit result = (Unit) replayListener.invoke(Unit.INSTANCE);
                }
            }
        });
        AppCompatImageView imageClose = (AppCompatImageView) _$_findCachedViewById(R.id.imageClose);
        Intrinsics.checkNotNullExpressionValue(imageClose, "imageClose");
        AndroidUtils.addPressEffect(imageClose, 0.0F, 0L, 3);
        AppCompatImageView imageClose2 = (AppCompatImageView) _$_findCachedViewById(R.id.imageClose);
        Intrinsics.checkNotNullExpressionValue(imageClose2, "imageClose");
        // A local function object passed to AndroidUtils.setOnClick. Like the replay handler, it
        // dismisses the dialog first and then calls closeListener if one is set.
        final class CloseClickLambda extends Lambda<Unit> implements Function1<View, Unit> {
            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter((View) view, "it");
                DiffGameDialog.this.dismiss();
                Function1<? super Unit, Unit> closeListener = DiffGameDialog.this.closeListener;
                if (closeListener != null) {
                    Unit result = (Unit) closeListener.invoke(Unit.INSTANCE);
                }

                return Unit.INSTANCE;
            }

            public CloseClickLambda() {
                super(1);
            }
        }

        AndroidUtils.setOnClick(imageClose2, new CloseClickLambda());
    }
}
