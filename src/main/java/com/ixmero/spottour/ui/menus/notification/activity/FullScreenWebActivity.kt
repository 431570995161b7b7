/*
 * Shows a web page full screen and lets the user save images from it. onCreate reads the "url" and
 * "web_title" extras, sets up the toolbar and a JavaScript-enabled web view, and registers the
 * view for context menus. A long press on an image reaches onCreateContextMenu, which checks the
 * write permissions. If they are missing, it requests them with request code 1 and stops there,
 * and onRequestPermissionsResult continues the flow. Once the permissions are granted, saveImage
 * asks for confirmation and then saves the image address from the web view's hit test.
 */
package com.ixmero.spottour.ui.menus.notification.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.ContextMenu
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.ixmero.spottour.app.BaseActivity
import app.databinding.WebViewHolder
import jp.lanrador.spotstamprally.R
import app.tour.join.PermissionConstants
import util.mil_setOnClickListener
import util.showConfirmDialog
import app.webview.MultiWebViewClient

class FullScreenWebActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        WebViewHolder.inflate(layoutInflater)
    }
    private var url = ""
    private var webTitle = ""

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // A missing extra becomes an empty string, so url and webTitle are never null.
        url = intent.getStringExtra("url").orEmpty()
        webTitle = intent.getStringExtra("web_title").orEmpty()
        binding.toolbar.let {
            it.setVisibilities(true)
            it.textTitle.text = webTitle
            it.btnLeft.mil_setOnClickListener {
                onBackPressed()
            }
        }
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.loadWithOverviewMode = true
        binding.webView.settings.useWideViewPort = true // Enable responsive layout
        binding.webView.webChromeClient = WebChromeClient()
        binding.webView.webViewClient = MultiWebViewClient(this, 2)
        binding.webView.loadUrl(url)
        // Without this registration, a long press on the web view would never call
        // onCreateContextMenu, and images could not be saved.
        registerForContextMenu(binding.webView)
    }

    override fun onCreateContextMenu(
        contextMenu: ContextMenu,
        v: View?,
        menuInfo: ContextMenu.ContextMenuInfo?
    ) {
        super.onCreateContextMenu(contextMenu, v, menuInfo)
        try {
            // The hit test describes what the last touch landed on, which is how a long press on
            // an image is told apart from one on text or a link.
            val result = binding.webView.hitTestResult
            if (result.type == WebView.HitTestResult.IMAGE_TYPE ||
                result.type == WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE
            ) {
                // When permission is missing, saving is deferred: the request goes out with code
                // 1, and onRequestPermissionsResult calls saveImage once it is granted.
                if (!permissionUtil.areAllGranted(
                        PermissionConstants.WRITE_ACCESS_PERMISSIONS
                    )
                ) {
                    permissionUtil.requestPermissions(
                        1,
                        PermissionConstants.WRITE_ACCESS_PERMISSIONS
                    )
                    // Returning here keeps saveImage from running before the user has answered the
                    // permission prompt.
                    return
                }
                saveImage()
            }
        } catch (e: Exception) {
            // Any failure during the hit test or the permission check is only logged, so a long
            // press never crashes the screen.
            Log.d("TAG", e.toString())
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Code 1 is the value used by onCreateContextMenu and by the re-request below, so both
        // paths end up here.
        if (requestCode == 1) {
            // Only the first grant result is checked; if the request was cancelled and the array
            // is empty, it counts as denied.
            if (grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
                saveImage()
            } else {
                // This flag drives both the dialog and its positive action, choosing between
                // opening settings and asking again.
                val hasNoPermission = permissionUtil.hasAllPermissions(permissions.toList())
                permissionUtil.showAlertDialog(
                    "",
                    getLocalizedMessage(R.string.json_common, R.string.common_img_save_storage_denied),
                    hasNoPermission,
                    getLocalizedMessage(R.string.json_common, R.string.common_dialog_ok),
                    getLocalizedMessage(R.string.json_common, R.string.common_dialog_setting),
                    {
                        // When the flag is true, the app's system settings page opens. Otherwise
                        // the permissions are requested again with the same code, which leads back
                        // into this method.
                        if (hasNoPermission) {
                            startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", packageName, null)
                                )
                            )
                        } else {
                            permissionUtil.requestPermissions(
                                requestCode,
                                PermissionConstants.WRITE_ACCESS_PERMISSIONS
                            )
                        }
                    },
                    {}
                )
            }
        }
    }

    private fun saveImage() {
        // The hit test is read again here, so after a permission round trip it reflects the web
        // view's state at that moment. The extra field holds the image address that is passed on
        // to be saved.
        val hitTestResult = binding.webView.hitTestResult
        showConfirmDialog(
            title = getLocalizedMessage(R.string.json_common, R.string.common_android_img_save),
            positiveText = getLocalizedMessage(R.string.json_common, R.string.common_dialog_yes),
            negativeText = getLocalizedMessage(R.string.json_common, R.string.common_dialog_no),
            action = { _, _ ->
                saveImageFromUrl(this, hitTestResult.extra) {
                    // Whatever message saveImageFromUrl reports, success or failure, is shown to
                    // the user as a toast.
                    toast(it)
                }
            },
            negativeAction = { dialog, _ ->
                dialog.dismiss()
            }
        ).show()
    }

    /** The screen's views, for its web client (MultiWebViewClient). */
    fun getBindingOf(): WebViewHolder = binding

    companion object {
        private const val DEFAULT_FLAG = 0
    }
}
