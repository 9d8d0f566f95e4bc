/*
 * Shows a vertical list of color swatches built from a string array of color names, keeps one of
 * them checked, and reports each pick to a listener as a color resource id. initViews fills the
 * colors list and checks its first entry. initListeners attaches a LinearLayoutManager and a
 * MenuColorAdapter to the recyclerColor view and installs ColorPickListener as the row click
 * handler. ColorPickListener turns the picked name into a resource id, calls colorListener, then
 * moves the check flag and refreshes the two rows involved. Views are reached through a per-id
 * cache that is emptied on resume.
 */
package app.coloring.actions;

import android.app.Application;
import android.content.res.Resources;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.BaseFragment;
import app.core.AppContext;
import app.learn.adapter.MenuColorAdapter;

import app.util.AndroidUtils;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.sellevex.kids.education.entity.MenuColor;
import net.sellevex.kids.vietnames.R;
import kotlin.collections.CollectionsKt;

public final class ColorMenuFragment extends BaseFragment {
    /**
     * Created in initListeners; the pick handler checks it for null before asking for row
     * refreshes.
     */
    public MenuColorAdapter colorAdapter;
    /**
     * Receives the resolved color resource id on each pick; while it is null, picks still move the
     * check mark but nothing is reported.
     */
    public Function1<? super Integer, Unit> colorListener;
    public ArrayList<MenuColor> colors = new ArrayList<>();
    /**
     * Position of the entry that carries the check flag; starts at 0 to match the first entry
     * checked in initViews.
     */
    public int selectedIndex;
    public HashMap viewCache;

    public final int layoutId;

    /** Reports the picked color resource and moves the check mark to the picked item. */
    public final class ColorPickListener extends Lambda<Unit> implements Function2<MenuColor, Integer, Unit> {
        final ColorMenuFragment fragment;

        public ColorPickListener(ColorMenuFragment colorMenuFragment) {
            super(2);
            this.fragment = colorMenuFragment;
        }

        @Override
        public Unit invoke(MenuColor obj, Integer obj2) {
            MenuColor menuColor = (MenuColor) obj;
            int intValue = ((Number) obj2).intValue();
            Intrinsics.checkNotNullParameter(menuColor, "menuColor");
            // AppContext.application is read twice below; if it was never set,
            // UninitializedPropertyAccessException is thrown before anything is reported.
            Application application = AppContext.application;
            if (application == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            Resources resources = application.getResources();
            String name = menuColor.getName();
            Application application2 = AppContext.application;
            if (application2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("application");
                throw null;
            }
            // Looks the name up as a resource of type color in the app's package;
            // Resources.getIdentifier returns 0 when no such resource exists, and that 0 is passed
            // to the listener unchanged.
            int identifier = resources.getIdentifier(name, "color", application2.getPackageName());
            Function1<? super Integer, Unit> actionCallbacks = this.fragment.colorListener;
            if (actionCallbacks != null) {
                actionCallbacks.invoke(Integer.valueOf(identifier));
            }
            ColorMenuFragment colorMenuFragment = this.fragment;
            int i = colorMenuFragment.selectedIndex;
            // Example: with entry 0 checked and entry 2 picked, entry 0 is cleared, entry 2 is
            // set, rows 0 and 2 are refreshed and 2 is stored; picking the entry that is already
            // checked skips all of this and only reports the color.
            if (i != intValue) {
                colorMenuFragment.colors.get(i).setIcCheck(false);
                colorMenuFragment.colors.get(intValue).setIcCheck(true);
                MenuColorAdapter eVar = colorMenuFragment.colorAdapter;
                if (eVar != null) {
                    // The old row is refreshed before selectedIndex is overwritten below; doing
                    // these steps the other way round would redraw only the new row and leave the
                    // old row drawn with its stale check.
                    eVar.notifyItemChanged(colorMenuFragment.selectedIndex);
                }
                MenuColorAdapter eVar2 = colorMenuFragment.colorAdapter;
                if (eVar2 != null) {
                    eVar2.notifyItemChanged(intValue);
                }
                colorMenuFragment.selectedIndex = intValue;
            }
            return Unit.INSTANCE;
        }
    }


    /** Looks up a view in the root view and caches it by id. */
    public View findViewCached(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        // With no root view yet, null is returned and nothing is cached; an id that findViewById
        // misses stores null, so the next call searches again.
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
        // Dropping all cached views makes later lookups search the current root view instead of
        // returning views found earlier.
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onResumed() {
        // Empties the cache the same way as onResume, without calling a superclass method.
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
        Application application = AppContext.application;
        if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("application");
            throw null;
        }
        // Adds one unchecked MenuColor per name in R.array.menu_color_name, in array order;
        // entries are appended, so a second run would add every name again.
        for (String menuColor : AndroidUtils.getStringArray(application, R.array.menu_color_name, "application.resources.getStringArray(arrayRes)")) {
            this.colors.add(new MenuColor(menuColor, 0, false, 6, null));
        }
        // CollectionsKt.first throws NoSuchElementException if the array was empty.
        CollectionsKt.first(this.colors).setIcCheck(true);
    }

    @Override
    public void initListeners() {
        // Goes through the view cache, so this needs the fragment's root view; a null result fails
        // the not-null check.
        RecyclerView recyclerView = (RecyclerView) findViewCached(R.id.recyclerColor);
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerColor");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        RecyclerView recyclerView2 = (RecyclerView) findViewCached(R.id.recyclerColor);
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerColor");
        this.colorAdapter = new MenuColorAdapter(recyclerView2);
        MenuColorAdapter menuColorAdapter = this.colorAdapter;
        if (menuColorAdapter != null) {
            menuColorAdapter.setItems(this.colors);
        }
        MenuColorAdapter menuColorAdapter2 = this.colorAdapter;
        if (menuColorAdapter2 != null) {
            // ColorPickListener treats its second argument as a position in colors, both to clear
            // the old check and to set the new one.
            menuColorAdapter2.onColorClick = new ColorPickListener(this);
        }
    }

    public ColorMenuFragment() {
        this.layoutId = R.layout.fragment_coloring_menu_color;
    }
}
