package rb;

import android.view.View;

import app.ui.BaseDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import net.sellevex.kids.vietnames.R;

/**
 * Shown over the purchase screen when there is no connection to reach the store: a spinner and
 * the notice. Closing it dismisses it and runs callback.
 */
public final class ProgressFragment extends BaseDialogFragment {
    public Function0<Unit> callback;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_progress;
    }

    @Override
    public void initListeners() {
        requireView().findViewById(R.id.imageClose).setOnClickListener((View v) -> {
            dismiss();
            if (callback != null) {
                callback.invoke();
            }
        });
    }
}
