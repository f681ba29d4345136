/*
 * Keeps typed references to the views of a CoordinatorLayout screen: a collapsing toolbar with a
 * Toolbar, tabs and three text views, above a ViewPager. Screen code can reach each view directly.
 * The fields are set once by the constructor and cannot be reassigned, so the binding stays tied
 * to the views it was built with.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Holds references to the views of a layout with a collapsing toolbar, tabs, three text views
 * and a view pager.
 */
public final class CollapsingTabsBinding {
    public final CoordinatorLayout root;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final ViewPager viewPager;
    
    /**
     * The three TextView arguments share a type and are matched only by position. Passing them in
     * another order compiles but sends each text to the wrong view.
     */
    public CollapsingTabsBinding(CoordinatorLayout root, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, Toolbar toolbar, TabLayout tabLayout, TextView firstText, TextView secondText, TextView thirdText, ViewPager viewPager) {
        this.root = root;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.viewPager = viewPager;
    }
}
