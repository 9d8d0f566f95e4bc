package net.sellevex.kids.education.ui.color;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager2.widget.ViewPager2;

import app.ads.base.BaseAdActivity;
import app.animation.ColorCardPageListener;
import app.color.ColorResources;
import app.learn.adapter.ColorCardPagerAdapter;
import app.util.AndroidUtils;

import java.util.ArrayList;

import net.sellevex.kids.vietnames.R;

import unnamed.ColorSoundPlayer;

/**
 * Colour flash cards (C32), opened by the colour menu. The first commit has no source for this
 * screen; it is written from its helpers: a pager of colour cards (ColorCardPagerAdapter), whose
 * page change speaks the colour and shows the arrows (ColorCardPageListener), a tap on the splash
 * speaking the colour and one on the picture naming it (ColorSoundPlayer).
 */
public final class ColorCardActivity extends BaseAdActivity {
    public final ArrayList<String> colorNames = ColorResources.getColorNames();
    public ColorCardPagerAdapter cardAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_color_card;
    }

    @Override
    public void initObservers() {
        AndroidUtils.addPressEffect(findCachedView(R.id.imageBack), 0.0F, 0L, 3);
        findCachedView(R.id.imageBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        findCachedView(R.id.imageLeft).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewPager2 pager = (ViewPager2) findCachedView(R.id.viewPager);
                pager.setCurrentItem(pager.getCurrentItem() - 1);
            }
        });
        findCachedView(R.id.imageRight).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewPager2 pager = (ViewPager2) findCachedView(R.id.viewPager);
                pager.setCurrentItem(pager.getCurrentItem() + 1);
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        ViewPager2 pager = (ViewPager2) findCachedView(R.id.viewPager);
        cardAdapter = new ColorCardPagerAdapter(pager);
        cardAdapter.setItems(colorNames);
        cardAdapter.onColorClick = ColorSoundPlayer.BY_ID;
        cardAdapter.onCardClick = ColorSoundPlayer.BY_NAME;
        pager.registerOnPageChangeCallback(new ColorCardPageListener(this));
        loadBanner((LinearLayout) findCachedView(R.id.layoutBanner));
    }
}
