/*
 * Sends a list to PrintingIxriTraSourceImpl's order-key or printing photo-book mapper. Label 0
 * uses mapOrderKeyPhotoBooks and any other label uses mapPrintingPhotoBooks; SourceDispatcher
 * labels 10 and 11 pass an instance of this type into the matching invoke methods.
 */
package app.database.adapter;

import com.ixmero.database.source.PrintingIxriTraSourceImpl;

import java.util.List;

import ku.l_2;

public final class PrintingIxriTraSourceListFunction implements l_2 {
  public final int label;
  public final PrintingIxriTraSourceImpl source;

  public PrintingIxriTraSourceListFunction(PrintingIxriTraSourceImpl printingIxriTraSourceImpl, int i) {
    this.label = i;
    this.source = printingIxriTraSourceImpl;
  }

  @Override // ku.l_2
  public final Object invoke(Object obj) {
    Object OrderKeyPhotoBooks;
    switch (this.label) {
      case 0:
        OrderKeyPhotoBooks = PrintingIxriTraSourceImpl.mapOrderKeyPhotoBooks(this.source, (List) obj);
        return OrderKeyPhotoBooks;
      default:
        OrderKeyPhotoBooks = PrintingIxriTraSourceImpl.mapPrintingPhotoBooks(this.source, (List) obj);
        return OrderKeyPhotoBooks;
    }
  }
}
