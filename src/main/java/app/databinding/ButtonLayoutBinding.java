/*
 * Holds three views of a call-button layout (a Button, its RelativeLayout container and a message
 * TextView) as final fields that the constructor sets once. Getters return the same views again
 * under a second set of names.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.i_2;

public abstract class ButtonLayoutBinding extends i_2 {

    public final Button callButton;

    public final RelativeLayout containerLayout;

    public final TextView messageText;


    public ButtonLayoutBinding(DataBindingComponent bindingCompo, View view, Button button, RelativeLayout relativeLayout, TextView textView) {
        super(0, view, bindingCompo);
        this.callButton = button;
        this.containerLayout = relativeLayout;
        this.messageText = textView;
    }

    // The screens' names for the views above (same views, by constructor position).
    public Button getBtnPurchase() { return callButton; }
    public TextView getTextPurchaseMessage() { return messageText; }
    public RelativeLayout getPurchaseSpotContainer() { return containerLayout; }
    /**
     * This getter and getTextPurchaseMessage both return messageText, so either name reaches the
     * same TextView.
     */
    public TextView getPurchaseMessage() { return messageText; }
}
