/*
 * Shows a subscriber's plan, prices, headcount and policy number in a dialog, with every text
 * looked up as localized strings under one JSON path and read from the static currentSubscriber.
 * onCreateDialog inflates the layout, wires the buttons, picks the plan and price strings by
 * subscriber type, and enables or greys out the call button. The change button starts a
 * notification fetch through NotificationViewModel, and the observer registered in onCreateDialog
 * hides the loading view when notificationLive emits. The call button hands a tel: URI to
 * MainActivity and then dials or asks for the CALL_PHONE permission. All texts are computed once,
 * at creation, so currentSubscriber must be set before the dialog is shown.
 */
package app.inject.lazy

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import locale.AppLocale
import app.databinding.InfoBinding2
import extensions.setOnSafeClickListener
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import app.mapper6.ModelMappers
import notification.viewmodel.NotificationViewModel
import org.koin.android.ext.android.inject
import app.tour.join.AppSharedPreferences

class AfterJoinedDialog : DialogFragment() {
    /**
     * Null until onCreateDialog creates it, so reading mapper any earlier throws a
     * NullPointerException through the !! in its getter.
     */
    private var modelMappers: ModelMappers? = null
    /** The mappers the notification result handler (app.logging2.ObserverDispatcher mode 3) reads; set in onCreateDialog. */
    val mapper: ModelMappers get() = modelMappers!!
    private var callback: (() -> Unit)? = null

    // UI components
    lateinit var binding: InfoBinding2
    lateinit var btnClose: ImageView
    private val languageManager by inject<LanguageManager>()
    private val notificationViewModel by inject<NotificationViewModel>()
    private val appSharedPreferences by inject<AppSharedPreferences>()


    companion object {
        // Shared by every instance and read only inside onCreateDialog, so it must be assigned
        // before the dialog is created. When it is null, the dialog shows the standard plan texts,
        // a count of 1 and an empty policy number, and the call button stays enabled.
        var currentSubscriber: InsuranceSubscriber? = null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Inflate the dialog layout using the LayoutInflater
        val inflater = LayoutInflater.from(activity)

        binding = InfoBinding2.inflate(inflater, null, false)
        val view = binding.root

        val builder = AlertDialog.Builder(activity)
        btnClose = view.findViewById(R.id.btn_close)
        builder.setView(view)
        val dialog = builder.create()
        // Taps outside the dialog do not close it, which leaves the close button as the visible
        // way out.
        dialog.setCanceledOnTouchOutside(false)

        // Set the click listener to dismiss the dialog.
        btnClose.setOnSafeClickListener {
            dismiss()
        }


        binding.btnAfterJoining.setOnSafeClickListener {
           openPhoneCall()
        }


        binding.btnChange.setOnSafeClickListener {
            getInformationList()

        }

        // Only a MainActivity host can open the information dialog; under any other host this
        // button does nothing.
        binding.btnInput.setOnSafeClickListener {
            val activity = activity
            if (activity is MainActivity) {
                activity.openInformationDialog()
            }
        }

        binding.btnApplication.setOnSafeClickListener {
        }

        binding.btnEasyApplication.setOnSafeClickListener {
        }


        // Created here, so mapper can be read from this point on.
        modelMappers = ModelMappers()

        // Type "40" shows the light plan, any other type the standard plan.
        when (currentSubscriber?.type) {
            "40" -> binding.planText.text = languageManager.getLocalizedText(
                context,
                getString(R.string.json_AfterJoining_path),
                getString(R.string.json_AfterJoining_LightPlan)
            )

            else -> binding.planText.text = languageManager.getLocalizedText(
                context,
                getString(R.string.json_AfterJoining_path),
                getString(R.string.json_AfterJoining_StandardPlan)
            )

        }



        // Type "40" takes Price1 and Price1label, and other types take Price2 and Price2label. The
        // "_price_" placeholder is removed rather than filled, because the price string is
        // appended just before the label. Example: message "A", price "B" and label "_price_ C"
        // give "AB C".
        when (currentSubscriber?.type) {
            "40" -> {
                val message1 = languageManager.getLocalizedText(
                    context,
                    getString(R.string.json_AfterJoining_path),
                    getString(R.string.json_AfterJoining_Message2)
                )

                val price1 = languageManager.getLocalizedText(
                    context,
                    getString(R.string.json_AfterJoining_path),
                    getString(R.string.json_AfterJoining_Price1)
                )

                val price1label =
                    languageManager.getLocalizedText(
                        context,
                        getString(R.string.json_AfterJoining_path),
                        getString(R.string.json_AfterJoining_Price1label),
                    )
                val message2 = buildString {
                    append(message1)
                    append(price1)
                    append(price1label.replace("_price_", ""))
                }
                binding.priceText.text = message2


            }


            else -> {
                val message1 = languageManager.getLocalizedText(
                    context,
                    getString(R.string.json_AfterJoining_path),
                    getString(R.string.json_AfterJoining_Message2)
                )

                val price1 = languageManager.getLocalizedText(
                    context,
                    getString(R.string.json_AfterJoining_path),
                    getString(R.string.json_AfterJoining_Price2)
                )

                val price1label =
                    languageManager.getLocalizedText(
                        context,
                        getString(R.string.json_AfterJoining_path),
                        getString(R.string.json_AfterJoining_Price2label),
                    )
                val message2 = buildString {
                    append(message1)
                    append(price1)
                    append(price1label.replace("_price_", ""))
                }
                binding.priceText.text = message2

            }
        }

        // Both branches share Message3, Message4 and Price5 and differ only in Price3 versus
        // Price4. Five spaces separate the two halves of the text.
        when (currentSubscriber?.type) {
            "40" -> {
                val message1 = languageManager.getLocalizedText(
                    context,
                    getString(R.string.json_AfterJoining_path),
                    getString(R.string.json_AfterJoining_Message3)
                )

                val price3 = languageManager.getLocalizedText(
                    context,
                    getString(R.string.json_AfterJoining_path),
                    getString(R.string.json_AfterJoining_Price3)
                )
                val message2 = languageManager.getLocalizedText(
                    context,
                    getString(R.string.json_AfterJoining_path),
                    getString(R.string.json_AfterJoining_Message4)
                )
                val price5 = languageManager.getLocalizedText(
                    context,
                    getString(R.string.json_AfterJoining_path),
                    getString(R.string.json_AfterJoining_Price5)
                )


                val message =
                    buildString {
                        append(message1)
                        append(price3)
                        append("     ")
                        append(message2)
                        append(price5)
                    }
                binding.messageText.text = message
            }

            else -> {
                val message1 = languageManager.getLocalizedText(
                    context,
                    getString(R.string.json_AfterJoining_path),
                    getString(R.string.json_AfterJoining_Message3)
                )

                val price3 = languageManager.getLocalizedText(
                    context,
                    getString(R.string.json_AfterJoining_path),
                    getString(R.string.json_AfterJoining_Price4)
                )
                val message2 = languageManager.getLocalizedText(
                    context,
                    getString(R.string.json_AfterJoining_path),
                    getString(R.string.json_AfterJoining_Message4)
                )
                val price5 = languageManager.getLocalizedText(
                    context,
                    getString(R.string.json_AfterJoining_path),
                    getString(R.string.json_AfterJoining_Price5)
                )


                val message =
                    buildString {
                        append(message1)
                        append(price3)
                        append("     ")
                        append(message2)
                        append(price5)
                    }
                binding.messageText.text = message
            }
        }


        val humanCount1 = languageManager.getLocalizedText(
            context,
            getString(R.string.json_AfterJoining_path),
            getString(R.string.json_AfterJoining_Message5)
        )

        // The "__number__" placeholder is removed, and the quantity is placed in front of this
        // suffix instead. A null subscriber or a null quantity shows a count of 1.
        val humanCount2 = languageManager.getLocalizedText(
            context,
            getString(R.string.json_AfterJoining_path),
            getString(R.string.json_AfterJoining_NumberOfHuman)
        ).replace("__number__", "")

        binding.humanCountText.text = buildString {
            append(humanCount1)
            append(currentSubscriber?.quantity ?: 1)
            append(humanCount2)
        }

        // The fragment is the lifecycle owner. Any emission, whatever its value, hides the loading
        // view that getInformationList turns on.
        notificationViewModel.notificationLive.observe(this) {
            binding.loadingView.setLoading(false)
        }

        // With no subscriber or no policy number, the placeholder is replaced by an empty string.
        binding.policyText.text = languageManager.getLocalizedText(
            context,
            getString(R.string.json_AfterJoining_path),
            getString(R.string.json_AfterJoining_PolicyNumber)
        ).replace("__policynumber__", currentSubscriber?.policyNumber ?: "")

        // The call button is enabled unless the phone number is empty or a companion has an empty name part.
        val isMainMember = if (currentSubscriber?.tel == "") {
            false
        } else {
            // A null subscriber reaches this branch because a null tel is not equal to "", and the
            // null accompany list then falls back to true. An empty accompany list also gives true
            // through none, so in both cases the button stays enabled.
            currentSubscriber?.accompany?.none {
                it.user_nm1 == "" || it.user_nm2 == ""
            } ?: true
        }


        // The bottom layout's color follows the button state, so a disabled call button also shows
        // a greyed bar.
        if (isMainMember) {
            val backgroundColor =
                ContextCompat.getColor(requireContext(), R.color.dialogHeaderColor)
            binding.layoutBottom.setBackgroundColor(backgroundColor)
            binding.btnAfterJoining.isEnabled = true
        } else {
            val backgroundColor =
                ContextCompat.getColor(requireContext(), R.color.disableTextColor)
            binding.layoutBottom.setBackgroundColor(backgroundColor)
            binding.btnAfterJoining.isEnabled = false
        }


        return dialog
    }

    /**
     * Shows the loading view, then requests notifications with the shared locale parameters plus
     * the stamp rally user id. The observer set in onCreateDialog turns the loading view off
     * again.
     */
    private fun getInformationList() {
        binding.loadingView.setLoading(true)
        val params = AppLocale.createParams()
        params["stamprally_user_id"] = AppLocale.getStampRallyUserId()
        notificationViewModel.getNotifications(params, true)
    }

    /**
     * Reads the accident phone number from the localized texts and stores it on MainActivity as a
     * tel: URI. It then dials at once if CALL_PHONE is already granted, or requests that
     * permission with request code 1. Under a host other than MainActivity, nothing happens.
     */
    private fun openPhoneCall() {
        val phoneNumber = languageManager.getLocalizedText(
            context,
            getString(R.string.json_AfterJoining_path),
            getString(R.string.json_AfterJoining_PhoneNumberAccident)
        )
        val activity = activity
        if (activity is MainActivity) {
            // Adds the scheme only when it is missing. For example, "123" becomes "tel:123", and
            // "tel:123" is kept as it is.
            activity.phoneNumber = if (!phoneNumber.startsWith("tel:")) {
                "tel:$phoneNumber"
            } else {
                phoneNumber
            }
            if (activity.checkSelfPermission(Manifest.permission.CALL_PHONE) ==
                PackageManager.PERMISSION_GRANTED
            ) {
                activity.dialPhoneNumber()
            } else {
                ActivityCompat.requestPermissions(
                    activity,
                    arrayOf(Manifest.permission.CALL_PHONE),
                    1
                )
            }

        }
    }

}
