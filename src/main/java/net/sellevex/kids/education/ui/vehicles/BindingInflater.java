/*
 * Builds the vehicle-piece screen's view binding from a LayoutInflater. It inflates the
 * activity_vehicle_piece layout, then looks up each required child by id in a fixed order.
 * Included drag-piece and star-count views are wrapped in their own bindings, and the other views
 * are cast to their widget types. The lookups are nested, so the first missing view stops the
 * chain, and the id variable holds the id being looked up so the final exception names that view.
 * The shared INSTANCE is what VehiclePieceActivity passes to its base class constructor.
 */
package net.sellevex.kids.education.ui.vehicles;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;

import kotlin.jvm.functions.Function1;

import databinding.ActivityVehiclePieceBinding;
import databinding.DragPieceBinding;
import databinding.StarCountBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

import net.sellevex.kids.vietnames.R;

/**
 * A one-argument function from LayoutInflater to ActivityVehiclePieceBinding, shaped as a Kotlin
 * function reference so it can be handed anywhere a Function1 is expected.
 */
public final class BindingInflater extends FunctionReferenceImpl implements Function1 {
    /**
     * Holds no state, so this one instance serves every inflation.
     */
    public static final BindingInflater INSTANCE = new BindingInflater();

    public BindingInflater() {
        // Describes the reference for Kotlin reflection and equality: arity 1, owner
        // ActivityVehiclePieceBinding, member name inflate and its JVM signature. The invoke body
        // below does the inflation and lookups itself.
        super(1, ActivityVehiclePieceBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;)Lnet/sellevex/kids/education/databinding/ActivityVehiclePieceBinding;", 0);
    }

    /**
     * Either returns a complete binding or throws; it never returns null.
     */
    @Override
    public final Object invoke(Object obj) {
        // Unchecked cast, so any argument other than a LayoutInflater throws ClassCastException
        // before anything is inflated.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        // Inflated with no parent and attachToRoot false, so the root comes back detached for the
        // caller to attach, and layout_ attributes on the root element are not resolved against a
        // parent here.
        View rootView = layoutInflater.inflate(R.layout.activity_vehicle_piece, null, false);
        // Reassigned before every lookup so that, when the chain stops, it still holds the id that
        // was not found. For example, if dragPiece1 to dragPiece3 exist but dragPiece4 does not,
        // the exception names dragPiece4.
        int id = R.id.dragPiece1;
        // findChildViewById searches the root's descendants and returns null when the id is
        // absent, which is what each null check below relies on.
        View dragPiece1View = ViewBindings.findChildViewById(rootView, R.id.dragPiece1);
        if (dragPiece1View != null) {
            // Wraps the found view with DragPieceBinding.bind for typed access to its inner views;
            // dragContainer, imagePiece, lottieCorrect and root are used elsewhere.
            DragPieceBinding dragPiece1 = DragPieceBinding.bind(dragPiece1View);
            id = R.id.dragPiece2;
            View dragPiece2View = ViewBindings.findChildViewById(rootView, R.id.dragPiece2);
            if (dragPiece2View != null) {
                DragPieceBinding dragPiece2 = DragPieceBinding.bind(dragPiece2View);
                id = R.id.dragPiece3;
                View dragPiece3View = ViewBindings.findChildViewById(rootView, R.id.dragPiece3);
                if (dragPiece3View != null) {
                    DragPieceBinding dragPiece3 = DragPieceBinding.bind(dragPiece3View);
                    id = R.id.dragPiece4;
                    View dragPiece4View = ViewBindings.findChildViewById(rootView, R.id.dragPiece4);
                    if (dragPiece4View != null) {
                        DragPieceBinding dragPiece4 = DragPieceBinding.bind(dragPiece4View);
                        id = R.id.dragPiece5;
                        View dragPiece5View = ViewBindings.findChildViewById(rootView, R.id.dragPiece5);
                        if (dragPiece5View != null) {
                            DragPieceBinding dragPiece5 = DragPieceBinding.bind(dragPiece5View);
                            id = R.id.dragPiece6;
                            View dragPiece6View = ViewBindings.findChildViewById(rootView, R.id.dragPiece6);
                            if (dragPiece6View != null) {
                                DragPieceBinding dragPiece6 = DragPieceBinding.bind(dragPiece6View);
                                id = R.id.dragPiece7;
                                View dragPiece7View = ViewBindings.findChildViewById(rootView, R.id.dragPiece7);
                                if (dragPiece7View != null) {
                                    DragPieceBinding dragPiece7 = DragPieceBinding.bind(dragPiece7View);
                                    id = R.id.dragPiece8;
                                    View dragPiece8View = ViewBindings.findChildViewById(rootView, R.id.dragPiece8);
                                    if (dragPiece8View != null) {
                                        DragPieceBinding dragPiece8 = DragPieceBinding.bind(dragPiece8View);
                                        // The four dragVeh slots share the DragPieceBinding type
                                        // with the eight pieces, but the activity sets them up
                                        // differently: dragging off, with wrong- and correct-drop
                                        // callbacks.
                                        id = R.id.dragVeh1;
                                        View dragVeh1View = ViewBindings.findChildViewById(rootView, R.id.dragVeh1);
                                        if (dragVeh1View != null) {
                                            DragPieceBinding dragVeh1 = DragPieceBinding.bind(dragVeh1View);
                                            id = R.id.dragVeh2;
                                            View dragVeh2View = ViewBindings.findChildViewById(rootView, R.id.dragVeh2);
                                            if (dragVeh2View != null) {
                                                DragPieceBinding dragVeh2 = DragPieceBinding.bind(dragVeh2View);
                                                id = R.id.dragVeh3;
                                                View dragVeh3View = ViewBindings.findChildViewById(rootView, R.id.dragVeh3);
                                                if (dragVeh3View != null) {
                                                    DragPieceBinding dragVeh3 = DragPieceBinding.bind(dragVeh3View);
                                                    id = R.id.dragVeh4;
                                                    View dragVeh4View = ViewBindings.findChildViewById(rootView, R.id.dragVeh4);
                                                    if (dragVeh4View != null) {
                                                        DragPieceBinding dragVeh4 = DragPieceBinding.bind(dragVeh4View);
                                                        id = R.id.imageBack;
                                                        // Cast directly to AppCompatImageView, so a
                                                        // different widget type under this id would raise
                                                        // ClassCastException here rather than the
                                                        // missing-view exception at the end.
                                                        AppCompatImageView imageBack = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageBack);
                                                        if (imageBack != null) {
                                                            id = R.id.imageBush1;
                                                            // The eight bush images follow the same pattern. The
                                                            // activity gives each its own click listener and
                                                            // toggles all of them through setButtonsEnabled.
                                                            AppCompatImageView imageBush1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageBush1);
                                                            if (imageBush1 != null) {
                                                                id = R.id.imageBush2;
                                                                AppCompatImageView imageBush2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageBush2);
                                                                if (imageBush2 != null) {
                                                                    id = R.id.imageBush3;
                                                                    AppCompatImageView imageBush3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageBush3);
                                                                    if (imageBush3 != null) {
                                                                        id = R.id.imageBush4;
                                                                        AppCompatImageView imageBush4 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageBush4);
                                                                        if (imageBush4 != null) {
                                                                            id = R.id.imageBush5;
                                                                            AppCompatImageView imageBush5 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageBush5);
                                                                            if (imageBush5 != null) {
                                                                                id = R.id.imageBush6;
                                                                                AppCompatImageView imageBush6 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageBush6);
                                                                                if (imageBush6 != null) {
                                                                                    id = R.id.imageBush7;
                                                                                    AppCompatImageView imageBush7 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageBush7);
                                                                                    if (imageBush7 != null) {
                                                                                        id = R.id.imageBush8;
                                                                                        AppCompatImageView imageBush8 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageBush8);
                                                                                        if (imageBush8 != null) {
                                                                                            id = R.id.imageVehicle;
                                                                                            AppCompatImageView imageVehicle = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.imageVehicle);
                                                                                            if (imageVehicle != null) {
                                                                                                id = R.id.img_hand_tap;
                                                                                                // Hand-tap hint image that the activity removes with
                                                                                                // GONE in hideHint.
                                                                                                AppCompatImageView imgHandTap = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.img_hand_tap);
                                                                                                if (imgHandTap != null) {
                                                                                                    id = R.id.layoutBanner;
                                                                                                    // Container the activity passes to the fallback
                                                                                                    // banner when ads are off for this game type.
                                                                                                    LinearLayout layoutBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutBanner);
                                                                                                    if (layoutBanner != null) {
                                                                                                        id = R.id.layoutDragContain;
                                                                                                        ConstraintLayout layoutDragContain = (ConstraintLayout) ViewBindings.findChildViewById(rootView, R.id.layoutDragContain);
                                                                                                        if (layoutDragContain != null) {
                                                                                                            id = R.id.layoutStarCount;
                                                                                                            // Bound with StarCountBinding so the activity can
                                                                                                            // reach its textStarCount and imageStar children.
                                                                                                            View layoutStarCountView = ViewBindings.findChildViewById(rootView, R.id.layoutStarCount);
                                                                                                            if (layoutStarCountView != null) {
                                                                                                                StarCountBinding layoutStarCount = StarCountBinding.bind(layoutStarCountView);
                                                                                                                id = R.id.lottieColorful;
                                                                                                                // Last required view; the constructor call below is
                                                                                                                // reached only when it is found too.
                                                                                                                LottieAnimationView lottieColorful = (LottieAnimationView) ViewBindings.findChildViewById(rootView, R.id.lottieColorful);
                                                                                                                if (lottieColorful != null) {
                                                                                                                    // Casts the root to ConstraintLayout, so the
                                                                                                                    // layout's root element must be one. The arguments
                                                                                                                    // must follow the binding constructor's order:
                                                                                                                    // swapping two same-typed ones, such as dragPiece1
                                                                                                                    // and dragPiece2, would still compile but bind the
                                                                                                                    // wrong views.
                                                                                                                    return new ActivityVehiclePieceBinding((ConstraintLayout) rootView, dragPiece1, dragPiece2, dragPiece3, dragPiece4, dragPiece5, dragPiece6, dragPiece7, dragPiece8, dragVeh1, dragVeh2, dragVeh3, dragVeh4, imageBack, imageBush1, imageBush2, imageBush3, imageBush4, imageBush5, imageBush6, imageBush7, imageBush8, imageVehicle, imgHandTap, layoutBanner, layoutDragContain, layoutStarCount, lottieColorful);
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after some lookup returned null. getResourceName turns the numeric id into
        // its readable package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
