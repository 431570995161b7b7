/*
 * Declares the app-wide Koin singletons and assembles the module list that is loaded at start.
 * Each single is created on first resolution and then reused, so the context wrappers, the
 * language file objects, Gson and the executors exist once per container. The list puts
 * Registry.cache first and removes storageModule from the registry's modules, so this list does
 * not load it.
 */
package app.di.common

import android.content.Context
import app.definitions.Registry
import app.di.storage.storageModule
import app.di.tables.definitionTablesModule
import app.executor.ActionCallback
import app.executor.ErrorHandler
import app.manager.SizeManager
import com.bumptech.glide.Glide
import com.google.gson.Gson
import language.LanguageManager
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module
import registry.ModuleRegistry
import tour.tourServiceModule
import java.io.File
import java.io.FileReader
import java.lang.ref.WeakReference

/**
 * The app-wide singletons: the application context under its Koin names (DefinitionFactory2 ids
 * 16, 19), the language-resource file and reader (20, 21), Gson (22), Glide, the use cases'
 * executors, and the LanguageManager / SizeManager singletons of app/mapper8/EntityMapper case 6.
 */
val appModule = module {
    single(named("application_context")) { androidContext() }
    // A weak reference, so readers must cope with get() returning null.
    single(named("application")) { WeakReference(androidContext()) }
    single(named("glide")) { Glide.with(androidContext()) }
    // Only builds the path under filesDir; the file need not exist until the stream single opens
    // it.
    single(named("file")) { File("${androidContext().filesDir.path}/String.json") }
    // FileReader opens the file when it is built, so a missing file fails at resolution time
    single(named("stream")) { FileReader(get<File>(named("file"))) }
    single(named("bgson")) { Gson() }
    // The API server's base url (DefinitionFactory2 id 17), read by serviceModule's Retrofit
    single(named("base_url")) { System.getProperty("stubs.server.base_url", "https://service.example/console/") }

    // The use cases' thread executor and post-execution thread
    single { ActionCallback() }
    single { ErrorHandler() }

    single { LanguageManager() }
    // Resolves the application_context single by its name, so the two must be loaded together.
    single { SizeManager(get<Context>(named("application_context"))) }
}

/**
 * The modules SingleMapperFunction loads first: the first commit's own module lists (app.definitions.Registry.cache,
 * registry.ModuleRegistry: the view-model, mapper and use-case tables) and the definition tables' kinds (app.di.tables),
 * then the app-wide ones and the tour service's. The data modules loaded after these keep their definitions where a
 * table defines a type again (the plain SharedPreferences of app.mapper5.ModelMapper 23, the API, the database);
 * storageModule, which ModuleRegistry also lists (its local component), is left to its own place after them.
 */
val commonModules: List<Module> =
    listOf(Registry.cache) + (ModuleRegistry.modules.map { it as Module } - storageModule) +
        listOf(definitionTablesModule, appModule, tourServiceModule)
