/*
 * Runs a letter-matching game screen: ten random letters from a string array are each placed twice
 * in a shuffled 20-tile grid, and the player taps tiles two at a time to find pairs. The adapter's
 * click listener drives all game state through `selectedAlphabet` (the pending first tap) and
 * `remainingAlphabets` (unmatched letters). When the last pair is found, the grid is hidden and a
 * cake celebration plays, with a completion action scheduled 8000 ms later. A result of
 * `RESULT_OK` for request code 1 restores the grid and calls `loadAlphabets` again for a new
 * round. A rewarded-ad result clears any pending selection.
 */
package net.sellevex.kids.education.ui.alphabets;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.learn.adapter.AlphaMatchAdapter;
import app.color.EndCallbackOneListener;
import app.color.StartCallbackOneListener;
import app.color.ViewVisibilityListener;
import app.audio.SoundPlayer2;
import app.ads.base.BaseAdActivity;
import app.learn.model.GameType;
import app.prefs.AppPreferences;
import app.alphabet.LionCakeCelebration;
import app.alphabet.MatchingCompletion;
import app.alphabet.SoundTask;
import app.alphabet.StartSoundAction;
import app.core.AppContext;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.vietnames.R;

import app.util.AndroidUtils;
import app.audio.CompletionListener;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;

/**
 * Screen for the pair-matching game; the layout, banner, lock-ad and delayed-run hooks come from
 * `BaseAdActivity`.
 */
public final class AlphaMatchingActivity extends BaseAdActivity {

    public static final int INITIAL_INDEX = 0;

    /**
     * Map from view id to the view found for it, created on first use by `findCachedView`.
     */
    public HashMap _$_findViewCache;
    /**
     * Null until `loadAlphabets` runs; a new adapter is built on every load.
     */
    public AlphaMatchAdapter adapter;
    /**
     * The 20 grid entries: two shuffled copies of the ten chosen letters, in display order.
     */
    public ArrayList<String> gridAlphabets;
    /**
     * Empty string means no tile is waiting for its pair; otherwise it holds the letter of the
     * first tile tapped.
     */
    public String selectedAlphabet;
    /**
     * Letters whose pair has not been found yet; each letter appears once, and an empty list means
     * the round is won.
     */
    public ArrayList<String> remainingAlphabets;

    public final int layoutResId;
    public AlphaMatchingActivity() {
        remainingAlphabets = new ArrayList();
        gridAlphabets = new ArrayList();
        selectedAlphabet = "";
        layoutResId = R.layout.activity_alpha_matching;
    }

    @Override
    public int getLayoutId() {
        return layoutResId;
    }

    @Override
    public void initObservers() {
        // Fades the back button with `AndroidUtils.animateAlpha` and makes a tap on it behave like
        // the system back key.
        AppCompatImageView backImage = (AppCompatImageView)this.findCachedView(R.id.imageBack);
        AndroidUtils.animateAlpha(backImage, 0.0F, 0L, 3);
        backImage = (AppCompatImageView)this.findCachedView(R.id.imageBack);
        AndroidUtils.setClickAction(backImage, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                AlphaMatchingActivity.this.onBackPressed();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Starts a round: plays the intro clip, picks letters, fills the grid and installs the tap
     * handler that holds the game rules.
     */
    public final void loadAlphabets() {
        try {
            // Plays only when sound is enabled; the catch also covers a null player, which
            // `MediaPlayer.create` returns when it cannot build one.
            if (AppPreferences.INSTANCE.isSoundOn()) {
                MediaPlayer mediaPlayer = MediaPlayer.create(AppContext.application, R.raw.alpha_matching);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }

        // Both lists are cleared first so a replay from `onActivityResult` does not stack onto the
        // previous round.
        this.remainingAlphabets.clear();
        ArrayList<String> alphabets = this.remainingAlphabets;
        String[] allAlphabets = AppContext.application.getResources().getStringArray(R.array.alphabets_en_array);
        // `subList(0, 10)` needs at least ten entries in the array, otherwise it throws
        // `IndexOutOfBoundsException`.
        alphabets.addAll(CollectionsKt.shuffled(ArraysKt.toList(allAlphabets)).subList(0, 10));
        // Every chosen letter is placed twice so that it can be matched as a pair
        this.gridAlphabets.clear();
        // Each copy is shuffled on its own, so the two tiles of a letter land at unrelated
        // positions; with letters A..J the grid holds 20 tiles.
        this.gridAlphabets.addAll(CollectionsKt.shuffled(this.remainingAlphabets));
        this.gridAlphabets.addAll(CollectionsKt.shuffled(this.remainingAlphabets));
        RecyclerView recyclerAlphabets = (RecyclerView)this.findCachedView(R.id.recyclerAlphabets);
        (this.adapter = new AlphaMatchAdapter(recyclerAlphabets)).setItems(CollectionsKt.toList(this.gridAlphabets));

        AlphaMatchAdapter matchAdapter = this.adapter;
        if (matchAdapter != null) {
            matchAdapter.clickListener = new Function3<String, View, LottieAnimationView, Unit>() {
                @Override
                public Unit invoke(String alpha, View imageAlpha, LottieAnimationView lottieCorrect) {
                    String animPath = "lottie/anim_star.json";
                    int animIndex;
                    // Matching the pending letter hides the second tile (4 is `INVISIBLE`, which
                    // keeps its grid slot) and clears the selection for the next pair.
                    if (alpha.equals(AlphaMatchingActivity.this.selectedAlphabet)) {
                        imageAlpha.setVisibility(4);
                        AlphaMatchingActivity.this.selectedAlphabet = "";
                        // Removes the single entry for this letter, so after ten matches the list
                        // is empty.
                        AlphaMatchingActivity.this.remainingAlphabets.remove(alpha);
                        SoundPlayer2.Companion soundPlayer = SoundPlayer2.Companion;
                        soundPlayer.playAlphabet(alpha, null);
                        soundPlayer.playApplause();
                        try {
                            // Pick a random touch animation; 4 keeps the star animation
                            animIndex = RangesKt.random(new IntRange(1, 4), Random.Default);
                            if(animIndex == 1) {
                                 animPath = "lottie/anim_touch_1.json";
                            }
                            else if(animIndex == 2) {
                                 animPath = "lottie/anim_touch_2.json";
                            }
                            else if(animIndex != 4) {
                                 animPath = "lottie/anim_touch_3.json";
                            }

                            // Animation failures are swallowed so a bad asset never blocks game
                            // progress.
                            lottieCorrect.setVisibility(0);
                            lottieCorrect.setAnimation(animPath);
                            lottieCorrect.addAnimatorListener(new ViewVisibilityListener(lottieCorrect));
                            lottieCorrect.playAnimation();
                        } catch (Exception e) {
                        }

                        // Last pair found: the frame and grid are removed (8 is `GONE`) and the
                        // clap, confetti and cake animations start.
                        if (AlphaMatchingActivity.this.remainingAlphabets.isEmpty()) {
                            AlphaMatchingActivity activity = AlphaMatchingActivity.this;
                            ImageView imageFrame = (ImageView)activity.findCachedView(R.id.imageFrame);
                            imageFrame.setVisibility(8);
                            RecyclerView recycler = (RecyclerView)activity.findCachedView(R.id.recyclerAlphabets);
                            recycler.setVisibility(8);

                            try {
                                if (AppPreferences.INSTANCE.isSoundOn()) {
                                    MediaPlayer mediaPlayer = MediaPlayer.create(AppContext.application, R.raw.clap);
                                    mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                                    mediaPlayer.start();
                                }
                            } catch (Exception e) {
                                Log.e("playMediaFile Error", e.toString());
                            }

                            LottieAnimationView lottieView = (LottieAnimationView)activity.findCachedView(R.id.lottieColorful);
                            lottieView.setVisibility(0);
                            ((LottieAnimationView)activity.findCachedView(R.id.lottieColorful)).playAnimation();
                            lottieView = (LottieAnimationView)activity.findCachedView(R.id.lottieCake);
                            lottieView.setVisibility(0);
                            ((LottieAnimationView)activity.findCachedView(R.id.lottieCake)).playAnimation();
                            // The chewing sound is set to loop and is not started here; the same
                            // player is handed to both the celebration and the completion action.
                            MediaPlayer mediaPlayer = MediaPlayer.create(AppContext.application, R.raw.chewing_food);
                            mediaPlayer.setLooping(true);
                            LottieAnimationView lottieCake = (LottieAnimationView)activity.findCachedView(R.id.lottieCake);
                            LionCakeCelebration celebration = new LionCakeCelebration(activity, mediaPlayer);
                            // Zoom the cake in from 10% to full size
                            ObjectAnimator scaleX = ObjectAnimator.ofFloat(lottieCake, "scaleX", new float[]{0.1F, 1.0F});
                            ObjectAnimator scaleY = ObjectAnimator.ofFloat(lottieCake, "scaleY", new float[]{0.1F, 1.0F});
                            // With `.with()`, both axes scale together over 1000 ms with no start
                            // delay.
                            AnimatorSet animatorSet = new AnimatorSet(); animatorSet.setDuration(1000L); animatorSet.setStartDelay(0L);
                            animatorSet.play(scaleX).with(scaleY);
                            animatorSet.addListener(new StartCallbackOneListener(null));
                            animatorSet.addListener(new EndCallbackOneListener(celebration));
                            animatorSet.start();
                            // Passed to `runDelayed` with 8000 ms, which leaves room for the 1000
                            // ms cake zoom and the celebration that follows it.
                            activity.runDelayed(new MatchingCompletion(activity, mediaPlayer), 8000L);
                        }
                    } else if (AlphaMatchingActivity.this.selectedAlphabet.length() == 0) {
                        imageAlpha.setVisibility(4);
                        AlphaMatchingActivity.this.selectedAlphabet = alpha;
                        SoundPlayer2.Companion.playAlphabet(alpha, null);

                        try {
                            animIndex = RangesKt.random(new IntRange(1, 4), Random.Default);
                            if(animIndex == 1) {
                                animPath = "lottie/anim_touch_1.json";
                            }
                            else if(animIndex == 2) {
                                animPath = "lottie/anim_touch_2.json";
                            }
                            else if(animIndex != 4) {
                                animPath = "lottie/anim_touch_3.json";
                            }

                            lottieCorrect.setVisibility(0);
                            lottieCorrect.setAnimation(animPath);
                            lottieCorrect.addAnimatorListener(new ViewVisibilityListener(lottieCorrect));
                            lottieCorrect.playAnimation();
                        } catch (Exception e) {
                        }
                    } else {
                        // Wrong second tile: the tile shakes and stays visible, and
                        // `selectedAlphabet` keeps the earlier letter.
                        YoYo.with(Techniques.Shake).playOn(imageAlpha);
                        try {
                            if (AppPreferences.INSTANCE.isSoundOn()) {
                                MediaPlayer mediaPlayer = MediaPlayer.create(AppContext.application, R.raw.select_letter);
                                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                                mediaPlayer.start();
                            }
                        } catch (Exception e) {
                            Log.e("playMediaFile Error", e.toString());
                        }

                        // `runDelayed` gets 400 ms, so the prompt sound is queued after the
                        // `select_letter` clip has started.
                        AlphaMatchingActivity.this.runDelayed(new StartSoundAction(new SoundTask(AlphaMatchingActivity.this)), 400L);
                    }

                    return Unit.INSTANCE;
                }
            };
        }

    }

    /**
     * Returns the view for an id, looking it up once and reusing the cached result afterwards.
     */
    public View findCachedView(int id) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }

        View view = (View)this._$_findViewCache.get(id);
        // A missing view is stored as null, and `get` then returns null again, so absent ids are
        // looked up again on every call.
        if (view == null) {
            view = this.findViewById(id);
            this._$_findViewCache.put(id, view);
        }

        return view;
    }

    @Override  // androidx.fragment.app.FragmentActivity
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is `Activity.RESULT_OK`; only request code 1 with success resets the screen to the
        // game state.
        if (resultCode == -1 && requestCode == 1) {
            ImageView imageView = (ImageView)this.findCachedView(R.id.imageLionRoom);
            imageView.setVisibility(0);
            imageView = (ImageView)this.findCachedView(R.id.imageFrame);
            imageView.setVisibility(0);
            RecyclerView recycler = (RecyclerView)this.findCachedView(R.id.recyclerAlphabets);
            recycler.setVisibility(0);
            // The casts to `ImageView` work because `LottieAnimationView` is an `ImageView`
            // subclass.
            imageView = (ImageView)((LottieAnimationView)this.findCachedView(R.id.lottieColorful));
            imageView.setVisibility(8);
            imageView = (ImageView)((LottieAnimationView)this.findCachedView(R.id.lottieLionCake));
            imageView.setVisibility(8);
            imageView = (ImageView)((LottieAnimationView)this.findCachedView(R.id.lottieBunnyCake));
            imageView.setVisibility(8);
            imageView = (ImageView)((LottieAnimationView)this.findCachedView(R.id.lottieCake));
            imageView.setVisibility(8);
            // Starts a new round with fresh letters; the views above are restored first so the new
            // grid is shown.
            this.loadAlphabets();
        }

    }

    @Override
    public void initData() {
        super.initData();
        ((AppCompatImageView)this.findCachedView(R.id.imageLionRoom)).setImageResource(R.drawable.lion_room_happy);
        ImageView lionRoom = (ImageView)this.findCachedView(R.id.imageLionRoom);
        Drawable drawable = lionRoom.getDrawable();
        AnimationDrawable lionAnimation;
        // Only an `AnimationDrawable` can be started, so any other drawable is shown static.
        if (drawable instanceof AnimationDrawable) {
            lionAnimation = (AnimationDrawable)drawable;
        } else {
            lionAnimation = null;
        }

        if (lionAnimation != null) {
            lionAnimation.start();
        }

        RecyclerView recycler = (RecyclerView)this.findCachedView(R.id.recyclerAlphabets);
        // Five columns turn the 20 tiles into four rows.
        recycler.setLayoutManager(new GridLayoutManager(this, 5));
        ((RecyclerView)this.findCachedView(R.id.recyclerAlphabets)).post(new Runnable() {
            @Override
            public final void run() {
                // Posting defers the first round until the recycler's queued work runs on the UI
                // thread, after this method returns.
                AlphaMatchingActivity.this.loadAlphabets();
            }
        });

        // The game is locked when lock mode is on and this game is in the locked list
        GameType gameType = GameType.AL_MATCHING;
        AppLockGames lockGames = AppPreferences.INSTANCE.getLockGames();
        boolean isLocked;
        // `Boolean.TRUE.equals` treats a null lock flag as unlocked.
        if (lockGames != null && Boolean.TRUE.equals(lockGames.isLockGame())) {
            List<String> games = lockGames.getGames();
            // Locked games are matched by enum name, so this looks for `"AL_MATCHING"` in the
            // stored list.
            isLocked = games != null && games.contains(gameType.name());
        } else {
            isLocked = false;
        }

        if (isLocked) {
            // A locked game shows the lock ad instead of loading the banner.
            this.showLockGameAd();
        } else {
            LinearLayout bannerLayout = (LinearLayout)this.findCachedView(R.id.layoutBanner);
            this.initBanner(bannerLayout);
        }

    }

    @Override
    public void onRewardedResult(boolean rewarded) {
        // Any rewarded-ad outcome drops the pending first tap and redraws every grid item.
        this.selectedAlphabet = "";
        AlphaMatchAdapter matchAdapter = this.adapter;
        if (matchAdapter != null) {
            matchAdapter.notifyDataSetChanged();
        }
    }
}
