/*
 * Holds six views taken in constructor order and offers bind to attach to an already inflated view
 * of the fragment_tour_code layout.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.c_2;
import androidx.databinding.i_2;

import com.ixmero.spottour.view.InfoView;

public abstract class InfoFormBinding extends i_2 {
    public static final int layoutId = 0;
    public final Button cancelButton;
    public final LinearLayout container;
    public final EditText inputField;
    public final InfoView infoView;
    public final TextView labelThree;
    public final Button okButton;

    public InfoFormBinding(c_2 bindingComponent, View root, LinearLayout container2, Button cancelButton2, Button okButton2, EditText inputField2, InfoView infoView2, TextView labelThree2) {
        super(0, root, bindingComponent);
        this.container = container2;
        this.cancelButton = cancelButton2;
        this.okButton = okButton2;
        this.inputField = inputField2;
        this.infoView = infoView2;
        this.labelThree = labelThree2;
    }

    public static InfoFormBinding bind(View view) {
        // The cast assumes the three-argument bind returns an InfoFormBinding for that layout; any
        // other binding type throws ClassCastException here.
        return (InfoFormBinding) bind(null, view, jp.lanrador.spotstamprally.R.layout.fragment_tour_code);
    }
}
