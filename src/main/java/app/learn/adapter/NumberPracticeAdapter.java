/*
 * Lays out a grid of numbered balloons. Each integer item becomes a cell sized from the parent,
 * with its number as text, a balloon colour picked from the number and a pulse animation staggered
 * by position. Taps go to a PositionClick holding this holder and the number; onItemClick takes
 * the number and a View.
 */
package app.learn.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import app.util.AndroidUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.sellevex.kids.vietnames.R;

public final class NumberPracticeAdapter extends BaseListAdapter<Integer> {
    public Function2<? super Integer, ? super View, Unit> onItemClick;

    public NumberPracticeAdapter(RecyclerView rcv) {
        super(rcv);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new NumberViewHolder(parent);
    }

    public final class NumberViewHolder extends BaseViewHolder {
        // outer adapter, read by the click callback
        final NumberPracticeAdapter adapter = NumberPracticeAdapter.this;


        public NumberViewHolder(ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_number_practice);
        }

        @Override
        public void bind(Object item, ViewGroup viewGroup) {
            // Unboxes the Integer item, so a null item throws here.
            int number = (int) item;
            super.bind(number, viewGroup);

            // The parent is split into five columns and two rows: a 1000 by 600 parent gives 200
            // by 300 cells.
            final int columnWith = viewGroup.getMeasuredWidth()/5;
            final int rowHeight = viewGroup.getMeasuredHeight()/2;

            // set size
            if(columnWith > 0 && rowHeight > 0) {
                final View itemView = this.itemView;
                AndroidUtils.setSize(itemView, columnWith, rowHeight);
            }

            final View itemView = this.itemView;

            final TextView textNumber = itemView.findViewById(R.id.textNumber);
            textNumber.setText(String.valueOf(number));

            // Colour by number % 5: 1 green, 2 orange, 3 yellow, 0 red, and 4 or a negative
            // remainder pink; 7 gives 2, orange. The default label sits before case 0, but Java
            // still sends 0 to its own case.
            switch (number % 5) {
                case 1: {
                    final View itemView2 = this.itemView;
                    final ImageView imageBall = itemView2.findViewById(R.id.imageBall);
                    imageBall.setImageResource(R.drawable.balloon_green);
                    break;
                }
                case 2: {
                    final View itemView2 = this.itemView;
                    final ImageView imageBall = itemView2.findViewById(R.id.imageBall);
                    imageBall.setImageResource(R.drawable.balloon_orange);
                    break;
                }
                case 3: {
                    final View itemView2 = this.itemView;
                    final ImageView imageBall = itemView2.findViewById(R.id.imageBall);
                    imageBall.setImageResource(R.drawable.balloon_yellow);
                    break;
                }
                default: {
                    final View itemView2 = this.itemView;
                    final ImageView imageBall = itemView2.findViewById(R.id.imageBall);
                    imageBall.setImageResource(R.drawable.balloon_pink);
                    break;
                }
                case 0: {
                    final View itemView2 = this.itemView;
                    final ImageView imageBall = itemView2.findViewById(R.id.imageBall);
                    imageBall.setImageResource(R.drawable.balloon_red);
                    break;
                }
            }
            // animation
            YoYo.with(Techniques.Pulse)
                    .duration(3000)
                    .delay(getAdapterPosition()*500L)
                    .playOn(this.itemView);

            final View itemView2 = this.itemView;
            // A new PositionClick per bind, so a recycled holder reports the number bound now.
            AndroidUtils.setOnClick(itemView2, new PositionClick(this, number));
        }
    }
}
