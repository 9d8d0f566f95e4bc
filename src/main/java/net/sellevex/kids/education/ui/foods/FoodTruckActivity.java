/*
 * Runs a matching game in which nine food names are drawn from the fruit and vegetable string
 * arrays and each is bound to one of nine drop containers. A single draggable food is shown at a
 * time, to be dropped on its matching container. initData loads the items and plays the van
 * entrance, then shows either a lock-game ad or a banner. The foodNames list is shared with
 * DragResultHandler: startRound shuffles it and shows its first entry, and a correct drop removes
 * that entry and calls startRound again until the list is empty. Views are fetched through
 * findCachedView, which memoizes findViewById by id.
 */
package net.sellevex.kids.education.ui.foods;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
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
import androidx.core.content.ContextCompat;

import app.ads.base.BaseAdActivity;
import app.audio.SoundPlayer;
import app.food.animation.FoodTruckSoundAction;
import app.food.animation.HideHayStackAction;
import app.food.animation.ShowVanShutterAnimation;
import app.food.animation.VanShutterEndListener;
import app.learn.model.GameType;
import app.prefs.AppPreferences;

import app.core.AppContext;

import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;
import app.audio.CompletionListener;

public final class FoodTruckActivity extends BaseAdActivity {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Returned by getLayoutId; fixed to activity_food_truck in the constructor.
     */
    public final int layoutRes;
    /**
     * Names still to be matched in this game: filled with nine entries by loadFoodItems, reordered
     * by startRound and shortened by DragResultHandler, so its first entry is the food currently
     * offered for dragging.
     */
    public ArrayList<String> foodNames;
    /**
     * Id-to-view map for findCachedView, created on the first lookup.
     */
    public HashMap _$_findViewCache;

    public FoodTruckActivity() {
        this.layoutRes = R.layout.activity_food_truck;
        this.foodNames = new ArrayList<>();
    }

    @Override
    public int getLayoutId() {
        return this.layoutRes;
    }

    @Override
    public void initObservers() {
        AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBack");
        AndroidUtils.setAlphaAnimated(appCompatImageView, 0.0f, 0L, 3);
        ((AppCompatImageView) findCachedView(R.id.imageBack)).setOnClickListener(new ImageClickHandler(0, this));
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findCachedView(R.id.imageHayStack);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageHayStack");
        // Haystack tap: plays the grab sound if enabled, stops the zoom pulse that startRound
        // began on the haystack layout, switches to the second haystack picture, runs
        // HideHayStackAction after 200 ms and hides the hand hint.
        final class HayStackTapAction extends Lambda<Unit> implements Function1<View, Unit> {
            @Override
            public Unit invoke(View it) {
                Intrinsics.checkNotNullParameter(it, "it");
                FoodTruckActivity activity = FoodTruckActivity.this;
                int i = FoodTruckActivity.DEFAULT_INDEX;
                Objects.requireNonNull(activity);
                // An uninitialized application throws inside the try, so it is logged and the
                // visual steps below still run.
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application = AppContext.application;
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.grab);
                        mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                        mediaPlayer.start();
                    }
                } catch (Exception e2) {
                    Log.e("playMediaFile Error", e2.toString());
                }
                ((FrameLayout) activity.findCachedView(R.id.layoutHayStack)).clearAnimation();
                ((AppCompatImageView) activity.findCachedView(R.id.imageHayStack)).setImageResource(R.drawable.hay_stack_2);
                activity.runDelayed(new HideHayStackAction(activity), 200L);
                ((AppCompatImageView) activity.findCachedView(R.id.imageHand)).clearAnimation();
                ImageView imageHand = (AppCompatImageView) activity.findCachedView(R.id.imageHand);
                Intrinsics.checkNotNullExpressionValue(imageHand, "imageHand");
                // The hand hint is removed with View.GONE (8), so it takes no layout space.
                imageHand.setVisibility(8);
                return Unit.INSTANCE;
            }

            HayStackTapAction() {
                super(1);
            }
        }
        AndroidUtils.setOnViewClick(appCompatImageView2, new HayStackTapAction());
        ((AppCompatImageView) findCachedView(R.id.imageDog)).setOnClickListener(new ImageClickHandler(1, this));
        ((AppCompatImageView) findCachedView(R.id.imageSun)).setOnClickListener(new ImageClickHandler(2, this));
    }

    @Override
    public void initData() {
        // loadFoodItems fills foodNames and binds the containers before anything else reads the
        // list.
        super.initData();
        loadFoodItems();
        playVanIntro();
        GameType gameType = GameType.FOOD_TRUCK;
        Intrinsics.checkNotNullParameter(gameType, "gameType");
        AppLockGames appLockGames = AppPreferences.instance.getAppLockGames();
        // The ad replaces the banner only when the lock flag is exactly TRUE and the game list
        // contains FOOD_TRUCK; a null flag, a null list or a missing name all fall through to the
        // banner.
        if (appLockGames != null && Intrinsics.areEqual(appLockGames.isLockGame(), Boolean.TRUE)) {
            List<String> games = appLockGames.getGames();
            if (games != null ? games.contains(gameType.name()) : false) {
                showLockGameAd();
                return;
            }
        }
        LinearLayout linearLayout = (LinearLayout) findCachedView(R.id.layoutBanner);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutBanner");
        showBanner(linearLayout);
    }

    /**
     * Prepares one round: it re-enables the haystack, shows its first picture with the zoom pulse,
     * shuffles foodNames and shows the draggable food for the new first entry. It must not be
     * called with an empty foodNames, since first then throws NoSuchElementException.
     */
    public static final void startRound(FoodTruckActivity activity) {
        ImageView imageView = (AppCompatImageView) activity.findCachedView(R.id.imageHayStack);
        Intrinsics.checkNotNullExpressionValue(imageView, "imageHayStack");
        // playVanIntro disabled the haystack; each round enables it again.
        imageView.setEnabled(true);
        ImageView imageView2 = (AppCompatImageView) activity.findCachedView(R.id.imageHayStack);
        Intrinsics.checkNotNullExpressionValue(imageView2, "imageHayStack");
        imageView2.setVisibility(0);
        ((AppCompatImageView) activity.findCachedView(R.id.imageHayStack)).setImageResource(R.drawable.hay_stack_1);
        Animation zoomAnimation = AnimationUtils.loadAnimation(activity, R.anim.zoom_in_out_low);
        ((FrameLayout) activity.findCachedView(R.id.layoutHayStack)).startAnimation(zoomAnimation);
        // Shuffling before reading the first entry makes the next target random among the
        // remaining foods; container positions do not change because each container keeps its own
        // name in its tag.
        Collections.shuffle(activity.foodNames);
        FrameLayout dragImageFood = (AGDragContainer) activity.findCachedView(R.id.dragImageFood);
        Intrinsics.checkNotNullExpressionValue(dragImageFood, "dragImageFood");
        dragImageFood.setVisibility(0);
        ImageView imageFoodCorrect = (AppCompatImageView) activity.findCachedView(R.id.imageFoodCorrect);
        Intrinsics.checkNotNullExpressionValue(imageFoodCorrect, "imageFoodCorrect");
        imageFoodCorrect.setVisibility(0);
        AppCompatImageView correctFoodView = (AppCompatImageView) activity.findCachedView(R.id.imageFoodCorrect);
        String name = CollectionsKt.first(activity.foodNames);
        Intrinsics.checkNotNullParameter(name, "name");
        // getIdentifier returns 0 when no drawable is named f_ plus the name, so setImageResource
        // receives 0 in that case too; for example, name x looks up drawable f_x.
        int drawableId = 0;
        try {
            String resourceName = "f_" + name;
            Application application = AppContext.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Resources resources = application.getResources();
            Application application2 = AppContext.application;
            if (application2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            drawableId = resources.getIdentifier(resourceName, "drawable", application2.getPackageName());
        } catch (Exception e2) {
            // no drawable found: the image stays empty
        }
        correctFoodView.setImageResource(drawableId);
        FrameLayout dragImageFood2 = (AGDragContainer) activity.findCachedView(R.id.dragImageFood);
        Intrinsics.checkNotNullExpressionValue(dragImageFood2, "dragImageFood");
        // The drag view is tagged with the same name that bindFoodItem put on the matching
        // container's tag.
        dragImageFood2.setTag(CollectionsKt.first(activity.foodNames));
        ((AGDragContainer) activity.findCachedView(R.id.dragImageFood)).setOnTouchView(new FoodTruckSoundAction(activity));
    }

    /**
     * Builds a fresh set of nine foods and binds them, in list order, to containers 1 to 9.
     */
    public final void loadFoodItems() {
        this.foodNames.clear();
        ArrayList<String> arrayList = this.foodNames;
        ArrayList arrayList2 = new ArrayList();
        Application application = AppContext.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        String[] stringArray = application.getResources().getStringArray(R.array.fruits_array);
        Intrinsics.checkNotNullExpressionValue(stringArray, "application.resources.getStringArray(arrayRes)");
        CollectionsKt.addAll(arrayList2, stringArray);
        Application application2 = AppContext.application;
        if (application2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        String[] stringArray2 = application2.getResources().getStringArray(R.array.vegetables_array);
        Intrinsics.checkNotNullExpressionValue(stringArray2, "application.resources.getStringArray(arrayRes)");
        CollectionsKt.addAll(arrayList2, stringArray2);
        // The combined fruit and vegetable list must hold at least nine names, or subList(0, 9)
        // throws IndexOutOfBoundsException; for example, 12 names give a random nine and leave
        // three out.
        Collections.shuffle(arrayList2);
        List subList = arrayList2.subList(0, 9);
        Intrinsics.checkNotNullExpressionValue(subList, "list.subList(0,9)");
        // addAll copies the nine elements into foodNames, so later removals from foodNames do not
        // affect the temporary list.
        arrayList.addAll(subList);
        // Container k gets foodNames entry k-1; the later shuffle in startRound changes only which
        // food is dragged, not these bindings.
        View frameLayout = findCachedView(R.id.containerFood1);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "containerFood1");
        String str = this.foodNames.get(0);
        Intrinsics.checkNotNullExpressionValue(str, "listFood[0]");
        bindFoodItem(frameLayout, str);
        View frameLayout2 = findCachedView(R.id.containerFood2);
        Intrinsics.checkNotNullExpressionValue(frameLayout2, "containerFood2");
        String str2 = this.foodNames.get(1);
        Intrinsics.checkNotNullExpressionValue(str2, "listFood[1]");
        bindFoodItem(frameLayout2, str2);
        View frameLayout3 = findCachedView(R.id.containerFood3);
        Intrinsics.checkNotNullExpressionValue(frameLayout3, "containerFood3");
        String str3 = this.foodNames.get(2);
        Intrinsics.checkNotNullExpressionValue(str3, "listFood[2]");
        bindFoodItem(frameLayout3, str3);
        View frameLayout4 = findCachedView(R.id.containerFood4);
        Intrinsics.checkNotNullExpressionValue(frameLayout4, "containerFood4");
        String str4 = this.foodNames.get(3);
        Intrinsics.checkNotNullExpressionValue(str4, "listFood[3]");
        bindFoodItem(frameLayout4, str4);
        View frameLayout5 = findCachedView(R.id.containerFood5);
        Intrinsics.checkNotNullExpressionValue(frameLayout5, "containerFood5");
        String str5 = this.foodNames.get(4);
        Intrinsics.checkNotNullExpressionValue(str5, "listFood[4]");
        bindFoodItem(frameLayout5, str5);
        View frameLayout6 = findCachedView(R.id.containerFood6);
        Intrinsics.checkNotNullExpressionValue(frameLayout6, "containerFood6");
        String str6 = this.foodNames.get(5);
        Intrinsics.checkNotNullExpressionValue(str6, "listFood[5]");
        bindFoodItem(frameLayout6, str6);
        View frameLayout7 = findCachedView(R.id.containerFood7);
        Intrinsics.checkNotNullExpressionValue(frameLayout7, "containerFood7");
        String str7 = this.foodNames.get(6);
        Intrinsics.checkNotNullExpressionValue(str7, "listFood[6]");
        bindFoodItem(frameLayout7, str7);
        View frameLayout8 = findCachedView(R.id.containerFood8);
        Intrinsics.checkNotNullExpressionValue(frameLayout8, "containerFood8");
        String str8 = this.foodNames.get(7);
        Intrinsics.checkNotNullExpressionValue(str8, "listFood[7]");
        bindFoodItem(frameLayout8, str8);
        View frameLayout9 = findCachedView(R.id.containerFood9);
        Intrinsics.checkNotNullExpressionValue(frameLayout9, "containerFood9");
        String str9 = this.foodNames.get(8);
        Intrinsics.checkNotNullExpressionValue(str9, "listFood[8]");
        bindFoodItem(frameLayout9, str9);
    }

    /**
     * Sets up one container for a name: the image comes from drawable f_ plus the name and is
     * tinted text_default, dragging is turned off on dragContainerFood, the name becomes its tag,
     * and it gets a DragResultHandler pair (action 0 correct, action 1 wrong) holding this
     * activity and the container view.
     */
    public final void bindFoodItem(View view, String str) {
        AppCompatImageView imageFood = (AppCompatImageView) view.findViewById(R.id.imageFood);
        Intrinsics.checkNotNullParameter(str, "name");
        // As in startRound, a missing drawable leaves drawableId at 0, and an uninitialized
        // application inside the try is swallowed the same way.
        int drawableId = 0;
        try {
            String resourceName = "f_" + str;
            Application application = AppContext.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Resources resources = application.getResources();
            Application application2 = AppContext.application;
            if (application2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            drawableId = resources.getIdentifier(resourceName, "drawable", application2.getPackageName());
        } catch (Exception e2) {
            // no drawable found: the image stays empty
        }
        imageFood.setImageResource(drawableId);
        ImageView appCompatImageView = (AppCompatImageView) view.findViewById(R.id.imageFood);
        // This application check is outside the try, so an uninitialized application throws out of
        // bindFoodItem here.
        Application application = AppContext.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        // The tint stays until a correct drop on this container resets it in DragResultHandler.
        appCompatImageView.setColorFilter(ContextCompat.getColor(application, R.color.text_default));
        ((AGDragContainer) view.findViewById(R.id.dragContainerFood)).setEnableDragView(false);
        FrameLayout frameLayout = (AGDragContainer) view.findViewById(R.id.dragContainerFood);
        Intrinsics.checkNotNullExpressionValue(frameLayout, "containerFood.dragContainerFood");
        // The tag carries the name that startRound also puts on the draggable food.
        frameLayout.setTag(str);
        ((AGDragContainer) view.findViewById(R.id.dragContainerFood)).setOnDragCorrect(new DragResultHandler(0, this, view));
        ((AGDragContainer) view.findViewById(R.id.dragContainerFood)).setOnDragWrong(new DragResultHandler(1, this, view));
    }

    /**
     * Plays the entrance: the dog and haystack are disabled, then the van slides in from the left
     * over 4000 ms. Its start listener makes the van visible and begins the bounce after 500 ms.
     * Its end listener plays the arrival sound and, after 300 ms, re-enables the dog and hands off
     * to the shutter animation. The haystack stays disabled until startRound.
     */
    public final void playVanIntro() {
        AppCompatImageView appCompatImageView = (AppCompatImageView) findCachedView(R.id.imageDog);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageDog");
        appCompatImageView.setEnabled(false);
        ((AppCompatImageView) findCachedView(R.id.imageDog)).setImageResource(R.drawable.dog_tongue);
        ImageView imageView = (AppCompatImageView) findCachedView(R.id.imageHayStack);
        Intrinsics.checkNotNullExpressionValue(imageView, "imageHayStack");
        imageView.setEnabled(false);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findCachedView(R.id.imageHayStack);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageHayStack");
        appCompatImageView2.setVisibility(0);
        ((AppCompatImageView) findCachedView(R.id.imageHayStack)).setImageResource(R.drawable.hay_stack_1);
        Intrinsics.checkNotNullParameter(this, "activity");
        // The screen width in pixels sets how far the van slides.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        WindowManager windowManager = getWindowManager();
        Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        int i = displayMetrics.widthPixels;
        Animation loadAnimation = AnimationUtils.loadAnimation(this, R.anim.move_updown_low);
        // Moves from minus one screen width to zero on X, so the van starts fully off the left
        // edge; on a 1080-pixel-wide screen it travels 1080 pixels back to its layout position.
        TranslateAnimation translateAnimation = new TranslateAnimation(-(float) i, 0.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(4000L);
        ((ConstraintLayout) findCachedView(R.id.layoutVan)).startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application = AppContext.application;
                        if (application == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                        MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.car_anim);
                        mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                        mediaPlayer.start();
                    }
                } catch (Exception e2) {
                    Log.e("playMediaFile Error", e2.toString());
                }
                // After the van stops, the dog becomes tappable, and the bounce that
                // ShakeVanAction started is cleared from the body and the window. slide_up is then
                // handed to ShowVanShutterAnimation after 1000 ms, with VanShutterEndListener
                // attached to it.
                final class OpenVanAction extends Lambda<Unit> implements Function0<Unit> {
                    @Override
                    public Unit invoke() {
                        ImageView imageDog = (AppCompatImageView) FoodTruckActivity.this.findCachedView(R.id.imageDog);
                        Intrinsics.checkNotNullExpressionValue(imageDog, "imageDog");
                        imageDog.setEnabled(true);
                        ((AppCompatImageView) FoodTruckActivity.this.findCachedView(R.id.imageDog)).setImageResource(R.drawable.dog_1);
                        ((ConstraintLayout) FoodTruckActivity.this.findCachedView(R.id.layoutVanBody)).clearAnimation();
                        ((FrameLayout) FoodTruckActivity.this.findCachedView(R.id.layoutVanWindow)).clearAnimation();
                        FoodTruckActivity activity = FoodTruckActivity.this;
                        Objects.requireNonNull(activity);
                        Animation slideUp = AnimationUtils.loadAnimation(activity, R.anim.slide_up);
                        activity.runDelayed(new ShowVanShutterAnimation(activity, slideUp), 1000L);
                        slideUp.setAnimationListener(new VanShutterEndListener(activity));
                        return Unit.INSTANCE;
                    }

                    OpenVanAction() {
                        super(0);
                    }
                }
                // Waits 300 ms after the slide ends before opening the van.
                FoodTruckActivity.this.runDelayed(new OpenVanAction(), 300L);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
            }

            @Override
            public void onAnimationStart(Animation animation) {
                Intrinsics.checkNotNullParameter(animation, "animation");
                ViewGroup layoutVan = (ConstraintLayout) FoodTruckActivity.this.findCachedView(R.id.layoutVan);
                Intrinsics.checkNotNullExpressionValue(layoutVan, "layoutVan");
                layoutVan.setVisibility(0);
                // Starts the single move_updown_low instance, loaded before the slide began, on
                // both the van body and the window, and plays the tractor sound when enabled.
                final class ShakeVanAction extends Lambda<Unit> implements Function0<Unit> {
                    @Override
                    public Unit invoke() {
                        ((ConstraintLayout) FoodTruckActivity.this.findCachedView(R.id.layoutVanBody)).startAnimation(loadAnimation);
                        ((FrameLayout) FoodTruckActivity.this.findCachedView(R.id.layoutVanWindow)).startAnimation(loadAnimation);
                        try {
                            if (AppPreferences.instance.isSoundOn()) {
                                Application application = AppContext.application;
                                if (application == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("application");
                                    throw null;
                                }
                                MediaPlayer mediaPlayer = MediaPlayer.create(application, R.raw.tractor_anim);
                                mediaPlayer.setOnCompletionListener(new CompletionListener(null));
                                mediaPlayer.start();
                            }
                        } catch (Exception e2) {
                            Log.e("playMediaFile Error", e2.toString());
                        }
                        return Unit.INSTANCE;
                    }

                    ShakeVanAction() {
                        super(0);
                    }
                }
                // The bounce begins 500 ms after the slide starts.
                FoodTruckActivity.this.runDelayed(new ShakeVanAction(), 500L);
            }
        });
    }

    /**
     * Calls findViewById once per id and serves later calls from the map. A null result is stored
     * too, but since get then returns null, the lookup runs again on the next call. Nothing here
     * clears the map.
     */
    public View findCachedView(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(Integer.valueOf(i));
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(Integer.valueOf(i), findViewById);
        return findViewById;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // Only RESULT_OK (-1) continues; any other result code leaves the game as it is.
        if (i2 != -1) {
            return;
        }
        // Request code 1 restarts the game with a fresh set of nine foods and replays the van
        // entrance.
        if (i == 1) {
            loadFoodItems();
            playVanIntro();
        }
    }
}
