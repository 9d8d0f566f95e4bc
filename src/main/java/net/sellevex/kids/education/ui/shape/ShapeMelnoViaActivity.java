/*
 * Runs a ship-building drag game. newShip tags three slots with shape names and fills three tray
 * pieces with the same names in shuffled order. AGDragContainer's callbacks then pass a drop to
 * fillSlot when it is correct, or to a shake and a sound when it is wrong. filledCount counts
 * filled slots on the current ship, and starCount counts finished ships. A full ship schedules
 * MelnoViaRewardAction. A RESULT_OK return for request 1 resets the stars, and startShipExit sails
 * the ship off before newShip builds the next one.
 */
package net.sellevex.kids.education.ui.shape;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ads.base.BaseAdActivity;
import app.audio.CompletionListener;
import app.color.ShapeLists;
import app.core.AppContext;
import app.learn.model.GameType;
import app.melnovia.anim.DragSlotState;
import app.melnovia.anim.MelnoViaHandGuideAction;
import app.melnovia.anim.MelnoViaRewardAction;
import app.prefs.AppPreferences;
import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import com.airbnb.lottie.LottieAnimationView;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

/**
 * Build a ship: the ship's three slots (sail, hull, porthole) pop in one after another, then the
 * tray of their shapes. Each shape is dragged onto the slot of the same shape; a full ship is a
 * star and sails away. Five stars open a reward screen.
 */
public final class ShapeMelnoViaActivity extends BaseAdActivity {
    // The ship's slots in order: sail, hull, porthole.
    public static final List<String> SHIP_SHAPES = Arrays.asList("H\u00ecnh Tam Gi\u00e1c", "H\u00ecnh Ch\u1eef nh\u1eadt", "H\u00ecnh Tr\u00f2n");
    /**
     * SLOT_OUTLINES and SHAPE_PIECES are indexed in parallel with SHIP_SHAPES. For example, "Hình
     * Tròn" at index 2 selects SLOT_OUTLINES[2] as the outline and SHAPE_PIECES[2] as the filled
     * piece.
     */
    public static final int[] SLOT_OUTLINES = {R.drawable.sha_bg_tringle, R.drawable.sha_bg_rectangle, R.drawable.sha_bg_cicrle};
    public static final int[] SHAPE_PIECES = {R.drawable.d_tringle1, R.drawable.d_rectangle1, R.drawable.d_circle1};
    /**
     * SLOTS and PIECES each hold three views, matching the three SHIP_SHAPES entries that the
     * loops index by position.
     */
    public static final int[] SLOTS = {R.id.layoutSlot1, R.id.layoutSlot2, R.id.layoutSlot3};
    public static final int[] PIECES = {R.id.layoutPiece1, R.id.layoutPiece2, R.id.layoutPiece3};
    /**
     * starCount goes up once per full ship. newShip leaves it alone; it is reset to 0 only in
     * onActivityResult.
     */
    public int starCount;
    // Slots filled on the current ship.
    public int filledCount;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shape_melno_via;
    }

    @Override
    public void initData() {
        super.initData();
        for (int slotId : SLOTS) {
            AGDragContainer slot = (AGDragContainer) findCachedView(slotId);
            slot.setEnableDragView(false);
            // On a correct drop the receiving slot is passed as the target, and fillSlot reads the
            // shape from that slot's tag.
            slot.setOnDragCorrect((draggedView, source, target) -> {
                fillSlot(draggedView, target);
                return Unit.INSTANCE;
            });
            slot.setOnDragWrong((draggedView, source, target) -> {
                // A wrong drop only plays a sound and shakes the slot; filledCount and the tray
                // stay unchanged.
                playSound(R.raw.wrong);
                YoYo.with(Techniques.Shake).playOn(target);
                return Unit.INSTANCE;
            });
        }
        for (int pieceId : PIECES) {
            ((AGDragContainer) findCachedView(pieceId)).setOnTouchView(tag -> {
                findCachedView(R.id.imageHandGuide).setVisibility(View.GONE);
                // The tag must be a String, because newShip sets it from SHIP_SHAPES; any other
                // tag type fails this cast.
                playSound(ShapeLists.getShapeSoundRes((String) tag));
                return Unit.INSTANCE;
            });
        }
        // The first ship is built before the hand guide is scheduled 3 s later and before the lock
        // check.
        newShip();
        runDelayed(new MelnoViaHandGuideAction(this), 3000L);
        GameType gameType = GameType.SHAPE_BUILD_SHIP;
        AppLockGames appLockGames = AppPreferences.instance.getAppLockGames();
        boolean isLocked = false;
        // Objects.equals treats a null isLockGame() as not locked, where unboxing it directly
        // would throw.
        if (appLockGames != null && Objects.equals(appLockGames.isLockGame(), Boolean.TRUE)) {
            List<String> games = appLockGames.getGames();
            isLocked = games != null && games.contains(gameType.name());
        }
        // A locked game shows the lock ad instead of the banner.
        if (isLocked) {
            showLockGameAd();
            return;
        }
        showBanner((LinearLayout) findCachedView(R.id.layoutBanner));
    }

    @Override
    public void initObservers() {
        AppCompatImageView imageBack = (AppCompatImageView) findCachedView(R.id.imageBack);
        AndroidUtils.addPressEffect(imageBack, 0.0f, 0L, 3);
        imageBack.setOnClickListener(v -> onBackPressed());
    }

    // An empty ship: the slots pop in one by one (DragSlotState), the last one bringing the tray.
    public final void newShip() {
        // filledCount starts each ship at zero. fillSlot counts up from here to three, at which
        // point the ship is complete.
        filledCount = 0;
        // This clears the sail-away animation, which was set with fillAfter, so the ship returns
        // from off-screen to its layout position.
        findCachedView(R.id.layoutShip).clearAnimation();
        // The tray stays invisible but keeps its space until the slot animations bring it back.
        findCachedView(R.id.layoutDragContainer).setVisibility(View.INVISIBLE);
        for (int i = 0; i < SLOTS.length; i++) {
            View slot = findCachedView(SLOTS[i]);
            // Each slot's tag is the shape name that a dropped piece's tag is compared against,
            // and the one fillSlot looks up.
            slot.setTag(SHIP_SHAPES.get(i));
            ((AppCompatImageView) ((AGDragContainer) slot).getChildAt(0)).setImageResource(SLOT_OUTLINES[i]);
            slot.setVisibility(View.INVISIBLE);
            // The slots appear in a stagger after 500, 1000 and 1500 ms, for i = 0, 1 and 2.
            slot.postDelayed(new DragSlotState(this, slot, i), 500L * (i + 1));
        }
        // The tray holds the same shapes in another order.
        List<Integer> order = CollectionsKt.shuffled(Arrays.asList(0, 1, 2));
        for (int i = 0; i < PIECES.length; i++) {
            AGDragContainer piece = (AGDragContainer) findCachedView(PIECES[i]);
            // Piece i takes both its tag and its image from order.get(i). For example, with order
            // [2, 0, 1], piece 1 becomes the circle, piece 2 the triangle and piece 3 the
            // rectangle.
            piece.setTag(SHIP_SHAPES.get(order.get(i)));
            View image = piece.getChildAt(0);
            ((AppCompatImageView) image).setImageResource(SHAPE_PIECES[order.get(i)]);
            // Each piece image is made visible again, ready for the new ship.
            image.setVisibility(View.VISIBLE);
        }
    }

    public final void fillSlot(View draggedView, AGDragContainer slot) {
        // The slot's tag must be one of SHIP_SHAPES. newShip sets it that way; any other tag makes
        // indexOf return -1, which fails the array lookup below.
        int shape = SHIP_SHAPES.indexOf((String) slot.getTag());
        ((AppCompatImageView) slot.getChildAt(0)).setImageResource(SHAPE_PIECES[shape]);
        // The dragged piece is hidden so the same piece cannot be dropped a second time.
        draggedView.setVisibility(View.GONE);
        playSound(ShapeLists.getShapeSoundRes((String) slot.getTag()));
        filledCount++;
        // The first two fills return here. The third brings filledCount to SLOTS.length, which is
        // 3, and the star and celebration follow.
        if (filledCount < SLOTS.length) {
            return;
        }
        // A full ship is a star; the celebration ends in MelnoViaRewardAction.
        starCount++;
        playSound(R.raw.clap);
        LottieAnimationView lottieColorful = (LottieAnimationView) findCachedView(R.id.lottieColorful);
        lottieColorful.setVisibility(View.VISIBLE);
        lottieColorful.playAnimation();
        // The reward step runs 3 s after the full ship, while the confetti animation plays.
        runDelayed(new MelnoViaRewardAction(this), 3000L);
    }

    // The ship sails off to the right, and an empty one follows.
    public final void startShipExit() {
        // The ship moves right by one full screen width, which takes it entirely off-screen.
        TranslateAnimation sailAway = new TranslateAnimation(0.0f, getResources().getDisplayMetrics().widthPixels, 0.0f, 0.0f);
        sailAway.setDuration(1500L);
        // fillAfter keeps the ship off-screen after the animation ends, until newShip clears it.
        sailAway.setFillAfter(true);
        findCachedView(R.id.layoutShip).startAnimation(sailAway);
        // The 1600 ms delay is longer than the 1500 ms sail, so the new ship is built only after
        // the old one has left.
        runDelayed(() -> {
            newShip();
            return Unit.INSTANCE;
        }, 1600L);
    }

    private void playSound(int resId) {
        try {
            // While sound is off, no MediaPlayer is created. If create returns null, the resulting
            // exception is caught and logged below.
            if (AppPreferences.isSoundOn()) {
                Application application = AppContext.application;
                MediaPlayer player = MediaPlayer.create(application, resId);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception e) {
            Log.e("playMediaFile Error", e.toString());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Back from the reward screen: the stars start again with a new ship.
        if (resultCode == RESULT_OK && requestCode == 1) {
            // The stars are reset before the ship sails, so counting starts again from zero with
            // the next ship.
            starCount = 0;
            startShipExit();
        }
    }
}
