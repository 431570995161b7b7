package app.di.common

import android.content.Context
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
    single(named("application")) { WeakReference(androidContext()) }
    single(named("glide")) { Glide.with(androidContext()) }
    single(named("file")) { File("${androidContext().filesDir.path}/String.json") }
    // FileReader opens the file when it is built, so a missing file fails at resolution time
    single(named("stream")) { FileReader(get<File>(named("file"))) }
    single(named("bgson")) { Gson() }

    // The use cases' thread executor and post-execution thread
    single { ActionCallback() }
    single { ErrorHandler() }

    single { LanguageManager() }
    single { SizeManager(get<Context>(named("application_context"))) }
}

/** The modules SingleMapperFunction loads first: the app-wide ones and the tour service's. */
val commonModules: List<Module> = listOf(appModule, tourServiceModule)
