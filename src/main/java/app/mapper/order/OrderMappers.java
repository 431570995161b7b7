/*
 * Groups the order and coupon converters. Each of the two OrderModelMapper instances receives this
 * holder and reads its coupon converters when invoked.
 */
package app.mapper.order;

import app.mapping5.EntityConverter;

import app.mapping.Mapper;

public final class OrderMappers implements Mapper {
    public final EntityConverter couponEntityMapper;
    public final EntityConverter couponModelMapper;
    public final OrderModelMapper toEntityMapper;
    public final OrderModelMapper toModelMapper;

    public OrderMappers() {
        // The order mappers read the coupon converters only inside invoke, after this constructor
        // has assigned them.
        this.toEntityMapper = new OrderModelMapper(this, 0);
        this.couponEntityMapper = new EntityConverter(28);
        this.toModelMapper = new OrderModelMapper(this, 1);
        this.couponModelMapper = new EntityConverter(29);
    }
}
