/*
 * Stateless wrong-drop callback. It plays the wrong sound and shakes the view passed in first with
 * the YoYo Shake technique, leaving correctCount untouched.
 */
package net.sellevex.kids.education.ui.vehicles;

import android.view.View;

import app.audio.SoundPlayer2;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;

import kotlin.Unit;

public final class DragWrongEffect extends Lambda<Unit> implements Function3<View, AGDragContainer, AGDragContainer, Unit> {
    /**
     * One shared instance, set on every slot by setupDragPiece.
     */
    public static final DragWrongEffect INSTANCE = new DragWrongEffect();

    public DragWrongEffect() {
        super(3);
    }

    @Override
    public final Unit invoke(View obj, AGDragContainer container, AGDragContainer otherContainer) {
        View draggingView = (View) obj;
        SoundPlayer2.Companion.playWrong();
        YoYo.with(Techniques.Shake).playOn(draggingView);
        return Unit.INSTANCE;
    }
}
