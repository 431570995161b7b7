/*
 * Callback that takes and returns the WindowInsetsData wrapper instead of the platform insets
 * type.
 */
package insets;

import android.view.View;

/** Told when a view receives window insets; returns the insets to pass on. */
public interface InsetsListener {
    WindowInsetsData onApplyWindowInsets(View view, WindowInsetsData insets);
}
