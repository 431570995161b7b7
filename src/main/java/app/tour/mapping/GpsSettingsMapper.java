/*
 * Holds one EntityMapper, built with 14, for GPS settings items.
 */
package app.tour.mapping;

import app.mapper8.EntityMapper;

public final class GpsSettingsMapper {

    public final EntityMapper gpsSettingsItemMapper = new EntityMapper(14);
}
