/*
 * Holds the views of a checkable list item as public final fields that the constructor fills once:
 * a checkbox, an item row, an icon, a card, name, price and subtitle texts, and a detail row.
 * Subclasses pass every view in, and the root and component go to i_2 with DEFAULT_INDEX first.
 * The static inflate passes the dialog_easy_application layout, the parent and attachToParent to
 * i_2.d0 with a null component, and returns the result as this type.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

public abstract class AbstractCheckableItemBinding extends i_2 {

    // value index
    public static final int DEFAULT_INDEX = 0;
    // ---------------------------------------------------------------------------------------------

    // Data Binding and Components
    // ---------------------------------------------------------------------------------------------
    public final android.widget.CheckBox checkBox;
    // Item Layout
    public final android.widget.LinearLayout itemLayout;
    public final android.widget.ImageView iconImage;
    public final androidx.cardview.widget.CardView cardView;
    public final android.widget.TextView nameText;
    public final android.widget.LinearLayout detailLayout;
    public final android.widget.TextView priceText;
    public final android.widget.TextView subtitleText;

    // Constructor.
    public AbstractCheckableItemBinding(DataBindingComponent dataBindingComponent, View root, android.widget.CheckBox checkBox, android.widget.LinearLayout itemLayout, android.widget.ImageView iconImage, androidx.cardview.widget.CardView cardView, android.widget.TextView nameText, android.widget.LinearLayout detailLayout, android.widget.TextView priceText, android.widget.TextView subtitleText) {
        // Views are stored in the order received, with no null checks, so a subclass that passes
        // them in a different order gets the names mismatched.
        super(DEFAULT_INDEX, root, dataBindingComponent);
        this.checkBox = checkBox;
        this.itemLayout = itemLayout;
        this.iconImage = iconImage;
        this.cardView = cardView;
        this.nameText = nameText;
        this.detailLayout = detailLayout;
        this.priceText = priceText;
        this.subtitleText = subtitleText;
    }

    // End Data Binding And Components
    // ---------------------------------------------------------------------------------------------

    public static AbstractCheckableItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        // The result is returned as AbstractCheckableItemBinding, so the object given back for
        // this layout must be of that type or the implicit cast fails at run time.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.dialog_easy_application, parent, attachToParent, null);
    }
}
