/*
 * Lists the jigsaw pictures in a two-row grid that scrolls sideways and opens the game on the
 * tapped picture. initViews builds the names jigsaw_1 to jigsaw_40 and gives them to JigsawAdapter
 * along with the click listener. The listener turns the tapped index into the picture number it
 * passes as the "position" extra.
 */
package net.sellevex.kids.education.ui.jigsaw;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import app.ads.base.BaseAdActivity;
import app.learn.adapter.JigsawAdapter;
import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import net.sellevex.kids.vietnames.R;

/**
 * The jigsaw picture list (home tile 8): a grid of the pictures jigsaw_1..jigsaw_40; a tap opens
 * JigsawGameActivity on that picture ("position" is the picture's number).
 */
public final class JigsawPictureActivity extends BaseAdActivity {
    public final int layoutId = R.layout.activity_jigsaw_picture;
    /** Number of jigsaw_N pictures, as JigsawNextFragment steps through them. */
    public final int pictureCount = 40;
    public JigsawAdapter adapter;

    @Override
    public int getLayoutId() {
        return layoutId;
    }

    @Override
    public void initViews() {
        RecyclerView recyclerJigsaw = (RecyclerView) findCachedView(R.id.recyclerJigsaw);
        // With HORIZONTAL orientation the span count of 2 gives two rows, and the grid scrolls
        // left and right.
        recyclerJigsaw.setLayoutManager(new GridLayoutManager(this, 2, RecyclerView.HORIZONTAL, false));
        adapter = new JigsawAdapter(recyclerJigsaw);
        ArrayList<String> pictures = new ArrayList<>();
        // Starts at 1 and includes pictureCount, so there are 40 names, numbered as the drawables
        // are.
        for (int i = 1; i <= pictureCount; i++) {
            pictures.add("jigsaw_" + i);
        }
        adapter.setItems(pictures);
        adapter.itemClickListener = new PictureClickListener();
    }

    @Override
    public void initData() {
        super.initData();
        showBanner((ViewGroup) findCachedView(R.id.layoutBanner));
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

    /**
     * Receives the tapped name and its index from the adapter; only the index is used.
     */
    private final class PictureClickListener extends Lambda<Unit> implements Function2<String, Integer, Unit> {
        PictureClickListener() {
            super(2);
        }

        @Override
        public Unit invoke(String name, Integer position) {
            Intent intent = new Intent(JigsawPictureActivity.this, JigsawGameActivity.class);
            // Index 0 holds jigsaw_1, so adding 1 gives the picture number; JigsawGameActivity
            // reads this extra and uses 1 when it is absent.
            intent.putExtra("position", position + 1);
            startActivity(intent);
            return Unit.INSTANCE;
        }
    }
}
