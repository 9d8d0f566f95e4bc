/*
 * Click callback for a menu color row: on each tap it looks up the adapter's onColorClick through
 * the holder and, if set, passes it the color and the holder's current adapter position.
 */
package app.learn.adapter;

import android.view.View;

import net.sellevex.kids.education.entity.MenuColor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MenuColorClickAction extends Lambda<Unit>
  implements Function1<View, Unit>
{
  public final MenuColorAdapter.MenuColorHolder holder;
  public final MenuColor color;

  public MenuColorClickAction(MenuColorAdapter.MenuColorHolder holder, MenuColor color)
  {
    super(1);
    this.holder = holder;
    this.color = color;
  }

  @Override
  public final Unit invoke(View view)
  {
    // Read at click time, not bind time, so a callback assigned after binding is still used; a
    // null callback makes the tap do nothing.
    Function2<? super MenuColor, ? super Integer, Unit> onColorClick = this.holder.getAdapter().onColorClick;
    if (onColorClick != null)
    {
      onColorClick.invoke(this.color, this.holder.getAdapterPosition());
    }
    return Unit.INSTANCE;
  }
}
