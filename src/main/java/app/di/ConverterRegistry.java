/*
 * Builds, once at class load, the four Koin modules as a list in a fixed order: a module filled by
 * ModelMapper(4), TypeAdapterRegistry.routeTable, a module filled by ModelMapper(5), then
 * SharedModule.module.
 */
package app.di;

import java.util.List;

import collection.CollectionUtils;
import app.config4.TypeAdapterRegistry;
import app.mapper.ModelMapper;
import org.koin.core.module.Module;
import shared.SharedModule;

public abstract class ConverterRegistry {

    public static final List converters;

    static {
        ModelMapper firstInitializer = new ModelMapper(4);
        Module[] moduleArray = new Module[4];
        // The assignment inside the argument stores the new module in slot 0 before invoke fills
        // it.
        firstInitializer.invoke(moduleArray[0] = new Module(false));
        ModelMapper secondInitializer = new ModelMapper(5);
        Module secondModule = new Module(false);
        secondInitializer.invoke(secondModule);
        moduleArray[1] = TypeAdapterRegistry.routeTable;
        moduleArray[2] = secondModule;
        moduleArray[3] = SharedModule.module;
        converters = CollectionUtils.toList(moduleArray);
    }

}
