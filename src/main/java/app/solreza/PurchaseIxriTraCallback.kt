/*
 * Handles three kinds of results for PurchaseIxriTraActivity, chosen by the type given at
 * construction, and writes them into the activity's binding and fields. Type 0 fills the address
 * inputs from a postal code lookup, or flags the address as not found and shows a postal code
 * error. Type 1 applies a coupon whose mapped value is non-blank and then refreshes the total
 * price. Any other type restores saved purchaser details, splits the phone number across three
 * inputs and starts an address search for the saved postal code.
 */
package app.solreza

import android.view.View
import androidx.core.content.ContextCompat
import com.ixmero.presentation.component.coupon.model.BaseCouponModel
import com.ixmero.presentation.component.insurance.model.BaseAddressModel
import com.ixmero.presentation.component.ixritra.model.purchase.PurchaseIxriTraModel
import com.ixmero.spottour.ui.ixritra.activity.PurchaseIxriTraActivity
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.ValueBox
import jp.lanrador.spotstamprally.R

class PurchaseIxriTraCallback(
    private val activity: PurchaseIxriTraActivity,
    private val type: Int,
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (type) {
            0 -> {
                val response = (result as ApiError)
                val address = response.body as BaseAddressModel?
                if (!address?.model?.state?.trim().isNullOrEmpty()) {
                    activity.addressNotSearched = false
                    with (activity.binding) {
                        inputState.setText(address?.model?.state ?: "")
                        val city = address?.model?.city ?: ""
                        val address1 = address?.model?.address1 ?: ""
                        val address2 = address?.model?.address2 ?: ""
                        // The parts are joined with no separator: city A, address1 B and address2
                        // C give ABC.
                        inputAddress.setText("$city$address1$address2")
                        // equals on a possibly null address2 returns false against "". So when
                        // address2 is null, the house number is still set to the empty fallback,
                        // and it is skipped only when address2 is exactly empty.
                        if (!address?.model?.address2.equals("", ignoreCase = true)) inputHouseNumber.setText(address2)
                    }
                } else {
                    activity.addressNotSearched = true
                    with (activity.binding) {
                        inputPostalCode.setError(
                            activity.languageManager.translate(activity, activity.getString(R.string.json_about_payment), activity.getString(R.string.key_postal_code_error))
                        )
                        inputPostalCode.clearError()
                        inputAddress.clearError()
                        inputState.clearError()
                        inputHouseNumber.clearError()
                    }
                }
            }
            1 -> {
                val response = (result as ApiError)
                if (response is DefaultApiError) {
                    val data = (response.body as BaseCouponModel?)?.data
                    val coupon = if (data != null) activity.tourMapper.map(data) else null
                    // A coupon is accepted only when mapping yields a non-null model with a
                    // non-blank value. A null body, null data or a blank value all lead to the
                    // error branch, and a response that is not a DefaultApiError changes nothing.
                    if (coupon != null && !coupon.value.isNullOrBlank()) {
                        activity.coupon = coupon
                        // activity.coupon and coupon refer to the same object, so the stored
                        // coupon also gets the typed code.
                        coupon.couponCode = activity.couponCode
                        with (activity.binding) {
                            viewCouponInput.visibility = View.GONE
                            textCouponTitle.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                            textCouponLabel.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary))
                            textCouponLabel.visibility = View.VISIBLE
                            textCouponLabel.setText(coupon.label)
                        }
                        activity.updateTotalPrice()
                    } else {
                        activity.binding.inputCouponCode.setError(
                            activity.languageManager.translate(activity, activity.getString(R.string.json_about_payment), activity.getString(R.string.key_code_error))
                        )
                        activity.binding.inputCouponCode.clearError()
                    }
                }
            }
            else -> {
                // A null box, a null value or a null body gives a null list, which leaves the form
                // untouched, as an empty list does.
                val response = (result as ValueBox?)?.value as ApiError?
                val models = response?.body as List<*>?
                if (!models.isNullOrEmpty()) {
                    // Only the first model in the list is used.
                    val model = models[0] as PurchaseIxriTraModel
                    activity.purchaseIxriTra = activity.purchaseIxriTraMapper.toPurchaseIxriTra(model)
                    with (activity.binding) {
                        inputFirstName.setText(activity.purchaseIxriTra.firstName)
                        inputFirstNameKana.setText(activity.purchaseIxriTra.firstNameKana)
                        inputLastName.setText(activity.purchaseIxriTra.lastName)
                        inputLastNameKana.setText(activity.purchaseIxriTra.lastNameKana)
                        inputHouseNumber.setText(activity.purchaseIxriTra.houseNumber)
                        inputBuildingName.setText(activity.purchaseIxriTra.buildingName)
                        inputPostalCode.setText(activity.purchaseIxriTra.postalCode!!)
                        val phoneNumber = activity.purchaseIxriTra.phoneNumber!!
                        // Split the stored number into its three parts, by hyphen or by length
                        if (phoneNumber.contains("-")) {
                            // With hyphens, the first three pieces fill the inputs in order:
                            // 03-1234-5678 gives 03, 1234 and 5678.
                            val parts = phoneNumber.split("-")
                            inputPhone1.setText(parts[0])
                            inputPhone2.setText(parts[1])
                            inputPhone3.setText(parts[2])
                        } else if (phoneNumber.length == 10) {
                            inputPhone1.setText(phoneNumber.substring(0, 2))
                            inputPhone2.setText(phoneNumber.substring(2, 6))
                            inputPhone3.setText(phoneNumber.substring(6, phoneNumber.length))
                        } else {
                            inputPhone1.setText(phoneNumber.substring(0, 3))
                            inputPhone2.setText(phoneNumber.substring(3, 7))
                            inputPhone3.setText(phoneNumber.substring(7, phoneNumber.length))
                        }
                    }
                    // The address search runs only after all saved fields have been written to the
                    // form.
                    activity.searchAddressByZipCode(activity.purchaseIxriTra.postalCode!!)
                }
            }
        }
    }
}
