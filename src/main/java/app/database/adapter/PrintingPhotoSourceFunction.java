/*
 * Unlike the list adapters beside it, maps one Room object per call. Label 0 expects a
 * PrintingTourPhotoRoom for mapPrintingTourPhoto, and every other label expects a
 * PrintingPhotoRoom for mapPrintingPhoto.
 */
package app.database.adapter;

import com.ixmero.database.model.ixritra.printing.PrintingPhotoRoom;
import com.ixmero.database.model.ixritra.printing.PrintingTourPhotoRoom;
import com.ixmero.database.source.PrintingPhotoSourceImpl;

import ku.l_2;

public final class PrintingPhotoSourceFunction implements l_2 {
  public final int label;
  public final PrintingPhotoSourceImpl source;

  public PrintingPhotoSourceFunction(PrintingPhotoSourceImpl printingPhotoSourceImpl, int i) {
    this.label = i;
    this.source = printingPhotoSourceImpl;
  }

  @Override // ku.l_2
  public final Object invoke(Object obj) {
    Object mapPrintingTourPhoto;
    switch (this.label) {
      case 0:
        mapPrintingTourPhoto = PrintingPhotoSourceImpl.mapPrintingTourPhoto(this.source, (PrintingTourPhotoRoom) obj);
        return mapPrintingTourPhoto;
      // Passing the wrong Room type for the label throws ClassCastException at the cast, before
      // the mapper runs.
      default:
        mapPrintingTourPhoto = PrintingPhotoSourceImpl.mapPrintingPhoto(this.source, (PrintingPhotoRoom) obj);
        return mapPrintingTourPhoto;
    }
  }
}
