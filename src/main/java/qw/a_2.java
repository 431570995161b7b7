/*
 * Resolves a view model through Koin's resolveViewModel. It first turns the scope argument into a
 * Koin Scope, then passes the store, extras, qualifier and parameters through unchanged.
 */
package qw;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KClass;
import org.koin.androidx.viewmodel.GetViewModelKt;
import org.koin.core.parameter.ParametersHolder;
import org.koin.core.qualifier.Qualifier;
import org.koin.core.scope.Scope;

/**
 * Koin's view-model look-up under the shrinker's name: {@code a(...)} is resolveViewModel with
 * no key. The class may come raw (Reflection.getOrCreateKotlinClass(X.class), as the lambda
 * classes pass it); the result takes the type the caller expects. The scope may be a Koin Scope or the app's {@link com.bumptech.glide.c_2.KoinScope}.
 */
public final class a_2 {
    private a_2() {
    }

    @SuppressWarnings("unchecked")
    public static <T extends ViewModel> T a(KClass<?> viewModelClass, ViewModelStore store, CreationExtras extras,
            Qualifier qualifier, Object scope, Function0<? extends ParametersHolder> parameters) {
        // Any argument that is neither a KoinScope nor a Koin Scope fails this cast with a
        // ClassCastException.
        Scope koinScope = scope instanceof com.bumptech.glide.c_2.KoinScope
                ? ((com.bumptech.glide.c_2.KoinScope) scope).scope : (Scope) scope;
        // The key passed is always null. Because the class cast is unchecked, a class that does
        // not match T only fails where the caller uses the result as T.
        return GetViewModelKt.resolveViewModel((KClass<T>) viewModelClass, store, null, extras, qualifier, koinScope, parameters);
    }
}
