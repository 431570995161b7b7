/*
 * Pairs a class with a bj.b value, both set once in the constructor.
 */
package rj;

public final class a_2 {

    public final bj.b b;

    public final Class<?> a;

    public a_2(Class<?> cls, bj.b converter) {
        this.a = cls;
        this.b = converter;
    }
}
