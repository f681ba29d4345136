/*
 * Holds final references to a screen with a root ConstraintLayout, two buttons, a title, a list
 * container and a RecyclerView. Screen code reaches these views through the fields.
 */
package app.ui.binding;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds references to the views of a layout with two buttons and a
 * RecyclerView.
 */
public final class FragmentProductwiseReportBinding {
    public final ConstraintLayout root;
    public final Button firstButton;
    public final LinearLayout listContainer;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final Button secondButton;
    
    /**
     * Arguments bind by position alone. Both Button parameters and both LinearLayout parameters
     * share a type, so swapping either pair compiles but wires the wrong view.
     */
    public FragmentProductwiseReportBinding(ConstraintLayout root, Button firstButton, LinearLayout listContainer, TextView titleText, LinearLayout layout, RecyclerView recyclerView, Button secondButton) {
        this.root = root;
        this.firstButton = firstButton;
        this.listContainer = listContainer;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.secondButton = secondButton;
    }
}
