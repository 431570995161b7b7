/*
 * Maps each element of a list through one ModelMapper owned by a ListMappers holder, keeping input
 * order and producing one output per input. The label picks the mapper: 0 uses firstMapper and any
 * other label uses thirdMapper.
 */
package app.mapping3;

import java.util.ArrayList;
import java.util.List;

import ku.l_2;

import app.mapper5.ModelMapper;

import yt.q;
import yt.x_2;

public final class ListMapper implements l_2 {
  public final int label;
  /**
   * The mapper is read from this holder on each call, not in the constructor. ListMappers creates
   * its ListMapper fields before its ModelMapper fields are assigned, so they would still be null
   * at construction.
   */
  public final ListMappers listMappers;

  public ListMapper(ListMappers listMappers, int i) {
    this.label = i;
    this.listMappers = listMappers;
  }

  // Maps every element with the selected mapper; a null list gives an empty list.
  @Override // ku.l_2
  public final Object invoke(Object obj) {
    List list = (List) obj;
    switch (this.label) {
      case 0:
        {
          Object result;
          // Null input returns x_2.a itself, so no ArrayList is allocated in that case.
          if (list != null) {
            Iterable iterable = list;
            ModelMapper mapper = this.listMappers.firstMapper;
            ArrayList mapped = new ArrayList<>(q.Y(iterable, 10));
            result = mapped;
            for (Object item : iterable) {
              mapped.add(mapper.invoke(item));
            }
          } else {
            result = x_2.a;
          }
          return result;
        }
      default:
        {
          Object result;
          if (list != null) {
            Iterable iterable = list;
            ModelMapper mapper = this.listMappers.thirdMapper;
            ArrayList mapped = new ArrayList<>(q.Y(iterable, 10));
            result = mapped;
            for (Object item : iterable) {
              mapped.add(mapper.invoke(item));
            }
          } else {
            result = x_2.a;
          }
          return result;
        }
    }
  }
}
