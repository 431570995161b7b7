/*
 * Wraps androidx WindowInsetsCompat through an Impl holder; equality, hashing, the top inset and
 * the consumed flag all read the same wrapped object.
 */
package insets;

import androidx.core.view.WindowInsetsCompat;

/** Window insets as the listeners see them: the top system-window inset and whether they are consumed. */
public final class WindowInsetsData {
    public final Impl impl;

    public WindowInsetsData(WindowInsetsCompat insets) {
        this.impl = new Impl(insets);
    }

    public int getSystemWindowInsetTop() {
        // systemBars covers the status, navigation and caption bars, and the top edge takes the
        // largest of them.
        return impl.insets.getInsets(WindowInsetsCompat.Type.systemBars()).top;
    }

    @Override
    public boolean equals(Object other) {
        // Two wrappers are equal when their wrapped insets are equal, which matches hashCode.
        return other instanceof WindowInsetsData && impl.insets.equals(((WindowInsetsData) other).impl.insets);
    }

    @Override
    public int hashCode() {
        return impl.insets.hashCode();
    }

    public static final class Impl {
        public final WindowInsetsCompat insets;

        Impl(WindowInsetsCompat insets) {
            this.insets = insets;
        }

        public boolean isConsumed() {
            return insets.isConsumed();
        }
    }
}
