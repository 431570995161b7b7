/*
 * Registers two view models with viewModelOf, which resolves each constructor parameter from Koin
 * by type, so new constructor parameters need no edit here.
 */
package app.di.viewmodel

import app.dispatch2.SearchKeywordStateViewModel
import app.ixritra.IxriTraViewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

/** The screens' view models (`by viewModel()`), each built with its dependencies from the other modules. */
val viewModelModule = module {
    viewModelOf(::IxriTraViewModel)
    viewModelOf(::SearchKeywordStateViewModel)
}
