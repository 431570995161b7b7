/*
 * Single-method interface that supplies a String through getValue.
 */
package app.model.value;

public interface ValueProvider {
    String getValue();
}
