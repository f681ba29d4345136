/*
 * Keeps final references to a ConstraintLayout screen with five LinearLayout sections, a Toolbar
 * and a ProgressBar. Screen code can show or hide each section and the progress bar through these
 * fields. The fields are set once here and cannot be reassigned.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds references to the views of a layout with a toolbar,
 * five LinearLayout views and a ProgressBar.
 */
public final class ProgressLinearBinding {
    public final ConstraintLayout root;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final Toolbar toolbar;
    public final ProgressBar progressBar;
    public final LinearLayout fifthLayout;
    
    /**
     * The Toolbar and ProgressBar come between the fourth and fifth LinearLayout. The five layouts
     * share a type, so only their position tells them apart.
     */
    public ProgressLinearBinding(ConstraintLayout root, LinearLayout firstLayout, LinearLayout secondLayout, LinearLayout thirdLayout, LinearLayout fourthLayout, Toolbar toolbar, ProgressBar progressBar, LinearLayout fifthLayout) {
        this.root = root;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.toolbar = toolbar;
        this.progressBar = progressBar;
        this.fifthLayout = fifthLayout;
    }
}
