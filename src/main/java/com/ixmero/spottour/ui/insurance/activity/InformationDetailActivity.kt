/*
 * Shows a plan detail screen. Its title, labels and a red price line are loaded by key from
 * localized JSON through languageManager. The plan type, start date and stamprally id come from a
 * JSON string in the "data" extra. Clicks go to InformationDetailAction objects tagged 0 to 3. The
 * companion functions take the activity as an argument: openBasicInformation builds an
 * InsuranceSubscriber from the parsed fields and the price and starts BasicInformationActivity
 * with request 1002, and the two go-back functions run the base back handling. An OK result for
 * 1002 finishes this screen with OK. An OK result for 1001 re-enables the next button.
 */
package com.ixmero.spottour.ui.insurance.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan

import androidx.databinding.DataBindingUtil

import app.databinding.DetailBinding2

import app.insurance.listeners.InformationDetailAction

import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import com.ixmero.spottour.view.CommonToolbar

import jp.lanrador.spotstamprally.R

import org.json.JSONObject

import extensions.setClickHandler

import colors.ColorResolver

class InformationDetailActivity : BaseActivity() {

    lateinit var binding: DetailBinding2
    lateinit var insuranceSubscriber: InsuranceSubscriber
    val requestCodeDetail = 1001
    /**
     * Raw JSON text from the "data" extra; null when the extra is absent.
     */
    private var dataJson: String? = ""
    /**
     * These three stay empty if parsing fails and are copied as they are into the subscriber by
     * openBasicInformation.
     */
    private var startDate: String = ""
    private var planType: String = ""
    private var stamprallyId: String = ""

    private var selectPlanPath: String = ""

    private val price: Double
        get() {
            val price = languageManager.getText(this, getString(R.string.json_select_plan_path), getString(R.string.json_SelectPlan_Price2))
                .replace("円","")
            return try {
                price.toDouble()
            } catch (e: Exception) {
                200.0
            }
        }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeDetail && resultCode == Activity.RESULT_OK) {
            binding.btnNext.isEnabled = true
            val color = ColorResolver.getColor(this, R.color.colorPrimary)
            binding.btnNextBackground.setBackgroundColor(color)
        }
        // An OK from BasicInformationActivity closes this screen with RESULT_OK and no result
        // data.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK)
            finish()
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.ins_activity_information_details, null, false)
        setContentView(binding.root)
        val intent = this.intent
        dataJson = intent?.getStringExtra("data")
        try {
            // A null dataJson makes the non-null assertion throw, and so does a missing key in
            // getString; both are caught below.
            val jsonObject = JSONObject(dataJson!!)
            planType = jsonObject.getString("type")
            startDate = jsonObject.getString("start_dt")
            stamprallyId = jsonObject.getString("stamprally_id")
        } catch (e: Exception) {
            // Missing or malformed data leaves the empty defaults in place
        }

        // Cached because most lookups below use this same path.
        selectPlanPath = getString(R.string.json_select_plan_path)

        val showCancel = true
        val showBack = false
        // Cancel is shown and back is hidden.
        CommonToolbar.setVisibilities(binding.toolbar, showCancel, showBack, false)
        binding.toolbar.toolBarTitle = languageManager.getTextById(R.string.json_SelectPlan_Title2, this,getString(R.string.json_SelectPlan_path))

        binding.toolbar.btnLeft.setClickHandler(InformationDetailAction(this, 0))

        binding.tagText.text = languageManager.getTextById(R.string.key_CompensationContent_Info1, this,getString(R.string.json_InsuranceTourSet))

        binding.websiteText.text = languageManager.getTextById(R.string.json_SelectPlan_StandardPlan, this,selectPlanPath)
        binding.categoryText.text = languageManager.getTextById(R.string.json_SelectPlan_List1, this,selectPlanPath)
        // value is the Price2 text followed by the fee label with the "__price__" placeholder
        // removed; for example "500円" and "/__price__" give "500円/".
        val value = languageManager.getTextById(R.string.json_SelectPlan_Price2, this,selectPlanPath) + languageManager.getTextById(R.string.json_SelectPlan_PriceFeelabel,this,selectPlanPath).replace("__price__","")
        val text = value + " " + languageManager.getTextById(R.string.key_Price, this, getString(R.string.json_InsuranceTourSet))
        val spannableString = SpannableString(text)
        // The strikethrough covers only value's characters, indices 0 to value.length, while the
        // red color covers the whole text, including the space and the key_Price text.
        spannableString.setSpan(StrikethroughSpan(), 0, value.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableString.setSpan(ForegroundColorSpan(Color.RED), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        binding.noteText.text = spannableString

        binding.reviewText.text = languageManager.getTextById(R.string.json_SelectPlan_List2, this,selectPlanPath)
        binding.emailText.text = languageManager.getTextById(R.string.json_SelectPlan_Price4, this,selectPlanPath)
        binding.ratingText.text = languageManager.getTextById(R.string.json_SelectPlan_List3, this,selectPlanPath)
        binding.phoneText.text = languageManager.getTextById(R.string.json_SelectPlan_Price6, this,selectPlanPath)

        binding.locationText.text = languageManager.getTextById(R.string.json_SelectPlan_List4, this,selectPlanPath)
        binding.addressText.text = languageManager.getTextById(R.string.json_SelectPlan_Price7, this,selectPlanPath)

        // Enabled in the primary color from the start, the same state that request 1001 sets.
        binding.btnNext.isEnabled = true
        val color = ColorResolver.getColor(this, R.color.colorPrimary)
        binding.btnNextBackground.setBackgroundColor(color)

        // Tags 1 to 3 tell the link, detail and next buttons apart, and tag 0 belongs to the
        // toolbar left button.
        binding.lblLink.setClickHandler(InformationDetailAction(this, 1))
        binding.btnDetail.setClickHandler(InformationDetailAction(this, 2))
        binding.btnNext.setClickHandler(InformationDetailAction(this, 3))

        setPaddingBottom(R.id.main_content)

    }

    companion object {
        const val DEFAULT_VALUE = 0

        /**
         * Always builds a fresh subscriber, replacing any earlier one. The end and return dates
         * are both set to the start date, quantity is "1", and price goes through the getter, so
         * 500.0 becomes "500.0". Request 1002 makes an OK result close this screen as well.
         */
        fun openBasicInformation(activity: InformationDetailActivity) {
            activity.insuranceSubscriber = InsuranceSubscriber()
            activity.insuranceSubscriber.type = activity.planType
            activity.insuranceSubscriber.price = activity.price.toString()
            activity.insuranceSubscriber.type_name = activity.languageManager.getText(activity, activity.getString(R.string.json_select_plan_path), activity.getString(R.string.json_SelectPlan_StandardPlan))
            activity.insuranceSubscriber.start_dt = activity.startDate
            activity.insuranceSubscriber.end_dt = activity.startDate
            activity.insuranceSubscriber.return_dt = activity.startDate
            activity.insuranceSubscriber.quantity = "1"
            activity.insuranceSubscriber.stamprallyId = activity.stamprallyId

            val intent = Intent(activity, BasicInformationActivity::class.java)
            intent.putExtra("plan", activity.insuranceSubscriber)
            intent.putExtra("tour_set", true)
            activity.startActivityForResult(intent, 1002)

        }

        /**
         * goBackFromLink and goBackFromDetail behave the same: both run BaseActivity's
         * onBackPressed through superOnBackPressed.
         */
        fun goBackFromLink(activity: InformationDetailActivity) {
            activity.superOnBackPressed()
        }

        fun goBackFromDetail(activity: InformationDetailActivity) {
            activity.superOnBackPressed()
        }
    }

    /**
     * Wraps super.onBackPressed so the companion functions, which hold only an instance reference,
     * can reach the superclass behavior.
     */
    private fun superOnBackPressed() {
        super.onBackPressed()
    }
}
