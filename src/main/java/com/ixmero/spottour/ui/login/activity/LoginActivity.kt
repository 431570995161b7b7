/*
 * Shows the social login web page in a WebView and offers static helpers that pull links out of
 * text and open a link in a Custom Tab. onCreate sets the toolbar title and back button, enables
 * JavaScript, exposes LoginWebBridge to the page as app and then loads the page. onResume loads it
 * again whenever GenericApplication.inForeground is true. Each load rebuilds the address from the
 * current language, the stored user_uuid and the member id.
 */
package com.ixmero.spottour.ui.login.activity

import android.app.Activity
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.os.Bundle
import android.provider.Browser
import android.text.TextUtils
import android.webkit.WebChromeClient
import android.webkit.WebView

import androidx.browser.customtabs.CustomTabsIntent

import app.webview.LoginWebBridge
import app.webview.MultiWebViewClient

import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.app.GenericApplication

import e2.EntityUpdateAdapter

import app.databinding.WebPageBinding

import java.util.regex.Pattern

import jp.lanrador.spotstamprally.R

import locale.AppLocale

import n.ParameterResolver

import tl.setOnClick

import w1.a_2

class LoginActivity : BaseActivity() {
    lateinit var toolbarTitle: String
    /**
     * Set in onCreate before loadSocialLoginUrl runs, which needs infoView and webView from it.
     */
    lateinit var binding: WebPageBinding

    companion object {
        const val DEFAULT_VALUE = 0

        @JvmStatic
        fun extractUrls(activity: LoginActivity, input: String?): ArrayList<String> {
            val result = ArrayList<String>()
            val pattern = Pattern.compile("\\(?\\b(https?://|www[.]|ftp://)[-A-Za-z0-9+&@#/%?=~_()|!:,.;]*[-A-Za-z0-9+&@#/%=~_()|]")
            val matcher = pattern.matcher(input)
            while (matcher.find()) {
                var tmp = matcher.group()
                if (tmp.startsWith("(") && tmp.endsWith(")")) {
                    tmp = tmp.substring(1, tmp.length - 1);
                }
                result.add(tmp)
            }
            return result
        }

        @JvmStatic
        fun openCustomTab(context: Activity, url: String) {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW).apply {
                putExtra(
                    CustomTabsIntent.EXTRA_TITLE_VISIBILITY_STATE,
                    CustomTabsIntent.SHOW_PAGE_TITLE
                )
                // Browsers treat a VIEW intent as a Custom Tab only when the EXTRA_SESSION key is
                // present, even with a null binder.
                if (!this.hasExtra(CustomTabsIntent.EXTRA_SESSION)) {
                    val bundle = Bundle().apply {
                        EntityUpdateAdapter.putBinder(this, CustomTabsIntent.EXTRA_SESSION, null)
                    }
                    this.putExtras(bundle)
                }
                putExtra(CustomTabsIntent.EXTRA_ENABLE_INSTANT_APPS, true)

                val bundle = Bundle()
                this.putExtras(bundle)
                putExtra(CustomTabsIntent.EXTRA_SHARE_STATE, CustomTabsIntent.SHARE_STATE_DEFAULT)

                // Add Accept-Language
                val locale = ParameterResolver.acceptLanguage()

                // No header is added when ParameterResolver returns null or empty.
                if (!TextUtils.isEmpty(locale)) {
                    // Reuses an existing headers bundle so that other headers are kept. An
                    // Accept-Language the bundle already holds is never overwritten.
                    val b = if (this.hasExtra(Browser.EXTRA_HEADERS))
                        this.getBundleExtra(Browser.EXTRA_HEADERS)!!
                    else
                        Bundle()

                    if (!b.containsKey("Accept-Language")) {
                        b.putString("Accept-Language", locale)
                        this.putExtra(Browser.EXTRA_HEADERS, b)
                    }
                }
            }
            intent.data = uri
            a_2.b(context, intent, null)
        }

    }

    /**
     * SignIn Load SignIn Page
     */
    private fun loadSocialLoginUrl() {
        binding.infoView.show(true)

        // A stored language of -1 is sent as 1.
        val lang = if (AppLocale.getLang() == "-1") "1" else AppLocale.getLang()
        val uuid = AppLocale.getPrefs().getString("user_uuid", "")
        val userId = AppLocale.getMemberId()

        val url = "https://app.example/console/social_login" +
                "?uu_id=" + uuid +
                "&app_ver=3.0.67&os_type=2&lang=" + lang +
                "&stamprally_user_id=" + userId

        binding.webView.loadUrl(url)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WebPageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.toolbar.apply {
            setVisibilities(
                true,
                false,
                false
            )

            toolbarTitle = languageManager.getLocalizedString(
                this@LoginActivity,
                getString(R.string.json_drawer),
                getString(R.string.key_privacy_account_linkage)
            )
            setToolBarTitle(toolbarTitle)
        }

        binding.webView.apply {
            // Remote WebView debugging is turned on only for debuggable builds.
            if (this@LoginActivity.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE != 0) {
                WebView.setWebContentsDebuggingEnabled(true)
            }

            settings.javaScriptEnabled = true
            // Page scripts reach LoginWebBridge through the global name app, which works only
            // because JavaScript is enabled just above.
            addJavascriptInterface(LoginWebBridge(this@LoginActivity), "app")
            webChromeClient = WebChromeClient()
            webViewClient = MultiWebViewClient(this@LoginActivity, 0)
        }

        // The client and bridge are set before this load, so the first page can use them.
        loadSocialLoginUrl()

        binding.toolbar.btnLeft.setOnClick {
            finish()
        }
    }

    /**
     * When go back to app, reload url
     */
    override fun onResume() {
        super.onResume()
        val app = applicationContext as GenericApplication
        // onResume also runs right after onCreate, so if inForeground is already true at start,
        // the page is requested twice.
        if (GenericApplication.inForeground) {
            loadSocialLoginUrl()
        }
    }
}
