/*
 * Provides a LiveData Observer whose reaction is chosen by an integer mode, with the constructor's
 * first argument cast to whatever that mode needs. Mode 0 forwards the value to a function, and
 * mode 1 attaches a ViewBindingProperty-backed lifecycle observer to an emitted LifecycleOwner.
 * Mode 2, mode 3 and every other mode treat the value as an ApiError and update a notice screen, a
 * dialog or a passport screen in turn. A value or target of the wrong type throws
 * ClassCastException.
 */
package app.logging2

import android.content.Intent
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import app.inject.lazy.AfterJoinedDialog
import listeners.ViewBindingProperty
import com.ixmero.presentation.component.insurance.model.BaseNoticeMattersModel
import com.ixmero.presentation.component.notification.model.BaseNotificationModel
import com.ixmero.spottour.extension.FragmentBinderViewLifecycleObserver as ViewLifecycleOwnerLiveDataObserver
import com.ixmero.spottour.ui.insurance.activity.NoticeMattersActivity
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity
import com.ixmero.spottour.ui.passport.activity.PassportActivity

class ObserverDispatcher(private val existenceCallback: Any?, private val mode: Int) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        when (mode) {
            0 -> {
                (existenceCallback as ((Any?) -> Unit)?)?.invoke(o)
            }
            1 -> {
                (o as LifecycleOwner?)?.apply { lifecycle.addObserver(
                    ViewLifecycleOwnerLiveDataObserver(existenceCallback as ViewBindingProperty)
                ) }
            }
            2 -> {
                o as ApiError
                fun handleApiError() {
                    val base = o.body as BaseNoticeMattersModel?
                    val activity = existenceCallback as NoticeMattersActivity
                    // Text from the error body's model takes priority; without it, the activity's
                    // own noticeMatters message and header title are shown, and the loading
                    // indicator is cleared either way.
                    val message = base?.model?.message ?: activity.noticeMatters?.message
                    activity.binding.titleText.visibility = View.VISIBLE
                    activity.binding.titleText.text = message

                    val title = base?.model?.title ?: activity.noticeMatters?.headerTitle
                    activity.binding.toolbar.setToolBarTitle(title)
                    activity.binding.infoView.setLoading(false)
                }
                handleApiError()
            }
            3 -> {
                o as ApiError
                fun handleApiError() {
                    val dialog = existenceCallback as AfterJoinedDialog
                    if(o is DefaultApiError) {
                        val base = o.body as BaseNotificationModel?
                        val data = base?.data
                        if (data != null) {
                            // only the first notification of the current subscriber is opened
                            for (model in data) {
                                // Ids are compared as strings; when there is no current
                                // subscriber, the right side becomes the text "null".
                                if (model.informationId == AfterJoinedDialog.currentSubscriber?.informationId.toString()) {
                                    val notification = dialog.mapper.toNotification(model)
                                    // Only an exact "1" opens the detail screen, with request code
                                    // 1002; a matching model with any other value still ends the
                                    // loop without opening anything.
                                    if (notification.isRichText.equals("1", ignoreCase = false)) {
                                        val intent = Intent(dialog.activity, NotificationDetailActivity::class.java)
                                        intent.putExtra("notification", notification)
                                        dialog.startActivityForResult(intent, 1002)
                                    }
                                    break
                                }
                            }
                        }
                    } else if(o is HttpFailure || o is MessageApiError) { }
                    // Loading is cleared whatever the error type, including errors other than
                    // DefaultApiError that skip the notification step.
                    dialog.binding.infoView.setLoading(false)
                }
                handleApiError()
            }
            else -> {
                // Any mode other than 0 to 3 delegates to PassportActivity.handleApiError, with
                // the target cast to that activity.
                PassportActivity.handleApiError(existenceCallback as PassportActivity, o as ApiError)
            }
        }
    }
}
