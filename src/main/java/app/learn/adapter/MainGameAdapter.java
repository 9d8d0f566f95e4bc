/*
 * Shows the main menu as a RecyclerView of GameType tiles. MainGameHolder.setItem maps each game
 * type's ordinal to a menu drawable and runs the shared card animation from AndroidUtils on the
 * whole row. It then attaches an ItemViewClickHandler carrying the holder and the game type. The
 * adapter's onItemClick field is the callback that takes the tapped game and an Integer; like any
 * unset field, it is null until assigned.
 */
package app.learn.adapter;

import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import net.sellevex.kids.vietnames.R;

import app.learn.model.GameType;
import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.util.AndroidUtils;
public final class MainGameAdapter extends BaseListAdapter<GameType>
{
  public Function2<? super GameType, ? super Integer, Unit> onItemClick;

  public MainGameAdapter(RecyclerView recyclerView)
  {
    super(recyclerView);
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
  {
    // viewType is ignored, so every tile uses the same row layout and holder type.
    return new MainGameHolder(parent);
  }

  public final class MainGameHolder extends BaseViewHolder
  {
    public MainGameHolder(ViewGroup viewGroup)
    {
      // Inflates row_main_game for each tile; setItem later looks up imageMainGame inside it.
      super(viewGroup, R.layout.row_main_game);
    }

    // The adapter the tile belongs to; ItemClickRunnable hands it the tapped game.
    public MainGameAdapter getAdapter()
    {
      return MainGameAdapter.this;
    }

    @Override
    public final void setItem(Object item)
    {
      // The item must be a GameType; anything else throws ClassCastException here.
      GameType gameType = (GameType) item;
      AppCompatImageView imageView;
      int drawableRes;
      // each game type has its own menu picture, unknown ones show "coming"
      switch (gameType.ordinal())
      {
      case 0:
        imageView = (AppCompatImageView) this.itemView.findViewById(R.id.imageMainGame);
        drawableRes = R.drawable.menu_alphabets;
        break;
      case 1:
        imageView = (AppCompatImageView) this.itemView.findViewById(R.id.imageMainGame);
        drawableRes = R.drawable.menu_numbers;
        break;
      case 2:
        imageView = (AppCompatImageView) this.itemView.findViewById(R.id.imageMainGame);
        drawableRes = R.drawable.menu_colors;
        break;
      case 3:
        imageView = (AppCompatImageView) this.itemView.findViewById(R.id.imageMainGame);
        drawableRes = R.drawable.menu_shapes;
        break;
      case 4:
        imageView = (AppCompatImageView) this.itemView.findViewById(R.id.imageMainGame);
        drawableRes = R.drawable.menu_animals;
        break;
      case 5:
        imageView = (AppCompatImageView) this.itemView.findViewById(R.id.imageMainGame);
        drawableRes = R.drawable.menu_food;
        break;
      case 6:
        imageView = (AppCompatImageView) this.itemView.findViewById(R.id.imageMainGame);
        drawableRes = R.drawable.menu_coloring_book;
        break;
      case 7:
        imageView = (AppCompatImageView) this.itemView.findViewById(R.id.imageMainGame);
        drawableRes = R.drawable.menu_vehicles;
        break;
      case 8:
        imageView = (AppCompatImageView) this.itemView.findViewById(R.id.imageMainGame);
        drawableRes = R.drawable.menu_jigsaw;
        break;
      case 9:
        imageView = (AppCompatImageView) this.itemView.findViewById(R.id.imageMainGame);
        drawableRes = R.drawable.menu_shop;
        break;
      case 10:
        imageView = (AppCompatImageView) this.itemView.findViewById(R.id.imageMainGame);
        drawableRes = R.drawable.menu_difference;
        break;
      case 11:
        imageView = (AppCompatImageView) this.itemView.findViewById(R.id.imageMainGame);
        drawableRes = R.drawable.menu_spellings;
        break;
      case 12:
        imageView = (AppCompatImageView) this.itemView.findViewById(R.id.imageMainGame);
        drawableRes = R.drawable.menu_math;
        break;
      case 13:
        imageView = (AppCompatImageView) this.itemView.findViewById(R.id.imageMainGame);
        drawableRes = R.drawable.menu_pixel_art;
        break;
      case 14:
        imageView = (AppCompatImageView) this.itemView.findViewById(R.id.imageMainGame);
        drawableRes = R.drawable.menu_memory;
        break;
      default:
        imageView = (AppCompatImageView) this.itemView.findViewById(R.id.imageMainGame);
        drawableRes = R.drawable.menu_coming;
        break;
      }
      // Each bind sets the picture again, since a recycled holder would otherwise keep the last
      // game's image.
      imageView.setImageResource(drawableRes);
      // default-argument call: mask 31 leaves every optional parameter at its default
      AndroidUtils.animateCard(this.itemView, null, false, false, 0.0F, 0L, 31);
      // A new handler is built on every bind, so it carries the game now shown rather than one
      // from an earlier bind of this recycled holder.
      AndroidUtils.setOnClick(this.itemView, new ItemViewClickHandler(this, gameType));
    }
  }
}
