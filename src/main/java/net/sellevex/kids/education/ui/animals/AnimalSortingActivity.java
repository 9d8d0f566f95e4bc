/*
 * Runs a drag-and-drop sorting game: a train rolls in carrying one farm and one wild animal, and
 * the child drags each onto one of five farm or five wild slots. initData wires the ten slots and
 * calls resetRound, which shuffles both name arrays, clears the slots and calls playTrainIntro.
 * That animation's start loads the next pair onto the train, and its end enables dragging. Each
 * correct drop fills a slot and bumps correctCount, and the second drop sends the train off
 * through moveTrainAway, which hands control to AnimalSortingAnimationListener. currentIndex and
 * correctCount are shared by the slot callbacks and the train animation, so they must advance
 * together.
 */
package net.sellevex.kids.education.ui.animals;

import android.app.Application;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.ads.base.BaseAdActivity;
import app.animal.effects.AnimalSortingAnimationListener;
import app.animal.effects.TagAnimationPlayer;
import app.animal.effects.TagAnimationPlayerB;
import app.audio.SoundPlayer2;
import app.learn.model.GameType;
import app.prefs.AppPreferences;
import app.core.AppContext;

import com.plattysoft.leonids.ParticleSystem;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.random.Random;
import kotlin.ranges.IntRange;

import java.util.HashMap;
import java.util.List;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import app.util.AndroidUtils;
import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
import app.audio.CompletionListener;

public final class AnimalSortingActivity extends BaseAdActivity {
    /**
     * Tag given to a slot container once it holds an animal, replacing farmTag or wildTag until
     * resetRound writes the category tag back.
     */
    public static final int EMPTY_TAG;
    /**
     * Names are shuffled in place by resetRound, so the order holds across trips until the next
     * reset; each name is also the base of a drawable called anim_<name> and of a raw sound with
     * the same name.
     */
    public final String[] farmAnimalNames;
    public final String[] wildAnimalNames;
    public final int layoutResId;
    /**
     * Category tags: farmTag (1) goes on farm slots and on the train container loaded with the
     * farm animal, and wildTag (2) does the same for wild ones; setupFarmSlot, setupWildSlot,
     * resetRound and loadAnimal all write these values.
     */
    public final int farmTag;
    public final int wildTag;

    /**
     * Correct drops on the current trip; it is zeroed by resetRound and at the start of every
     * trip, and reaching 2 sends the train away.
     */
    public int correctCount;
    /**
     * True until the child first touches a train animal; while it is true, each trip's arrival
     * shows and bounces the hand guide and plays the spoken instruction. Nothing in this class
     * sets it back to true.
     */
    public boolean showHandGuide;
    /**
     * Map from view id to view, created lazily by findCachedView.
     */
    public HashMap viewCache;
    /**
     * Index into both name arrays for the pair on the train; resetRound sets it to 0 and each
     * trip's onAnimationStart increments it before loading.
     */
    public int currentIndex;
    /**
     * Written only by onActivityResult, which sets it to 0 and shows it in textStarCount.
     */
    public int starCount;

    static {
        EMPTY_TAG = 0;
    }

    public AnimalSortingActivity() {
        layoutResId = net.sellevex.kids.vietnames.R.layout.activity_animal_sorting;

        // The application context is used because the constructor runs before the activity has a
        // context of its own to read resources from.
        farmAnimalNames = AppContext.application.getResources().getStringArray(net.sellevex.kids.vietnames.R.array.animals_farm_array);

        wildAnimalNames = AppContext.application.getResources().getStringArray(net.sellevex.kids.vietnames.R.array.animals_wild_array);

        farmTag = 1;
        wildTag = 2;

        showHandGuide = true;
    }

    @Override
    public void initData() {
        super.initData();
        ((AppCompatImageView) this.findCachedView(net.sellevex.kids.vietnames.R.id.imageSmoke)).setImageResource(net.sellevex.kids.vietnames.R.drawable.smoke_animation);
        // The smoke is started only when the resource inflates to an AnimationDrawable; any other
        // drawable type stays static.
        Drawable drawable = ((AppCompatImageView) this.findCachedView(net.sellevex.kids.vietnames.R.id.imageSmoke)).getDrawable();
        AnimationDrawable smokeDrawable = drawable instanceof AnimationDrawable ? (AnimationDrawable) drawable : null;
        if (smokeDrawable != null) {
            smokeDrawable.start();
        }
        // All ten slots are wired before resetRound starts the first trip, so their drop callbacks
        // are in place by the time the intro's end enables dragging.
        View layoutFarm1 = this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutFarm1);
        Intrinsics.checkNotNullExpressionValue(layoutFarm1, "layoutFarm1");
        this.setupFarmSlot(layoutFarm1);
        View layoutFarm2 = this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutFarm2);
        Intrinsics.checkNotNullExpressionValue(layoutFarm2, "layoutFarm2");
        this.setupFarmSlot(layoutFarm2);
        View layoutFarm3 = this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutFarm3);
        Intrinsics.checkNotNullExpressionValue(layoutFarm3, "layoutFarm3");
        this.setupFarmSlot(layoutFarm3);
        View layoutFarm4 = this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutFarm4);
        Intrinsics.checkNotNullExpressionValue(layoutFarm4, "layoutFarm4");
        this.setupFarmSlot(layoutFarm4);
        View layoutFarm5 = this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutFarm5);
        Intrinsics.checkNotNullExpressionValue(layoutFarm5, "layoutFarm5");
        this.setupFarmSlot(layoutFarm5);
        View layoutWild1 = this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutWild1);
        Intrinsics.checkNotNullExpressionValue(layoutWild1, "layoutWild1");
        this.setupWildSlot(layoutWild1);
        View layoutWild2 = this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutWild2);
        Intrinsics.checkNotNullExpressionValue(layoutWild2, "layoutWild2");
        this.setupWildSlot(layoutWild2);
        View layoutWild3 = this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutWild3);
        Intrinsics.checkNotNullExpressionValue(layoutWild3, "layoutWild3");
        this.setupWildSlot(layoutWild3);
        View layoutWild4 = this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutWild4);
        Intrinsics.checkNotNullExpressionValue(layoutWild4, "layoutWild4");
        this.setupWildSlot(layoutWild4);
        View layoutWild5 = this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutWild5);
        Intrinsics.checkNotNullExpressionValue(layoutWild5, "layoutWild5");
        this.setupWildSlot(layoutWild5);
        this.resetRound();
        // the game is locked when it is listed in the lock settings
        GameType gameType = GameType.ANIMAL_SORTING;
        AppLockGames lockGames = AppPreferences.Companion.getAppLockGames();
        boolean locked = false;
        // Counts as locked only when the lock flag is exactly TRUE and the list holds the enum
        // name ANIMAL_SORTING. A null settings object, null flag or null list leaves the game
        // unlocked, and the banner is shown instead of the lock ad.
        if (lockGames != null && Intrinsics.areEqual(lockGames.isLockGame(), Boolean.TRUE)) {
            List<String> lockedGames = lockGames.getGames();
            locked = lockedGames != null && lockedGames.contains(gameType.name());
        }
        if (locked) {
           showLockGameAd();
        } else {
            LinearLayout layoutBanner = (LinearLayout) this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutBanner);
            Intrinsics.checkNotNullExpressionValue(layoutBanner, "layoutBanner");
            showBanner(layoutBanner);
        }

    }

    /**
     * Prepares one farm slot: it hides the slot image, tags the container with farmTag, turns off
     * dragging from the container and installs the correct-drop and wrong-drop callbacks.
     */
    public final void setupFarmSlot(View view) {
        AppCompatImageView slotImage = (AppCompatImageView) view.findViewById(net.sellevex.kids.vietnames.R.id.imageAnimalFarm);
        Intrinsics.checkNotNullExpressionValue(slotImage, "view.imageAnimalFarm");
        slotImage.setVisibility(View.INVISIBLE);
        FrameLayout dragAnimalFarm = (AGDragContainer) view.findViewById(net.sellevex.kids.vietnames.R.id.dragAnimalFarm);
        // A cast lets null through, so this check fails only when the slot layout has no
        // dragAnimalFarm view; such a slot gets no callbacks.
        if (dragAnimalFarm instanceof AGDragContainer) {
            FrameLayout dragAnimalFarm1 = (AGDragContainer) view.findViewById(net.sellevex.kids.vietnames.R.id.dragAnimalFarm);
            Intrinsics.checkNotNullExpressionValue(dragAnimalFarm1, "view.dragAnimalFarm");
            dragAnimalFarm1.setTag(this.farmTag);
            ((AGDragContainer) view.findViewById(net.sellevex.kids.vietnames.R.id.dragAnimalFarm)).setEnableDragView(false);
            ((AGDragContainer) view.findViewById(net.sellevex.kids.vietnames.R.id.dragAnimalFarm)).setOnDragCorrect((draggingView, source, target) -> {
                // The dragged train animal disappears, and the slot shows
                // farmAnimalNames[currentIndex], which is the same farm name loadAnimal put on the
                // train for this trip.
                draggingView.setVisibility(View.GONE);
                String animName = farmAnimalNames[currentIndex];
                AGDragContainer dragAnimalFarm2 = (AGDragContainer) view.findViewById(net.sellevex.kids.vietnames.R.id.dragAnimalFarm);
                Intrinsics.checkNotNullExpressionValue(dragAnimalFarm2, "view.dragAnimalFarm");
                // Swapping farmTag for EMPTY_TAG marks the slot as filled; resetRound writes
                // farmTag back.
                dragAnimalFarm2.setTag(EMPTY_TAG);

                ((AppCompatImageView) view.findViewById(net.sellevex.kids.vietnames.R.id.imageAnimalFarm)).setTag(animName);
                AppCompatImageView imageAnimalFarm = (AppCompatImageView) view.findViewById(net.sellevex.kids.vietnames.R.id.imageAnimalFarm);
                Intrinsics.checkNotNullExpressionValue(imageAnimalFarm, "view.imageAnimalFarm");
                imageAnimalFarm.setVisibility(View.VISIBLE);
                int imageRes = 0;
                try {
                    imageRes = AppContext.application.getResources().getIdentifier("anim_" + animName, "drawable", AppContext.application.getPackageName());
                } catch (Exception e) {
                    // a missing drawable leaves the resource id at 0
                }
                ((AppCompatImageView) view.findViewById(net.sellevex.kids.vietnames.R.id.imageAnimalFarm)).setImageResource(imageRes);
                AppCompatImageView imageAnimalFarm1 = (AppCompatImageView) view.findViewById(net.sellevex.kids.vietnames.R.id.imageAnimalFarm);
                Intrinsics.checkNotNullExpressionValue(imageAnimalFarm1, "view.imageAnimalFarm");
                // The animal name was stored as the image's tag just above, and tapping the filled
                // slot runs TagAnimationPlayer.
                AndroidUtils.setOnClick(imageAnimalFarm1, TagAnimationPlayer.INSTANCE);
                showSparkEffect(view);
                SoundPlayer2.Companion.playDragDrop();
                // correctCount is shared with the wild slots, so the second correct drop of a
                // trip, farm or wild, starts moveTrainAway. For example, a farm drop makes it 1,
                // the following wild drop makes it 2, and the train leaves.
                correctCount++;
                if (correctCount >= 2) {
                    moveTrainAway();
                }
                return Unit.INSTANCE;
            });
            ((AGDragContainer) view.findViewById(net.sellevex.kids.vietnames.R.id.dragAnimalFarm)).setOnDragWrong(new FarmWrongDragListener(view));
        }

    }

    /**
     * Wild counterpart of setupFarmSlot, using wildTag, wildAnimalNames and TagAnimationPlayerB.
     */
    public final void setupWildSlot(View view) {
        AppCompatImageView slotImage = (AppCompatImageView) view.findViewById(net.sellevex.kids.vietnames.R.id.imageAnimalWild);
        Intrinsics.checkNotNullExpressionValue(slotImage, "view.imageAnimalWild");
        slotImage.setVisibility(View.INVISIBLE);
        FrameLayout dragAnimalWild =(AGDragContainer) view.findViewById(net.sellevex.kids.vietnames.R.id.dragAnimalWild);
        // As with the farm slot, this fails only when the layout has no dragAnimalWild view.
        if (dragAnimalWild instanceof AGDragContainer) {
            FrameLayout dragAnimalWild1 = (AGDragContainer) view.findViewById(net.sellevex.kids.vietnames.R.id.dragAnimalWild);
            Intrinsics.checkNotNullExpressionValue(dragAnimalWild1, "view.dragAnimalWild");
            dragAnimalWild1.setTag(this.wildTag);
            ((AGDragContainer) view.findViewById(net.sellevex.kids.vietnames.R.id.dragAnimalWild)).setEnableDragView(false);
            ((AGDragContainer) view.findViewById(net.sellevex.kids.vietnames.R.id.dragAnimalWild)).setOnDragCorrect(new Function3<View, AGDragContainer, AGDragContainer, Unit>() {

                @Override
                public Unit invoke(View draggingView, AGDragContainer source, AGDragContainer target) {
                    Intrinsics.checkNotNullParameter(draggingView, "draggingView");
                    Intrinsics.checkNotNullParameter(source, "<anonymous parameter 1>");
                    Intrinsics.checkNotNullParameter(target, "<anonymous parameter 2>");
                    // Same steps as the farm callback: hide the dragged view, fill the slot with
                    // wildAnimalNames[currentIndex], spark, sound and count.
                    draggingView.setVisibility(View.GONE);
                    String animName = AnimalSortingActivity.this.wildAnimalNames[currentIndex];
                    AGDragContainer dragAnimalWild2 = (AGDragContainer) view.findViewById(net.sellevex.kids.vietnames.R.id.dragAnimalWild);
                    Intrinsics.checkNotNullExpressionValue(dragAnimalWild2, "view.dragAnimalWild");
                    // EMPTY_TAG marks this wild slot as filled until resetRound restores wildTag.
                    dragAnimalWild2.setTag(EMPTY_TAG);
                    AppCompatImageView imageAnimalWild = (AppCompatImageView) view.findViewById(net.sellevex.kids.vietnames.R.id.imageAnimalWild);
                    Intrinsics.checkNotNullExpressionValue(imageAnimalWild, "view.imageAnimalWild");
                    imageAnimalWild.setTag(animName);
                    imageAnimalWild.setVisibility(View.VISIBLE);

                    int imageRes = 0;
                    try {
                        imageRes = AppContext.application.getResources().getIdentifier("anim_" + animName, "drawable", AppContext.application.getPackageName());
                    } catch (Exception e) {
                        // a missing drawable leaves the resource id at 0
                    }
                    ((AppCompatImageView) view.findViewById(net.sellevex.kids.vietnames.R.id.imageAnimalWild)).setImageResource(imageRes);
                    AppCompatImageView imageAnimalWild1 = (AppCompatImageView) view.findViewById(net.sellevex.kids.vietnames.R.id.imageAnimalWild);
                    Intrinsics.checkNotNullExpressionValue(imageAnimalWild1, "view.imageAnimalWild");
                    AndroidUtils.setOnClick(imageAnimalWild1, TagAnimationPlayerB.INSTANCE);
                    AnimalSortingActivity.this.showSparkEffect(view);
                    SoundPlayer2.Companion.playDragDrop();
                    // Shares correctCount with the farm slots, so whichever drop comes second
                    // sends the train away.
                    correctCount++;
                    if (correctCount >= 2) {
                        AnimalSortingActivity.this.moveTrainAway();
                    }

                    return Unit.INSTANCE;
                }
            });
            ((AGDragContainer) view.findViewById(net.sellevex.kids.vietnames.R.id.dragAnimalWild)).setOnDragWrong(new WildWrongDragListener(view));
        }

    }

    // Shows an animal on the train; touching it says its name and hides the hand guide.
    public final void loadAnimal(AGDragContainer container, ImageView imageView, String name, int tag) {
        // Callers pair farmTag with a farm name and wildTag with a wild name, so the container's
        // tag records the category of the animal it now shows.
        container.setTag(tag);
        int imageRes = 0;
        try {
            imageRes = AppContext.application.getResources().getIdentifier("anim_" + name, "drawable", AppContext.application.getPackageName());
        } catch (Exception e) {
            // a missing drawable leaves the resource id at 0
        }
        imageView.setImageResource(imageRes);
        // On each touch, the handler looks up a raw resource named exactly like the animal and
        // plays it when sound is on. A failed lookup gives id 0, and the failure that follows in
        // MediaPlayer.create lands in the catch and is only logged.
        container.setOnTouchView(touched -> {
            Intrinsics.checkNotNullParameter(touched, "it");
            int soundRes = 0;
            try {
                soundRes = AppContext.application.getResources().getIdentifier(name, "raw", AppContext.application.getPackageName());
            } catch (Exception e) {
                // a missing sound leaves the resource id at 0
            }
            // MediaPlayer.create returns null when a player can't be made; the
            // NullPointerException that follows is caught here.
            try {
                if (AppPreferences.Companion.isSoundOn()) {
                    MediaPlayer mp = MediaPlayer.create(AppContext.application, soundRes);
                    mp.setOnCompletionListener(new CompletionListener(null));
                    mp.start();
                }
            } catch (Exception e) {
                Log.e("playMediaFile Error", e.toString());
            }
            // The guide is removed on the first touch only; clearAnimation also stops the endless
            // bounce started when the train arrived.
            if (showHandGuide) {
                showHandGuide = false;
                AppCompatImageView imageHandGuide = (AppCompatImageView) findCachedView(net.sellevex.kids.vietnames.R.id.imageHandGuide);
                Intrinsics.checkNotNullExpressionValue(imageHandGuide, "imageHandGuide");
                imageHandGuide.setVisibility(View.GONE);
                ((AppCompatImageView) findCachedView(net.sellevex.kids.vietnames.R.id.imageHandGuide)).clearAnimation();
            }
            return Unit.INSTANCE;
        });
    }

    /**
     * Starts a fresh round. It zeroes both counters, shuffles both name arrays in place, restores
     * every slot's category tag, hides every slot image, and then sends in the train.
     */
    public final void resetRound() {
        this.currentIndex = 0;
        this.correctCount = 0;
        ArraysKt.shuffle(this.farmAnimalNames);
        ArraysKt.shuffle(this.wildAnimalNames);
        AGDragContainer layoutFarm1DragAnimalFarm = (AGDragContainer) this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutFarm1).findViewById(net.sellevex.kids.vietnames.R.id.dragAnimalFarm);
        Intrinsics.checkNotNullExpressionValue(layoutFarm1DragAnimalFarm, "layoutFarm1.dragAnimalFarm");
        layoutFarm1DragAnimalFarm.setTag(this.farmTag);
        AppCompatImageView layoutFarm1ImageAnimalFarm =(AppCompatImageView)findCachedView(net.sellevex.kids.vietnames.R.id.layoutFarm1).findViewById(net.sellevex.kids.vietnames.R.id.imageAnimalFarm);
        Intrinsics.checkNotNullExpressionValue(layoutFarm1ImageAnimalFarm, "layoutFarm1.imageAnimalFarm");
        layoutFarm1ImageAnimalFarm.setVisibility(View.INVISIBLE);
        AGDragContainer layoutFarm2DragAnimalFarm = (AGDragContainer) this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutFarm2).findViewById(net.sellevex.kids.vietnames.R.id.dragAnimalFarm);
        Intrinsics.checkNotNullExpressionValue(layoutFarm2DragAnimalFarm, "layoutFarm2.dragAnimalFarm");
        layoutFarm2DragAnimalFarm.setTag(this.farmTag);
        AppCompatImageView layoutFarm2ImageAnimalFarm = (AppCompatImageView) this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutFarm2).findViewById(net.sellevex.kids.vietnames.R.id.imageAnimalFarm);
        Intrinsics.checkNotNullExpressionValue(layoutFarm2ImageAnimalFarm, "layoutFarm2.imageAnimalFarm");
        layoutFarm2ImageAnimalFarm.setVisibility(View.INVISIBLE);
        AGDragContainer layoutFarm3DragAnimalFarm = (AGDragContainer) this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutFarm3).findViewById(net.sellevex.kids.vietnames.R.id.dragAnimalFarm);
        Intrinsics.checkNotNullExpressionValue(layoutFarm3DragAnimalFarm, "layoutFarm3.dragAnimalFarm");
        layoutFarm3DragAnimalFarm.setTag(this.farmTag);
        AppCompatImageView layoutFarm3ImageAnimalFarm = (AppCompatImageView) this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutFarm3).findViewById(net.sellevex.kids.vietnames.R.id.imageAnimalFarm);
        Intrinsics.checkNotNullExpressionValue(layoutFarm3ImageAnimalFarm, "layoutFarm3.imageAnimalFarm");
        layoutFarm3ImageAnimalFarm.setVisibility(View.INVISIBLE);
        AGDragContainer layoutFarm4DragAnimalFarm = (AGDragContainer) this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutFarm4).findViewById(net.sellevex.kids.vietnames.R.id.dragAnimalFarm);
        Intrinsics.checkNotNullExpressionValue(layoutFarm4DragAnimalFarm, "layoutFarm4.dragAnimalFarm");
        layoutFarm4DragAnimalFarm.setTag(this.farmTag);
        AppCompatImageView layoutFarm4ImageAnimalFarm = (AppCompatImageView) this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutFarm4).findViewById(net.sellevex.kids.vietnames.R.id.imageAnimalFarm);
        Intrinsics.checkNotNullExpressionValue(layoutFarm4ImageAnimalFarm, "layoutFarm4.imageAnimalFarm");
        layoutFarm4ImageAnimalFarm.setVisibility(View.INVISIBLE);
        AGDragContainer layoutFarm5DragAnimalFarm = (AGDragContainer) this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutFarm5).findViewById(net.sellevex.kids.vietnames.R.id.dragAnimalFarm);
        Intrinsics.checkNotNullExpressionValue(layoutFarm5DragAnimalFarm, "layoutFarm5.dragAnimalFarm");
        layoutFarm5DragAnimalFarm.setTag(this.farmTag);
        AppCompatImageView layoutFarm5ImageAnimalFarm = (AppCompatImageView) this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutFarm5).findViewById(net.sellevex.kids.vietnames.R.id.imageAnimalFarm);
        Intrinsics.checkNotNullExpressionValue(layoutFarm5ImageAnimalFarm, "layoutFarm5.imageAnimalFarm");
        layoutFarm5ImageAnimalFarm.setVisibility(View.INVISIBLE);
        AGDragContainer layoutWild1DragAnimalWild = (AGDragContainer) this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutWild1).findViewById(net.sellevex.kids.vietnames.R.id.dragAnimalWild);
        Intrinsics.checkNotNullExpressionValue(layoutWild1DragAnimalWild, "layoutWild1.dragAnimalWild");
        layoutWild1DragAnimalWild.setTag(this.wildTag);
        AppCompatImageView layoutWild1ImageAnimalWild = (AppCompatImageView) this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutWild1).findViewById(net.sellevex.kids.vietnames.R.id.imageAnimalWild);
        Intrinsics.checkNotNullExpressionValue(layoutWild1ImageAnimalWild, "layoutWild1.imageAnimalWild");
        layoutWild1ImageAnimalWild.setVisibility(View.INVISIBLE);
        AGDragContainer layoutWild2DragAnimalWild = (AGDragContainer) this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutWild2).findViewById(net.sellevex.kids.vietnames.R.id.dragAnimalWild);
        Intrinsics.checkNotNullExpressionValue(layoutWild2DragAnimalWild, "layoutWild2.dragAnimalWild");
        layoutWild2DragAnimalWild.setTag(this.wildTag);
        AppCompatImageView layoutWild2ImageAnimalWild = (AppCompatImageView) this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutWild2).findViewById(net.sellevex.kids.vietnames.R.id.imageAnimalWild);
        Intrinsics.checkNotNullExpressionValue(layoutWild2ImageAnimalWild, "layoutWild2.imageAnimalWild");
        layoutWild2ImageAnimalWild.setVisibility(View.INVISIBLE);
        AGDragContainer layoutWild3DragAnimalWild = (AGDragContainer) this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutWild3).findViewById(net.sellevex.kids.vietnames.R.id.dragAnimalWild);
        Intrinsics.checkNotNullExpressionValue(layoutWild3DragAnimalWild, "layoutWild3.dragAnimalWild");
        layoutWild3DragAnimalWild.setTag(this.wildTag);
        AppCompatImageView layoutWild3ImageAnimalWild = (AppCompatImageView) this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutWild3).findViewById(net.sellevex.kids.vietnames.R.id.imageAnimalWild);
        Intrinsics.checkNotNullExpressionValue(layoutWild3ImageAnimalWild, "layoutWild3.imageAnimalWild");
        layoutWild3ImageAnimalWild.setVisibility(View.INVISIBLE);
        AGDragContainer layoutWild4DragAnimalWild = (AGDragContainer) this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutWild4).findViewById(net.sellevex.kids.vietnames.R.id.dragAnimalWild);
        Intrinsics.checkNotNullExpressionValue(layoutWild4DragAnimalWild, "layoutWild4.dragAnimalWild");
        layoutWild4DragAnimalWild.setTag(this.wildTag);
        AppCompatImageView layoutWild4ImageAnimalWild = (AppCompatImageView) this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutWild4).findViewById(net.sellevex.kids.vietnames.R.id.imageAnimalWild);
        Intrinsics.checkNotNullExpressionValue(layoutWild4ImageAnimalWild, "layoutWild4.imageAnimalWild");
        layoutWild4ImageAnimalWild.setVisibility(View.INVISIBLE);
        AGDragContainer layoutWild5DragAnimalWild = (AGDragContainer) this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutWild5).findViewById(net.sellevex.kids.vietnames.R.id.dragAnimalWild);
        Intrinsics.checkNotNullExpressionValue(layoutWild5DragAnimalWild, "layoutWild5.dragAnimalWild");
        layoutWild5DragAnimalWild.setTag(this.wildTag);
        AppCompatImageView layoutWild5ImageAnimalWild = (AppCompatImageView) this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutWild5).findViewById(net.sellevex.kids.vietnames.R.id.imageAnimalWild);
        Intrinsics.checkNotNullExpressionValue(layoutWild5ImageAnimalWild, "layoutWild5.imageAnimalWild");
        layoutWild5ImageAnimalWild.setVisibility(View.INVISIBLE);
        // The intro must come last because its start increments currentIndex from the 0 set above.
        this.playTrainIntro();
    }

    public final void playTrainIntro() {
        // The train slides from 3200 px left of its laid-out position to that position over 3000
        // ms; fillAfter keeps it at the end point.
        TranslateAnimation trainAnimation = new TranslateAnimation(-3200f, 0f, 0f, 0f);
        trainAnimation.setDuration(3000);
        trainAnimation.setFillAfter(true);

        ((ConstraintLayout) this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutTrain)).startAnimation(trainAnimation);
        // The listener is attached right after startAnimation, and it still catches
        // onAnimationStart because the animation only begins on the next drawn frame.
        trainAnimation.setAnimationListener(new Animation.AnimationListener() {
            // Animation Start
            public void onAnimationStart(Animation anim) {
                Intrinsics.checkNotNullParameter(anim, "animation");
                try {
                    // Any failure, including a null player from MediaPlayer.create, ends in the
                    // catch and is only logged, so the train still loads its animals.
                    if (AppPreferences.Companion.isSoundOn()) {
                        MediaPlayer mp =MediaPlayer .create(AppContext.application, net.sellevex.kids.vietnames.R.raw.train_anim);
                        mp.setOnCompletionListener(new CompletionListener(null));
                        mp.start();
                    }
                } catch (Exception e) {
                    Log.e("playMediaFile Error", e.toString());
                }

                // Both train animals are made visible but not draggable while the train moves;
                // onAnimationEnd turns dragging on.
                AGDragContainer dragAnimal1 = (AGDragContainer) AnimalSortingActivity.this.findCachedView(net.sellevex.kids.vietnames.R.id.dragAnimal1);
                dragAnimal1.setEnableDragView(false);
                FrameLayout dragAnimal1DragAnimal1 = dragAnimal1;
                Intrinsics.checkNotNullExpressionValue(dragAnimal1DragAnimal1, "dragAnimal1");
                dragAnimal1DragAnimal1.setVisibility(View.VISIBLE);
                AppCompatImageView imageAnimal1 =(AppCompatImageView)AnimalSortingActivity.this.findCachedView(net.sellevex.kids.vietnames.R.id.imageAnimal1);
                Intrinsics.checkNotNullExpressionValue(imageAnimal1, "imageAnimal1");
                imageAnimal1.setVisibility(View.VISIBLE);
                AGDragContainer dragAnimal2 = (AGDragContainer) AnimalSortingActivity.this.findCachedView(net.sellevex.kids.vietnames.R.id.dragAnimal2);
                dragAnimal2.setEnableDragView(false);
                FrameLayout dragAnimal2DragAnimal2 = dragAnimal2;
                Intrinsics.checkNotNullExpressionValue(dragAnimal2DragAnimal2, "dragAnimal2");
                dragAnimal2DragAnimal2.setVisibility(View.VISIBLE);
                AppCompatImageView imageAnimal2 = (AppCompatImageView) AnimalSortingActivity.this.findCachedView(net.sellevex.kids.vietnames.R.id.imageAnimal2);
                Intrinsics.checkNotNullExpressionValue(imageAnimal2, "imageAnimal2");
                imageAnimal2.setVisibility(View.VISIBLE);
                // A new trip starts with no drops counted and the next index. For example, after
                // resetRound currentIndex goes from 0 to 1, and the pair becomes
                // farmAnimalNames[1] and wildAnimalNames[1].
                correctCount = 0;
                currentIndex++;
                // IntRange(1, 2) is inclusive, so randomType is 1 or 2. A value of 1 puts the farm
                // animal in dragAnimal1 and the wild one in dragAnimal2, and 2 swaps them.
                int randomType = RangesKt.random(new IntRange(1, 2), Random.Default);
                if (randomType == 1) {
                    loadAnimal((AGDragContainer) AnimalSortingActivity.this.findCachedView(net.sellevex.kids.vietnames.R.id.dragAnimal1), (AppCompatImageView) AnimalSortingActivity.this.findCachedView(net.sellevex.kids.vietnames.R.id.imageAnimal1), farmAnimalNames[currentIndex], farmTag);
                    loadAnimal((AGDragContainer) AnimalSortingActivity.this.findCachedView(net.sellevex.kids.vietnames.R.id.dragAnimal2), (AppCompatImageView) AnimalSortingActivity.this.findCachedView(net.sellevex.kids.vietnames.R.id.imageAnimal2), wildAnimalNames[currentIndex], wildTag);
                } else {
                    loadAnimal((AGDragContainer) AnimalSortingActivity.this.findCachedView(net.sellevex.kids.vietnames.R.id.dragAnimal1), (AppCompatImageView) AnimalSortingActivity.this.findCachedView(net.sellevex.kids.vietnames.R.id.imageAnimal1), wildAnimalNames[currentIndex], wildTag);
                    loadAnimal((AGDragContainer) AnimalSortingActivity.this.findCachedView(net.sellevex.kids.vietnames.R.id.dragAnimal2), (AppCompatImageView) AnimalSortingActivity.this.findCachedView(net.sellevex.kids.vietnames.R.id.imageAnimal2), farmAnimalNames[currentIndex], farmTag);
                }

            }

            // Animation End
            public void onAnimationEnd(Animation anim) {
                // Dragging is enabled only on arrival, so nothing can be dragged off a moving
                // train.
                Intrinsics.checkNotNullParameter(anim, "animation");
                ((AGDragContainer) AnimalSortingActivity.this.findCachedView(net.sellevex.kids.vietnames.R.id.dragAnimal1)).setEnableDragView(true);
                ((AGDragContainer) AnimalSortingActivity.this.findCachedView(net.sellevex.kids.vietnames.R.id.dragAnimal2)).setEnableDragView(true);
                // The guide appears on every arrival for as long as showHandGuide stays true.
                if (AnimalSortingActivity.this.showHandGuide) {
                    AppCompatImageView imageHandGuide = (AppCompatImageView) AnimalSortingActivity.this.findCachedView(net.sellevex.kids.vietnames.R.id.imageHandGuide);
                    Intrinsics.checkNotNullExpressionValue(imageHandGuide, "imageHandGuide");
                    imageHandGuide.setVisibility(View.VISIBLE);
                    AnimalSortingActivity activity=AnimalSortingActivity.this;
                    Intrinsics.checkNotNullParameter(activity, "activity");
                    DisplayMetrics metrics = new DisplayMetrics();
                    WindowManager windowManager = activity.getWindowManager();
                    Intrinsics.checkNotNullExpressionValue(windowManager, "activity.windowManager");
                    windowManager.getDefaultDisplay().getMetrics(metrics);
                    // Example: on a 1920 px tall screen, the hand moves up by 1920 / 3 = 640 px in
                    // each 1000 ms pass.
                    int screenHeight = metrics.heightPixels;

                    TranslateAnimation trainAnimation = new TranslateAnimation(0f, 0f, 0f, -(float) screenHeight / 3);
                    trainAnimation.setDuration(1000);
                    trainAnimation.setFillAfter(true);
                    trainAnimation.setRepeatMode(-1);
                    // A repeat count of -1 is Animation.INFINITE, so the bounce runs until
                    // loadAnimal's touch handler clears it.
                    trainAnimation.setRepeatCount(-1);

                    ((AppCompatImageView) AnimalSortingActivity.this.findCachedView(net.sellevex.kids.vietnames.R.id.imageHandGuide)).startAnimation(trainAnimation);

                    try {
                        // The spoken instruction is played only together with the hand guide; a
                        // failure is logged and the guide stays shown.
                        if (AppPreferences.Companion.isSoundOn()) {
                            Application application = AppContext.application;
                            MediaPlayer mp2 = MediaPlayer.create(application, net.sellevex.kids.vietnames.R.raw.drag_the_animals_where_they_belong);
                            mp2.setOnCompletionListener(new CompletionListener(null));
                            mp2.start();
                        }
                    } catch (Exception e) {
                        Log.e("playMediaFile Error", e.toString());
                    }

                }

            }

            // Animation Repeat
            public void onAnimationRepeat(Animation anim) {
                Intrinsics.checkNotNullParameter(anim, "animation");
            }
        });
    }

    /**
     * Bursts particles from the target view using one of three spark drawables picked at random: 1
     * gives yellow dot, 2 gives red, and 3 gives blue dot.
     */
    private void showSparkEffect(View target) {
        int randomSpark = RangesKt.random(new IntRange(1, 3), Random.Default);
        int sparkRes = 0;

        if (randomSpark != 1) {
            if (randomSpark != 2) {
                sparkRes = net.sellevex.kids.vietnames.R.drawable.spark_bluedot;
            } else {
                sparkRes = net.sellevex.kids.vietnames.R.drawable.spark_red;
            }
        } else {
            sparkRes = net.sellevex.kids.vietnames.R.drawable.spark_yellowdot;
        }

        // Holds at most 60 particles, each living 500 ms; oneShot below emits 40 of them at once
        // from the slot.
        ParticleSystem particleSystem = new ParticleSystem(this, 60, sparkRes, 500);
        particleSystem.setSpeedRange(0.1f, 0.2f);
        particleSystem.oneShot(target, 40);
    }

    /** The next trip of the train, as AnimalSortingAnimationListener names it. */
    public final void beginExec() {
        // Replays only the intro, so nothing is reshuffled and no slot is cleared; the intro's
        // start zeroes correctCount and moves currentIndex to the next pair.
        playTrainIntro();
    }

    /** runDelayed under the name AnimalSortingAnimationListener calls. */
    public final void runLambda(kotlin.jvm.functions.Function0<kotlin.Unit> action, long delay) {
        // Passes action and delay unchanged to the inherited runDelayed.
        runDelayed(action, delay);
    }

    /**
     * Slides the train 4000 px right of its laid-out position over 3000 ms and keeps it there;
     * what follows the exit is left to AnimalSortingAnimationListener.
     */
    private void moveTrainAway() {
        TranslateAnimation trainAnimation = new TranslateAnimation(0f, 4000f, 0f, 0f);
        trainAnimation.setDuration(3000);
        trainAnimation.setFillAfter(true);

        ((ConstraintLayout) this.findCachedView(net.sellevex.kids.vietnames.R.id.layoutTrain)).startAnimation(trainAnimation);
        trainAnimation.setAnimationListener(new AnimalSortingAnimationListener(this));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. With request code 1, the star counter is
        // cleared to 0 on screen and a new round begins.
        if (resultCode != RESULT_OK) {
            return;
        }

        if (requestCode == 1) {
            this.starCount = 0;
            ((androidx.appcompat.widget.AppCompatImageView)findCachedView(net.sellevex.kids.vietnames.R.id.imageStar)).setImageResource(net.sellevex.kids.vietnames.R.drawable.nm_star_blank);
            AppCompatTextView textStarCount = (AppCompatTextView)findCachedView(net.sellevex.kids.vietnames.R.id.textStarCount);
            Intrinsics.checkNotNullExpressionValue(textStarCount, "textStarCount");
            textStarCount.setText(String.valueOf(starCount));
            this.resetRound();
        }


    }

    @Override
    public int getLayoutId() {
        return layoutResId;
    }

    @Override
    public void initObservers() {
        // The back image gets a press effect and leaves through onBackPressed; tapping the engine
        // image plays the boy greeting.
        AndroidUtils.addPressEffect((AppCompatImageView) this.findCachedView(net.sellevex.kids.vietnames.R.id.imageBack), 0.0F, 0L, 3);
        AppCompatImageView imageBack = (AppCompatImageView) this.findCachedView(net.sellevex.kids.vietnames.R.id.imageBack);
        AndroidUtils.setOnClick(imageBack, v -> {
            AnimalSortingActivity.this.onBackPressed();
            return Unit.INSTANCE;
        });
        AppCompatImageView imageEngine = (AppCompatImageView) this.findCachedView(net.sellevex.kids.vietnames.R.id.imageEngine);
        AndroidUtils.setOnClick(imageEngine, BoyGreetingListener.INSTANCE);
    }
    /**
     * Looks a view up by id once and keeps it in viewCache. A missing view is stored as null, and
     * because get then returns null again, the lookup is repeated on every call.
     */
    public View findCachedView(int key) {
        if (viewCache == null)
            viewCache = new HashMap<Integer, View>();

        View view = (View) viewCache.get(key);
        if (view == null) {
            view = findViewById(key);
            viewCache.put(key, view);

        }
        return view;
    }
}
