/*
 * Exposes notification fetching and status updates to the UI through LiveData and hands the actual
 * work to four injected stores. getNotifications raises the shared loading flag and then lowers it
 * in each of its three callbacks. On success it casts the result to BaseNotificationEntity, maps
 * the data and app status through the mapper, and posts the model wrapped in DefaultApiError. On
 * error it posts the converted failure. updateNotificationStatus reports on its own LiveData, and
 * onCleared releases all four stores before the base cleanup runs.
 */
package notification.viewmodel

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.logging2.ApiError
import app.logging2.BaseViewModel
import app.logging2.DefaultApiError
import app.logging2.HttpFailure
import app.logging2.toFailure
import app.notification.entity.BaseNotificationEntity
import app.notification.entity.NotificationEntity
import app.usecase.EntityParam
import app.data2.ColorStore
import domain.FontStore
import domain.LayoutStore
import domain.ThemeStore
import com.ixmero.presentation.component.notification.model.BaseNotificationModel
import app.mapping6.PreferenceSource
import callbacks.ViewTarget

class NotificationViewModel(
    private val getNotificationsUseCase: ThemeStore,
    private val updateNotificationStatusUseCase: FontStore,
    private val sendPushTokenUseCase: LayoutStore,
    private val clearNotificationsUseCase: ColorStore,
    private val mapper: PreferenceSource,
    val sharedPreferences: SharedPreferences
) : BaseViewModel() {

    /**
     * Carries both outcomes of a fetch: DefaultApiError wrapping the model on success, or whatever
     * toFailure produces from the error.
     */
    private val _notificationLive : MutableLiveData<ApiError> = MutableLiveData()
    val notificationLive : LiveData<ApiError> = _notificationLive

    private val _updateNotificationStatusLive: MutableLiveData<ApiError> = MutableLiveData()
    val updateNotificationStatusLive : LiveData<ApiError> = _updateNotificationStatusLive

    fun clearNotifications() {
        clearNotificationsUseCase.build(null).d()
    }

    fun getNotifications(param: Map<String, String>, forceUpdate: Boolean = false, isNeedStatus: Boolean = false) {
        _loading.postValue(true)

        getNotificationsUseCase.execute(
            EntityParam(
                param = param,
                forceUpdate = forceUpdate,
                isNeedStatus = isNeedStatus
            ), {
                _loading.postValue(false)
                // The callback value arrives untyped, so this cast throws a ClassCastException if
                // the store delivers any other type.
                it as BaseNotificationEntity
                val model = BaseNotificationModel(
                    it.result,
                    it.nowDt,
                    mapper.dataMapper(it.data),
                    mapper.appStatusMapper(it.appStatus),
                    it.lastUpdateDt
                )

                _notificationLive.postValue(DefaultApiError(model))
            }, {
                _loading.postValue(false)
                _notificationLive.postValue(toFailure(it))
            }, {
                // The third callback only lowers the loading flag and posts nothing to
                // notificationLive.
                _loading.postValue(false)
            }
        )
    }

    public override fun onCleared() {
        clearNotificationsUseCase.dispose()
        getNotificationsUseCase.clear()
        updateNotificationStatusUseCase.dispose()
        sendPushTokenUseCase.dispose()
        super.onCleared()
    }

    fun sendPushToken(param: Map<String, String>) {
        sendPushTokenUseCase.build(param).e(ViewTarget(
                21,
                param,
                this@NotificationViewModel, false
        )
        )
    }

    fun updateNotificationStatus(param: List<NotificationEntity>) {
        updateNotificationStatusUseCase.submit(param,
            {
                _updateNotificationStatusLive.postValue(DefaultApiError(true))
            },
            {
                // The underlying error is dropped here, so observers always receive the fixed
                // message "Error".
                _updateNotificationStatusLive.postValue(HttpFailure(message = "Error"))
            }
        )
    }
}
