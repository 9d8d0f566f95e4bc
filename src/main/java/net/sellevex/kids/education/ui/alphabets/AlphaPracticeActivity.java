/*
 * Runs a letter-ordering practice screen: a row of eggs, one per entry of the practice string
 * array, sits in a six-column grid, and the child picks the letter of the egg at currentIndex from
 * four letter tiles. onClickAlpha checks the tapped tile's tag against that egg. On a correct pick
 * it marks the egg, advances currentIndex, moves the chicken and rebuilds the tiles through
 * setupChoices. After the last egg it plays a celebration and opens a random reward screen for a
 * result, and onActivityResult with request code 1 clears every egg and restarts at index 1. Views
 * come from a shared id-keyed cache, and VisibilityCallback sets each tile's visibility when its
 * fade ends.
 */
package net.sellevex.kids.education.ui.alphabets;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppContext;
import app.learn.adapter.AlphaPracticeAdapter;
import app.audio.SoundPlayer2;
import app.ads.base.BaseAdActivity;
import app.prefs.AppPreferences;
import app.alphabet.HandHintAction2;
import app.alphabet.PracticeChickenRunnable;
import app.color.HandHintAnimator;
import app.color.VietnameseTextKt;

import app.util.AndroidUtils;
import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import net.sellevex.kids.education.entity.AlphaEgg;
import net.sellevex.kids.education.ui.reward.DiamondRewardActivity;
import net.sellevex.kids.education.ui.reward.StickerRewardActivity;
import net.sellevex.kids.vietnames.R;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import app.audio.CompletionListener;
import kotlin.ranges.RangesKt;

public final class AlphaPracticeActivity extends BaseAdActivity {
    public final int layoutRes = R.layout.activity_alpha_practice;

    /**
     * Created lazily in _$_findCachedViewById and maps a view id to the View found for it; a
     * stored null counts as a miss, so that id is looked up again on the next call.
     */
    public HashMap _$_findViewCache;
    /**
     * One AlphaEgg per practice letter, in array order. The adapter holds a copied list of the
     * same egg objects, so setCorrect here changes what the adapter draws after a notify call.
     */
    public List<AlphaEgg> eggs = new ArrayList<>();
    /**
     * Index into eggs of the egg whose letter is being asked. It is set to 1 at construction and
     * after a reward, and raised by one on each correct pick while a later egg exists.
     */
    public int currentIndex;
    public AlphaPracticeAdapter adapter;
    public boolean canTap = true;
    /**
     * Frame counter for animateChicken: even values show hen1 and odd values show hen2, and it is
     * reset to 0 once it passes 5.
     */
    public int chickenFrame = 0;

    public static final int DEFAULT_INDEX = 0;

    /**
     * Builds eggs during construction from AppContext.application's resources, because the
     * activity's own context is not attached yet at this point; each egg starts with both flags
     * false.
     */
    public AlphaPracticeActivity() {
        List<AlphaEgg> eggs = this.eggs;
        Application application = AppContext.application;

        String[] alphabets = application.getResources().getStringArray(R.array.alphabets_practice_array);

        for (String alphabet : alphabets) {
            AlphaEgg egg = new AlphaEgg(alphabet, false, false);
            eggs.add(egg);
        }

        // Questions start at the second egg, index 1, and onActivityResult restores the same
        // value.
        this.currentIndex = 1;
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public void initObservers() {
        AppCompatImageView imageBack = (AppCompatImageView)this._$_findCachedViewById(R.id.imageBack);
        AndroidUtils.addPressEffect(imageBack, 0.0F, 0L, 3);
        ((AppCompatImageView)this._$_findCachedViewById(R.id.imageBack)).setOnClickListener(new View.OnClickListener() {
            public final void onClick(View it) {
                AlphaPracticeActivity.this.onBackPressed();
            }
        });
        AppCompatImageView imageChicken = (AppCompatImageView)this._$_findCachedViewById(R.id.imageChicken);

        // Tapping the chicken animates it and plays a cluck
        final class ChickenClickAction extends Lambda<Unit> implements Function1<View, Unit> {
            public ChickenClickAction() {
                super(1);
            }

            public Unit invoke(View it) {

                AlphaPracticeActivity.this.animateChicken();

                // A failure while creating or starting the player is only logged, so the chicken
                // animation started above still runs when sound fails.
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application = AppContext.application;

                        MediaPlayer player = MediaPlayer.create(application, R.raw.chicken_cluck);
                        player.setOnCompletionListener(new CompletionListener(null));
                        player.start();
                    }
                } catch (Exception e) {
                    Log.e("playMediaFile Error", e.toString());
                }

                return Unit.INSTANCE;
            }
        }
        AndroidUtils.setOnClick(imageChicken, new ChickenClickAction());
    }

    @Override
    public void onRewardedResult(boolean success) {
        AlphaPracticeAdapter eggAdapter = this.adapter;
        eggAdapter.notifyDataSetChanged();
        ((RecyclerView)this._$_findCachedViewById(R.id.recycleEgg)).post(new Runnable() {
            public final void run() {
                AndroidUtils.setSize((AppCompatImageView)AlphaPracticeActivity.this._$_findCachedViewById(R.id.imageChicken), ((RecyclerView)AlphaPracticeActivity.this._$_findCachedViewById(R.id.recycleEgg)).getHeight() / 6, ((RecyclerView)AlphaPracticeActivity.this._$_findCachedViewById(R.id.recycleEgg)).getHeight() / 6);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();

        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;

                MediaPlayer player = MediaPlayer.create(application, R.raw.help_the_chicken_to_arrange_letters_in_sequence);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }

        View layoutAlpha = this._$_findCachedViewById(R.id.layoutAlpha1);
        // Tiles start GONE; they become VISIBLE again only through the fade-in callbacks that
        // fadeAlphaLayouts(false) installs.
        layoutAlpha.setVisibility(View.GONE);
        layoutAlpha = this._$_findCachedViewById(R.id.layoutAlpha2);
        layoutAlpha.setVisibility(View.GONE);
        layoutAlpha = this._$_findCachedViewById(R.id.layoutAlpha3);
        layoutAlpha.setVisibility(View.GONE);
        layoutAlpha = this._$_findCachedViewById(R.id.layoutAlpha4);
        layoutAlpha.setVisibility(View.GONE);
        RecyclerView eggRecyclerView = (RecyclerView)this._$_findCachedViewById(R.id.recycleEgg);
        GridLayoutManager grids = new GridLayoutManager(this, 6);
        eggRecyclerView.setLayoutManager(grids);

        eggRecyclerView = (RecyclerView)this._$_findCachedViewById(R.id.recycleEgg);
        this.adapter = new AlphaPracticeAdapter(eggRecyclerView);
        // The adapter receives a new list holding the same AlphaEgg objects, so the flag changes
        // made in onClickAlpha and onActivityResult show up after notify calls.
        this.adapter.setItems(CollectionsKt.toMutableList(this.eggs));
        AppCompatImageView imageChicken = (AppCompatImageView)this._$_findCachedViewById(R.id.imageChicken);
        // Kept invisible until PracticeChickenRunnable runs on the grid one second later.
        imageChicken.setVisibility(View.INVISIBLE);
        ((RecyclerView)this._$_findCachedViewById(R.id.recycleEgg)).postDelayed(new PracticeChickenRunnable(this), 1000L);
        this.setupChoices();
        this.runDelayed(new HandHintAction2(this), 2000L);
        LinearLayout layoutBanner = (LinearLayout)this._$_findCachedViewById(R.id.layoutBanner);
        this.loadBannerAd(layoutBanner);
    }

    /**
     * Disables and fades out the four tiles, gives them the correct letter plus three others in
     * random order, and re-enables and fades them in after 1 s. Each tile's tag holds the raw
     * letter that onClickAlpha compares, while its text shows the toVietnameseLetter form.
     */
    public final void setupChoices() {
        this.fadeAlphaLayouts(true);
        String alphaCorrect = this.eggs.get(this.currentIndex).getAlphabet();
        Application application = AppContext.application;

        String[] alphabets = application.getResources().getStringArray(R.array.alphabets_array);
        List others = ArraysKt.toMutableList(alphabets);
        ArrayList otherList = (ArrayList)others;
        // Removes one occurrence of the correct letter from the full alphabet so the first three
        // shuffled entries are distractors. The list must keep at least three other letters, or
        // the get(2) call below throws IndexOutOfBoundsException.
        otherList.remove(alphaCorrect);
        List shuffledOthers = CollectionsKt.shuffled(others);
        ArrayList choices = new ArrayList();
        choices.add(alphaCorrect);
        choices.add(shuffledOthers.get(0));
        choices.add(shuffledOthers.get(1));
        choices.add(shuffledOthers.get(2));
        // Shuffling the four puts the correct letter on a random tile; e.g. [B, K, A, S] may
        // become [S, B, A, K], which puts B on layoutAlpha2.
        List shuffledChoices = CollectionsKt.shuffled(choices);
        View layoutAlpha = this._$_findCachedViewById(R.id.layoutAlpha1);
        layoutAlpha.setTag(shuffledChoices.get(0));
        layoutAlpha = this._$_findCachedViewById(R.id.layoutAlpha1);
        TextView textAlphabet = (TextView)layoutAlpha.findViewById(R.id.textAlphabet);
        textAlphabet.setText(VietnameseTextKt.toVietnameseLetter((String)shuffledChoices.get(0)));
        layoutAlpha = this._$_findCachedViewById(R.id.layoutAlpha2);
        layoutAlpha.setTag(shuffledChoices.get(1));
        layoutAlpha = this._$_findCachedViewById(R.id.layoutAlpha2);
        TextView textAlphabet2 = (TextView)layoutAlpha.findViewById(R.id.textAlphabet);
        textAlphabet2.setText(VietnameseTextKt.toVietnameseLetter((String)shuffledChoices.get(1)));
        layoutAlpha = this._$_findCachedViewById(R.id.layoutAlpha3);
        layoutAlpha.setTag(shuffledChoices.get(2));
        layoutAlpha = this._$_findCachedViewById(R.id.layoutAlpha3);
        textAlphabet = (TextView)layoutAlpha.findViewById(R.id.textAlphabet);
        textAlphabet.setText(VietnameseTextKt.toVietnameseLetter((String)shuffledChoices.get(2)));
        layoutAlpha = this._$_findCachedViewById(R.id.layoutAlpha4);
        layoutAlpha.setTag(shuffledChoices.get(3));
        layoutAlpha = this._$_findCachedViewById(R.id.layoutAlpha4);
        textAlphabet2 = (TextView)layoutAlpha.findViewById(R.id.textAlphabet);
        textAlphabet2.setText(VietnameseTextKt.toVietnameseLetter((String)shuffledChoices.get(3)));
        // The fade-in is posted 1 s later, so the tiles stay disabled for that second while the
        // fade-out started above plays.
        this._$_findCachedViewById(R.id.layoutAlpha4).postDelayed(new Runnable() {
            public final void run() {
                AlphaPracticeActivity.this.fadeAlphaLayouts(false);
            }
        }, 1000L);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1:
                    this.currentIndex = 1;
                    Iterator<AlphaEgg> iterator = this.eggs.iterator();

                    while(iterator.hasNext()) {
                        AlphaEgg egg = iterator.next();
                        egg.setCorrect(false);
                    }

                    AlphaPracticeAdapter eggAdapter = this.adapter;

                    eggAdapter.notifyDataSetChanged();
                    LottieAnimationView lottieAnimation = (LottieAnimationView)this._$_findCachedViewById(R.id.lottieAnimation);
                    lottieAnimation.setVisibility(View.GONE);
                    AppCompatImageView imageChicken = (AppCompatImageView)this._$_findCachedViewById(R.id.imageChicken);
                    imageChicken.setVisibility(View.VISIBLE);
                    this.moveChickenToEgg();
                    this.fadeAlphaLayouts(false);
                    this.setupChoices();
            }
        }

    }

    /**
     * Handles a tap on one of the four tiles. The tile's tag is compared with the current egg's
     * letter through Objects.equals, so an untagged tile counts as a wrong pick instead of
     * throwing.
     */
    public final void onClickAlpha(View view) {
        this.canTap = false;
        AppCompatImageView imageHand = (AppCompatImageView)this._$_findCachedViewById(R.id.imageHand);
        imageHand.setVisibility(View.GONE);
        Object tag = view.getTag();
        String selected = null;
        if (tag != null) {
            selected = tag.toString();
        }

        AlphaEgg egg = this.eggs.get(this.currentIndex);
        String alphabet = egg.getAlphabet();
        if (Objects.equals(selected, alphabet)) {
            egg.setCorrect(true);
            AlphaPracticeAdapter eggAdapter = this.adapter;

            eggAdapter.notifyItemChanged(this.currentIndex);
            SoundPlayer2.Companion soundPlayer = SoundPlayer2.companion;
            soundPlayer.playAlphabet(selected, null);
            // Advances only while a later egg exists. With 10 eggs, a correct pick at index 8
            // moves to 9, while a correct pick at index 9 ends the round.
            if (this.currentIndex < this.eggs.size() - 1) {
                // currentIndex is raised first so that moveChickenToEgg and setupChoices both
                // target the next egg.
                ++this.currentIndex;
                this.animateChicken();
                this.moveChickenToEgg();
                this.setupChoices();
                soundPlayer.playRaw(R.raw.chicken_cluck, null);
            } else {
                AppCompatImageView imageChicken = (AppCompatImageView)this._$_findCachedViewById(R.id.imageChicken);
                imageChicken.setVisibility(View.GONE);
                LottieAnimationView lottieAnimation = (LottieAnimationView)this._$_findCachedViewById(R.id.lottieAnimation);
                lottieAnimation.setVisibility(View.VISIBLE);
                ((LottieAnimationView)this._$_findCachedViewById(R.id.lottieAnimation)).playAnimation();
                // Disables and fades out the tiles so no further picks can be made during the
                // celebration.
                this.fadeAlphaLayouts(true);
                soundPlayer.playClap();

                // Opens one of the two reward screens at random
                final class RewardLauncher extends Lambda<Unit> implements Function0<Unit> {
                    public RewardLauncher() {
                        super(0);
                    }

                    public Unit invoke() {
                        AlphaPracticeActivity activity = AlphaPracticeActivity.this;
                        // Draws 1 or 2 with equal chance: 1 opens StickerRewardActivity and 2
                        // opens DiamondRewardActivity. Both use request code 1, so their OK result
                        // restarts the round.
                        activity.startActivityForResult(RangesKt.random(new IntRange(1, 2), Random.Default) != 1
                                ? new Intent(activity, DiamondRewardActivity.class)
                                : new Intent(activity, StickerRewardActivity.class), 1);
                        return Unit.INSTANCE;
                    }
                }
                // The reward screen opens 2 s after the clap and Lottie animation start.
                this.runDelayed(new RewardLauncher(), 2000L);
            }
        } else {
            // Wrong pick: the tile shakes for 500 ms and a wrong sound plays. currentIndex and the
            // egg stay unchanged, so the same letter is asked again.
            YoYo.with(Techniques.Shake).duration(500L).playOn(view);

            try {
                if (AppPreferences.instance.isSoundOn()) {
                    Application application = AppContext.application;

                    MediaPlayer player = MediaPlayer.create(application, R.raw.wrong);
                    player.setOnCompletionListener(new CompletionListener(null));
                    player.start();
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }
        }

    }

    /**
     * Returns the cached view for id, or calls findViewById on a miss and stores that result; ids
     * are boxed into Integer keys.
     */
    public View _$_findCachedViewById(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View cached = (View)this._$_findViewCache.get(id);
        if (cached == null) {
            View found = this.findViewById(id);
            this._$_findViewCache.put(id, found);
            return found;
        } else {
            return cached;
        }
    }

    /**
     * Flaps the chicken by swapping two drawables in steps 100 ms apart: each step picks hen1 or
     * hen2 by the parity of chickenFrame, increments it and calls back in. Frames 0 to 5 are
     * drawn, six swaps over about 600 ms, and the call that sees 6 resets the counter and stops.
     */
    public final void animateChicken() {
        if (this.chickenFrame > 5) {
            this.chickenFrame = 0;
        } else {
            ((AppCompatImageView)this._$_findCachedViewById(R.id.imageChicken)).postDelayed(new Runnable() {
                public final void run() {
                    int frame = AlphaPracticeActivity.this.chickenFrame % 2;
                    ((AppCompatImageView)AlphaPracticeActivity.this._$_findCachedViewById(R.id.imageChicken)).setImageResource(frame != 0 ? R.drawable.alpha_egg_hen2 : R.drawable.alpha_egg_hen1);
                    ++AlphaPracticeActivity.this.chickenFrame;
                    AlphaPracticeActivity.this.animateChicken();
                }
            }, 100L);
        }
    }

    /**
     * Animates the chicken to the grid child at currentIndex, shifted right by a quarter of the
     * egg's width; e.g. an egg at x=200 with width 80 gives x=220. getChildAt counts only attached
     * children, so if none exists at that index nothing moves, and any exception is swallowed.
     */
    public final void moveChickenToEgg() {
        try {
            View view = ((RecyclerView)this._$_findCachedViewById(R.id.recycleEgg)).getChildAt(this.currentIndex);
            if (view != null) {
                AppCompatImageView imageChicken = (AppCompatImageView)this._$_findCachedViewById(R.id.imageChicken);
                if (imageChicken != null) {
                    ViewPropertyAnimator animator = imageChicken.animate();
                    if (animator != null) {
                        ViewPropertyAnimator movedX = animator.x(view.getX() + view.getWidth() / 4);
                        if (movedX != null) {
                            movedX.y(view.getY());
                        }
                    }
                }
            }
        } catch (Exception e) {
        }

    }

    /**
     * With fade true, disables the four tiles and fades them out with callback codes 0 to 3, which
     * set each tile GONE. With fade false, it enables them and fades them in with codes 4 to 7,
     * which set VISIBLE. Enabled state changes at once, but visibility changes only when each
     * callback runs.
     */
    public final void fadeAlphaLayouts(boolean fade) {
        View layoutAlpha = this._$_findCachedViewById(R.id.layoutAlpha1);
        layoutAlpha.setEnabled(!fade);
        layoutAlpha = this._$_findCachedViewById(R.id.layoutAlpha2);
        layoutAlpha.setEnabled(!fade);
        layoutAlpha = this._$_findCachedViewById(R.id.layoutAlpha3);
        layoutAlpha.setEnabled(!fade);
        layoutAlpha = this._$_findCachedViewById(R.id.layoutAlpha4);
        layoutAlpha.setEnabled(!fade);
        HandHintAnimator.Companion animator = HandHintAnimator.companion;
        View layoutAlpha1 = this._$_findCachedViewById(R.id.layoutAlpha1);
        if (fade) {
            HandHintAnimator.Companion.fadeOut(animator, layoutAlpha1, 0L, 500L, null, new VisibilityCallback(0, this), 10);
            layoutAlpha = this._$_findCachedViewById(R.id.layoutAlpha2);
            HandHintAnimator.Companion.fadeOut(animator, layoutAlpha, 0L, 500L, null, new VisibilityCallback(1, this), 10);
            layoutAlpha = this._$_findCachedViewById(R.id.layoutAlpha3);
            HandHintAnimator.Companion.fadeOut(animator, layoutAlpha, 0L, 500L, null, new VisibilityCallback(2, this), 10);
            layoutAlpha = this._$_findCachedViewById(R.id.layoutAlpha4);
            HandHintAnimator.Companion.fadeOut(animator, layoutAlpha, 0L, 500L, null, new VisibilityCallback(3, this), 10);
        } else {
            HandHintAnimator.Companion.fadeIn(animator, layoutAlpha1, 0L, 500L, new VisibilityCallback(4, this), null, 18);
            layoutAlpha = this._$_findCachedViewById(R.id.layoutAlpha2);
            HandHintAnimator.Companion.fadeIn(animator, layoutAlpha, 0L, 500L, new VisibilityCallback(5, this), null, 18);
            layoutAlpha = this._$_findCachedViewById(R.id.layoutAlpha3);
            HandHintAnimator.Companion.fadeIn(animator, layoutAlpha, 0L, 500L, new VisibilityCallback(6, this), null, 18);
            layoutAlpha = this._$_findCachedViewById(R.id.layoutAlpha4);
            HandHintAnimator.Companion.fadeIn(animator, layoutAlpha, 0L, 500L, new VisibilityCallback(7, this), null, 18);
        }

    }
}
