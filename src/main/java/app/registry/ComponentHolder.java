package app.registry;

import app.mapping.SwitchDispatcher;

import app.inject.Provider;

/**
 * Two dispatchers built with different selector values, one per scheduler role.
 */
public final class ComponentHolder implements Provider {

    public final SwitchDispatcher mainScheduler;
    public final SwitchDispatcher ioScheduler;

    public ComponentHolder() {
        this.mainScheduler = new SwitchDispatcher(13);
        this.ioScheduler = new SwitchDispatcher(14);
    }
}
