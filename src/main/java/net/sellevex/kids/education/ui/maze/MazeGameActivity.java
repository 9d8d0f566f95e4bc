/*
 * Runs one maze level at a time from a list of 30 drawable names, maze_1 to maze_30. loadData
 * fills that list and reads the starting index from the intent. initViews sizes the maze from the
 * screen height, adds a hint arrow and a MazeView to the maze container and loads the first
 * picture, so the list has to be filled before initViews runs. loadMazePicture scales the chosen
 * drawable to the maze size and hands it to MazeView along with a one-based level. When a finished
 * level reports success through onActivityResult, the index moves on, the next picture loads and
 * the mistake smileys are reset.
 */
package net.sellevex.kids.education.ui.maze;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.functions.Function1;

import app.core.AppContext;

import app.util.AndroidUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.learn.model.GameType;
import ads.AdsConfig;

import kotlin.collections.CollectionsKt;

import app.ads.base.BaseAdActivity;

import listener.ClickHandler;

import app.audio.SoundPlayer2;

import kotlin.Unit;

import maze.MazeGameListener;
import maze.MazeView;
import maze.MazePoint;

import net.sellevex.kids.vietnames.R;

public final class MazeGameActivity extends BaseAdActivity {

    /**
     * Drawable names in play order; position indexes into this list.
     */
    public ArrayList<String> listPicture = new ArrayList<>();
    public ImageView hintArrow;
    public ValueAnimator hintAnimator;
    public int mazeWidth;
    public int screenHeight;
    /**
     * Zero-based index into listPicture; the default 1 means maze_2 when no position extra is
     * given.
     */
    public int position = 1;
    public int mistakeCount = 0;
    public boolean isSolved;

    public MazeView mazeView;

    public MediaPlayer mediaPlayer;

    /**
     * Keyed by view id; filled lazily by getCachedView.
     */
    public LinkedHashMap viewCache = new LinkedHashMap<>();

    public final int layoutId;

    public static final int DEFAULT_INDEX = 0;

    @Override
    public final void loadData() {
        if (getIntent().getExtras() != null) {
            getIntent().getExtras().getString("picture_name");
        }
        if (getIntent().getExtras() != null) {
            // Bundle.getInt returns 0 when the key is absent, so extras without "position" start
            // at maze_1.
            position = getIntent().getExtras().getInt("position");
        }

        listPicture.clear();
        // i runs from 1 to 30, giving 30 names at indices 0 to 29.
        for (int i = 1; i < 31; i++) {
            listPicture.add("maze_" + i);
        }
    }

    @Override
    public final void initViews() {
        super.initViews();
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        screenHeight = metrics.heightPixels;
        // The maze is 1.48 times as wide as the screen is high; a 1080-pixel screen height gives a
        // width of 1598 (1598.4 truncated).
        mazeWidth = (int) (screenHeight * 1.48F);

        hintArrow = new ImageView(getApplicationContext());
        // The arrow is a square 15% of the screen height, so 162 pixels on a 1080-pixel screen.
        int size = (int) (0.15F * screenHeight);
        hintArrow.setLayoutParams(new RelativeLayout.LayoutParams(size, size));
        hintArrow.setImageResource(R.drawable.hint_arrow);
        ((ConstraintLayout) getCachedView(R.id.layoutMaze)).addView(hintArrow);

        mazeView = new MazeView(this);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(mazeWidth, screenHeight);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        mazeView.setLayoutParams(params);
        ((ConstraintLayout) getCachedView(R.id.layoutMaze)).addView(mazeView);

        // Game events from MazeView go to a MazeGameListener that holds this activity.
        mazeView.setOnGameListener(new MazeGameListener(this));

        // Must come after mazeView is created, because loadMazePicture only configures the maze
        // when mazeView is non-null.
        loadMazePicture();
    }

    public final void loadMazePicture() {
        SoundPlayer2.Companion.play(R.raw.maze_find_way, null);
        // When position is beyond the bound given by CollectionsKt.getLastIndex, play restarts at index 0.
        if (position > CollectionsKt.getLastIndex(listPicture)) {
            position = 0;
        }
        // After the wrap above, position is between 0 and 29; position 29 picks maze_30.
        String pictureName = listPicture.get(position);
        int resourceImage = 0;
        try {
            // getIdentifier returns 0 when no drawable has this name; decodeResource then returns
            // null and the check below throws NullPointerException.
            resourceImage = AppContext.application.getResources().getIdentifier(pictureName, "drawable", AppContext.application.getPackageName());
        } catch (Exception ignored) {
        }
        Bitmap bitmap = BitmapFactory.decodeResource(AppContext.application.getResources(), resourceImage);
        Intrinsics.checkNotNullExpressionValue(bitmap, "decodeResource(AppResour\u2026resources, resourceImage)");
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        int newWidth = mazeWidth;
        int newHeight = screenHeight;

        // calculate the scale
        float scaleWidth = ((float) newWidth) / width;
        // Width and height scale independently, so the picture is stretched to the maze box rather
        // than keeping its own aspect ratio; an 800x540 source on a 1598x1080 box scales by about
        // 1.9975 and exactly 2.0.
        float scaleHeight = ((float) newHeight) / height;

        // createa matrix for the manipulation
        Matrix matrix = new Matrix();
        // resize the bit map
        matrix.postScale(scaleWidth, scaleHeight);

        // recreate the new Bitmap
        Bitmap resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, false);
        bitmap.recycle();
        Intrinsics.checkNotNullExpressionValue(resizedBitmap, "resizedBitmap");
        if (mazeView != null) {
            // MazeView gets a one-based level, so index 0 is level 1.
            int level = position + 1;
            mazeView.bitmap = resizedBitmap;
            mazeView.level = level;
            // initMaze runs after both bitmap and level are set, since it is the step that uses
            // them.
            mazeView.initMaze();
            // Skipped when the maze has no size yet, leaving the start position unreported.
            if (mazeView.mazeSize > 0) {
                int left = (int) mazeView.currentX;
                int top = (int) mazeView.currentY;
                int cell = mazeView.mazeSize / 8;
                new Rect(left, top, cell + left, cell + top);
                // Hands the maze's current coordinates to the listener as a move, so the start
                // point is reported through the same onMove path as a player move.
                MazePoint point = new MazePoint(mazeView.currentX, mazeView.currentY);
                MazeView.OnGameListener gameListener = mazeView.gameListener;
                if (gameListener != null) {
                    gameListener.onMove(point);
                }
            }
        }

        // An ad is shown only when ads are enabled for the maze game and the index is above 10,
        // that is from maze_12 on.
        if (AdsConfig.isEnabled(GameType.GAME_MAZE) && position > 10) {
            showAd();
        }

        // The hand image is hidden for each new level while the hint arrow is reset and shown on
        // top.
        getCachedView(R.id.imageHand).setVisibility(View.INVISIBLE);
        getCachedView(R.id.imageHand).bringToFront();
        if (hintArrow != null) {
            hintArrow.clearAnimation();
        }
        if (hintArrow != null) {
            hintArrow.setVisibility(View.VISIBLE);
        }
        if (hintArrow != null) {
            hintArrow.bringToFront();
        }
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void initListeners() {
        AndroidUtils.applyClickEffect((AppCompatImageView) getCachedView(R.id.imageBack));
        // Back is routed through onBackPressed, so any back handling in the base classes still
        // applies.
        AndroidUtils.setOnClick((AppCompatImageView) getCachedView(R.id.imageBack), new BackClick());

        AndroidUtils.applyClickEffect((AppCompatImageView) getCachedView(R.id.imageHint));
        ((AppCompatImageView) getCachedView(R.id.imageHint)).setOnClickListener(new ClickHandler(4, this));
    }

    final class BackClick extends Lambda implements Function1 {
        BackClick() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            MazeGameActivity.this.onBackPressed();
            // Function1 must return a value, so the click returns Unit.
            return Unit.INSTANCE;
        }
    }

    // Looks up a view by id, remembering it for later calls.
    public final View getCachedView(int viewId) {
        LinkedHashMap cache = this.viewCache;
        Object obj = cache.get(viewId);
        // A null result from findViewById is not stored, so a missing view is looked up again on
        // every call.
        if (obj == null) {
            View view = this.findViewById(viewId);
            if (view != null) {
                cache.put(viewId, view);
                obj = view;
            } else {
                obj = null;
            }
        }
        return (View) obj;
    }

    public MazeGameActivity() {
        super();
        // getLayoutId returns this value, which is set once at construction.
        layoutId = R.layout.activity_maze_game;
        // The move sound player is created with the application context at construction and
        // released in onDestroy.
        mediaPlayer = MediaPlayer.create(AppContext.application, R.raw.maze_move);
    }

    @Override
    public void onDestroy() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            // Cleared after release so the player is never used or released twice.
            mediaPlayer = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or failed results leave the level unchanged.
        if (resultCode != Activity.RESULT_OK) {
            return;
        }
        // Request code 1 marks a returning level screen; on success the next maze loads, and
        // loadMazePicture wraps index 30 back to 0.
        if (requestCode == 1) {
            position++;
            loadMazePicture();
            // Mistakes and the three smiley images are reset only after the new level has loaded.
            mistakeCount = 0;
            ((AppCompatImageView) getCachedView(R.id.imageSmiley1)).setImageResource(R.drawable.smiley_0);
            ((AppCompatImageView) getCachedView(R.id.imageSmiley2)).setImageResource(R.drawable.smiley_0);
            ((AppCompatImageView) getCachedView(R.id.imageSmiley3)).setImageResource(R.drawable.smiley_0);
        }
    }

}
