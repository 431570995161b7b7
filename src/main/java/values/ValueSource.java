/*
 * Callers read value and report integer progress and completion to implementers.
 */
package values;

/** A source of one value, told of progress values and completion. */
public interface ValueSource {
    Object value();

    void onValue(int value);

    void onComplete();
}
