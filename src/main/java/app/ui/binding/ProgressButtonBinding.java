package app.ui.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds references to the views of a layout with a Button
 * and a ProgressBar.
 */
public final class ProgressButtonBinding {
    public final ConstraintLayout root;
    public final Button button;
    public final ProgressBar progressBar;
    
    /**
     * The imageView argument is accepted but not stored. Only root, button and progressBar remain
     * reachable.
     */
    public ProgressButtonBinding(ConstraintLayout root, ImageView imageView, Button button, ProgressBar progressBar) {
        this.root = root;
        this.button = button;
        this.progressBar = progressBar;
    }
}
