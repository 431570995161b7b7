/*
 * Holds three ModelMappers built with the arguments 14, 15 and 16, plus two ListMapper views over
 * this holder.
 */
package app.mapping3;

import app.mapper5.ModelMapper;

public final class ListMappers {
  /**
   * Field order matters here. firstListMapper is built before firstMapper exists, which works only
   * because ListMapper looks up its mapper at call time.
   */
  public final ListMapper firstListMapper = new ListMapper(this, 0);
  public final ModelMapper firstMapper = new ModelMapper(14);
  public final ModelMapper secondMapper = new ModelMapper(15);
  public final ListMapper secondListMapper = new ListMapper(this, 1);
  public final ModelMapper thirdMapper = new ModelMapper(16);
}
