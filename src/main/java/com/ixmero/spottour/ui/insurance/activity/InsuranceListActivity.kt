/*
 * Lets the user pick one of two insurance plans and then either returns that choice to the caller
 * or moves on to SelectPeriodActivity. Plan type 40 is drawn with the light plan name, and any
 * other type with the standard plan name. The planType field is the shared state: the radio
 * listeners and row taps set it, updatePlanView redraws the highlight and sets planName from it,
 * and getPrice reads the price text of the matching row. When launched with isChangedPlan, the
 * confirm button returns PLAN, PLAN_NAME and PRICE as strings; otherwise it forwards an
 * InsuranceSubscriber and relays an OK result from the next screen back to its own caller.
 */
package com.ixmero.spottour.ui.insurance.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.CompoundButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.SelectPlanBinding
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.language.SelectPlan
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import jp.lanrador.spotstamprally.R

class InsuranceListActivity : BaseActivity() {

    lateinit var binding: SelectPlanBinding
    /**
     * Localized labels loaded in onCreate; updatePlanView dereferences its plan names with !!, so
     * this must be set before any redraw.
     */
    var selectPlan: SelectPlan? = null
    /**
     * Read from the isChangedPlan extra; decides whether the confirm button returns a result or
     * opens the period screen.
     */
    private var isChangedPlan = false
    /**
     * Set by updatePlanView from the light or standard label; stays empty until the first redraw.
     */
    var planName = ""

    /**
     * 40 is drawn and priced as the first plan, and every other value as the second.
     */
    var planType: Int = 0

    /**
     * Only the checked edge acts. When updatePlanView re-checks an already checked radio, no event
     * fires, and the event from the radio being unchecked is ignored, so the redraw does not loop.
     */
    private val lightPlanCheckedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            planType = 40
            updatePlanView()
        }
    }
    private val standardPlanCheckedListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        if (isChecked) {
            planType = 41
            updatePlanView()
        }
    }
    /**
     * One handler serves the back button, the confirm text and both plan rows, each matched by
     * view id in its own if.
     */
    private val clickListener = View.OnClickListener { view ->
        if (view.id == binding.toolbar.btnLeft.id) {
            setResult(Activity.RESULT_CANCELED)
            finish()
        }
        if (view.id == binding.textThree.id) {
            if (isChangedPlan) {
                // プラン変更時は選択結果を呼び出し元へ返す
                val intent = Intent()
                // All three extras are strings; PRICE is the Double from getPrice, so a row
                // reading "1500円" is returned as "1500.0".
                intent.putExtra("PLAN", planType.toString())
                intent.putExtra("PLAN_NAME", planName)
                intent.putExtra("PRICE", getPrice().toString())
                setResult(Activity.RESULT_OK, intent)
                finish()
            } else {
                // Fresh application: the chosen plan travels on to the period screen as a
                // serializable subscriber.
                val subscriber = InsuranceSubscriber(
                        type = planType.toString(),
                        type_name = planName,
                        price = getPrice().toString())
                val intent = Intent(this, SelectPeriodActivity::class.java)
                intent.putExtra("PLAN", subscriber)
                // 1002 is the request code onActivityResult waits for.
                startActivityForResult(intent, 1002)
                overridePendingTransition(0, 0)
            }
        }
        // Tapping a row only checks its radio; the checked listener then sets planType and
        // redraws.
        if (view.id == binding.planOneLayout.id) {
            binding.radioFirst.isChecked = true
        }
        if (view.id == binding.planTwoLayout.id) {
            binding.radioSecond.isChecked = true
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.ins_activity_insurance_list)

        // If the language JSON cannot be loaded or parsed, the screen backs out before any
        // listener is attached.
        try {
            val json = languageManager.loadJson(this, getString(R.string.json_select_plan_path))
            selectPlan = languageManager.fromJson(SelectPlan::class.java, json)
            binding.selectPlan = selectPlan
        } catch (e: Exception) {
            onBackPressed()
            return
        }

        // ヘッダの設定
        binding.toolbar.setVisibilities(isNeedBtnLeft = true, isNeedBtnCentre = false, isNeedBtnRight = false)
        binding.toolbar.setToolBarTitle(selectPlan?.headerTitle)

        val string1 = selectPlan?.title2Info3
        val price = selectPlan?.priceFee
        val label = selectPlan?.priceFeelabel
        // The __price__ placeholder is removed from the label, and the pieces are joined: with
        // title2Info3 "A", priceFee "500", label "__price__円" and title2Info4 "B", the text is
        // "A500円B". Any null piece appears as the text "null".
        val replace1 = label?.replace("__price__", "")
        val string2 = selectPlan?.title2Info4

        binding.textTwo.text = "$string1$price$replace1$string2"
        binding.textOne.text = selectPlan?.message

        binding.toolbar.btnLeft.setOnClickListener(clickListener)
        binding.textThree.setOnClickListener(clickListener)
        binding.planOneLayout.setOnClickListener(clickListener)
        binding.planTwoLayout.setOnClickListener(clickListener)
        binding.radioFirst.setOnCheckedChangeListener(lightPlanCheckedListener)
        binding.radioSecond.setOnCheckedChangeListener(standardPlanCheckedListener)

        isChangedPlan = intent.getBooleanExtra("isChangedPlan", false)

        // A missing PLAN extra gives -1, which is drawn as the second plan; a non-numeric PLAN
        // makes toInt throw.
        planType = if (isChangedPlan) intent.getStringExtra("PLAN")?.toInt()
                ?: -1 else 40

        // First redraw; checking the matching radio re-enters its listener once with the same
        // type.
        updatePlanView()

        // Lets links inside the message text respond to taps.
        binding.textOne.movementMethod = LinkMovementMethod.getInstance()
        setPaddingBottom(R.id.main_content)

        // Auto mode forwards the subscriber from the data extra straight to the period screen. It
        // then marks that subscriber's plan here: type "40" selects the first plan and any other
        // value the second, so the choice is shown if the user comes back.
        if (intent.getBooleanExtra("is_auto", false)) {
            // The data extra must hold an InsuranceSubscriber, or this cast throws.
            val subscriber = intent.getSerializableExtra("data") as InsuranceSubscriber
            val intent = Intent(this, SelectPeriodActivity::class.java)
            intent.putExtra("PLAN", subscriber)
            intent.putExtra("is_auto", true)
            startActivityForResult(intent, 1002)
            overridePendingTransition(0, 0)
            if (subscriber.type == "40") {
                planType = 40
            } else {
                planType = 41
            }
            updatePlanView()
        }
    }

    /**
     * プランの選択状態を表示に反映する
     */
    fun updatePlanView() {
        // For type 40, rows one and three turn orange; otherwise rows two and four do. The spacer
        // and separator swap visibility to match.
        if (planType == 40) {
            // Throws if the loaded labels lack a light plan name.
            planName = selectPlan?.lightPlan!!
            binding.radioFirst.isChecked = true
            binding.radioSecond.isChecked = false

            // ライトプランを強調表示
            binding.planThreeLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorOrange))
            binding.planOneLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorOrange))
            binding.planFourLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
            binding.planTwoLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.noteTextColor))
            binding.spacerView.visibility = View.INVISIBLE
            binding.separatorView.visibility = View.VISIBLE
        } else {
            planName = selectPlan?.standardPlan!!
            binding.radioFirst.isChecked = false
            binding.radioSecond.isChecked = true
            // スタンダードプランを強調表示
            binding.planThreeLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorWhite))
            binding.planOneLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.noteTextColor))
            binding.planFourLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorOrange))
            binding.planTwoLayout.setBackgroundColor(ContextCompat.getColor(this, R.color.colorOrange))
            binding.separatorView.visibility = View.INVISIBLE
            binding.spacerView.visibility = View.VISIBLE
        }
    }

    /**
     * Takes the selected row's price text, strips 円 and parses the rest. "1200円" gives 1200.0,
     * while text such as "1,200円" fails to parse and falls back to 100.0 or 200.0.
     */
    private fun getPrice(): Double {
        if (planType == 40) {
            val priceString = binding.textSix.text.toString().replace("円", "")
            return try {
                java.lang.Double.valueOf(priceString)
            } catch (pe: Exception) {
                100.0 // 数値に変換できない場合のデフォルト値
            }

        } else {
            val priceString = binding.textSeven.text.toString().replace("円", "")
            return try {
                java.lang.Double.valueOf(priceString)
            } catch (pe: Exception) {
                200.0 // 数値に変換できない場合のデフォルト値
            }

        }
    }

    /**
     * An OK from the period screen is passed up with its data and this screen closes, so the chain
     * unwinds to the first caller; a cancel leaves this screen showing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    companion object {
        /** The shared ClickHandler (kind 2) hands each click to the screen's own click listener. */
        @JvmStatic
        fun handleClick(activity: InsuranceListActivity, view: View) = activity.clickListener.onClick(view)
    }
}
