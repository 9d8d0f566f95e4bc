/*
 * Animates a tapped view and plays a sound for a color item; it is a two-argument Kotlin function
 * that takes the view and the item string. The two shared instances differ only in how they find
 * the sound. Number 0 asks ColorResources for the item's raw resource, and number 1 matches the
 * item against a fixed list of color names. Both branches play only when AppPreferences reports
 * sound on, using the application stored in AppContext. Any failure while creating or starting the
 * player is logged, not thrown, so a tap always returns Unit.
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
import app.color.ColorResources;

import com.daimajia.androidanimations.library.YoYo;

import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * One class serves both lookup strategies by branching on actionId; only 0 and 1 are handled.
 */
public final class ColorSoundPlayer extends Lambda<Unit> implements Function2<View, String, Unit> {
    /**
     * actionId 0: the sound resource comes from ColorResources.getColorRawResId.
     */
    public static final ColorSoundPlayer BY_ID = new ColorSoundPlayer(0);
    /**
     * actionId 1: the sound resource comes from the name table inside invoke.
     */
    public static final ColorSoundPlayer BY_NAME = new ColorSoundPlayer(1);
    public final int actionId;

    public ColorSoundPlayer(int i) {
        // Arity 2 given to the Kotlin Lambda base matches the two parameters of invoke.
        super(2);
        this.actionId = i;
    }

    @Override
    public final Unit invoke(View view, String str) {
        switch (this.actionId) {
            case 0:
                View view2 = (View) view;
                String item = (String) str;
                // A null view or item throws here, before any animation or sound starts.
                Intrinsics.checkNotNullParameter(view2, "view");
                Intrinsics.checkNotNullParameter(item, "item");
                // The random animation starts first and runs for 1000 ms whether or not the sound
                // plays.
                YoYo.with(AnimationPicker.pickRandomTechnique()).duration(1000L).playOn(view2);
                int colorRawResId = ColorResources.getColorRawResId(item);
                try {
                    if (AppPreferences.INSTANCE.isSoundOn()) {
                        Application application = AppContext.application;
                        if (application != null) {
                            // MediaPlayer.create returns null when the resource cannot be opened,
                            // so the next call throws and the catch below logs it.
                            MediaPlayer create = MediaPlayer.create(application, colorRawResId);
                            create.setOnCompletionListener(new CompletionListener(null));
                            create.start();
                        } else {
                            // When AppContext.application is not set yet, this throws
                            // UninitializedPropertyAccessException, which the surrounding catch
                            // logs; the throw null after it is never reached.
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
                Intrinsics.checkNotNullParameter(item2, "name");
                // sample sound for the color name, 0 when the name is unknown
                int rawResId = Intrinsics.areEqual(item2, "Xanh Lá Cây") ? R.raw.turtle : Intrinsics.areEqual(item2, "Màu Đỏ") ? R.raw.apple : Intrinsics.areEqual(item2, "Màu Vàng") ? R.raw.lemon : Intrinsics.areEqual(item2, "Màu Tím") ? R.raw.grapes : Intrinsics.areEqual(item2, "Xanh Nước Biển") ? R.raw.dolphin : Intrinsics.areEqual(item2, "Màu Đen") ? R.raw.hat : Intrinsics.areEqual(item2, "Màu Nâu") ? R.raw.horse : Intrinsics.areEqual(item2, "Màu Trắng") ? R.raw.moon : Intrinsics.areEqual(item2, "Màu Hồng") ? R.raw.book : Intrinsics.areEqual(item2, "Màu Cam") ? R.raw.orange : 0;
                try {
                    if (AppPreferences.INSTANCE.isSoundOn()) {
                        Application application2 = AppContext.application;
                        if (application2 != null) {
                            // Example: "Màu Đỏ" yields R.raw.apple, while any unlisted string
                            // yields 0, so nothing plays and an error is logged.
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
            // Any other actionId throws a NullPointerException through throw null.
            default:
                throw null;
        }
    }
}
