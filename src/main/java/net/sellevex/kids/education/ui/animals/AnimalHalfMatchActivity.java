/*
 * Runs a drag-and-drop game in which a child rebuilds three animals from their left and right
 * halves. setupRound picks three random names and pops in the left halves, then the right halves
 * in their own shuffled order. Touching a half sets the two drop cards to expect that animal. The
 * two card drop handlers share the isBusy flag: the first correct drop sets it, and the next one
 * calls advanceRound. advanceRound cheers, speaks the animal's name and shrinks animalList; when
 * the list is empty it fills the next star. HalfMatchFinishAction is scheduled 2.5 s after each
 * completion, and onActivityResult clears the stars and starts a new game.
 */
package net.sellevex.kids.education.ui.animals;

import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.core.AppContext;
import app.audio.CompletionListener;
import app.ads.base.BaseAdActivity;
import app.prefs.AppPreferences;
import app.color.ViewVisibilityListener;
import app.color.ViewVisibilityToggler;
import app.learn.model.GameType;
import app.animal.effects.HalfMatchFinishAction;
import app.animal.effects.HandSlideAnimAction;
import app.animal.effects.HappyMonkeyShowListener;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

import app.util.AndroidUtils;
import unnamed.SoundEffectLambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

/**
 * runDelayed, loadBanner, showLockGameAd and the base initData come from BaseAdActivity, since
 * they are called here without being defined in this class.
 */
public final class AnimalHalfMatchActivity extends BaseAdActivity {
    public static final int DEFAULT_VALUE;
    /**
     * Created lazily by findView; maps a view id to the view found for it, so repeated lookups
     * skip findViewById.
     */
    public HashMap viewCache;
    /**
     * Fixed in the constructor and handed out by getLayoutId.
     */
    public final int layoutId;

    /**
     * False until the first half of the current animal lands on a card. While it is true, touching
     * a half no longer changes the card tags, and the next correct drop completes the animal. Only
     * resetViews sets it back to false in the code shown.
     */
    public boolean isBusy;

    /**
     * Animals still to be completed in this game. setupRound fills it with three names and
     * advanceRound removes one entry per completed animal, so its size decides when the game ends.
     */
    public ArrayList<String> animalList;

    /**
     * Name of the animal last touched while isBusy was false, such as "fox". advanceRound uses it
     * as the raw resource name of the spoken word; it is empty until the first touch.
     */
    public String selectedName;

    /**
     * Games completed since the stars were last cleared; a count of 1 to 4 fills stars 1 to 4, and
     * any higher count fills star 5 again.
     */
    public int starCount;

    static {
        DEFAULT_VALUE = 0;
    }

    public AnimalHalfMatchActivity() {
        this.layoutId = R.layout.activity_animal_half_match;
        // Starts with the first three names in list order (bear, deer, dinosaur); setupRound
        // replaces this list with a random pick.
        List list = CollectionsKt.toMutableList(CollectionsKt.listOf(new String[]{"bear", "deer", "dinosaur", "dog", "elephant", "fox", "gorilla", "hippo", "horse", "lion", "monkey", "cow", "raccoon", "rhino", "sheep", "snake", "tiger", "turtle", "zebra"}));
        ArrayList arrayList = new ArrayList();
        arrayList.add(list.get(0));
        arrayList.add(list.get(1));
        arrayList.add(list.get(2));
        this.animalList = arrayList;
        this.selectedName = "";
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initData() {
        super.initData();
        // Binds a fresh round and both drop cards, then resetViews hides the card images, shows
        // the dotted outlines and clears isBusy and selectedName.
        setupRound();
        setupLeftCard();
        setupRightCard();
        resetViews();
        // Shows the hand hint 1.5 s after start; the first touch on any half hides imageHand
        // again.
        runDelayed(new HandSlideAnimAction(this), 1500);
        GameType gameType = GameType.ANIMAL_HALF_MATCH;
        Intrinsics.checkNotNullParameter(gameType, "gameType");
        // The game counts as locked only when the stored settings exist, their lock flag equals
        // TRUE and their game list holds the enum name of ANIMAL_HALF_MATCH. A null settings
        // object, a null flag or a null list each leave it unlocked.
        AppLockGames appLockGames = AppPreferences.instance.getAppLockGames();
        boolean isLocked = false;
        if (appLockGames != null) {
            if (Intrinsics.areEqual(appLockGames.isLockGame(), Boolean.TRUE)) {
                List<String> games = appLockGames.getGames();
                if (games != null ? games.contains(gameType.name()) : false) {
                    isLocked = true;
                }
            }
        }
        // A locked game shows the lock ad and returns before loadBanner, so no banner is
        // requested.
        if (isLocked) {
            showLockGameAd();
            return;
        }
        LinearLayout linearLayout = (LinearLayout) findView(R.id.layoutBanner);
        Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutBanner");
        loadBanner(linearLayout);
    }

    /**
     * Plays the instruction clip if sound is on, draws three animals and binds them to the three
     * left slots. It then binds them to the three right slots after a reshuffle. Slot numbers 1 to
     * 6 become pop-in delays of 500 to 3000 ms, so the left halves appear first, top to bottom,
     * followed by the right ones.
     */
    public final void setupRound() {
        try {
            if (AppPreferences.isSoundOn()) {
                Application application = AppContext.application;
                if (application != null) {
                    MediaPlayer create = MediaPlayer.create(application, R.raw.complete_the_animal_picture);
                    create.setOnCompletionListener(new CompletionListener(null));
                    create.start();
                } else {
                    // throwUninitializedPropertyAccessException throws a RuntimeException, which
                    // the catch below logs, so the round is still built without the clip when
                    // AppContext.application is unset.
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
        List list = CollectionsKt.toMutableList(CollectionsKt.listOf(new String[]{"bear", "deer", "dinosaur", "dog", "elephant", "fox", "gorilla", "hippo", "horse", "lion", "monkey", "cow", "raccoon", "rhino", "sheep", "snake", "tiger", "turtle", "zebra"}));
        // Shuffling the 19 distinct names and taking the first three always gives three different
        // animals.
        Collections.shuffle(list);
        ArrayList arrayList = new ArrayList();
        arrayList.add(list.get(0));
        arrayList.add(list.get(1));
        arrayList.add(list.get(2));
        this.animalList = arrayList;
        // arrayList and animalList are the same object, so this shuffle sets the order of the left
        // column.
        Collections.shuffle(arrayList);
        AGDragContainer aGDragContainer = (AGDragContainer) findView(R.id.dragAnimalLef1);
        Intrinsics.checkNotNullExpressionValue(aGDragContainer, "dragAnimalLef1");
        AppCompatImageView appCompatImageView = (AppCompatImageView) findView(R.id.imageAnimalLef1);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageAnimalLef1");
        bindLeftAnimal(aGDragContainer, appCompatImageView, (String) this.animalList.get(0), 1);
        AGDragContainer aGDragContainer2 = (AGDragContainer) findView(R.id.dragAnimalLef2);
        Intrinsics.checkNotNullExpressionValue(aGDragContainer2, "dragAnimalLef2");
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findView(R.id.imageAnimalLef2);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageAnimalLef2");
        bindLeftAnimal(aGDragContainer2, appCompatImageView2, (String) this.animalList.get(1), 2);
        AGDragContainer aGDragContainer3 = (AGDragContainer) findView(R.id.dragAnimalLef3);
        Intrinsics.checkNotNullExpressionValue(aGDragContainer3, "dragAnimalLef3");
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) findView(R.id.imageAnimalLef3);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imageAnimalLef3");
        bindLeftAnimal(aGDragContainer3, appCompatImageView3, (String) this.animalList.get(2), 3);
        // Shuffling the same three names again gives the right column its own order, which may or
        // may not match the left one.
        Collections.shuffle(this.animalList);
        AGDragContainer aGDragContainer4 = (AGDragContainer) findView(R.id.dragAnimalRight1);
        Intrinsics.checkNotNullExpressionValue(aGDragContainer4, "dragAnimalRight1");
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) findView(R.id.imageAnimalRight1);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "imageAnimalRight1");
        bindRightAnimal(aGDragContainer4, appCompatImageView4, (String) this.animalList.get(0), 4);
        AGDragContainer aGDragContainer5 = (AGDragContainer) findView(R.id.dragAnimalRight2);
        Intrinsics.checkNotNullExpressionValue(aGDragContainer5, "dragAnimalRight2");
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) findView(R.id.imageAnimalRight2);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "imageAnimalRight2");
        bindRightAnimal(aGDragContainer5, appCompatImageView5, (String) this.animalList.get(1), 5);
        AGDragContainer aGDragContainer6 = (AGDragContainer) findView(R.id.dragAnimalRight3);
        Intrinsics.checkNotNullExpressionValue(aGDragContainer6, "dragAnimalRight3");
        AppCompatImageView appCompatImageView6 = (AppCompatImageView) findView(R.id.imageAnimalRight3);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView6, "imageAnimalRight3");
        bindRightAnimal(aGDragContainer6, appCompatImageView6, (String) this.animalList.get(2), 6);
    }

    /**
     * Tags a left slot with its half's drawable name, for example "half_fox1" for fox, and
     * installs a touch handler. It also schedules LeftHalfImageTask to reveal the slot after j *
     * 500 ms; for example, j = 2 gives 1000 ms.
     */
    public final void bindLeftAnimal(AGDragContainer aGDragContainer, ImageView imageView, final String str, int j) {
        Intrinsics.checkNotNullParameter(str, "name");
        aGDragContainer.setTag("half_" + str + "1");
        final class LeftTouchHandler extends Lambda<Unit> implements Function1<Object, Unit> {
            LeftTouchHandler() {
                super(1);
            }

            @Override
            public Unit invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AnimalHalfMatchActivity activity = AnimalHalfMatchActivity.this;
                // The first touched half decides which animal the two cards expect.
                if (!activity.isBusy) {
                    // The cards are retagged in the same format as the slots: the left card
                    // expects "half_<name>1" and the right card "half_<name>2". The drop handlers
                    // later read these tags as drawable names.
                    AGDragContainer cardLeft = (AGDragContainer) activity.findView(R.id.dragCardLeft);
                    Intrinsics.checkNotNullExpressionValue(cardLeft, "dragCardLeft");
                    cardLeft.setTag("half_" + str + "1");
                    AGDragContainer cardRight = (AGDragContainer) activity.findView(R.id.dragCardRight);
                    Intrinsics.checkNotNullExpressionValue(cardRight, "dragCardRight");
                    cardRight.setTag("half_" + str + "2");
                    activity.selectedName = str;
                }
                // The click sound plays on every touch, whether or not isBusy blocked the
                // retagging.
                try {
                    if (AppPreferences.isSoundOn()) {
                        Application application = AppContext.application;
                        if (application != null) {
                            MediaPlayer create = MediaPlayer.create(application, R.raw.click);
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
                AppCompatImageView imageHand = (AppCompatImageView) activity.findView(R.id.imageHand);
                Intrinsics.checkNotNullExpressionValue(imageHand, "imageHand");
                // 8 is View.GONE; any touch on a half hides the hand hint.
                imageHand.setVisibility(8);
                return Unit.INSTANCE;
            }
        }
        aGDragContainer.setOnTouchView(new LeftTouchHandler());
        runDelayed(new LeftHalfImageTask(imageView, str), j * 500L);
    }

    /**
     * Mirror of bindLeftAnimal for right halves: the slot tag ends in "2" (for example
     * "half_fox2") and RightHalfImageTask reveals the image. A touch here sets both cards exactly
     * as a left touch does.
     */
    public final void bindRightAnimal(AGDragContainer aGDragContainer, ImageView imageView, final String str, int j) {
        Intrinsics.checkNotNullParameter(str, "name");
        aGDragContainer.setTag("half_" + str + "2");
        final class RightTouchHandler extends Lambda<Unit> implements Function1<Object, Unit> {
            RightTouchHandler() {
                super(1);
            }

            @Override
            public Unit invoke(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AnimalHalfMatchActivity activity = AnimalHalfMatchActivity.this;
                // The first touched half decides which animal the two cards expect.
                if (!activity.isBusy) {
                    AGDragContainer cardLeft = (AGDragContainer) activity.findView(R.id.dragCardLeft);
                    Intrinsics.checkNotNullExpressionValue(cardLeft, "dragCardLeft");
                    cardLeft.setTag("half_" + str + "1");
                    AGDragContainer cardRight = (AGDragContainer) activity.findView(R.id.dragCardRight);
                    Intrinsics.checkNotNullExpressionValue(cardRight, "dragCardRight");
                    cardRight.setTag("half_" + str + "2");
                    activity.selectedName = str;
                }
                try {
                    if (AppPreferences.isSoundOn()) {
                        Application application = AppContext.application;
                        if (application != null) {
                            MediaPlayer create = MediaPlayer.create(application, R.raw.click);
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
                AppCompatImageView imageHand = (AppCompatImageView) activity.findView(R.id.imageHand);
                Intrinsics.checkNotNullExpressionValue(imageHand, "imageHand");
                imageHand.setVisibility(8);
                return Unit.INSTANCE;
            }
        }
        aGDragContainer.setOnTouchView(new RightTouchHandler());
        runDelayed(new RightHalfImageTask(imageView, str), j * 500L);
    }

    /**
     * Makes the left drop card a fixed target that cannot itself be dragged. A correct drop
     * reveals the card with the left-half drawable named by its tag; a wrong drop runs
     * WrongDragFeedback.
     */
    public final void setupLeftCard() {
        ((AGDragContainer) findView(R.id.dragCardLeft)).setEnableDragView(false);
        final class LeftCardDropHandler extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit> {
            LeftCardDropHandler() {
                super(3);
            }

            @Override
            public Unit invoke(View draggingView, AGDragContainer draggingViewParent, AGDragContainer landingContainer) {
                // The dragged half leaves its slot; the same half is then drawn on the card from
                // the card's tag.
                draggingView.setVisibility(View.GONE);
                AnimalHalfMatchActivity activity = AnimalHalfMatchActivity.this;
                AppCompatImageView imageCard = (AppCompatImageView) activity.findView(R.id.imageCardLeft);
                Intrinsics.checkNotNullExpressionValue(imageCard, "imageCardLeft");
                // Stays 0 when no drawable has the tag's name or the lookup throws; getIdentifier
                // also returns 0 for an unknown name.
                int resId = 0;
                // 0 is View.VISIBLE: the card background and the half image on it appear on the
                // drop.
                imageCard.setVisibility(0);
                AppCompatImageView imageAnimal = (AppCompatImageView) activity.findView(R.id.imageAnimalLeft);
                Intrinsics.checkNotNullExpressionValue(imageAnimal, "imageAnimalLeft");
                imageAnimal.setVisibility(0);
                AGDragContainer cardLeft = (AGDragContainer) activity.findView(R.id.dragCardLeft);
                Intrinsics.checkNotNullExpressionValue(cardLeft, "dragCardLeft");
                // The tag holds whatever the last non-busy touch set, such as "half_fox1", and it
                // is used here directly as the drawable name.
                if (cardLeft.getTag() != null) {
                    String resourceName = cardLeft.getTag().toString();
                    Intrinsics.checkNotNullParameter(resourceName, "resourceName");
                    try {
                        Application application = AppContext.application;
                        if (application != null) {
                            Resources resources = application.getResources();
                            Application application2 = AppContext.application;
                            if (application2 != null) {
                                resId = resources.getIdentifier(resourceName, "drawable", application2.getPackageName());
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
                    imageAnimal.setImageResource(resId);
                }
                // The second half placed completes the animal.
                if (activity.isBusy) {
                    advanceRound(activity);
                }
                // Set after the check, so the first correct drop of an animal only marks it busy
                // and the following one runs advanceRound.
                activity.isBusy = true;
                try {
                    // The drag_right sound plays on every correct drop, first or second.
                    if (AppPreferences.isSoundOn()) {
                        Application application3 = AppContext.application;
                        if (application3 != null) {
                            MediaPlayer create = MediaPlayer.create(application3, R.raw.drag_right);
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
                return Unit.INSTANCE;
            }
        }
        ((AGDragContainer) findView(R.id.dragCardLeft)).setOnDragCorrect(new LeftCardDropHandler());
        ((AGDragContainer) findView(R.id.dragCardLeft)).setOnDragWrong(WrongDragFeedback.INSTANCE);
    }

    /**
     * Same wiring as setupLeftCard for the right card, which shows the right-half drawable from
     * its tag (for example "half_fox2") and uses WrongDropFeedback for wrong drops.
     */
    public final void setupRightCard() {
        ((AGDragContainer) findView(R.id.dragCardRight)).setEnableDragView(false);
        final class RightCardDropHandler extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit> {
            RightCardDropHandler() {
                super(3);
            }

            @Override
            public Unit invoke(View draggingView, AGDragContainer draggingViewParent, AGDragContainer landingContainer) {
                draggingView.setVisibility(View.GONE);
                AnimalHalfMatchActivity activity = AnimalHalfMatchActivity.this;
                AppCompatImageView imageCard = (AppCompatImageView) activity.findView(R.id.imageCardRight);
                Intrinsics.checkNotNullExpressionValue(imageCard, "imageCardRight");
                int resId = 0;
                imageCard.setVisibility(0);
                AppCompatImageView imageAnimal = (AppCompatImageView) activity.findView(R.id.imageAnimalRight);
                Intrinsics.checkNotNullExpressionValue(imageAnimal, "imageAnimalRight");
                imageAnimal.setVisibility(0);
                AGDragContainer cardRight = (AGDragContainer) activity.findView(R.id.dragCardRight);
                Intrinsics.checkNotNullExpressionValue(cardRight, "dragCardRight");
                if (cardRight.getTag() != null) {
                    String resourceName = cardRight.getTag().toString();
                    Intrinsics.checkNotNullParameter(resourceName, "resourceName");
                    try {
                        Application application = AppContext.application;
                        if (application != null) {
                            Resources resources = application.getResources();
                            Application application2 = AppContext.application;
                            if (application2 != null) {
                                resId = resources.getIdentifier(resourceName, "drawable", application2.getPackageName());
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
                    imageAnimal.setImageResource(resId);
                }
                // The second half placed completes the animal.
                if (activity.isBusy) {
                    advanceRound(activity);
                }
                activity.isBusy = true;
                try {
                    if (AppPreferences.isSoundOn()) {
                        Application application3 = AppContext.application;
                        if (application3 != null) {
                            MediaPlayer create = MediaPlayer.create(application3, R.raw.drag_right);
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
                return Unit.INSTANCE;
            }
        }
        ((AGDragContainer) findView(R.id.dragCardRight)).setOnDragCorrect(new RightCardDropHandler());
        ((AGDragContainer) findView(R.id.dragCardRight)).setOnDragWrong(WrongDropFeedback.INSTANCE);
    }

    /**
     * Puts the card area back to empty: clears isBusy and selectedName, hides both cards and their
     * half images (8 = GONE), and shows the dotted outlines (0 = VISIBLE) that advanceRound hides.
     */
    public final void resetViews() {
        this.isBusy = false;
        this.selectedName = "";
        AppCompatImageView appCompatImageView = (AppCompatImageView) findView(R.id.imageCardLeft);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageCardLeft");
        appCompatImageView.setVisibility(8);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findView(R.id.imageAnimalLeft);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageAnimalLeft");
        appCompatImageView2.setVisibility(8);
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) findView(R.id.imageDottedLineLeft);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView3, "imageDottedLineLeft");
        appCompatImageView3.setVisibility(0);
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) findView(R.id.imageCardRight);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView4, "imageCardRight");
        appCompatImageView4.setVisibility(8);
        AppCompatImageView appCompatImageView5 = (AppCompatImageView) findView(R.id.imageAnimalRight);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView5, "imageAnimalRight");
        appCompatImageView5.setVisibility(8);
        AppCompatImageView appCompatImageView6 = (AppCompatImageView) findView(R.id.imageDottedLineRight);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView6, "imageDottedLineRight");
        appCompatImageView6.setVisibility(0);
    }

    @Override
    public void initObservers() {
        AppCompatImageView appCompatImageView = (AppCompatImageView) findView(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageBack");
        AndroidUtils.animateAlpha(appCompatImageView, 0.0f, 0L, 3);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findView(R.id.imageBack);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageBack");
        final class BackClickHandler extends Lambda<Unit> implements Function1<View, Unit> {
            BackClickHandler() {
                super(1);
            }

            @Override
            public Unit invoke(View view) {
                Intrinsics.checkNotNullParameter(view, "it");
                AnimalHalfMatchActivity.this.onBackPressed();
                return Unit.INSTANCE;
            }
        }
        AndroidUtils.setOnClickAction(appCompatImageView2, new BackClickHandler());
    }

    // Runs once both halves are placed: plays the next animal's name, or finishes the game after the last one.
    public static final void advanceRound(AnimalHalfMatchActivity animalHalfMatchActivity) {
        int soundId = 0;
        // Removes index 0 whichever animal was just completed; only the list's size is read
        // afterwards. With three names, the first two completions take the cheering branch below
        // and the third takes the final branch.
        animalHalfMatchActivity.animalList.remove(0);
        // The dotted outlines are hidden in both branches, so the filled cards stand alone while
        // the monkey appears.
        AppCompatImageView appCompatImageView = (AppCompatImageView) animalHalfMatchActivity.findView(R.id.imageDottedLineLeft);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "imageDottedLineLeft");
        appCompatImageView.setVisibility(8);
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) animalHalfMatchActivity.findView(R.id.imageDottedLineRight);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "imageDottedLineRight");
        appCompatImageView2.setVisibility(8);
        ((AppCompatImageView) animalHalfMatchActivity.findView(R.id.imageHappyMonkey)).setImageResource(R.drawable.half_animal_monkey_happy);
        // Slides the happy monkey up from 300 px below its place to its place over 850 ms;
        // HappyMonkeyShowListener receives the animation's events.
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 300.0f, 0.0f);
        translateAnimation.setDuration(850);
        ((AppCompatImageView) animalHalfMatchActivity.findView(R.id.imageHappyMonkey)).startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new HappyMonkeyShowListener(animalHalfMatchActivity));
        if (!animalHalfMatchActivity.animalList.isEmpty()) {
            LottieAnimationView lottieAnimationView = (LottieAnimationView) animalHalfMatchActivity.findView(R.id.lottieCorrect);
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lottieCorrect");
            Intrinsics.checkNotNullParameter(lottieAnimationView, "lottieBox");
            try {
                // IntRange(1, 4) includes both ends, so 1 and 2 select touch clips 1 and 2, 3
                // selects touch clip 3 and 4 selects the star clip; the str fallback only covers
                // values outside that range.
                int randomInt = RangesKt.random(new IntRange(1, 4), Random.Default);
                String str = "lottie/anim_touch_3.json";
                String str2 = randomInt != 1 ? randomInt != 2 ? randomInt == 3 ? str : randomInt != 4 ? str : "lottie/anim_star.json" : "lottie/anim_touch_2.json" : "lottie/anim_touch_1.json";
                lottieAnimationView.setVisibility(0);
                lottieAnimationView.setAnimation(str2);
                ViewVisibilityListener listener = new ViewVisibilityListener(lottieAnimationView);
                // Earlier listeners are removed first, so only the new ViewVisibilityListener
                // reacts to this playback.
                lottieAnimationView.removeAllAnimatorListeners();
                lottieAnimationView.addAnimatorListener(listener);
                lottieAnimationView.playAnimation();
            } catch (Exception unused) {
            }
            // selectedName, for example "fox", is looked up as a raw resource with the same name;
            // soundId stays 0 if none is found or the lookup throws.
            String name = animalHalfMatchActivity.selectedName;
            Intrinsics.checkNotNullParameter(name, "name");
            try {
                Application application = AppContext.application;
                if (application != null) {
                    Resources resources = application.getResources();
                    Application application2 = AppContext.application;
                    if (application2 != null) {
                        soundId = resources.getIdentifier(name, "raw", application2.getPackageName());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            } catch (Exception unused2) {
            }
            // idleInstance is passed to CompletionListener, so it runs when the spoken name
            // finishes.
            SoundEffectLambda soundEffectLambda = SoundEffectLambda.idleInstance;
            try {
                if (!AppPreferences.isSoundOn()) {
                    // Without sound the completion action runs right away.
                    soundEffectLambda.invoke(Unit.INSTANCE);
                } else {
                    Application application3 = AppContext.application;
                    if (application3 != null) {
                        MediaPlayer create = MediaPlayer.create(application3, soundId);
                        create.setOnCompletionListener(new CompletionListener(soundEffectLambda));
                        create.start();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }
        } else {
            // Last animal of the game: shows the colorful animation, speaks the name with
            // clapInstance as the completion action, and fills the next star.
            LottieAnimationView lottieColorful = (LottieAnimationView) animalHalfMatchActivity.findView(R.id.lottieColorful);
            Intrinsics.checkNotNullExpressionValue(lottieColorful, "lottieColorful");
            lottieColorful.setVisibility(0);
            LottieAnimationView lottieAnimationView2 = (LottieAnimationView) animalHalfMatchActivity.findView(R.id.lottieColorful);
            Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "lottieColorful");
            Intrinsics.checkNotNullParameter(lottieAnimationView2, "lottieBox");
            try {
                lottieAnimationView2.setVisibility(0);
                ViewVisibilityToggler toggler = new ViewVisibilityToggler(lottieAnimationView2);
                // Old listeners are cleared so that only the new ViewVisibilityToggler handles
                // this run.
                lottieAnimationView2.removeAllAnimatorListeners();
                lottieAnimationView2.addAnimatorListener(toggler);
                lottieAnimationView2.playAnimation();
            } catch (Exception unused3) {
            }
            String name2 = animalHalfMatchActivity.selectedName;
            Intrinsics.checkNotNullParameter(name2, "name");
            try {
                Application application4 = AppContext.application;
                if (application4 != null) {
                    Resources resources2 = application4.getResources();
                    Application application5 = AppContext.application;
                    if (application5 != null) {
                        soundId = resources2.getIdentifier(name2, "raw", application5.getPackageName());
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
            } catch (Exception unused4) {
            }
            // clapInstance takes the place of idleInstance here, so the completion action differs
            // only on the last animal.
            SoundEffectLambda soundEffectLambda2 = SoundEffectLambda.clapInstance;
            try {
                if (!AppPreferences.isSoundOn()) {
                    // Without sound the completion action runs right away.
                    soundEffectLambda2.invoke(Unit.INSTANCE);
                } else {
                    Application application6 = AppContext.application;
                    if (application6 != null) {
                        MediaPlayer create2 = MediaPlayer.create(application6, soundId);
                        create2.setOnCompletionListener(new CompletionListener(soundEffectLambda2));
                        create2.start();
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("application");
                        throw null;
                    }
                }
            } catch (Exception e2) {
                Log.e("playMediaFile Error", e2.toString());
            }
            // The count is raised before the lookup, so the first finished game fills imageStar1;
            // counts of 5 or more all land on imageStar5.
            animalHalfMatchActivity.starCount++;
            int i = animalHalfMatchActivity.starCount;
            AppCompatImageView appCompatImageView4 = (AppCompatImageView) animalHalfMatchActivity.findView(i != 1 ? i != 2 ? i != 3 ? i != 4 ? R.id.imageStar5 : R.id.imageStar4 : R.id.imageStar3 : R.id.imageStar2 : R.id.imageStar1);
            appCompatImageView4.setImageResource(R.drawable.nm_star);
            // Tada animation on the star that was just filled.
            YoYo.with(Techniques.Tada).repeat(1).playOn((View) appCompatImageView4);
        }
        // Scheduled after every completion, in both branches, 2500 ms later.
        animalHalfMatchActivity.runDelayed(new HalfMatchFinishAction(animalHalfMatchActivity), 2500);
    }

    /**
     * Looks up a view once per id and keeps it in viewCache. A null result is stored too, but a
     * null from get counts as a miss, so that id is searched again on the next call.
     */
    public View findView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // -1 is Activity.RESULT_OK; only request code 1 coming back OK restarts the game, and
        // other results change nothing.
        if (i2 == -1 && i == 1) {
            // Clears the score and blanks all five stars before the next game.
            this.starCount = 0;
            ((AppCompatImageView) findView(R.id.imageStar1)).setImageResource(R.drawable.nm_star_blank);
            ((AppCompatImageView) findView(R.id.imageStar2)).setImageResource(R.drawable.nm_star_blank);
            ((AppCompatImageView) findView(R.id.imageStar3)).setImageResource(R.drawable.nm_star_blank);
            ((AppCompatImageView) findView(R.id.imageStar4)).setImageResource(R.drawable.nm_star_blank);
            ((AppCompatImageView) findView(R.id.imageStar5)).setImageResource(R.drawable.nm_star_blank);
            // Rebinds all six halves to three newly drawn animals and reinstalls both card
            // handlers.
            setupRound();
            setupLeftCard();
            setupRightCard();
        }
    }
}
