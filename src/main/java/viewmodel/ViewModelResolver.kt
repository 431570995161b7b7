/*
 * Static entry points to Koin's view-model lookup for Java callers. All four end in the first
 * resolve, which passes a null key to Koin's resolveViewModel. The member named resolveViewModel
 * has six parameters, so the seven-argument call inside resolve reaches Koin's function, not this
 * object's. The overloads that take c_2.KoinScope pass its scope property on in place of a Scope.
 */
package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope
import kotlin.reflect.KClass

/**
 * Koin's view-model lookup (`resolveViewModel`) with no key: one instance of [vmClass] per
 * view-model store, built from the Koin [scope].
 */
@OptIn(KoinInternalApi::class)
object ViewModelResolver {
    @JvmStatic
    fun <T : ViewModel> resolve(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: Scope,
        parameters: (() -> ParametersHolder)?,
    ): T = resolveViewModel(vmClass, viewModelStore, null, extras, qualifier, scope, parameters)

    /**
     * Forwards all six arguments unchanged to resolve, so both names behave identically.
     */
    @JvmStatic
    fun <T : ViewModel> resolveViewModel(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: Scope,
        parameters: (() -> ParametersHolder)?,
    ): T = resolve(vmClass, viewModelStore, extras, qualifier, scope, parameters)

    /** [resolve] for the scope as `c_2.D` hands it out. */
    @JvmStatic
    fun <T : ViewModel> resolve(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: com.bumptech.glide.c_2.KoinScope,
        parameters: (() -> ParametersHolder)?,
    ): T = resolve(vmClass, viewModelStore, extras, qualifier, scope.scope, parameters)

    /** [resolveViewModel] for the scope as `c_2.D` hands it out. */
    @JvmStatic
    fun <T : ViewModel> resolveViewModel(
        vmClass: KClass<T>,
        viewModelStore: ViewModelStore,
        extras: CreationExtras,
        qualifier: Qualifier?,
        scope: com.bumptech.glide.c_2.KoinScope,
        parameters: (() -> ParametersHolder)?,
    ): T = resolve(vmClass, viewModelStore, extras, qualifier, scope.scope, parameters)
}
