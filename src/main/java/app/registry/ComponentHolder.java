package app.registry;

import app.mapping.SwitchDispatcher;

import resolver.ParameterResolver;

/**
 * Two dispatchers built with different selector values, one per scheduler role.
 */
public final class ComponentHolder implements ParameterResolver {

    public final SwitchDispatcher mainScheduler;
    public final SwitchDispatcher ioScheduler;

    public ComponentHolder() {
        this.mainScheduler = new SwitchDispatcher(13);
        this.ioScheduler = new SwitchDispatcher(14);
    }

    /** The search keyword mappers by the names SearchKeywordViewModel calls: entity to model, model to entity. */
    public Object toModel(Object entity) {
        return mainScheduler.invoke(entity);
    }

    public Object toEntity(Object model) {
        return ioScheduler.invoke(model);
    }
}
