/*
 * Single-method callback that receives one value and returns nothing.
 */
package app.pipeline;

public interface Callback {
    void accept(Object value);
}
