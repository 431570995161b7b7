package app.logging2

import android.app.Activity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

/** The screens' name for a successful result: a [DefaultApiError], whose data is the loaded value. */
typealias SuccessState = DefaultApiError

/**
 * The one-shot result observer in the form the photo-book screens call it (activity first): each
 * boxed result reaches [callback] once, as the [ApiError] the view model posted.
 */
@Suppress("UNUSED_PARAMETER")
fun observeResult(activity: Activity, liveData: LiveData<ValueBox>, lifecycle: LifecycleOwner, callback: (ApiError) -> Unit) =
    liveData.observe(lifecycle, EventObserver { callback(it as ApiError) })

/** [observeInLifecycle] under the name the photo-book screens use for plain values. */
fun <T> observeValue(activity: Activity, liveData: LiveData<T>, lifecycle: LifecycleOwner, callback: (T) -> Unit) =
    observeInLifecycle(activity, liveData, lifecycle, callback)
