/*
 * Lists Toy items for a shop screen. ToyHolder.setItem loads each toy's picture by drawable name,
 * shows its price, and puts the row into one of two looks. Bought or chosen toys are disabled,
 * blacked out and lose their price tag; any other toy is enabled with its price shown. Every bind
 * attaches a ToyClickAction that forwards the toy and its image to the adapter's onToyClick
 * callback.
 */
package app.learn.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import net.sellevex.kids.education.entity.Toy;
import net.sellevex.kids.vietnames.R;

import app.core.AppContext;
import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.util.AndroidUtils;
public final class ToyShopAdapter extends BaseListAdapter<Toy>
{
  /**
   * Receives the tapped toy and its imageToy view; ToyClickAction reads it at tap time and skips
   * the call while it is null.
   */
  public Function2<? super Toy, ? super View, Unit> onToyClick;

  public ToyShopAdapter(RecyclerView recyclerView)
  {
    super(recyclerView);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new ToyHolder(parent);
  }

  public final class ToyHolder extends BaseViewHolder
  {
    public ToyHolder(ViewGroup viewGroup)
    {
      super(viewGroup, R.layout.row_toy_shop);
    }

    // lets the click action reach the adapter's callback
    ToyShopAdapter getAdapter()
    {
      return ToyShopAdapter.this;
    }

    @Override
    public final void setItem(Object item, ViewGroup viewGroup)
    {
      Toy toy = (Toy) item;
      new String();
      AppCompatImageView imageToy = (AppCompatImageView) this.itemView.findViewById(R.id.imageToy);
      String resourceName = toy.getName();
      int drawableRes;
      // the toy's name is the name of its drawable; missing ones show nothing
      try
      {
        drawableRes = AppContext.application.getResources().getIdentifier(resourceName, "drawable", AppContext.application.getPackageName());
      }
      catch (Exception exception)
      {
        drawableRes = 0;
      }
      imageToy.setImageResource(drawableRes);
      TextView textPrice = (AppCompatTextView) this.itemView.findViewById(R.id.textPrice);
      textPrice.setText(String.valueOf(toy.getPrice()));
      // isBuy is tested first, so a toy that is both bought and chosen takes this branch; the
      // visible result is the same either way.
      if (toy.isBuy())
      {
        this.itemView.setEnabled(false);
        ImageView imageView = (AppCompatImageView) this.itemView.findViewById(R.id.imageToy);
        // setColorFilter(int) tints with SRC_ATOP, drawing the toy as a solid black silhouette.
        imageView.setColorFilter(ContextCompat.getColor(AppContext.application, R.color.black));
        ViewGroup layoutPrice = (ConstraintLayout) this.itemView.findViewById(R.id.layoutPrice);
        layoutPrice.setVisibility(8);
      }
      else
      {
        ImageView imageView;
        int color;
        if (toy.isChoose())
        {
          this.itemView.setEnabled(false);
          ViewGroup layoutPrice = (ConstraintLayout) this.itemView.findViewById(R.id.layoutPrice);
          layoutPrice.setVisibility(8);
          imageView = (AppCompatImageView) this.itemView.findViewById(R.id.imageToy);
          color = ContextCompat.getColor(AppContext.application, R.color.black);
        }
        else
        {
          // Every property changed in the other branches is set back here, because a recycled
          // holder may arrive still disabled, without a price and blacked out from an earlier toy.
          this.itemView.setEnabled(true);
          ViewGroup layoutPrice = (ConstraintLayout) this.itemView.findViewById(R.id.layoutPrice);
          layoutPrice.setVisibility(0);
          imageView = (AppCompatImageView) this.itemView.findViewById(R.id.imageToy);
          // A transparent tint under SRC_ATOP leaves the picture unchanged, which undoes an
          // earlier black filter.
          color = ContextCompat.getColor(AppContext.application, R.color.transparent);
        }
        imageView.setColorFilter(color);
      }
      AndroidUtils.setOnClick(this.itemView, new ToyClickAction(this, toy));
    }
  }
}
