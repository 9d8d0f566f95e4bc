/*
 * Click callback for an alphabet egg: when invoked, it ignores the tapped view and passes the
 * egg's alphabet string and a null second argument to SoundPlayer2.Companion.play.
 */
package app.learn.adapter;

import android.view.View;

import net.sellevex.kids.education.entity.AlphaEgg;

import app.audio.SoundPlayer2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AlphaEggClickAction extends Lambda<Unit>
  implements Function1<View, Unit>
{
  public final AlphaEgg egg;

  public AlphaEggClickAction(AlphaEgg egg)
  {
    super(1);
    this.egg = egg;
  }

  @Override
  public final Unit invoke(View view)
  {
    SoundPlayer2.Companion.play(this.egg.getAlphabet(), null);
    return Unit.INSTANCE;
  }
}
