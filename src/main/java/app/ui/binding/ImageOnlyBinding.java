package app.ui.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds the root of a layout with an ImageView.
 */
public final class ImageOnlyBinding {
    public final ConstraintLayout root;
    
    /**
     * Only root is kept. The imageView argument is accepted and dropped.
     */
    public ImageOnlyBinding(ConstraintLayout root, ImageView imageView) {
        this.root = root;
    }
}
