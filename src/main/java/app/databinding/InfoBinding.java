/*
 * Binds the views of a PDF info layout from an 8-slot array to PdfViewerBinding's fields and to
 * two fields of its own, card and buttonLayout, then applies fixed sizes and spacing. The
 * constructor clears the views' tags and ends with e0, which sets bit 0x1 so that the next Y
 * applies the values once. c0 reports whether any bit is still pending.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.binding.ViewBindings;

import com.ixmero.spottour.view.CommonToolbar;
import com.ixmero.spottour.view.InfoView;
import com.rajat.pdfviewer.PdfRendererView;

import jp.lanrador.spotstamprally.R;

public final class InfoBinding extends PdfViewerBinding {

    public InfoBinding(View root) {
        // No include table is passed. The size of 8 covers slots 0 to 7, and the highest slot is
        // info_view at 7.
        this(root, androidx.databinding.i_2.g0(root, 8, null, viewIds));
    }

    private InfoBinding(View root, Object[] bindings) {
        // The slot order must match PdfViewerBinding's parameters. Slots 5 to 7 come from viewIds,
        // while slots 0, 1 and 4 are not in that table.
        super(null, root
                , (TextView) bindings[4]
                , (InfoView) bindings[7]
                , (LinearLayout) bindings[6]
                , (LinearLayout) bindings[0]
                , (PdfRendererView) bindings[1]
                , (CommonToolbar) bindings[5]
        );
        this.titleText.setTag(null);
        this.bottomLayout.setTag(null);
        // Slots 2 and 3 go into this subclass's own final fields, so they are set after super and
        // before e0 runs.
        this.card = (CardView) bindings[2];
        this.card.setTag(null);
        this.buttonLayout = (LinearLayout) bindings[3];
        this.buttonLayout.setTag(null);
        this.pdfView.setTag(null);
        i0(root);
        e0();
    }

    public static final SparseIntArray viewIds;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.tool_bar, 5);
        viewIds.put(R.id.layout_btn_next, 6);
        viewIds.put(R.id.info_view, 7);
    }

    public final CardView card;

    public final LinearLayout buttonLayout;

    /**
     * Every bit is set at creation, and the e0 call in the constructor narrows it to 0x1.
     */
    public long dirtyFlags = -1L;

    @Override
    public final void Y() {
        long dirtyFlags;
        // Copy and clear happen under one lock so that an e0 between them cannot be wiped out
        // unseen. The values themselves are applied outside the lock.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setTextSize(this.titleText, 26);
            ViewBindings.setMargin(this.card, "20, 20, 20, 20");
            ViewBindings.setHeight(this.card, 76F);
            ViewBindings.setHeight(this.buttonLayout, 76F);
            ViewBindings.setPadding(pdfView, "0, 0, 0, 0");
        }
    }

    @Override
    public final boolean c0() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void e0() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        h0();
    }


}
