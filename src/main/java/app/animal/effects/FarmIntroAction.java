/*
 * Switches the farm screen from the option stage to the drag stage. It hides the options and shows
 * the current animal's picture in a drag container that scales in with a boing sound. It then lays
 * out three drag targets. The picture is found by resource name, and the container is tagged with
 * the current animal's name. Touching the container runs PlaySoundAction, which plays that
 * animal's sound. The three targets are the current animal plus animalNames[3] and [4], shuffled
 * and shown at 500, 1000 and 1500 ms.
 */
package app.animal.effects;

import android.app.Application;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.audio.CompletionListener;
import app.core.AppContext;
import app.prefs.AppPreferences;
import java.util.ArrayList;
import java.util.Collections;

import net.sellevex.kids.education.ui.animals.AnimalFarmActivity;
import net.sellevex.kids.education.widget.dragableviews.AGDragContainer;
import net.sellevex.kids.vietnames.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FarmIntroAction extends Lambda<Unit> implements Function0<Unit> {
    public FarmIntroAction(AnimalFarmActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public Unit invoke() {
        ViewGroup layoutOption = (ConstraintLayout) this.activity.findCachedView(R.id.layoutOption);
        Intrinsics.checkNotNullExpressionValue(layoutOption, "layoutOption");
        // The option images shown by FarmAnimationListener are hidden before the drag stage
        // appears.
        layoutOption.setVisibility(View.GONE);
        AnimalFarmActivity activity = this.activity;
        AppCompatImageView imagePicture = (AppCompatImageView) activity.findCachedView(R.id.imagePicture);
        String name = activity.currentAnimal;
        // A null currentAnimal throws here, after the options are already hidden but before any
        // other view changes.
        Intrinsics.checkNotNullParameter(name, "name");
        int pictureId = 0;
        try {
            // For example, a currentAnimal of "cat" looks up the drawable "anim_cat".
            String drawableName = "anim_" + name;
            Application application = AppContext.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Resources resources = application.getResources();
            Application packageSource = AppContext.application;
            if (packageSource == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            // getIdentifier returns 0 when no drawable has that name, which is the same value as
            // the catch fallback.
            pictureId = resources.getIdentifier(drawableName, "drawable", packageSource.getPackageName());
        } catch (Exception e) {
            // pictureId stays 0 when the lookup fails
        }
        // An id of 0 reaches setImageResource unchanged; no error is raised here.
        imagePicture.setImageResource(pictureId);

        AppCompatImageView pictureView = (AppCompatImageView) activity.findCachedView(R.id.imagePicture);
        Intrinsics.checkNotNullExpressionValue(pictureView, "imagePicture");
        pictureView.setVisibility(View.VISIBLE);
        AppCompatImageView imageFarmHouse1 = (AppCompatImageView) activity.findCachedView(R.id.imageFarmHouse1);
        Intrinsics.checkNotNullExpressionValue(imageFarmHouse1, "imageFarmHouse1");
        imageFarmHouse1.setVisibility(View.VISIBLE);
        AppCompatImageView imageFarmHouse2 = (AppCompatImageView) activity.findCachedView(R.id.imageFarmHouse2);
        Intrinsics.checkNotNullExpressionValue(imageFarmHouse2, "imageFarmHouse2");
        // INVISIBLE, not GONE, so the second house keeps its space in the layout.
        imageFarmHouse2.setVisibility(View.INVISIBLE);

        AGDragContainer dragPicture = (AGDragContainer) activity.findCachedView(R.id.dragPicture);
        Intrinsics.checkNotNullExpressionValue(dragPicture, "dragPicture");
        dragPicture.setVisibility(View.VISIBLE);
        // This ScaleAnimation constructor pivots at the view's top-left corner, so the picture
        // grows from that corner from zero to full size over 500 ms.
        ScaleAnimation animation = new ScaleAnimation(0f, 1f, 0f, 1f);
        animation.setDuration(500);
        dragPicture.startAnimation(animation);

        try {
            if (AppPreferences.instance.isSoundOn()) {
                Application application = AppContext.application;
                if (application == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("application");
                    throw null;
                }
                MediaPlayer player = MediaPlayer.create(application, R.raw.random_anim_boing);
                player.setOnCompletionListener(new CompletionListener(null));
                player.start();
            }
        } catch (Exception e) {
            // A sound failure is only logged; the drag stage still builds.
            Log.e("playMediaFile Error", e.toString());
        }

        FrameLayout dragPictureTag = (AGDragContainer) activity.findCachedView(R.id.dragPicture);
        Intrinsics.checkNotNullExpressionValue(dragPictureTag, "dragPicture");
        // The tag holds the same name string that goes into the shuffled list below, so the
        // picture and one target share a name.
        dragPictureTag.setTag(activity.currentAnimal);
        ((AGDragContainer) activity.findCachedView(R.id.dragPicture)).setOnTouchView(new PlaySoundAction(activity));

        // the current animal and two others, in random order
        ArrayList<String> list = new ArrayList<>();
        list.add(this.activity.currentAnimal);
        // Indices 3 and 4 come after the 0 to 2 used for the options, so animalNames needs at
        // least five entries.
        list.add(this.activity.animalNames[3]);
        list.add(this.activity.animalNames[4]);
        // Shuffling with the default random source moves the current animal to a different slot
        // from round to round.
        Collections.shuffle(list);
        ViewGroup layoutDrag = (ConstraintLayout) this.activity.findCachedView(R.id.layoutDrag);
        Intrinsics.checkNotNullExpressionValue(layoutDrag, "layoutDrag");
        layoutDrag.setVisibility(View.VISIBLE);
        View dragAnimal1 = this.activity.findCachedView(R.id.dragAnimal1);
        Intrinsics.checkNotNullExpressionValue(dragAnimal1, "dragAnimal1");
        String first = list.get(0);
        Intrinsics.checkNotNullExpressionValue(first, "list[0]");
        // The staggered delays of 500, 1000 and 1500 ms match the option reveal in
        // FarmAnimationListener.
        this.activity.showDragAnimal(dragAnimal1, first, 500L);
        View dragAnimal2 = this.activity.findCachedView(R.id.dragAnimal2);
        Intrinsics.checkNotNullExpressionValue(dragAnimal2, "dragAnimal2");
        String second = list.get(1);
        Intrinsics.checkNotNullExpressionValue(second, "list[1]");
        this.activity.showDragAnimal(dragAnimal2, second, 1000L);
        View dragAnimal3 = this.activity.findCachedView(R.id.dragAnimal3);
        Intrinsics.checkNotNullExpressionValue(dragAnimal3, "dragAnimal3");
        String third = list.get(2);
        Intrinsics.checkNotNullExpressionValue(third, "list[2]");
        this.activity.showDragAnimal(dragAnimal3, third, 1500L);
        return Unit.INSTANCE;
    }

    public final AnimalFarmActivity activity;
}
