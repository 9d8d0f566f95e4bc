/*
 * Animates a tapped view and plays a sound for a shape item, as a two-argument Kotlin function of
 * the view and the item string. The two shared instances differ only in how they choose the sound.
 * Number 0 asks ShapeLists for the item's sound resource, and number 1 matches the item against a
 * fixed list of shape names. Sound plays only when AppPreferences has it enabled, using the
 * application held by AppContext. Every failure in creating or starting the player is caught and
 * logged.
 */
package unnamed;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.core.AppContext;
import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.color.AnimationPicker;
import app.color.ShapeLists;

import com.daimajia.androidanimations.library.YoYo;

import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Dispatches on actionId so one class serves both sound lookups; only 0 and 1 are valid.
 */
public final class ShapeSoundPlayer extends Lambda<Unit> implements Function2<View, String, Unit> {
    /**
     * actionId 0 takes the resource from ShapeLists.getShapeSoundRes.
     */
    public static final ShapeSoundPlayer BY_ID = new ShapeSoundPlayer(0);
    /**
     * actionId 1 takes the resource from the name comparison chain in invoke.
     */
    public static final ShapeSoundPlayer BY_NAME = new ShapeSoundPlayer(1);
    public final int actionId;

    public ShapeSoundPlayer(int i) {
        // Arity 2 passed to the Kotlin Lambda base matches invoke's view and item parameters.
        super(2);
        this.actionId = i;
    }

    @Override
    public final Unit invoke(View view, String str) {
        switch (this.actionId) {
            case 0:
                View view2 = (View) view;
                String item = (String) str;
                // Both arguments must be non-null; a null throws before the animation is applied.
                Intrinsics.checkNotNullParameter(view2, "view");
                Intrinsics.checkNotNullParameter(item, "item");
                // A randomly picked YoYo technique plays for 1000 ms, independent of the sound
                // outcome.
                YoYo.with(AnimationPicker.pickRandomTechnique()).duration(1000L).playOn(view2);
                int shapeSoundRes = ShapeLists.getShapeSoundRes(item);
                try {
                    if (AppPreferences.INSTANCE.isSoundOn()) {
                        Application application = AppContext.application;
                        if (application != null) {
                            // MediaPlayer.create returns null for a resource it cannot open, so
                            // the following call throws into the catch below.
                            MediaPlayer create = MediaPlayer.create(application, shapeSoundRes);
                            create.setOnCompletionListener(new CompletionListener(null));
                            create.start();
                        } else {
                            // If the application has not been set, the resulting
                            // UninitializedPropertyAccessException is caught and logged below;
                            // throw null is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    Log.e("playMediaFile Error", e.toString());
                }
                return Unit.INSTANCE;
            case 1:
                View view3 = (View) view;
                String item2 = (String) str;
                Intrinsics.checkNotNullParameter(view3, "view");
                Intrinsics.checkNotNullParameter(item2, "item");
                YoYo.with(AnimationPicker.pickRandomTechnique()).duration(1000L).playOn(view3);
                // item2 already passed the non-null check above, so this second check cannot fail.
                Intrinsics.checkNotNullParameter(item2, "name");
                // sample sound for the shape name, 0 when the name is unknown
                int rawResId = Intrinsics.areEqual(item2, "Hình Tròn") ? R.raw.clock : Intrinsics.areEqual(item2, "Hình Vuông") ? R.raw.chocolate : Intrinsics.areEqual(item2, "Hình Tam Giác") ? R.raw.pizza : Intrinsics.areEqual(item2, "Hình Kim Cương") ? R.raw.kite : Intrinsics.areEqual(item2, "Hình Chữ nhật") ? R.raw.blackboard : Intrinsics.areEqual(item2, "Hình Trái Tim") ? R.raw.balloon : Intrinsics.areEqual(item2, "Hình Lục Giác") ? R.raw.beehive : Intrinsics.areEqual(item2, "Hình Bầu Dục") ? R.raw.egg : Intrinsics.areEqual(item2, "Hình Ngũ Giác") ? R.raw.diamond : Intrinsics.areEqual(item2, "Hình Ngôi Sao") ? R.raw.star : Intrinsics.areEqual(item2, "Hình Bán Nguyệt") ? R.raw.watermelon : 0;
                try {
                    if (AppPreferences.INSTANCE.isSoundOn()) {
                        Application application2 = AppContext.application;
                        if (application2 != null) {
                            // Example: "Hình Tròn" selects R.raw.clock. An unmatched name such as
                            // a differently cased "Hình Chữ Nhật" yields 0, so no sound plays and
                            // the error is logged.
                            MediaPlayer create2 = MediaPlayer.create(application2, rawResId);
                            create2.setOnCompletionListener(new CompletionListener(null));
                            create2.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception e2) {
                    Log.e("playMediaFile Error", e2.toString());
                }
                return Unit.INSTANCE;
            // Any other actionId throws a NullPointerException via throw null.
            default:
                throw null;
        }
    }
}
