/*
 * Shows a full-screen dialog with a five-column grid of sticker names for one category and reports
 * taps to a callback supplied by the caller. newInstance stores the category in the arguments,
 * initViews reads it into stickerType, and initData builds the names and hands them, along with
 * the unlocked stickers from AppPreferences, to a StickerAdapter whose taps go to
 * onStickerSelected. Views are found through a map cache that is cleared on resume.
 */
package app.reward.screen;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.Window;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.learn.adapter.StickerAdapter;
import app.prefs.AppPreferences;
import app.ui.BaseDialogFragment;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.sellevex.kids.vietnames.R;

public final class StickerCollectionFragment extends BaseDialogFragment {
    public final int layoutId;
    /**
     * Defaults to 1 in the constructor and is overwritten from the "sticker_type" argument when
     * arguments exist.
     */
    public int stickerType;
    public HashMap views;
    /**
     * May stay null; taps are then ignored.
     */
    public Function1<? super String, Unit> onStickerSelected;

    public StickerCollectionFragment() {
        this.layoutId = R.layout.fragment_sticker_collection;
        this.stickerType = 1;
    }

    @Override
    public int getLayoutId() {
        return this.layoutId;
    }

    @Override
    public void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // Bundle.getInt returns 0 when the key is absent, and 0 matches no category in
            // initData, so the grid is empty.
            this.stickerType = bundle.getInt("sticker_type");
        }
    }

    @Override
    public void initData() {
        int i = this.stickerType;
        List arrayList;
        int i2 = 1;
        // Each known type produces 21 names with a numeric suffix from 1 to 21; for example, type
        // 2 gives "sticker_veh1" through "sticker_veh21". Type 3 gives toy names, type 4 gives
        // food names, and any value outside 1 to 6 gives an empty list.
        if (i == 1) {
            arrayList = new ArrayList();
            while (i2 <= 21) {
                arrayList.add("sticker_ani" + i2);
                i2 += 1;
            }
        } else if (i == 2) {
            arrayList = new ArrayList();
            while (i2 <= 21) {
                arrayList.add("sticker_veh" + i2);
                i2 += 1;
            }
        } else if (i == 4) {
            arrayList = new ArrayList();
            while (i2 <= 21) {
                arrayList.add("sticker_food" + i2);
                i2 += 1;
            }
        } else if (i == 3) {
            arrayList = new ArrayList();
            while (i2 <= 21) {
                arrayList.add("sticker_toy" + i2);
                i2 += 1;
            }
        } else if (i == 5) {
            arrayList = new ArrayList();
            while (i2 <= 21) {
                arrayList.add("sticker_monster" + i2);
                i2 += 1;
            }
        } else if (i == 6) {
            arrayList = new ArrayList();
            while (i2 <= 21) {
                arrayList.add("sticker_sp" + i2);
                i2 += 1;
            }
        } else {
            arrayList = new ArrayList();
        }
        RecyclerView recyclerSticker = (RecyclerView) this.findViewCached(R.id.recyclerSticker);
        recyclerSticker.setHasFixedSize(true);
        RecyclerView recyclerSticker2 = (RecyclerView) this.findViewCached(R.id.recyclerSticker);
        Intrinsics.checkNotNullExpressionValue(recyclerSticker2, "recyclerSticker");
        // With five columns, 21 stickers fill four full rows plus one cell on a fifth row.
        recyclerSticker2.setLayoutManager(new GridLayoutManager(this.getActivity(), 5));
        StickerAdapter stickerAdapter = new StickerAdapter(recyclerSticker2);
        List<String> stickers = AppPreferences.instance.getStickers();
        // The unlocked list and the item names are both given to the adapter before
        // notifyDataSetChanged, so the first bind already sees both.
        stickerAdapter.unlockedStickers = stickers;
        stickerAdapter.setItems(arrayList);
        stickerAdapter.notifyDataSetChanged();
        // Forwards a tapped sticker to the registered selection callback
        final class StickerClickHandler extends Lambda<Unit> implements Function1<String, Unit> {
            public StickerClickHandler() {
                super(1);
            }

            @Override
            public Unit invoke(String sticker) {
                Intrinsics.checkNotNullParameter(sticker, "it");
                // The callback is read at tap time, so a callback assigned after initData still
                // receives taps.
                if (StickerCollectionFragment.this.onStickerSelected != null) {
                    Unit it = StickerCollectionFragment.this.onStickerSelected.invoke(sticker);
                }
                return Unit.INSTANCE;
            }
        }
        stickerAdapter.onStickerClick = new StickerClickHandler();
    }

    public View findViewCached(int id) {
        if (this.views == null) {
            this.views = new HashMap();
        }
        View cached = (View) this.views.get(id);
        // A null result from findViewById is stored but still counts as a miss, so the lookup
        // repeats on the next call. With no root view, null is returned and nothing is cached.
        if (cached == null) {
            View view = getView();
            if (view == null) {
                return null;
            }
            cached = view.findViewById(id);
            this.views.put(id, cached);
        }
        return cached;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clearing on resume drops the stored view references, so the next lookup searches the
        // current view tree.
        HashMap hashMap = this.views;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void onResumed() {
        HashMap hashMap = this.views;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for both width and height, so the dialog window fills the
                // screen.
                window.setLayout(-1, -1);
            }
        }
    }

    public static final StickerCollectionFragment newInstance(int stickerType) {
        StickerCollectionFragment fragment = new StickerCollectionFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sticker_type", stickerType);
        fragment.setArguments(bundle);
        return fragment;
    }
}
