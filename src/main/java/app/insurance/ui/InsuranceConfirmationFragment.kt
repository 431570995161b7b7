/*
 * Shows the final confirmation step of an insurance application, then submits it and handles the
 * server's reply. The rows come from the InsuranceSubscriber held by the host
 * BasicInformationActivity, and the labels come from JSON loaded through languageManager.
 * submitInsurance posts the order through InsuranceViewModel, and onOrderResultLoaded receives the
 * reply. In the tour-set case, a completion dialog triggers getInsurances, which leads to
 * onInsuranceResultLoaded, then getInformationList, then onNotificationsLoaded; that last step
 * matches the loaded insurances to notifications. In the other case, the order id is stored on the
 * activity and the flow moves on. The callbacks are static functions in the companion object and
 * take the fragment as self, so the state they share lives in this fragment's fields.
 */
package app.insurance.ui

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FinalConfirmationBinding
import app.databinding.PriceItemBinding
import app.insurance.listeners.ClickHandler
import app.insurance.viewmodel.InsuranceViewModel
import locale.AppLocale
import app.logging2.ApiError
import app.logging2.observeInView
import app.mapper6.ModelMappers
import app.mapping.BaseFragment
import app.util2.formatAmount
import app.util2.onClick
import app.util2.toDisplayDate
import com.ixmero.presentation.component.insurance.model.BaseInsuranceModel
import com.ixmero.presentation.component.insurance.model.BaseInsuranceOrderModel
import com.ixmero.presentation.component.notification.model.BaseNotificationModel
import com.ixmero.spottour.ui.home.model.language.FinalConfirmation
import com.ixmero.spottour.ui.home.model.notification.Notification
import com.ixmero.spottour.ui.insurance.activity.BasicInformationActivity
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import com.ixmero.spottour.ui.insurance.model.UserInfo
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity
import insurance.InsuranceMapper
import insurance.userinfo.UserInfoAdapter
import jp.lanrador.spotstamprally.R
import listeners.gone
import listeners.visible
import notification.viewmodel.NotificationViewModel

/**
 * The host activity must be a BasicInformationActivity, because every subscriber read and the
 * order-result handling cast the activity to that type.
 */
class InsuranceConfirmationFragment : BaseFragment(null) {
    /**
     * These lateinit fields are set in onCreateView, except userInfoList, which buildUserInfoList
     * sets. Reading any of them earlier throws UninitializedPropertyAccessException.
     */
    lateinit var rootView: View
    lateinit var recyclerView: RecyclerView
    lateinit var userInfoList: ArrayList<UserInfo>
    lateinit var adapter: UserInfoAdapter
    lateinit var finalConfirmationLabel: FinalConfirmation
    lateinit var binding: FinalConfirmationBinding
    /**
     * Read from the "tour_set" argument. It decides which rows are built, which labels the buttons
     * show, whether stamprally_id is sent, and which branch onOrderResultLoaded takes.
     */
    private var tourSet = false

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, so its LiveData survives
     * configuration changes while the fragment lives.
     */
    private val insuranceViewModel: InsuranceViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[InsuranceViewModel::class.java]
    }

    private val notificationViewModel: NotificationViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[NotificationViewModel::class.java]
    }

    /**
     * Used only to convert companion entries before they are saved after a successful order.
     */
    private val insuranceConverter = InsuranceMapper()

    /**
     * Replaced by onInsuranceResultLoaded. onNotificationsLoaded walks its insuranceData, and in
     * this file getInformationList is called only after insurances have loaded.
     */
    private var insuranceModel: BaseInsuranceModel = BaseInsuranceModel()
    private var notificationModel: BaseNotificationModel = BaseNotificationModel()

    /**
     * Reads the activity's current subscriber on every call, so changes made in onActivityResult
     * show up on the next rebuild. Throws ClassCastException under any other host activity.
     */
    private fun getInsuranceSubscriber(): InsuranceSubscriber {
        return (activity as BasicInformationActivity).insuranceSubscriber
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the arguments or the key are missing, tourSet stays false.
        arguments?.let {
            tourSet = it.getBoolean("tour_set", false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // attachToRoot is false because the system adds the returned root itself.
        binding = FinalConfirmationBinding.inflate(inflater, container, false)
        val json = languageManager.loadJson(activity, getString(R.string.json_FinalConfirmation_path))
        // The !! throws if the FinalConfirmation label JSON cannot be parsed, which stops the
        // screen from being created.
        finalConfirmationLabel = languageManager.fromJson<FinalConfirmation>(json)!!

        binding.finalConfirmation = finalConfirmationLabel

        rootView = binding.root
        recyclerView = rootView.findViewById(R.id.recycler_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = UserInfoAdapter(requireActivity())
        recyclerView.adapter = adapter
        // Turning off nested scrolling lets the list move with the outer scrollView instead of
        // scrolling on its own.
        recyclerView.isNestedScrollingEnabled = false

        // This observer is registered before the easy-application path below can call
        // submitInsurance, so that submission's result has a handler.
        observeInView(insuranceViewModel.orderLive) { onOrderResultLoaded(this, it) }

        // In easy-application mode the content stays hidden and the order is sent straight away.
        // buildUserInfoList makes both containers visible again if it runs later.
        if (activity?.intent?.getBooleanExtra("easy_application", false) == true) {
            binding.scrollView.visibility = View.GONE
            binding.leftContainer.visibility = View.GONE
            submitInsurance()
        }

        // When the fix label exists, it replaces the title button's text.
        finalConfirmationLabel.fix?.let { binding.titleText.setText(it) }

        binding.scrollView.scrollTo(0, 0)

        // Both buttons share clickListener. It is a property initializer, so it already exists
        // when the view is created.
        binding.subtitleText.setOnClickListener(clickListener)
        binding.titleText.setOnClickListener(clickListener)

        observeInView(insuranceViewModel.insuranceLive) { onInsuranceResultLoaded(this, it) }
        observeInView(notificationViewModel.notificationLive) { onNotificationsLoaded(this, it) }

        return rootView
    }

    /**
     * Requests notifications using the default parameters plus the user id. The result is
     * delivered to onNotificationsLoaded.
     */
    private fun getInformationList() {
        val map = AppLocale.getDefaultParameters()
        map["stamprally_user_id"] = AppLocale.getStamprallyUserId()
        notificationViewModel.getNotifications(map, true)
    }

    /**
     * Shows the loading overlay. onInsuranceResultLoaded hides it when there is no body; otherwise
     * onNotificationsLoaded hides it.
     */
    private fun getInsurances() {
        binding.layoutLoading.visible()
        val map = AppLocale.getDefaultParameters()
        map["stamprally_user_id"] = AppLocale.getStamprallyUserId()
        insuranceViewModel.getInsurances(map)
    }

    /**
     * Rebuilds the whole list on each call. A row is added only when its label is non-null. Rows
     * use three flag patterns: (true,false,false) for label/value rows, (false,true,false) for
     * contractContent, representative and companion, and (false,false,true) for fix and
     * changePlan. UserInfoAdapter decides how each pattern is rendered.
     */
    fun buildUserInfoList() {
        userInfoList = ArrayList()

        finalConfirmationLabel.contractContent?.let {
            userInfoList.add(UserInfo("1", it, "", null, false, true, false))
        }

        finalConfirmationLabel.applicationDate?.let {
            userInfoList.add(
                UserInfo(
                    "1",
                    it,
                    getInsuranceSubscriber().displayDate,
                    null, true, false, false
                )
            )
        }

        finalConfirmationLabel.contractPlan?.let {
            userInfoList.add(
                UserInfo(
                    "1",
                    it,
                    getInsuranceSubscriber().type_name!!.replace("\n", "", false),
                    null, true, false, false
                )
            )
        }

        finalConfirmationLabel.insured?.let {
            userInfoList.add(
                UserInfo(
                    "1",
                    it,
                    getInsuranceSubscriber().nameKanji,
                    null, true, false, false
                )
            )
        }

        // This row also carries a caution text from the personal information labels as its fourth
        // field.
        finalConfirmationLabel.period?.let {
            userInfoList.add(
                UserInfo(
                    "1",
                    it,
                    getInsuranceSubscriber().period,
                    languageManager.getLabel(
                        context, getString(R.string.json_personalInformation_path),
                        getString(R.string.json_personalInformation_caution_day)
                    ),
                    true, false, false
                )
            )
        }

        finalConfirmationLabel.numberOfTravelers?.let {
            userInfoList.add(
                UserInfo(
                    "1",
                    it,
                    getInsuranceSubscriber().quantity + "人",
                    null, true, false, false
                )
            )
        }

        // The tour-set path shows no price rows. It adds a fix row instead, hides the caution, and
        // takes the action and button texts from the tour-set labels.
        if (tourSet) {
            finalConfirmationLabel.fix?.let {
                userInfoList.add(
                    UserInfo(
                        "1",
                        it,
                        "",
                        null, false, false, true
                    )
                )
            }
            binding.txtCaution1.gone()
            binding.actionText.setText(
                languageManager.getLabel(
                    requireContext(), getString(R.string.json_InsuranceTourSet),
                    getString(R.string.key_FinalConfirmation_Info1)
                )
            )
            binding.subtitleText.setText(
                languageManager.getLabel(
                    requireContext(),
                    getString(R.string.json_InsuranceTourSet),
                    getString(R.string.key_FinalConfirmation_btn1)
                )
            )

        } else {
            // The insurance fee is shown with formatAmount only. Fee and tax are also wrapped in
            // the Price1 template by formatPrice, and their !! throws if either value is missing.
            binding.txtCaution1.visible()
            finalConfirmationLabel.insuranceFee?.let {
                userInfoList.add(
                    UserInfo(
                        "1",
                        it,
                        getInsuranceSubscriber().amount.formatAmount(),
                        null, true, false, false
                    )
                )
            }

            finalConfirmationLabel.fee?.let {
                userInfoList.add(
                    UserInfo(
                        "1",
                        it,
                        getInsuranceSubscriber().fee!!.formatAmount().formatPrice(), null, true, false, false
                    )
                )
            }

            finalConfirmationLabel.tax?.let {
                userInfoList.add(
                    UserInfo(
                        "1",
                        it,
                        getInsuranceSubscriber().tax!!.formatAmount().formatPrice(), null, true, false, false
                    )
                )
            }

            finalConfirmationLabel.changePlan?.let {
                userInfoList.add(
                    UserInfo(
                        "1",
                        it,
                        "",
                        null, false, false, true
                    )
                )
            }
        }

        finalConfirmationLabel.representative?.let {
            userInfoList.add(UserInfo("1", it, "", null, false, true, false))
        }

        finalConfirmationLabel.nameKanji?.let {
            userInfoList.add(UserInfo("1", it, getInsuranceSubscriber().nameKanji, null, true, false, false))
        }

        finalConfirmationLabel.nameKana?.let {
            userInfoList.add(UserInfo("1", it, getInsuranceSubscriber().nameKana, null, true, false, false))
        }

        finalConfirmationLabel.birthday?.let {
            userInfoList.add(UserInfo("1", it, getInsuranceSubscriber().birthDate, null, true, false, false))
        }

        finalConfirmationLabel.sex?.let {
            userInfoList.add(UserInfo("1", it, getInsuranceSubscriber().genderString, null, true, false, false))
        }

        finalConfirmationLabel.streetAddress?.let {
            userInfoList.add(UserInfo("1", it, getInsuranceSubscriber().address, null, true, false, false))
        }

        finalConfirmationLabel.telephone?.let {
            userInfoList.add(UserInfo("1", it, getInsuranceSubscriber().phone, null, true, false, false))
        }

        // A tour set shows one schedule row built from start_dt. Otherwise the start, end,
        // destination and purpose rows are added, and each of them throws if its value is null.
        if (tourSet) {
            userInfoList.add(
                UserInfo(
                    "1",
                    languageManager.getLabelByRes(
                        R.string.json_personalInformation_TravelSchedule,
                        activity,
                        getString(R.string.json_personalInformation_path)
                    ), getInsuranceSubscriber().start_dt!!.toDisplayDate(), null, true, false, false
                )
            )
        } else {

            finalConfirmationLabel.start?.let {
                userInfoList.add(
                    UserInfo(
                        "1",
                        it,
                        getInsuranceSubscriber().start_dt!!.toDisplayDate(), null, true, false, false
                    )
                )
            }

            finalConfirmationLabel.end?.let {
                userInfoList.add(
                    UserInfo(
                        "1",
                        it,
                        getInsuranceSubscriber().end_dt!!.toDisplayDate(), null, true, false, false
                    )
                )
            }

            finalConfirmationLabel.travelDestination?.let {
                userInfoList.add(UserInfo("1", it, getInsuranceSubscriber().destination!!, null, true, false, false))
            }

            finalConfirmationLabel.purposeOfTravel?.let {
                userInfoList.add(UserInfo("1", it, getInsuranceSubscriber().purpose!!, null, true, false, false))
            }
        }


        // Companions get one header row, then up to four rows each, reusing the representative's
        // labels. For example, two companions with all labels present add 1 + 2×4 = 9 rows.
        if (getInsuranceSubscriber().accompany.size > 0) {
            finalConfirmationLabel.companion?.let {
                userInfoList.add(
                    UserInfo(
                        "1", it, getInsuranceSubscriber().accompanies,
                        null, false, true, false
                    )
                )
            }

            for (j in getInsuranceSubscriber().accompany.indices) {
                finalConfirmationLabel.nameKanji?.let {
                    userInfoList.add(
                        UserInfo(
                            "1", it, getInsuranceSubscriber().accompany[j].nameKanji, null, true, false, false
                        )
                    )
                }

                finalConfirmationLabel.nameKana?.let {
                    userInfoList.add(
                        UserInfo(
                            "1", it, getInsuranceSubscriber().accompany[j].nameKana, null, true, false, false
                        )
                    )
                }

                finalConfirmationLabel.birthday?.let {
                    userInfoList.add(
                        UserInfo(
                            "1", it, getInsuranceSubscriber().accompany[j].birthDate, null, true, false, false
                        )
                    )
                }

                finalConfirmationLabel.sex?.let {
                    userInfoList.add(
                        UserInfo(
                            "1", it, getInsuranceSubscriber().accompany[j].genderString, null, true, false, false
                        )
                    )
                }
            }
        }

        // The adapter's items are replaced with the new list, and the containers hidden in
        // easy-application mode are shown again.
        adapter.updateItems(userInfoList)
        binding.scrollView.visibility = View.VISIBLE
        binding.leftContainer.visibility = View.VISIBLE
    }

    /**
     * Defined inside the fragment so it can reach languageManager. It loads the "Price1" template
     * on each call and replaces every "__price__" with the receiver. A template with no
     * placeholder comes back unchanged.
     */
    fun String.formatPrice(): String {
        val format = languageManager.getLabel(
            context,
            getString(R.string.json_FinalConfirmation_path),
            "Price1"
        )
        return format.replace("__price__", this, false)
    }

    /**
     * Every required subscriber field is forced with !!, so a missing field throws before any
     * request is made. accompany falls back to an empty string, and stamprally_id is sent only for
     * a tour set. onOrderResultLoaded hides the overlay shown here.
     */
    fun submitInsurance() {
        val subscriber = getInsuranceSubscriber()
        binding.layoutLoading.visibility = View.VISIBLE
        val map = AppLocale.getDefaultParameters()
        map["stamprally_user_id"] = AppLocale.getStamprallyUserId()
        map["user_nm1"] = subscriber.user_nm1!!
        map["user_nm2"] = subscriber.user_nm2!!
        map["user_kn1"] = subscriber.user_kn1!!
        map["user_kn2"] = subscriber.user_kn2!!
        map["gender"] = subscriber.gender!!
        map["birthday"] = subscriber.birthday!!
        map["post_cd"] = subscriber.post_cd!!
        map["state"] = subscriber.state!!
        map["city"] = subscriber.city!!
        map["address1"] = subscriber.address1!!
        map["address2"] = subscriber.address2!!
        map["tel"] = subscriber.tel!!
        map["destination"] = subscriber.destination!!
        map["purpose"] = subscriber.purpose!!
        map["return_dt"] = subscriber.start_dt!!
        map["type"] = subscriber.type!!
        map["price"] = subscriber.price!!
        map["tax"] = "10"
        map["total_price"] = subscriber.total_price!!
        map["start_dt"] = subscriber.start_dt!!
        map["end_dt"] = subscriber.end_dt!!
        map["accompany"] = subscriber.accompanies ?: ""
        map["check_only"] = subscriber.check_only!!
        map["quantity"] = subscriber.quantity.toString()
        if (tourSet) {
            map["stamprally_id"] = subscriber.stamprallyId.toString()
        }
        insuranceViewModel.setInsurances(map)
    }

    /**
     * The title parameter becomes the positive button's text, and the dialog title is left blank.
     * Because the dialog is not cancelable, only that button closes it.
     */
    fun showAlertDialog(message: String, title: String?) {
        val builder = AlertDialog.Builder(activity)
        builder.setTitle("")
        builder.setMessage(message)
        builder.setCancelable(false)

        builder.setPositiveButton(title ?: "OK") { dialog, _ ->
            dialog.dismiss()
        }

        builder.show()
    }

    /**
     * One handler serves both buttons and is created when the fragment is constructed.
     */
    private val clickListener = ClickHandler(this, 11)

    /**
     * Only RESULT_OK with request 1001 is handled; every other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    // After the plan and price are stored on the activity, total_price is
                    // recomputed. With quantity "2" and price "1000": 2×1000 + 50×2 + (50×2)×0.1 =
                    // 2110.0, stored as the string "2110.0".
                    1001 -> {
                        val plan = data?.getStringExtra("PLAN").toString()
                        val planName = data?.getStringExtra("PLAN_NAME").toString()
                        val price = data?.getStringExtra("PRICE").toString()

                        (activity as BasicInformationActivity).setTypeAndPrice(plan, price)
                        (activity as BasicInformationActivity).insuranceSubscriber.type_name =
                            planName
                        (activity as BasicInformationActivity).apply {
                            // plan price per person plus a charge of 50 per person, with 10% added on that charge
                            insuranceSubscriber.total_price = (((insuranceSubscriber.quantity!!.toInt() * insuranceSubscriber.price!!.toDouble()) + (50 * insuranceSubscriber.quantity!!.toInt())) + ((50 * insuranceSubscriber.quantity!!.toInt()).toDouble() * 0.1)).toString()
                        }
                        // The rows are rebuilt so the new plan name and price appear.
                        buildUserInfoList()
                    }
                }
            }
        }
    }

    /**
     * The callbacks are static and receive the fragment explicitly, so they can reach its private
     * fields and functions.
     */
    companion object {
        @JvmStatic
        fun reloadInsurancesAndDismiss(
            dialog: AlertDialog?,
            self: InsuranceConfirmationFragment
        ) {
            // Starts the insurance reload before closing the dialog. The reload goes on to request
            // notifications.
            self.getInsurances()
            dialog?.dismiss()
        }

        @JvmStatic
        fun onOrderResultLoaded(self: InsuranceConfirmationFragment, response: ApiError) {
            // A non-null body of another type makes this cast throw ClassCastException. The
            // anonymous object only holds the cast body.
            val error = object { val body = response.body as BaseInsuranceOrderModel? }
            // The overlay is hidden first, whatever the outcome.
            self.binding.layoutLoading.visibility = View.GONE

            // Tour-set orders are decided by status. "0" opens the completion dialog, "1" shows a
            // fixed expiry message, and any other status or a null status shows the common server
            // error.
            if (self.tourSet) {
                val result = error.body?.model?.status
                if (result != null) {
                    if (error.body?.model?.status == "0") {
                        // Both dialog buttons reload insurances. The subtitle button dismisses
                        // first and then reloads; the title button reloads and then dismisses.
                        val dialogView = PriceItemBinding.inflate(LayoutInflater.from(self.activity))
                        val builder = AlertDialog.Builder(self.activity)
                        builder.setView(dialogView.root)
                        self.languageManager.setLabel(
                            self.requireContext(),
                            self.getString(R.string.json_InsuranceTourSet),
                            self.getString(R.string.key_CompletionDialog_title),
                            dialogView.root.findViewById<TextView>(R.id.txt_title)
                        )
                        self.languageManager.setLabel(
                            self.requireContext(),
                            self.getString(R.string.json_InsuranceTourSet),
                            self.getString(R.string.key_CompletionDialog_message),
                            dialogView.root.findViewById<TextView>(R.id.txt_message)
                        )

                        val dialog = builder.create()

                        dialogView.subtitleText.setText(
                            self.languageManager.getLabel(
                                self.requireContext(), self.getString(R.string.json_InsuranceTourSet),
                                self.getString(R.string.key_CompletionDialog_btn1)
                            )
                        )
                        dialogView.titleText.setText(
                            self.languageManager.getLabel(
                                self.requireContext(),
                                self.getString(R.string.json_CompletionDialog_path),
                                self.getString(R.string.json_CompletionDialog_Button2)
                            )
                        )

                        dialogView.subtitleText.onClick {
                            dialog.dismiss()
                            self.getInsurances()
                        }

                        dialogView.titleText.onClick {
                            reloadInsurancesAndDismiss(dialog, self)
                        }

                        // Taps outside the dialog do nothing. The builder is not made
                        // non-cancelable, so the back key can still close the dialog without a
                        // reload.
                        dialog.setCanceledOnTouchOutside(false)

                        dialog.show()

                    } else if (error.body?.model?.status == "1") {
                        self.showAlertDialog(
                            "お手続きの有効期限が切れました。", self.languageManager.getLabel(
                                self.requireContext(),
                                self.getString(R.string.json_CompletionDialog_path),
                                self.getString(R.string.json_CompletionDialog_Button2)
                            )
                        )
                    } else {
                        self.showAlertDialog(
                            self.languageManager.getLabel(
                                self.context, self.getString(R.string.json_common),
                                self.getString(R.string.common_server_error_message)
                            ), self.getString(R.string.splash_dialog_connection_error_btn_ok))
                    }
                } else {
                    self.showAlertDialog(
                        self.languageManager.getLabel(
                            self.context, self.getString(R.string.json_common),
                            self.getString(R.string.common_server_error_message)
                        ), self.getString(R.string.splash_dialog_connection_error_btn_ok))
                }
            } else {
                // A non-null, non-empty orderId is stored on the activity, the flow moves forward,
                // and the companions are converted and saved. If the host is not a
                // BasicInformationActivity, nothing happens. A missing or empty id shows the
                // common server error.
                val result = error.body?.model?.orderId
                if (result != null && error.body?.model?.orderId != "") {
                    if (self.activity is BasicInformationActivity) {
                        (self.activity as BasicInformationActivity).orderID =
                            error.body!!.model!!.orderId!!
                        (self.activity as BasicInformationActivity).goToStep(2, 2)

                        val listAccompany = self.getInsuranceSubscriber().accompany.map { subscriber ->
                            self.insuranceConverter.toPartialModel(subscriber)
                        }

                        self.insuranceViewModel.saveAccompanies(listAccompany)
                    }
                } else {
                    self.showAlertDialog(
                        self.languageManager.getLabel(
                            self.context, self.getString(R.string.json_common),
                            self.getString(R.string.common_server_error_message)
                        ), self.getString(R.string.splash_dialog_connection_error_btn_ok))
                }
            }
        }

        @JvmStatic
        fun onNotificationsLoaded(self: InsuranceConfirmationFragment, response: ApiError) {
            // A null body hides the overlay and returns, leaving notificationModel as it was.
            val error = object { val body = response.body as BaseNotificationModel? }

            self.notificationModel = error.body ?: let {
                self.binding.layoutLoading.gone()
                return
            }

            self.binding.layoutLoading.gone()

            // Each insurance whose startDt equals the subscriber's start_dt is checked against the
            // notifications. informationId is compared as a string, so 15 matches "15". The first
            // match ends the function, whether or not it is rich text.
            val date =
                self.getInsuranceSubscriber().start_dt!!
            for (insurance in self.insuranceModel.insuranceData) {
                if (date == insurance.startDt) {
                    self.notificationModel.data?.forEach { notificate ->
                        if (insurance.informationId.toString() == notificate.informationId) {
                            val notification =
                                ModelMappers().notificationMapper.invoke(notificate) as Notification
                            // For rich text ("1", compared case-insensitively), the detail screen
                            // is opened through the activity. The host then reports RESULT_OK and
                            // finishes.
                            if (notification.isRichText.equals("1", false)) {
                                val intent =
                                    Intent(
                                        self.activity,
                                        NotificationDetailActivity::class.java
                                    )

                                intent.putExtra(
                                    "notification",
                                    notification
                                )
                                self.requireActivity().startActivityForResult(
                                    intent,
                                    1002
                                )

                                self.activity?.setResult(Activity.RESULT_OK)
                                self.activity?.finish()
                            }
                            return
                        }
                    }
                }
            }
        }

        @JvmStatic
        fun onInsuranceResultLoaded(self: InsuranceConfirmationFragment, response: ApiError?) {
            // A null response makes error null, so the overlay is hidden and nothing more happens.
            val error = response?.let { object { val body = it.body as BaseInsuranceModel? } }
            self.insuranceModel = error?.body ?: let {
                self.binding.layoutLoading.gone()
                return
            }

            // The loaded model is serialized to JSON and saved under "insurances" before
            // notifications are requested.
            val text = self.languageManager.toJson(self.insuranceModel)
            self.appSharedPreferences.putString("insurances", text)

            // Notification matching depends on insuranceModel, which was set above, so it is
            // requested only now.
            self.getInformationList()
        }
    }
}
