package com.symeren.inventorymanagement.main;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Puts a display screen's tabs over its pager, titled in page order.
 */
public final class DisplayTabs {
    private DisplayTabs() {
    }

    public static void show(TabLayout tabLayout, ViewPager viewPager, PagerAdapter adapter, String... titles) {
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }
}
