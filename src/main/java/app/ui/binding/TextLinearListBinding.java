/*
 * Holds final references to a ConstraintLayout screen with six text views and two LinearLayouts,
 * one near the top and one at the bottom. Screen code fills the text and adds rows to the
 * containers through these fields. Each field is written once here.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds references to the views of a layout with six TextView views
 * and two LinearLayout views.
 */
public final class TextLinearListBinding {
    public final ConstraintLayout root;
    public final TextView firstText;
    public final LinearLayout listContainer;
    public final TextView secondText;
    public final TextView thirdText;
    public final TextView fourthText;
    public final TextView fifthText;
    public final TextView sixthText;
    public final LinearLayout bottomList;
    
    /**
     * The list container comes between the first and second TextView. The six TextViews share a
     * type and bind by position, so a slip compiles and mislabels the screen.
     */
    public TextLinearListBinding(ConstraintLayout root, TextView firstText, LinearLayout listContainer, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, LinearLayout bottomList) {
        this.root = root;
        this.firstText = firstText;
        this.listContainer = listContainer;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.bottomList = bottomList;
    }
}
