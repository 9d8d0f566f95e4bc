package app.pixelart.view;

import android.app.Application;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

import app.kids.base.context.AppContext;
import app.ui.BaseDialogFragment;
import app.kids.edu.main.audio.SoundPlayer;
import app.prefs.AppPreferences;

import com.airbnb.lottie.LottieAnimationView;

import e1.h;
import e1.l.b.f;

import java.util.HashMap;

import net.sellevex.kids.vietnames.R;

/**
 * full-screen result dialog with replay and close buttons; either listener may stay null, and then
 * only B0 runs
 */
public final class DiffGameDialog extends BaseDialogFragment {
    public HashMap _$_findViewCache;
    public e1.l.a.b_2<? super h, h> closeListener;
    public final int layoutId;
    public e1.l.a.b_2<? super h, h> replayListener;

    public DiffGameDialog() {
        this.layoutId = R.layout.fragment_diff_game_dialog;
    }

    @Override
    public void initData() {
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageBG)).setImageResource(R.drawable.bg_diff_amazing);
        LottieAnimationView lottieColorful = (LottieAnimationView) _$_findCachedViewById(R.id.lottieColorful);
        e1.l.b.e.d(lottieColorful, "lottieColorful");
        lottieColorful.setVisibility(0);
        ((LottieAnimationView) _$_findCachedViewById(R.id.lottieColorful)).g();
        // sound errors are logged, never thrown, so the dialog still shows its animation
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                // throw null raises a NullPointerException, which the catch below logs
                if (application == null) {
                    e1.l.b.e.i("application");
                    throw null;
                }
                // a new player is made on each call, and its completion listener is set before
                // start
                MediaPlayer player = MediaPlayer.create(application, R.raw.clap);
                player.setOnCompletionListener(new SoundPlayer.Companion.CompletionListener(null));
                player.start();
            }
        } catch (Exception e) {
            // logging is guarded too, so nothing escapes initData
            try {
                Log.e("playMediaFile Error", e.toString());
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * caches lookups by id; with no root view, null comes back and nothing is stored, while a view
     * not found is stored as null and looked up again next time
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(id);
        if (view == null) {
            View rootView = this.S;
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
    public void S() {
        super.S();
        HashMap cache = this._$_findViewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    // stretch the dialog window over the whole screen
    @Override
    public void d0() {
        super.d0();
        Dialog dialog = this.t0;
        // with no dialog or window, the default size stays
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both width and height
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public void _$_clearFindViewByIdCache() {
        // clears the same map as S; the map stays allocated and is reused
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
        e1.l.b.e.d(buttonReplayOrNext, "buttonReplayOrNext");
        c1.d.b.c.a.g(buttonReplayOrNext, 0.0F, 0L, 3);
        ((AppCompatImageView) _$_findCachedViewById(R.id.buttonReplayOrNext)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // B0 runs before the replay listener is called; a null listener only skips the
                // callback
                DiffGameDialog.this.B0(false, false);
                e1.l.a.b_2<? super h, h> replayListener = DiffGameDialog.this.replayListener;
                if (replayListener != null) {
                    h result = (h) replayListener.e(h.a);
                }
            }
        });
        AppCompatImageView imageClose = (AppCompatImageView) _$_findCachedViewById(R.id.imageClose);
        e1.l.b.e.d(imageClose, "imageClose");
        c1.d.b.c.a.g(imageClose, 0.0F, 0L, 3);
        AppCompatImageView imageClose2 = (AppCompatImageView) _$_findCachedViewById(R.id.imageClose);
        e1.l.b.e.d(imageClose2, "imageClose");
        // close follows the same order as replay: B0 first, then the listener if one is set
        final class CloseClickLambda extends f implements e1.l.a.b_2<View, h> {
            @Override
            public Object e(Object view) {
                e1.l.b.e.e((View) view, "it");
                DiffGameDialog.this.B0(false, false);
                e1.l.a.b_2<? super h, h> closeListener = DiffGameDialog.this.closeListener;
                if (closeListener != null) {
                    h result = (h) closeListener.e(h.a);
                }

                return h.a;
            }

            public CloseClickLambda() {
                super(1);
            }
        }

        c1.d.b.c.a.x0(imageClose2, new CloseClickLambda());
    }
}
