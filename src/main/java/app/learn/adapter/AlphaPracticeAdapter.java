/*
 * Binds AlphaEgg items into RecyclerView rows. onCreateViewHolder builds an AlphaPracticeHolder
 * from row_alpha_practice. Its setItem fills the letter text, animates the egg frame in or out
 * depending on whether the egg is marked correct, picks the egg pictures, and attaches a
 * sound-playing click only to correct eggs. Holders are reused, so each bind sets visibility,
 * animation and images again for the new item.
 */
package app.learn.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import net.sellevex.kids.education.entity.AlphaEgg;
import net.sellevex.kids.vietnames.R;

import app.color.VietnameseTextKt;
import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import unnamed.EggRevealCallback;
import app.util.AndroidUtils;
public final class AlphaPracticeAdapter extends BaseListAdapter<AlphaEgg>
{
  public AlphaPracticeAdapter(RecyclerView recyclerView)
  {
    super(recyclerView);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new AlphaPracticeHolder(parent);
  }

  public final class AlphaPracticeHolder extends BaseViewHolder
  {
    public AlphaPracticeHolder(ViewGroup viewGroup)
    {
      super(viewGroup, R.layout.row_alpha_practice);
    }

    @Override
    public final void setItem(Object item, ViewGroup viewGroup)
    {
      AlphaEgg egg = (AlphaEgg) item;
      super.setItem(egg, viewGroup);
      // Queues EggLayoutRunnable on the parent's message queue, so it runs after this bind returns
      // rather than during it.
      viewGroup.post(new EggLayoutRunnable(this, viewGroup));
      TextView textEggAlphabet = (AppCompatTextView) this.itemView.findViewById(R.id.textEggAlphabet);
      textEggAlphabet.setText(VietnameseTextKt.toVietnameseLetter(egg.getAlphabet()));
      YoYo.AnimationComposer composer;
      if (egg.isCorrect())
      {
        FrameLayout layoutEgg = (FrameLayout) this.itemView.findViewById(R.id.layoutEgg);
        // 0 is View.VISIBLE; the frame must be visible before the 500 ms ZoomIn plays on it.
        layoutEgg.setVisibility(0);
        composer = YoYo.with(Techniques.ZoomIn).duration(500L).onEnd(new EggRevealCallback(0, this));
      }
      else
      {
        FrameLayout layoutEgg = (FrameLayout) this.itemView.findViewById(R.id.layoutEgg);
        // 8 is View.GONE, which also keeps the hidden frame out of layout and out of touch
        // handling.
        layoutEgg.setVisibility(8);
        // near-instant zoom-out for eggs that are not shown
        composer = YoYo.with(Techniques.ZoomOut).onEnd(new EggRevealCallback(1, this)).duration(1L);
      }
      composer.playOn((FrameLayout) this.itemView.findViewById(R.id.layoutEgg));
      // An empty alphabet string clears both egg images with resource 0 instead of showing the egg
      // drawables.
      if (egg.getAlphabet().length() > 0)
      {
        ((AppCompatImageView) this.itemView.findViewById(R.id.imageEgg1)).setImageResource(R.drawable.alpha_egg_4);
        ((AppCompatImageView) this.itemView.findViewById(R.id.imageEgg)).setImageResource(R.drawable.alpha_egg);
      }
      else
      {
        ((AppCompatImageView) this.itemView.findViewById(R.id.imageEgg1)).setImageResource(0);
        ((AppCompatImageView) this.itemView.findViewById(R.id.imageEgg)).setImageResource(0);
      }
      if (egg.isCorrect())
      {
        FrameLayout layoutEgg = (FrameLayout) this.itemView.findViewById(R.id.layoutEgg);
        AndroidUtils.setOnClick(layoutEgg, new AlphaEggClickAction(egg));
      }
    }
  }
}
