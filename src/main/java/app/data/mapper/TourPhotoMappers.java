/*
 * Holds IxriTraMapper variants 7 and 8 and a SingleMapperFunction of variant 9. That function
 * receives this while tourListMapper is still unset.
 */
package app.data.mapper;

import app.mapper2.SingleMapperFunction;

public final class TourPhotoMappers {
    public final IxriTraMapper tourMapper = new IxriTraMapper(7);
    public final SingleMapperFunction photoMapper = new SingleMapperFunction(this, 9);;
    public final IxriTraMapper tourListMapper = new IxriTraMapper(8);
}
