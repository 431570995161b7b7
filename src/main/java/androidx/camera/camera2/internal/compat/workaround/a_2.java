/*
 * Immutable holder of four references set once in the constructor. It never checks, copies or
 * changes them.
 */
package androidx.camera.camera2.internal.compat.workaround;

/**
 * The photo book's page-tap state under its shrunk name (GestureHandler mode 2): a = the curl view,
 * b = the IxriTraDetailActivity, c = the photos of the backward (left) side, d = those of the
 * forward side. Fields are typed Object; the caller casts them.
 */
public final class a_2 {
    public final Object a;
    public final Object b;
    public final Object c;
    public final Object d;

    public a_2(Object a, Object b, Object c, Object d) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
    }
}
