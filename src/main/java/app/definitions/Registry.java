package app.definitions;

import app.ixritra.mapper.ModelMapper;

import org.koin.core.module.Module;

public abstract class Registry {
    public static final Module cache;

    static {
        // the module's definitions are registered by the mapper lambda
        ModelMapper definitions = new ModelMapper(12);
        Module module = new Module(false);
        definitions.invoke(module);
        cache = module;
    }
}
