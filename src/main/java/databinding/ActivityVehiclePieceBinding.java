/*
 * Holds the vehicle piece screen's views as final fields: twelve DragPieceBinding slots, a back
 * image, eight bush images, the vehicle image, a hand tap image, a banner row, the drag area, a
 * star count binding and a Lottie view. The constructor takes all 28 values and only stores them;
 * this class has no inflate method. getRoot returns root typed as View, not as ConstraintLayout.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

/** View binding of activity_vehicle_piece; the vehicles' BindingInflater looks its views up. */
public final class ActivityVehiclePieceBinding implements ViewBinding {
    public final ConstraintLayout root;
    /**
     * Eight piece slots, dragPiece1 to dragPiece8. Each is a DragPieceBinding with its own drag
     * container, piece image and sparkle.
     */
    public final DragPieceBinding dragPiece1;
    public final DragPieceBinding dragPiece2;
    public final DragPieceBinding dragPiece3;
    public final DragPieceBinding dragPiece4;
    public final DragPieceBinding dragPiece5;
    public final DragPieceBinding dragPiece6;
    public final DragPieceBinding dragPiece7;
    public final DragPieceBinding dragPiece8;
    /**
     * Four more slots of the same DragPieceBinding type, dragVeh1 to dragVeh4, kept apart from the
     * eight piece slots.
     */
    public final DragPieceBinding dragVeh1;
    public final DragPieceBinding dragVeh2;
    public final DragPieceBinding dragVeh3;
    public final DragPieceBinding dragVeh4;
    public final AppCompatImageView imageBack;
    /**
     * Eight bush images, imageBush1 to imageBush8. SoundClickListener passes a tapped bush view to
     * VehiclePieceActivity.hideHint.
     */
    public final AppCompatImageView imageBush1;
    public final AppCompatImageView imageBush2;
    public final AppCompatImageView imageBush3;
    public final AppCompatImageView imageBush4;
    public final AppCompatImageView imageBush5;
    public final AppCompatImageView imageBush6;
    public final AppCompatImageView imageBush7;
    public final AppCompatImageView imageBush8;
    public final AppCompatImageView imageVehicle;
    public final AppCompatImageView imgHandTap;
    public final LinearLayout layoutBanner;
    /**
     * A constraint layout separate from the drag containers that sit inside each DragPieceBinding.
     */
    public final ConstraintLayout layoutDragContain;
    public final StarCountBinding layoutStarCount;
    public final LottieAnimationView lottieColorful;

    /**
     * Stores every argument as given, in the same order as the fields.
     */
    public ActivityVehiclePieceBinding(ConstraintLayout root, DragPieceBinding dragPiece1, DragPieceBinding dragPiece2, DragPieceBinding dragPiece3, DragPieceBinding dragPiece4, DragPieceBinding dragPiece5, DragPieceBinding dragPiece6, DragPieceBinding dragPiece7, DragPieceBinding dragPiece8, DragPieceBinding dragVeh1, DragPieceBinding dragVeh2, DragPieceBinding dragVeh3, DragPieceBinding dragVeh4, AppCompatImageView imageBack, AppCompatImageView imageBush1, AppCompatImageView imageBush2, AppCompatImageView imageBush3, AppCompatImageView imageBush4, AppCompatImageView imageBush5, AppCompatImageView imageBush6, AppCompatImageView imageBush7, AppCompatImageView imageBush8, AppCompatImageView imageVehicle, AppCompatImageView imgHandTap, LinearLayout layoutBanner, ConstraintLayout layoutDragContain, StarCountBinding layoutStarCount, LottieAnimationView lottieColorful) {
        this.root = root;
        this.dragPiece1 = dragPiece1;
        this.dragPiece2 = dragPiece2;
        this.dragPiece3 = dragPiece3;
        this.dragPiece4 = dragPiece4;
        this.dragPiece5 = dragPiece5;
        this.dragPiece6 = dragPiece6;
        this.dragPiece7 = dragPiece7;
        this.dragPiece8 = dragPiece8;
        this.dragVeh1 = dragVeh1;
        this.dragVeh2 = dragVeh2;
        this.dragVeh3 = dragVeh3;
        this.dragVeh4 = dragVeh4;
        this.imageBack = imageBack;
        this.imageBush1 = imageBush1;
        this.imageBush2 = imageBush2;
        this.imageBush3 = imageBush3;
        this.imageBush4 = imageBush4;
        this.imageBush5 = imageBush5;
        this.imageBush6 = imageBush6;
        this.imageBush7 = imageBush7;
        this.imageBush8 = imageBush8;
        this.imageVehicle = imageVehicle;
        this.imgHandTap = imgHandTap;
        this.layoutBanner = layoutBanner;
        this.layoutDragContain = layoutDragContain;
        this.layoutStarCount = layoutStarCount;
        this.lottieColorful = lottieColorful;
    }

    /**
     * The declared return type is View, so callers receive root without its ConstraintLayout type.
     */
    @Override
    public View getRoot() {
        return root;
    }
}
