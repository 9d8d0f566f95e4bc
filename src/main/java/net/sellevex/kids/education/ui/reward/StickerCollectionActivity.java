package net.sellevex.kids.education.ui.reward;

import app.ads.base.BaseAdActivity;
import app.reward.screen.StickerCollectionFragment;

import net.sellevex.kids.vietnames.R;

/**
 * The sticker album the home screen opens. A tab per sticker set (1 animals, 2 vehicles, 3 toys,
 * 4 food, 5 monsters, 6 special) shows that set's StickerCollectionFragment below the tabs, where
 * the stored stickers are marked. The first set shows on opening.
 */
public final class StickerCollectionActivity extends BaseAdActivity {
    private static final int[] SET_TABS = {R.id.imageSet1, R.id.imageSet2, R.id.imageSet3,
        R.id.imageSet4, R.id.imageSet5, R.id.imageSet6};

    @Override
    public int getLayoutId() {
        return R.layout.activity_sticker_collection;
    }

    @Override
    public void initData() {
        super.initData();
        showSet(1);
    }

    @Override
    public void initListeners() {
        findViewById(R.id.imageBack).setOnClickListener(view -> onBackPressed());
        for (int i = 0; i < SET_TABS.length; i++) {
            final int stickerType = i + 1;
            findViewById(SET_TABS[i]).setOnClickListener(view -> showSet(stickerType));
        }
    }

    // Added in the page's container, the dialog fragment shows as part of the screen.
    public void showSet(int stickerType) {
        getSupportFragmentManager().beginTransaction()
            .replace(R.id.layoutAlbum, StickerCollectionFragment.newInstance(stickerType))
            .commit();
    }
}
