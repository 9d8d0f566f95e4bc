/*
 * Reacts to a tap on a toy in the toy shop, given the tapped Toy and its view. If the activity's
 * diamonds are below the toy's price, the view shakes and a "need more diamonds" sound plays.
 * Otherwise the toy becomes the activity's selectedToy, the list is re-marked and redrawn, a touch
 * sound plays, and the animated hand and the desk toy image appear, with the desk image showing
 * the drawable named after the toy.
 */
package app.reward.screen;

import android.app.Application;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.entity.Toy;
import net.sellevex.kids.education.ui.reward.ToyShopActivity;
import net.sellevex.kids.vietnames.R;

public final class ToyPurchaseHandler extends Lambda<Unit> implements Function2<Toy, View, Unit> {
    public final ToyShopActivity activity;

    public ToyPurchaseHandler(ToyShopActivity activity) {
        super(2);
        this.activity = activity;
    }

    @Override
    public Unit invoke(Toy toyPos, View view) {
        Intrinsics.checkNotNullParameter(toyPos, "toyPos");
        Intrinsics.checkNotNullParameter(view, "view");
        // Only a strictly lower count blocks the choice: with 5 diamonds a toy priced 8 shakes,
        // while a toy priced exactly 5 is accepted.
        if (this.activity.diamonds < toyPos.getPrice()) {
            YoYo.with(Techniques.Shake).playOn(view);
            // Tells the child that more diamonds are needed
            try {
                if (AppPreferences.instance.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                    MediaPlayer player = MediaPlayer.create(application, R.raw.you_need_more_diamonds);
                    player.setOnCompletionListener(new CompletionListener(null));
                    player.start();
                }
            } catch (Exception e) {
                // This catch covers a null player from MediaPlayer.create or an uninitialized
                // application; the shake has already started, so the refusal is still shown.
                Log.e("playMediaFile Error", e.toString());
            }
        } else {
            ToyShopActivity activity = this.activity;
            // selectedToy is set first because the desk image below reads the toy back from this
            // field.
            activity.selectedToy = toyPos;
            for (Toy item : activity.toys) {
                // Choice is matched by name, so exactly the toys whose name equals the tapped one
                // are marked and all others are cleared; two toys sharing a name would both be
                // marked.
                item.setChoose(Intrinsics.areEqual(item.getName(), toyPos.getName()));
            }
            RecyclerView.Adapter adapter = this.activity.toyAdapter;
            // The adapter may not exist yet; in that case the flags change without a redraw.
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            try {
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
            ImageView imageHand = (AppCompatImageView) this.activity.findViewCached(R.id.imageHand);
            Intrinsics.checkNotNullExpressionValue(imageHand, "imageHand");
            imageHand.setVisibility(View.VISIBLE);
            Drawable drawable = imageHand.getDrawable();
            // Only an AnimationDrawable on the hand image is started; any other drawable stays
            // still.
            if (!(drawable instanceof AnimationDrawable)) {
                drawable = null;
            }
            AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
            if (animationDrawable != null) {
                animationDrawable.start();
            }
            ImageView imageDeskToy = (AppCompatImageView) this.activity.findViewCached(R.id.imageDeskToy);
            Intrinsics.checkNotNullExpressionValue(imageDeskToy, "imageDeskToy");
            imageDeskToy.setVisibility(View.VISIBLE);
            Toy toy = this.activity.selectedToy;
            if (toy != null) {
                String name = toy.getName();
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
                    // The toy name is the drawable resource name; a name with no matching drawable
                    // yields id 0.
                    drawableId = resources.getIdentifier(name, "drawable", packageSource.getPackageName());
                } catch (Exception e) {
                }
                imageDeskToy.setImageResource(drawableId);
            }
        }
        return Unit.INSTANCE;
    }
}
