/*
 * Shows a grid of pixel-art thumbnails. For each JSON item the holder sizes the cell to cellSize
 * and shows a lock badge past the first twelve positions when pixel-art locking is on. It then
 * decodes the item's cells into IntTriple values and puts a fresh PixelGridView in the row. Cell
 * size and level are read on every bind, so set them before items bind; taps go to
 * PixelArtClickAction.
 */
package app.learn.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.learn.model.GameType;
import app.pixelart.view.IntTriple;
import app.pixelart.view.PixelGridView;
import app.prefs.AppPreferences;
import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.vietnames.R;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.math.MathKt;

public final class PixelArtAdapter extends BaseListAdapter<JSONObject> {
    /**
     * 1 selects a 10 by 10 grid; any other value selects 15 by 15.
     */
    public int level = 1;
    /**
     * Overwritten from level on each bind; the initial 10 only holds before the first bind.
     */
    public int numRows = 10;
    /**
     * Side length in pixels of each item and of its grid; 0 leaves the item size alone and makes
     * the grid 0 wide.
     */
    public int cellSize;
    public Function2<? super JSONObject, ? super Integer, Unit> onItemClick;

    public PixelArtAdapter(RecyclerView rcv) {
        super(rcv);
    }

    public void setCellSize(int cellSize) {
        this.cellSize = cellSize;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setOnItemClick(Function2<? super JSONObject, ? super Integer, Unit> onItemClick) {
        this.onItemClick = onItemClick;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PixelArtViewHolder(parent);
    }

    public final class PixelArtViewHolder extends BaseViewHolder {
        // the owning adapter, read by PixelArtClickAction
        public final PixelArtAdapter adapter = PixelArtAdapter.this;

        public PixelArtViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_pixel_art);
        }

        @Override
        public void bind(Object item, ViewGroup viewGroup) {
            JSONObject pixelArt = (JSONObject) item;
            super.bind(pixelArt, viewGroup);
            if(cellSize > 0) {
                final View itemView = this.itemView;
                AndroidUtils.setSize(itemView, cellSize, cellSize);
            }

            GameType gameType = GameType.GAME_PIXEL_ART;
            AppLockGames lockGames = AppPreferences.instance.getAppLockGames();
            List<String> games;
            boolean isLockGames = lockGames != null && Boolean.TRUE.equals(lockGames.isLockGame())
                    && (games = lockGames.getGames()) != null && games.contains(gameType.name());
            // Only positions above 11 lock, so positions 0 to 11 stay open even with locking on.
            boolean isLocked = isLockGames && getAdapterPosition() > 11;

            if(isLocked) {
                final View itemView = this.itemView;
                final AppCompatImageView img2 = itemView.findViewById(R.id.imageLock);
                img2.setVisibility(View.VISIBLE);
            } else {
                final View itemView = this.itemView;
                final AppCompatImageView img2 = itemView.findViewById(R.id.imageLock);
                img2.setVisibility(View.GONE);
            }

            numRows = level == 1 ? 10 : 15;
            final ArrayList<IntTriple> pic = new ArrayList<>();
            // Each cell takes three keys, rowN, columnN and ColorN, so an object with 6 keys
            // yields cells 0 and 1; a missing key skips only that cell.
            int count = pixelArt.length()/3;
            for(int i = 0; i < count; i++) {
                try {
                    int row = pixelArt.getInt("row"+i);
                    int column = pixelArt.getInt("column"+i);
                    int color = pixelArt.getInt("Color"+i);
                    pic.add(new IntTriple(row,column,color));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // The grid side is cellSize rounded down to a multiple of numRows so cells are whole
            // pixels: cellSize 157 with 15 rows leaves 7, giving 150 and 10 px per cell.
            int left = cellSize % numRows;
            int cellWidth = cellSize - left;

            final FrameLayout.LayoutParams params =
                    new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.height = MathKt.roundToInt((float) cellWidth);
            params.width = MathKt.roundToInt((float) cellWidth);

            final View itemView = this.itemView;
            final PixelGridView pixelGridView = new PixelGridView(itemView.getContext(), null);
            pixelGridView.setLayoutParams(params);
            pixelGridView.setNumRows(numRows);
            pixelGridView.setNumColumns(numRows);
            pixelGridView.setPicture(pic);

            // attach child view
            final LinearLayout layoutAttach = itemView.findViewById(R.id.layoutParent);
            // Clearing first keeps one grid per row; otherwise a recycled holder would keep the
            // grid of the item it showed before.
            layoutAttach.removeAllViewsInLayout();
            layoutAttach.addView(pixelGridView);

            final LinearLayout layoutClicker = itemView.findViewById(R.id.layoutClicker);
            AndroidUtils.setOnClick(layoutClicker, new PixelArtClickAction(this, pixelArt));
        }
    }
}
