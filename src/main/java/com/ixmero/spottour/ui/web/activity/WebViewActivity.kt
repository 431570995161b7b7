/*
 * Shows a web page, passed in by intent extras, in a WebView with a toolbar title, back, forward
 * and refresh icons and an optional footer. onCreate reads the extras, sends a URL ending in
 * ".pdf" to PDFViewerActivity, and either sets up the WebView or shows an offline message. It then
 * loads the URL through a MultiWebViewClient that holds this activity. Long-pressing an image goes
 * through a storage permission check: request code 1 leads either to the save dialog or to a
 * denial alert. Back presses walk the page history unless screenType is CREDIT_CARD.
 */
package com.ixmero.spottour.ui.web.activity

import app.spot.ActionCallback
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.ContextMenu
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.insurance.activity.PDFViewerActivity
import app.databinding.WebFragmentBinding
import dialog.createBottomSheet
import listeners.hide
import listeners.show
import jp.lanrador.spotstamprally.R
import app.tour.join.PermissionConstants
import app.notification.PermissionRequestAction
import app.screen.ScreenType
import webbridge.WebAppInterface
import app.webview.MultiWebViewClient

class WebViewActivity : BaseActivity() {

    /**
     * The lazy has no locking, so it must be reached from one thread; the callers here are
     * lifecycle and UI callbacks. The first access is setContentView in onCreate.
     */
    private val binding: WebFragmentBinding by lazy(LazyThreadSafetyMode.NONE) {
        WebFragmentBinding.inflate(layoutInflater)
    }

    /**
     * Set in onCreate before any back press can read it; reading it before onCreate throws
     * UninitializedPropertyAccessException.
     */
    lateinit var screenType: ScreenType

    var url = ""
    var headerTitle = ""
    var showFooter = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(binding.root)

        setPaddingBottom(R.id.main_content)

        // Save Data
        url = intent.getStringExtra("url") ?: ""
        headerTitle = intent.getStringExtra("header_title") ?: ""
        // The field starts as true but is overwritten here, so a missing "show_footer" extra hides
        // the footer.
        showFooter = intent.getBooleanExtra("show_footer", false)
        // A missing or empty extra gives OTHER. Any other text must match a constant name exactly,
        // e.g. "CREDIT_CARD", or valueOf throws IllegalArgumentException and onCreate fails.
        screenType = (intent.getStringExtra("screen_type") ?: "").let { key ->
            if (key.isEmpty()) ScreenType.OTHER else ScreenType.valueOf(key)
        }

        // open pdf direct
        if (url.endsWith(".pdf")) {
            // For example ".../guide.pdf" opens in the PDF viewer with its title and the viewer's
            // button hidden. finish() only marks this activity to close, so onCreate carries on
            // past this block.
            startActivity(Intent(this, PDFViewerActivity::class.java).apply {
                putExtra("pdf_url", url)
                putExtra("pdf_title", headerTitle)
                putExtra("show_button", false)
            })
            // Zero animation ids make the switch to the PDF screen happen without a transition.
            overridePendingTransition(0, 0)
            overridePendingTransition(0, 0)
            finish()
        }

        // Initialize WebView Listener, etc
        binding.toolbar.apply {
            setVisibilities(true, false, false)
            setToolBarTitle(headerTitle)
            // A TextView only scrolls a marquee while selected; a repeat limit of -1 makes it
            // scroll without end.
            textTitle.isSelected = true
            textTitle.setSingleLine(true)
            textTitle.ellipsize = TextUtils.TruncateAt.MARQUEE
            textTitle.marqueeRepeatLimit = -1
        }

        binding.refreshIcon.setOnClickListener {
            binding.webView.apply {
                // clearCache(true) also removes files on disk, and clearHistory leaves the back
                // icon with nothing to go back to. The reload is run as a javascript: URL, which
                // needs JavaScript, and that is only switched on in the online branch below.
                clearCache(true)
                clearHistory()
                loadUrl("javascript:window.location.reload( true )")
            }
        }

        // The back and forward icons act only when the history allows it; updateNavigationButtons
        // sets whether they are enabled.
        binding.backIcon.setOnClickListener {
            if (binding.webView.canGoBack()) {
                binding.webView.goBack()
            }
        }

        binding.forwardIcon.setOnClickListener {
            if (binding.webView.canGoForward()) {
                binding.webView.goForward()
            }
        }

        binding.toolbar.btnLeft.setOnClickListener { onBackPressed() }

        // Makes a long press on the WebView call onCreateContextMenu.
        registerForContextMenu(binding.webView)

        // An empty URL closes the screen with no animation.
        if (url.isEmpty()) {
            finish()
            overridePendingTransition(0, 0)
        }

        // Substring until # symbol
        if (intent.hasExtra("additional_params")) {
            var retrievedUrl = url
            val params: List<String> = intent.getStringArrayListExtra("additional_params") ?: listOf()
            if (params.isNotEmpty() && retrievedUrl.contains("#")) {
                retrievedUrl = retrievedUrl.substring(0, retrievedUrl.indexOf("#"))
            }
            url = retrievedUrl
        }

        val key: String = getString(R.string.json_prize_pass_detail)

        if (showFooter) {
            binding.webFooter.show()
        } else {
            binding.webFooter.hide()
        }

        // Enables JavaScript, DOM and database storage, wide viewport and zoom for the loaded page
        if (isNetworkAvailable()) {
            binding.webView.apply {
                settings.apply {
                    isHorizontalScrollBarEnabled = false
                    javaScriptEnabled = true
                    builtInZoomControls = true
                    useWideViewPort = true
                    domStorageEnabled = true
                    databaseEnabled = true
                    setSupportZoom(true)
                    displayZoomControls = true
                    loadWithOverviewMode = true
                }
                // Exposes WebAppInterface to page scripts as window.app. It is registered before
                // loadUrl below, so the first page can already use it.
                addJavascriptInterface(WebAppInterface(this@WebViewActivity), "app")
            }
        } else {
            // A fresh WebView has no history, so this disables and greys out both icons. The
            // offline branch leaves the settings at their defaults, adds no script interface, and
            // still reaches the load below.
            updateNavigationButtons()
            binding.webView.hide()
            binding.networkErrorText.show()
            binding.networkErrorText.text = languageManager.getMessage(
                this,
                getString(R.string.json_spot_info),
                getString(R.string.key_webview_offlline_message)
            )
        }

        binding.webView.apply {
            webChromeClient = WebChromeClient()
            webViewClient = MultiWebViewClient(this@WebViewActivity, 5)
            loadUrl(this@WebViewActivity.url)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every return to the foreground, including the first start, so the page loaded in
        // onCreate is requested again.
        binding.webView.reload()
    }

    fun showPaymentFailedDialog() {
        // The dialog cannot be cancelled; its only button, OK, just closes it.
        AlertDialog.Builder(activity).apply {
            setTitle(
                languageManager.localizeMessage(
                    R.string.key_about_payment_failed_dialog_title,
                    activity,
                    getString(R.string.json_payment_info)
                )
            )
            setMessage(
                languageManager.localizeMessage(
                    R.string.key_about_payment_failed_dialog_text,
                    activity,
                    getString(R.string.json_payment_info)
                )
            )
            val okText = languageManager.localizeMessage(R.string.common_dialog_ok, activity, getString(R.string.json_common))
            setCancelable(false)
            setPositiveButton(okText) { _, _ -> }
        }.show()
    }

    /**
     * Enabled icons are tinted colorPrimary and disabled ones disableTextColor, so the tint always
     * matches whether a tap would navigate.
     */
    fun updateNavigationButtons() {
        if (binding.webView.canGoBack()) {
            binding.backIcon.isEnabled = true
            binding.backIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary))
        } else {
            binding.backIcon.isEnabled = false
            binding.backIcon.setColorFilter(ContextCompat.getColor(this, R.color.disableTextColor))
        }

        if (binding.webView.canGoForward()) {
            binding.forwardIcon.isEnabled = true
            binding.forwardIcon.setColorFilter(ContextCompat.getColor(this, R.color.colorPrimary))
        } else {
            binding.forwardIcon.isEnabled = false
            binding.forwardIcon.setColorFilter(ContextCompat.getColor(this, R.color.disableTextColor))
        }
    }

    override fun onBackPressed() {
        // On a CREDIT_CARD screen a back press always leaves, even with page history. Otherwise
        // stopLoading halts any load in progress before going back one page.
        if (binding.webView.canGoBack() && screenType != ScreenType.CREDIT_CARD) {
            binding.webView.stopLoading()
            binding.webView.goBack()
        } else {
            super.onBackPressed()
            finish()
            overridePendingTransition(0, 0)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy; the WebView is unusable afterwards, so nothing may touch
        // binding.webView once this has run.
        binding.webView.removeAllViews()
        binding.webView.destroy()
    }

    /**
     * Called when the WebView is long-pressed; offers to save the image under the touch point.
     */
    override fun onCreateContextMenu(contextMenu: ContextMenu, v: View?, menuInfo: ContextMenu.ContextMenuInfo?) {
        super.onCreateContextMenu(contextMenu, v, menuInfo)
        try {
            val result = binding.webView.hitTestResult
            // The hit test describes the element last touched: a plain image, or an image inside a
            // link.
            if (result.type == WebView.HitTestResult.IMAGE_TYPE || result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) { //Check if the hit test result is an image
                if (!permissionUtil.areAllGranted(PermissionConstants.storagePermissions)) {
                    // Request code 1 is matched in onRequestPermissionsResult, which opens the
                    // save dialog once the permission is granted.
                    permissionUtil.requestPermissions(1, PermissionConstants.storagePermissions)
                } else {
                    showSaveImageDialog()
                }
            }
        } catch (e: Exception) {
            // Any failure is logged at debug level and no dialog appears.
            Log.d("TAG", e.toString())
        }
    }

    fun showSaveImageDialog() {
        // Read again when the dialog opens, so after a permission request it reflects the
        // WebView's latest hit test, not the one from the long press.
        val hitTestResult = binding.webView.hitTestResult
        createBottomSheet(
            description = getLocalizedMessage(R.string.json_common, R.string.common_android_img_save),
            positiveButtonText = getLocalizedMessage(R.string.json_common, R.string.common_dialog_yes),
            negativeButtonText = getLocalizedMessage(R.string.json_common, R.string.common_dialog_no),
            positiveAction = ActionCallback(hitTestResult, 7, this),
            negativeAction = {}
        ).show()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        when (requestCode) {
            1 -> {
                // Only the first result is checked. An empty array, as from a cancelled request,
                // gives null and takes the denial branch.
                if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                    showSaveImageDialog()
                } else {
                    val toCheckPermissions = permissions.toList()
                    // The same allGranted value decides the alert's isPermissionCheck flag and is
                    // passed to its positive action. Other request codes are left to super.
                    val allGranted = permissionUtil.hasAllPermissions(toCheckPermissions)
                    permissionUtil.showAlertDialog(
                        title = "",
                        description = getLocalizedMessage(R.string.json_common, R.string.common_img_save_storage_denied),
                        isPermissionCheck = allGranted,
                        buttonPositiveText = getLocalizedMessage(R.string.json_common, R.string.common_dialog_ok),
                        buttonNegativeText = getLocalizedMessage(R.string.json_common, R.string.common_dialog_setting),
                        positiveAction = PermissionRequestAction(allGranted, this, requestCode, 4),
                        negativeAction = {}
                    )
                }
                return
            }
        }
    }

    /** The screen's views, for its web client (MultiWebViewClient). */
    fun bindingOf(): WebFragmentBinding = binding

    /** MultiWebViewClient's load-error report: logged, and the back/forward buttons follow the web view's history. */
    fun log(flags: Int) {
        // Logged at warning level with the caller's flags, e.g. "page load failed (flags 0)" for
        // FLAG_NONE.
        android.util.Log.w("WebViewActivity", "page load failed (flags $flags)")
        updateNavigationButtons()
    }

    companion object {
        /** No flags (MultiWebViewClient's log call, ModelMapper kind 9). */
        const val FLAG_NONE = 0
    }
}
