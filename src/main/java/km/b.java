/*
 * Wraps one object, fixed at construction, in the public final field b.
 */
package km;

/** Holder of the future a task's result goes to (DispatchTask kind 5 completes [b]). */
public class b {
    public final Object b;

    public b(Object future) {
        this.b = future;
    }
}
