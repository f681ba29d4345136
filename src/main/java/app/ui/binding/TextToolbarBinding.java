package app.ui.binding;

import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds references to the views of a layout with a TextView and a toolbar.
 */
public final class TextToolbarBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final Toolbar toolbar;
    
    /**
     * Stores the three references as given. Nulls are kept, and the final fields cannot be
     * reassigned.
     */
    public TextToolbarBinding(ConstraintLayout root, TextView titleText, Toolbar toolbar) {
        this.root = root;
        this.titleText = titleText;
        this.toolbar = toolbar;
    }
}
