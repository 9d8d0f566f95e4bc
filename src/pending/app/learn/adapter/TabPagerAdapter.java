package app.learn.adapter;

import java.util.ArrayList;

import androidx.annotation.NonNull;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

public final class TabPagerAdapter extends FragmentStatePagerAdapter {
    public final ArrayList<Fragment> fragments = new ArrayList<>();
    public final ArrayList<String> titles = new ArrayList<>();

    /**
     * Hàm thêm Fragment vào TabPager
     *
     * @param adapter  TabPager
     * @param fragment Fragment
     * @param title    Tiêu đề
     * @param mask     bit 2 bật thì dùng tiêu đề rỗng mặc định
     */
    public static void addFragment(TabPagerAdapter adapter, @NonNull Fragment fragment, String title, int mask) {
        String resolvedTitle;
        // Only the bit with value 2 blanks the title. Mask 2 or 3 gives an empty title, and mask 0
        // or 1 keeps the given one.
        if ((mask & 2) != 0) {
            resolvedTitle = "";
        } else {
            resolvedTitle = title;
        }
        // Both lists grow together here, so index n pairs a fragment with its title.
        adapter.fragments.add(fragment);
        adapter.titles.add(resolvedTitle);
    }

    public TabPagerAdapter(@NonNull FragmentManager fm) {
        super(fm, 1);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return -2;
    }
}
