/*
 * Shows the 30 maze pictures, maze_1 to maze_30, for the player to pick from. initViews plays an
 * intro sound, builds the name list and shows it in a sideways-scrolling RecyclerView through a
 * PictureAdapter. Picture taps go to a PictureClickListener built with this activity, and the back
 * button closes the screen.
 */
package net.sellevex.kids.education.ui.maze;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.PictureAdapter;

import kotlin.jvm.functions.Function1;

import app.util.AndroidUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import kotlin.Unit;

import maze.PictureClickListener;

import app.ui.BaseActivity;

import app.audio.SoundPlayer2;

import net.sellevex.kids.vietnames.R;

public final class MazePictureActivity extends BaseActivity {

    @Override
    public final void initViews() {
        super.initViews();
        SoundPlayer2.Companion.play(R.raw.maze, null);
        ArrayList listPicture = new ArrayList();
        for (int i = 1; i < 31; i++) {
            listPicture.add("maze_" + i);
        }
        RecyclerView recyclerView = (RecyclerView) getCachedView(R.id.recyclerPicture);
        // One span with horizontal orientation gives a single row that scrolls sideways.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 1, RecyclerView.HORIZONTAL, false));
        // This second lookup of the same id is served from viewCache.
        RecyclerView recyclerPicture = (RecyclerView) getCachedView(R.id.recyclerPicture);
        Intrinsics.checkNotNullExpressionValue(recyclerPicture, "recyclerPicture");
        PictureAdapter pictureAdapter = new PictureAdapter(recyclerPicture);
        pictureAdapter.setItems(listPicture);
        // Item clicks are handled by a PictureClickListener that holds this activity.
        pictureAdapter.onItemClickListener = new PictureClickListener(this);
    }

    public LinkedHashMap viewCache;

    public final int layoutId;

    public MazePictureActivity() {
        super();
        // Created in the constructor so the cache exists before initViews calls getCachedView.
        this.viewCache = new LinkedHashMap();
        layoutId = R.layout.activity_maze_picture;
    }

    @Override
    public final int getLayoutId() {
        return layoutId;
    }

    @Override
    public final void initListeners() {
        AndroidUtils.applyClickEffect((AppCompatImageView) getCachedView(R.id.imageBack));
        AndroidUtils.setOnClick((AppCompatImageView) getCachedView(R.id.imageBack), new BackClick());
    }

    final class BackClick extends Lambda implements Function1 {
        BackClick() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            Intrinsics.checkNotNullParameter((View) obj, "it");
            // Closes only this screen with finish, without going through onBackPressed.
            MazePictureActivity.this.finish();
            return Unit.INSTANCE;
        }
    }

    // Looks up a view by id, remembering it for later calls.
    public final View getCachedView(int viewId) {
        LinkedHashMap cache = this.viewCache;
        Object obj = cache.get(viewId);
        // Views that are not found are not cached, so later calls will search for them again.
        if (obj == null) {
            View view = this.findViewById(viewId);
            if (view != null) {
                cache.put(viewId, view);
                obj = view;
            } else {
                obj = null;
            }
        }
        return (View) obj;
    }

}
