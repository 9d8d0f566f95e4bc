/*
 * Callback for the shape match screen that takes one argument. It plays the sound for the
 * activity's current shape if sound is on, then hides the hand hint image. The argument is only
 * checked for null; the sound chosen depends solely on the activity's current shape at call time.
 */
package app.melnovia.anim;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.CompletionListener;
import app.color.ShapeLists;
import app.core.AppContext;
import app.prefs.AppPreferences;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.ui.shape.ShapeMatchActivity;
import net.sellevex.kids.vietnames.R;

public final class ShapeMatchHandSoundAction extends Lambda<Unit> implements Function1<Object, Unit> {
    public final ShapeMatchActivity activity;

    public ShapeMatchHandSoundAction(ShapeMatchActivity shapeMatchActivity) {
        super(1);
        this.activity = shapeMatchActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(Object obj) {
        // A null argument makes this check throw before any sound plays.
        Intrinsics.checkNotNullParameter(obj, "it");
        // The current shape is read on each call, so a change in the activity before the next call
        // changes the sound played.
        int soundResId = ShapeLists.getShapeSoundRes(this.activity.currentShape);
        // Play the current shape's sound if sound is enabled
        try {
            if (AppPreferences.Companion.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer player = MediaPlayer.create(application, soundResId);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        // The hand is hidden even when the sound fails, because the catch above swallows the
        // error; 8 is View.GONE, so the hand leaves the layout.
        ImageView imageView = (AppCompatImageView) this.activity.findCachedView(R.id.imageHand);
        Intrinsics.checkNotNullExpressionValue(imageView, "imageHand");
        imageView.setVisibility(8);
        return Unit.INSTANCE;
    }
}
