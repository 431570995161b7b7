/*
 * A single-method callback that receives one value of any type and returns nothing.
 */
package app.observe;

/** Takes one value. */
public interface Observer {
    void accept(Object value);
}
