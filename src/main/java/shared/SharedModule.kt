/*
 * The module is built once when the object is first loaded: an empty Koin module is created, and
 * ModelMapper kind 23 fills it before module can be read.
 */
package shared

import org.koin.core.module.Module

/**
 * The Koin module of the view models and presentation mappers (app.mapper5.ModelMapper kind 23 is
 * its body: factories of the screens' view models and mappers, the shared SharedIxriTraViewModel
 * and SharedPreferences singles); app.di.ConverterRegistry puts it last in the app's module list,
 * the same way it builds the two app.mapper.ModelMapper module bodies beside it.
 */
object SharedModule {
    @JvmField
    val module: Module = Module(false).also { app.mapper5.ModelMapper(23).invoke(it) }
}
