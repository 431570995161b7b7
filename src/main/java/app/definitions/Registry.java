package app.definitions;

import app.ixritra.mapper.ModelMapper;

import di.KoinModule;

public abstract class Registry {
    public static final KoinModule cache;

    static {
        // the module's definitions are registered by the mapper lambda
        ModelMapper definitions = new ModelMapper(12);
        KoinModule module = new KoinModule();
        definitions.invoke(module);
        cache = module;
    }
}
