/*
 * Holds the views of a PDF viewer screen (a PdfRendererView, a toolbar, a title, an info view and
 * two layouts) and inflates them from ins_activity_pdf_viewer.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.InfoView;
import com.rajat.pdfviewer.PdfRendererView;

public abstract class PdfViewerBinding extends androidx.databinding.i_2 {

    public static final int flagCount = 0;

    public final TextView titleText;
    public final InfoView infoView;
    public final LinearLayout topLayout;
    public final LinearLayout bottomLayout;
    public final PdfRendererView pdfView;
    public final CommonToolbar toolbar;

    public PdfViewerBinding(androidx.databinding.c_2 bindingComponent, View view, TextView titleText, InfoView infoView,
                     LinearLayout topLayout, LinearLayout bottomLayout,
                     PdfRendererView pdfView, CommonToolbar toolbar) {

        super(0, view, bindingComponent);
        this.titleText = titleText;
        this.infoView = infoView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.pdfView = pdfView;
        this.toolbar = toolbar;
    }

    public static PdfViewerBinding inflate(android.view.LayoutInflater inflater) {
        // Unlike ImageRowBinding.inflate it takes no parent: it always passes null as the parent,
        // false as the attach flag and a null component.
        return androidx.databinding.i_2.d0(inflater, jp.lanrador.spotstamprally.R.layout.ins_activity_pdf_viewer, null, false, null);
    }
}
