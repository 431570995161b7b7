/*
 * Pairs two classes with a j_2 handler; all three fields are final and set only in the
 * constructor.
 */
package rj;

import bj.j_2;

public final class c_2 {

    public final j_2 c;

    public final Class<?> a;

    public final Class<?> b;

    public c_2(Class<?> cls, Class<?> cls2, j_2 handler) {
        this.a = cls;
        this.b = cls2;
        this.c = handler;
    }
}
