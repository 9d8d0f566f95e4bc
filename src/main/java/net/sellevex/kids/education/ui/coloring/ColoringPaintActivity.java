/*
 * Hosts a coloring or tracing page: it reads the picture name, picture list and category from the
 * launching intent, adds the tools and color menu fragments, and loads the picture into a
 * ColoringController bound to the PhotoView. Picture loading is deferred with post, so the
 * controller is built after the current initialization work finishes. The controller then owns the
 * working bitmaps. The activity keeps the current color and pencil size in public fields that the
 * tool, color and size handlers update. Touching the picture plays a Lottie burst and a random
 * sound and slides the pencil-size panel away, and picking a color slides it back. Back and the
 * exit tool both go through a confirmation popup before the activity closes.
 */
package net.sellevex.kids.education.ui.coloring;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.view.animation.BounceInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.main.coloring.flood.FillOperation;
import app.coloring.ColoringController;
import app.core.AppContext;
import app.audio.SoundPlayer2;
import app.ads.base.BaseAdActivity;
import app.color.ViewVisibilityListener;
import app.learn.model.ActivityCategory;
import app.learn.model.GameType;
import app.prefs.AppPreferences;
import app.coloring.actions.ColorMenuFragment;
import app.coloring.actions.ColorPickHandler;
import app.coloring.actions.ColoringToolsFragment;
import app.coloring.actions.PencilLayoutShifter;
import app.coloring.actions.PopupDialogFragment;
import app.coloring.actions.ToolClickHandler;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sellevex.coloringbook.photoview.PhotoView;
import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
import kotlin.ranges.RangesKt;
import app.audio.CompletionListener;
import unnamed.ColoringNavListener;

/**
 * Views are fetched through findCachedView. Handler classes are given this instance and reach back
 * into its public fields and methods, so those fields are the state shared by the activity, its
 * fragments and its listeners.
 */
public final class ColoringPaintActivity extends BaseAdActivity {
    public static final int INITIAL_STATE = 0;
    public final int layoutId = R.layout.activity_coloring_paint;
    /**
     * Ordered picture names, used only in tracing mode to decide whether the previous and next
     * arrows show. The list_picture extra replaces it when present.
     */
    public ArrayList<String> pictureList = new ArrayList();
    /**
     * Drawable resource name of the current picture, also parsed for the letter or number to speak
     * in tracing modes. It stays null if the intent lacks col_picture_name and is then treated as
     * an empty string.
     */
    public String pictureName;
    /**
     * Default used when the intent has no GameType under key_game_type. Its enum name is matched
     * against the locked-games list.
     */
    public GameType gameType = GameType.GAME_COLORING_BOOK;
    public ActivityCategory coloringType;
    /**
     * Created inside the runnable posted by loadPicture, so it is null until that runs. Every use
     * below checks it for null.
     */
    public ColoringController paintEngine;
    public ColorMenuFragment colorFragment;
    public ColoringToolsFragment toolsFragment;
    public Bitmap pictureBitmap;
    /**
     * Current fill color as an ARGB int. It starts at the c1_red1 resource color.
     */
    public int paintColor;
    /**
     * Lazily created map from a view id to the View found for it.
     */
    public HashMap viewCache;
    /**
     * Read from the is_lock_game extra. It decides whether the lock-game ad is shown when this
     * game is on the locked list.
     */
    public boolean isLockedGame;
    /**
     * Stroke width handed to the controller when it is created. The size buttons set 15, 25 or 40,
     * so this default of 25 matches the medium button.
     */
    public float pencilSize = 25.0f;

    public ColoringPaintActivity() {
        // Reads the color through AppContext.application, so that application reference must be
        // set before this activity is constructed.
        this.paintColor = ContextCompat.getColor(AppContext.application, R.color.c1_red1);
    }

    @Override
    public void initData() {
        super.initData();
        ((FrameLayout) this.findCachedView(R.id.layoutMenuTools)).setBackgroundColor(this.paintColor);

        try {
            Integer type;
            ActivityCategory coloringType = this.coloringType;
            if (coloringType != null) {
                type = coloringType.code;
            } else {
                type = null;
            }

            Bundle bundle = new Bundle();
            // A null category sends code 0 to the tools fragment under key_coloring_type.
            bundle.putInt("key_coloring_type", type != null ? type.intValue() : 0);
            ColoringToolsFragment fragment = new ColoringToolsFragment();
            fragment.setArguments(bundle);
            // Stored before the commit, so toolsFragment is set even if the transaction throws and
            // the exception is swallowed below.
            this.toolsFragment = fragment;

            FragmentManager fm = this.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.layoutMenuTools, fragment, null);
            transaction.commit();
        } catch (Exception e) {
        }

        ColoringToolsFragment toolsFragment = this.toolsFragment;
        if (toolsFragment != null) {
            // ToolClickHandler is given this activity, so tool actions can call back into it.
            toolsFragment.toolListener = new ToolClickHandler(this);
        }

        FrameLayout menuColor = (FrameLayout) this.findCachedView(R.id.layoutMenuColor);
        menuColor.setBackgroundColor(ContextCompat.getColor(AppContext.application, R.color.c1_red1));
        // Deferred to the panel's message queue, so the shifter runs after the current
        // initialization pass rather than during it.
        this.findCachedView(R.id.layoutPencilSize).post(new PencilLayoutShifter(this));

        try {
            ColorMenuFragment fragment = this.colorFragment = new ColorMenuFragment();
            FragmentManager fm = this.getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.add(R.id.layoutMenuColor, fragment, null);
            transaction.commit();
        } catch (Exception e) {
        }

        ColorMenuFragment colorFragment = this.colorFragment;
        if (colorFragment != null) {
            colorFragment.colorListener = new ColorPickHandler(this);
        }

        // The picture is loaded before the arrows are configured, but the controller itself only
        // appears once the runnable posted inside loadPicture has run.
        this.loadPicture();
        if (this.isTracingMode()) {
            // indexOf returns -1 when the name is not in the list. With three names, position 0
            // hides the previous arrow and shows next, and position 2 does the reverse. Visibility
            // 0 is VISIBLE and 8 is GONE.
            int pos = CollectionsKt.indexOf(this.pictureList, this.pictureName);
            ImageView imagePre = (AppCompatImageView) this.findCachedView(R.id.imagePre);
            imagePre.setVisibility(pos > 0 ? 0 : 8);
            ImageView imageNext = (AppCompatImageView) this.findCachedView(R.id.imageNext);
            // For an empty list getLastIndex is -1, so even a missing name (position -1) hides the
            // next arrow.
            imageNext.setVisibility(pos < CollectionsKt.getLastIndex(this.pictureList) ? 0 : 8);
        } else {
            // Outside tracing mode both arrows are hidden, though their click listeners are still
            // attached below.
            ImageView imagePre = (AppCompatImageView) this.findCachedView(R.id.imagePre);
            imagePre.setVisibility(8);
            ImageView imageNext = (AppCompatImageView) this.findCachedView(R.id.imageNext);
            imageNext.setVisibility(8);
        }

        AppCompatImageView navButton = (AppCompatImageView) this.findCachedView(R.id.imageNext);
        AndroidUtils.addPressEffect(navButton, 0.0F, 0L, 3);
        ((AppCompatImageView) this.findCachedView(R.id.imageNext)).setOnClickListener(new ColoringNavListener(0, this));
        navButton = (AppCompatImageView) this.findCachedView(R.id.imagePre);
        AndroidUtils.addPressEffect(navButton, 0.0F, 0L, 3);
        ((AppCompatImageView) this.findCachedView(R.id.imagePre)).setOnClickListener(new ColoringNavListener(1, this));

        GameType currentGame = this.gameType;
        AppLockGames lockGames = AppPreferences.instance.getAppLockGames();
        boolean isLocked = true;
        List<String> games;
        // The game counts as locked only when all of these hold: lock settings exist, isLockGame
        // is TRUE, the game list exists, and the list contains this GameType's enum name. A null
        // at any step leaves it unlocked.
        if (lockGames == null || !Boolean.TRUE.equals(lockGames.isLockGame()) || (games = lockGames.getGames()) == null
                || !games.contains(currentGame.name())) {
            isLocked = false;
        }

        // A locked game shows the lock-game ad only when the intent asked for it, and it never
        // loads the banner. An unlocked game always loads the banner.
        if (isLocked) {
            if (this.isLockedGame) {
                this.showLockGameAd();
            }
        } else {
            LinearLayout layoutBanner = (LinearLayout) this.findCachedView(R.id.layoutBanner);
            this.loadBanner(layoutBanner);
        }
    }

    /**
     * Speaks the letter or number for tracing pictures and decodes the drawable named by
     * pictureName. It then builds two filled variants of that bitmap and schedules the
     * controller's creation on the PhotoView's queue.
     */
    public final void loadPicture() {
        ActivityCategory type = this.coloringType;
        if (type == ActivityCategory.TRACING_ALPHA || type == ActivityCategory.TRACING_ALPHA_CAPS) {
            String name = this.pictureName;
            if (name == null) {
                name = "";
            }

            // For example, tracing_alpha_b_caps becomes b. Both the prefix and the _caps suffix
            // are removed, matching case exactly.
            String letter = StringsKt.replace(StringsKt.replace(name, "tracing_alpha_", "", false), "_caps", "", false);
            SoundPlayer2.companion.playAlphabet(letter, null);
        } else if (type == ActivityCategory.TRACING_NUMBER) {
            String name = this.pictureName;
            if (name == null) {
                name = "";
            }

            // tracing_number_7 yields 7. If the remaining text is not an integer, the result is
            // null and no sound plays.
            Integer number = StringsKt.toIntOrNull(StringsKt.replace(name, "tracing_number_", "", false));
            if (number != null) {
                int value = number.intValue();
                SoundPlayer2.Companion.playNumber$default(SoundPlayer2.companion, value, null, 2);
            }
        }

        String imageName = this.pictureName;
        if (imageName == null) {
            imageName = "";
        }

        int resourceImage = 0;
        try {
            Application application = AppContext.application;
            Resources resources = application.getResources();
            // getIdentifier returns 0 when no drawable has this name, and the catch also falls
            // back to 0.
            resourceImage = resources.getIdentifier(imageName, "drawable", AppContext.application.getPackageName());
        } catch (Exception e) {
            resourceImage = 0;
        }

        Bitmap bitmap = BitmapFactory.decodeResource(AppContext.application.getResources(), resourceImage);
        // Two derived bitmaps are made from the same source, with arguments -1 and 0. The first is
        // the one the controller is first updated with; the second is passed to its constructor
        // alongside it.
        final Bitmap bitmapBinary = (new FillOperation(bitmap, -1)).apply();
        final Bitmap bitmapTransparent = (new FillOperation(bitmap, 0)).apply();
        // The unmodified decode is kept for tracing mode, where applyPaintColor shows it as the
        // background.
        this.pictureBitmap = bitmap;
        PhotoView imagePhoto = (PhotoView) this.findCachedView(R.id.imagePhoto);

        // Because the controller is built inside post, code that runs right after loadPicture
        // still sees paintEngine as null.
        imagePhoto.post(new Runnable() {
            @Override
            public final void run() {
                ColoringPaintActivity activity = ColoringPaintActivity.this;
                PhotoView photoView = (PhotoView) activity.findCachedView(R.id.imagePhoto);
                activity.paintEngine = new ColoringController(photoView, bitmapBinary, bitmapTransparent);
                ColoringController controller = activity.paintEngine;
                if (controller != null) {
                    // Carries over a size that was chosen before the controller existed.
                    controller.strokeWidth = activity.pencilSize;
                }

                if (controller != null) {
                    controller.updateBitmap(bitmapBinary, true);
                }

                controller = activity.paintEngine;
                if (controller != null) {
                    controller.setFillColor(activity.paintColor);
                }

                controller = activity.paintEngine;
                if (controller != null) {
                    // Shows a touch animation at the touch point and plays a random sound
                    final class TouchHandler extends Lambda<Unit> implements Function1<MotionEvent, Unit> {
                        /**
                         * Arity 1 for the Kotlin Lambda base, matching the single MotionEvent
                         * parameter.
                         */
                        TouchHandler() {
                            super(1);
                        }

                        @Override
                        public Unit invoke(MotionEvent event) {
                            ColoringPaintActivity activity = ColoringPaintActivity.this;
                            View lottie = (LottieAnimationView) activity.findCachedView(R.id.lottieView);
                            int rawX = (int) event.getRawX();
                            ImageView lottieForWidth = (LottieAnimationView) activity.findCachedView(R.id.lottieView);
                            // The animation is placed so its right edge sits at the touch's raw x
                            // and it is centred vertically on raw y. For example, a 200 by 200
                            // view touched at (500, 800) gets margins left 300 and top 700.
                            Integer left = rawX - lottieForWidth.getWidth();
                            int rawY = (int) event.getRawY();
                            ImageView lottieForHeight = (LottieAnimationView) activity.findCachedView(R.id.lottieView);
                            Integer top = rawY - lottieForHeight.getHeight() / 2;
                            ViewGroup.LayoutParams layoutParams = lottie.getLayoutParams();
                            // Margins can only be set when the parent supplies margin layout
                            // params. Otherwise the view keeps its old position but still
                            // animates.
                            ViewGroup.MarginLayoutParams params = layoutParams instanceof ViewGroup.MarginLayoutParams
                                    ? (ViewGroup.MarginLayoutParams) layoutParams : null;
                            if (params != null) {
                                // left and top are never null here, so only the right and bottom
                                // margins keep their existing values.
                                int leftMargin = left != null ? left.intValue() : params.leftMargin;
                                int topMargin = top != null ? top.intValue() : params.topMargin;
                                int rightMargin = params.rightMargin;
                                params.setMargins(leftMargin, topMargin, rightMargin, params.bottomMargin);
                                lottie.setLayoutParams(params);
                            }

                            LottieAnimationView lottieBox = (LottieAnimationView) activity.findCachedView(R.id.lottieView);
                            try {
                                // Picks from the inclusive range 1..4. Values 1 and 2 select the
                                // touch animation of the same number, 4 selects the star, and 3
                                // falls to the default anim_touch_3.
                                int animIndex = RangesKt.random(new IntRange(1, 4), Random.Default);
                                String animation;
                                switch (animIndex) {
                                    case 1:
                                        animation = "lottie/anim_touch_1.json";
                                        break;
                                    case 2:
                                        animation = "lottie/anim_touch_2.json";
                                        break;
                                    case 4:
                                        animation = "lottie/anim_star.json";
                                        break;
                                    default:
                                        animation = "lottie/anim_touch_3.json";
                                        break;
                                }
                                lottieBox.setVisibility(0);
                                lottieBox.setAnimation(animation);
                                // Old listeners are removed first, so repeated touches do not
                                // stack ViewVisibilityListener instances on the same view.
                                lottieBox.removeAllAnimatorListeners();
                                lottieBox.addAnimatorListener(new ViewVisibilityListener(lottieBox));
                                lottieBox.playAnimation();
                            } catch (Exception e) {
                            }

                            int sound;
                            // The inclusive range 0..21 gives 22 outcomes. Values 1 to 20 select
                            // the matching colortouch sound, while 0 and 21 both play
                            // colortouch_default, so the default comes up twice as often as any
                            // single numbered sound.
                            switch (RangesKt.random(new IntRange(0, 21), Random.Default)) {
                                case 1:
                                    sound = R.raw.colortouch_1;
                                    break;
                                case 2:
                                    sound = R.raw.colortouch_2;
                                    break;
                                case 3:
                                    sound = R.raw.colortouch_3;
                                    break;
                                case 4:
                                    sound = R.raw.colortouch_4;
                                    break;
                                case 5:
                                    sound = R.raw.colortouch_5;
                                    break;
                                case 6:
                                    sound = R.raw.colortouch_6;
                                    break;
                                case 7:
                                    sound = R.raw.colortouch_7;
                                    break;
                                case 8:
                                    sound = R.raw.colortouch_8;
                                    break;
                                case 9:
                                    sound = R.raw.colortouch_9;
                                    break;
                                case 10:
                                    sound = R.raw.colortouch_10;
                                    break;
                                case 11:
                                    sound = R.raw.colortouch_11;
                                    break;
                                case 12:
                                    sound = R.raw.colortouch_12;
                                    break;
                                case 13:
                                    sound = R.raw.colortouch_13;
                                    break;
                                case 14:
                                    sound = R.raw.colortouch_14;
                                    break;
                                case 15:
                                    sound = R.raw.colortouch_15;
                                    break;
                                case 16:
                                    sound = R.raw.colortouch_16;
                                    break;
                                case 17:
                                    sound = R.raw.colortouch_17;
                                    break;
                                case 18:
                                    sound = R.raw.colortouch_18;
                                    break;
                                case 19:
                                    sound = R.raw.colortouch_19;
                                    break;
                                case 20:
                                    sound = R.raw.colortouch_20;
                                    break;
                                default:
                                    sound = R.raw.colortouch_default;
                                    break;
                            }

                            try {
                                if (AppPreferences.instance.isSoundOn()) {
                                    Application application = AppContext.application;
                                    // A new MediaPlayer is created for each touch and started only
                                    // when sound is enabled. Failures in create or start are
                                    // logged and otherwise ignored.
                                    MediaPlayer player = MediaPlayer.create(application, sound);
                                    player.setOnCompletionListener(new CompletionListener(null));
                                    player.start();
                                }
                            } catch (Exception e) {
                                try {
                                    Log.e("playMediaFile Error", e.toString());
                                } catch (Exception ignored) {
                                }
                            }

                            // Each touch slides the pencil-size panel out of view, and
                            // applyPaintColor slides it back.
                            ColoringPaintActivity.this.animatePencilLayout(false);
                            return Unit.INSTANCE;
                        }
                    }
                    controller.touchCallback = new TouchHandler();
                }

                // In tracing mode the color is applied at once, so the tracing background appears
                // without waiting for a color pick.
                if (activity.isTracingMode()) {
                    ColoringPaintActivity.applyPaintColor(activity, activity.paintColor);
                }
            }
        });
    }

    /**
     * Runs when a color is picked. It sets the controller's fill color and draw mode, refreshes
     * the background image, merges the outline layer onto the working bitmap and brings back the
     * pencil-size panel. Steps that need the controller are skipped while paintEngine is null, but
     * the tracing background and the panel animation still run.
     */
    public static final void applyPaintColor(ColoringPaintActivity activity, int color) {
        ColoringController controller = activity.paintEngine;
        if (controller != null) {
            controller.fillColor = color;
            // Pure black is shifted to a near-black value
            if (color == -16777216) {
                // -16777216 ^ 1 gives -16777215. Only the lowest blue bit changes, so the color
                // stays opaque.
                controller.fillColor = color ^ 1;
            }
        }

        if (controller != null) {
            // Switches to canvas drawing after every color pick.
            controller.setMode(ColoringController.Mode.DRAW_CANVAS);
        }

        if (activity.isTracingMode()) {
            AppCompatImageView background = (AppCompatImageView) activity.findCachedView(R.id.imageBackground);
            // Tracing uses the original decoded picture as the backdrop.
            background.setImageBitmap(activity.pictureBitmap);
            ImageView backgroundView = (AppCompatImageView) activity.findCachedView(R.id.imageBackground);
            backgroundView.setVisibility(0);
        } else {
            controller = activity.paintEngine;
            if (controller != null) {
                Bitmap binary = controller.binaryBitmap;
                if (binary != null) {
                    ((PhotoView) activity.findCachedView(R.id.imagePhoto)).setImageBitmap(binary);
                    View photoView = (PhotoView) activity.findCachedView(R.id.imagePhoto);
                    // Bitmap.createBitmap throws for a zero width or height, so this needs the
                    // PhotoView to have been laid out already.
                    Bitmap snapshot = Bitmap.createBitmap(photoView.getWidth(), photoView.getHeight(), Bitmap.Config.ARGB_8888);
                    photoView.draw(new Canvas(snapshot));
                    if (snapshot != null) {
                        AppCompatImageView background = (AppCompatImageView) activity.findCachedView(R.id.imageBackground);
                        background.setImageBitmap((new FillOperation(snapshot, 0)).apply());
                        ImageView backgroundView = (AppCompatImageView) activity.findCachedView(R.id.imageBackground);
                        backgroundView.setVisibility(0);
                    }
                }
            }
        }

        controller = activity.paintEngine;
        if (controller != null) {
            Bitmap bitmap = controller.bitmap;
            if (bitmap != null) {
                Bitmap bitmapBinary = controller.binaryBitmap;
                if (bitmapBinary != null) {
                    // The merged bitmap has the working bitmap's size and config. The working
                    // bitmap is drawn first and the outline layer second, so with a null Paint the
                    // opaque outline pixels cover the colors beneath them.
                    Bitmap bmOverlay = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
                    Canvas canvas = new Canvas(bmOverlay);
                    canvas.drawBitmap(bitmap, 0.0F, 0.0F, null);
                    canvas.drawBitmap(bitmapBinary, 0.0F, 0.0F, null);
                    ColoringController current = activity.paintEngine;
                    if (current != null) {
                        // Replaces the controller's bitmap with the merged copy. It passes false,
                        // where loadPicture passed true.
                        current.updateBitmap(bmOverlay, false);
                    }
                }
            }
        }

        // Slides the pencil panel back into view after every color pick.
        activity.animatePencilLayout(true);
    }

    /**
     * Used by both Back and the exit tool. Confirming calls exitScreen, which reaches the base
     * class's back handling directly.
     */
    public final void showExitDialog() {
        PopupDialogFragment dialog = new PopupDialogFragment(R.drawable.img_exit, R.string.sure_to_exit);
        FragmentManager fm = this.getSupportFragmentManager();
        dialog.show(fm, null);
        final class ExitConfirmHandler extends Lambda<Unit> implements Function1<Unit, Unit> {
            ExitConfirmHandler() {
                super(1);
            }

            @Override
            public Unit invoke(Unit it) {
                ColoringPaintActivity.exitScreen(ColoringPaintActivity.this);
                return Unit.INSTANCE;
            }
        }
        dialog.confirmListener = new ExitConfirmHandler();
    }

    /**
     * Goes to superOnBackPressed rather than onBackPressed, because the override would only open
     * the popup again and never close the screen.
     */
    public static final void exitScreen(ColoringPaintActivity activity) {
        activity.superOnBackPressed();
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    /**
     * Copies the launch extras into fields that initData and loadPicture read, so it must run
     * before them. Each value is taken only when present and, for the enums, of the expected type;
     * missing values leave the field defaults in place.
     */
    @Override
    public void initViews() {
        Intent intent = this.getIntent();
        Bundle extras = intent.getExtras();
        if (extras != null) {
            String name = extras.getString("col_picture_name");
            if (name != null) {
                this.pictureName = name;
            }
        }

        intent = this.getIntent();
        extras = intent.getExtras();
        if (extras != null) {
            Serializable list = extras.getSerializable("list_picture");
            if (list != null) {
                // The serializable extra is cast to ArrayList without any check of its element
                // type.
                this.pictureList = (ArrayList) list;
            }
        }

        intent = this.getIntent();
        extras = intent.getExtras();
        Object value;
        if (extras != null) {
            value = extras.get("key_coloring_type");
            if (value != null && value instanceof ActivityCategory) {
                this.coloringType = (ActivityCategory) value;
            }
        }

        intent = this.getIntent();
        extras = intent.getExtras();
        if (extras != null) {
            value = extras.get("key_game_type");
            if (value != null && value instanceof GameType) {
                this.gameType = (GameType) value;
            }
        }

        intent = this.getIntent();
        extras = intent.getExtras();
        if (extras != null) {
            // getBoolean gives false when the key is missing.
            this.isLockedGame = extras.getBoolean("is_lock_game");
        }
    }

    /**
     * The three size buttons get listeners with indexes 0, 1 and 2, which PencilSizeListener turns
     * into stroke widths 15, 25 and 40.
     */
    @Override
    public void initObservers() {
        ((AppCompatImageView) this.findCachedView(R.id.imageSizeSmall)).setOnClickListener(new PencilSizeListener(0, this));
        ((AppCompatImageView) this.findCachedView(R.id.imageSizeMedium)).setOnClickListener(new PencilSizeListener(1, this));
        ((AppCompatImageView) this.findCachedView(R.id.imageSizeBig)).setOnClickListener(new PencilSizeListener(2, this));
    }

    // Caches view lookups by id
    public View findCachedView(int id) {
        // If findViewById returns null, that null is stored. Since get then returns null as well,
        // the lookup is simply repeated next time.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    /**
     * Tracing mode covers the three tracing categories. A null category counts as coloring.
     */
    public final boolean isTracingMode() {
        ActivityCategory type = this.coloringType;
        return type == ActivityCategory.TRACING_ALPHA || type == ActivityCategory.TRACING_ALPHA_CAPS || type == ActivityCategory.TRACING_NUMBER;
    }

    /**
     * Slides the pencil-size panel along x over 300 ms with a bounce. Showing makes it visible and
     * moves it to translationX 0. Hiding moves it left by its own width, for example -120 for a
     * 120-pixel-wide panel, and leaves it visible.
     */
    public final void animatePencilLayout(boolean show) {
        if (show) {
            View layout = this.findCachedView(R.id.layoutPencilSize);
            layout.setVisibility(0);
            ViewPropertyAnimator animator;
            if ((animator = this.findCachedView(R.id.layoutPencilSize).animate()) != null && (animator = animator.translationX(0.0F)) != null && (animator = animator.setDuration(300L)) != null) {
                animator.setInterpolator(new BounceInterpolator());
            }
        } else {
            View layout = this.findCachedView(R.id.layoutPencilSize);
            int translation = 0 - layout.getWidth();
            ViewPropertyAnimator animator;
            if ((animator = this.findCachedView(R.id.layoutPencilSize).animate()) != null && (animator = animator.translationX((float) translation)) != null && (animator = animator.setDuration(300L)) != null) {
                animator.setInterpolator(new BounceInterpolator());
            }
        }
    }

    /**
     * Back never leaves directly; it opens the exit popup instead.
     */
    @Override
    public void onBackPressed() {
        this.showExitDialog();
    }

    /**
     * Gives exitScreen a way to run the base class's back handling, which this class overrides.
     */
    private void superOnBackPressed() {
        super.onBackPressed();
    }

    // The form the tool handler calls applyPaintColor in.
    public static final void access$applyPaintColor(ColoringPaintActivity activity, int color) {
        applyPaintColor(activity, color);
    }

    // The exit tool leaves the same way as Back: through the "sure to exit?" popup.
    public final void openPage() {
        showExitDialog();
    }
}
