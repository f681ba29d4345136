package com.symeren.inventorymanagement.main;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * A display screen: a header in a collapsing bar over tabs, one fragment each, which read the
 * record's id from the screen's intent.
 */
public abstract class DisplayActivity extends AppCompatActivity {

    /** Shows the screen with its bar and its tabs, titled in page order. */
    protected void showTabs(View root, Toolbar toolbar, TabLayout tabLayout, ViewPager viewPager, PagerAdapter adapter,
            String... titles) {
        setContentView(root);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        viewPager.setAdapter(adapter);
        tabLayout.setupWithViewPager(viewPager);
        for (int i = 0; i < titles.length; i++) {
            tabLayout.getTabAt(i).setText(titles[i]);
        }
    }

    /** The bar's title, and each header text in turn. */
    protected void header(String title, TextView[] texts, String... values) {
        getSupportActionBar().setTitle(title);
        for (int i = 0; i < texts.length; i++) {
            texts[i].setText(values[i]);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }
}
