/*
 * Adapts AdSourceImpl's two list mappers to one invoke call. The label fixed at construction picks
 * which static mapper receives the stored source and the list.
 */
package app.database.adapter;

import com.ixmero.database.source.AdSourceImpl;

import java.util.List;

import ku.l_2;

public final class AdSourceListFunction implements l_2 {
  public final int label;
  public final AdSourceImpl source;

  public AdSourceListFunction(AdSourceImpl adSourceImpl, int i) {
    this.label = i;
    this.source = adSourceImpl;
  }

  @Override // ku.l_2
  public final Object invoke(Object obj) {
    Object transformAdsList;
    switch (this.label) {
      case 0:
        transformAdsList = AdSourceImpl.transformAdsList(this.source, (List) obj);
        return transformAdsList;
      // Any label other than 0, including a negative one, goes to transformAds. A non-List
      // argument fails at the cast with ClassCastException.
      default:
        transformAdsList = AdSourceImpl.transformAds(this.source, (List) obj);
        return transformAdsList;
    }
  }
}
