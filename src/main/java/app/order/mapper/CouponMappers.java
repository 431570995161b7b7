/*
 * Holds two SwitchDispatcher mappers, built with arguments 23 and 24.
 */
package app.order.mapper;

import app.mapping.SwitchDispatcher;

public final class CouponMappers {
    public final SwitchDispatcher toDataMapper= new SwitchDispatcher(23);
    public final SwitchDispatcher toCacheMapper= new SwitchDispatcher(24);

}
