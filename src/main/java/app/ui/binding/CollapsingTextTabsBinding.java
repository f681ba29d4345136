/*
 * Keeps final references to the views of a CoordinatorLayout screen: a collapsing toolbar with
 * four text views, tabs and a Toolbar, above a ViewPager. Screen code writes to these views
 * without looking them up again. The constructor fills each field once, and the fields cannot
 * change after that.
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
 * Holds references to the views of a layout with a collapsing toolbar, four text views, tabs
 * and a view pager.
 */
public final class CollapsingTextTabsBinding {
    public final CoordinatorLayout root;
    public final CollapsingToolbarLayout collapsingToolbar;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    
    /**
     * The four TextView parameters share a type, so their order is the only thing tying each one
     * to its field. For example, swapping the second and third argument compiles and shows each
     * value in the other's place.
     */
    public CollapsingTextTabsBinding(CoordinatorLayout root, AppBarLayout appBarLayout, CollapsingToolbarLayout collapsingToolbar, TextView firstText, TextView secondText, TextView thirdText, TextView fourthText, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        this.root = root;
        this.collapsingToolbar = collapsingToolbar;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
