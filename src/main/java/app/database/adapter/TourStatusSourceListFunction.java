/*
 * Maps tour status lists with TourStatusSourceImpl. Label 0 calls mapJoinedTour, label 1 calls
 * mapSuspendedTour, and any other label calls mapJoinedTours, each with the stored source and the
 * argument cast to List.
 */
package app.database.adapter;

import com.ixmero.database.source.TourStatusSourceImpl;

import java.util.List;

import ku.l_2;

public final class TourStatusSourceListFunction implements l_2 {
  public final int label;
  public final TourStatusSourceImpl source;

  public TourStatusSourceListFunction(TourStatusSourceImpl tourStatusSourceImpl, int i) {
    this.label = i;
    this.source = tourStatusSourceImpl;
  }

  @Override // ku.l_2
  public final Object invoke(Object obj) {
    Object mapJoinedTour;
    switch (this.label) {
      case 0:
        mapJoinedTour = TourStatusSourceImpl.mapJoinedTour(this.source, (List) obj);
        return mapJoinedTour;
      case 1:
        mapJoinedTour = TourStatusSourceImpl.mapSuspendedTour(this.source, (List) obj);
        return mapJoinedTour;
      // The default calls the plural mapJoinedTours, which is a different method from label 0's
      // mapJoinedTour.
      default:
        mapJoinedTour = TourStatusSourceImpl.mapJoinedTours(this.source, (List) obj);
        return mapJoinedTour;
    }
  }
}
