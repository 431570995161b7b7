/*
 * Holds one fixed value together with a mutable enabled flag that starts false.
 */
package app.logging2;

public final class ValueBox {
    public boolean enabled;
    public final Object value;

    public ValueBox(Object obj) {
        this.value = obj;
    }
}
