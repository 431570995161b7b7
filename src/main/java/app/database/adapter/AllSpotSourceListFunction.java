/*
 * Puts AllSpotSourceImpl's spot mappers behind invoke. The label set once in the constructor picks
 * mapSpotKeyList for 0 or mapTourSpotList otherwise, and each gets the stored source and the
 * argument cast to List.
 */
package app.database.adapter;

import com.ixmero.database.source.AllSpotSourceImpl;

import java.util.List;

import ku.l_2;

public final class AllSpotSourceListFunction implements l_2 {
  public final int label;
  public final AllSpotSourceImpl source;

  public AllSpotSourceListFunction(AllSpotSourceImpl allSpotSourceImpl, int i) {
    this.label = i;
    this.source = allSpotSourceImpl;
  }

  @Override // ku.l_2
  public final Object invoke(Object obj) {
    Object spotKeyList;
    switch (this.label) {
      case 0:
        spotKeyList = AllSpotSourceImpl.mapSpotKeyList(this.source, (List) obj);
        return spotKeyList;
      default:
        spotKeyList = AllSpotSourceImpl.mapTourSpotList(this.source, (List) obj);
        return spotKeyList;
    }
  }
}
