/*
 * Subscribes through observeEvent and maps each result by its type. A DefaultApiError becomes a
 * Success carrying its body, and every other result becomes an Error holding the result itself.
 */
package common

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.ValueBox
import result.observeEvent

/**
 * The photo edit screen's form of the view models' boxed results: a [Success] carries the loaded
 * value (the body of a DefaultApiError), an [Error] the failed result.
 */
sealed class Resource {
    class Success(val data: Any?) : Resource()

    /**
     * Keeps the whole failed result, so callers can inspect it further.
     */
    class Error(val error: ApiError) : Resource()
}

/** Each boxed result of [liveData] reaches [callback] once, as a [Resource]. */
fun observeResult(liveData: LiveData<ValueBox>, owner: LifecycleOwner, callback: (Resource) -> Unit) =
    observeEvent(liveData, owner) { result ->
        callback(if (result is DefaultApiError) Resource.Success(result.body) else Resource.Error(result))
    }
