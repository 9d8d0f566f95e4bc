/*
 * Runs a counting-by-tens game screen in which each round hides ten number-tagged views holding 10
 * through 100, reveals them half a second apart, and then slides the monster and the cannon in.
 * Tapping a number view aims the cannon at a fixed angle for that view and disables every number
 * view. It then hands the shot, with whether the tapped value equals targetNumber, to
 * CannonHamsterAnimationListener. startRound resets targetNumber to 0 and refills numberValues,
 * and chooseTarget later draws the value to find from that pool. Views are fetched through a lazy
 * id cache, and each short sound plays only when sound is on; any playback failure is caught and
 * logged, so a missing sound never stops the game.
 */
package net.sellevex.kids.education.ui.number;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.base.BaseAdActivity;
import app.audio.SoundPlayer2;
import app.audio.CompletionListener;
import app.learn.model.GameType;
import app.number.animation.CannonBallAnimationListener;
import app.number.animation.CannonBallAnimationListener2;
import app.number.animation.CannonBallSoundHint;
import app.number.animation.CountNumberSoundAnim;
import app.number.animation.CannonHamsterAnimationListener;
import app.number.animation.TensCountCallback;
import app.prefs.AppPreferences;
import app.core.AppContext;

import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.vietnames.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * 数字大炮游戏：十只仓鼠依次出现，点击仓鼠时大炮转向并发射。
 */
public final class NumberCannonBallActivity extends BaseAdActivity {
    // The value the listeners name for "no number": a round has no target until one is chosen.
    public static final int ZERO_VALUE = 0;
    public final int layoutId = R.layout.activity_number_cannon_ball;
    /**
     * Eight splash drawable ids; startRound shuffles this list in place at the start of every
     * round, so the order changes between rounds while the contents stay the same eight entries.
     */
    public ArrayList<Integer> splashDrawables = CollectionsKt.arrayListOf(new Integer[]{
            R.drawable.splash_blue,
            R.drawable.splash_green,
            R.drawable.splash_orange,
            R.drawable.splash_pink,
            R.drawable.splash_red,
            R.drawable.splash_purple,
            R.drawable.splash_brown,
            R.drawable.splash_yellow});
    /**
     * Starts true and is cleared by the first shot, which also hides the hint image; nothing shown
     * sets it back, so a later round does not bring the hint back.
     */
    public boolean showHint = true;
    /**
     * Value the player must find; 0 means no target yet, and since every hamster tag is between 10
     * and 100, any tap while it is 0 counts as a miss.
     */
    public int targetNumber;
    /**
     * Pool chooseTarget shuffles and draws from; startRound replaces it with a new 10..100 list,
     * so changes made to it during one round do not carry into the next.
     */
    public ArrayList<Integer> numberValues = CollectionsKt.arrayListOf(new Integer[]{
            10, 20, 30, 40, 50, 60, 70, 80, 90, 100
    });
    /**
     * Display width in pixels, read once in initData; MonsterEnterTask uses it as a vertical start
     * offset, so the monster and cannon begin a full screen-width below their resting place.
     */
    public int screenWidth;
    /**
     * Hamster views of the current round in scheduling order; setHamstersEnabled walks this list,
     * so it must hold exactly the views scheduleHamster registered for this round.
     */
    public ArrayList<View> hamsterViews = new ArrayList<>();

    /**
     * Reads the screen width before startRound, because the monster entrance scheduled by
     * startRound uses screenWidth; then chooses between the lock-game ad and the banner.
     */
    @Override
    public void initData() {
        super.initData();
        // 初始化屏幕尺寸
        DisplayMetrics displayMetrics = new DisplayMetrics();
        Activity activity = NumberCannonBallActivity.this;
        // activity is this and can never be null here, so this check always passes.
        Intrinsics.checkNotNullParameter(activity, "activity");
        WindowManager windowManager = activity.getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
        // getMetrics fills displayMetrics from the default display; only widthPixels is kept.
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;

        // 开始关卡
        startRound();

        // 广告
        GameType gameType = GameType.NUMBER_CANNON;
        Intrinsics.checkNotNullParameter(gameType, "gameType");
        // Settings object for locked games; when it is null the banner is shown.
        AppLockGames appLockGames = AppPreferences.instance.getAppLockGames();
        boolean showAds = false;
        List<String> games;
        if (appLockGames != null && Intrinsics.areEqual(appLockGames.isLockGame(), Boolean.TRUE)
                && (games = appLockGames.getGames()) != null && games.contains(gameType.name())) {
            showAds = true;
        }
        // The lock-game ad shows only when lock mode is Boolean.TRUE and the stored game list
        // contains this game's enum name; a false or null flag, a null list, or a list without
        // NUMBER_CANNON all fall through to the banner. areEqual treats a null Boolean as not
        // equal to TRUE.
        if (showAds) {
            showLockGameAd();
        } else {
            LinearLayout layoutBanner = (LinearLayout) _$_findCachedViewById(R.id.layoutBanner);
            Intrinsics.checkNotNullExpressionValue(layoutBanner, "layoutBanner");
            showBanner(layoutBanner);
        }
    }

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    /**
     * Each view is animated in and then given a tap handler once; the hamster handlers read the
     * view tag at tap time, so they follow whatever value the current round assigned rather than a
     * value fixed here.
     */
    @Override
    public void initObservers() {
        // 初始化点击监听器
        AppCompatImageView imageBack = (AppCompatImageView) _$_findCachedViewById(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(imageBack, "imageBack");
        AndroidUtils.animateIn(imageBack, 0.0f, 0L, 3);
        AppCompatImageView imageBack2 = (AppCompatImageView) _$_findCachedViewById(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(imageBack2, "imageBack");
        AndroidUtils.setOnTapListener(imageBack2, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                NumberCannonBallActivity.this.onBackPressed();
                return Unit.INSTANCE;
            }
        });

        // Tapping the cannon top only plays a boing and spins it with the clockwise animation; it
        // fires nothing and leaves targetNumber alone.
        AppCompatImageView imageCannonTop = (AppCompatImageView) _$_findCachedViewById(R.id.imageCannonTop);
        Intrinsics.checkNotNullExpressionValue(imageCannonTop, "imageCannonTop");
        AndroidUtils.setOnTapListener(imageCannonTop, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application = AppContext.application;
                        if (application != null) {
                            // MediaPlayer.create returns null when the resource cannot be
                            // prepared, making start throw; the catch below logs that instead of
                            // crashing the tap.
                            MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.random_anim_boing);
                            mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                            mediaPlayer.start();
                        } else {
                            // With no application set, this throws an unchecked exception that the
                            // enclosing catch logs, so the only effect is a missing sound; the
                            // throw null after it is never reached.
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    Log.e("playMediaFile Error", e.toString());
                }

                AppCompatImageView imageCannonTop = (AppCompatImageView) NumberCannonBallActivity.this._$_findCachedViewById(R.id.imageCannonTop);
                imageCannonTop.startAnimation(AnimationUtils.loadAnimation(NumberCannonBallActivity.this, R.anim.clockwise));

                return Unit.INSTANCE;
            }
        });

        // 怪物
        ConstraintLayout layoutMonster = (ConstraintLayout) _$_findCachedViewById(R.id.layoutMonster);
        Intrinsics.checkNotNullExpressionValue(layoutMonster, "layoutMonster");
        AndroidUtils.animateIn(layoutMonster, 0.0f, 0L, 3);
        ConstraintLayout layoutMonster2 = (ConstraintLayout) _$_findCachedViewById(R.id.layoutMonster);
        Intrinsics.checkNotNullExpressionValue(layoutMonster2, "layoutMonster");
        // A monster tap plays the giggle, starts the eye and wing animation (which also disables
        // the monster view for one second), plays the "can you find" prompt, and runs
        // CountNumberSoundAnim one second later.
        AndroidUtils.setOnTapListener(layoutMonster2, new TensCountCallback(this) {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                SoundPlayer2.Companion companion = SoundPlayer2.companion;
                companion.playRaw(R.raw.laugh_giggle, null);
                playMonsterAnimation();
                companion.playRaw(R.raw.can_you_find, null);
                runDelayed(new CountNumberSoundAnim(this), 1000L);
                return Unit.INSTANCE;
            }
        });

        // 仓鼠点击
        View layoutHamster1 = _$_findCachedViewById(R.id.layoutHamster1);
        Intrinsics.checkNotNullExpressionValue(layoutHamster1, "layoutHamster1");
        AndroidUtils.animateIn(layoutHamster1, 0.0f, 0L, 3);
        View layoutHamster12 = _$_findCachedViewById(R.id.layoutHamster1);
        Intrinsics.checkNotNullExpressionValue(layoutHamster12, "layoutHamster1");
        AndroidUtils.setOnTapListener(layoutHamster12, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // A missing or non-Integer tag becomes null and the shot counts as a miss. For
                // example, tag 40 with targetNumber 40 gives isTarget true, while any tag with
                // targetNumber 0 gives false.
                Object tag = it.getTag();
                if (!(tag instanceof Integer)) {
                    tag = null;
                }
                View layoutHamster = NumberCannonBallActivity.this._$_findCachedViewById(R.id.layoutHamster1);
                Intrinsics.checkNotNullExpressionValue(layoutHamster, "layoutHamster1");
                // The hit test runs here at tap time, so a target chosen after the hamsters
                // appeared is still honoured; shootCannon is static and takes the activity
                // explicitly.
                NumberCannonBallActivity.shootCannon(NumberCannonBallActivity.this,
                        layoutHamster, -60.0f,
                        tag != null && ((Integer) tag).intValue() == targetNumber);
                return Unit.INSTANCE;
            }
        });
        View layoutHamster22 = _$_findCachedViewById(R.id.layoutHamster2);
        Intrinsics.checkNotNullExpressionValue(layoutHamster22, "layoutHamster2");
        AndroidUtils.animateIn(layoutHamster22, 0.0f, 0L, 3);
        View layoutHamster23 = _$_findCachedViewById(R.id.layoutHamster2);
        Intrinsics.checkNotNullExpressionValue(layoutHamster23, "layoutHamster2");
        AndroidUtils.setOnTapListener(layoutHamster23, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Object tag = it.getTag();
                if (!(tag instanceof Integer)) {
                    tag = null;
                }
                View layoutHamster = NumberCannonBallActivity.this._$_findCachedViewById(R.id.layoutHamster2);
                Intrinsics.checkNotNullExpressionValue(layoutHamster, "layoutHamster2");
                NumberCannonBallActivity.shootCannon(NumberCannonBallActivity.this,
                        layoutHamster, -30.0f,
                        tag != null && ((Integer) tag).intValue() == targetNumber);
                return Unit.INSTANCE;
            }
        });
        View layoutHamster32 = _$_findCachedViewById(R.id.layoutHamster3);
        Intrinsics.checkNotNullExpressionValue(layoutHamster32, "layoutHamster3");
        AndroidUtils.animateIn(layoutHamster32, 0.0f, 0L, 3);
        View layoutHamster33 = _$_findCachedViewById(R.id.layoutHamster3);
        Intrinsics.checkNotNullExpressionValue(layoutHamster33, "layoutHamster3");
        AndroidUtils.setOnTapListener(layoutHamster33, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Object tag = it.getTag();
                if (!(tag instanceof Integer)) {
                    tag = null;
                }
                View layoutHamster = NumberCannonBallActivity.this._$_findCachedViewById(R.id.layoutHamster3);
                Intrinsics.checkNotNullExpressionValue(layoutHamster, "layoutHamster3");
                // An angle of 0 sets the cannon top to no rotation at all.
                NumberCannonBallActivity.shootCannon(NumberCannonBallActivity.this,
                        layoutHamster, 0.0f,
                        tag != null && ((Integer) tag).intValue() == targetNumber);
                return Unit.INSTANCE;
            }
        });
        View layoutHamster42 = _$_findCachedViewById(R.id.layoutHamster4);
        Intrinsics.checkNotNullExpressionValue(layoutHamster42, "layoutHamster4");
        AndroidUtils.animateIn(layoutHamster42, 0.0f, 0L, 3);
        View layoutHamster43 = _$_findCachedViewById(R.id.layoutHamster4);
        Intrinsics.checkNotNullExpressionValue(layoutHamster43, "layoutHamster4");
        AndroidUtils.setOnTapListener(layoutHamster43, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Object tag = it.getTag();
                if (!(tag instanceof Integer)) {
                    tag = null;
                }
                View layoutHamster = NumberCannonBallActivity.this._$_findCachedViewById(R.id.layoutHamster4);
                Intrinsics.checkNotNullExpressionValue(layoutHamster, "layoutHamster4");
                NumberCannonBallActivity.shootCannon(NumberCannonBallActivity.this,
                        layoutHamster, 30.0f,
                        tag != null && ((Integer) tag).intValue() == targetNumber);
                return Unit.INSTANCE;
            }
        });
        View layoutHamster52 = _$_findCachedViewById(R.id.layoutHamster5);
        Intrinsics.checkNotNullExpressionValue(layoutHamster52, "layoutHamster5");
        AndroidUtils.animateIn(layoutHamster52, 0.0f, 0L, 3);
        View layoutHamster53 = _$_findCachedViewById(R.id.layoutHamster5);
        Intrinsics.checkNotNullExpressionValue(layoutHamster53, "layoutHamster5");
        AndroidUtils.setOnTapListener(layoutHamster53, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Object tag = it.getTag();
                if (!(tag instanceof Integer)) {
                    tag = null;
                }
                View layoutHamster = NumberCannonBallActivity.this._$_findCachedViewById(R.id.layoutHamster5);
                Intrinsics.checkNotNullExpressionValue(layoutHamster, "layoutHamster5");
                NumberCannonBallActivity.shootCannon(NumberCannonBallActivity.this,
                        layoutHamster, 60.0f,
                        tag != null && ((Integer) tag).intValue() == targetNumber);
                return Unit.INSTANCE;
            }
        });
        View layoutHamster62 = _$_findCachedViewById(R.id.layoutHamster6);
        Intrinsics.checkNotNullExpressionValue(layoutHamster62, "layoutHamster6");
        AndroidUtils.animateIn(layoutHamster62, 0.0f, 0L, 3);
        View layoutHamster63 = _$_findCachedViewById(R.id.layoutHamster6);
        Intrinsics.checkNotNullExpressionValue(layoutHamster63, "layoutHamster6");
        AndroidUtils.setOnTapListener(layoutHamster63, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Object tag = it.getTag();
                if (!(tag instanceof Integer)) {
                    tag = null;
                }
                View layoutHamster = NumberCannonBallActivity.this._$_findCachedViewById(R.id.layoutHamster6);
                Intrinsics.checkNotNullExpressionValue(layoutHamster, "layoutHamster6");
                // Hamster 6 reuses hamster 1's angle of -60, the start of the second run of five
                // angles.
                NumberCannonBallActivity.shootCannon(NumberCannonBallActivity.this,
                        layoutHamster, -60.0f,
                        tag != null && ((Integer) tag).intValue() == targetNumber);
                return Unit.INSTANCE;
            }
        });
        View layoutHamster72 = _$_findCachedViewById(R.id.layoutHamster7);
        Intrinsics.checkNotNullExpressionValue(layoutHamster72, "layoutHamster7");
        AndroidUtils.animateIn(layoutHamster72, 0.0f, 0L, 3);
        View layoutHamster73 = _$_findCachedViewById(R.id.layoutHamster7);
        Intrinsics.checkNotNullExpressionValue(layoutHamster73, "layoutHamster7");
        AndroidUtils.setOnTapListener(layoutHamster73, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Object tag = it.getTag();
                if (!(tag instanceof Integer)) {
                    tag = null;
                }
                View layoutHamster = NumberCannonBallActivity.this._$_findCachedViewById(R.id.layoutHamster7);
                Intrinsics.checkNotNullExpressionValue(layoutHamster, "layoutHamster7");
                NumberCannonBallActivity.shootCannon(NumberCannonBallActivity.this,
                        layoutHamster, -30.0f,
                        tag != null && ((Integer) tag).intValue() == targetNumber);
                return Unit.INSTANCE;
            }
        });
        View layoutHamster82 = _$_findCachedViewById(R.id.layoutHamster8);
        Intrinsics.checkNotNullExpressionValue(layoutHamster82, "layoutHamster8");
        AndroidUtils.animateIn(layoutHamster82, 0.0f, 0L, 3);
        View layoutHamster83 = _$_findCachedViewById(R.id.layoutHamster8);
        Intrinsics.checkNotNullExpressionValue(layoutHamster83, "layoutHamster8");
        AndroidUtils.setOnTapListener(layoutHamster83, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Object tag = it.getTag();
                if (!(tag instanceof Integer)) {
                    tag = null;
                }
                View layoutHamster = NumberCannonBallActivity.this._$_findCachedViewById(R.id.layoutHamster8);
                Intrinsics.checkNotNullExpressionValue(layoutHamster, "layoutHamster8");
                NumberCannonBallActivity.shootCannon(NumberCannonBallActivity.this,
                        layoutHamster, 0.0f,
                        tag != null && ((Integer) tag).intValue() == targetNumber);
                return Unit.INSTANCE;
            }
        });
        View layoutHamster92 = _$_findCachedViewById(R.id.layoutHamster9);
        Intrinsics.checkNotNullExpressionValue(layoutHamster92, "layoutHamster9");
        AndroidUtils.animateIn(layoutHamster92, 0.0f, 0L, 3);
        View layoutHamster93 = _$_findCachedViewById(R.id.layoutHamster9);
        Intrinsics.checkNotNullExpressionValue(layoutHamster93, "layoutHamster9");
        AndroidUtils.setOnTapListener(layoutHamster93, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Object tag = it.getTag();
                if (!(tag instanceof Integer)) {
                    tag = null;
                }
                View layoutHamster = NumberCannonBallActivity.this._$_findCachedViewById(R.id.layoutHamster9);
                Intrinsics.checkNotNullExpressionValue(layoutHamster, "layoutHamster9");
                NumberCannonBallActivity.shootCannon(NumberCannonBallActivity.this,
                        layoutHamster, 30.0f,
                        tag != null && ((Integer) tag).intValue() == targetNumber);
                return Unit.INSTANCE;
            }
        });
        View layoutHamster102 = _$_findCachedViewById(R.id.layoutHamster10);
        Intrinsics.checkNotNullExpressionValue(layoutHamster102, "layoutHamster10");
        AndroidUtils.animateIn(layoutHamster102, 0.0f, 0L, 3);
        View layoutHamster103 = _$_findCachedViewById(R.id.layoutHamster10);
        Intrinsics.checkNotNullExpressionValue(layoutHamster103, "layoutHamster10");
        AndroidUtils.setOnTapListener(layoutHamster103, new Function1<View, Unit>() {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Object tag = it.getTag();
                if (!(tag instanceof Integer)) {
                    tag = null;
                }
                View layoutHamster = NumberCannonBallActivity.this._$_findCachedViewById(R.id.layoutHamster10);
                Intrinsics.checkNotNullExpressionValue(layoutHamster, "layoutHamster10");
                NumberCannonBallActivity.shootCannon(NumberCannonBallActivity.this,
                        layoutHamster, 60.0f,
                        tag != null && ((Integer) tag).intValue() == targetNumber);
                return Unit.INSTANCE;
            }
        });
    }

    // 用于缓存 findViewById 的结果的 Map
    public HashMap viewCache;

    /**
     * Creates the cache on first use and calls findViewById only when the id is not already
     * cached, so each view is looked up once and reused for the activity's lifetime.
     */
    public View _$_findCachedViewById(int viewId) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A stored null reads back as null, so an id whose view is missing is looked up again on
        // every call.
        View view = (View) viewCache.get(viewId);
        if (view == null) {
            view = findViewById(viewId);
            viewCache.put(viewId, view);
        }
        return view;
    }

    // 启动新一轮
    public final void startRound() {
        // The round opens with the count-in-tens sound; a failure to play it is logged and the
        // round still starts.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.lets_count_in_tens);
                    mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                    mediaPlayer.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }

        // Reset to 0 so no tap can count as a hit until chooseTarget picks a value.
        targetNumber = 0;
        // Assigns a new list rather than clearing the old one, so the pool always restarts with
        // all ten values, whatever happened to it last round.
        numberValues = CollectionsKt.arrayListOf(new Integer[]{
                10, 20, 30, 40, 50, 60, 70, 80, 90, 100
        });
        // Shuffled in place, so this round's splash order differs from the last one.
        Collections.shuffle(splashDrawables);

        // Cleared before scheduling because scheduleHamster appends; without this the list would
        // grow by ten views every round and hold duplicates.
        hamsterViews.clear();
        View layoutHamster10 = _$_findCachedViewById(R.id.layoutHamster1);
        Intrinsics.checkNotNullExpressionValue(layoutHamster10, "layoutHamster1");
        // Hamster n gets value 10·n and appears after 500·n ms, so 10 shows at 500 ms, 50 at 2500
        // ms and 100 at 5000 ms.
        scheduleHamster(layoutHamster10, 10, 500L);
        View layoutHamster20 = _$_findCachedViewById(R.id.layoutHamster2);
        Intrinsics.checkNotNullExpressionValue(layoutHamster20, "layoutHamster2");
        scheduleHamster(layoutHamster20, 20, 1000L);
        View layoutHamster30 = _$_findCachedViewById(R.id.layoutHamster3);
        Intrinsics.checkNotNullExpressionValue(layoutHamster30, "layoutHamster3");
        scheduleHamster(layoutHamster30, 30, 1500L);
        View layoutHamster40 = _$_findCachedViewById(R.id.layoutHamster4);
        Intrinsics.checkNotNullExpressionValue(layoutHamster40, "layoutHamster4");
        scheduleHamster(layoutHamster40, 40, 2000L);
        View layoutHamster50 = _$_findCachedViewById(R.id.layoutHamster5);
        Intrinsics.checkNotNullExpressionValue(layoutHamster50, "layoutHamster5");
        scheduleHamster(layoutHamster50, 50, 2500L);
        View layoutHamster60 = _$_findCachedViewById(R.id.layoutHamster6);
        Intrinsics.checkNotNullExpressionValue(layoutHamster60, "layoutHamster6");
        scheduleHamster(layoutHamster60, 60, 3000L);
        View layoutHamster70 = _$_findCachedViewById(R.id.layoutHamster7);
        Intrinsics.checkNotNullExpressionValue(layoutHamster70, "layoutHamster7");
        scheduleHamster(layoutHamster70, 70, 3500L);
        View layoutHamster80 = _$_findCachedViewById(R.id.layoutHamster8);
        Intrinsics.checkNotNullExpressionValue(layoutHamster80, "layoutHamster8");
        scheduleHamster(layoutHamster80, 80, 4000L);
        View layoutHamster90 = _$_findCachedViewById(R.id.layoutHamster9);
        Intrinsics.checkNotNullExpressionValue(layoutHamster90, "layoutHamster9");
        scheduleHamster(layoutHamster90, 90, 4500L);
        View layoutHamster100 = _$_findCachedViewById(R.id.layoutHamster10);
        Intrinsics.checkNotNullExpressionValue(layoutHamster100, "layoutHamster10");
        scheduleHamster(layoutHamster100, 100, 5000L);

        // Scheduled at 5000 ms, the same delay as hamster 10, so the monster and cannon enter as
        // the last number appears.
        runDelayed(new MonsterEnterTask(), 5000L);
    }

    // 调度老鼠到达的时间
    public final void scheduleHamster(final View view, final int value, long delayMs) {
        // Registered right away, before it is revealed, so setHamstersEnabled reaches it even
        // while it is still hidden.
        hamsterViews.add(view);
        // The delayed reveal below leaves it disabled; nothing in this method turns it back on.
        view.setEnabled(false); // disable in animation
        // The tap handlers compare this tag with targetNumber, so it must be an Integer; any other
        // type is read as a miss.
        view.setTag(Integer.valueOf(value));
        // clearAnimation drops any fillAfter translation left by sendHamsterAway, so the view is
        // back at its laid-out position before it is shown again.
        view.clearAnimation();
        view.setVisibility(View.INVISIBLE);
        // view and value are captured per call, so each delayed task reveals its own hamster with
        // its own number even though all ten are queued together.
        runDelayed(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application = AppContext.application;
                        if (application != null) {
                            MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.wordpop);
                            mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                            mediaPlayer.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    Log.e("playMediaFile Error", e.toString());
                }

                // The view becomes visible only now, after delayMs, together with the pop sound.
                view.setVisibility(View.VISIBLE);
                TextView textView = (AppCompatTextView) view.findViewById(R.id.textNumber);
                Intrinsics.checkNotNullExpressionValue(textView, "viewHamster.textNumber");
                textView.setVisibility(View.VISIBLE);
                TextView textNumber = (AppCompatTextView) view.findViewById(R.id.textNumber);
                Intrinsics.checkNotNullExpressionValue(textNumber, "viewHamster.textNumber");
                textNumber.setText(String.valueOf(value));

                // Stops any running animation on the splash, star and card first, so an effect
                // started in an earlier round cannot keep running or keep a filled-after state on
                // a hidden image.
                AppCompatImageView imageSplash = (AppCompatImageView) view.findViewById(R.id.imageSplash);
                imageSplash.clearAnimation();
                AppCompatImageView imageStar = (AppCompatImageView) view.findViewById(R.id.imageStar);
                imageStar.clearAnimation();
                AppCompatImageView imageCard = (AppCompatImageView) view.findViewById(R.id.imageCard);
                imageCard.clearAnimation();

                // Only the number text remains visible; the splash, card and star are set to GONE,
                // so they take no space until other code shows them.
                ImageView viewImage = (AppCompatImageView) view.findViewById(R.id.imageSplash);
                Intrinsics.checkNotNullExpressionValue(viewImage, "viewHamster.imageSplash");
                viewImage.setVisibility(View.GONE);
                ImageView cardImage = (AppCompatImageView) view.findViewById(R.id.imageCard);
                Intrinsics.checkNotNullExpressionValue(cardImage, "viewHamster.imageCard");
                cardImage.setVisibility(View.GONE);
                ImageView starImage = (AppCompatImageView) view.findViewById(R.id.imageStar);
                Intrinsics.checkNotNullExpressionValue(starImage, "viewHamster.imageStar");
                starImage.setVisibility(View.GONE);

                return Unit.INSTANCE;
            }
        }, delayMs);
    }

    /**
     * Moves the monster and then the cannon into place together. Each is hidden, shifted down by
     * screenWidth pixels and slid back to its laid-out spot over 1000 ms, with fillAfter keeping
     * the final position. Each slide gets its own listener, which receives the activity.
     */
    private final class MonsterEnterTask extends Lambda<Unit> implements Function0<Unit> {
        MonsterEnterTask() {
            super(0);
        }

        @Override
        public Unit invoke() {
            // 怪兽入场
            ((ConstraintLayout) NumberCannonBallActivity.this._$_findCachedViewById(R.id.layoutMonster)).clearAnimation();
            ViewGroup layoutMonster = (ConstraintLayout) NumberCannonBallActivity.this._$_findCachedViewById(R.id.layoutMonster);
            Intrinsics.checkNotNullExpressionValue(layoutMonster, "layoutMonster");
            // Set INVISIBLE before the slide starts; nothing in this task makes it visible again.
            layoutMonster.setVisibility(View.INVISIBLE);

            // The float form takes (fromX, toX, fromY, toY) in pixels: x stays 0 and y runs from
            // screenWidth to 0, e.g. from 1080 to 0 on a screen 1080 pixels wide.
            TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, (float) screenWidth, 0);
            translateAnimation.setDuration(1000);
            translateAnimation.setFillAfter(true);
            ((ConstraintLayout) NumberCannonBallActivity.this._$_findCachedViewById(R.id.layoutMonster)).startAnimation(translateAnimation);
            // Attached right after startAnimation; the animation does not begin until the next
            // frame is drawn, so the listener still receives its start and end calls.
            translateAnimation.setAnimationListener(new CannonBallAnimationListener2(NumberCannonBallActivity.this));

            // 大炮入场
            FrameLayout layoutCannon = (FrameLayout) NumberCannonBallActivity.this._$_findCachedViewById(R.id.layoutCannon);
            layoutCannon.clearAnimation();
            FrameLayout frameLayout1 = (FrameLayout) NumberCannonBallActivity.this._$_findCachedViewById(R.id.layoutCannon);
            Intrinsics.checkNotNullExpressionValue(frameLayout1, "layoutCannon");
            frameLayout1.setVisibility(View.INVISIBLE);

            // Same slide as the monster's with the same one-second duration, so both arrive at the
            // same time.
            TranslateAnimation translateAnimation2 = new TranslateAnimation(0, 0, (float) screenWidth, 0);
            translateAnimation2.setDuration(1000);
            translateAnimation2.setFillAfter(true);
            ((FrameLayout) NumberCannonBallActivity.this._$_findCachedViewById(R.id.layoutCannon)).startAnimation(translateAnimation2);
            translateAnimation2.setAnimationListener(new CannonBallAnimationListener(NumberCannonBallActivity.this));

            return Unit.INSTANCE;
        }
    }

    // 怪兽眼睛动画
    public final void playMonsterAnimation() {
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageMonsterEye)).setImageResource(R.drawable.obj_color_fil_monster_eye_animation);
        ((AppCompatImageView) _$_findCachedViewById(R.id.imageMonsterWing)).setImageResource(R.drawable.obj_color_fil_monsterwing_animation);

        // The instanceof checks skip start() when the image's drawable is not an
        // AnimationDrawable, rather than failing on the cast.
        ImageView imageMonsterEye = (AppCompatImageView) _$_findCachedViewById(R.id.imageMonsterEye);
        Intrinsics.checkNotNullExpressionValue(imageMonsterEye, "imageMonsterEye");
        AnimationDrawable animationDrawable = !(imageMonsterEye.getDrawable() instanceof AnimationDrawable) ? null : (AnimationDrawable) imageMonsterEye.getDrawable();
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        ImageView imageMonsterWing = (AppCompatImageView) _$_findCachedViewById(R.id.imageMonsterWing);
        Intrinsics.checkNotNullExpressionValue(imageMonsterWing, "imageMonsterWing");

        AnimationDrawable animationDrawable2 = !(imageMonsterWing.getDrawable() instanceof AnimationDrawable) ? null : (AnimationDrawable) imageMonsterWing.getDrawable();
        if (animationDrawable2 != null) {
            animationDrawable2.start();
        }

        // One second later, stops the eye animation and re-enables the monster, ending the window
        // that started with the disable at the end of this method.
        runDelayed(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                ImageView imageMonsterEye = (AppCompatImageView)
                        NumberCannonBallActivity.this._$_findCachedViewById(R.id.imageMonsterEye);
                Intrinsics.checkNotNullExpressionValue(imageMonsterEye, "imageMonsterEye");

                AnimationDrawable animationDrawable = !(imageMonsterEye.getDrawable()
                        instanceof AnimationDrawable) ? null : (AnimationDrawable)
                        imageMonsterEye.getDrawable();
                if (animationDrawable != null) {
                    animationDrawable.stop();
                }

                ViewGroup layoutMonster = (ConstraintLayout)
                        NumberCannonBallActivity.this._$_findCachedViewById(R.id.layoutMonster);
                Intrinsics.checkNotNullExpressionValue(layoutMonster, "layoutMonster");
                // Re-enabling here is what lets the monster respond again after a tap.
                layoutMonster.setEnabled(true);
                return Unit.INSTANCE;
            }
        }, 1000);

        // The disable comes after the re-enable is scheduled, but that task runs at least 1000 ms
        // later, so the disable always happens first.
        ConstraintLayout layoutMonster = (ConstraintLayout) _$_findCachedViewById(R.id.layoutMonster);
        Intrinsics.checkNotNullExpressionValue(layoutMonster, "layoutMonster");
        layoutMonster.setEnabled(false); // disable in animation
    }

    /**
     * Drops the view 3000 pixels downward over one second, and fillAfter keeps it off-screen until
     * the end callback runs. That callback clears the animation and marks the view INVISIBLE,
     * leaving it hidden at its laid-out spot for scheduleHamster to reveal next round.
     */
    public final void sendHamsterAway(final View view) {
        view.clearAnimation();
        // Only the y offset changes (0 to 3000); x stays at 0.
        TranslateAnimation translateAnimation = new TranslateAnimation(0, 0, 0, 3000);
        translateAnimation.setDuration(1000);
        translateAnimation.setFillAfter(true);
        view.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(
                new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        Intrinsics.checkNotNullParameter(animation, "animation");
                        // Removing the filled-after transform and hiding the view in the same
                        // callback keeps it from reappearing at its resting place.
                        view.clearAnimation();
                        view.setVisibility(View.INVISIBLE);
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {
                        Intrinsics.checkNotNullParameter(animation, "animation");
                    }

                    @Override
                    public void onAnimationStart(Animation animation) {
                        Intrinsics.checkNotNullParameter(animation, "animation");
                    }
                }
        );
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK leaves the current round untouched.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Only request code 1 starts a fresh round; other request codes are ignored.
        if (requestCode == 1) {
            startRound();
        }
    }

    // 禁用/启用小老鼠
    public final void setHamstersEnabled(boolean isEnabled) {
        // Applies to every view registered this round, including ones still hidden or already sent
        // away.
        Iterator<View> iterator = hamsterViews.iterator();
        while (iterator.hasNext()) {
            View hamster = iterator.next();
            hamster.setEnabled(isEnabled);
        }
    }

    /**
     * Fires at the tapped hamster. All hamsters are disabled first, then the cannon top is rotated
     * to the given angle and the expand animation is played. The tapped view and the hit result
     * are passed to CannonHamsterAnimationListener, and the first shot also removes the hint.
     */
    public static final void shootCannon(final NumberCannonBallActivity activity,
                                         final View view,
                                         final float rotation,
                                         final boolean isTarget) {
        // 在射击动画时禁用老鼠
        activity.setHamstersEnabled(false);

        final AppCompatImageView cannonTop = (AppCompatImageView) activity._$_findCachedViewById(R.id.imageCannonTop);
        Intrinsics.checkNotNullExpressionValue(cannonTop, "imageCannonTop");
        // setRotation sets an absolute angle in degrees (positive turns clockwise) rather than
        // adding to the last one, so repeated shots at one hamster keep the same aim.
        cannonTop.setRotation(rotation);

        // A new Animation object is loaded for every shot, so each shot gets its own listener.
        Animation animation = AnimationUtils.loadAnimation(activity, R.anim.expand);
        ((AppCompatImageView) activity._$_findCachedViewById(R.id.imageCannonTop)).startAnimation(animation);
        // The listener receives the tapped view and isTarget; which happens after the shot is
        // decided there.
        animation.setAnimationListener(new CannonHamsterAnimationListener(activity, view, isTarget));

        // 首次射击后隐藏提示
        if (activity.showHint) {
            // Cleared before the hint is hidden, so only the first shot enters this branch.
            activity.showHint = false;
            AppCompatImageView imageHint = (AppCompatImageView) activity._$_findCachedViewById(R.id.imageHint);
            imageHint.clearAnimation();
            ImageView imageHint2 = (AppCompatImageView) activity._$_findCachedViewById(R.id.imageHint);
            Intrinsics.checkNotNullExpressionValue(imageHint2, "imageHint");
            imageHint2.setVisibility(View.GONE);
        }
    }

    /**
     * Sets the number the player must find and prompts for it, with the hint sound one second
     * later.
     */
    public static final void chooseTarget(NumberCannonBallActivity activity) {
        // Shuffles the pool in place so each value in it is equally likely to come first, e.g.
        // [70, 20, 100, ...] makes 70 the target.
        Collections.shuffle(activity.numberValues);
        // CollectionsKt.first throws NoSuchElementException on an empty list, so numberValues must
        // hold at least one value whenever this runs.
        activity.targetNumber = ((Number) CollectionsKt.first(activity.numberValues)).intValue();

        // The target is already set before the prompt plays, so a tap during the prompt is judged
        // against the new target.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;

                if (application != null) {
                    MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.touch_number);
                    mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                    mediaPlayer.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }

        // CannonBallSoundHint runs one second after the touch-number prompt starts.
        activity.runDelayed(new CannonBallSoundHint(activity), 1000L);
    }
}
