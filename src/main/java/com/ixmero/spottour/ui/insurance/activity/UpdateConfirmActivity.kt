/*
 * Shows a confirmation screen for an insurance update and, on confirmation, sends it to the server
 * and closes with RESULT_OK once an insurance id comes back. onCreate reads the
 * InsuranceSubscriber from the "data" extra and parses two label sets from language JSON. It fills
 * fixed cells and a price, then builds the UserInfoAdapter rows from those labels and the
 * subscriber. The next button stores the subscriber in shared preferences, saves companions
 * through InsuranceViewModel and calls setInsurances. The orderLive observer then either hands a
 * refused answer to FunctionDispatcher or finishes the screen.
 */
package com.ixmero.spottour.ui.insurance.activity

import app.util2.toDisplayDate
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.language.FinalConfirmation
import com.ixmero.spottour.ui.home.model.language.PersonalInformation
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import com.ixmero.spottour.ui.insurance.model.UserInfo
import app.databinding.InfoListBinding as InsActivityUpdateConfirmBinding
import insurance.InsuranceMapper
import jp.lanrador.spotstamprally.R
import locale.AppLocale
import observer.observeLiveData
import insurance.userinfo.UserInfoAdapter
import utils.formatPrice
import utils.setSafeClickListener
import app.insurance.viewmodel.InsuranceViewModel
import app.database.adapter.FunctionDispatcher
import com.ixmero.presentation.component.insurance.model.BaseInsuranceOrderModel
import listeners.hide
import listeners.show

class UpdateConfirmActivity : BaseActivity() {

    /**
     * Holds the result used when leaving without sending, and a static entry point that presses
     * the next button programmatically; that entry point needs onCreate to have run, since it
     * reaches binding.
     */
    companion object {
        /**
         * Set by onBackPressed, so the caller reads a back press or the toolbar's left button as a
         * cancel.
         */
        const val DEFAULT_RESULT = Activity.RESULT_CANCELED

        /** The next button's action (UpdateConfirmActions): sends the update as its click does. */
        @JvmStatic fun submitInsurance(activity: UpdateConfirmActivity) = activity.binding.btnNextButton.performClick()
    }

    /**
     * Public rather than private because the companion's submitInsurance reaches btnNextButton
     * through it; it is assigned at the start of onCreate.
     */
    lateinit var binding: InsActivityUpdateConfirmBinding
    private lateinit var insuranceSubscriber: InsuranceSubscriber
    private lateinit var personalInformation: PersonalInformation
    private lateinit var finalConfirmationLabel: FinalConfirmation

    private lateinit var userInfoList: ArrayList<UserInfo>
    private lateinit var adapter: UserInfoAdapter

    /**
     * Created on first use and scoped to this activity, so the next button's calls and the
     * orderLive observer share one instance.
     */
    private val insuranceViewModel: InsuranceViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ViewModelProvider(this)[InsuranceViewModel::class.java]
    }

    /**
     * Converts each companion entry of the subscriber into the model list passed to
     * saveAccompanies.
     */
    private val accompanyMapper = InsuranceMapper()

    /**
     * Also called by the toolbar's left button, so both exits return the same cancel result.
     */
    override fun onBackPressed() {
        setResult(DEFAULT_RESULT)
        finish()
    }

    /**
     * All setup happens here in a fixed order: labels, cells, list rows, click listeners, then the
     * observer. The labels must be parsed before any cell or row reads them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = InsActivityUpdateConfirmBinding.inflate(layoutInflater)
        setContentView(binding.root)

        //region Initialize
        insuranceSubscriber = intent.getSerializableExtra("data") as InsuranceSubscriber

        // Load data from JSON
        val personalInformationJson = getLanguageManager().getText(
            this,
            getString(R.string.json_personalInformation_path)
        )
        // The `!!` makes a missing or unparsable personal-information JSON throw here, before
        // anything is shown.
        personalInformation = getLanguageManager().moshi
            .adapter(PersonalInformation::class.java)
            .fromJson(personalInformationJson)!!
        val finalConfirmationJson = getLanguageManager().getText(
            getActivity(),
            getString(R.string.json_FinalConfirmation_path)
        )
        // The second label set supplies the row titles for the list and the number-of-persons
        // text.
        finalConfirmationLabel = getLanguageManager().moshi
            .adapter(FinalConfirmation::class.java)
            .fromJson(finalConfirmationJson)!!

        // Existing information
        binding.cellText3.text = formatDateString(insuranceSubscriber.start_dt ?: "")
        binding.cellText4.text = "${insuranceSubscriber.user_nm1} ${insuranceSubscriber.user_nm2}"

        // Only a type equal to "40" shows the light plan label; any other value, null included,
        // shows the standard plan.
        binding.cellText7.text = if (insuranceSubscriber.type.equals("40", ignoreCase = false))
            personalInformation.lightPlan else personalInformation.standardPlan

        // Total price: per-person price plus a fee of 50 per person and 10% on that fee
        val count = insuranceSubscriber.quantity!!.toInt()
        val price = insuranceSubscriber.price!!.toDouble()
        val fee = count * 50
        // fee / 10 is integer division, but it stays exact because fee is always a multiple of 50;
        // the Int terms are widened to Double when they are added to count * price.
        binding.cellText8.text = (count * price + fee + fee / 10).formatPrice() + "\u5186"

        // withtour "1" shows the price layouts. The same flag later decides whether the
        // destination and purpose rows are added.
        if (insuranceSubscriber.withtour.equals("1")) {
            binding.layoutPrice.show()
            binding.layoutPriceTop.show()
        } else {
            binding.layoutPrice.hide()
            binding.layoutPriceTop.hide()
        }

        // The InsuranceDay text carries a __yyyymmdd__ placeholder, filled with the same formatted
        // start date that cellText3 shows.
        binding.cellText6.text = getLanguageManager().getFormattedText(
            this,
            getString(R.string.json_personalInformation_path),
            getString(R.string.json_personalInformation_InsuranceDay)
        ).replace("__yyyymmdd__", formatDateString(insuranceSubscriber.start_dt ?: ""))

        binding.cellText5.text = getLanguageManager().getFormattedText(
            this,
            getString(R.string.json_FinalConfirmation_path),
            getString(R.string.key_NumberOfPerson)
        ).replace("__number__", insuranceSubscriber.quantity!!)

        // Setup RecyclerView
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        // Rows are collected in userInfoList first and handed to this adapter in one step at the
        // end.
        adapter = UserInfoAdapter(this)
        binding.recyclerView.adapter = adapter

        // Nested scrolling is switched off so the list does not take part in nested scrolling with
        // the views around it.
        binding.recyclerView.isNestedScrollingEnabled = false

        // Row order: representative header, six applicant rows, destination and purpose only when
        // not with a tour, then a companion header with four rows per companion. A label missing
        // from the JSON silently drops its row.
        userInfoList = ArrayList()

        // Add header
        finalConfirmationLabel.representative?.let { item1 ->
            userInfoList.add(
                UserInfo(
                    page = "1",
                    item1 = item1,
                    item2 = "",
                    isIndent = false,
                    isHeader = true,
                    isEdit = false
                )
            )
        }

        // Add user information
        finalConfirmationLabel.nameKana?.let { item1 ->
            userInfoList.add(
                UserInfo(
                    page = "1",
                    item1 = item1,
                    item2 = insuranceSubscriber.nameKana,
                    isIndent = true,
                    isHeader = false,
                    isEdit = false
                )
            )
        }

        // Every applicant row has its label in item1 and the subscriber's value in item2, and is
        // marked indented and not editable.
        finalConfirmationLabel.nameKanji?.let { item1 ->
            userInfoList.add(
                UserInfo(
                    page = "1",
                    item1 = item1,
                    item2 = insuranceSubscriber.nameKanji,
                    isIndent = true,
                    isHeader = false,
                    isEdit = false
                )
            )
        }

        // The birthday row shows birthDate, a display value, not the birthday field that is later
        // sent in the request.
        finalConfirmationLabel.birthday?.let { item1 ->
            userInfoList.add(
                UserInfo(
                    page = "1",
                    item1 = item1,
                    item2 = insuranceSubscriber.birthDate,
                    isIndent = true,
                    isHeader = false,
                    isEdit = false
                )
            )
        }

        // genderString is the shown value; the request sends the separate gender field.
        finalConfirmationLabel.sex?.let { item1 ->
            userInfoList.add(
                UserInfo(
                    page = "1",
                    item1 = item1,
                    item2 = insuranceSubscriber.genderString,
                    isIndent = true,
                    isHeader = false,
                    isEdit = false
                )
            )
        }

        // address is shown as one value, while the request sends post_cd, state, city, address1
        // and address2 separately.
        finalConfirmationLabel.streetAddress?.let { item1 ->
            userInfoList.add(
                UserInfo(
                    page = "1",
                    item1 = item1,
                    item2 = insuranceSubscriber.address,
                    isIndent = true,
                    isHeader = false,
                    isEdit = false
                )
            )
        }

        // The phone shown here is the phone field; the request sends the tel field.
        finalConfirmationLabel.telephone?.let { item1 ->
            userInfoList.add(
                UserInfo(
                    page = "1",
                    item1 = item1,
                    item2 = insuranceSubscriber.phone,
                    isIndent = true,
                    isHeader = false,
                    isEdit = false
                )
            )
        }

        // Without a tour these two rows are added, and destination and purpose must then be
        // non-null or the `!!` throws while the list is being built.
        if (!insuranceSubscriber.withtour.equals("1")) {
            finalConfirmationLabel.travelDestination?.let { item1 ->
                userInfoList.add(
                    UserInfo(
                        page = "1",
                        item1 = item1,
                        item2 = insuranceSubscriber.destination!!,
                        isIndent = true,
                        isHeader = false,
                        isEdit = false
                    )
                )
            }

            // purpose is shown here and also sent, with its own `!!`, when the next button is
            // pressed.
            finalConfirmationLabel.purposeOfTravel?.let { item1 ->
                userInfoList.add(
                    UserInfo(
                        page = "1",
                        item1 = item1,
                        item2 = insuranceSubscriber.purpose!!,
                        isIndent = true,
                        isHeader = false,
                        isEdit = false
                    )
                )
            }
        }

        // The companion header carries the joined accompanies text in item2, unlike the
        // representative header, which leaves it empty.
        if (insuranceSubscriber.accompany.size > 0) {
            // Add header
            finalConfirmationLabel.companion?.let { item1 ->
                userInfoList.add(
                    UserInfo(
                        page = "1",
                        item1 = item1,
                        item2 = insuranceSubscriber.accompanies,
                        isIndent = false,
                        isHeader = true,
                        isEdit = false
                    )
                )
            }

            // Adds four rows per companion, so two companions give eight rows after the header; a
            // companion row is skipped only if its label is null.
            for (i in 0..< insuranceSubscriber.accompany.size) {
                finalConfirmationLabel.nameKana?.let { item1 ->
                    userInfoList.add(
                        UserInfo(
                            page = "1",
                            item1 = item1,
                            item2 = insuranceSubscriber.accompany[i].nameKana,
                            isIndent = true,
                            isHeader = false,
                            isEdit = false
                        )
                    )
                }

                finalConfirmationLabel.nameKanji?.let { item1 ->
                    userInfoList.add(
                        UserInfo(
                            page = "1",
                            item1 = item1,
                            item2 = insuranceSubscriber.accompany[i].nameKanji,
                            isIndent = true,
                            isHeader = false,
                            isEdit = false
                        )
                    )
                }

                finalConfirmationLabel.birthday?.let { item1 ->
                    userInfoList.add(
                        UserInfo(
                            page = "1",
                            item1 = item1,
                            item2 = insuranceSubscriber.accompany[i].birthDate,
                            isIndent = true,
                            isHeader = false,
                            isEdit = false
                        )
                    )
                }

                finalConfirmationLabel.sex?.let { item1 ->
                    userInfoList.add(
                        UserInfo(
                            page = "1",
                            item1 = item1,
                            item2 = insuranceSubscriber.accompany[i].genderString,
                            isIndent = true,
                            isHeader = false,
                            isEdit = false
                        )
                    )
                }
            }
        }

        // The adapter's items are replaced in place instead of creating a new adapter, and a full
        // notify redraws every row.
        adapter.items.clear()
        adapter.items.addAll(userInfoList)
        adapter.notifyDataSetChanged()

        // The header is made visible only after the list has been filled.
        binding.headerLayout.visibility = View.VISIBLE
        //endregion

        //region Event Listeners
        binding.itemBinding.btnLeft.setSafeClickListener {
            // Leaves the same way as the system back button: RESULT_CANCELED, then finish.
            onBackPressed()
        }

        // Reopens the edit screen with the current subscriber and finishes this one without
        // setting a result. The edited data returns to this screen only if the edit screen starts
        // it again.
        binding.btnFix.setSafeClickListener {
            val intent = Intent(this@UpdateConfirmActivity, UpdateInsuranceInfoActivity::class.java)
            intent.putExtra("data", insuranceSubscriber)
            startActivity(intent)
            finish()
        }

        // The step label comes from the personal-information JSON parsed at the start of onCreate.
        binding.itemBinding.stepText.text = personalInformation.step2

        // The steps run in this order: clear withtour, save the JSON to preferences, save
        // companions, build params, show loading, then send. Every `!!` below throws before the
        // loading indicator appears if its field is null.
        binding.btnNextButton.setSafeClickListener {
            // withtour is cleared before serialising, so the stored user_info JSON always holds an
            // empty withtour. The screen's layouts were already decided in onCreate and are not
            // refreshed.
            insuranceSubscriber.withtour = ""
            val userInfoJson = getLanguageManager().moshi
                .adapter(InsuranceSubscriber::class.java)
                .toJson(insuranceSubscriber)
            // The whole subscriber is kept under "user_info" before the request goes out, whatever
            // the server later answers.
            getAppSharedPreferences().putString("user_info", userInfoJson)
            insuranceViewModel.saveAccompanies(
                insuranceSubscriber.accompany.map { accompanyMapper.toModel(it) }
            )

            // The common request parameters come from AppLocale, and the rally user id is added as
            // the first field.
            val params = AppLocale.createParams()
            params["stamprally_user_id"] = AppLocale.userId()
            params["user_nm1"] = insuranceSubscriber.user_nm1!!
            params["user_nm2"] = insuranceSubscriber.user_nm2!!
            params["user_kn1"] = insuranceSubscriber.user_kn1!!
            params["user_kn2"] = insuranceSubscriber.user_kn2!!
            params["gender"] = insuranceSubscriber.gender!!
            params["birthday"] = insuranceSubscriber.birthday!!
            params["post_cd"] = insuranceSubscriber.post_cd!!
            params["state"] = insuranceSubscriber.state!!
            params["city"] = insuranceSubscriber.city!!
            params["address1"] = insuranceSubscriber.address1!!
            params["address2"] = insuranceSubscriber.address2!!
            params["tel"] = insuranceSubscriber.tel!!
            params["destination"] = insuranceSubscriber.destination!!
            params["purpose"] = insuranceSubscriber.purpose!!
            // return_dt is filled from start_dt, the same value that start_dt gets below.
            params["return_dt"] = insuranceSubscriber.start_dt!!
            params["type"] = insuranceSubscriber.type!!
            params["price"] = insuranceSubscriber.price!!
            // The tax is sent as a fixed "10", matching the 10% on the fee in the displayed total.
            params["tax"] = "10"
            params["total_price"] = insuranceSubscriber.total_price!!
            params["start_dt"] = insuranceSubscriber.start_dt!!
            params["end_dt"] = insuranceSubscriber.end_dt!!
            // Only accompany falls back to an empty string; the other nullable fields are required
            // through `!!`.
            params["accompany"] = insuranceSubscriber.accompanies ?: ""
            params["check_only"] = insuranceSubscriber.check_only!!
            // quantity and insuranceID are sent through toString() rather than `!!`, so these two
            // fields are not checked for null here.
            params["quantity"] = insuranceSubscriber.quantity.toString()
            params["insurance_id"] = insuranceSubscriber.insuranceID.toString()

            // The indicator stays on until the orderLive observer below clears it on success.
            binding.infoView.setLoading(true)

            // The answer arrives through orderLive, which is observed below.
            insuranceViewModel.setInsurances(params)
        }
        //endregion

        //region Observers
        observeLiveData(this, insuranceViewModel.orderLive, this) {
            // A refused update (no insurance id: the server's refusal or a failure) goes to the first commit's
            // handler of this answer (FunctionDispatcher 9), which tells the user with its server error dialog.
            if ((it.body as BaseInsuranceOrderModel?)?.model?.insuranceId.isNullOrEmpty()) return@observeLiveData FunctionDispatcher(this, 9).invoke(it).let { }
            // Only an answer with a non-empty insurance id gets here, so the caller receives
            // RESULT_OK and this screen closes.
            binding.infoView.setLoading(false)
            setResult(RESULT_OK)
            finish()
        }
        //endregion

        setPaddingTop(binding.itemBinding.myToolbar)
        // Insets the toolbar at the top and main_content at the bottom once the layout has been
        // set up.
        setPaddingBottom(R.id.main_content)
    }

    /** A "yyyyMMdd" date as shown on the confirmation rows ("yyyy/MM/dd"). */
    private fun formatDateString(date: String): String = date.toDisplayDate()
}
