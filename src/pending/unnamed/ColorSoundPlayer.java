package unnamed;

import android.app.Application;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;

import app.learn.common.base.AppContext;
import app.audio.CompletionListener;
import app.prefs.AppPreferences;
import app.color.AnimationPicker;
import app.color.ColorResources;

import com.daimajia.androidanimations.library.YoYo;

import net.sellevex.kids.vietnames.R;

/**
 * Handles a tap on a color card with a random 1000 ms animation, then a sound when sound is on.
 * BY_ID (action 0) gets the resource from ColorResources, and BY_NAME (action 1) uses the fixed
 * name table below. Both are shared instances that keep no per-call state.
 */
public final class ColorSoundPlayer extends e1.l.b.f implements e1.l.a.c<View, String, e1.h> {
    public static final ColorSoundPlayer BY_ID = new ColorSoundPlayer(0);
    public static final ColorSoundPlayer BY_NAME = new ColorSoundPlayer(1);
    public final int actionId;

    public ColorSoundPlayer(int i) {
        super(2);
        this.actionId = i;
    }

    @Override
    public final Object d(Object view, Object str) {
        switch (this.actionId) {
            case 0:
                View view2 = (View) view;
                String item = (String) str;
                e1.l.b.e.e(view2, "view");
                e1.l.b.e.e(item, "item");
                // The animation runs even with sound off or when playback later fails.
                YoYo.with(AnimationPicker.pickRandomTechnique()).duration(1000L).playOn(view2);
                int colorRawResId = ColorResources.getColorRawResId(item);
                try {
                    // The sound setting is read on every tap, so a change takes effect on the next
                    // tap.
                    if (AppPreferences.INSTANCE.isSoundOn()) {
                        Application application = AppContext.application;
                        if (application != null) {
                            // If the id is not a playable raw file, create fails by throwing or by
                            // returning null. Either way the catch below logs it, and the tap only
                            // animates.
                            MediaPlayer create = MediaPlayer.create(application, colorRawResId);
                            create.setOnCompletionListener(new CompletionListener(null));
                            create.start();
                        } else {
                            e1.l.b.e.i("application");
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    Log.e("playMediaFile Error", e.toString());
                }
                return e1.h.a;
            case 1:
                View view3 = (View) view;
                String item2 = (String) str;
                e1.l.b.e.e(view3, "view");
                e1.l.b.e.e(item2, "item");
                YoYo.with(AnimationPicker.pickRandomTechnique()).duration(1000L).playOn(view3);
                e1.l.b.e.e(item2, "name");
                // sample sound for the color name, 0 when the name is unknown
                int rawResId = e1.l.b.e.a(item2, "Xanh Lá Cây") ? R.raw.turtle : e1.l.b.e.a(item2, "Màu Đỏ") ? R.raw.apple : e1.l.b.e.a(item2, "Màu Vàng") ? R.raw.lemon : e1.l.b.e.a(item2, "Màu Tím") ? R.raw.grapes : e1.l.b.e.a(item2, "Xanh Nước Biển") ? R.raw.dolphin : e1.l.b.e.a(item2, "Màu Đen") ? R.raw.hat : e1.l.b.e.a(item2, "Màu Nâu") ? R.raw.horse : e1.l.b.e.a(item2, "Màu Trắng") ? R.raw.moon : e1.l.b.e.a(item2, "Màu Hồng") ? R.raw.book : e1.l.b.e.a(item2, "Màu Cam") ? R.raw.orange : 0;
                try {
                    if (AppPreferences.INSTANCE.isSoundOn()) {
                        Application application2 = AppContext.application;
                        if (application2 != null) {
                            // Names outside the table give 0, which fails here the same way and is
                            // only logged.
                            MediaPlayer create2 = MediaPlayer.create(application2, rawResId);
                            create2.setOnCompletionListener(new CompletionListener(null));
                            create2.start();
                        } else {
                            e1.l.b.e.i("application");
                            throw null;
                        }
                    }
                } catch (Exception e2) {
                    Log.e("playMediaFile Error", e2.toString());
                }
                return e1.h.a;
            default:
                throw null;
        }
    }
}
