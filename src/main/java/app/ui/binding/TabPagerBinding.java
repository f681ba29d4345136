/*
 * Keeps a ConstraintLayout root, its toolbar, a TabLayout and a ViewPager in final fields, each
 * set once by the constructor.
 */
package app.ui.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public final class TabPagerBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * The parameter types are distinct, so ordering mistakes fail to compile. This constructor
     * does not link the TabLayout to the ViewPager.
     */
    public TabPagerBinding(@NonNull ConstraintLayout rootView, @NonNull Toolbar toolbar,
            @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
