/*
 * Creates, at construction, a mapper bound to this holder and two dispatchers built with 15 and
 * 16, exposed as final fields.
 */
package app.registry2;

import app.mapper2.SingleMapperFunction;

import app.mapping.SwitchDispatcher;

public final class ServiceHolder {
    public final SingleMapperFunction componentFactory = new SingleMapperFunction(this, 15);

    public final SwitchDispatcher primaryStore = new SwitchDispatcher(15);

    public final SwitchDispatcher secondaryStore = new SwitchDispatcher(16);
}
