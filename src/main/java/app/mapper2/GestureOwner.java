/*
 * An empty Mapper with only a no-argument constructor and no behavior of its own.
 */
package app.mapper2;

import app.mapping.Mapper;

public final class GestureOwner implements Mapper {

    public GestureOwner() {
    }
}
