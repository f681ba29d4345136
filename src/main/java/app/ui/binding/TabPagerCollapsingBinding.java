/*
 * Gathers the views of a CoordinatorLayout screen into final fields: a collapsing toolbar with its
 * Toolbar, five text views, a TabLayout and a ViewPager. The constructor is the only logic and
 * stores each reference once. An instance stays bound to the same views for its lifetime.
 */
package app.ui.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class TabPagerCollapsingBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final TextView textView5;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Five TextView parameters sit in a row, so position alone decides which view becomes
     * textView1 through textView5; swapping two still compiles.
     */
    public TabPagerCollapsingBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull TextView textView1,
            @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4,
            @NonNull TextView textView5, @NonNull CollapsingToolbarLayout collapsingToolbar,
            @NonNull Toolbar toolbar, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        // References are stored as given, with no lookup or null check.
        this.rootView = rootView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
