/*
 * Holds two SwitchDispatcher mappers, built with arguments 19 and 20.
 */
package app.order.mapper;

import app.mapping.SwitchDispatcher;

public final class StampRallyMappers {
    public final SwitchDispatcher toDataMapper= new SwitchDispatcher(19);
    public final SwitchDispatcher toCacheMapper= new SwitchDispatcher(20);
}
