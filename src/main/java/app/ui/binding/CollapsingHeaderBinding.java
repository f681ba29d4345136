/*
 * Gathers the views of a CoordinatorLayout screen into final fields: a collapsing toolbar with its
 * Toolbar, a TabLayout and ViewPager, an image, four text views and an extended floating action
 * button. The only logic is the constructor, which copies each view it receives into its field
 * once. The fields never change after that, so an instance stays bound to a single inflated view
 * tree for its whole life.
 */
package app.ui.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class CollapsingHeaderBinding {
    @NonNull
    public final CoordinatorLayout rootView;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final TextView textView1;

    @NonNull
    public final TextView textView2;

    @NonNull
    public final TextView textView3;

    @NonNull
    public final TextView textView4;

    @NonNull
    public final ExtendedFloatingActionButton extendedFab;

    @NonNull
    public final CollapsingToolbarLayout collapsingToolbar;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Positional constructor: the four TextView arguments look alike to the compiler, so passing
     * them out of order silently rebinds textView1 through textView4 to the wrong views.
     */
    public CollapsingHeaderBinding(@NonNull CoordinatorLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull ImageView imageView,
            @NonNull TextView textView1, @NonNull TextView textView2, @NonNull TextView textView3,
            @NonNull TextView textView4, @NonNull ExtendedFloatingActionButton extendedFab,
            @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Toolbar toolbar,
            @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        // Each assignment copies only the reference. The views stay owned by their parent layout,
        // and the binding keeps them reachable for as long as it is held.
        this.rootView = rootView;
        this.imageView = imageView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.extendedFab = extendedFab;
        this.collapsingToolbar = collapsingToolbar;
        this.toolbar = toolbar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
