/*
 * Provides a no-argument action bound to UpdateInfoActivity, whose mode picks one of three
 * behaviours: close the screen, send the edited data on for confirmation, or open a web page in
 * WebViewActivity. On the confirmation path it writes the form's values into the activity's
 * insuranceSubscriber, collects companions from valid PeopleFragment forms, computes fee, tax and
 * total, and starts UpdateConfirmActivity for a result. It keeps no state besides the activity and
 * mode.
 */
package app.insurance.listeners

import android.content.Intent
import dialog.BottomSheetUtils
import com.ixmero.spottour.ui.insurance.activity.UpdateConfirmActivity
import com.ixmero.spottour.ui.insurance.activity.UpdateInfoActivity
import app.insurance.ui.PeopleFragment
import com.ixmero.spottour.ui.web.activity.WebViewActivity

class UpdateInfoAction(private val activity: UpdateInfoActivity, private val mode: Int) :
    () -> Unit {
    companion object {
        private const val ADDRESS_LINK = "https://www.post.japanpost.jp/zipcode/index.html"
    }

    /**
     * Modes 0 and 1 are handled explicitly; every other mode value, not just 2, opens the web
     * page.
     */
    override fun invoke() {
        when (mode) {
            0 -> {
                activity.toggleKeyboard()
                activity.finish()
            }

            1 -> {
                activity.lastFocusID = 0
                activity.toggleKeyboard()

                // The form values overwrite the matching fields of insuranceSubscriber before it
                // is passed on.
                val current = activity.insuranceSubscriber
                current.user_kn1 = activity.binding.inputE.text
                current.user_kn2 = activity.binding.inputG.text
                current.user_nm1 = activity.binding.inputD.text
                current.user_nm2 = activity.binding.inputF.text

                // Birthday as yyyyMMdd, month and day zero-padded
                val year = activity.binding.yearPicker.currentYear
                    .toString()
                    .plus(
                        activity.binding.monthPicker.currentMonth.toString().let {
                            // Padding applies only to one-character values: year 2001, month 3 and
                            // day 9 give 20010309, while a month of 12 stays 12.
                            if (it.trim().length > 1) it else "0$it"
                        }
                    ).plus(
                        activity.binding.dayPicker.currentDay.toString().let {
                            if (it.trim().length > 1) it else "0$it"
                        }
                    )

                current.birthday = year
                // Gender code is "2" (female) only when the female radio is checked; otherwise,
                // including when neither is checked, it is "1".
                current.gender = if (activity.binding.femaleRadio.isChecked) "2" else "1"
                current.post_cd = activity.binding.inputL.text
                current.state = activity.binding.inputM.text
                current.city = activity.binding.inputB.text
                current.address1 = activity.binding.inputH.text
                current.address2 = activity.binding.inputA.text
                // The three phone parts are joined with hyphens, for example 03, 1234 and 5678
                // give 03-1234-5678; empty parts still leave the hyphens, giving --.
                current.tel = "${activity.binding.inputI.text}-${activity.binding.inputJ.text}-${activity.binding.inputK.text}"
                current.destination = activity.binding.inputC.text
                // The wheel position indexes purposeList directly, so the list needs an entry for
                // every wheel position or this throws IndexOutOfBoundsException.
                current.purpose = activity.purposeList[activity.binding.wheelPicker.currentItemPosition]
                current.check_only = "0"
                // The companion list is replaced with a new one, so repeated submissions do not
                // append to entries from an earlier run.
                current.accompany = arrayListOf()

                // Every fragment in the manager must be a PeopleFragment or the cast throws
                // ClassCastException; the i-th valid form is added only while one exists, so the
                // list holds at most the smaller of accompanyList.size and the number of valid
                // forms.
                for (i in 0 until activity.accompanyList.size) {
                    val fields = activity.supportFragmentManager.fragments.map { it as PeopleFragment }
                        .filter { it.formValid }
                    if (i < fields.size) {
                        val subscriber = fields[i].getInsuranceSubscriber()
                        current.accompany.add(subscriber)
                    }
                }

                // quantity and price must be non-null and parseable, otherwise the !! or the
                // conversion throws.
                val qty = current.quantity!!.toInt()
                val price = current.price!!.toDouble()
                val subtotal = qty * price
                // Fee of 50 per person; tax is 10% of the fee
                val fee = qty * 50
                val tax = fee * 0.1
                // For quantity 2 and price 1000, subtotal is 2000.0, fee 100, tax 10.0 and total
                // 2110.0.
                val total = subtotal + fee + tax

                // Only the total goes through BottomSheetUtils.formatPrice; fee and tax are stored
                // as plain strings such as 100 and 10.0.
                current.total_price = BottomSheetUtils.formatPrice(total.toString())
                current.fee = fee.toString()
                current.tax = tax.toString()

                val intent = Intent(activity, UpdateConfirmActivity::class.java)
                intent.putExtra("data", current)
                // UpdateConfirmActivity's result comes back to the activity's onActivityResult
                // under request code 10005.
                activity.startActivityForResult(intent, 10005)
            }

            else -> {
                activity.lastFocusID = 0
                // This branch neither toggles the keyboard nor finishes the activity, so the form
                // stays open beneath the web page.
                val intent = Intent(activity.activity, WebViewActivity::class.java)
                intent.putExtra("url", ADDRESS_LINK)
                activity.startActivity(intent)
            }
        }
    }
}
