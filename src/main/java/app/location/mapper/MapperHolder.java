/*
 * Eagerly creates, for each instance, a ModelConverter with 29 and a MapperFunction with 0.
 */
package app.location.mapper;

import app.tour.mapper2.ModelConverter;

public final class MapperHolder {

    public final ModelConverter locationCache = new ModelConverter(29);
    public final MapperFunction spotMapper = new MapperFunction(0);
}
