/*
 * Fills one static list at class initialization, in fixed order: DiModuleKt's injector, then
 * Di5Module.module, then every element of the local database component and converter collections.
 */
package registry;

import app.di.ConverterRegistry;
import app.di5.Di5Module;
import com.ixmero.database.di.DatabaseProviderKt;
import di.DiModuleKt;

import java.util.ArrayList;
import java.util.Collection;

public abstract class ModuleRegistry {

	public static final ArrayList modules;

	static {
		final ArrayList list = new ArrayList<>();
		list.add(DiModuleKt.getInjector());
		list.add(Di5Module.module);
		list.addAll((Collection) DatabaseProviderKt.getLocalComponent());
		list.addAll((Collection) ConverterRegistry.converters);

		modules = list;
	}
}
