/*
 * Holds the views of the custom QR scan layout, including the barcode scanner view, and the
 * constructor sets each one once. inflate builds the binding from activity_custom_qr_scan. Two
 * getters return the card and the end image under the names the screens use.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public abstract class ScannerBinding extends androidx.databinding.i_2 {

    /**
     * The constructor takes icon first and card second, so the fields are listed in a different
     * order from the parameters. Callers must pass views by parameter position.
     */
    public final CardView card;
    public final DecoratedBarcodeView barcodeView;
    public final View divider;

    public final ImageView icon;
    public final ImageView imageStart;
    public final ImageView imageEnd;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView valueText;
    public final TextView noteText;

    /**
     * Passed to the superclass as the first constructor argument.
     */
    public static final int BINDING_ID = 0;

    public ScannerBinding(androidx.databinding.c_2 bindingComponent, View root, ImageView icon, CardView card, View divider, ImageView imageStart, ImageView imageEnd, TextView titleText, TextView subtitleText, TextView valueText, TextView noteText, DecoratedBarcodeView barcodeView) {
        super(BINDING_ID, root, bindingComponent);
        this.icon = icon;

        this.card = card;

        this.divider = divider;

        this.imageStart = imageStart;

        this.imageEnd = imageEnd;

        this.titleText = titleText;

        this.subtitleText = subtitleText;

        this.valueText = valueText;

        this.noteText = noteText;

        this.barcodeView = barcodeView;
    }

    public static ScannerBinding inflate(android.view.LayoutInflater inflater) {
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.activity_custom_qr_scan, null, false, null);
    }

    // The screens' names for the views above (same views, by constructor position).
    public CardView getCardSpotAlert() { return card; }
    /**
     * Returns imageEnd, the fifth view argument of the constructor.
     */
    public ImageView getBtnFlash() { return imageEnd; }
}
