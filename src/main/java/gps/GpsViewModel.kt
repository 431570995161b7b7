/*
 * Drives GPS actions from the UI: setGps starts a request built from a string map, clearGps
 * triggers a clear action, and onCleared disposes the set-GPS use case before running the base
 * cleanup.
 */
package gps

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import location.ConnectivityMonitor
import location.DeviceStore
import app.logging2.ApiError
import app.logging2.BaseViewModel

class GpsViewModel(
  private val setGpsUseCase: ConnectivityMonitor,
  private val clearAllGpsUseCase: DeviceStore
) : BaseViewModel() {

  private val _setGpsLive = MutableLiveData<ApiError>()
  val setGpsLive: LiveData<ApiError> = _setGpsLive

  private val _userLocationLive = MutableLiveData<ApiError>()
  val userLocationLive: LiveData<ApiError> = _userLocationLive

  fun clearGps() {
    // Passes null as the action argument and subscribes with no callbacks supplied.
    clearAllGpsUseCase.buildAction(null)
        .subscribe()
  }

  override fun onCleared() {
    setGpsUseCase.dispose()
    super.onCleared()
  }

  fun setGps(param: Map<String, String>) {
    setGpsUseCase.buildRequest(param)
        .start()
  }
}
