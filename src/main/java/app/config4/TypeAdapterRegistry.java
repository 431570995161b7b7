/*
 * Builds one Koin Module once, when the class loads, by letting a ModelMapper definition fill it,
 * and exposes it as routeTable.
 */
package app.config4;

import org.koin.core.module.Module;

import app.mapper.order.ModelMapper;

public abstract class TypeAdapterRegistry {

    public static final Module routeTable;

    static {
        ModelMapper moduleDef = new ModelMapper(6);
        Module module = new Module(false);
        moduleDef.invoke(module);
        routeTable = module;
    }
}
