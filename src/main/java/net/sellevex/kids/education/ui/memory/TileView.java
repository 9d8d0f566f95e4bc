/*
 * Provides a tile that flips between two child images, the card at imageCard and the object at
 * imageObject, with a turn about its vertical axis. flip builds a FlipAnimation over those two
 * views and reverses it when the card is already gone. A FlipEndListener then calls the given
 * callback once the turn ends. The views are looked up in onFinishInflate, so before inflation
 * both are null and the animation only rotates without switching faces.
 */
package net.sellevex.kids.education.ui.memory;

import android.content.Context;
import android.graphics.Camera;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import net.sellevex.kids.vietnames.R;

public final class TileView extends FrameLayout {
    public ImageView cardView;
    public ImageView objectView;

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Both children must exist in the inflated layout; a missing id leaves its field null.
        this.cardView = this.findViewById(R.id.imageCard);
        this.objectView = this.findViewById(R.id.imageObject);
    }

    public TileView(Context context_, AttributeSet attributeSet_) {
        super(context_, attributeSet_);
    }

    // Flips the tile; when the card is already hidden, flips back the other way.
    public final void flip(final Function1<? super Unit, Unit> viewFlipEnded_) {
        // By default the card is the front and the object is the back.
        final FlipAnimation flipAnimation = new FlipAnimation(this.cardView, this.objectView);
        // Visibility 8 is View.GONE. A card hidden by an earlier flip means the object is showing,
        // so the faces swap and forward becomes false to turn the other way.
        if (this.cardView != null && this.cardView.getVisibility() == 8) {
            flipAnimation.forward = false;
            View view = flipAnimation.backView;
            flipAnimation.backView = flipAnimation.frontView;
            flipAnimation.frontView = view;
        }
        this.startAnimation(flipAnimation);
        flipAnimation.setAnimationListener(new FlipEndListener(viewFlipEnded_));
    }

    public static final class FlipEndListener implements Animation.AnimationListener {
        public final Function1 viewFlipEnded;

        public FlipEndListener(Function1<? super Unit, Unit> viewFlipEnded_0) {
            this.viewFlipEnded = viewFlipEnded_0;
        }

        @Override
        public void onAnimationEnd(Animation animation) {
            // A null callback is allowed and is simply skipped.
            Function1 view_Flip_Ended = this.viewFlipEnded;
            if (view_Flip_Ended != null) {
                view_Flip_Ended.invoke(Unit.INSTANCE);
            }
        }

        @Override
        public void onAnimationRepeat(Animation animation) { }

        @Override
        public void onAnimationStart(Animation animation) { }
    }


    public final class FlipAnimation extends Animation {
        public Camera camera;
        public float centerX;
        public float centerY;
        public View frontView;
        public View backView;
        public boolean forward;

        public FlipAnimation(View frontView_, View backView_)  {
            this.frontView = frontView_;
            this.backView = backView_;
            this.forward = true;
            // Each flip lasts 700 ms. Fill-after is off, so the rotation matrix is dropped at the
            // end, while the visibility changes made mid-turn stay.
            this.setDuration(700);
            this.setFillAfter(false);
            this.setInterpolator(new AccelerateDecelerateInterpolator());
        }

        @Override
        public void initialize(int width, int height, int parentWidth, int parentHeight) {
            super.initialize(width, height, parentWidth, parentHeight);
            // The pivot is the tile's centre; for a 200 by 100 tile it is (100, 50).
            this.centerX = width / 2f;
            this.centerY = height / 2f;
            this.camera = new Camera();
        }

        @Override
        public void applyTransformation(float interpolatedTime, Transformation t) {
            // Half a turn in degrees over the whole animation
            float degrees = (float) (interpolatedTime * Math.PI * 180.0 / Math.PI);
            // The PI factors cancel, so degrees is 180 times interpolatedTime. At 0.25 it is 45;
            // at 0.75 it becomes 135 - 180 = -45. The angle therefore runs from 0 to 90, jumps to
            // -90 and returns to 0, bringing the swapped face in edge-on.
            if (interpolatedTime >= 0.5) {
                // Past the middle the other side is shown
                degrees -= 180;
                View front = this.frontView;
                if (front != null) {
                    // Visibility is set again on every frame past the middle; repeating the same
                    // value changes nothing further.
                    front.setVisibility(8);
                }
                View back = this.backView;
                if (back != null) {
                    back.setVisibility(0);
                }
            }

            // Negating makes the forward turn go the opposite way from the reversed turn.
            if (this.forward) { degrees = -degrees; }

            Matrix mat = t.getMatrix();
            Camera cam = this.camera;
            // Saving and restoring around the rotation keeps each frame's angle absolute instead
            // of adding it to the previous frame's.
            if (cam != null) { cam.save(); }
            Camera cam_ = this.camera;
            if (cam_ != null) {
                cam_.rotateY(degrees);
            }
            Camera cam_s = this.camera;
            if (cam_s != null) { cam_s.getMatrix(mat); }
            Camera cam_rst = this.camera;
            if (cam_rst != null) { cam_rst.restore(); }
            // Shifting by minus the centre before and plus it after makes the turn pivot on the
            // tile's centre rather than its top-left corner.
            mat.preTranslate(-this.centerX, -this.centerY);
            mat.postTranslate(this.centerX, this.centerY);
        }
    }
}
