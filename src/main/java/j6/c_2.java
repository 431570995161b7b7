/*
 * Combines two b values, building one n_2 from their h_2 results.
 */
package j6;

import g6.h_2;
import g6.n_2;

import java.util.List;

public final class c_2 implements e_2 {
    public final b a;
    public final b b;

    public c_2(final b a, final b b) {
        this.a = a;
        this.b = b;
    }

    /**
     * The casts hold because b.g() always returns an h_2.
     */
    @Override
    public final g6.d_2 g() {
        return new n_2(((h_2) this.a.g()), ((h_2) this.b.g()));
    }

    @Override
    public final List h() {
        throw new UnsupportedOperationException("Cannot call getKeyframes on AnimatableSplitDimensionPathValue.");
    }

    /**
     * Reports static only when both parts are static.
     */
    @Override
    public final boolean isStatic() {
        return (this.a.isStatic()) && (this.b.isStatic());
    }
}
