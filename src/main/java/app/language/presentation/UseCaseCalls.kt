package app.language.presentation

import app.usecase.BaseObservableUseCase

/**
 * The named call form of LanguageViewModel: [on] receives each result as T, [onFinally] runs after
 * completion and after an error.
 */
@Suppress("UNCHECKED_CAST")
fun <T> BaseObservableUseCase.execute(
    params: Any?,
    on: (T) -> Unit,
    onError: (Throwable) -> Unit,
    onFinally: () -> Unit
) = execute(params, { on(it as T) }, { onError(it); onFinally() }, onFinally)
