/*
 * Chooses between TourSetStatusSourceImpl's mapTourSetStatuses for label 0 and
 * mapAllTourSetStatuses for any other label, passing the stored source and the argument as a List.
 * SourceDispatcher labels 23 and 24 hand instances of this type to the matching transform methods.
 */
package app.database.adapter;

import com.ixmero.database.source.TourSetStatusSourceImpl;

import java.util.List;

import ku.l_2;

public final class TourSetStatusSourceListFunction implements l_2 {
  public final int label;
  public final TourSetStatusSourceImpl source;

  public TourSetStatusSourceListFunction(TourSetStatusSourceImpl tourSetStatusSourceImpl, int i) {
    this.label = i;
    this.source = tourSetStatusSourceImpl;
  }

  @Override // ku.l_2
  public final Object invoke(Object obj) {
    Object mapTourSetStatuses;
    switch (this.label) {
      case 0:
        mapTourSetStatuses = TourSetStatusSourceImpl.mapTourSetStatuses(this.source, (List) obj);
        return mapTourSetStatuses;
      default:
        mapTourSetStatuses = TourSetStatusSourceImpl.mapAllTourSetStatuses(this.source, (List) obj);
        return mapTourSetStatuses;
    }
  }
}
