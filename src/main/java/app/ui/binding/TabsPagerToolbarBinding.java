package app.ui.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds references to the views of a layout with a ViewPager and TabLayout
 * with a Toolbar.
 */
public final class TabsPagerToolbarBinding {
    public final ConstraintLayout root;
    public final TabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;
    
    /**
     * Each argument has a distinct type, so a swapped order fails to compile. References are
     * stored as given, without null checks.
     */
    public TabsPagerToolbarBinding(ConstraintLayout root, TabLayout tabLayout, Toolbar toolbar, ViewPager viewPager) {
        this.root = root;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
