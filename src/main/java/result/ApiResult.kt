/*
 * Gives result types screen-friendly names and observes them. Both aliases ignore T, so
 * ApiResult<String> and ApiResult<Int> are the same ApiError type.
 */
package result

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.EventObserver
import app.logging2.ValueBox
import androidx.lifecycle.Observer

/**
 * The screens' names for the view models' result values: an ApiResult is an app.logging2.ApiError,
 * and a Success is its DefaultApiError (the loaded value is its body).
 */
@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias ApiResult<T> = ApiError

@Suppress("UNUSED_TYPEALIAS_PARAMETER")
typealias Success<T> = DefaultApiError

/** The loaded value of a success. */
val DefaultApiError.data: Any?
    get() = body

/** Every result the live data posts goes to [callback] while [owner] is active. */
fun <T> observeResult(liveData: LiveData<T>, owner: LifecycleOwner, callback: (T) -> Unit) {
    // LiveData calls back only while owner is at least started, and it drops the observer when
    // owner is destroyed.
    liveData.observe(owner, Observer { callback(it) })
}

/** One-shot results: each boxed result is handed to [callback] once. */
fun observeEvent(liveData: LiveData<*>, owner: LifecycleOwner, callback: (ApiError) -> Unit) {
    // The cast is unchecked, so a value that is not an ApiError fails with a ClassCastException
    // inside the callback.
    @Suppress("UNCHECKED_CAST")
    (liveData as LiveData<ValueBox>).observe(owner, EventObserver { callback(it as ApiError) })
}
