/*
 * Mutable box for a single state value; the field is public and writable.
 */
package nodes;

/** A node holding one state value. */
public class StateNode {
    public Object value;

    public StateNode(Object value) {
        this.value = value;
    }
}
