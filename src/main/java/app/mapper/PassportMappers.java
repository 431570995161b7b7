/*
 * Holds one instance of each mapper that PassportMapper's modes look up, passing itself as the
 * holder so the mappers reach one another. The mappers read these fields only inside invoke, so
 * field order here matters only if invoke ran during construction. The mode number, not the field
 * name, decides the conversion: stateCacheMapper is mode 11, which turns a StayTimeCache into
 * StayTimeData.
 */
package app.mapper;

public final class PassportMappers {
    public final PassportMapper stateCacheListMapper = new PassportMapper(this, 0);
    public final ModelMapper cityMapper = new ModelMapper(3);
    public final PassportMapper stateListMapper = new PassportMapper(this, 10);
    public final PassportMapper stateCacheMapper = new PassportMapper(this, 11);
    public final PassportMapper stayTimeDataMapper = new PassportMapper(this, 1);
    public final PassportMapper stateDataMapper = new PassportMapper(this, 2);
    public final PassportMapper stateDataListMapper = new PassportMapper(this, 3);
    public final ModelMapper stayTimeListMapper = new ModelMapper(0);
    public final PassportMapper stayTimeCacheMapper = new PassportMapper(this, 4);
    public final ModelMapper cityListMapper = new ModelMapper(1);
    public final PassportMapper stateCacheListMapperAlt = new PassportMapper(this, 5);
    public final PassportMapper stayTimeMapper = new PassportMapper(this, 6);
    public final PassportMapper stateDataSubMapper = new PassportMapper(this, 7);
    public final PassportMapper stateCacheSubMapper = new PassportMapper(this, 8);
    public final PassportMapper stateDataCacheMapper = new PassportMapper(this, 9);
    public final ModelMapper cityDataMapper = new ModelMapper(2);
}
