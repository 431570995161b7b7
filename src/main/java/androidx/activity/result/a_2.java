/*
 * Bridges ActivityResultCallback to one method: onActivityResult passes each result straight to a.
 */
package androidx.activity.result;

/**
 * The app's name for {@link ActivityResultCallback}: {@code a(result)} is onActivityResult.
 */
public interface a_2 extends ActivityResultCallback<Object> {
    void a(Object result);

    @Override
    default void onActivityResult(Object result) {
        a(result);
    }
}
