/*
 * Shows the notice text, first from the local language JSON and then replaced by the server's
 * version. onCreate binds the local text, reads the plan and easy_application extras, registers
 * the LiveData observer and then calls getNoticeMatters. That call either starts the request or,
 * when offline, shows a dialog that closes the screen. The observer merges a response into the
 * bound model or shows a server-error dialog whose dismissal retries. The footer tap or the
 * is_auto extra opens BasicInformationActivity with the same extras, and an OK result from it is
 * passed back up.
 */
package com.ixmero.spottour.ui.insurance.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import locale.AppLocale
import app.databinding.NoticeMattersBinding
import app.insurance.viewmodel.InsuranceViewModel
import app.logging2.DefaultApiError
import com.ixmero.presentation.component.insurance.model.BaseNoticeMattersModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.language.NoticeMatters
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import dialog.BottomSheetUtils
import jp.lanrador.spotstamprally.R

class NoticeMattersActivity : BaseActivity() {
    private val insuranceViewModel by lazy { InsuranceViewModel() }
    /**
     * Back closes without setting a result; the footer forwards the plan and flag under the same
     * keys this screen read them from.
     */
    private val clickListener = View.OnClickListener { view ->
        if (view.id == binding.toolbar.btnLeft.id) {
            finish()
        }
        if (view.id == binding.footerText.id) {
            val intent = Intent(this, BasicInformationActivity::class.java)
            intent.putExtra("plan", insuranceSubscriber)
            intent.putExtra("easy_application", easyApplication)
            startActivityForResult(intent, 1002)
            overridePendingTransition(0, 0)
        }
    }

    private var easyApplication: Boolean = false
    lateinit var binding: NoticeMattersBinding
    var noticeMatters: NoticeMatters? = null
    lateinit var insuranceSubscriber: InsuranceSubscriber

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.ins_activity_notice_matters)

        val json = languageManager.loadJson(this, getString(R.string.json_notice_matters_path))
        noticeMatters = languageManager.fromJson(NoticeMatters::class.java, json)
        binding.notice = noticeMatters

        // The plan extra must be an InsuranceSubscriber, or this cast throws.
        insuranceSubscriber = intent.getSerializableExtra("plan") as InsuranceSubscriber
        easyApplication = intent.getBooleanExtra("easy_application", false)

        binding.toolbar.setVisibilities(isNeedBtnLeft = true, isNeedBtnCentre = false, isNeedBtnRight = false)
        binding.toolbar.setToolBarTitle(noticeMatters?.headerTitle)

        binding.toolbar.btnLeft.setOnClickListener(clickListener)
        binding.footerText.setOnClickListener(clickListener)

        // Registered before the first request is made; the loading indicator is cleared on every
        // emission, whether success or error.
        insuranceViewModel.noticeMattersLive.observe(this, Observer { responseData ->
            val responseBody = (responseData as? DefaultApiError)?.body as BaseNoticeMattersModel?

            binding.infoView.setLoading(false)

            // Otherwise a server-error dialog appears, and dismissing it calls getNoticeMatters
            // again, so the request repeats until it succeeds or the screen closes.
            if (responseBody != null) {
                // The header title and caution keep their local values, while the message, button
                // text and title come from the response model; a null model makes those three
                // null.
                noticeMatters = responseBody.model.let { NoticeMatters(noticeMatters?.headerTitle, it?.message, it?.approvalBtnText, it?.title, noticeMatters?.caution) }
                binding.notice = noticeMatters
                // Forces the binding to re-evaluate now that a new model object is bound.
                binding.invalidateAll()

                // ヘッダの設定
                binding.toolbar.setToolBarTitle(noticeMatters?.headerTitle)
            } else {
                // エラーの場合
                BottomSheetUtils.createDialog(this@NoticeMattersActivity,
                        getString(R.string.common_dialog_server_error_title),
                        getString(R.string.common_dialog_server_error_message),
                        getString(android.R.string.ok), null, null,
                        null, DialogInterface.OnDismissListener { getNoticeMatters() }).show()
            }
        })

        getNoticeMatters()

        // Auto mode skips straight to the basic-information screen with the same extras plus the
        // is_auto flag.
        if (intent.getBooleanExtra("is_auto", false)) {
            val intent = Intent(this, BasicInformationActivity::class.java)
            intent.putExtra("plan", insuranceSubscriber)
            intent.putExtra("easy_application", easyApplication)
            intent.putExtra("is_auto", true)
            startActivityForResult(intent, 1002)
            overridePendingTransition(0, 0)
        }
        setPaddingBottom(R.id.main_content)
    }

    /**
     * Loading is shown before the network check. When offline, the dialog's OK closes the screen,
     * and the indicator is never cleared.
     */
    private fun getNoticeMatters() {
        binding.infoView.setLoading(true)
        if (isNetworkAvailable) {
            // Common request params plus the user id; the answer arrives through
            // noticeMattersLive.
            val param = AppLocale.createParams()
            param["stamprally_user_id"] = AppLocale.getUserId()
            insuranceViewModel.getNoticeMatters(param)
        } else {
            BottomSheetUtils.createDialog(this@NoticeMattersActivity,
                    getString(R.string.common_dialog_connection_error_title),
                    getString(R.string.common_dialog_connection_error_message),
                    getString(android.R.string.ok), null, DialogInterface.OnClickListener { _, _ -> finish() },
                    null, null).show()
        }
    }

    /** The connection-error dialog's OK button: the screen closes (FunctionDispatcher kind 7). */
    fun onDialogDismissed(dialog: DialogInterface) = finish()

    /**
     * An OK from the basic-information screen is relayed with its data and this screen closes; any
     * other result keeps it open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }
}
