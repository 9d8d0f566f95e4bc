/*
 * One Kotlin function class serves five click targets of the toy shop, and the index given to its
 * constructor picks which one. Index 0 goes back, 1 replays the welcome sound and swaps the shop
 * owner image with a restore task after one second, 2 clears the current toy choice, 3 buys the
 * selected toy, and 4 opens ToyCollectionActivity. Every branch casts target to ToyShopActivity
 * and works on that activity's fields. Any other index throws NullPointerException.
 */
package net.sellevex.kids.education.ui.reward;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;

import app.audio.SoundPlayer2;
import app.prefs.AppPreferences;
import app.reward.screen.CashRegisterAnimListener;
import app.reward.screen.CashRegisterResetTask;
import app.reward.screen.ShopOwnerImageTask;
import app.core.AppContext;
import app.kids.common.json.JsonConverter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.entity.Toy;
import net.sellevex.kids.vietnames.R;
import kotlin.Lazy;
import kotlin.math.MathKt;
import okio.Buffer;
import app.audio.CompletionListener;

public final class ToyShopClickHandler extends Lambda<Unit> implements Function1<View, Unit> {

    /**
     * Fixed per instance; the switch in invoke branches on it.
     */
    public final int index;
    /**
     * Held as Object but cast to ToyShopActivity in every branch, so it must be one.
     */
    public final Object target;

    @Override
    public final Unit invoke(View view) {
        MediaPlayer mediaPlayer;
        switch (this.index) {
            case 0:
                ((ToyShopActivity) this.target).onBackPressed();
                break;
            case 1:
                try {
                    if (AppPreferences.INSTANCE.isSoundOn()) {
                        mediaPlayer = MediaPlayer.create(AppContext.application, R.raw.welcome_to_the_toy_shop);
                        mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                        mediaPlayer.start();
                    }
                } catch (Exception e3) {
                    Log.e("playMediaFile Error", e3.toString());
                }
                ToyShopActivity shopActivity = (ToyShopActivity) this.target;
                int defaultIndex = ToyShopActivity.DEFAULT_INDEX;
                ((AppCompatImageView) shopActivity.findViewCached(R.id.imageShopOwner))
                    .setImageResource(R.drawable.hat_bunny_b);
                // After 1000 ms the activity runs ShopOwnerImageTask with itself.
                shopActivity.runDelayed(new ShopOwnerImageTask(shopActivity), 1000L);
                break;
            case 4:
                ((ToyShopActivity) this.target).startActivity(new Intent((ToyShopActivity) this.target, ToyCollectionActivity.class));
                break;
            case 2:
                try {
                    if (AppPreferences.INSTANCE.isSoundOn()) {
                        mediaPlayer = MediaPlayer.create(AppContext.application, R.raw.colortouch_4);
                        mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                        mediaPlayer.start();
                    }
                } catch (Exception e4) {
                    Log.e("playMediaFile Error", e4.toString());
                }
                ToyShopActivity toyShopActivity = (ToyShopActivity) this.target;
                // Clears the choice in two places: the activity's selectedToy and the choose flag
                // on each catalogue entry.
                toyShopActivity.selectedToy = null;
                Iterator it = toyShopActivity.toys.iterator();
                while (it.hasNext()) {
                    ((Toy) it.next()).setChoose(false);
                }
                RecyclerView.Adapter adapter = ((ToyShopActivity) this.target).toyAdapter;
                // toyAdapter is assigned only in initData, hence the null check before the list is
                // redrawn with the cleared flags.
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                AppCompatImageView imageDeskToy = (AppCompatImageView) ((ToyShopActivity) this.target).findViewCached(R.id.imageDeskToy);
                imageDeskToy.setVisibility(View.GONE);
                AppCompatImageView imageHand = (AppCompatImageView) ((ToyShopActivity) this.target).findViewCached(R.id.imageHand);
                imageHand.setVisibility(View.GONE);
                break;
            case 3:
                ToyShopActivity activity = (ToyShopActivity) this.target;
                Toy toy = activity.selectedToy;
                // With no toy selected, a register click changes nothing.
                if (toy != null) {
                    AppCompatImageView imageCashRegister = (AppCompatImageView) activity.findViewCached(R.id.imageCashRegister);
                    // The register stays disabled during the sale; CashRegisterResetTask is
                    // scheduled one second later.
                    imageCashRegister.setEnabled(false);
                    // The bought flag is set before the balance check, so it is set whether or not
                    // the balance covers the price.
                    toy.setBuy(true);
                    AppCompatImageView appCompatImageView = (AppCompatImageView) activity.findViewCached(R.id.imageHand);
                    appCompatImageView.setVisibility(View.GONE);
                    ((AppCompatImageView) activity.findViewCached(R.id.imageCashRegister)).setImageResource(R.drawable.pss_cash_reg_anim);
                    AppCompatImageView imageCashRegister1 = (AppCompatImageView) activity.findViewCached(R.id.imageCashRegister);
                    // The drawable is started only if it is an AnimationDrawable; otherwise the
                    // cast yields null and nothing runs.
                    AnimationDrawable animationDrawable = (AnimationDrawable)
                        (imageCashRegister1.getDrawable() instanceof AnimationDrawable ? imageCashRegister1.getDrawable() : null);
                    if (animationDrawable != null)
                        animationDrawable.start();
                    activity.runDelayed(new CashRegisterResetTask(activity), 1000L);
                    // Example: with 12 diamonds and a price of 10, the balance becomes 2, is
                    // shown, and is saved; with 8 diamonds the balance, the label and the saved
                    // toys stay unchanged.
                    if (activity.diamonds >= toy.getPrice()) {
                        activity.diamonds -= toy.getPrice();
                        TextView textDiamondCount = (AppCompatTextView) activity.findViewCached(R.id.textDiamondCount);
                        textDiamondCount.setText(String.valueOf(activity.diamonds));
                        AppCompatImageView imageSold = (AppCompatImageView) activity.findViewCached(R.id.imageSold);
                        imageSold.setVisibility(View.VISIBLE);
                        ((AppCompatImageView) activity.findViewCached(R.id.imageCashRegister)).setImageResource(R.drawable.pss_cash_reg_anim);
                        ((AppCompatImageView) activity.findViewCached(R.id.platFrom)).setImageResource(R.drawable.pss_platform_anim);

                        DisplayMetrics displayMetrics = new DisplayMetrics();
                        WindowManager windowManager = activity.getWindowManager();
                        windowManager.getDefaultDisplay().getMetrics(displayMetrics);

                        // Horizontal slide of one third of the screen width; a 1080 px wide
                        // display gives 360 px to the right.
                        TranslateAnimation animation = new TranslateAnimation(0.0F,
                            MathKt.roundToInt(displayMetrics.widthPixels / 3f), 0.0F, 0.0F);

                        AppCompatImageView imageDeskToy1 = (AppCompatImageView) activity.findViewCached(R.id.imageDeskToy);
                        ConstraintLayout constraintLayout1 =
                            (ConstraintLayout) (imageDeskToy1.getParent() instanceof ConstraintLayout ? imageDeskToy1.getParent() : null);
                        // The animation runs only when the desk toy's parent is a
                        // ConstraintLayout.
                        if (constraintLayout1 != null)
                            constraintLayout1.startAnimation(animation);

                        animation.setDuration(1000l);
                        // CashRegisterAnimListener receives the activity so it can react to the
                        // slide's events.
                        animation.setAnimationListener(new CashRegisterAnimListener(activity));

                        try {
                            if (AppPreferences.INSTANCE.isSoundOn()) {
                                mediaPlayer = MediaPlayer.create(AppContext.application, R.raw.coins);
                                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                                mediaPlayer.start();
                            }
                        } catch (Exception e) {
                            Log.e("playMediaFile Error", e.toString());
                        }

                        AppPreferences.INSTANCE.setDiamond(activity.diamonds);

                        // The new name goes first and the stored names follow. Stored ["toy_1"]
                        // plus a bought "anim_fox" gives ["anim_fox", "toy_1"], and a name already
                        // in the list would appear twice.
                        ArrayList<String> savePets = new ArrayList<>();
                        savePets.add(toy.getName());

                        AppPreferences instance = AppPreferences.INSTANCE;

                        List<String> tooyList = instance.getToys();
                        if (tooyList == null) {
                            tooyList = new ArrayList<>();
                        }

                        savePets.addAll(tooyList);

                        // value is always this ArrayList, so none of the Boolean, String or number
                        // branches match and the JSON branch below runs.
                        Object value = savePets;
                        SharedPreferences.Editor editor = AppPreferences.getSharedPreferences(instance).edit();
                        SharedPreferences.Editor editor1;
                        // Uses the editor method that fits the value's type; anything else is stored as JSON
                        if (value instanceof Boolean) {
                            editor1 = editor.putBoolean("toys", (Boolean) value);
                        } else if (value instanceof String) {
                            editor1 = editor.putString("toys", (String) value);
                        } else if (value instanceof Float) {
                            editor1 = editor.putFloat("toys", ((Number) value).floatValue());
                        } else if (value instanceof Integer) {
                            editor1 = editor.putInt("toys", ((Number) value).intValue());
                        } else if (value instanceof Long) {
                            editor1 = editor.putLong("toys", ((Number) value).longValue());
                        } else {
                            Lazy lazyInstance = JsonConverter.lazyInstance;
                            String json;
                            try {
                                // Serialises the list through Moshi's List adapter into an
                                // in-memory buffer.
                                JsonAdapter jsonAdapter = JsonConverter.getMoshi().adapter(List.class);
                                Buffer buffer = new Buffer();
                                try {
                                    JsonWriter writer = JsonWriter.of(buffer);
                                    boolean previous = writer.getSerializeNulls();
                                    // Nulls are written while this list is serialised, and the
                                    // finally block restores the writer's earlier setting.
                                    writer.setSerializeNulls(true);
                                    try {
                                        jsonAdapter.toJson(writer, value);
                                    } finally {
                                        writer.setSerializeNulls(previous);
                                    }
                                } catch (IOException ioException) {
                                    // AssertionError is an Error, not an Exception, so the catch
                                    // below does not handle it.
                                    throw new AssertionError(ioException);
                                }
                                json = buffer.readUtf8();
                            } catch (Exception exception) {
                                exception.printStackTrace();
                                // Any other serialisation failure leaves json null, and putString
                                // with null acts like removing the "toys" key.
                                json = null;
                            }
                            editor1 = editor.putString("toys", json == null ? null : json);
                        }
                        // apply updates the in-memory preferences at once and writes to disk in
                        // the background.
                        editor1.apply();
                    }

                    // This cleanup runs after every attempt with a selected toy, paid for or not:
                    // the hand is hidden, its animation is stopped, and the selection is reset.
                    AppCompatImageView imageHand1 = (AppCompatImageView) activity.findViewCached(R.id.imageHand);
                    imageHand1.setVisibility(View.GONE);
                    ((AppCompatImageView) activity.findViewCached(R.id.imageHand)).clearAnimation();

                    activity.selectedToy = null;
                }
                break;
            default:
                throw new NullPointerException();
        }
        return Unit.INSTANCE;
    }

    /**
     * super(1) declares a one-argument function; the index and target are fixed for the life of
     * the handler.
     */
    public ToyShopClickHandler(int i, Object obj) {
        super(1);
        this.index = i;
        this.target = obj;
    }
}
