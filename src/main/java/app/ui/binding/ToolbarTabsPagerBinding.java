package app.ui.binding;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

/**
 * Holds references to the views of a layout with a Toolbar, TabLayout and ViewPager.
 */
public final class ToolbarTabsPagerBinding {
    public final ConstraintLayout root;
    public final Toolbar toolbar;
    public final TabLayout tabLayout;
    public final ViewPager viewPager;
    
    /**
     * The argument order differs from TabsPagerToolbarBinding, with toolbar first here. Each type
     * is distinct, so a mismatched order fails to compile.
     */
    public ToolbarTabsPagerBinding(ConstraintLayout root, Toolbar toolbar, TabLayout tabLayout, ViewPager viewPager) {
        this.root = root;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
