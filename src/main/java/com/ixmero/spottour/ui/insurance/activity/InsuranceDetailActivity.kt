/*
 * Shows an insurance plan picker with a light plan and a standard plan, using texts parsed from
 * language JSON files. The user picks a plan with the radio buttons or the plan rows, and planType
 * holds that choice. updateSelectedPlan repaints the rows from planType, and the price getter
 * reads the shown price labels. On confirm, the activity either returns the choice to its caller
 * or sends an InsuranceSubscriber to InputInfoActivity and passes an OK result from it back up.
 * With "is_auto", it opens InputInfoActivity at once from onCreate.
 */
package com.ixmero.spottour.ui.insurance.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.language.CompensationContent
import com.ixmero.spottour.ui.home.model.language.SelectPlan
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import com.ixmero.spottour.view.CommonToolbar
import app.databinding.SelectPlanBinding
import jp.lanrador.spotstamprally.R
import json.JsonConverter
import app.insurance.listeners.ClickHandler
import app.insurance.listeners.InsuranceDetailToggleListener
import colors.ColorResolver

class InsuranceDetailActivity : BaseActivity() {
    /**
     * Assigned first in onCreate; price and updateSelectedPlan read it, so they must not run
     * before that.
     */
    lateinit var binding: SelectPlanBinding
    /**
     * Stays null if the JSON parse gives null, and then labelTwo gets null text.
     */
    private var compensationContent: CompensationContent? = null
    // 40 is the light plan, any other value the standard plan
    var planType = 0
    /**
     * updateSelectedPlan applies !! to this object's plan names, so it throws if this object or
     * either name is null.
     */
    private var selectPlan: SelectPlan? = null

    /**
     * Read from the intent in onCreate, and decides what the confirm click in onButtonClick does.
     */
    private var isChangedPlan = false
    /**
     * Empty until updateSelectedPlan first runs, and changed only there.
     */
    private var planName = ""

    private val clickListener = ClickHandler(this, 1)
    /**
     * One listener for each radio button, told apart by the second argument.
     */
    private val lightPlanCheckListener = InsuranceDetailToggleListener(this, 0)
    private val standardPlanCheckListener = InsuranceDetailToggleListener(this, 1)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated with no parent, and attached by setContentView below.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.ins_activity_insurance_detail,
            null,
            false
        )

        val json =
            languageManager.loadJson(this, getString(R.string.json_CompensationContent_path))
        val moshi = JsonConverter.moshi
        compensationContent = moshi.adapter(CompensationContent::class.java).fromJson(json)

        val selectPlanJson =
            languageManager.loadJson(this, getString(R.string.json_select_plan_path))
        selectPlan = moshi.adapter(SelectPlan::class.java).fromJson(selectPlanJson)

        // Set before setContentView so the layout's bound expressions already have the plan texts.
        binding.selectPlan = selectPlan

        setContentView(binding.root)

        // All three arguments are passed positionally, and only the back
        // button is shown.
        binding.toolbar.setVisibilities(true, false, false)
        binding.toolbar.setToolBarTitle(languageManager.getText(this, getString(R.string.json_CompensationContent_path), getString(R.string.json_CompensationContent_HeaderTitleNew)))

        // Lets links in the message text take clicks; without it, spans would show but do nothing.
        binding.labelTwo.movementMethod = LinkMovementMethod.getInstance()
        binding.labelTwo.text = compensationContent?.getMessage(languageManager)

        // With the "Hide" extra set to true, planLayoutFive is removed from the layout.
        intent?.let {
            if(it.getBooleanExtra("Hide", false)){
                binding.planLayoutFive.visibility = View.GONE
            }
        }
        // Null parts print as "null" inside the template; e.g. "A", "500", "__price__円", "B" gives
        // "A500円B".
        val price = "${selectPlan?.title2Info3}${selectPlan?.priceFee}${selectPlan?.priceFeelabel?.replace("__price__", "")}${selectPlan?.title2Info4}"
        binding.labelOne.text = price

        binding.toolbar.btnLeft.setOnClickListener(clickListener)
        binding.labelThree.setOnClickListener(clickListener)

        binding.planLayoutOne.setOnClickListener(clickListener)
        binding.planLayoutTwo.setOnClickListener(clickListener)

        binding.radioOne.setOnCheckedChangeListener(lightPlanCheckListener)
        binding.radioTwo.setOnCheckedChangeListener(standardPlanCheckListener)

        isChangedPlan = intent.getBooleanExtra("isChangedPlan", false)
        // When changing a plan, a missing "PLAN" extra gives -1, which updateSelectedPlan treats
        // as the standard plan; a non-numeric string throws NumberFormatException.
        planType = if (isChangedPlan) {
            intent.getStringExtra("PLAN")?.toInt() ?: -1
        } else {
            40
        }
        updateSelectedPlan()
        // Here "PLAN" is read as a Serializable InsuranceSubscriber, while with isChangedPlan it
        // is read as a String, so callers must set the type that matches their flags; the cast
        // needs the extra present.
        if (intent.getBooleanExtra("is_auto", false)) {
            val insuranceSubscriber = intent.getSerializableExtra("PLAN") as InsuranceSubscriber

            // This local intent shadows the activity's own intent; request code 10001 is matched
            // in onActivityResult.
            val intent = Intent(activity, InputInfoActivity::class.java)
            intent.putExtra("PLAN", insuranceSubscriber)
            intent.putExtra("is_auto", true)
            activity.startActivityForResult(intent, 10001)
            activity.overridePendingTransition(0, 0)
        }

        setPaddingBottom(R.id.layout_button)
    }

    /**
     * Strips "円" from the shown label and parses it, e.g. "500円" gives 500.0; text that won't
     * parse, such as "1,000円", falls back to 100.0 for the light plan or 200.0 for the standard
     * plan.
     */
    private val price: Double
        get() {
            return if (planType == 40) {
                try {
                    binding.labelSix.text.toString().replace("円", "", false).toDouble()
                } catch (exception: Exception) {
                    100.0
                }
            } else {
                try {
                    binding.labelSeven.text.toString().replace("円", "", false).toDouble()
                } catch (exception: Exception) {
                    200.0
                }
            }
        }

    /**
     * Sets planName and both radios, and colors the selected plan's two rows orange; it flips
     * which divider is hidden.
     */
    fun updateSelectedPlan() {
        if (planType == 40) {
            planName = selectPlan?.lightPlan!!
            binding.radioOne.isChecked = true
            binding.radioTwo.isChecked = false
            binding.planLayoutThree.setBackgroundColor(ColorResolver.getColor(this, R.color.colorOrange))
            binding.planLayoutOne.setBackgroundColor(ColorResolver.getColor(this, R.color.colorOrange))
            binding.planLayoutFour.setBackgroundColor(ColorResolver.getColor(this, R.color.colorWhite))
            binding.planLayoutTwo.setBackgroundColor(ColorResolver.getColor(this, R.color.noteTextColor))
            binding.dividerOne.visibility = View.INVISIBLE
            binding.dividerTwo.visibility = View.VISIBLE
        } else {
            planName = selectPlan?.standardPlan!!
            binding.radioOne.isChecked = false
            binding.radioTwo.isChecked = true
            binding.planLayoutThree.setBackgroundColor(ColorResolver.getColor(this, R.color.colorWhite))
            binding.planLayoutOne.setBackgroundColor(ColorResolver.getColor(this, R.color.noteTextColor))
            binding.planLayoutFour.setBackgroundColor(ColorResolver.getColor(this, R.color.colorOrange))
            binding.planLayoutTwo.setBackgroundColor(ColorResolver.getColor(this, R.color.colorOrange))
            binding.dividerTwo.visibility = View.INVISIBLE
            binding.dividerOne.visibility = View.VISIBLE
        }
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both request codes pass OK and the data to this activity's caller and close; any other
        // result leaves the screen open.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
        if (requestCode == 10001 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    /**
     * Separate ifs, not else-if: the finish for btnLeft does not return early, so later checks
     * still run.
     */
    fun onButtonClick(view: View) {
        if (view.id == binding.toolbar.btnLeft.id) {
            finish()
        }

        if (view.id == binding.labelThree.id) {
            if (isChangedPlan) {
                val returnIntent = Intent()
                // The price is sent as Double text, e.g. "500.0", not as the label text.
                returnIntent.putExtra("PLAN", planType.toString())
                returnIntent.putExtra("PLAN_NAME", planName)
                returnIntent.putExtra("PRICE", price.toString())
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            } else {
                val insuranceSubscriber = InsuranceSubscriber(
                    type = planType.toString(),
                    type_name = planName,
                    price = price.toString()
                )
                val intent = Intent(this@InsuranceDetailActivity, InputInfoActivity::class.java)
                intent.putExtra("PLAN", insuranceSubscriber)
                startActivityForResult(intent, 1002)
                overridePendingTransition(0, 0)
            }
        }

        // A row click only checks its radio button; planType is not set here.
        if (view.id == binding.planLayoutOne.id) {
            binding.radioOne.isChecked = true
        }

        if (view.id == binding.planLayoutTwo.id) {
            binding.radioTwo.isChecked = true
        }
    }

    companion object {
        /** The shared ClickHandler (kind 1) hands each click here. */
        @JvmStatic
        fun onButtonClick(activity: InsuranceDetailActivity, view: View) = activity.onButtonClick(view)
    }
}
