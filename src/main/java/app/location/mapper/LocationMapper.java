/*
 * Owns the mapping functions that turn nested location data into domain entities. Each
 * LocationMapperFunction receives this owner and reads its siblings from it only when invoked, so
 * none may be invoked before construction finishes.
 */
package app.location.mapper;

public final class LocationMapper {

    public final LocationMapperFunction userLocationMapper = new LocationMapperFunction(this, 0);
    public final LocationMapperFunction userLocationListMapper = new LocationMapperFunction(this, 1);
    public final LocationMapperFunction spotDataLocationMapper = new LocationMapperFunction(this, 2);
    public final LocationMapperFunction spotDataLocationListMapper = new LocationMapperFunction(this, 3);
    public final LocationMapperFunction userDataMapper = new LocationMapperFunction(this, 4);
    public final LocationMapperFunction userDataLocationListMapper = new LocationMapperFunction(this, 5);

    public final MapperFunction locationListMapper = new MapperFunction(1);
}
