package winner;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Window;
import android.view.animation.AnimationUtils;

import androidx.appcompat.widget.AppCompatImageView;

import app.audio.SoundPlayer2;
import app.ui.BaseDialogFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import net.sellevex.kids.vietnames.R;

/**
 * The winner overlay of the fruit and vegetable sorting game: the monster whose row of stars
 * filled first (MONSTER_WINNER: 0 the fruit monster, 1 the vegetable one) and a replay button.
 * Replay closes it and hands over to closeListener.
 */
public final class WinnerFragment extends BaseDialogFragment {
    public static final int FRAGMENT_ID = 1;
    public static final int FRUIT_WINNER = 0;
    public static final int VEGETABLE_WINNER = 1;

    public Function0<Unit> closeListener;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_food_winner;
    }

    @Override
    public void initData() {
        setCancelable(false);
        SoundPlayer2.playApplause();
        Bundle args = getArguments();
        int winner = args == null ? FRUIT_WINNER : args.getInt("MONSTER_WINNER");
        AppCompatImageView imageWinner = requireView().findViewById(R.id.imageWinner);
        imageWinner.setImageResource(winner == VEGETABLE_WINNER ? R.drawable.winner_vegetables : R.drawable.winner_fruit);
        AppCompatImageView imageReplay = requireView().findViewById(R.id.imageReplay);
        imageReplay.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.zoom_in_out_low));
        imageReplay.setOnClickListener(view -> {
            dismiss();
            if (closeListener != null) {
                closeListener.invoke();
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        Window window = dialog == null ? null : dialog.getWindow();
        if (window != null) {
            window.setLayout(-1, -1);
        }
    }
}
