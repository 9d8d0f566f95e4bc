/*
 * Shows a grid of jigsaw pictures, where each string item is used directly as a drawable name. The
 * holder's bind sets the picture, then chooses a frame drawable from the adapter's frameType. It
 * shows a lock icon when the jigsaw game is listed as locked in AppPreferences and the row sits
 * past position 9. Finally it runs a card animation and attaches a DelayedItemClickListener to the
 * whole row. getDrawableId resolves names through the application kept in AppContext.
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
import app.learn.model.GameType;
import app.prefs.AppPreferences;
import app.ui.BaseListAdapter;
import app.ui.BaseViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import net.sellevex.appbase.widget.views.HeightImageView;
import net.sellevex.kids.education.entity.AppLockGames;
import net.sellevex.kids.vietnames.R;
import app.util.AndroidUtils;
/**
 * Lớp quản lý danh sách ghép ảnh
 */
public final class JigsawAdapter extends BaseListAdapter<String> {
    /**
     * Nullable callback taking a string and an Integer; nothing in this file assigns or invokes
     * it.
     */
    @Nullable
    public Function2<? super String, ? super Integer, Unit> itemClickListener;

    /**
     * Picks the frame drawable in bind; the recognised values are 4, 6, 9 and 16.
     */
    public int frameType = 4;

    public JigsawAdapter(@NonNull RecyclerView rcv) {
        super(rcv);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // The view type is ignored, so every row uses row_jigsaw_picture.
        return new JigsawHolder(parent);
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
     * Lớp ViewHolder cho từng ô một trong RecyclerView
     * Có chức năng hiện ảnh, khung, xử lí bấm ô một
     */
    public final class JigsawHolder extends BaseViewHolder {
        // outer adapter, read by the delayed click
        final JigsawAdapter adapter = JigsawAdapter.this;

        public JigsawHolder(@NonNull ViewGroup viewGroup) {
            super(viewGroup, R.layout.row_jigsaw_picture);
        }

        @Override
        public void bind(@NonNull Object o, @NonNull ViewGroup viewGroup) {
            String item = (String) o;
            super.bind(item, viewGroup);
            // Unlike the letter adapter, no prefix is added: the item string itself is the
            // resource name.
            View itemView = this.itemView;
            ((HeightImageView) itemView.findViewById(R.id.imageJigsaw))
                    .setImageResource(getDrawableId(item));

            // frameType is read at bind time, so a new value shows only on rows bound after it is
            // set. Any value other than the four cases leaves the frame image as it already was.
            switch (JigsawAdapter.this.frameType) {
                case 6:
                    View itemView1 = this.itemView;
                    ((HeightImageView) itemView1.findViewById(R.id.imageFrame))
                            .setImageResource(R.drawable.frame_jigsaw_6);
                    break;

                case 9:
                    View itemView2 = this.itemView;
                    ((HeightImageView) itemView2.findViewById(R.id.imageFrame))
                            .setImageResource(R.drawable.frame_jigsaw_9);
                    break;

                case 16:
                    View itemView3 = this.itemView;
                    ((HeightImageView) itemView3.findViewById(R.id.imageFrame))
                            .setImageResource(R.drawable.frame_jigsaw_16);
                    break;

                case 4:
                    View itemView4 = this.itemView;
                    ((HeightImageView) itemView4.findViewById(R.id.imageFrame))
                            .setImageResource(R.drawable.frame_jigsaw_4);
                    break;
            }

            // Ô bị khoá khi trò ghép ảnh đang khoá và vị trí lớn hơn 9
            GameType gameType = GameType.GAME_JIGSAW;
            AppLockGames lockGames = AppPreferences.instance.getAppLockGames();
            List<String> games;
            // Boolean.TRUE.equals treats a null isLockGame as unlocked. The game list is matched
            // against the enum constant's name, GAME_JIGSAW.
            boolean locked = lockGames != null && Boolean.TRUE.equals(lockGames.isLockGame())
                    && (games = lockGames.getGames()) != null && games.contains(gameType.name());
            // Positions start at 0, so position 9, the tenth picture, shows no lock, while
            // position 10 and later show it when the game is locked.
            View itemView5 = this.itemView;
            ((AppCompatImageView) itemView5.findViewById(R.id.imageLock))
                    .setVisibility((locked && getAdapterPosition() > 9) ? View.VISIBLE : View.GONE);

            View itemView6 = this.itemView;
            AndroidUtils.animateCard(itemView6, null, false, false, 0.0F, 0L, 31);

            View itemView7 = this.itemView;
            // The whole item view is clickable here, and the listener is given this holder and the
            // bound picture name.
            AndroidUtils.setOnClick(itemView7, new DelayedItemClickListener(this, item));
        }
    }
}
