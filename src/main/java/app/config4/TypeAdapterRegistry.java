package app.config4;

import di.KoinModule;

import app.mapper.order.ModelMapper;

public abstract class TypeAdapterRegistry {

    /**
     * Built once when the class loads, by letting ModelMapper kind 6 fill a fresh module.
     */
    public static final KoinModule routeTable;

    static {
        ModelMapper moduleDef = new ModelMapper(6);
        KoinModule module = new KoinModule();
        moduleDef.invoke(module);
        routeTable = module;
    }
}
