/*
 * Runs a farm animal game screen. setupScene shuffles the animal names, picks one as the answer in
 * currentAnimal, resets every farm view and drops the farm house in with a bounce animation.
 * showOption tags each option image with an animal name and reveals it later with a sound and a
 * scale-up; a tap on an option goes to onOptionPicked, which compares that tag to currentAnimal.
 * setupDragItem prepares drag items whose AGDragContainer reports correct drops to
 * DragCorrectHandler, which raises starCount and plays the rewards. Every view lookup goes through
 * _$_findCachedViewById, and AppContext.application must be set before the activity is
 * constructed.
 */
package net.sellevex.kids.education.ui.animals;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.core.AppContext;
import app.ads.base.BaseAdActivity;
import app.animal.effects.ColorfulHideAction;
import app.animal.effects.FarmAnimationListener;
import app.animal.effects.FarmIntroAction;
import app.audio.SoundPlayer2;
import app.audio.CompletionListener;
import app.color.ViewVisibilityListener;
import app.learn.model.GameType;
import app.prefs.AppPreferences;

import com.plattysoft.leonids.ParticleSystem;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import androidx.core.content.ContextCompat;
import app.util.AndroidUtils;
import kotlin.collections.ArraysKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class AnimalFarmActivity extends BaseAdActivity {

    public static final int INDEX_DEFAULT;
    /**
     * Lazily created map from view id to found view, filled by _$_findCachedViewById; it stays
     * null until the first lookup.
     */
    public HashMap _$_findViewCache;
    /**
     * Animal names from the animals_farm_array resource, shuffled in place by each setupScene
     * call; the answer is drawn from the first three slots after shuffling, so the array needs at
     * least three entries.
     */
    public String[] animalNames;
    public final int layoutResId;
    /**
     * Stars earned on this screen: raised by one per correct drop and reset to 0 when a result
     * with request code 1 comes back OK.
     */
    public int starCount;

    /**
     * Name of the animal the child must find; option taps compare their tag string to it, and a
     * farm house tap builds the sound resource name from it. Empty until the first setupScene.
     */
    public String currentAnimal;

    static {
        INDEX_DEFAULT = 0;
    }

    /**
     * Requires AppContext.application to be set already: if it is null the constructor throws an
     * UninitializedPropertyAccessException instead of building the activity.
     */
    public AnimalFarmActivity() {
        this.layoutResId = net.sellevex.kids.vietnames.R.layout.activity_animal_farm;
        Application application = AppContext.application;
        if (application != null) {
            this.animalNames = AndroidUtils.getStringArray(application, net.sellevex.kids.vietnames.R.array.animals_farm_array,
                    "application.resources.getStringArray(arrayRes)");
            this.currentAnimal = "";
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("application");
        throw null;
    }

    /**
     * Makes the view visible and grows it from zero to full size in both axes over 500 ms; with
     * the four-argument ScaleAnimation the pivot is the view's top-left corner, so it unfolds from
     * there.
     */
    public static final void showWithScale(AnimalFarmActivity animalFarmActivity, View view) {
        Objects.requireNonNull(animalFarmActivity);
        view.setVisibility(0);
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.0f, 1.0f, 0.0f, 1.0f);
        scaleAnimation.setDuration(500);
        view.startAnimation(scaleAnimation);
    }

    /**
     * Handles a tap on one of the three option images. The view's tag, set by showOption, is
     * turned into a string and compared with currentAnimal; a null tag compares as null and so
     * always counts as wrong.
     */
    public static final void onOptionPicked(AnimalFarmActivity animalFarmActivity, View view) {
        if (animalFarmActivity == null) {
            throw null;
        }
        Object tag = view.getTag();
        if (Intrinsics.areEqual(tag != null ? tag.toString() : null, animalFarmActivity.currentAnimal)) {
            // On a match the farm house is disabled, up to 60 red sparks (40 emitted at once, each
            // living 500 ms) burst from the tapped view, FarmIntroAction is queued after 500 ms,
            // and the shared sound player plays.
            ConstraintLayout constraintLayout = (ConstraintLayout) animalFarmActivity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.layoutFarmHouse);
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutFarmHouse");
            constraintLayout.setEnabled(false);
            ParticleSystem bubbleEmitter = new ParticleSystem(animalFarmActivity, 60, net.sellevex.kids.vietnames.R.drawable.spark_red, 500L);
            bubbleEmitter.setSpeedRange(0.1f, 0.3f);
            bubbleEmitter.oneShot(view, 40);
            animalFarmActivity.runDelayed(new FarmIntroAction(animalFarmActivity), 500);
            SoundPlayer2.companion.play();
            return;
        }
        // On a wrong pick the error sound plays only when sound is on, and any failure, including
        // an unset application, is caught and logged so the shake below still runs.
        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.wrong);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        YoYo.with(Techniques.Shake).playOn(view);
    }

    /**
     * Looks up a view by id once and then serves it from the map. A null result is stored too, but
     * because get then returns null, that id is searched again on the next call.
     */
    public View _$_findCachedViewById(int i) {
        if (this._$_findViewCache == null) {
            this._$_findViewCache = new HashMap();
        }
        View view = (View) this._$_findViewCache.get(i);
        if (view != null) {
            return view;
        }
        View findViewById = findViewById(i);
        this._$_findViewCache.put(i, findViewById);
        return findViewById;
    }

    @Override
    public void initData() {
        // The scene is set up first, so the round starts whether or not the game is locked.
        super.initData();
        setupScene();
        GameType gameType = GameType.ANIMAL_FARM;
        Intrinsics.checkNotNullParameter(gameType, "gameType");
        // The game counts as locked only when the saved lock settings exist, isLockGame is exactly
        // TRUE (null counts as false) and the game list contains ANIMAL_FARM; a locked game shows
        // the lock ad instead of loading a banner.
        boolean z = false;
        AppLockGames appLockGames = AppPreferences.instance.getAppLockGames();
        if (appLockGames != null && Intrinsics.areEqual(appLockGames.isLockGame(), Boolean.TRUE)) {
            List<String> games = appLockGames.getGames();
            if (games != null && games.contains(gameType.name())) {
                z = true;
            }
        }
        if (z) {
            showLockGameAd();
            return;
        }
        LinearLayout linearLayout = (LinearLayout) _$_findCachedViewById(net.sellevex.kids.vietnames.R.id.layoutBanner);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutBanner");
        loadBanner(linearLayout);
    }

    /**
     * Deferred step queued by showOption: plays the pop sound if sound is on, then scales the
     * option image into view. A sound failure is logged and does not stop the reveal.
     */
    public final class ShowOptionAction extends Lambda<Unit> implements Function0<Unit> {
        public final ImageView imageView;

        public ShowOptionAction(ImageView imageView) {
            super(0);
            this.imageView = imageView;
        }

        @Override
        public Unit invoke() {
            try {
                if (AppPreferences.instance.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application != null) {
                        MediaPlayer create = MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.wordpop);
                        create.setOnCompletionListener(new CompletionListener(null));
                        create.start();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }
            AnimalFarmActivity.showWithScale(AnimalFarmActivity.this, this.imageView);
            return Unit.INSTANCE;
        }
    }

    /**
     * Prepares one option image: tags it with the animal name that onOptionPicked compares,
     * disables it until a farm house tap enables it again, sets its drawable and schedules the
     * reveal after j milliseconds.
     */
    public final void showOption(ImageView imageView, String str, long j) {
        Intrinsics.checkNotNullParameter(imageView, "imageOption");
        Intrinsics.checkNotNullParameter(str, "name");
        imageView.setTag(str);
        imageView.setEnabled(false);
        Intrinsics.checkNotNullParameter(str, "name");
        // The drawable is looked up by the name anim_ plus the animal name, so cat gives anim_cat.
        // A missing drawable makes getIdentifier return 0, and an unset application is caught here
        // as well; either way the id stays 0 and setImageResource(0) leaves the image empty.
        int i = 0;
        try {
            String concat = "anim_".concat(str);
            Application application = AppContext.application;
            if (application != null) {
                Resources resources = application.getResources();
                Application application2 = AppContext.application;
                if (application2 != null) {
                    i = resources.getIdentifier(concat, "drawable", application2.getPackageName());
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        } catch (Exception unused) {
        }
        imageView.setImageResource(i);
        runDelayed(new ShowOptionAction(imageView), j);
    }

    /**
     * Starts a round. Because the names are shuffled first, the answer, picked at random from
     * indices 0 to 2 inclusive, is a random one of the three names now at the front; fewer than
     * three names would put the index out of bounds.
     */
    public final void setupScene() {
        ArraysKt.shuffle(this.animalNames);
        this.currentAnimal = this.animalNames[RangesKt.random(new IntRange(0, 2), Random.Default)];
        // Chained helper calls set the visibility of each farm view in turn and look up the next one.
        _$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageFarmHouse1).setVisibility(4);
        // Visibility codes are 0 VISIBLE, 4 INVISIBLE (keeps its space) and 8 GONE. The second
        // farm house and the option layout show; the first farm house, the options and the drag
        // animals wait hidden for later steps, while the picture and the drag layout take no
        // space.
        _$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageFarmHouse2).setVisibility(0);
        _$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imagePicture).setVisibility(8);
        ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(net.sellevex.kids.vietnames.R.id.layoutOption);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutOption");
        constraintLayout.setVisibility(0);
        ConstraintLayout constraintLayout2 = (ConstraintLayout) _$_findCachedViewById(net.sellevex.kids.vietnames.R.id.layoutDrag);
        Intrinsics.checkNotNullExpressionValue(constraintLayout2, "layoutDrag");
        constraintLayout2.setVisibility(8);
        _$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageOption1).setVisibility(4);
        _$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageOption2).setVisibility(4);
        AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageOption3);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageOption3");
        appCompatImageView.setVisibility(4);
        View _$_findCachedViewById = _$_findCachedViewById(net.sellevex.kids.vietnames.R.id.dragAnimal1);
        Intrinsics.checkNotNullExpressionValue(_$_findCachedViewById, "dragAnimal1");
        _$_findCachedViewById.setVisibility(4);
        View _$_findCachedViewById2 = _$_findCachedViewById(net.sellevex.kids.vietnames.R.id.dragAnimal2);
        Intrinsics.checkNotNullExpressionValue(_$_findCachedViewById2, "dragAnimal2");
        _$_findCachedViewById2.setVisibility(4);
        View _$_findCachedViewById3 = _$_findCachedViewById(net.sellevex.kids.vietnames.R.id.dragAnimal3);
        Intrinsics.checkNotNullExpressionValue(_$_findCachedViewById3, "dragAnimal3");
        _$_findCachedViewById3.setVisibility(4);
        // setDuration overrides the duration given in the drop_bounce resource, so the farm house
        // drop always lasts 2000 ms.
        Animation loadAnimation = AnimationUtils.loadAnimation(this, net.sellevex.kids.vietnames.R.anim.drop_bounce);
        Intrinsics.checkNotNullExpressionValue(loadAnimation, "loadAnimation");
        loadAnimation.setDuration(2000);
        ((ConstraintLayout) _$_findCachedViewById(net.sellevex.kids.vietnames.R.id.layoutFarmHouse)).startAnimation(loadAnimation);
        // The listener is attached after startAnimation, but the animation only advances on later
        // draw passes, so it still gets its callbacks.
        loadAnimation.setAnimationListener(new FarmAnimationListener(this));
    }

    /**
     * Same deferred reveal as ShowOptionAction, applied to a drag item queued by setupDragItem.
     */
    public final class ShowDragAction extends Lambda<Unit> implements Function0<Unit> {
        public final View targetView;

        public ShowDragAction(View view) {
            super(0);
            this.targetView = view;
        }

        @Override
        public Unit invoke() {
            try {
                if (AppPreferences.instance.isSoundOn()) {
                    Application application = AppContext.application;
                    if (application != null) {
                        MediaPlayer create = MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.wordpop);
                        create.setOnCompletionListener(new CompletionListener(null));
                        create.start();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }
            AnimalFarmActivity.showWithScale(AnimalFarmActivity.this, this.targetView);
            return Unit.INSTANCE;
        }
    }

    /** setupDragItem under the name FarmIntroAction calls. */
    public final void showDragAnimal(View view, String str, long j) {
        setupDragItem(view, str, j);
    }

    /**
     * Prepares one drag item view. All of the setup needs a dragContainer child that is an
     * AGDragContainer; when findViewById returns null the instanceof test is false and only the
     * delayed reveal is queued. The container gets the animal name as its tag and starts with
     * dragging off.
     */
    public final void setupDragItem(View view, String str, long j) {
        if ((AGDragContainer) view.findViewById(net.sellevex.kids.vietnames.R.id.dragContainer) instanceof AGDragContainer) {
            AGDragContainer aGDragContainer = (AGDragContainer) view.findViewById(net.sellevex.kids.vietnames.R.id.dragContainer);
            Intrinsics.checkNotNullExpressionValue(aGDragContainer, "view.dragContainer");
            aGDragContainer.setTag(str);
            ((AGDragContainer) view.findViewById(net.sellevex.kids.vietnames.R.id.dragContainer)).setEnableDragView(false);
            // Same anim_ drawable lookup as showOption: a missing name or a caught error leaves
            // the id at 0 and no image.
            AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(net.sellevex.kids.vietnames.R.id.imageDrag);
            Intrinsics.checkNotNullParameter(str, "name");
            int i = 0;
            try {
                String concat = "anim_".concat(str);
                Application application = AppContext.application;
                if (application != null) {
                    Resources resources = application.getResources();
                    Application application2 = AppContext.application;
                    if (application2 != null) {
                        i = resources.getIdentifier(concat, "drawable", application2.getPackageName());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            } catch (Exception unused) {
            }
            appCompatImageView.setImageResource(i);
            ImageView imageView = (AppCompatImageView) view.findViewById(net.sellevex.kids.vietnames.R.id.imageDrag);
            Application application3 = AppContext.application;
            if (application3 != null) {
                // The image is tinted with the text_default color while it waits;
                // DragCorrectHandler replaces the tint with transparent after the right drop.
                // Unlike the lookup above, an unset application here is not caught and throws.
                imageView.setColorFilter(ContextCompat.getColor(application3, net.sellevex.kids.vietnames.R.color.text_default));
                ((AGDragContainer) view.findViewById(net.sellevex.kids.vietnames.R.id.dragContainer)).setOnDragWrong(new WrongDragHandler(view));
                ((AGDragContainer) view.findViewById(net.sellevex.kids.vietnames.R.id.dragContainer)).setOnDragCorrect(new DragCorrectHandler(view));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
        }
        // Runs even without a container, showing the item after j milliseconds.
        runDelayed(new ShowDragAction(view), j);
    }

    /**
     * Called by the AGDragContainer when a drop is correct; itemView is the whole drag item passed
     * to setupDragItem, and the first invoke argument is the view that was dragged.
     */
    public final class DragCorrectHandler extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit> {
        public final View itemView;

        public DragCorrectHandler(View view) {
            super(3);
            this.itemView = view;
        }

        @Override
        public Unit invoke(View obj, AGDragContainer obj2, AGDragContainer obj3) {
            View view = (View) obj;
            AGDragContainer aGDragContainer = (AGDragContainer) obj2;
            AGDragContainer aGDragContainer2 = (AGDragContainer) obj3;
            // The dragged view is removed from the layout (GONE), and the item's image loses its
            // tint below.
            view.setVisibility(View.GONE);
            ImageView imageView = (AppCompatImageView) this.itemView.findViewById(net.sellevex.kids.vietnames.R.id.imageDrag);
            View view2 = this.itemView;
            Application application = AppContext.application;
            if (application != null) {
                imageView.setColorFilter(ContextCompat.getColor(application, net.sellevex.kids.vietnames.R.color.transparent));
                LottieAnimationView lottieAnimationView = (LottieAnimationView) view2.findViewById(net.sellevex.kids.vietnames.R.id.lottieCorrect);
                Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "view.lottieCorrect");
                Intrinsics.checkNotNullParameter(lottieAnimationView, "lottieBox");
                try {
                    // Chooses one of four Lottie files from a number 1 to 4 inclusive: 1 gives
                    // anim_touch_1, 2 anim_touch_2, 3 anim_touch_3 and 4 anim_star. For 3 the
                    // first test in the nested condition is already true; the anim_touch_3
                    // fallback cannot be reached from this range.
                    int randomInt = RangesKt.random(new IntRange(1, 4), Random.Default);
                    String str = randomInt != 1 ? randomInt != 2 ? (randomInt == 3 || randomInt != 4) ? "lottie/anim_touch_3.json" : "lottie/anim_star.json" : "lottie/anim_touch_2.json" : "lottie/anim_touch_1.json";
                    lottieAnimationView.setVisibility(0);
                    lottieAnimationView.setAnimation(str);
                    ViewVisibilityListener viewVisibilityListener = new ViewVisibilityListener(lottieAnimationView);
                    // Old listeners are removed first so repeated correct drops do not stack
                    // visibility listeners on the same view; any failure in this block is
                    // swallowed.
                    lottieAnimationView.removeAllAnimatorListeners();
                    // Registers the listener directly on the animation's internal listener set.
                    lottieAnimationView.addAnimatorListener(viewVisibilityListener);
                    lottieAnimationView.playAnimation();
                } catch (Exception unused) {
                }
                AnimalFarmActivity animalFarmActivity = AnimalFarmActivity.this;
                int i = AnimalFarmActivity.INDEX_DEFAULT;
                // The lottieColorful view is shown and played here; ColorfulHideAction is queued
                // 2000 ms later at the end of this method.
                ImageView imageView2 = (LottieAnimationView) animalFarmActivity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.lottieColorful);
                Intrinsics.checkNotNullExpressionValue(imageView2, "lottieColorful");
                imageView2.setVisibility(0);
                ((LottieAnimationView) animalFarmActivity._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.lottieColorful)).playAnimation();
                try {
                    if (AppPreferences.instance.isSoundOn()) {
                        Application application2 = AppContext.application;
                        if (application2 != null) {
                            MediaPlayer create = MediaPlayer.create(application2, net.sellevex.kids.vietnames.R.raw.clap);
                            create.setOnCompletionListener(new CompletionListener(null));
                            create.start();
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("application");
                            throw null;
                        }
                    }
                } catch (Exception e) {
                    Log.e("playMediaFile Error", e.toString());
                }
                AnimalFarmActivity animalFarmActivity2 = AnimalFarmActivity.this;
                // Reward: one more star, the count text updated, the star icon switched to its
                // filled image and a Tada effect played twice (one repeat). The particle burst
                // emits 30 star particles from the icon, each living 900 ms.
                animalFarmActivity2.starCount++;
                TextView textView = (AppCompatTextView) animalFarmActivity2._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.textStarCount);
                Intrinsics.checkNotNullExpressionValue(textView, "textStarCount");
                textView.setText(String.valueOf(animalFarmActivity2.starCount));
                ((AppCompatImageView) animalFarmActivity2._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageStar)).setImageResource(net.sellevex.kids.vietnames.R.drawable.nm_star);
                YoYo.with(Techniques.Tada).repeat(1).playOn((AppCompatImageView) animalFarmActivity2._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageStar));
                ParticleSystem bubbleEmitter = new ParticleSystem(animalFarmActivity2, 30, net.sellevex.kids.vietnames.R.drawable.effect_star3, 900L);
                bubbleEmitter.setSpeedRange(0.1f, 0.2f);
                bubbleEmitter.oneShot((AppCompatImageView) animalFarmActivity2._$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageStar), 30);
                animalFarmActivity2.runDelayed(new ColorfulHideAction(animalFarmActivity2), 2000);
                return Unit.INSTANCE;
            }
            // Reached when AppContext.application is null; by then the dragged view is already
            // hidden, but no reward has been given.
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
    }

    /**
     * Only resultCode -1 (RESULT_OK) with requestCode 1 resets the game: starCount back to 0, the
     * blank star icon, count text 0 and a fresh scene. Any other result is ignored.
     */
    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        if (i2 != -1) {
            return;
        }
        if (i == 1) {
            this.starCount = 0;
            ((AppCompatImageView) _$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageStar)).setImageResource(net.sellevex.kids.vietnames.R.drawable.nm_star_blank);
            TextView textView = (AppCompatTextView) _$_findCachedViewById(net.sellevex.kids.vietnames.R.id.textStarCount);
            Intrinsics.checkNotNullExpressionValue(textView, "textStarCount");
            textView.setText(String.valueOf(this.starCount));
            setupScene();
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutResId;
    }

    /**
     * Each OptionClickHandler gets an index that picks its action: 0 back, 1 farm house tap, 2 to
     * 4 the three option images.
     */
    @Override
    public void initListeners() {
        AppCompatImageView appCompatImageView = (AppCompatImageView) _$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBack");
        AndroidUtils.setOnClick(appCompatImageView, new OptionClickHandler(0, this));
        ConstraintLayout constraintLayout = (ConstraintLayout) _$_findCachedViewById(net.sellevex.kids.vietnames.R.id.layoutFarmHouse);
        Intrinsics.checkNotNullExpressionValue(constraintLayout, "layoutFarmHouse");
        AndroidUtils.setOnClick(constraintLayout, new OptionClickHandler(1, this));
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) _$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageOption1);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageOption1");
        AndroidUtils.setOnClick(appCompatImageView2, new OptionClickHandler(2, this));
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) _$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageOption2);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imageOption2");
        AndroidUtils.setOnClick(appCompatImageView3, new OptionClickHandler(3, this));
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) _$_findCachedViewById(net.sellevex.kids.vietnames.R.id.imageOption3);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "imageOption3");
        AndroidUtils.setOnClick(appCompatImageView4, new OptionClickHandler(4, this));
    }
}
