/*
 * Keeps final references to a ConstraintLayout screen with six text views, a list container and a
 * bottom list. Screen code writes values and adds rows through these fields. The constructor sets
 * each field once, and no field can change afterwards.
 */
package app.ui.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds references to the views of a layout with six TextView views
 * and two LinearLayout views.
 */
public final class TextListBinding {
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
     * The list container sits second, right after the first TextView. The six TextViews are
     * matched only by position, so any swap between them compiles unnoticed.
     */
    public TextListBinding(ConstraintLayout root, TextView firstText, LinearLayout listContainer, TextView secondText, TextView thirdText, TextView fourthText, TextView fifthText, TextView sixthText, LinearLayout bottomList) {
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
