/*
 * Holds five views of a text-input row (an EditText, two icons, a layout and a text) as final
 * fields set once in the constructor; it has no sizing or dirty-flag code.
 */
package app.databinding;

public abstract class EditInputBinding extends androidx.databinding.i_2 {

    public EditInputBinding(androidx.databinding.c_2 bindingComponent, android.view.View root_view
        , android.widget.EditText inputEdit, android.widget.ImageView backImageView, android.widget.ImageView imageView, android.widget.LinearLayout root, android.widget.TextView titleText
    ) {
        super(0, root_view , bindingComponent);
        this.inputEdit = inputEdit;
        // backImageView is stored as leftIcon, imageView as rightIcon, root as inputLayout and
        // titleText as hintText.
        this.leftIcon = backImageView;
        this.rightIcon = imageView;
        this.inputLayout = root;
        this.hintText = titleText;
    }
    //views
    public final android.widget.EditText inputEdit;
    public final android.widget.ImageView leftIcon;
    public final android.widget.ImageView rightIcon;
    public final android.widget.LinearLayout inputLayout;
    public final android.widget.TextView hintText;

}
