/*
 * Shows toy collections where each row's item is a list of toy names laid out over nine fixed
 * image slots. bindToys fills the slots in list order, loading each image by name through
 * getDrawableId and attaching a ListItemClickListener that gets the slot index, the list index,
 * the holder and the list. It then clears the image and listener of every slot the list did not
 * reach. The holder's adapter field lets those listeners reach this adapter, including
 * selectionListener.
 */
package app.learn.adapter;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.core.AppContext;
import unnamed.ListItemClickListener;
import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import net.sellevex.kids.vietnames.R;

/**
 * Lớp Adapter
 * Hiện danh sách đồ chơi
 */
public final class ToyCollectionAdapter extends BaseListAdapter<List<? extends String>> {
    /**
     * Nullable callback taking a single string; it is not invoked in this file, and it stays null
     * until assigned from outside.
     */
    @Nullable
    public Function1<? super String, Unit> selectionListener;

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The viewType is ignored, so every row uses row_toy_collection.
        return new ToyCollectionHolder(parent);
    }

    public ToyCollectionAdapter(@NonNull RecyclerView rcv) {
        super(rcv);
    }

    // Lấy id drawable theo tên tài nguyên; trả về 0 nếu không tìm được
    private static int getDrawableId(String resourceName) {
        // The result is 0 when AppContext has no application yet, when getIdentifier finds no
        // drawable with that name, or when the lookup throws.
        try {
            Application application = AppContext.application;
            if (application != null) {
                return application.getResources().getIdentifier(resourceName, "drawable", application.getPackageName());
            }
        } catch (Exception e) {
            // bỏ qua, trả về 0
        }
        return 0;
    }

    /**
     * Lóp Inner xử lí đồ chơi
     */
    public final class ToyCollectionHolder extends BaseViewHolder {
        // Outer adapter, reached from the click listeners.
        public final ToyCollectionAdapter adapter = ToyCollectionAdapter.this;

        /**
         * The unchecked cast assumes the adapter's rows are lists of strings, which matches the
         * adapter's type parameter.
         */
        @Override
        @SuppressWarnings("unchecked")
        public void bindToys(@NonNull Object o) {
            List<? extends String> item = (List<? extends String>) o;
            // The list is stored in the holder's inherited item field before any slot is filled.
            this.item = item;

            // i lives outside the first loop so that, once the loop ends, it equals the list size
            // and tells the clearing loop where to start.
            int i = 0;

            // Only indices present in the list are filled here. With fewer than nine entries, the
            // remaining slots are cleared of image and click listener after the loop. An empty
            // list clears every slot.
            for (int size = item.size(); i < size; ++i) {
                // The switch maps list index k to the slot view imageToy(k+1); for example, index
                // 0 fills imageToy1 and index 8 fills imageToy9.
                switch (i) {
                    case 0:
                        View itemView = this.itemView;
                        ((AppCompatImageView) itemView.findViewById(R.id.imageToy1))
                                .setImageResource(getDrawableId(item.get(i)));
                        View itemView1 = this.itemView;
                        AppCompatImageView itemView2 = itemView1.findViewById(R.id.imageToy1);
                        // Each listener gets the slot number, the list index, this holder and the
                        // whole list; in every case the slot number equals i.
                        itemView2.setOnClickListener(new ListItemClickListener(0, i, this, item));
                        break;

                    case 1:
                        View itemView3 = this.itemView;
                        ((AppCompatImageView) itemView3.findViewById(R.id.imageToy2))
                                .setImageResource(getDrawableId(item.get(i)));

                        View itemView4 = this.itemView;
                        AppCompatImageView itemView5 = itemView4.findViewById(R.id.imageToy2);
                        itemView5.setOnClickListener(new ListItemClickListener(1, i, this, item));
                        break;

                    case 2:
                        View itemView6 = this.itemView;
                        ((AppCompatImageView) itemView6.findViewById(R.id.imageToy3))
                                .setImageResource(getDrawableId(item.get(i)));

                        View itemView7 = this.itemView;
                        AppCompatImageView itemView8 = itemView7.findViewById(R.id.imageToy3);
                        itemView8.setOnClickListener(new ListItemClickListener(2, i, this, item));
                        break;

                    case 3:
                        View itemView9 = this.itemView;
                        ((AppCompatImageView) itemView9.findViewById(R.id.imageToy4))
                                .setImageResource(getDrawableId(item.get(i)));

                        View itemView10 = this.itemView;
                        AppCompatImageView itemView11 = itemView10.findViewById(R.id.imageToy4);
                        itemView11.setOnClickListener(new ListItemClickListener(3, i, this, item));
                        break;

                    case 4:
                        View itemView12 = this.itemView;
                        ((AppCompatImageView) itemView12.findViewById(R.id.imageToy5))
                                .setImageResource(getDrawableId(item.get(i)));

                        View itemView13 = this.itemView;
                        AppCompatImageView itemView14 = itemView13.findViewById(R.id.imageToy5);
                        itemView14.setOnClickListener(new ListItemClickListener(4, i, this, item));
                        break;

                    case 5:
                        View itemView15 = this.itemView;
                        ((AppCompatImageView) itemView15.findViewById(R.id.imageToy6))
                                .setImageResource(getDrawableId(item.get(i)));

                        View itemView16 = this.itemView;
                        AppCompatImageView itemView17 = itemView16.findViewById(R.id.imageToy6);
                        itemView17.setOnClickListener(new ListItemClickListener(5, i, this, item));
                        break;

                    case 6:
                        View itemView18 = this.itemView;
                        ((AppCompatImageView) itemView18.findViewById(R.id.imageToy7))
                                .setImageResource(getDrawableId(item.get(i)));

                        View itemView19 = this.itemView;
                        AppCompatImageView itemView20 = itemView19.findViewById(R.id.imageToy7);
                        itemView20.setOnClickListener(new ListItemClickListener(6, i, this, item));
                        break;

                    case 7:
                        View itemView21 = this.itemView;
                        ((AppCompatImageView) itemView21.findViewById(R.id.imageToy8))
                                .setImageResource(getDrawableId(item.get(i)));

                        View itemView22 = this.itemView;
                        AppCompatImageView itemView23 = itemView22.findViewById(R.id.imageToy8);
                        itemView23.setOnClickListener(new ListItemClickListener(7, i, this, item));
                        break;

                    case 8:
                        View itemView24 = this.itemView;
                        ((AppCompatImageView) itemView24.findViewById(R.id.imageToy9))
                                .setImageResource(getDrawableId(item.get(i)));

                        View itemView25 = this.itemView;
                        AppCompatImageView itemView26 = itemView25.findViewById(R.id.imageToy9);
                        itemView26.setOnClickListener(new ListItemClickListener(8, i, this, item));
                        break;
                    // Indices of 9 and above have no slot, so names past the ninth are neither
                    // shown nor clickable.
                    default:
                }
            }

            // The ids are listed in the same order as the switch cases, so slotIds[k] is the view
            // that case k fills, and the clearing loop can pick up exactly where filling stopped.
            int[] slotIds = {R.id.imageToy1, R.id.imageToy2, R.id.imageToy3, R.id.imageToy4,
                    R.id.imageToy5, R.id.imageToy6, R.id.imageToy7, R.id.imageToy8, R.id.imageToy9};
            // For example, a list of four fills slots 1 to 4, and this loop clears slots 5 to 9. A
            // list of nine or more leaves i at 9 or above, so this loop does not run.
            for (; i < slotIds.length; ++i) {
                AppCompatImageView slot = this.itemView.findViewById(slotIds[i]);
                // Clearing the image and the listener matters because holders are reused: a row
                // bound to a longer list earlier would otherwise keep its old toys and clicks.
                slot.setImageDrawable(null);
                slot.setOnClickListener(null);
            }

        }

        public ToyCollectionHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_toy_collection);
        }
    }
}
