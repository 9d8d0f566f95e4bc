/*
 * Shows the coloring tool bar: eight radio buttons that each report a DrawingTool to toolListener
 * through a ToolClickListener with a fixed index. initViews reads the coloring type from the
 * fragment arguments, initData wires the buttons, and initListeners uses that type to hide the
 * bucket and preselect the pencil. Views are found through a per-id cache that is emptied on
 * resume.
 */
package app.coloring.actions;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.ui.BaseFragment;
import app.learn.model.DrawingTool;

import app.util.AndroidUtils;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import net.sellevex.kids.vietnames.R;

public final class ColoringToolsFragment extends BaseFragment {
    /**
     * Receives the tool of every clicked button; while it is null, clicks on the tool buttons
     * report nothing.
     */
    public Function1<? super DrawingTool, Unit> toolListener;
    /**
     * Read by initListeners; only the values 1, 2 and 3 change the initial tool state.
     */
    public int coloringType;
    public HashMap viewCache;
    public final int layoutId;

    /** Looks up a view in the root view and caches it by id. */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // With no root view yet, null is returned and nothing is cached; an id that findViewById
        // misses stores null and is searched again next time.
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
        // Clearing makes later lookups search the current root view instead of returning views
        // found earlier.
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
    public void initViews() {
        // Bundle.getInt returns 0 when key_coloring_type is missing, and a null bundle leaves the
        // field at its default of 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            this.coloringType = bundle.getInt("key_coloring_type");
        }
    }

    @Override
    public void initData() {
        // Each button gets the click effect and a ToolClickListener whose index selects the tool:
        // 0 bucket, 1 pencil, 2 eraser, 3 undo, 4 stick, 5 save, 6 clear and 7 for the back button
        // as exit; changing an index here changes the tool that button reports.
        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) findViewCached(R.id.radioBucket);
        // A button missing from the layout, or a call before the root view exists, fails the
        // not-null check here.
        Intrinsics.checkNotNullExpressionValue(appCompatRadioButton, "radioBucket");
        AndroidUtils.applyClickEffect(appCompatRadioButton, 0.0f, 0, 3);
        ((AppCompatRadioButton) findViewCached(R.id.radioBucket)).setOnClickListener(new ToolClickListener(0, this));
        AppCompatRadioButton appCompatRadioButton2 = (AppCompatRadioButton) findViewCached(R.id.radioPencil);
        Intrinsics.checkNotNullExpressionValue(appCompatRadioButton2, "radioPencil");
        AndroidUtils.applyClickEffect(appCompatRadioButton2, 0.0f, 0, 3);
        ((AppCompatRadioButton) findViewCached(R.id.radioPencil)).setOnClickListener(new ToolClickListener(1, this));
        AppCompatRadioButton appCompatRadioButton3 = (AppCompatRadioButton) findViewCached(R.id.radioEraser);
        Intrinsics.checkNotNullExpressionValue(appCompatRadioButton3, "radioEraser");
        AndroidUtils.applyClickEffect(appCompatRadioButton3, 0.0f, 0, 3);
        ((AppCompatRadioButton) findViewCached(R.id.radioEraser)).setOnClickListener(new ToolClickListener(2, this));
        AppCompatRadioButton appCompatRadioButton4 = (AppCompatRadioButton) findViewCached(R.id.radioUndo);
        Intrinsics.checkNotNullExpressionValue(appCompatRadioButton4, "radioUndo");
        AndroidUtils.applyClickEffect(appCompatRadioButton4, 0.0f, 0, 3);
        ((AppCompatRadioButton) findViewCached(R.id.radioUndo)).setOnClickListener(new ToolClickListener(3, this));
        AppCompatRadioButton appCompatRadioButton5 = (AppCompatRadioButton) findViewCached(R.id.radioStick);
        Intrinsics.checkNotNullExpressionValue(appCompatRadioButton5, "radioStick");
        AndroidUtils.applyClickEffect(appCompatRadioButton5, 0.0f, 0, 3);
        ((AppCompatRadioButton) findViewCached(R.id.radioStick)).setOnClickListener(new ToolClickListener(4, this));
        AppCompatRadioButton appCompatRadioButton6 = (AppCompatRadioButton) findViewCached(R.id.radioSave);
        Intrinsics.checkNotNullExpressionValue(appCompatRadioButton6, "radioSave");
        AndroidUtils.applyClickEffect(appCompatRadioButton6, 0.0f, 0, 3);
        ((AppCompatRadioButton) findViewCached(R.id.radioSave)).setOnClickListener(new ToolClickListener(5, this));
        AppCompatRadioButton appCompatRadioButton7 = (AppCompatRadioButton) findViewCached(R.id.radioClear);
        Intrinsics.checkNotNullExpressionValue(appCompatRadioButton7, "radioClear");
        AndroidUtils.applyClickEffect(appCompatRadioButton7, 0.0f, 0, 3);
        ((AppCompatRadioButton) findViewCached(R.id.radioClear)).setOnClickListener(new ToolClickListener(6, this));
        AppCompatRadioButton appCompatRadioButton8 = (AppCompatRadioButton) findViewCached(R.id.radioBack);
        Intrinsics.checkNotNullExpressionValue(appCompatRadioButton8, "radioBack");
        AndroidUtils.applyClickEffect(appCompatRadioButton8, 0.0f, 0, 3);
        ((AppCompatRadioButton) findViewCached(R.id.radioBack)).setOnClickListener(new ToolClickListener(7, this));
    }

    @Override
    public void initListeners() {
        // Coloring types 1 to 3 hide the bucket and start with the pencil selected.
        int i = this.coloringType;
        // Type 0, or any value outside 1 to 3, keeps the bucket visible and leaves every radio
        // state as inflated.
        if (i == 2 || i == 1 || i == 3) {
            AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) findViewCached(R.id.radioBucket);
            Intrinsics.checkNotNullExpressionValue(appCompatRadioButton, "radioBucket");
            // 8 is View.GONE, so the bucket takes no space in the row.
            appCompatRadioButton.setVisibility(8);
            AppCompatRadioButton appCompatRadioButton2 = (AppCompatRadioButton) findViewCached(R.id.radioPencil);
            Intrinsics.checkNotNullExpressionValue(appCompatRadioButton2, "radioPencil");
            // Checking the pencil this way does not run its click listener, so toolListener is not
            // told about the pencil.
            appCompatRadioButton2.setChecked(true);
        }
    }

    public ColoringToolsFragment() {
        this.layoutId = R.layout.fragment_coloring_menu_tools;
    }
}
