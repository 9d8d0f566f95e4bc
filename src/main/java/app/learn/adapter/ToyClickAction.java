/*
 * Click callback for a toy shop row: on each tap it reads the adapter's onToyClick through the
 * holder and, when set, passes it the toy and the row's imageToy view.
 */
package app.learn.adapter;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import net.sellevex.kids.education.entity.Toy;
import net.sellevex.kids.vietnames.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ToyClickAction extends Lambda<Unit>
  implements Function1<View, Unit>
{
  public final ToyShopAdapter.ToyHolder holder;
  public final Toy toy;

  public ToyClickAction(ToyShopAdapter.ToyHolder holder, Toy toy)
  {
    super(1);
    this.holder = holder;
    this.toy = toy;
  }

  @Override
  public final Unit invoke(View view)
  {
    Function2<? super Toy, ? super View, Unit> onToyClick = this.holder.getAdapter().onToyClick;
    if (onToyClick != null)
    {
      // The image is looked up from the holder's itemView at tap time, and it is what the callback
      // receives instead of the tapped view.
      AppCompatImageView imageToy = (AppCompatImageView) this.holder.itemView.findViewById(R.id.imageToy);
      onToyClick.invoke(this.toy, imageToy);
    }
    return Unit.INSTANCE;
  }
}
