/*
 * Holds final references to a form screen: a ConstraintLayout with seven EditText fields, a
 * Toolbar and an ImageView. Screen code reads and fills the inputs through these fields. Each
 * field is assigned once by the constructor.
 */
package app.ui.binding;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds references to the views of a layout with a toolbar, seven EditText views
 * and an image view.
 */
public final class FormEditTextBinding {
    public final ConstraintLayout root;
    public final EditText firstEdit;
    public final EditText secondEdit;
    public final EditText thirdEdit;
    public final EditText fourthEdit;
    public final Toolbar toolbar;
    public final EditText fifthEdit;
    public final EditText sixthEdit;
    public final EditText seventhEdit;
    public final ImageView imageView;
    
    /**
     * The seven EditText parameters share a type, and the Toolbar sits between the fourth and
     * fifth of them. A shifted argument still compiles, but then each input reads or writes the
     * wrong box.
     */
    public FormEditTextBinding(ConstraintLayout root, CardView cardView, EditText firstEdit, EditText secondEdit, EditText thirdEdit, EditText fourthEdit, Toolbar toolbar, EditText fifthEdit, EditText sixthEdit, EditText seventhEdit, ImageView imageView) {
        this.root = root;
        this.firstEdit = firstEdit;
        this.secondEdit = secondEdit;
        this.thirdEdit = thirdEdit;
        this.fourthEdit = fourthEdit;
        this.toolbar = toolbar;
        this.fifthEdit = fifthEdit;
        this.sixthEdit = sixthEdit;
        this.seventhEdit = seventhEdit;
        this.imageView = imageView;
    }
}
