/*
 * A RecyclerView adapter over drawable names: each row inflates row_maze_picture, resolves its
 * name to a drawable id at bind time and sets it on imagePicture, and passes taps to
 * onItemClickListener with the name and the row's current position.
 */
package adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.sellevex.kids.vietnames.R;

/**
 * The maze pictures of MazePictureActivity, one tile each, found by name among the drawables; a
 * tap hands the name and its position to onItemClickListener.
 */
public final class PictureAdapter extends BaseListAdapter<String> {
    /**
     * May stay null, and then taps are ignored; the click handler reads this field on each tap, so
     * it can be set at any time.
     */
    public Function2<Object, Integer, Unit> onItemClickListener;

    public PictureAdapter(RecyclerView recyclerView) {
        super(recyclerView);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PictureHolder(parent);
    }

    public final class PictureHolder extends BaseViewHolder<String> {
        public PictureHolder(ViewGroup parent) {
            super(parent, R.layout.row_maze_picture);
        }

        @Override
        public void bind(String name) {
            ImageView image = itemView.findViewById(R.id.imagePicture);
            // getIdentifier returns 0 when no drawable has that name, and setImageResource(0)
            // leaves the image empty.
            image.setImageResource(itemView.getResources().getIdentifier(name, "drawable", itemView.getContext().getPackageName()));
            // The click listener is replaced on every bind, so a recycled row reports its newly
            // bound name.
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // The position is read when the tap happens, not at bind time; it can be
                    // RecyclerView.NO_POSITION (-1) while the row is being removed.
                    onItemClickListener.invoke(name, getAdapterPosition());
                }
            });
        }
    }
}
