/*
 * Pages through animal names in a ViewPager2. Each AnimalCardHolder resolves the animal picture
 * from the name at run time and picks one of twelve card backgrounds by adapter position. It takes
 * the card label from the animals_vn_array string array at that same position. Both the picture
 * and the card are wired to ItemClickForwarder objects that carry the name.
 */
package app.learn.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import net.sellevex.kids.vietnames.R;

import app.core.AppContext;
import app.ui.BasePagerAdapter;
import app.ui.BaseViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import unnamed.ItemClickForwarder;
import app.util.AndroidUtils;
public final class AnimalCardAdapter extends BasePagerAdapter<String>
{
  public Function2<? super View, ? super String, Unit> onAnimalClick;
  public Function2<? super View, ? super String, Unit> onNameClick;

  public AnimalCardAdapter(ViewPager2 viewPager)
  {
    super(viewPager);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    return new AnimalCardHolder(parent);
  }

  public final class AnimalCardHolder extends BaseViewHolder
  {
    /**
     * Keeps the enclosing adapter reachable from the holder, which is where onAnimalClick and
     * onNameClick are stored.
     */
    public final AnimalCardAdapter adapter = AnimalCardAdapter.this;

    public AnimalCardHolder(ViewGroup viewGroup)
    {
      super(viewGroup, R.layout.row_animal_card);
    }

    @Override
    public final void setItem(Object item, ViewGroup viewGroup)
    {
      String name = (String) item;
      super.setItem(name, viewGroup);
      AppCompatImageView imageAnimal = (AppCompatImageView) this.itemView.findViewById(R.id.imageAnimal);
      int animalRes;
      // animal pictures are drawables named "anim_" + animal name
      try
      {
        String resourceName = "anim_" + name;
        animalRes = AppContext.application.getResources().getIdentifier(resourceName, "drawable", AppContext.application.getPackageName());
      }
      catch (Exception exception)
      {
        // getIdentifier already returns 0 for an unknown name; the catch also maps any lookup
        // failure to 0, so a name like "cat" with no anim_cat drawable yields an empty picture
        // rather than a crash.
        animalRes = 0;
      }
      imageAnimal.setImageResource(animalRes);
      AppCompatImageView imageCard = (AppCompatImageView) this.itemView.findViewById(R.id.imageCard);
      int cardRes;
      // twelve card backgrounds repeat by position
      switch (getAdapterPosition() % 12)
      {
      case 0:
        cardRes = R.drawable.an_kid_1;
        break;
      case 1:
        cardRes = R.drawable.an_kid_2;
        break;
      case 2:
        cardRes = R.drawable.an_kid_3;
        break;
      case 3:
        cardRes = R.drawable.an_kid_4;
        break;
      case 4:
        cardRes = R.drawable.an_kid_5;
        break;
      case 5:
        cardRes = R.drawable.an_kid_6;
        break;
      case 6:
        cardRes = R.drawable.an_kid_7;
        break;
      case 7:
        cardRes = R.drawable.an_kid_8;
        break;
      case 8:
        cardRes = R.drawable.an_kid_9;
        break;
      case 9:
        cardRes = R.drawable.an_kid_10;
        break;
      case 10:
        cardRes = R.drawable.an_kid_11;
        break;
      case 11:
        cardRes = R.drawable.an_kid_12;
        break;
      default:
        cardRes = 0;
        break;
      }
      imageCard.setImageResource(cardRes);
      String[] animalNames = AppContext.application.getResources().getStringArray(R.array.animals_vn_array);
      TextView textCard = (AppCompatTextView) this.itemView.findViewById(R.id.textCard);
      // The label is indexed by adapter position, not looked up by name, so the string array must
      // list animals in the same order as the adapter's items and be at least as long.
      textCard.setText(animalNames[getAdapterPosition()]);
      AppCompatImageView animalView = (AppCompatImageView) this.itemView.findViewById(R.id.imageAnimal);
      AndroidUtils.setOnClick(animalView, new ItemClickForwarder(0, this, name));
      AppCompatImageView cardView = (AppCompatImageView) this.itemView.findViewById(R.id.imageCard);
      AndroidUtils.setOnClick(cardView, new ItemClickForwarder(1, this, name));
    }
  }
}
