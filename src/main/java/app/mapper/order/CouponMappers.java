/*
 * Mapper holder that owns one ModelMapper of kind 0, created fresh for each instance.
 */
package app.mapper.order;

import app.mapping.Mapper;

public final class CouponMappers implements Mapper {
    public final ModelMapper mapper;

    public CouponMappers() {
        this.mapper = new ModelMapper(0);
    }
}
