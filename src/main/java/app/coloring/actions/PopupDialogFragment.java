/*
 * Full-screen confirmation dialog that shows one image and one message, both given as resource ids
 * at construction, with a cancel and an OK button. initData fills the image and the text, and
 * initListeners attaches a PopupClickListener with index 0 to cancel and index 1 to OK, so OK runs
 * confirmListener and both buttons dismiss. Views come from a per-id cache that is emptied on
 * resume.
 */
package app.coloring.actions;

import android.app.Application;
import android.app.Dialog;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import app.ui.BaseDialogFragment;
import app.core.AppContext;

import app.util.AndroidUtils;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.vietnames.R;

public final class PopupDialogFragment extends BaseDialogFragment {
    public HashMap viewCache;

    /**
     * Drawable resource shown in imagePopup.
     */
    public final int imageRes;
    /**
     * String resource resolved through AppContext.application when initData runs.
     */
    public final int messageRes;

    /**
     * Called once with Unit when OK is tapped; while it is null, OK only dismisses.
     */
    public Function1<? super Unit, Unit> confirmListener;
    public final int layoutId;

    @Override
    public void onStart() {
        Window window;
        super.onStart();
        // Let the dialog fill the whole screen.
        Dialog dialog = getDialog();
        if (dialog != null && (window = dialog.getWindow()) != null) {
            window.setLayout(-1, -1);
        }
    }

    /** Looks up a view in the root view and caches it by id. */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // With no root view yet, null is returned and nothing is cached; an id that findViewById
        // misses stores null and is looked up again next time.
        if (view == null) {
            View view2 = getView();
            if (view2 == null) {
                return null;
            }
            view = view2.findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing forces later lookups to search the current root view.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onResumed() {
        // Same cache reset as onResume, without calling a superclass method.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initData() {
        ((AppCompatImageView) findViewCached(R.id.imagePopup)).setImageResource(this.imageRes);
        AppCompatTextView appCompatTextView = (AppCompatTextView) findViewCached(R.id.textMessage);
        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "textMessage");
        // If AppContext.application was never set, UninitializedPropertyAccessException is thrown
        // after the image is set but before any text is.
        int i = this.messageRes;
        Application application = AppContext.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        String string = application.getString(i);
        Intrinsics.checkNotNullExpressionValue(string, "it.getString(stringRes)");
        appCompatTextView.setText(string);
    }

    @Override
    public void initListeners() {
        // Cancel and OK get the same click effect; only the index passed to PopupClickListener
        // differs.
        AppCompatImageView appCompatImageView = (AppCompatImageView) findViewCached(R.id.buttonCancel);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView, "buttonCancel");
        AndroidUtils.applyClickEffect(appCompatImageView, 0.0f, 0, 3);
        ((AppCompatImageView) findViewCached(R.id.buttonCancel)).setOnClickListener(new PopupClickListener(0, this));
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) findViewCached(R.id.buttonOk);
        Intrinsics.checkNotNullExpressionValue(appCompatImageView2, "buttonOk");
        AndroidUtils.applyClickEffect(appCompatImageView2, 0.0f, 0, 3);
        ((AppCompatImageView) findViewCached(R.id.buttonOk)).setOnClickListener(new PopupClickListener(1, this));
    }

    /**
     * i becomes the image resource and i2 the message resource; the layout id is the same for
     * every instance.
     */
    public PopupDialogFragment(int i, int i2) {
        this.imageRes = i;
        this.messageRes = i2;
        this.layoutId = R.layout.fragment_coloring_popup;
    }
}
