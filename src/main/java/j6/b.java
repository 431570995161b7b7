/*
 * Wraps the superclass list in an h_2 on each g() call, forwarding both constructor arguments
 * unchanged.
 */
package j6;

import g6.h_2;

import java.util.List;

public final class b extends ej.a_2 {
    @Override
    public final g6.d_2 g() {
        return new h_2(((List) this.b_3));
    }

    public b(final Object o, final int i) {
        super(o, i);
    }
}
