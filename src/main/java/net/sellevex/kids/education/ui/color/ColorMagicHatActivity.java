/*
 * Runs a color quiz around a magic hat. A random picture is read from a JSON asset and drawn in a
 * 30×30 ColorGridView. The distinct colors used in the picture become a shuffled list of
 * questions, and each question offers three color splashes, one of them correct. initData builds
 * the first round by calling resetScreen (hat scene), then loadGrid (picture and questions), then
 * showQuestion (options), and onActivityResult repeats that order for a new picture. Taps arrive
 * through ClickHandler. Option taps are judged in onOptionClicked, and animateCannon uses
 * optionStep to step through the option slots. These methods share questionIndex, optionStep,
 * answerColor and the cells list.
 */
package net.sellevex.kids.education.ui.color;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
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

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.base.BaseAdActivity;
import app.animation.CannonHideListener;
import app.animation.OptionRevealListener;
import app.animation.WandAnimationListener;
import app.audio.CompletionListener;
import app.color.ColorResources;
import app.colorgrid.ColorCell;
import app.colorgrid.ColorGridView;
import app.colorgrid.ColorTile;
import app.colorgrid.ColorPalette;
import app.core.AppContext;
import app.learn.model.ColorName;
import app.learn.model.GameType;
import app.prefs.AppPreferences;
import app.util.AndroidUtils;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;
import java.util.Random;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.vietnames.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

public final class ColorMagicHatActivity extends BaseAdActivity {
    // region Internal
    public HashMap viewCache;

    public static final int INITIAL_STATE = 0;
    /**
     * questionIndex is the position in cells of the current question and is reset to 0 by
     * loadGrid. optionStep is reset to 0 by resetScreen and compared in animateCannon against the
     * number of option slots.
     */
    public int questionIndex, optionStep;

    public final int layoutId = R.layout.activity_color_magic_hat;

    public ColorGridView gridView;
    /**
     * One tile per distinct color index in listGrid, shuffled, so each tile is one question in
     * random order.
     */
    public ArrayList<ColorTile> cells = new ArrayList<>();
    /**
     * The cells of the current picture as parsed from JSON, each with a row, column and color
     * index.
     */
    public ArrayList<ColorCell> listGrid = new ArrayList<>();

    /**
     * The color name that the tapped option's tag must equal. showQuestion replaces it from the
     * palette for each question.
     */
    public String answerColor = ColorName.RED.name();

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void initObservers() {
        // The back button gets a touch effect. The last three arguments are passed straight to
        // AndroidUtils.
        AndroidUtils.setTouchEffect((AppCompatImageView) getView(R.id.imageBack), 0.0f, 0L, 3);

        // Handler indexes 0 to 4 select the branch in ClickHandler.invoke.
        AndroidUtils.setOnClick((AppCompatImageView) getView(R.id.imageBack), new ClickHandler(0, this));
        AndroidUtils.setOnClick((AppCompatImageView) getView(R.id.imageHat), new ClickHandler(1, this));

        AndroidUtils.setOnClick((AppCompatImageView) getView(R.id.imageOption1), new ClickHandler(2, this));
        AndroidUtils.setOnClick((AppCompatImageView) getView(R.id.imageOption2), new ClickHandler(3, this));
        AndroidUtils.setOnClick((AppCompatImageView) getView(R.id.imageOption3), new ClickHandler(4, this));
    }

    @Override
    public void initData() {
        super.initData();
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.lets_do_some_magic);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        // resetScreen must come first so the hat scene is showing before loadGrid fills the
        // picture and showQuestion fills the hidden question panel.
        resetScreen();
        loadGrid();
        showQuestion();
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int width = displayMetrics.widthPixels;
        DisplayMetrics displayMetrics2 = new DisplayMetrics();
        WindowManager windowManager2 = getWindowManager();
        windowManager2.getDefaultDisplay().getMetrics(displayMetrics2);
        int height = displayMetrics2.heightPixels;
        // The left container's width is min(width/2, height) as a fraction of the screen width. On
        // a 1920×1080 screen that is 960/1920 = 0.5. On 2400×1080 it is 1080/2400 = 0.45, which
        // keeps the area no wider than it is tall.
        int halfWidth = width / 2;
        int min = Math.min(halfWidth, height);
        ConstraintLayout constraintLayout = (ConstraintLayout) getView(R.id.layoutContainLeft);
        ViewGroup.LayoutParams layoutParams = constraintLayout.getLayoutParams();
        // Only ConstraintLayout params carry the percent fields, so any other params type is left
        // unchanged.
        if (!(layoutParams instanceof ConstraintLayout.LayoutParams)) {
            layoutParams = null;
        }
        ConstraintLayout.LayoutParams leftParams = (ConstraintLayout.LayoutParams) layoutParams;
        if (leftParams != null) {
            leftParams.matchConstraintPercentWidth = (float) min / width;
        }
        ((ConstraintLayout) getView(R.id.layoutContainLeft)).requestLayout();
        LinearLayout linearLayout = (LinearLayout) getView(R.id.layoutPic);
        ViewGroup.LayoutParams layoutParams2 = linearLayout.getLayoutParams();
        if (!(layoutParams2 instanceof ConstraintLayout.LayoutParams)) {
            layoutParams2 = null;
        }
        ConstraintLayout.LayoutParams picParams = (ConstraintLayout.LayoutParams) layoutParams2;
        // On a wide screen (half the width is greater than the height) the picture fills 80% of
        // the height; otherwise it fills 80% of the width.
        if (halfWidth > height) {
            if (picParams != null) {
                picParams.matchConstraintPercentHeight = 0.8f;
            }
        } else if (picParams != null) {
            picParams.matchConstraintPercentWidth = 0.8f;
        }
        ((LinearLayout) getView(R.id.layoutPic)).requestLayout();
        GameType gameType = GameType.COLOR_MAGIC_HAT;
        AppLockGames appLockGames = AppPreferences.instance.getAppLockGames();
        boolean isLocked = false;
        // The game counts as locked only when the lock flag is TRUE and this game's enum name is
        // in the locked list. A null preference object or null list means unlocked.
        if (appLockGames != null && Objects.equals(appLockGames.isLockGame(), Boolean.TRUE)) {
            List<String> games = appLockGames.getGames();
            isLocked = games != null && games.contains(gameType.name());
        }
        if (isLocked) {
            // When locked, the lock ad is shown and the banner is not loaded.
            showLockGameAd();
            return;
        }
        LinearLayout linearLayout2 = (LinearLayout) getView(R.id.layoutBanner);
        loadBanner(linearLayout2);
    }
    // endregion

    // region Main
    public final String readGridJson() {
        String data = null;
        try {
            // The whole asset is read into one buffer and decoded as UTF-8. On an IOException the
            // method returns null.
            InputStream inputStream = getAssets().open("Grid/Magic_Canvas_grid.json");
            byte[] buffer = new byte[inputStream.available()];
            inputStream.read(buffer);
            inputStream.close();
            data = new String(buffer, Charsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
        }

        return data;
    }

    public final String pickRandomGrid() {
        String grid = null;
        try {
            String jsonName = readGridJson();
            if (jsonName != null) {
                // The asset holds a root object whose "Grid" array has one picture object per
                // element. One element, chosen by Random.nextInt(count) in the range 0 to count-1,
                // is returned as JSON text.
                JSONObject jsonRoot = new JSONObject(jsonName);
                JSONArray jsonArray = jsonRoot.getJSONArray("Grid");
                int count = jsonArray.length();
                Random rand = new Random();
                grid = jsonArray.getJSONObject(rand.nextInt(count) + 1 - 1).toString();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure returns an empty string, and the caller's JSONObject constructor
            // then fails on it.
            grid = "";
        }

        return grid;
    }

    public final void loadGrid() {
        questionIndex = 0;
        try {
            String grid = pickRandomGrid();
            // A null grid becomes "". Parsing "" throws JSONException, which is caught below and
            // leaves listGrid empty.
            JSONObject jsonRoot = new JSONObject(grid == null ? "" : grid);
            if(!listGrid.isEmpty()) {
                // Calling removeAll with the list itself empties it, so the cells of the previous
                // picture are discarded.
                listGrid.removeAll(listGrid);
            }

            // reads cells until a "row" key is missing
            for(int i = 0; i < jsonRoot.length(); ++i){
                // jsonRoot.length() counts keys, which is three per cell, so the loop runs past
                // the last cell. For example, with 2 cells there are 6 keys: i=0 and i=1 read
                // cells, and at i=2 getInt throws and the catch ends the loop. Cells must be
                // numbered from 0 with no gaps.
                listGrid.add(new ColorCell(jsonRoot.getInt("row" + i), jsonRoot.getInt("column" + i), jsonRoot.getInt("Color" + i)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // collect distinct color indexes, then shuffle them
        cells.clear();
        // This is a linear search per cell, so only the first cell of each color index adds a
        // tile. For example, colors 3, 5, 3 give tiles for 3 and 5.
        for (int i5 = 0; i5 < listGrid.size(); i5++) {
            //find color index is exists in initialized list cells
            ColorCell value = listGrid.get(i5);
            ColorCell curCell = value;
            boolean exists = false;
            for (int i6 = 0; i6 < cells.size(); i6++) {
                if ((curCell).colorIndex == cells.get(i6).colorIndex) {
                    exists = true;
                    break;
                }
            }

            if (!exists) {
                cells.add(new ColorTile(listGrid.get(i5).colorIndex, false));
            }
        }

        Collections.shuffle(cells);

        // A new grid view replaces the old one each time, and the picture is drawn on a fixed
        // 30×30 grid.
        gridView = new ColorGridView(this,null);
        gridView.setNumRows(30);
        gridView.setNumColumns(30);
        gridView.setPicture(listGrid);

        // add to draw container
        ((LinearLayout) getView(R.id.layoutPic)).removeAllViews();
        ((LinearLayout) getView(R.id.layoutPic)).addView(gridView);
    }

    public final void showQuestion() {
        // getLastIndex is size-1, so an empty cells list (-1) or a question index past the end
        // returns with the options unchanged.
        if (questionIndex > CollectionsKt.getLastIndex(cells)) {
            return;
        }
        int colorIndex = cells.get(questionIndex).colorIndex;
        answerColor = ColorPalette.colorNames.get(colorIndex);
        // The wrong answers come from every known color name except the answer, shuffled. Indexes
        // 1 and 2 of that list are used, so at least three names must remain after the answer is
        // removed.
        ArrayList<String> colorRandom = ColorResources.getColorNames();
        colorRandom.remove(answerColor);
        Collections.shuffle(colorRandom);

        List<Integer> listImageId = CollectionsKt.shuffled(ColorResources.getColorDrawables(answerColor));
        Integer object = CollectionsKt.firstOrNull(listImageId);
        // If the answer color has no drawables, resource 0 is set on the object image.
        int resourceObject = object != null ? object : 0;

        ((AppCompatImageView) getView(R.id.imageObject)).setImageResource(resourceObject);
        ArrayList<String> options = new ArrayList<>();
        options.add(answerColor);
        options.add(colorRandom.get(1));
        options.add(colorRandom.get(2));
        // The three names are shuffled so the answer's slot varies. Each option image shows the
        // name's splash, and its tag holds the name for onOptionClicked to compare.
        Collections.shuffle(options);
        ((AppCompatImageView) getView(R.id.imageOption1)).setImageResource(ColorResources.getSplashResId(options.get(0)));
        AppCompatImageView imageOption1 = (AppCompatImageView) getView(R.id.imageOption1);
        imageOption1.setTag(options.get(0));
        ((AppCompatImageView) getView(R.id.imageOption2)).setImageResource(ColorResources.getSplashResId(options.get(1)));
        AppCompatImageView imageOption2 = (AppCompatImageView) getView(R.id.imageOption2);
        imageOption2.setTag(options.get(1));
        ((AppCompatImageView) getView(R.id.imageOption3)).setImageResource(ColorResources.getSplashResId(options.get(2)));
        AppCompatImageView imageOption3 = (AppCompatImageView) getView(R.id.imageOption3);
        imageOption3.setTag(options.get(2));
    }

    /**
     * The next quest after a right answer: the hat state again (MagicHatRewardLambda).
     */
    public final void resetRound() {
        // This only restores the hat scene. questionIndex and the options are not touched here.
        resetScreen();
    }

    public final void showNextQuestion() {
        // This shows whatever cells[questionIndex] holds, so the index must already point at the
        // next question.
        showQuestion();
    }

    public final void resetScreen() {
        // Resetting this restarts animateCannon from the first option slot, at rotation -10.
        optionStep = 0;
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.random_comical);
                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                mediaPlayer.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }

        ConstraintLayout constraintLayout = (ConstraintLayout) getView(R.id.layoutQuestion);
        constraintLayout.setVisibility(View.GONE);
        AppCompatImageView appCompatImageView = (AppCompatImageView) getView(R.id.imageObject);
        appCompatImageView.setVisibility(View.GONE);
        ((FrameLayout) getView(R.id.frameLight)).clearAnimation();
        ((FrameLayout) getView(R.id.frameLight)).setBackgroundResource(R.drawable.frame_off);
        View view = getView(R.id.viewLayer);
        // viewLayer is shown by a correct answer in onOptionClicked and hidden again here.
        view.setVisibility(View.GONE);

        ConstraintLayout constraintLayout2 = (ConstraintLayout) getView(R.id.layoutFun);
        constraintLayout2.setVisibility(View.VISIBLE);

        // The hat moves up and down and its shadow zooms, both over 300 ms.
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.move_updown_low);
        loadAnimation.setDuration(300);
        ((AppCompatImageView) getView(R.id.imageHat)).startAnimation(loadAnimation);

        Animation loadAnimation2 = AnimationUtils.loadAnimation(this, R.anim.zoom_in_out_low);
        loadAnimation2.setDuration(300);
        ((AppCompatImageView) getView(R.id.imageShadow)).startAnimation(loadAnimation2);

        ImageView imageView = (AppCompatImageView) getView(R.id.imageWand);
        Drawable drawable = imageView.getDrawable();
        AnimationDrawable animationDrawable = drawable instanceof AnimationDrawable ?
                (AnimationDrawable) drawable :
                null;

        // Frame animations start only if the wand and hint images hold an AnimationDrawable; any
        // other drawable is left alone.
        if (animationDrawable != null) {
            animationDrawable.start();
        }
        ImageView imageView2 = (AppCompatImageView) getView(R.id.imageHint);
        Drawable drawable2 = imageView2.getDrawable();
        AnimationDrawable animationDrawable2 = drawable2 instanceof AnimationDrawable ?
                (AnimationDrawable) drawable2 :
                null;
        if (animationDrawable2 != null) {
            animationDrawable2.start();
        }
    }

    public static final void onOptionClicked(ColorMagicHatActivity activity, View view) {
        Object tag = view.getTag();
        // A tag of null becomes null and never equals answerColor, so an untagged view counts as
        // wrong.
        if (Objects.equals(tag != null ? tag.toString() : null, activity.answerColor)) {
            View viewLayer = activity.getView(R.id.viewLayer);
            viewLayer.setVisibility(View.VISIBLE);
            Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.zoom_out);
            loadAnimation.setDuration(600);
            view.startAnimation(loadAnimation);
            // The listener is attached after the 600 ms zoom-out starts, and the follow-up work
            // runs in WandAnimationListener.
            loadAnimation.setAnimationListener(new WandAnimationListener(activity, view));
        } else {
            try {
                if (AppPreferences.instance.isSoundOn()) {
                    Application application = AppContext.application;
                    MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.wrong);
                    mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                    mediaPlayer.start();
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }
            Animation loadAnimation2 = AnimationUtils.loadAnimation(activity, R.anim.shake);
            loadAnimation2.setDuration(500);
            // A wrong answer plays the "wrong" sound and shakes only the tapped option for 500 ms.
            view.startAnimation(loadAnimation2);
        }
    }

    public static final void animateCannon(ColorMagicHatActivity activity) {
        Animation loadAnimation = AnimationUtils.loadAnimation(activity, R.anim.expand);

        int step = activity.optionStep;
        LinearLayout linearLayout = (LinearLayout) activity.getView(R.id.layoutOption);
        // While optionStep is below the option count, the cannon top tilts and expands. The tilt
        // is -10° for step 0, 0° for step 1 and 10° for step 2 or later. For example, with 3
        // options, steps 0, 1 and 2 tilt and step 3 takes the else branch.
        if (step < linearLayout.getChildCount()) {
            float rotation = 0f;
            int currentStep = activity.optionStep;
            if (currentStep == 0) {
                rotation = - 10.0f;
                ConstraintLayout constraintLayout = (ConstraintLayout) activity.getView(R.id.layoutCannonTop);
                constraintLayout.setRotation(rotation);
            } else if (currentStep == 1) {
                ConstraintLayout constraintLayout2 = (ConstraintLayout) activity.getView(R.id.layoutCannonTop);
                constraintLayout2.setRotation(rotation);
            } else {
                rotation = 10.0f;
                ConstraintLayout constraintLayout3 = (ConstraintLayout) activity.getView(R.id.layoutCannonTop);
                constraintLayout3.setRotation(rotation);
            }
            ((ConstraintLayout) activity.getView(R.id.layoutCannonTop)).startAnimation(loadAnimation);
        } else {
            try {
                if (AppPreferences.instance.isSoundOn()) {
                    Application application = AppContext.application;
                    MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.chose_the_right_color);
                    mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                    mediaPlayer.start();
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }
            AppCompatImageView appCompatImageView = (AppCompatImageView) activity.getView(R.id.imageOption1);
            // The three option images are enabled for answering.
            appCompatImageView.setEnabled(true);
            AppCompatImageView appCompatImageView2 = (AppCompatImageView) activity.getView(R.id.imageOption2);
            appCompatImageView2.setEnabled(true);
            AppCompatImageView appCompatImageView3 = (AppCompatImageView) activity.getView(R.id.imageOption3);
            appCompatImageView3.setEnabled(true);

            // The cannon slides 1500 px down over 1000 ms, and CannonHideListener runs as this
            // slide plays.
            TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, 1500.0f);
            translateAnimation.setDuration(1000);
            ((ConstraintLayout) activity.getView(R.id.layoutCannon)).startAnimation(translateAnimation);
            translateAnimation.setAnimationListener(new CannonHideListener(activity));
        }
        // This is set on the expand animation in both branches, but that animation is started only
        // in the first branch.
        loadAnimation.setAnimationListener(new OptionRevealListener(activity));
    }
    // endregion

    // region Utils
    public View getView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        // A null from findViewById is stored, but get then returns null, so the lookup is simply
        // repeated on the next call.
        View view = (View) viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            viewCache.put(id, view);
        }
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Only request code 1 with RESULT_OK starts a new round. It uses the same order as
        // initData: hat scene, then a new picture, then its first question.
        if(resultCode == RESULT_OK)
        {
            switch(requestCode)
            {
                case 1:
                {
                    resetScreen();
                    loadGrid();
                    showQuestion();
                    break;
                }

                default:
                    break;
            }
        }
    }
    // endregion
}
