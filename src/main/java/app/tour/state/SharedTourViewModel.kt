/*
 * A single LiveData signal that the tour screen's pages observe so they redraw after a stamp
 * change.
 */
package app.tour.state

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Shared by the tour screen and the pages of its card: [updateStamp] tells the pages that the
 * stamps changed (a stamp got, or the tour reloaded), so they redraw.
 */
class SharedTourViewModel : ViewModel() {

    private val _stampUpdatedLive = MutableLiveData<Long>()
    val stampUpdatedLive: LiveData<Long> = _stampUpdatedLive

    fun updateStamp() {
        // postValue works from any thread, and posts made before the main thread runs merge into
        // the last one; the timestamp makes each posted value different.
        _stampUpdatedLive.postValue(System.currentTimeMillis())
    }
}
