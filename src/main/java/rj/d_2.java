/*
 * Pairs a class with a k_2 handler, both fixed at construction.
 */
package rj;

import bj.k_2;

public final class d_2 {

    public final k_2 b;

    public final Class<?> a;

    public d_2(Class<?> cls, k_2 handler) {
        this.a = cls;
        this.b = handler;
    }
}
