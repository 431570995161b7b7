/*
 * Comparator that sorts PrintingPhoto objects by ascending page value, whatever its kind.
 */
package app.solreza;

import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class PrintingPhotoPageComparator implements Comparator {
    public final int kind;

    public PrintingPhotoPageComparator(int kind) {
        this.kind = kind;
    }

    // Every kind orders photos by page number.
    @Override
    public final int compare(Object a, Object b) {
        PrintingPhoto second;
        PrintingPhoto first;
        switch(this.kind) {
            case 0:
                // Any argument that is not a PrintingPhoto fails this cast with
                // ClassCastException.
                first = (PrintingPhoto)a;
                second = (PrintingPhoto)b;
                // compareValues ranks null below every non-null value, so if getPage can return
                // null, pages 3, null, 1 sort as null, 1, 3.
                return ComparisonsKt.compareValues(first.getPage(), second.getPage());
            case 1:
                first = (PrintingPhoto)a;
                second = (PrintingPhoto)b;
                return ComparisonsKt.compareValues(first.getPage(), second.getPage());
            default:
                first = (PrintingPhoto)a;
                second = (PrintingPhoto)b;
                return ComparisonsKt.compareValues(first.getPage(), second.getPage());
        }
    }
}
