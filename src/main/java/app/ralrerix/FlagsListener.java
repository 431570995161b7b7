/*
 * Callback reporting two boolean flags together through onFlagsChanged.
 */
package app.ralrerix;

public interface FlagsListener {
    void onFlagsChanged(boolean isLeftPage, boolean isSecondAndThird);
}
