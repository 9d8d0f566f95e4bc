/*
 * Runs one spot-the-difference round. The original picture and its altered copy are shown side by
 * side, and taps on either are converted into the reference frame of the picture's five difference
 * points. Each hit reveals a matching marker pair, and each miss costs one of three lives.
 * initViews takes the picture from the launch intent, initData records the screen size and calls
 * setupRound, and initObservers routes both picture layouts to onTouch. The found flags,
 * foundCount and wrongCount are shared state that setupRound resets; updateScoreBar and
 * updateLives turn them into images and open the result dialog at five finds or three misses,
 * whose actions hand control to PictureLoader.
 */
package net.sellevex.kids.education.ui.difference;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.RectF;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentManager;

import app.ads.base.BaseAdActivity;
import app.audio.SoundPlayer2;
import app.difference.DifferenceResultDialog;
import app.difference.WrongMarkRunnable;
import app.learn.model.GameType;
import app.prefs.AppPreferences;
import app.core.AppContext;
import app.util.AndroidUtils;
import kotlin.Unit;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.entity.DifferencePicture;
import net.sellevex.kids.education.entity.DifferencePoint;
import net.sellevex.kids.vietnames.R;
import app.audio.CompletionListener;

public final class DifferencePlayActivity extends BaseAdActivity implements View.OnTouchListener {
    public static final int DEFAULT_ID = 0;
    /**
     * View cache keyed by resource id, created lazily on the first lookup.
     */
    public HashMap _$_findViewCache;
    /**
     * Each found flag belongs to one difference point, from first for index 0 to fifth for index
     * 4, and lets that point count once per round, which keeps foundCount between 0 and 5 when it
     * is raised from onTouch.
     */
    public boolean firstFound;
    public boolean fifthFound;
    public boolean fourthFound;
    public boolean secondFound;
    public boolean thirdFound;
    /**
     * Distinct points found this round; updateScoreBar shows it and ends the round when it reaches
     * 5.
     */
    public int foundCount;
    public final int layoutId = R.layout.activity_difference_play;
    /**
     * Current round's picture. It is null when the intent carried none or when PictureLoader found
     * no entry with the next id, and then hit tests return false and no picture images are loaded.
     */
    public DifferencePicture picture;
    /**
     * Both sizes start at 1 and are replaced with the display's pixel size in initData before the
     * first round is set up.
     */
    public int screenHeight = 1;
    public int screenWidth = 1;
    /**
     * Set by a multi-finger touch so that onTouch ignores taps until a delayed reset clears it.
     */
    public boolean touchLocked;
    /**
     * Misses this round; updateLives maps 0 to 3 onto the life icons and ends the round at 3.
     */
    public int wrongCount;

    /**
     * Tests whether a tap, already mapped into the points' reference frame, falls in the hit box
     * of difference point i. The box spans twice w to each side of x and h above and below y, so
     * for equal w and h it is twice as wide as tall. RectF.contains excludes the right and bottom
     * edges. A missing picture or point list, or an index past the end of the list, gives false.
     */
    public final boolean isInsideDifference(int i, int i2, int i3) {
        try {
            DifferencePicture differencePicture = this.picture;
            if (differencePicture != null) {
                List<DifferencePoint> points = differencePicture.getPoints();
                if (points != null) {
                    DifferencePoint differencePoint = points.get(i);
                    // Example: x=500, y=300, w=40, h=50 gives a box from 420 to 580 across and 250
                    // to 350 down, so a tap at (579, 349) hits and one at (580, 300) misses.
                    RectF rectF = new RectF(differencePoint.getX() - differencePoint.getW() * 2, differencePoint.getY() - differencePoint.getH(), differencePoint.getW() * 2 + differencePoint.getX(), differencePoint.getY() + differencePoint.getH());
                    return rectF.contains((float) i2, (float) i3);
                }
            }
        } catch (Exception unused) {
        }
        return false;
    }

    /**
     * Records a hit on point i. The count and score bar are updated first, which on the fifth hit
     * already opens the result dialog. MarkerPlacer is then posted to the first marker's message
     * queue, so the pair is positioned on a later UI-thread pass instead of inside the touch
     * callback.
     */
    public final void markFound(int i, ImageView imageView, ImageView imageView2) {
        this.foundCount++;
        updateScoreBar();
        DifferencePicture differencePicture = this.picture;
        if (differencePicture != null) {
            List<DifferencePoint> points = differencePicture.getPoints();
            if (points != null) {
                imageView.post(new MarkerPlacer(points.get(i), this, i, imageView, imageView2));
            }
        }
    }

    /**
     * Resets all round state for the current picture and redraws it; initData calls it for the
     * first round and PictureLoader calls it for replay and next.
     */
    public final void setupRound() {
        boolean z;
        GameType gameType = GameType.GAME_DIFFERENCE;
        AppLockGames appLockGames = AppPreferences.instance.getAppLockGames();
        List<String> games;
        // The difference game counts as locked only when the lock switch is on and its GameType
        // name is in the locked list. In that case each round with a picture id above 10 starts
        // with showLockGameAd, so id 10 shows no ad and id 11 does.
        if (appLockGames != null && Boolean.TRUE.equals(appLockGames.isLockGame()) && (games = appLockGames.getGames()) != null && games.contains(gameType.name())) {
            z = true;
        } else {
            z = false;
        }
        if (z) {
            DifferencePicture differencePicture = this.picture;
            if ((differencePicture != null ? differencePicture.getId() : 0) > 10) {
                showLockGameAd();
            }
        }
        // Flags and counters must be cleared before updateScoreBar and updateLives run below,
        // otherwise a replay would start with the previous score or lives.
        this.firstFound = false;
        this.secondFound = false;
        this.thirdFound = false;
        this.fourthFound = false;
        this.fifthFound = false;
        this.foundCount = 0;
        this.wrongCount = 0;
        AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectOne1);
        // Visibility 4 is INVISIBLE, so the markers keep their layout space while hidden.
        appCompatImageView.setVisibility(4);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectOne2);
        appCompatImageView2.setVisibility(4);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectOne3);
        appCompatImageView3.setVisibility(4);
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectOne4);
        appCompatImageView4.setVisibility(4);
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectOne5);
        appCompatImageView5.setVisibility(4);
        AppCompatImageView appCompatImageView6 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectDiff1);
        appCompatImageView6.setVisibility(4);
        AppCompatImageView appCompatImageView7 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectDiff2);
        appCompatImageView7.setVisibility(4);
        AppCompatImageView appCompatImageView8 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectDiff3);
        appCompatImageView8.setVisibility(4);
        AppCompatImageView appCompatImageView9 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectDiff4);
        appCompatImageView9.setVisibility(4);
        AppCompatImageView appCompatImageView10 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectDiff5);
        appCompatImageView10.setVisibility(4);
        // With both counters at zero, updateScoreBar shows pr_0 and updateLives shows all three
        // lives, and neither opens the dialog.
        updateScoreBar();
        updateLives();
        DifferencePicture differencePicture2 = this.picture;
        if (differencePicture2 != null) {
            AppCompatImageView appCompatImageView11 = (AppCompatImageView) _$_findCachedViewById(R.id.imageOne);
            // Drawables are found by name from the picture id; id 7 gives jigsaw_7 for the
            // original and difference_7 for the altered copy. getIdentifier returns 0 when no such
            // drawable exists, and that 0 is then passed to setImageResource.
            String sb = "jigsaw_" + differencePicture2.getId();
            int i = 0;
            try {
                Application application = AppContext.application;
                Resources resources = application.getResources();
                Application application2 = AppContext.application;
                i = resources.getIdentifier(sb, "drawable", application2.getPackageName());
            } catch (Exception unused) {
            }
            appCompatImageView11.setImageResource(i);
            AppCompatImageView appCompatImageView12 = (AppCompatImageView) _$_findCachedViewById(R.id.imageDiff);
            String sb2 = "difference_" + differencePicture2.getId();
            int i2 = 0;
            try {
                Application application3 = AppContext.application;
                Resources resources2 = application3.getResources();
                Application application4 = AppContext.application;
                i2 = resources2.getIdentifier(sb2, "drawable", application4.getPackageName());
            } catch (Exception unused2) {
            }
            appCompatImageView12.setImageResource(i2);
        }
        // Pairs are sized in the same order as the found flags, so imageCorrectOne1 and
        // imageCorrectDiff1 go with point 0 and so on up to point 4.
        AppCompatImageView appCompatImageView13 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectOne1);
        AppCompatImageView appCompatImageView14 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectDiff1);
        sizeMarkers(0, appCompatImageView13, appCompatImageView14);
        AppCompatImageView appCompatImageView15 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectOne2);
        AppCompatImageView appCompatImageView16 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectDiff2);
        sizeMarkers(1, appCompatImageView15, appCompatImageView16);
        AppCompatImageView appCompatImageView17 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectOne3);
        AppCompatImageView appCompatImageView18 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectDiff3);
        sizeMarkers(2, appCompatImageView17, appCompatImageView18);
        AppCompatImageView appCompatImageView19 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectOne4);
        AppCompatImageView appCompatImageView20 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectDiff4);
        sizeMarkers(3, appCompatImageView19, appCompatImageView20);
        AppCompatImageView appCompatImageView21 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectOne5);
        AppCompatImageView appCompatImageView22 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectDiff5);
        sizeMarkers(4, appCompatImageView21, appCompatImageView22);
    }

    /**
     * Opens DifferenceResultDialog with IS_GAME_OVER true when updateLives reports three misses
     * and false when updateScoreBar reports five finds. The replay and next callbacks are assigned
     * after show, using PictureLoader modes 0 and 1.
     */
    public final void showGameOver(boolean z) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("IS_GAME_OVER", z);
        DifferenceResultDialog differenceResultDialog = new DifferenceResultDialog();
        differenceResultDialog.setArguments(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        differenceResultDialog.show(supportFragmentManager, null);
        differenceResultDialog.onReplayAction = new PictureLoader(0, this);
        differenceResultDialog.onNextAction = new PictureLoader(1, this);
    }

    /**
     * Sizes marker pair i from the point's w and h, both scaled by screenWidth / 720, so the
     * marker keeps the point's proportions. For w=60 and h=40 on a 1440-pixel-wide screen the
     * markers become 120 by 80, with fractions truncated. The new LinearLayout.LayoutParams
     * replace the views' previous params. Any exception, such as fewer than i+1 points, is
     * swallowed and leaves the views unchanged.
     */
    public final void sizeMarkers(int i, ImageView imageView, ImageView imageView2) {
        try {
            DifferencePicture differencePicture = this.picture;
            if (differencePicture != null) {
                List<DifferencePoint> points = differencePicture.getPoints();
                if (points != null) {
                    DifferencePoint differencePoint = points.get(i);
                    if (differencePoint != null) {
                        int w = (int) ((double) differencePoint.getW() * this.screenWidth / 720.0d);
                        int h = (int) ((double) differencePoint.getH() * this.screenWidth / 720.0d);
                        imageView.setLayoutParams(new LinearLayout.LayoutParams(w, h));
                        imageView2.setLayoutParams(new LinearLayout.LayoutParams(w, h));
                    }
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Shows one fewer life icon per miss. Zero misses show all three, one hides the first, two
     * hide the first two, and three hide all and open the result dialog as a loss. Counts above 3
     * change nothing.
     */
    public final void updateLives() {
        switch (this.wrongCount) {
            case 0:
                AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(R.id.imageLife1);
                appCompatImageView.setVisibility(0);
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) _$_findCachedViewById(R.id.imageLife2);
                appCompatImageView2.setVisibility(0);
                break;
            case 1:
                AppCompatImageView appCompatImageView3 = (AppCompatImageView) _$_findCachedViewById(R.id.imageLife1);
                appCompatImageView3.setVisibility(4);
                AppCompatImageView appCompatImageView4 = (AppCompatImageView) _$_findCachedViewById(R.id.imageLife2);
                appCompatImageView4.setVisibility(0);
                break;
            case 2:
                AppCompatImageView appCompatImageView5 = (AppCompatImageView) _$_findCachedViewById(R.id.imageLife1);
                appCompatImageView5.setVisibility(4);
                AppCompatImageView appCompatImageView6 = (AppCompatImageView) _$_findCachedViewById(R.id.imageLife2);
                appCompatImageView6.setVisibility(4);
                break;
            case 3:
                AppCompatImageView appCompatImageView7 = (AppCompatImageView) _$_findCachedViewById(R.id.imageLife1);
                appCompatImageView7.setVisibility(4);
                AppCompatImageView appCompatImageView8 = (AppCompatImageView) _$_findCachedViewById(R.id.imageLife2);
                appCompatImageView8.setVisibility(4);
                AppCompatImageView appCompatImageView9 = (AppCompatImageView) _$_findCachedViewById(R.id.imageLife3);
                appCompatImageView9.setVisibility(4);
                showGameOver(true);
                return;
            default:
                return;
        }
        // Cases 0 to 2 break out of the switch to reach this line, so the third icon stays visible
        // until the third miss.
        AppCompatImageView appCompatImageView10 = (AppCompatImageView) _$_findCachedViewById(R.id.imageLife3);
        appCompatImageView10.setVisibility(0);
    }

    /**
     * Picks the progress image pr_0 to pr_5 for foundCount. Case 0 returns early, so a fresh round
     * never opens the result dialog, while 5 shows pr_5 and then opens the dialog as a win.
     */
    public final void updateScoreBar() {
        int i;
        switch (this.foundCount) {
            case 0:
                AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(R.id.imageProgressScore);
                appCompatImageView.setImageResource(R.drawable.pr_0);
                return;
            case 1:
                i = R.drawable.pr_1;
                break;
            case 2:
                i = R.drawable.pr_2;
                break;
            case 3:
                i = R.drawable.pr_3;
                break;
            case 4:
                i = R.drawable.pr_4;
                break;
            case 5:
                i = R.drawable.pr_5;
                break;
            default:
                // Within onTouch each found flag admits only one increment, so counts above 5 do
                // not arise from there.
                i = 0;
                break;
        }
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) _$_findCachedViewById(R.id.imageProgressScore);
        appCompatImageView2.setImageResource(i);
        if (this.foundCount >= 5) {
            showGameOver(false);
        }
    }

    /**
     * Returns views by id through the lazily created map, so repeated lookups skip findViewById. A
     * null result is stored too, but because null reads as a miss, the next call searches again.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            this._$_findViewCache.put(Integer.valueOf(i), findViewById);
            return findViewById;
        }
        return view;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Reads the default display's width and height in pixels, then calls setupRound last because
     * sizeMarkers scales marker sizes by screenWidth.
     */
    @Override
    public void initData() {
        super.initData();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        this.screenWidth = displayMetrics.widthPixels;
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        WindowManager windowManager2 = getWindowManager();
        windowManager2.getDefaultDisplay().getMetrics(displayMetrics2);
        this.screenHeight = displayMetrics2.heightPixels;
        setupRound();
    }

    /**
     * Touches on both picture layouts go to onTouch, so a difference can be tapped on either
     * image.
     */
    @Override
    public void initObservers() {
        AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(R.id.imageBack);
        AndroidUtils.animateAlpha(appCompatImageView, 0.0F, 0L, 3);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) _$_findCachedViewById(R.id.imageBack);
        // The click lambda returns Unit.INSTANCE because the listener is a Kotlin function type
        // that returns Unit.
        AndroidUtils.setOnSafeClickListener(appCompatImageView2, it -> {
            onBackPressed();
            return Unit.INSTANCE;
        });
        ((ConstraintLayout) _$_findCachedViewById(R.id.layoutOne)).setOnTouchListener(this);
        ((ConstraintLayout) _$_findCachedViewById(R.id.layoutDiff)).setOnTouchListener(this);
    }

    /**
     * Reads the picture from the difference_picture extra. If the extra is missing or of another
     * type, picture keeps its current value, null on first launch, and the round then has no
     * images and no hits.
     */
    @Override
    public void initViews() {
        Intent intent = getIntent();
        if (intent != null) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                Serializable serializable = extras.getSerializable("difference_picture");
                if (serializable != null && (serializable instanceof DifferencePicture)) {
                    this.picture = (DifferencePicture) serializable;
                }
            }
        }
    }

    /**
     * Handles taps on either picture. Only ACTION_DOWN, action 0, is scored, and only while
     * touchLocked is clear. Returning true for every event consumes the whole gesture, so later
     * events of the same gesture also come here.
     */
    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent != null) {
            if (motionEvent.getPointerCount() > 1) {
                this.touchLocked = true;
            }
            // Every event schedules a reset 500 ms later, so a reset from an earlier event can
            // clear the lock while fingers are still down, until the next multi-pointer event sets
            // it again.
            runDelayed(() -> {
                this.touchLocked = false;
                return Unit.INSTANCE;
            }, 500L);
            if (motionEvent.getAction() == 0 && !this.touchLocked) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                // Map the touch into the points' reference frame: 2000x1000 on large screens, 1920x1080 otherwise
                double d1 = x / this.screenWidth;
                Application application = AppContext.application;
                Resources resources = application.getResources();
                // screenLayout masked with 0xf is the screen size class, and values of 3 and above
                // are the large and extra-large classes.
                int screenSize = resources.getConfiguration().screenLayout & 0xf;
                int i4 = (int) (d1 * (screenSize >= 3 ? 2000.0d : 1920.0d));
                double d2 = y / this.screenHeight;
                Application application2 = AppContext.application;
                Resources resources2 = application2.getResources();
                int i5 = (int) (d2 * ((resources2.getConfiguration().screenLayout & 0xf) >= 3 ? 1000.0d : 1080.0d));
                // The raw pixel position goes to WrongMarkRunnable on a miss, unlike the mapped
                // values used for hit testing.
                int i6 = (int) x;
                int i7 = (int) y;
                // Points are tested in order 0 to 4, and where boxes overlap the lower index takes
                // the tap. If that point is already found, the tap is consumed without testing
                // later points and without counting as a miss.
                if (isInsideDifference(0, i4, i5)) {
                    if (this.firstFound) {
                        return true;
                    }
                    // The flag is set before markFound, so further taps in the same box return
                    // early.
                    this.firstFound = true;
                    SoundPlayer2.Companion.playCorrect();
                    AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectOne1);
                    AppCompatImageView appCompatImageView2 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectDiff1);
                    markFound(0, appCompatImageView, appCompatImageView2);
                } else if (isInsideDifference(1, i4, i5)) {
                    if (this.secondFound) {
                        return true;
                    }
                    this.secondFound = true;
                    SoundPlayer2.Companion.playCorrect();
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectOne2);
                    AppCompatImageView appCompatImageView4 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectDiff2);
                    markFound(1, appCompatImageView3, appCompatImageView4);
                } else if (isInsideDifference(2, i4, i5)) {
                    if (this.thirdFound) {
                        return true;
                    }
                    this.thirdFound = true;
                    SoundPlayer2.Companion.playCorrect();
                    AppCompatImageView appCompatImageView5 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectOne3);
                    AppCompatImageView appCompatImageView6 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectDiff3);
                    markFound(2, appCompatImageView5, appCompatImageView6);
                } else if (isInsideDifference(3, i4, i5)) {
                    if (this.fourthFound) {
                        return true;
                    }
                    this.fourthFound = true;
                    SoundPlayer2.Companion.playCorrect();
                    AppCompatImageView appCompatImageView7 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectOne4);
                    AppCompatImageView appCompatImageView8 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectDiff4);
                    markFound(3, appCompatImageView7, appCompatImageView8);
                } else if (isInsideDifference(4, i4, i5)) {
                    if (this.fifthFound) {
                        return true;
                    }
                    this.fifthFound = true;
                    SoundPlayer2.Companion.playCorrect();
                    AppCompatImageView appCompatImageView9 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectOne5);
                    AppCompatImageView appCompatImageView10 = (AppCompatImageView) _$_findCachedViewById(R.id.imageCorrectDiff5);
                    markFound(4, appCompatImageView9, appCompatImageView10);
                } else {
                    // A miss plays the wrong sound only when sound is enabled. MediaPlayer.create
                    // returns null when it cannot build a player, and any resulting exception is
                    // logged so that the miss is still counted below.
                    try {
                        if (AppPreferences.isSoundOn()) {
                            Application application3 = AppContext.application;
                            MediaPlayer create = MediaPlayer.create(application3, R.raw.wrong_diff);
                            create.setOnCompletionListener(new CompletionListener(null));
                            create.start();
                        }
                    } catch (Exception e) {
                        Log.e("playMediaFile Error", e.toString());
                    }
                    // The count rises before updateLives, so the third miss hides the last life
                    // and opens the loss dialog.
                    this.wrongCount++;
                    updateLives();
                    AppCompatImageView appCompatImageView11 = (AppCompatImageView) _$_findCachedViewById(R.id.imageWrongOne);
                    WrongMarkRunnable wrongMarkRunnable = new WrongMarkRunnable(this, i6, i7);
                    appCompatImageView11.post(wrongMarkRunnable);
                }
            }
        }
        return true;
    }
}
