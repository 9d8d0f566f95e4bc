package net.sellevex.kids.education.ui.shape;

import android.app.Application;
import android.content.Intent;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;

import app.ads.base.BaseAdActivity;
import app.audio.CompletionListener;
import app.color.ShapeLists;
import app.core.AppContext;
import app.melnovia.anim.RocketHandGuideAction;
import app.melnovia.anim.RocketLaunchAction;
import app.melnovia.anim.RocketRewardAction;
import app.model.RocketShapeModel;
import app.prefs.AppPreferences;
import app.util.AndroidUtils;
import kotlin.Unit;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;

import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

/**
 * Rocket shapes: the rocket is built from the pieces of ShapeLists.getRockShapeItems(), one at a
 * time. Each piece is dragged from the tray onto the rocket, where its big shape is laid on and
 * its shape is named; the dotted outline moves on to the next piece. With the last piece the
 * rocket launches and a reward screen opens.
 */
public final class ShapeRocketActivity extends BaseAdActivity {
    public final ArrayList<RocketShapeModel> pieces = ShapeLists.getRockShapeItems();
    // Index of the piece in the tray.
    public int pieceIndex;

    @Override
    public int getLayoutId() {
        return R.layout.activity_shape_rocket;
    }

    public View findView(int id) {
        return findViewById(id);
    }

    @Override
    public void initData() {
        super.initData();
        AGDragContainer layoutDragShape = (AGDragContainer) findView(R.id.layoutDragShape);
        layoutDragShape.setOnTouchView(tag -> {
            findView(R.id.imageHand).setVisibility(View.GONE);
            return Unit.INSTANCE;
        });
        ((AGDragContainer) findView(R.id.layoutDropRocket)).setOnDragCorrect((draggedView, source, target) -> {
            placePiece();
            return Unit.INSTANCE;
        });
        startRocket();
        runDelayed(new RocketHandGuideAction(this), 2000L);
        showBanner((LinearLayout) findView(R.id.layoutBanner));
    }

    @Override
    public void initObservers() {
        AppCompatImageView imageBack = (AppCompatImageView) findView(R.id.imageBack);
        AndroidUtils.addPressEffect(imageBack, 0.0f, 0L, 3);
        imageBack.setOnClickListener(v -> onBackPressed());
    }

    // A new rocket: no pieces laid on, the first outline shown and the first piece in the tray.
    public final void startRocket() {
        pieceIndex = 0;
        View layoutRocket = findView(R.id.layoutRocket);
        layoutRocket.clearAnimation();
        ((FrameLayout) findView(R.id.layoutPieces)).removeAllViews();
        findView(R.id.imageFlash).setVisibility(View.INVISIBLE);
        ((AppCompatImageView) findView(R.id.imageRocketDots)).setImageResource(R.drawable.rocket_white_dots1);
        showPiece();
    }

    public final void showPiece() {
        RocketShapeModel piece = pieces.get(pieceIndex);
        AppCompatImageView imageDragShape = (AppCompatImageView) findView(R.id.imageDragShape);
        imageDragShape.setImageResource(piece.smallShape);
        imageDragShape.setVisibility(View.VISIBLE);
        // The tray and the rocket carry the same tag, so the drop on the rocket is the match.
        findView(R.id.layoutDragShape).setTag(pieceIndex);
        findView(R.id.layoutDropRocket).setTag(pieceIndex);
    }

    public final void placePiece() {
        RocketShapeModel piece = pieces.get(pieceIndex);
        playSound(piece.soundShape);
        AppCompatImageView placed = new AppCompatImageView(this);
        placed.setImageResource(piece.bigShape);
        ((FrameLayout) findView(R.id.layoutPieces)).addView(placed, new FrameLayout.LayoutParams(-1, -1));
        // The outline of the next piece; the last piece has none (0).
        ((AppCompatImageView) findView(R.id.imageRocketDots)).setImageResource(piece.rocketDots);
        pieceIndex++;
        if (pieceIndex < pieces.size()) {
            showPiece();
            return;
        }
        findView(R.id.imageDragShape).setVisibility(View.INVISIBLE);
        runDelayed(new RocketLaunchAction(findView(R.id.layoutRocket)), 1000L);
        runDelayed(() -> {
            playSound(R.raw.clap);
            LottieAnimationView lottieColorful = (LottieAnimationView) findView(R.id.lottieColorful);
            lottieColorful.setVisibility(View.VISIBLE);
            lottieColorful.playAnimation();
            return Unit.INSTANCE;
        }, 2000L);
        runDelayed(new RocketRewardAction(this), 5000L);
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
        // Back from the reward screen: a new rocket.
        if (resultCode == RESULT_OK && requestCode == 1) {
            startRocket();
        }
    }
}
