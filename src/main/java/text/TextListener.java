/*
 * Callback with one method that receives the new title as a Java String.
 */
package text;

/** Told when an entered text changes. */
public interface TextListener {
    void onTitleChanged(String title);
}
