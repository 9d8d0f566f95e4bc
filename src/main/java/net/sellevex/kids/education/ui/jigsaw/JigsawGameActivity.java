package net.sellevex.kids.education.ui.jigsaw;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.airbnb.lottie.LottieAnimationView;

import java.util.ArrayList;
import java.util.Random;

import app.ads.base.BaseAdActivity;
import app.audio.SoundPlayer2;
import app.jigsaw.DragTouchListener;
import app.jigsaw.JigsawFragmentOpener;
import app.jigsaw.JigsawLevelSelectedHandler;
import app.jigsaw.JigsawPieceView;
import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import net.sellevex.kids.vietnames.R;

/**
 * Jigsaw play: the picture jigsaw_<position> is shown faintly on the board and cut into
 * columns x rows pieces, which start scattered beside it. A piece dragged near its place snaps
 * there (DragTouchListener); when all are placed the picture chooser (JigsawNextFragment) opens.
 */
public final class JigsawGameActivity extends BaseAdActivity {
    public final int layoutId = R.layout.activity_jigsaw_game;
    /** Number of the picture in play (jigsaw_<position>). */
    public int position = 1;
    public Bitmap pictureBitmap;
    public final int columns = 2;
    public final int rows = 2;
    public final ArrayList<JigsawPieceView> pieces = new ArrayList<>();
    public int placedCount;
    private final Random random = new Random();

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void initViews() {
        position = getIntent().getIntExtra("position", 1);
    }

    @Override
    public void initData() {
        super.initData();
        showBanner((ViewGroup) findCachedView(R.id.layoutBanner));
        // The board is measured first: the pieces are cut to its size.
        findCachedView(R.id.layoutPuzzle).post(new Runnable() {
            @Override
            public void run() {
                new JigsawLevelSelectedHandler(JigsawGameActivity.this).invoke(position);
            }
        });
    }

    @Override
    public void initListeners() {
        AppCompatImageView imageBack = (AppCompatImageView) findCachedView(R.id.imageBack);
        AndroidUtils.addPressEffect(imageBack, 0.0f, 0L, 3);
        imageBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /** The picture's side on the board: the left part of the board, square. */
    private int pictureSide() {
        View board = findCachedView(R.id.layoutPuzzle);
        return Math.min(board.getWidth() / 2, board.getHeight());
    }

    /** Shows the chosen picture faintly where the pieces go. */
    public final void setupImage() {
        AppCompatImageView imagePicture = (AppCompatImageView) findCachedView(R.id.imagePicture);
        int side = pictureSide();
        imagePicture.setLayoutParams(new RelativeLayout.LayoutParams(side, side));
        imagePicture.setImageBitmap(pictureBitmap);
        imagePicture.setAlpha(0.3f);
    }

    /** Cuts the picture into pieces, each knowing the margins of its place. */
    public final void prepareGame() {
        RelativeLayout board = (RelativeLayout) findCachedView(R.id.layoutPuzzle);
        for (JigsawPieceView piece : pieces) {
            board.removeView(piece);
        }
        pieces.clear();
        placedCount = 0;
        int side = pictureSide();
        if (pictureBitmap == null || side <= 0) {
            return;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(pictureBitmap, side, side, true);
        int pieceWidth = side / columns;
        int pieceHeight = side / rows;
        for (int row = 0; row < rows; row++) {
            for (int column = 0; column < columns; column++) {
                JigsawPieceView piece = new JigsawPieceView(this);
                piece.setImageBitmap(Bitmap.createBitmap(scaled, column * pieceWidth, row * pieceHeight, pieceWidth, pieceHeight));
                piece.xCoord = column * pieceWidth;
                piece.yCoord = row * pieceHeight;
                piece.pieceWidth = pieceWidth;
                piece.pieceHeight = pieceHeight;
                piece.minLeftMargin = -1;
                piece.minTopMargin = -1;
                piece.maxLeftMargin = board.getWidth() - pieceWidth + 1;
                piece.maxTopMargin = board.getHeight() - pieceHeight + 1;
                pieces.add(piece);
            }
        }
    }

    /** Scatters the pieces beside the picture and lets them be dragged. */
    public final void startGame() {
        RelativeLayout board = (RelativeLayout) findCachedView(R.id.layoutPuzzle);
        int side = pictureSide();
        for (JigsawPieceView piece : pieces) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(piece.pieceWidth, piece.pieceHeight);
            params.leftMargin = side + random.nextInt(Math.max(1, board.getWidth() - side - piece.pieceWidth));
            params.topMargin = random.nextInt(Math.max(1, board.getHeight() - piece.pieceHeight));
            board.addView(piece, params);
            DragTouchListener listener = new DragTouchListener();
            listener.setOnSnapListener(new PieceSnapListener());
            piece.setOnTouchListener(listener);
        }
    }

    /** A piece snapped into place: a sound; all placed opens the next-picture chooser. */
    private final class PieceSnapListener extends Lambda<Unit> implements Function1<View, Unit> {
        PieceSnapListener() {
            super(1);
        }

        @Override
        public Unit invoke(View view) {
            placedCount++;
            SoundPlayer2.playCorrectEffect();
            if (placedCount == pieces.size()) {
                LottieAnimationView lottieAnimation = (LottieAnimationView) findCachedView(R.id.lottieAnimation);
                lottieAnimation.setVisibility(View.VISIBLE);
                lottieAnimation.playAnimation();
                runDelayed(new JigsawFragmentOpener(JigsawGameActivity.this), 1500L);
            }
            return Unit.INSTANCE;
        }
    }
}
