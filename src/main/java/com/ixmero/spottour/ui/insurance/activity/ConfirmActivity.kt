/*
 * Shows a pre-confirmation screen whose texts come from a localized JSON file parsed into
 * PriorConfirmation, together with the plan and easy-application flag read from the launching
 * intent. The toolbar left button, the next button and the link button all share one ClickHandler.
 * With the is_auto extra, onCreate at once starts NoticeMattersActivity with request 1002. An OK
 * result for that request is passed back to this activity's caller and closes the screen without
 * animation. An OK result for request 1001 re-enables the next button and recolors the date row.
 */
package com.ixmero.spottour.ui.insurance.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil

import app.databinding.ReceiptBinding

import app.insurance.listeners.ClickHandler

import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.language.PriorConfirmation
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import com.ixmero.spottour.view.CommonToolbar

import jp.lanrador.spotstamprally.R

import json.JsonConverter

import extensions.setClickListener

import colors.ColorResolver

class ConfirmActivity : BaseActivity() {


    /**
     * Stays null if reading or parsing the JSON fails, so every text set from it through a safe
     * call becomes null.
     */
    internal var priorConfirmation: PriorConfirmation? = null
    /**
     * Set in onCreate from the "plan" extra; the non-null cast there throws if the extra is
     * missing.
     */
    internal lateinit var insuranceSubscriber: InsuranceSubscriber
    internal lateinit var binding: ReceiptBinding


    /**
     * Only this code triggers the button re-enable in onActivityResult; the notice screen uses the
     * literal 1002.
     */
    internal val requestCodeConfirm = 1001
    internal val clickListener = ClickHandler(this, 0)
    var isEasyApplication = false




    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == requestCodeConfirm && resultCode == Activity.RESULT_OK) {
            binding.btnNextButton.isEnabled = true
            val color = ColorResolver.getColor(this, R.color.colorPrimary)
            binding.dateRow.setBackgroundColor(color)
        }
        // An OK from the notice screen also ends this screen, forwarding that screen's result
        // Intent unchanged so the caller sees it directly.
        if (requestCode == 1002  && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
            // Passing zero for both enter and exit animations turns the transition off.
            overridePendingTransition(DEFAULT_VALUE, DEFAULT_VALUE)
        }
    }

    /**
     * Closes without the default back animation, matching the other exits.
     */
    override fun onBackPressed() {
        finish()
        overridePendingTransition(DEFAULT_VALUE, DEFAULT_VALUE)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.ins_activity_confirm, null, false)
        setContentView(binding.root)

        try {
            val data = languageManager.getLocalizedString(this,getString(R.string.json_prior_confirmation_path))
            val adapter = JsonConverter.parser.getAdapter(PriorConfirmation::class.java)
            priorConfirmation = adapter.fromJson(data) as PriorConfirmation?
        } catch (e: Exception) {
            // On a failed load the screen is finished through onBackPressed, but the lines below
            // still run with priorConfirmation null.
            onBackPressed()
        }
        insuranceSubscriber =
                intent.getSerializableExtra("plan") as InsuranceSubscriber

        isEasyApplication = intent.getBooleanExtra("easy_application", false)

            CommonToolbar.setVisibilities(binding.toolbar, true, false, false)

        binding.toolbar.toolBarTitle = priorConfirmation?.headerTitle

        // Starts enabled in the primary color, the same state that request 1001 restores.
        binding.btnNextButton.isEnabled = true
        val color = ColorResolver.getColor(activity, R.color.colorPrimary)
        binding.dateRow.setBackgroundColor(color)

        binding.amountText.text = priorConfirmation?.importantConfirmation

        binding.noteText.text = priorConfirmation?.info1

        binding.priceText.text = priorConfirmation?.mustRead

        binding.cautionText.text = priorConfirmation?.mustReadMessage
        binding.btnLink1.text = priorConfirmation?.link1

        binding.feeText.text = priorConfirmation?.importantNotesMessage

        binding.btnNextButton.text = priorConfirmation?.backButton

        binding.toolbar.btnLeft.setClickListener(clickListener)
        binding.btnNextButton.setClickListener(clickListener)
        binding.btnLink1.setClickListener(clickListener)

        // When launched automatically, go straight on to the notice screen
        val isAuto = intent.getBooleanExtra("is_auto", false)
        if (isAuto) {
            // Forwards the plan, the easy flag and is_auto true, and uses request 1002 so the
            // result comes back to onActivityResult.
            val intent = Intent(this, NoticeMattersActivity::class.java)
            intent.putExtra("plan", insuranceSubscriber)
            intent.putExtra("easy_application", isEasyApplication)
            intent.putExtra("is_auto", true)
            startActivityForResult(intent, 1002)
            overridePendingTransition(DEFAULT_VALUE, DEFAULT_VALUE)
        }

        setPaddingBottom(R.id.main_content)

    }

    companion object {
        /**
         * Used for both animation ids in overridePendingTransition.
         */
        internal const val DEFAULT_VALUE = 0

    }
}
