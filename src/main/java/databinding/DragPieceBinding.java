/*
 * Wraps one inflated drag_piece view. The private constructor looks up the drag container, piece
 * image and Lottie sparkle by id once, and bind is the only way to create an instance.
 */
package databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;

import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;

/** View binding of one vehicle piece slot (layout drag_piece): its drag container, image and sparkle. */
public final class DragPieceBinding implements ViewBinding {
    public final View root;
    public final AGDragContainer dragContainer;
    public final AppCompatImageView imagePiece;
    public final LottieAnimationView lottieCorrect;

    private DragPieceBinding(View root) {
        this.root = root;
        // findViewById returns null when the id is absent, so a view without these children leaves
        // the field null and the failure appears later, when the field is used.
        this.dragContainer = root.findViewById(R.id.dragContainer);
        this.imagePiece = root.findViewById(R.id.imagePiece);
        this.lottieCorrect = root.findViewById(R.id.lottieCorrect);
    }

    public static DragPieceBinding bind(View view) {
        return new DragPieceBinding(view);
    }

    @Override
    public View getRoot() {
        return root;
    }
}
