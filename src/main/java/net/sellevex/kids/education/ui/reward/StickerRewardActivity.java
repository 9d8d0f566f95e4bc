/*
 * Runs a pick-one-sticker reward screen. An instance initializer pools six sticker sets and
 * shuffles them, and initData shows the first three on cards, starts a hand hint and plays a voice
 * prompt. initObservers binds the three cards and the collect button to ClickHandler. A card pick
 * goes through playStickerSelection, which locks and fades the cards and passes the chosen name to
 * a delayed StickerRewardTask. Every view access goes through getCachedView, so a view is found
 * once and reused.
 */
package net.sellevex.kids.education.ui.reward;

import android.app.Application;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.base.BaseAdActivity;
import app.audio.CompletionListener;
import app.color.AlphabetDrawablesKt;
import app.color.StickerLists;
import app.util.AndroidUtils;
import app.prefs.AppPreferences;
import app.core.AppContext;
import app.reward.screen.StickerRewardTask;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.vietnames.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class StickerRewardActivity extends BaseAdActivity {
    /**
     * Returned by getLayoutId.
     */
    public final int layoutId = R.layout.activity_sticker_reward;
    /**
     * Maps view id to the found View; created on the first getCachedView call.
     */
    public HashMap viewCache;

    /**
     * Only indices 0 to 2 are ever shown or picked, so the six sets together must hold at least
     * three names, or get throws IndexOutOfBoundsException.
     */
    public List<String> stickers;

    {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(StickerLists.firstStickerSet());
        arrayList.addAll(StickerLists.sixthStickerSet());
        arrayList.addAll(StickerLists.secondStickerSet());
        arrayList.addAll(StickerLists.fifthStickerSet());
        arrayList.addAll(StickerLists.thirdStickerSet());
        arrayList.addAll(StickerLists.fourthStickerSet());
        // The list is shuffled after all sets are joined, so the set order does not decide which
        // three names appear.
        stickers = CollectionsKt.shuffled(arrayList);
    }

    @Override
    public void initData() {
        super.initData();

        ImageView imageView = (ImageView) getCachedView(R.id.imageHand);
        Drawable imageHand = imageView.getDrawable();
        AnimationDrawable animationDrawable;
        // Any other drawable, including none, counts as having no animation, and start is skipped.
        if (!(imageHand instanceof AnimationDrawable)) {
            imageHand = null;
        }
        animationDrawable = (AnimationDrawable) imageHand;
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        ((AppCompatImageView) getCachedView(R.id.imageSticker1)).setImageResource(AlphabetDrawablesKt.drawableRes(stickers.get(0)));
        ((AppCompatImageView) getCachedView(R.id.imageSticker2)).setImageResource(AlphabetDrawablesKt.drawableRes(stickers.get(1)));
        ((AppCompatImageView) getCachedView(R.id.imageSticker3)).setImageResource(AlphabetDrawablesKt.drawableRes(stickers.get(2)));

        // Plays only with sound on. A null player from MediaPlayer.create, or an unset
        // application, throws inside the try and is only logged. The sticker images are already
        // set by then.
        try {
            if (AppPreferences.INSTANCE.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer mp = MediaPlayer.create(application, R.raw.choose_one_of_the_stickers);
                    mp.setOnCompletionListener(new CompletionListener(null));
                    mp.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        // While an interstitial may be shown, the collect button starts disabled.
        // onInterstitialLoaded turns it back on, so collecting waits for the ad to load.
        if (canShowInterstitial()) {
            ConstraintLayout buttonCollect = (ConstraintLayout) getCachedView(R.id.buttonCollect);
            buttonCollect.setEnabled(false);
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initObservers() {
        // These indices must match ClickHandler's switch. For example, cardMiddle gets 1 and so
        // picks stickers.get(1), the name shown in imageSticker2.
        AppCompatImageView cardLeft = (AppCompatImageView) getCachedView(R.id.cardLeft);
        AndroidUtils.setOnClick(cardLeft, new ClickHandler(0, this));
        AppCompatImageView cardMiddle = (AppCompatImageView) getCachedView(R.id.cardMiddle);
        AndroidUtils.setOnClick(cardMiddle, new ClickHandler(1, this));
        AppCompatImageView cardRight = (AppCompatImageView) getCachedView(R.id.cardRight);
        AndroidUtils.setOnClick(cardRight, new ClickHandler(2, this));
        ConstraintLayout buttonCollect = (ConstraintLayout) getCachedView(R.id.buttonCollect);
        AndroidUtils.setOnClick(buttonCollect, new ClickHandler(3, this));
    }

    /**
     * The empty body ignores the back key, so the screen closes only through the collect action.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onInterstitialLoaded(boolean z) {
        ConstraintLayout buttonCollect = (ConstraintLayout) getCachedView(R.id.buttonCollect);
        buttonCollect.setEnabled(true);
    }

    // Looks a view up once and keeps it for later calls
    public View getCachedView(int view) {
        // The first lookup of an id creates the map, calls findViewById and stores the result, and
        // later calls return the stored view. A missing id stores null, so findViewById runs again
        // on each call.
        if (viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view1 = (View) this.viewCache.get(view);
        if (view1 == null) {
            view1 = findViewById(view);
            this.viewCache.put(view, view1);
        }
        return view1;
    }

    /**
     * Static and takes the activity explicitly, so ClickHandler can call it with its owner. It
     * hides the hand hint and the cat animation, plays a touch sound, and locks and fades out all
     * three cards. After a delay it hands the chosen sticker name to StickerRewardTask.
     */
    public static final void playStickerSelection(StickerRewardActivity view, String str) {
        AppCompatImageView imageView = (AppCompatImageView) view.getCachedView(R.id.imageHand);
        Drawable drawable = imageView.getDrawable();
        AnimationDrawable animationDrawable;
        // A non-animated or absent drawable is skipped instead of failing the cast.
        if (!(drawable instanceof AnimationDrawable)) {
            drawable = null;
        }
        animationDrawable = (AnimationDrawable) drawable;
        if (animationDrawable != null) {
            animationDrawable.stop();
        }
        AppCompatImageView imageHand = (AppCompatImageView) view.getCachedView(R.id.imageHand);
        imageHand.setVisibility(View.GONE);
        LottieAnimationView lottieCat = (LottieAnimationView) view.getCachedView(R.id.lottieCat);
        lottieCat.setVisibility(View.GONE);

        try {
            if (AppPreferences.INSTANCE.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer mp = MediaPlayer.create(application, R.raw.colortouch_4);
                    mp.setOnCompletionListener(new CompletionListener(null));
                    mp.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            try {
                Log.e("playMediaFile Error", e.toString());
            } catch (Exception ignored) {
            }
        }
        // All three cards are disabled before the fade. A second tap during the delay therefore
        // cannot start another selection with a different sticker.
        AppCompatImageView cardLeft = (AppCompatImageView) view.getCachedView(R.id.cardLeft);
        cardLeft.setEnabled(false);
        AppCompatImageView cardMiddle = (AppCompatImageView) view.getCachedView(R.id.cardMiddle);
        cardMiddle.setEnabled(false);
        AppCompatImageView cardRight = (AppCompatImageView) view.getCachedView(R.id.cardRight);
        cardRight.setEnabled(false);
        ((AppCompatImageView) view.getCachedView(R.id.cardLeft)).startAnimation(AnimationUtils.loadAnimation(view, R.anim.fade_out));
        ((AppCompatImageView) view.getCachedView(R.id.cardMiddle)).startAnimation(AnimationUtils.loadAnimation(view, R.anim.fade_out));
        ((AppCompatImageView) view.getCachedView(R.id.cardRight)).startAnimation(AnimationUtils.loadAnimation(view, R.anim.fade_out));
        // The chosen name moves on only after 1000 ms, once the fade-outs have started.
        view.runDelayed(new StickerRewardTask(view, str), 1000);
    }
}
