/*
 * Exposes eleven TourSourceImpl mappers through one invoke method, indexed by the label given to
 * the constructor. Every branch passes the stored source first and the cast argument second, and
 * returns the mapper's result directly. SourceDispatcher labels 25 to 28 and its default pass
 * instances of this type into TourSourceImpl.
 */
package app.database.adapter;

import com.ixmero.database.model.tour.SpotDataRoom;
import com.ixmero.database.source.TourSourceImpl;

import java.util.List;

import ku.l_2;

public final class TourSourceListFunction implements l_2 {
  public final int label;
  public final TourSourceImpl source;

  public TourSourceListFunction(TourSourceImpl tourSourceImpl, int i) {
    this.label = i;
    this.source = tourSourceImpl;
  }

  @Override // ku.l_2
  public final Object invoke(Object obj) {
    Object mapCodeResults;
    switch (this.label) {
      case 0:
        mapCodeResults = TourSourceImpl.mapKeywordResults(this.source, (List) obj);
        return mapCodeResults;
      // Label 1 is the only branch that takes a single SpotDataRoom instead of a List, so passing
      // a list here throws ClassCastException.
      case 1:
        mapCodeResults = TourSourceImpl.mapSpotRoom(this.source, (SpotDataRoom) obj);
        return mapCodeResults;
      case 2:
        mapCodeResults = TourSourceImpl.mapPublicIdResults(this.source, (List) obj);
        return mapCodeResults;
      case 3:
        mapCodeResults = TourSourceImpl.mapCodeResults(this.source, (List) obj);
        return mapCodeResults;
      case 4:
        mapCodeResults = TourSourceImpl.mapTabList(this.source, (List) obj);
        return mapCodeResults;
      case 5:
        mapCodeResults = TourSourceImpl.mapTourList(this.source, (List) obj);
        return mapCodeResults;
      case 6:
        mapCodeResults = TourSourceImpl.mapCode2Results(this.source, (List) obj);
        return mapCodeResults;
      case 7:
        mapCodeResults = TourSourceImpl.mapSpotList(this.source, (List) obj);
        return mapCodeResults;
      case 8:
        mapCodeResults = TourSourceImpl.saveToursToDatabase(this.source, (List) obj);
        return mapCodeResults;
      case 9:
        mapCodeResults = TourSourceImpl.mapTourRooms(this.source, (List) obj);
        return mapCodeResults;
      // Label 10 and every other value outside 0 to 9 call mapRangeResults.
      default:
        mapCodeResults = TourSourceImpl.mapRangeResults(this.source, (List) obj);
        return mapCodeResults;
    }
  }
}
