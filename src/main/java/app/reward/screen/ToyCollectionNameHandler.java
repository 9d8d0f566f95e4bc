/*
 * Handles a name chosen on the toy collection screen. An empty name does nothing. A non-empty name
 * plays a touch sound when sound is on, then opens the toy pop-up showing the drawable with that
 * name, with zoom and rotating ray animations. Because the name is used directly as the drawable
 * resource name, a toy entry's picture appears only when a drawable of the same name exists.
 */
package app.reward.screen;

import android.app.Application;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.reward.ToyCollectionActivity;
import net.sellevex.kids.vietnames.R;

public final class ToyCollectionNameHandler extends Lambda<Unit> implements Function1<String, Unit> {
    public final ToyCollectionActivity activity;

    public ToyCollectionNameHandler(ToyCollectionActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Unit invoke(String name) {
        boolean hasName = true;
        Intrinsics.checkNotNullParameter(name, "name");
        // Only a zero-length name is rejected; a name made of spaces still passes and is looked up
        // as a resource.
        if ((name.length() > 0) == false) {
            hasName = false;
        }
        if (hasName) {
            // Plays the touch sound when sound is switched on
            try {
                // Sound errors, including a null player from MediaPlayer.create or an
                // uninitialized application, are logged and skipped, so the pop-up still opens.
                if (AppPreferences.instance.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    MediaPlayer player = MediaPlayer.create(application, R.raw.colortouch_4);
                    player.setOnCompletionListener(new CompletionListener(null));
                    player.start();
                }
            } catch (Exception e) {
                try {
                    Log.e("playMediaFile Error", e.toString());
                } catch (Exception ignored) {
                }
            }
            ToyCollectionActivity activity = this.activity;
            int i = ToyCollectionActivity.INITIAL_PAGE;
            ConstraintLayout layoutToyPop = (ConstraintLayout) activity.getCachedView(R.id.layoutToyPop);
            Intrinsics.checkNotNullExpressionValue(layoutToyPop, "layoutToyPop");
            // The pop-up layout is made visible before its image is set, so it opens even when the
            // lookup below fails.
            layoutToyPop.setVisibility(View.VISIBLE);
            AppCompatImageView imageToyPop = (AppCompatImageView) activity.getCachedView(R.id.imageToyPop);
            Intrinsics.checkNotNullParameter(name, "resourceName");
            int drawableId = 0;
            // Looks the drawable up by name; a missing resource or application leaves 0
            try {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                Resources resources = application.getResources();
                Application packageSource = AppContext.application;
                if (packageSource == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                // An unknown name gives id 0 from getIdentifier, and the pop-up still opens with
                // that id.
                drawableId = resources.getIdentifier(name, "drawable", packageSource.getPackageName());
            } catch (Exception e) {
            }
            imageToyPop.setImageResource(drawableId);
            ((AppCompatImageView) activity.getCachedView(R.id.imageToyPop)).startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoomin));
            ((AppCompatImageView) activity.getCachedView(R.id.imagePopRay)).startAnimation(AnimationUtils.loadAnimation(activity, R.anim.zoomin));
            ((AppCompatImageView) activity.getCachedView(R.id.imagePopRay)).startAnimation(AnimationUtils.loadAnimation(activity, R.anim.rotate));
        }
        return Unit.INSTANCE;
    }
}
