/*
 * Holds the given platform view together with a fresh Registry created for each instance.
 */
package app.input;

import collection.Registry;

public final class PlatformTextInput implements ContextNavigationView {
    public final androidx.compose.ui.platform.a_2 view;
    public final Registry registry;

    public PlatformTextInput(androidx.compose.ui.platform.a_2 view) {
        this.view = view;
        this.registry = new Registry();
    }
}
