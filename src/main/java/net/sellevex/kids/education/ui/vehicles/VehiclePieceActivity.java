/*
 * Runs a vehicle puzzle round. Each resetGame shuffles the list of vehicles, shows the first one's
 * image and cuts it into four bitmaps in a 2x2 grid. It hands those bitmaps by index to four of
 * the eight shuffled piece layouts and to the four dragVeh slots. Each slot gets DragWrongEffect
 * and its own DragCorrectHandler, which counts correct drops in correctCount and ends the round at
 * four. initViews collects the piece layouts and starts the first round, onReload refreshes the
 * star views and starts another, and on every reset the vehicle image slides in from one side.
 */
package net.sellevex.kids.education.ui.vehicles;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import kotlin.math.MathKt;

import ads.AdsConfig;

import app.audio.SoundPlayer2;

import base.BaseActivity;

import callback.VehicleAnimationListener;

import app.util.AndroidUtils;
import kotlin.jvm.functions.Function1;

import databinding.ActivityVehiclePieceBinding;
import databinding.DragPieceBinding;

import kotlin.jvm.internal.Lambda;

import app.learn.model.GameType;
import handler.SoundClickListener;
import listeners.ViewClickListener;

import hint.HintClickListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;

import listener.ClickHandler;
import listener.ResetClickListener;
import listeners.RightMonsterClickListener;
import listener.ShuffleClickListener;

import net.sellevex.kids.education.entity.Vehicle;
import net.sellevex.kids.vietnames.R;

import action.PieceClickListener;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class VehiclePieceActivity extends BaseActivity<ActivityVehiclePieceBinding> {
    public static final int DEFAULT_INDEX = 0;
    /**
     * Replaced by the first vehicle of the shuffled list on every resetGame.
     */
    public Vehicle currentVehicle = new Vehicle(null, 0, 0, 0, false, 31, null);
    /**
     * Correct drops this round: set to 0 by resetGame and incremented by DragCorrectHandler, which
     * finishes the round once it reaches 4.
     */
    public int correctCount;
    public ArrayList<Vehicle> vehicles = new ArrayList<>();
    /**
     * Slices of the current vehicle image indexed 0 to 3: top-left, top-right, bottom-left,
     * bottom-right.
     */
    public ArrayList<Bitmap> pieceBitmaps = new ArrayList<>();
    /**
     * The eight dragPiece bindings, reordered by each reset; only the first four receive slices.
     */
    public ArrayList<DragPieceBinding> pieceLayouts = new ArrayList<>();

    public VehiclePieceActivity() {
        super(BindingInflater.INSTANCE);
        new LinkedHashMap<>();
    }

    @Override
    public final void initViews() {
        super.initViews();
        // Shows either a banner ad or a fallback in the banner container, depending on the setting
        // for this game type.
        if (AdsConfig.isEnabled(GameType.VEHICLE_PIECE)) {
            showBannerAd();
        } else {
            LinearLayout linearLayout = getBinding().layoutBanner;
            showFallbackBanner(linearLayout);
        }
        DisplayMetrics outMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(outMetrics);
        DisplayMetrics screenMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(screenMetrics);
        // Filled once here. resetGame shuffles this list in place and reads indices 0 to 3, so at
        // least four entries must be present before it runs.
        pieceLayouts.add(getBinding().dragPiece1);
        pieceLayouts.add(getBinding().dragPiece2);
        pieceLayouts.add(getBinding().dragPiece3);
        pieceLayouts.add(getBinding().dragPiece4);
        pieceLayouts.add(getBinding().dragPiece5);
        pieceLayouts.add(getBinding().dragPiece6);
        pieceLayouts.add(getBinding().dragPiece7);
        pieceLayouts.add(getBinding().dragPiece8);
        // vehicles must already be filled before this call, because resetGame takes first() of
        // that list, which throws NoSuchElementException when it is empty.
        resetGame();
    }

    @Override
    public final void initListeners() {
        AppCompatImageView backButton = getBinding().imageBack;
        AndroidUtils.setupButton(backButton);
        AppCompatImageView backButtonView = getBinding().imageBack;
        AndroidUtils.setOnClick(backButtonView, new BackClick());
        // Each bush image gets its own listener type, built with this activity and a number.
        getBinding().imageBush1.setOnClickListener(new HintClickListener(this, 2));
        getBinding().imageBush2.setOnClickListener(new PieceClickListener(4, this));
        getBinding().imageBush3.setOnClickListener(new ClickHandler(6, this));
        getBinding().imageBush4.setOnClickListener(new ViewClickListener(this, 3));
        getBinding().imageBush5.setOnClickListener(new SoundClickListener(5, this));
        getBinding().imageBush6.setOnClickListener(new ShuffleClickListener(5, this));
        getBinding().imageBush7.setOnClickListener(new ResetClickListener(4, this));
        getBinding().imageBush8.setOnClickListener(new RightMonsterClickListener(4, this));
    }

    @Override
    public final void onReload() {
        AppCompatTextView textStarCount = getBinding().layoutStarCount.textStarCount;
        AppCompatImageView imageStar = getBinding().layoutStarCount.imageStar;
        setStarCountViews(textStarCount, imageStar);
        resetGame();
    }

    @Override
    public final void loadData() {
        // Ten entries, each a drawable, two raw resources and a boolean flag. Their order is
        // irrelevant because resetGame shuffles the list.
        vehicles.add(new Vehicle(null, R.drawable.veh_ambulance, R.raw.ambulance, R.raw.ambulance_anim, true, 1, null));
        vehicles.add(new Vehicle(null, R.drawable.veh_bicycle, R.raw.bicycle, R.raw.bicycle_anim, false, 1, null));
        vehicles.add(new Vehicle(null, R.drawable.veh_scooter, R.raw.scooter, R.raw.scooter_anim, false, 1, null));
        vehicles.add(new Vehicle(null, R.drawable.veh_car, R.raw.car, R.raw.car_anim, false, 1, null));
        vehicles.add(new Vehicle(null, R.drawable.veh_bulldozer, R.raw.bulldozer, R.raw.bulldozer_anim, true, 1, null));
        vehicles.add(new Vehicle(null, R.drawable.veh_truck, R.raw.truck, R.raw.truck_anim, false, 1, null));
        vehicles.add(new Vehicle(null, R.drawable.veh_van, R.raw.van, R.raw.van_anim, false, 1, null));
        vehicles.add(new Vehicle(null, R.drawable.veh_tractor, R.raw.tractor, R.raw.tractor_anim, false, 1, null));
        vehicles.add(new Vehicle(null, R.drawable.veh_school_bus, R.raw.school_bus, R.raw.school_bus_anim, true, 1, null));
        vehicles.add(new Vehicle(null, R.drawable.veh_motorbike, R.raw.motorbike, R.raw.motorbike_anim, true, 1, null));
    }

    private final class BackClick extends Lambda implements Function1 {
        public BackClick() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            VehiclePieceActivity.this.finishActivity();
            return Unit.INSTANCE;
        }
    }

    /**
     * Returns {left, top, width, height} of the drawable as displayed inside the view; all four
     * stay 0 when the view has no drawable.
     */
    public final int[] getDrawableBounds(ImageView imageView) {
        int[] bounds = new int[4];
        if (imageView.getDrawable() != null) {
            float[] matrixValues = new float[9];
            // Entries 0 and 4 of the 3x3 image matrix are the x and y scale factors. Left and top
            // are computed by centering, not read from the matrix translation.
            imageView.getImageMatrix().getValues(matrixValues);
            Drawable drawable = imageView.getDrawable();
            int intrinsicWidth = drawable.getIntrinsicWidth();
            int intrinsicHeight = drawable.getIntrinsicHeight();
            int scaledWidth = MathKt.roundToInt((float) intrinsicWidth * matrixValues[0]);
            int scaledHeight = MathKt.roundToInt((float) intrinsicHeight * matrixValues[4]);
            // Example: a 400x300 drawable at scale 1.5 in an 800x600 view gives 600x450, with left
            // (800-600)/2 = 100 and top (600-450)/2 = 75. A drawable wider than the view gives a
            // negative left.
            bounds[0] = (imageView.getWidth() - scaledWidth) / 2;
            bounds[1] = (imageView.getHeight() - scaledHeight) / 2;
            bounds[2] = scaledWidth;
            bounds[3] = scaledHeight;
        }
        return bounds;
    }

    /**
     * Hides the tapped view with INVISIBLE, so the layout keeps its space, and removes the
     * hand-tap hint with GONE.
     */
    public final void hideHint(View view) {
        SoundPlayer2.Companion.playSound(R.raw.random_effect_sparkle, null);
        view.setVisibility(4);
        getBinding().imgHandTap.setVisibility(8);
    }

    /**
     * Static helper that takes the activity explicitly and enables or disables all eight bush
     * images together.
     */
    public static final void setButtonsEnabled(VehiclePieceActivity vehiclePieceActivity, boolean enabled) {
        vehiclePieceActivity.getBinding().imageBush1.setEnabled(enabled);
        vehiclePieceActivity.getBinding().imageBush2.setEnabled(enabled);
        vehiclePieceActivity.getBinding().imageBush3.setEnabled(enabled);
        vehiclePieceActivity.getBinding().imageBush4.setEnabled(enabled);
        vehiclePieceActivity.getBinding().imageBush5.setEnabled(enabled);
        vehiclePieceActivity.getBinding().imageBush6.setEnabled(enabled);
        vehiclePieceActivity.getBinding().imageBush7.setEnabled(enabled);
        vehiclePieceActivity.getBinding().imageBush8.setEnabled(enabled);
    }

    public final void setPiecesVisible(boolean visible) {
        Iterator<DragPieceBinding> it = pieceLayouts.iterator();
        while (it.hasNext()) {
            View view = it.next().root;
            // 0 is VISIBLE and 8 is GONE, so hidden pieces also give up their layout space.
            view.setVisibility(visible ? 0 : 8);
        }
    }

    /**
     * Order matters here: layouts are shuffled and cleared before slices are assigned, and
     * pieceBitmaps is filled before the setup calls read it by index.
     */
    public final void resetGame() {
        correctCount = 0;
        // Decides which four of the eight piece views receive slices and which slice each one
        // gets.
        Collections.shuffle(pieceLayouts);
        Iterator<DragPieceBinding> it = pieceLayouts.iterator();
        while (it.hasNext()) {
            // Clears every piece image, so the four layouts left without a slice show nothing from
            // the previous vehicle.
            it.next().imagePiece.setImageResource(0);
        }
        // All eight piece layouts start this round GONE; nothing in this method makes them visible
        // again.
        setPiecesVisible(false);
        Collections.shuffle(vehicles);
        currentVehicle = CollectionsKt.first(vehicles);
        getBinding().imageVehicle.setImageResource(currentVehicle.getRes());
        ArrayList<Bitmap> pieces = new ArrayList<>(4);
        // Any failure while slicing is swallowed, leaving however many slices had already been
        // added.
        try {
            Drawable drawable = getBinding().imageVehicle.getDrawable();
            // Only a BitmapDrawable is sliced; any other drawable type leaves the slice list
            // empty.
            if (!(drawable instanceof BitmapDrawable)) {
                drawable = null;
            }
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable != null) {
                Bitmap bitmap = bitmapDrawable.getBitmap();
                if (bitmap != null) {
                    AppCompatImageView imageVehicle = getBinding().imageVehicle;
                    int[] drawableBounds = getDrawableBounds(imageVehicle);
                    int left = drawableBounds[0];
                    int top = drawableBounds[1];
                    int scaledWidth = drawableBounds[2];
                    int scaledHeight = drawableBounds[3];
                    int absLeft = StrictMath.abs(left);
                    int absTop = StrictMath.abs(top);
                    Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true);
                    // Half of the bitmap's own pixel size, using integer division. A 400x300
                    // bitmap gives 200x150 slices at (0,0), (200,0), (0,150) and (200,150). A
                    // 401-pixel width still gives 200-pixel slices, so the last pixel column is
                    // left out.
                    int width = bitmap.getWidth() / 2;
                    int height = bitmap.getHeight() / 2;
                    // Cut the vehicle image into a 2x2 grid, row by row.
                    int y = 0;
                    for (int row = 0; row < 2; row++) {
                        int x = 0;
                        for (int column = 0; column < 2; column++) {
                            pieces.add(Bitmap.createBitmap(bitmap, x, y, width, height));
                            x += width;
                        }
                        y += height;
                    }
                }
            }
        } catch (Exception unused) {
        }
        // Each setup call below reads one index from this list, so fewer than four slices makes
        // them throw IndexOutOfBoundsException.
        pieceBitmaps = pieces;
        // Slice i goes to the i-th shuffled piece layout and to slot dragVeh(i+1), and both get
        // the same index as their tag.
        DragPieceBinding firstPiece = pieceLayouts.get(0);
        setupCorrectPiece(firstPiece, 0);
        DragPieceBinding secondPiece = pieceLayouts.get(1);
        setupCorrectPiece(secondPiece, 1);
        DragPieceBinding thirdPiece = pieceLayouts.get(2);
        setupCorrectPiece(thirdPiece, 2);
        DragPieceBinding fourthPiece = pieceLayouts.get(3);
        setupCorrectPiece(fourthPiece, 3);
        DragPieceBinding dragVeh1 = getBinding().dragVeh1;
        setupDragPiece(dragVeh1, 0);
        DragPieceBinding dragVeh2 = getBinding().dragVeh2;
        setupDragPiece(dragVeh2, 1);
        DragPieceBinding dragVeh3 = getBinding().dragVeh3;
        setupDragPiece(dragVeh3, 2);
        DragPieceBinding dragVeh4 = getBinding().dragVeh4;
        setupDragPiece(dragVeh4, 3);
        View vehicleView = getBinding().imageVehicle;
        // Starts the vehicle 2000 px off to the left or the right and slides it to its place over
        // 2000 ms; fillAfter keeps it at the end position.
        Animation translateAnimation = currentVehicle.isFromLeft() ? new TranslateAnimation(-2000.0f, 0.0f, 0.0f, 0.0f) : new TranslateAnimation(2000.0f, 0.0f, 0.0f, 0.0f);
        translateAnimation.setDuration(2000);
        translateAnimation.setFillAfter(true);
        vehicleView.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new VehicleAnimationListener(this));
    }

    /**
     * Sets up a source piece: an index tag, its visible slice stretched with FIT_XY, and the
     * shared click sound on touch.
     */
    public final void setupCorrectPiece(DragPieceBinding dragPieceBinding, int index) {
        Bitmap bitmap = pieceBitmaps.get(index);
        dragPieceBinding.dragContainer.setTag(index);
        dragPieceBinding.imagePiece.setVisibility(0);
        dragPieceBinding.imagePiece.setImageBitmap(bitmap);
        dragPieceBinding.imagePiece.setScaleType(ImageView.ScaleType.FIT_XY);
        dragPieceBinding.dragContainer.setOnTouchView(ClickSoundListener.INSTANCE);
    }

    /**
     * Sets up a target slot. Its own dragging is off, and its slice stays INVISIBLE until
     * DragCorrectHandler reveals it.
     */
    public final void setupDragPiece(DragPieceBinding dragPieceBinding, int index) {
        Bitmap bitmap = pieceBitmaps.get(index);
        dragPieceBinding.dragContainer.setTag(index);
        dragPieceBinding.dragContainer.setEnableDragView(false);
        dragPieceBinding.imagePiece.setVisibility(4);
        dragPieceBinding.imagePiece.setImageBitmap(bitmap);
        dragPieceBinding.imagePiece.setScaleType(ImageView.ScaleType.FIT_XY);
        dragPieceBinding.dragContainer.setOnDragWrong(DragWrongEffect.INSTANCE);
        // A new handler for each slot on each reset, because the handler holds that slot's binding
        // to reveal its slice.
        dragPieceBinding.dragContainer.setOnDragCorrect(new DragCorrectHandler(dragPieceBinding, this));
    }
}
