/*
 * Shows the sticker reward result for one named sticker and records that sticker as collected. It
 * reveals the result layout, resolves the sticker's drawable id from its name, shows and animates
 * the collect button, the chosen image and the rays, and plays a clap when sound is on. It then
 * writes a new sticker list, with this sticker first, to shared preferences under the "sticker"
 * key as JSON. A failure during sound playback is caught, so it never prevents the sticker from
 * being stored.
 */
package app.reward.screen;

import android.app.Application;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.kids.common.json.JsonConverter;
import app.prefs.AppPreferences;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import okio.Buffer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;

public final class StickerRewardTask extends Lambda<Unit> implements Function0<Unit> {
    public final StickerRewardActivity activity;
    /**
     * Used both as the drawable resource name and as the value saved in the sticker list.
     */
    public final String stickerName;

    public StickerRewardTask(StickerRewardActivity activity, String stickerName) {
        super(0);
        this.activity = activity;
        this.stickerName = stickerName;
    }

    @Override
    public Unit invoke() {
        ConstraintLayout layoutResult = (ConstraintLayout) this.activity.getCachedView(R.id.layoutResult);
        Intrinsics.checkNotNullExpressionValue(layoutResult, "layoutResult");
        layoutResult.setVisibility(View.VISIBLE);
        AppCompatImageView imageChoose = (AppCompatImageView) this.activity.getCachedView(R.id.imageChoose);
        String resourceName = this.stickerName;
        Intrinsics.checkNotNullParameter(resourceName, "resourceName");
        // getIdentifier returns 0 for a name with no matching drawable, so an unknown sticker name
        // reaches setImageResource as 0.
        int drawableId = 0;
        // Looks the drawable up by name; a missing resource or application leaves 0
        try {
            Application application = AppContext.application;
            if (application == null) {
                // The helper always raises UninitializedPropertyAccessException, which the
                // surrounding catch absorbs, leaving drawableId at 0.
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Resources resources = application.getResources();
            Application packageSource = AppContext.application;
            if (packageSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            drawableId = resources.getIdentifier(resourceName, "drawable", packageSource.getPackageName());
        } catch (Exception e) {
        }
        imageChoose.setImageResource(drawableId);
        ConstraintLayout buttonCollect = (ConstraintLayout) this.activity.getCachedView(R.id.buttonCollect);
        Intrinsics.checkNotNullExpressionValue(buttonCollect, "buttonCollect");
        buttonCollect.setVisibility(View.VISIBLE);
        ((ConstraintLayout) this.activity.getCachedView(R.id.buttonCollect)).startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.zoomin_zoomout));
        ((AppCompatImageView) this.activity.getCachedView(R.id.imageChoose)).startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.zoomin));
        ((AppCompatImageView) this.activity.getCachedView(R.id.imageStickerRays)).startAnimation(AnimationUtils.loadAnimation(this.activity, R.anim.zoomin));
        // Starting rotate on imageStickerRays replaces the zoomin just started on the same view,
        // because a View holds only one current animation.
        Animation rotate = AnimationUtils.loadAnimation(this.activity, R.anim.rotate);
        ((AppCompatImageView) this.activity.getCachedView(R.id.imageStickerRays)).startAnimation(rotate);
        // Plays the clap sound when sound is switched on
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                // MediaPlayer.create can return null; the next call then throws, and the catch
                // logs the error instead of stopping the reward.
                MediaPlayer player = MediaPlayer.create(application, R.raw.clap);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception e) {
            try {
                Log.e("playMediaFile Error", e.toString());
            } catch (Exception ignored) {
            }
        }
        StickerRewardActivity activity = this.activity;
        String sticker = this.stickerName;
        Objects.requireNonNull(activity);
        // The new sticker goes first and the stored ones follow in their existing order; for
        // example, stored [a, b] plus new c gives [c, a, b]. A name that is already present is
        // added again, so the list can hold duplicates.
        List list = new ArrayList();
        list.add(sticker);
        List<String> stickers = AppPreferences.instance.getStickers();
        // A null stored list counts as empty, so the first reward saves a one-item list.
        list.addAll(stickers == null ? EmptyList.INSTANCE : stickers);
        SharedPreferences.Editor editor = AppPreferences.getSharedPreferences(AppPreferences.instance).edit();
        SharedPreferences.Editor result;
        // Stores the value by its type; a list is saved as JSON
        if ((Object) list instanceof Boolean) {
            result = editor.putBoolean("sticker", (Boolean) (Object) list);
        } else if ((Object) list instanceof String) {
            result = editor.putString("sticker", (String) (Object) list);
        } else if ((Object) list instanceof Float) {
            result = editor.putFloat("sticker", ((Number) (Object) list).floatValue());
        } else if ((Object) list instanceof Integer) {
            result = editor.putInt("sticker", ((Number) (Object) list).intValue());
        } else if ((Object) list instanceof Long) {
            result = editor.putLong("sticker", ((Number) (Object) list).longValue());
        } else {
            JsonConverter converter = JsonConverter.instance;
            String defaultValue = null;
            String json;
            try {
                // The adapter is built for a raw List, so each name is written as a JSON string,
                // for example ["sticker_ani3","sticker_veh1"].
                JsonAdapter adapter = JsonConverter.getJsonFactory().adapter(List.class);
                Buffer buffer = new Buffer();
                try {
                    if (false) {
                        throw (IOException) null;
                    }
                    JsonWriter writer = JsonWriter.of(buffer);
                    // The writer's serializeNulls flag is changed only for this one write and is restored in
                    // finally, even when writing throws.
                    boolean previous = writer.getSerializeNulls();
                    writer.setSerializeNulls(true);
                    try {
                        adapter.toJson(writer, list);
                    } finally {
                        writer.setSerializeNulls(previous);
                    }
                } catch (IOException e) {
                    // AssertionError is an Error rather than an Exception, so the outer catch does
                    // not absorb it.
                    throw new AssertionError(e);
                }
                json = buffer.readUtf8();
            } catch (Exception e) {
                e.printStackTrace();
                // On a serialization failure the key is written with null, which
                // SharedPreferences.Editor.putString treats the same as removing the key.
                json = null;
            }
            result = editor.putString("sticker", json != null ? json : defaultValue);
        }
        // apply writes to disk asynchronously, while the in-memory preferences show the new list
        // right away.
        result.apply();
        return Unit.INSTANCE;
    }
}
