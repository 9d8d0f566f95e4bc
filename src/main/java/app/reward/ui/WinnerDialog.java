/*
 * Shows the end-of-round result. Its image is chosen by the boolean argument IS_WALRUS_WINNER.
 * When shown it blocks cancelling, plays a completion clip if sound is on, spins a rays image and
 * pulses the replay button. Replay is the only way out: it dismisses the dialog and then invokes
 * replayCallback. The views come from an id cache that is cleared when the view is destroyed.
 */
package app.reward.ui;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;
import app.ui.BaseDialogFragment;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.sellevex.kids.vietnames.R;

public final class WinnerDialog extends BaseDialogFragment {

    /**
     * Taken from the arguments in initViews and read in initData to pick the winner image. It
     * stays false when there are no arguments or the key is missing.
     */
    public boolean walrusWinner;
    public HashMap viewCache;
    /**
     * Run after the replay button dismisses the dialog; while it is null, replay only closes the
     * dialog.
     */
    public Function1<? super Unit, Unit> replayCallback;

    @Override
    public void initViews() {
        Bundle args = getArguments();
        if (args != null) {
            // Bundle.getBoolean gives false for a missing key, which leads to the trash image.
            this.walrusWinner = args.getBoolean("IS_WALRUS_WINNER");
        }
    }

    @Override
    public void initData() {
        // Non-cancelable means back and outside touches don't close the dialog, so the replay
        // button is the exit.
        setCancelable(false);

        try {
            AppPreferences prefs = AppPreferences.instance;
            if (prefs.isSoundOn()) {
                MediaPlayer sound = MediaPlayer.create(AppContext.application, R.raw.quest_complete);
                // Null is passed as the completion action, so nothing follows the clip, unlike
                // QuitDialog, which passes its exit action.
                sound.setOnCompletionListener(new CompletionListener(null));
                sound.start();
            }
        } catch (Exception exception) {
            // A sound failure is only logged; the animations and image below still run.
            android.util.Log.e("playMediaFile Error", exception.toString());
        }

        Animation rotate = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate);
        AppCompatImageView imgBtn = (AppCompatImageView) this.findCachedView(R.id.imageRays);
        imgBtn.startAnimation(rotate);

        Animation zoomin_zoomout = AnimationUtils.loadAnimation(getActivity(), R.anim.zoom_in_out_low);
        imgBtn = (AppCompatImageView) this.findCachedView(R.id.imageReplay);
        imgBtn.startAnimation(zoomin_zoomout);

        // This reads walrusWinner, so it relies on initViews having set the flag first.
        if (walrusWinner) {
            imgBtn = (AppCompatImageView) this.findCachedView(R.id.imageWinner);
            imgBtn.setImageResource(R.drawable.winner_walrus);
        } else
        {
            imgBtn = (AppCompatImageView) this.findCachedView(R.id.imageWinner);
            imgBtn.setImageResource(R.drawable.winner_trash);
        }
    }

    /**
     * Returns the cached view for the id, or looks it up under the root view and caches it;
     * returns null while getView() is null.
     */
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(id);
        if (view == null) {
            View root = getView();
            if (root == null) {
                return null;
            }
            view = root.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the cache prevents views from the old hierarchy from being reused after
        // recreation.
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT in both directions, so the result covers the screen.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public void clearViewCache() {
        HashMap cache = viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_fish_winner;
    }

    @Override
    public void initListeners() {
        AppCompatImageView imgBtn = (AppCompatImageView) this.findCachedView(R.id.imageReplay);
        imgBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {
                // The dialog is dismissed before the callback runs, so the callback starts the
                // next round with the dialog already closing.
                WinnerDialog.this.dismiss();

                if (WinnerDialog.this.replayCallback != null) {
                    Unit unit = (Unit) WinnerDialog.this.replayCallback.invoke(Unit.INSTANCE);
                }
            }
        });

    }
}
