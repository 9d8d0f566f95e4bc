package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import b1.m.b.c0;
import b1.m.b.l;

import net.sellevex.kids.vietnames.R;

/**
 * Base dialog that inflates getLayoutId() in Q and calls initViews, initData, initListeners in
 * that order once the view exists.
 */
public abstract class BaseDialogFragment extends l {
    public abstract int getLayoutId();

    @Override
    public void N(Bundle savedInstanceState) {
        super.N(savedInstanceState);
    }

    @Override
    public View Q(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        e1.l.b.e.e(inflater, "inflater");
        // attachToRoot is false; container only supplies layout parameters.
        return inflater.inflate(getLayoutId(), container, false);
    }

    @Override
    public void S() {
        super.S();
        onResumed();
    }

    public void onResumed() {
    }

    @Override
    public void f0(View view, Bundle savedInstanceState) {
        e1.l.b.e.e(view, "view");
        // Data comes before listeners here, unlike BaseFragment.
        initViews();
        initData();
        initListeners();
    }

    public void initViews() {
    }

    public void initListeners() {
    }

    public void initData() {
    }

    @Override
    public void d0() {
        super.d0();
        Dialog it = this.t0;
        if (it != null) {
            Window window = it.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT width and -2 is WRAP_CONTENT height. This is reapplied on
                // every d0 call and skipped when there is no dialog or window.
                window.setLayout(-1, -2);
            }
        }
    }

    @Override
    public Dialog C0(Bundle savedInstanceState) {
        Dialog dialog = super.C0(savedInstanceState);
        e1.l.b.e.d(dialog, "super.onCreateDialog(savedInstanceState)");
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // Window.FEATURE_NO_TITLE
            window.requestFeature(1);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            window2.setBackgroundDrawableResource(R.color.transparent);
        }
        return dialog;
    }

    @Override
    public void E0(c0 manager, String tag) {
        e1.l.b.e.e(manager, "manager");
        // Because the exception is swallowed, the caller cannot tell whether the dialog was shown.
        try {
            b1.m.b.a transaction = new b1.m.b.a(manager);
            e1.l.b.e.d(transaction, "manager.beginTransaction()");
            transaction.e(0, this, tag, 1);
            transaction.i();
        } catch (Exception ex) {
            // Failures to show the dialog are ignored.
        }
    }
}
