/*
 * Runs the terms screen: onCreate requests the agreement and shows its text in a fragment, and the
 * agree button then prepares the LanraDor SDK, fetches and stores a UUID, and requests the status.
 * A good status stores the user id and GPS settings in appSharedPreferences and, when updateStatus
 * is 0, requests the language list. The entry that matches the device language is stored and its
 * resource requested, and that result opens TutorialActivity and finishes this screen. Each
 * ViewModel result arrives as an ApiError through a LiveData observer set up in onCreate, and each
 * failure hides the loading view and opens a retry dialog that repeats the failed request. The
 * companion's static helpers let outside callers run the same steps or push results into those
 * observers.
 */
package com.ixmero.spottour.ui.menus.term.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import org.koin.androidx.viewmodel.ext.android.viewModel as viewModels
import androidx.fragment.app.commit
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.ixmero.presentation.component.agreement.model.BaseAgreementModel
import com.ixmero.presentation.component.language.model.BaseLanguageModel
import com.ixmero.presentation.component.status.model.BaseStatusModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.menus.tutorial.activity.TutorialActivity
import app.agreement.ui.AgreementViewModel
import app.agreement.ui2.AgreementFragment
import analytics.AlertHelper
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.observeInLifecycle
import app.databinding.ToolbarLayoutBinding3
import app.dialogs.ConnectionErrorDialogFragment
import listeners.ViewUtils
import jp.lanrador.spotstamprally.R
import app.language.presentation.LanguageViewModel
import locale.AppLocale
import app.geofence.presentation.GeofenceStatusViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.terms.TermsLanguageCoroutine
import java.util.Locale

/**
 * 利用規約画面アクティビティクラス
 *
 * アプリ起動時に利用規約を表示し、同意処理を行う画面のActivityクラス。
 * 初回起動時と設定画面からの遷移時の2パターンに対応。
 *
 * 主な処理:
 * 1. 利用規約の取得・表示
 * 2. 画面遷移制御（チュートリアルまたはステータス取得）
 */
class TermsConditionActivity : BaseActivity() {

    companion object {
        /**
         * Passed as the first argument of AgreementFragment.newInstance when the agreement
         * arrives.
         */
        const val FROM_DEFAULT = 0

        /*
         * The static forms app.terms.TermsAction / TermsInvoker / TermsClickListener call: each
         * does what the matching callback written inline below does. The four result forms hand
         * the result to this screen's own observer of that LiveData.
         */
        @JvmStatic fun hideLoadingAndFetchUuid(activity: TermsConditionActivity) {
            // Shows the loading view, then starts SDK preparation, whose success callback goes on
            // to request the UUID.
            ViewUtils.show(activity.binding.progressLoading)
            activity.prepareLanraDor()
        }

        /**
         * Wraps the caller's lambda so its return value is dropped, because the instance
         * showRetryDialog takes a lambda that returns Unit.
         */
        @JvmStatic fun showRetryDialog(activity: TermsConditionActivity, onRetry: () -> Any?) =
            activity.showRetryDialog { onRetry() }

        @JvmStatic fun requestUuid(activity: TermsConditionActivity) = activity.getLanraDorUUID()

        /**
         * Does the same as the retry lambda in getLanraDorUUID: it shows the loading view again,
         * because showRetryDialog hid it.
         */
        @JvmStatic fun retryUuidRequest(activity: TermsConditionActivity) {
            ViewUtils.show(activity.binding.progressLoading)
            activity.getLanraDorUUID()
        }

        @JvmStatic fun loadAgreement(activity: TermsConditionActivity) = activity.getAgreement()

        @JvmStatic fun loadLanguages(activity: TermsConditionActivity) = activity.getLanguageText()

        @JvmStatic fun reloadStatus(activity: TermsConditionActivity) = activity.getStatus()

        @JvmStatic fun loadStatus(activity: TermsConditionActivity) = activity.getStatus()

        /**
         * Stores the UUID before requesting the status, so "user_uuid" is already saved by the
         * time the status observer runs.
         */
        @JvmStatic fun onUuidReceived(activity: TermsConditionActivity, uuid: String) {
            activity.appSharedPreferences.putString("user_uuid", uuid)
            activity.getStatus()
        }

        @JvmStatic fun onAgreementResult(activity: TermsConditionActivity, result: ApiError) =
            deliver(activity.agreementViewModel.agreementLive, result)

        @JvmStatic fun onStatusResult(activity: TermsConditionActivity, result: ApiError) =
            deliver(activity.statusViewModel.statusLive, result)

        @JvmStatic fun onLanguagesResult(activity: TermsConditionActivity, result: ApiError) =
            deliver(activity.languageViewModel.languageLive, result)

        @JvmStatic fun onLanguageSaveAndNavigate(activity: TermsConditionActivity, result: ApiError) =
            deliver(activity.languageViewModel.languageResourceLive, result)

        @JvmStatic fun setTitleText(activity: TermsConditionActivity, title: String) {
            activity.binding.toolbar.textTitle.text = title
        }

        @JvmStatic fun setLoadingVisible(activity: TermsConditionActivity, loading: Boolean) {
            activity.binding.progressLoading.visibility = if (loading) View.VISIBLE else View.GONE
        }

        /** The agree button: its click starts the LanraDor chain (prepare, UUID, status...). */
        @JvmStatic fun onLanraDorError(activity: TermsConditionActivity) = activity.binding.titleView.performClick()

        /**
         * The cast throws ClassCastException if the ViewModel exposes a LiveData that is not a
         * MutableLiveData. setValue must run on the main thread, and it dispatches synchronously
         * to the observers registered in onCreate.
         */
        private fun deliver(liveData: LiveData<ApiError>, result: ApiError) {
            (liveData as MutableLiveData<ApiError>).value = result
        }
    }

    // region UIコンポーネント - Binding
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE skips locking, so the binding must be first touched on the
        // main thread, which setContentView in onCreate does.
        ToolbarLayoutBinding3.inflate(layoutInflater)
    }
    // endregion

    private val agreementViewModel:AgreementViewModel by viewModels()
    /**
     * The Koin viewModel delegate is imported under the alias viewModels, so these are
     * Koin-resolved ViewModels scoped to this activity.
     */
    private val languageViewModel:LanguageViewModel by viewModels()
    private val statusViewModel: GeofenceStatusViewModel by viewModels()


    // region その他の変数
    var fromSetting: Boolean = false
    /**
     * Set by the language-list observer and read later by the resource observer's IO coroutine,
     * which rewrites labels in this same list. It stays null if the list request never succeeded.
     */
    var languageModel: BaseLanguageModel? = null
    // endregion

    //同意書
    private fun getAgreement() {
        // Each request reads AppLocale.localeFor() at call time, so a retry uses the locale
        // current at that moment.
        agreementViewModel.getAgreement(AppLocale.localeFor())
    }

    private fun getLanguageText() {
        languageViewModel.getLanguages(AppLocale.localeFor())
    }

    //ステータス
    private fun getStatus() {
        statusViewModel.getStatus(AppLocale.localeFor())
    }

    /**
     * LanraDor UUIDを取得
     * 成功時はUUIDを保存してstatusAPIを呼び出し、失敗時はリトライダイアログを表示する
     */
    private fun getLanraDorUUID() {
        // Success hands over the UUID, which is saved before the status request; failure opens a
        // retry dialog that calls this method again, so retries can repeat with no limit.
        lanraDorAdapter.lanraDorUUID(this, {
            appSharedPreferences.putString("user_uuid", it)
            getStatus()
        }, {
            showRetryDialog {
                ViewUtils.show(binding.progressLoading)
                getLanraDorUUID()  // 再試行
            }
        })
    }

    /**
     * LanraDor SDKの準備
     */
    fun prepareLanraDor(){
        // The third argument is passed as null. Success moves on to the UUID request, and failure
        // offers a retry of this same preparation.
        lanraDorAdapter.prepare(applicationContext, {
            // 成功時の処理
            getLanraDorUUID()
        }, null, {
            // 準備失敗時の処理
            showRetryDialog {
                ViewUtils.show(binding.progressLoading)
                prepareLanraDor()  // 再試行
            }
        })
        // tgcObj is prepared right after the callbacks are registered, and only when the adapter
        // holds one.
        lanraDorAdapter.tgcObj?.prepare("YOUR_LANRADOR_API_KEY")
    }

    /**
     * ローディングを非表示にしてリトライダイアログを表示
     */
    fun showRetryDialog(onRetry: () -> Unit) {
        // Hides the loading view first, so the dialog never sits over a spinner that is still
        // running.
        ViewUtils.hide(binding.progressLoading)
        val retryDialog = ConnectionErrorDialogFragment()
        val isFromSetting = fromSetting
        // Both flags passed to setup come from fromSetting, one negated. The retry lambda runs
        // onRetry, and the other callback does nothing.
        retryDialog.setup(!isFromSetting, null, null, null, "", isFromSetting, { onRetry() }, {})
        // DialogFragment.show commits a fragment transaction, which throws once state is saved. In
        // that case no dialog appears and the loading view stays hidden.
        if (!supportFragmentManager.isStateSaved) {
            retryDialog.show(supportFragmentManager, "RetryDialog")
        }
    }

    // region ライフサイクルメソッド
    override fun onBackPressed() {
        // super may only pop the agreement fragment from the back stack, so finish still closes
        // the whole screen, and the zero transition suppresses the exit animation.
        super.onBackPressed()
        finish()
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // 画面パラメータ取得
        fromSetting = intent.getBooleanExtra("from_setting", false)

        // UI初期設定
        binding.toolbar.setVisibilities(fromSetting, false, false)

        // リスナー設定
        //同意ボタン
        binding.titleView.setOnClickListener {
            // Records an analytics event for the agree button before the LanraDor chain starts.
            AlertHelper.logEvent(this, "\u5229\u7528\u898f\u7d04\u753b\u9762_\u540c\u610f\u30dc\u30bf\u30f3", "")
            ViewUtils.show(binding.progressLoading)
            prepareLanraDor()
        }

        // ヘッダー左ボタンタップ時の処理
        binding.toolbar.btnLeft.setOnClickListener {
            ViewUtils.hide(binding.progressLoading)
            // Both branches close the screen: from settings through onBackPressed, which pops and
            // finishes, otherwise through finish directly with no transition animation.
            if (fromSetting) {
                onBackPressed()  // 設定画面からの場合は戻る
            } else {
                finish()  // 初回起動時は終了
                overridePendingTransition(0, 0)
            }
        }


        // The agreement observer hides the loading view for any result. Only a DefaultApiError
        // fills the title, button text and fragment; a null body leaves the title empty and gives
        // the fragment an empty message.
        observeInLifecycle(agreementViewModel.agreementLive, this){
            // APIレスポンスの処理
            ViewUtils.hide(binding.progressLoading)
            when(it){
                is DefaultApiError ->{
                    val agreementModel = it.body as BaseAgreementModel?
                    val title = agreementModel?.data?.title
                    binding.toolbar.textTitle.text = title
                    binding.titleView.text = agreementModel?.data?.approvalBtnText
                    // アグリーメントテキストをフラグメントに渡す
                    val fragment = AgreementFragment.newInstance(FROM_DEFAULT, agreementModel?.data?.message?:"")
                    // Each successful agreement result adds a new AgreementFragment under the same
                    // tag.
                    supportFragmentManager.commit {
                        add(
                            R.id.agreement_Fragment,
                            fragment,
                            "term_condition_fragment"
                        )
                        // Puts the fragment on the back stack, so the first back press in
                        // onBackPressed pops it before finish runs.
                        addToBackStack("term_condition_fragment")
                    }

                    // 設定画面からの場合は非表示
                    binding.container.visibility = if (fromSetting) View.GONE else View.VISIBLE
                }
                else ->{
                    showRetryDialog {
                        getAgreement()
                    }

                }
            }
        }

        observeInLifecycle(statusViewModel.statusLive, this) {
            when(it){
                is DefaultApiError ->{
                    // A null body or a result of -1 counts as failure and leads to the retry
                    // dialog below, the same as a non-DefaultApiError result.
                    val statusModel = it.body as BaseStatusModel?
                    if (statusModel != null && statusModel.result != -1) {
                        // ユーザーID保存
                        appSharedPreferences.putString(
                            "user_id",
                            statusModel.user?.stampRallyUserId!!
                        )

                        // GPS間隔設定保存
                        val interval = statusModel.gpsSettings?.sendInterval?.toLong() ?: 300
                        // Missing settings fall back to defaults. For example, a null sendInterval
                        // stores 300, a null sendMaxCount stores 100 and a null calcInterval
                        // stores 10.
                        appSharedPreferences.putLong(
                            "send_interval", interval
                        )

                        // 最大送信回数保存
                        val maxCount = statusModel.gpsSettings?.sendMaxCount ?: 100
                        appSharedPreferences.putInt(maxCount, "max_count")

                        // 計算間隔保存
                        val calcInterval = statusModel.gpsSettings?.calcInterval?.toInt() ?: 10
                        appSharedPreferences.putInt(
                            calcInterval, "calc_interval"
                        )

                        // バックグラウンド設定保存
                        appSharedPreferences.putString(
                            "is_background",
                            statusModel.gpsSettings?.isBackground ?: "1"
                        )

                        // SDKバージョン保存
                        appSharedPreferences.putString(
                            "sdk_version", lanraDorAdapter.sdkVersion()
                        )

                        // アップデートステータスに応じた処理
                        if (statusModel.data?.updateStatus!! == 0) {
                            // 更新不要なら言語設定へ
                            getLanguageText()
                        } else {
                            // 更新が必要ならダイアログ表示
                            showStatusDialog(statusModel.data)
                        }
                    } else {
                        // Here the response arrived, but its body is null or its result is -1.
                        showRetryDialog {
                            getStatus()
                        }
                    }
                }
                else ->{
                    showRetryDialog {
                        getStatus()
                    }
                }
            }
        }

        observeInLifecycle(languageViewModel.languageLive, this){
            when(it){
                is DefaultApiError ->{
                    // The model is kept in the field so the resource observer can later rewrite
                    // and cache its labels.
                    val languageModel = it.body as BaseLanguageModel?
                    val data = languageModel?.data
                    val currentLocale = Locale.getDefault().language
                    this.languageModel = languageModel
                    data?.forEach {
                        // Compares only the first Android code of each entry with the device
                        // language. For example, with a device language "ja", an entry whose
                        // android list starts with "ja" matches. Every matching entry overwrites
                        // "selected_lang_id" and sends its own resource request.
                        if (it.langCode?.android?.firstOrNull() == currentLocale) {
                            appSharedPreferences.putString(
                                "selected_lang_id", it.langId.toString()
                            )
                            // Sends the resource request whose result goes to languageResourceLive
                            // and, on success, leads on to TutorialActivity.
                            languageViewModel.getLanguageResource("id","st", it?.langResource ?: "")
                        }
                    }
                }
                else ->{
                    showRetryDialog {
                        getLanguageText()
                    }
                }
            }

        }

        // 言語リソース取得結果
        observeInLifecycle(languageViewModel.languageResourceLive, this) {
            when (it) {
                is DefaultApiError -> {
                    // Runs TermsLanguageCoroutine on lifecycleScope, so it is cancelled if the
                    // activity is destroyed.
                    lifecycleScope.launch(block = TermsLanguageCoroutine(this@TermsConditionActivity, it, null) as suspend CoroutineScope.() -> Unit)
                    lifecycleScope.launch(context = Dispatchers.IO) {
                        // The loop runs on the IO dispatcher in a launched coroutine, and
                        // saveLanguageCache runs after it in the same coroutine, so the cache
                        // holds the replaced labels.
                        languageModel?.data?.forEach { item ->
                            val cacheRetrieve =
                                languageViewModel.dataRetrieval("st", item.langLabel ?: "")
                            // If any retrieved entry equals the item's label, the label becomes
                            // the fourth retrieved entry. This indexing assumes the retrieval
                            // returns at least four entries.
                            cacheRetrieve.forEach {
                                if (it.equals(item.langLabel)) {
                                    item.langLabel = cacheRetrieve[3]  // メッセージ
                                }
                            }
                        }
                        languageViewModel.saveLanguageCache(languageModel?.data ?: listOf())
                    }

                    // ローディング非表示
                    ViewUtils.hide(binding.progressLoading)

                    // 次画面へ遷移
                    val extra = intent.extras
                    // Forwards this activity's whole extras bundle under "intent_bundle" and marks
                    // the tutorial as the walk-through.
                    Intent(this@TermsConditionActivity, TutorialActivity::class.java)
                        .apply {
                            putExtra(
                                "intent_bundle",
                                extra
                            )  // インテントのextrasを次画面へ引き継ぐ
                            putExtra(
                                "is_walk_through", true
                            )    // チュートリアル必須フラグ
                        }.also {
                            startActivity(it)
                        }
                    overridePendingTransition(0, 0)
                    // Finishing right after startActivity removes the terms screen from the back
                    // stack, so back from the tutorial does not return here.
                    finish()
                }
                else->{
                    // ローディング非表示
                    ViewUtils.hide(binding.progressLoading)
                    showRetryDialog{
                        // The retry requests the language list again, which requests the resource
                        // of the matching language.
                        getLanguageText()
                    }
                }
            }
        }

        // The agreement ViewModel can also push a title on its own, and it overwrites whatever the
        // agreement result set.
        observeInLifecycle(agreementViewModel.agreementTitleLive, this){
            binding.toolbar.textTitle.text = it
        }


        // ローディング表示
        observeInLifecycle(agreementViewModel.loading, this) {
            // Only the agreement ViewModel's loading flag drives the loading view here. The status
            // and language requests show it only through the explicit ViewUtils.show calls.
            binding.progressLoading.visibility = if (it) View.VISIBLE else View.GONE
        }

        // 初期処理開始
        getAgreement()

        // Turns sound on each time this screen is created, whichever way it was entered.
        appSharedPreferences.putBoolean(
            "is_sound_enable", true
        )

        // Applies setPaddingBottom to the view with id R.id.root.
        setPaddingBottom(R.id.root)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any scan on tgcObj when the activity is destroyed, if the adapter holds one.
        lanraDorAdapter.tgcObj?.stopScan()
    }
    // endregion
}
