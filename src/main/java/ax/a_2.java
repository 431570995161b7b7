/*
 * Wraps a Koin Module so that definition factories can be indexed into it one at a time.
 */
package ax;

import org.koin.core.instance.InstanceFactory;
import org.koin.core.module.Module;

/**
 * The app's name for a Koin {@link Module}: {@code a(factory)} registers a definition's factory
 * (Koin's indexPrimaryType). The real module is {@link #module}, for loading into Koin.
 */
public class a_2 {
    public final Module module;

    public a_2() {
        // The no-argument form creates a Module with createdAtStart set to false.
        this(new Module(false));
    }

    public a_2(Module module) {
        this.module = module;
    }

    /** Registers the factory under its definition's type and qualifier. */
    public final void a(InstanceFactory<?> factory) {
        // Each call adds one factory to the same module, so every registration must happen before
        // the module is loaded.
        module.indexPrimaryType(factory);
    }
}
