/*
 * Holds the views of a labelled text-input layout as final fields that the constructor sets once:
 * an icon, top and bottom rows, three labels, a divider, and an input row with its EditText.
 * Subclasses pass each view in, and the root and component go to i_2 with DEFAULT_INDEX first.
 * getEditText returns inputText itself, so either name reaches the same view.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

public abstract class AbstractEditTextBinding extends i_2 {

    // value index
    public static final int DEFAULT_INDEX = 0;
    // ---------------------------------------------------------------------------------------------

    // Data Binding and Components
    // ---------------------------------------------------------------------------------------------
    public final android.widget.ImageView iconView;
    public final android.widget.LinearLayout topLayout;
    public final android.widget.LinearLayout bottomLayout;
    public final android.widget.TextView labelOne;
    public final android.widget.TextView labelTwo;
    public final android.widget.TextView labelThree;
    public final android.view.View dividerView;
    public final android.widget.LinearLayout inputLayout;
    /**
     * This is the only field with an alias getter; the other eight views are reached by their
     * field names alone.
     */
    public final android.widget.EditText inputText;

    // Constructor.
    public AbstractEditTextBinding(DataBindingComponent dataBindingComponent, View root, android.widget.ImageView iconView, android.widget.LinearLayout topLayout, android.widget.LinearLayout bottomLayout, android.widget.TextView labelOne, android.widget.TextView labelTwo, android.widget.TextView labelThree, android.view.View dividerView, android.widget.LinearLayout inputLayout, android.widget.EditText inputText) {
        // Arguments are stored in the order received, with no null checks, so a subclass that
        // passes a null view leaves that field null.
        super(DEFAULT_INDEX, root, dataBindingComponent);
        this.iconView = iconView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.dividerView = dividerView;
        this.inputLayout = inputLayout;
        this.inputText = inputText;
    }

    // End Data Binding And Components
    // ---------------------------------------------------------------------------------------------

    // The screens' names for the views above (same views, by constructor position).
    public android.widget.EditText getEditText() { return inputText; }
}
