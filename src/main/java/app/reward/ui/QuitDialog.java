/*
 * Shows a full-screen quit confirmation with yes, no and more-apps buttons. Yes builds an exit
 * action that finishes the activity and ends the process. The action runs at once when sound is
 * off or on any error; otherwise it goes to a CompletionListener around a goodbye clip. No and
 * more-apps hand off to QuitClickListener with kinds 0 and 1. Views come from a lazily filled id
 * cache that is cleared when the view is destroyed.
 */
package app.reward.ui;

import android.app.Activity;
import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;
import app.ui.BaseDialogFragment;
import app.util.AndroidUtils;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.vietnames.R;

public final class QuitDialog extends BaseDialogFragment {
    public HashMap viewCache;

    /**
     * Returns the cached view, or finds and caches it under the root view; returns null when
     * getView() is null.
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
        // Emptying the cache prevents views from the destroyed hierarchy from being reused.
        HashMap cache = this.viewCache;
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
                // -1 is MATCH_PARENT, so the dialog covers the whole screen.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }
    }

    @Override
    public final int getLayoutId() {
        return R.layout.fragment_quit_game;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initListeners() {
        // The same variable is reused for all three buttons; each button is fetched once for its
        // press effect and again, from the cache, for its listener.
        AppCompatImageView btnQuit = (AppCompatImageView) this.findCachedView(R.id.buttonYes);
        AndroidUtils.applyButtonEffect(btnQuit, 0.0f, 0L, 3);

        btnQuit = (AppCompatImageView) this.findCachedView(R.id.buttonYes);
        btnQuit.setOnClickListener(new View.OnClickListener() {

            @Override
            public final void onClick(View v) {

                // Closes the activity and ends the whole process.
                class QuitExitAction extends Lambda<Unit> implements Function1<Unit, Unit> {
                    @Override
                    public Unit invoke(Unit unit) {
                        // The activity is finished only if the fragment still has one; the process
                        // is killed either way.
                        Activity activity = QuitDialog.this.getActivity();
                        if (activity != null) {
                            activity.finish();
                        }

                        // killProcess on the app's own pid ends the process. System.exit follows,
                        // and the throw after it never completes normally; it exists only because
                        // the method must end by returning or throwing.
                        android.os.Process.killProcess(android.os.Process.myPid());

                        System.exit(0);
                        throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                    }

                    QuitExitAction() {
                        super(1);
                    }
                }


                // The action is built before the try so that the sound path, the silent path and
                // the error path all share it.
                QuitExitAction action = new QuitExitAction();

                try {
                    AppPreferences prefs = AppPreferences.instance;
                    if (!prefs.isSoundOn()) {
                        // With sound off the app exits at once, with no clip.
                        action.invoke(Unit.INSTANCE);
                    } else {
                        MediaPlayer sound = MediaPlayer.create(AppContext.application, R.raw.byebye);
                        // The exit action is handed to CompletionListener instead of running here,
                        // and it is set before start so it is in place when playback ends.
                        sound.setOnCompletionListener(new CompletionListener(action));
                        sound.start();
                    }
                } catch (Exception exception) {
                    // If the clip can't be created or started, the error is logged and the
                    // app exits without it.
                    android.util.Log.e("playMediaFile Error", exception.toString());
                    action.invoke(Unit.INSTANCE);
                }

            }

        });

        btnQuit = (AppCompatImageView) this.findCachedView(R.id.buttonNo);
        AndroidUtils.applyButtonEffect(btnQuit, 0.0f, 0L, 3);

        btnQuit = (AppCompatImageView) this.findCachedView(R.id.buttonNo);
        // Kind 0 makes the No button only close the dialog.
        btnQuit.setOnClickListener(new QuitClickListener(0, this));

        btnQuit = (AppCompatImageView) this.findCachedView(R.id.buttonMoreApp);
        AndroidUtils.applyButtonEffect(btnQuit, 0.0f, 0L, 3);

        btnQuit = (AppCompatImageView) this.findCachedView(R.id.buttonMoreApp);
        // Kind 1 closes the dialog and then tries the stored more-apps link.
        btnQuit.setOnClickListener(new QuitClickListener(1, this));
    }
}
