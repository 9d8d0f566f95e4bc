/*
 * Binds one difference-picture row in three steps. The picture's name is looked up as a drawable
 * in the app package, and a lock badge is shown or hidden from the saved lock settings. The row
 * then gets a press effect and a DelayedClickAction, which keeps this holder and the picture for
 * the delayed tap.
 */
package app.learn.adapter;

import android.app.Application;
import android.content.res.Resources;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.core.AppContext;
import app.learn.model.GameType;
import app.prefs.AppPreferences;
import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.education.entity.DifferencePicture;
import net.sellevex.kids.vietnames.R;

public final class DifferencePictureAdapter extends BaseListAdapter<DifferencePicture> {
    /**
     * Tap callback taking the picture and an Integer; this class never invokes it directly.
     */
    public Function2<? super DifferencePicture, ? super Integer, Unit> onItemClick;

    public DifferencePictureAdapter(RecyclerView rcv) {
        super(rcv);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DifferenceViewHolder(parent);
    }

    public final class DifferenceViewHolder extends BaseViewHolder {
        // outer adapter, read by the delayed click
        final DifferencePictureAdapter adapter = DifferencePictureAdapter.this;

        public DifferenceViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_difference_picture);
        }

        @Override
        public void bind(Object item, ViewGroup viewGroup) {
            DifferencePicture picture = (DifferencePicture) item;
            super.bind(picture, viewGroup);

            final View itemView = this.itemView;
            AppCompatImageView image = itemView.findViewById(R.id.imageDifference);
            String resourceName = picture.getName();
            int resId = 0;
            try {
                Application application = AppContext.application;
                Resources resources = application.getResources();
                // getIdentifier returns 0 when no drawable has that name, and resId also stays 0
                // on the catch path, so either way the image shows nothing.
                resId = resources.getIdentifier(resourceName, "drawable", AppContext.application.getPackageName());
            } catch (Exception e) {
                // unknown name or no application yet: no image
            }
            image.setImageResource(resId);

            final View itemView2 = this.itemView;
            ImageView imageLock = itemView2.findViewById(R.id.imageLock);

            GameType gameType = GameType.GAME_DIFFERENCE;
            AppLockGames lockGames = AppPreferences.instance.getAppLockGames();
            List<String> games;
            // Locking needs all three: the flag exactly TRUE (null counts as off), a non-null
            // games list, and that list holding the enum name GAME_DIFFERENCE.
            boolean isLocked = lockGames != null && Boolean.TRUE.equals(lockGames.isLockGame())
                    && (games = lockGames.getGames()) != null && games.contains(gameType.name());
            boolean locked = false;
            // Only ids above 10 can lock: with locking on, id 10 shows no badge and id 11 shows
            // it.
            if(isLocked && picture.getId() > 10) {
                locked = true;
            }
            // Visibility is set on every bind because holders are recycled; otherwise a badge from
            // an earlier locked picture would stay.
            imageLock.setVisibility(locked ? View.VISIBLE : View.GONE);

            final View itemView3 = this.itemView;
            // mask 31: every optional argument takes its default
            AndroidUtils.applyPressEffect(itemView3, null, false, false, 0, 0, 31);

            final View itemView4 = this.itemView;
            // A new action per bind, so the tap carries the picture bound now and not one from an
            // earlier use of this holder.
            AndroidUtils.setOnClick(itemView4, new DelayedClickAction(this, picture));
        }
    }
}
