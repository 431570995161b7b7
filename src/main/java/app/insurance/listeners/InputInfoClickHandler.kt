/*
 * Routes one callback result into InputInfoActivity's screen state; which case runs is fixed by
 * caseIndex at construction. Cases 0 to 2 read the body of an ApiError. Case 0 fills the address
 * fields or marks them as errors. Case 1 stores the order and insurance ids and opens payment
 * selection. Case 2 sets the first free start date. Case 3 builds the member pager from a list.
 * Any other index treats the result as a closed dialog and applies the wheel picker's member
 * count.
 */
package app.insurance.listeners

import app.logging2.ApiError
import com.ixmero.presentation.component.insurance.model.BaseAddressModel
import com.ixmero.presentation.component.insurance.model.BaseInsuranceOrderModel
import com.ixmero.presentation.component.insurance.model.InsuranceModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.insurance.activity.InputInfoActivity
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.tabs.TabLayoutMediator
import androidx.viewpager2.widget.ViewPager2
import adapters.HomeListAdapter
import app.task.DispatchTask
import kotlin.jvm.internal.Ref
import android.content.DialogInterface
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import jp.lanrador.spotstamprally.R

/**
 * Handles the results delivered to [InputInfoActivity]; [caseIndex] selects which one.
 */
class InputInfoClickHandler(
    val activity: InputInfoActivity,
    val caseIndex: Int,
) : (Any?) -> Any? {
    /**
     * Always returns Unit. The cast at the top of each case throws ClassCastException when result
     * is not the type that case expects; case 2 alone also accepts null.
     */
    override fun invoke(result: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val result = result as ApiError
                val response = result.body as BaseAddressModel?
                val responseRes = response?.model?.state?.trim()
                // A state that trims to an empty string takes the error branch. Otherwise state
                // goes to valueInput, and city, address1 and address2 are joined into kanaInput.
                if (!responseRes.equals("", false)) {
                    activity.hasPostalError = false
                    activity.binding.valueInput.setText(response?.model?.state ?: "")
                    activity.binding.kanaInput.setText(
                        (response?.model?.city ?: "") +
                            (response?.model?.address1 ?: "") +
                            (response?.model?.address2 ?: "")
                    )
                    if (!response?.model?.address2.equals("", true)) {
                        activity.binding.buildingInput.setText(response?.model?.address2 ?: "")
                    }
                } else {
                    activity.hasPostalError = true
                    // Error text is set on memoInput only; the other three inputs are just
                    // switched into their error state.
                    activity.binding.memoInput.setErrorMessage(
                        activity.getLanguageManager().getLocalizedString(
                            activity.getActivity(),
                            activity.getString(R.string.json_about_payment),
                            activity.getString(R.string.key_postal_code_error)
                        )
                    )
                    activity.binding.memoInput.showError()
                    activity.binding.kanaInput.showError()
                    activity.binding.valueInput.showError()
                    activity.binding.buildingInput.showError()
                }
            }

            1 -> {
                val result = result as ApiError
                activity.binding.infoView.hide()
                val insId = (result.body as BaseInsuranceOrderModel?)?.model?.insuranceId
                // A null or empty insuranceId, or a null orderId, shows the server-error alert
                // and stops before orderId is used.
                if (insId == null || (result.body as BaseInsuranceOrderModel?)?.model?.insuranceId == "" ||
                    (result.body as BaseInsuranceOrderModel?)?.model?.orderId == null) {
                    activity.showAlert(
                        activity.getLanguageManager().getLocalizedString(
                            activity.getActivity(),
                            activity.getString(
                                R.string.json_common
                            ), activity.getString(R.string.common_server_error_message)
                        ), activity.getString(R.string.splash_dialog_connection_error_btn_ok)
                    )
                    return Unit
                }
                val insuranceId: String = insId
                // Once insuranceId is present, model is non-null, and a null orderId has already
                // returned above.
                val orderId = (result.body as BaseInsuranceOrderModel).model!!.orderId!!
                // An empty orderId ends the activity without storing either id.
                if (orderId == "") {
                    activity.finish()
                } else {
                    // Both ids are written to the subscriber before it is serialized, so the JSON
                    // saved under user_info already carries them when payment selection opens.
                    activity.insuranceSubscriber.order_id = orderId
                    activity.insuranceSubscriber.insuranceID = insuranceId
                    activity.getAppSharedPreferences().putString(
                        "user_info",
                        activity.getLanguageManager().serializeToJson(activity.insuranceSubscriber)
                    )
                    activity.openPaymentSelection()
                }
            }

            // A null body or an empty list leaves the start date alone; only a non-empty list is
            // scanned.
            2 -> {
                val result = result as ApiError?
                val response = result?.body as List<InsuranceModel>?
                (if (response?.size != 0) response else null)?.let { res ->
                    val startDate = Ref.ObjectRef<Date>()
                    // Starts from the current moment. Only the day part matters, because the
                    // comparison uses yyyyMMdd strings.
                    startDate.element = Date()
                    val dayFormat: DateFormat =
                        SimpleDateFormat("yyyyMMdd")
                    // Move on to the next day whenever an existing insurance already starts on the current date
                    res.map {
                        // The scan is a single pass in list order. Entries starting today and then
                        // tomorrow push the date two days. The same two entries in reverse order
                        // push it only one day, because the tomorrow entry is checked before the
                        // date has reached it.
                        if (dayFormat.format(startDate.element) == it.startDt) {
                            val calendar = Calendar.getInstance()
                            calendar.time = startDate.element
                            calendar.add(Calendar.DATE, 1)
                            startDate.element = calendar.time
                        }
                    }
                    // The display text uses yyyy/MM/dd while the comparison used yyyyMMdd. The
                    // same text is kept in savedStartDate and shown in kanaError.
                    SimpleDateFormat("yyyy/MM/dd").format(startDate.element).let { startDateText ->
                        activity.savedStartDate = startDateText
                        activity.binding.kanaError.setText(startDateText)
                        // startDate is passed as the holder, not as a Date. The task posted to the view's
                        // message queue reads startDate.element when it runs.
                        activity.binding.datePicker.post(
                            DispatchTask(
                                activity,
                                1,
                                startDate
                            )
                        )
                    }
                }
            }

            3 -> {
                val result = result as ApiError
                // Each InsuranceModel is converted by the validator; a null body gives an empty
                // data list.
                val data = mutableListOf<Any?>().apply {
                    addAll((result.body as List<InsuranceModel>?)?.map {
                        activity.validator.toSubscriber(
                            it
                        )
                    } ?: listOf())
                }
                // activity.peopleList and the adapter's peopleList are separate lists.
                // toMutableList copies the empty ArrayList, so later changes to one are not seen
                // in the other.
                val peopleList = ArrayList<Any?>().also { activity.peopleList = it }
                val homeListAdapter = HomeListAdapter(type = 6)
                homeListAdapter.data = data
                homeListAdapter.peopleList = peopleList.toMutableList()
                activity.peopleAdapter = homeListAdapter
                activity.binding.pager.apply {
                    adapter = homeListAdapter
                    // The mediator is attached after the adapter is set, since attach throws on a
                    // ViewPager2 with no adapter. Its tab callback does nothing, so tabs get no
                    // text.
                    TabLayoutMediator(activity.binding.tabLayout, this) { _, _ -> }.attach()
                    orientation = ViewPager2.ORIENTATION_HORIZONTAL
                    registerOnPageChangeCallback(activity.pageChangeListener)
                    offscreenPageLimit = 9
                }
            }

            else -> {
                // The cast only checks the type; the dialog itself is not used afterwards.
                result as DialogInterface
                activity.memberBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
                val selectedPosition = activity.binding.wheelPicker.currentItemPosition
                activity.setPeopleCount(selectedPosition)
                // Position 0 collapses the people layout; any higher position expands it.
                if (selectedPosition > 0) {
                    BaseActivity.expandView(activity.binding.layoutPeople)
                } else {
                    BaseActivity.collapseView(activity.binding.layoutPeople)
                }
                // With a non-empty tel only the next button state is refreshed; otherwise the
                // whole form is validated.
                if (!activity.insuranceSubscriber.tel.equals("", false)) {
                    activity.updateNextButtonState(null)
                } else {
                    activity.validateForm()
                }
                // The chosen position is remembered and applied again to the picker without
                // animation.
                activity.lastMemberPosition = activity.binding.wheelPicker.currentItemPosition
                activity.binding.wheelPicker.setSelectedItemPosition(activity.binding.wheelPicker.currentItemPosition, false)
                return Unit
            }
        }
        return Unit
    }
}
