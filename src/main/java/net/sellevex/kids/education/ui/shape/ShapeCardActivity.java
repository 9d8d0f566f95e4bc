/*
 * Pages through shape cards in a horizontal ViewPager2 filled by ShapeCardAdapter from cardNames.
 * initData builds the pager, hands the adapter the names and its two tap handlers, attaches
 * ShapeCardPageListener and shows the banner. initObservers wires back, previous and next buttons.
 * Both methods look the pager up by the same id, so the arrow buttons move the pager set up in
 * initData.
 */
package net.sellevex.kids.education.ui.shape;

import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.base.BaseAdActivity;
import app.learn.adapter.ShapeCardAdapter;
import app.melnovia.anim.ShapeCardPageListener;
import app.util.AndroidUtils;

import java.util.ArrayList;
import java.util.Arrays;

import net.sellevex.kids.vietnames.R;

import unnamed.ShapeSoundPlayer;

/**
 * Shape flash cards: one page per shape, with the shape, a thing of that shape and its name. A tap
 * on the shape says the shape's name, a tap on the picture plays the thing's sound, and the arrows
 * turn the pages.
 */
public final class ShapeCardActivity extends BaseAdActivity {
    // The shapes ShapeCardAdapter draws, in its order.
    public final ArrayList<String> cardNames = new ArrayList<>(Arrays.asList(
            "H\u00ecnh Tr\u00f2n", "H\u00ecnh Vu\u00f4ng", "H\u00ecnh Tam Gi\u00e1c", "H\u00ecnh Kim C\u01b0\u01a1ng",
            "H\u00ecnh Ch\u1eef nh\u1eadt", "H\u00ecnh Tr\u00e1i Tim", "H\u00ecnh L\u1ee5c Gi\u00e1c", "H\u00ecnh B\u1ea7u D\u1ee5c",
            "H\u00ecnh Ng\u0169 Gi\u00e1c", "H\u00ecnh Ng\u00f4i Sao", "H\u00ecnh B\u00e1n Nguy\u1ec7t"));

    @Override
    public int getLayoutId() {
        return R.layout.activity_shape_card;
    }

    @Override
    public void initData() {
        super.initData();
        ViewPager2 viewPagerCard = (ViewPager2) findCachedView(R.id.viewPagerCard);
        ShapeCardAdapter adapter = new ShapeCardAdapter(viewPagerCard);
        // The adapter gets this very list, so the cards appear in cardNames order.
        adapter.setItems(cardNames);
        // A plain click goes to ShapeSoundPlayer.BY_ID and a long click to BY_NAME. The handlers
        // are shared static objects rather than lambdas bound to this screen.
        adapter.onItemClick = ShapeSoundPlayer.BY_ID;
        adapter.onItemLongClick = ShapeSoundPlayer.BY_NAME;
        viewPagerCard.setOrientation(ViewPager2.ORIENTATION_HORIZONTAL);
        // The page listener is given the activity so it can reach this screen's views as the page
        // changes.
        viewPagerCard.registerOnPageChangeCallback(new ShapeCardPageListener(this));
        showBanner((LinearLayout) findCachedView(R.id.layoutBanner));
    }

    @Override
    public void initObservers() {
        ViewPager2 viewPagerCard = (ViewPager2) findCachedView(R.id.viewPagerCard);
        AppCompatImageView imageBack = (AppCompatImageView) findCachedView(R.id.imageBack);
        AndroidUtils.addPressEffect(imageBack, 0.0f, 0L, 3);
        imageBack.setOnClickListener(v -> onBackPressed());
        AppCompatImageView imageLeft = (AppCompatImageView) findCachedView(R.id.imageLeft);
        AndroidUtils.addPressEffect(imageLeft, 0.0f, 0L, 3);
        // On the first page this asks for item -1. ViewPager2 clamps the request to 0, so the
        // button does nothing there.
        imageLeft.setOnClickListener(v -> viewPagerCard.setCurrentItem(viewPagerCard.getCurrentItem() - 1));
        AppCompatImageView imageRight = (AppCompatImageView) findCachedView(R.id.imageRight);
        AndroidUtils.addPressEffect(imageRight, 0.0f, 0L, 3);
        // Past the last card, ViewPager2 clamps the requested index to the last item, so the
        // button stays on the final card.
        imageRight.setOnClickListener(v -> viewPagerCard.setCurrentItem(viewPagerCard.getCurrentItem() + 1));
    }
}
