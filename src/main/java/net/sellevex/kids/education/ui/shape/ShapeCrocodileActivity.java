package net.sellevex.kids.education.ui.shape;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ads.base.BaseAdActivity;
import app.audio.CompletionListener;
import app.color.ShapeLists;
import app.core.AppContext;
import app.learn.model.GameType;
import app.melnovia.anim.CrocodileHandGuideAction;
import app.melnovia.anim.CrocodileRewardAction;
import app.melnovia.anim.ShapeCrocodileAnimListener;
import app.melnovia.anim.ViewHideAnimListener;
import app.model.CrocodileShapeModel;
import app.prefs.AppPreferences;
import app.util.AndroidUtils;
import kotlin.Unit;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

/**
 * Crocodile shapes: the crocodile is built from the pieces of ShapeLists.getCrocShapeItems(). Each
 * piece slides into the tray on the right (with the fish sound) and is dragged onto the crocodile,
 * where its big shape is laid on and its shape is named. With the last piece the tray slides away
 * and a reward screen opens.
 */
public final class ShapeCrocodileActivity extends BaseAdActivity {
    public final ArrayList<CrocodileShapeModel> pieces = ShapeLists.getCrocShapeItems();
    // Index of the piece in the tray.
    public int pieceIndex;

    /**
     * Slides the view in from the right; ShapeCrocodileAnimListener plays the fish sound as it
     * starts and shows the view when it ends.
     */
    public final class SlideAnimationRunnable implements Runnable {
        public final View view;

        public SlideAnimationRunnable(View view) {
            this.view = view;
        }

        @Override
        public void run() {
            TranslateAnimation slideIn = new TranslateAnimation(getResources().getDisplayMetrics().widthPixels, 0.0f, 0.0f, 0.0f);
            slideIn.setDuration(600L);
            slideIn.setAnimationListener(new ShapeCrocodileAnimListener(this));
            view.startAnimation(slideIn);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_shape_crocodile;
    }

    @Override
    public void initData() {
        super.initData();
        AGDragContainer layoutDragShape = (AGDragContainer) findCachedView(R.id.layoutDragShape);
        layoutDragShape.setOnTouchView(tag -> {
            findCachedView(R.id.imageHandGuide).setVisibility(View.GONE);
            return Unit.INSTANCE;
        });
        ((AGDragContainer) findCachedView(R.id.layoutDropCrocodile)).setOnDragCorrect((draggedView, source, target) -> {
            placePiece();
            return Unit.INSTANCE;
        });
        startCrocodile();
        runDelayed(new CrocodileHandGuideAction(this), 2000L);
        GameType gameType = GameType.SHAPE_CROCODILE;
        AppLockGames appLockGames = AppPreferences.instance.getAppLockGames();
        boolean isLocked = false;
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

    // A new crocodile: no pieces laid on, the first outline shown and the first piece in the tray.
    public final void startCrocodile() {
        pieceIndex = 0;
        ((FrameLayout) findCachedView(R.id.layoutPieces)).removeAllViews();
        ((AppCompatImageView) findCachedView(R.id.imageCrocodileDots)).setImageResource(R.drawable.croc_blank_dots1);
        findCachedView(R.id.layoutDragShape).setVisibility(View.VISIBLE);
        showPiece();
    }

    public final void showPiece() {
        CrocodileShapeModel piece = pieces.get(pieceIndex);
        AppCompatImageView imageDragShape = (AppCompatImageView) findCachedView(R.id.imageDragShape);
        imageDragShape.setImageResource(piece.smallShape);
        imageDragShape.setVisibility(View.VISIBLE);
        // The tray and the crocodile carry the same tag, so the drop on the crocodile is the match.
        View layoutDragShape = findCachedView(R.id.layoutDragShape);
        layoutDragShape.setTag(pieceIndex);
        findCachedView(R.id.layoutDropCrocodile).setTag(pieceIndex);
        layoutDragShape.post(new SlideAnimationRunnable(layoutDragShape));
    }

    public final void placePiece() {
        CrocodileShapeModel piece = pieces.get(pieceIndex);
        playSound(piece.soundShape);
        AppCompatImageView placed = new AppCompatImageView(this);
        placed.setImageResource(piece.bigShape);
        ((FrameLayout) findCachedView(R.id.layoutPieces)).addView(placed, new FrameLayout.LayoutParams(-1, -1));
        // The outline of the next piece; the last piece has none (0).
        ((AppCompatImageView) findCachedView(R.id.imageCrocodileDots)).setImageResource(piece.crocodileDots);
        pieceIndex++;
        if (pieceIndex < pieces.size()) {
            showPiece();
            return;
        }
        View layoutDragShape = findCachedView(R.id.layoutDragShape);
        TranslateAnimation slideOut = new TranslateAnimation(0.0f, getResources().getDisplayMetrics().widthPixels, 0.0f, 0.0f);
        slideOut.setDuration(600L);
        slideOut.setAnimationListener(new ViewHideAnimListener(layoutDragShape));
        layoutDragShape.startAnimation(slideOut);
        runDelayed(() -> {
            playSound(R.raw.clap);
            LottieAnimationView lottieColorful = (LottieAnimationView) findCachedView(R.id.lottieColorful);
            lottieColorful.setVisibility(View.VISIBLE);
            lottieColorful.playAnimation();
            return Unit.INSTANCE;
        }, 1000L);
        runDelayed(new CrocodileRewardAction(this), 4000L);
    }

    private void playSound(int resId) {
        try {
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
        // Back from the reward screen: a new crocodile.
        if (resultCode == RESULT_OK && requestCode == 1) {
            startCrocodile();
        }
    }
}
