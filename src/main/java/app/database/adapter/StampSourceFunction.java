/*
 * Adapts StampSourceImpl's stamp mappers to invoke. Label 0 maps a single SpotRoom through
 * mapStamp, any other label maps a List through mapStamps, and callers must pass the input type
 * that matches the label.
 */
package app.database.adapter;

import com.ixmero.database.model.stamp.SpotRoom;
import com.ixmero.database.source.StampSourceImpl;

import java.util.List;

import ku.l_2;

public final class StampSourceFunction implements l_2 {
  public final int label;
  public final StampSourceImpl source;

  public StampSourceFunction(StampSourceImpl stampSourceImpl, int i) {
    this.label = i;
    this.source = stampSourceImpl;
  }

  @Override // ku.l_2
  public final Object invoke(Object obj) {
    Object mapStamp;
    switch (this.label) {
      case 0:
        mapStamp = StampSourceImpl.mapStamp(this.source, (SpotRoom) obj);
        return mapStamp;
      default:
        mapStamp = StampSourceImpl.mapStamps(this.source, (List) obj);
        return mapStamp;
    }
  }
}
