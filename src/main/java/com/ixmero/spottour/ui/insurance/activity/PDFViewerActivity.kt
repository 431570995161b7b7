/*
 * Shows a PDF from a URL passed in the launching intent, under a toolbar whose title and buttons
 * are set from intent extras and localized strings. onCreate loads the document into pdfView only
 * when the active network is validated Wi-Fi or cellular, and otherwise opens the connection-error
 * dialog. downloadPdf hands the same URL to DownloadManager and registers a receiver, which
 * onDestroy unregisters. The save flag set by downloadPdf is read later by that receiver, so
 * downloadPdf must run before the receiver can see a broadcast.
 */
package com.ixmero.spottour.ui.insurance.activity

import android.app.AlertDialog
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.View

import androidx.lifecycle.lifecycleScope

import com.ixmero.spottour.app.BaseActivity
import com.rajat.pdfviewer.HeaderData

import app.databinding.PdfViewerBinding

import app.insurance.listeners.ClickHandler
import app.insurance.listeners.PdfViewerApiCallback
import app.insurance.listeners.PdfViewerDialogListener


import jp.lanrador.spotstamprally.R

class PDFViewerActivity : BaseActivity() {

    lateinit var binding: PdfViewerBinding

    /**
     * Written only by downloadPdf; while it is true the download receiver ignores every broadcast.
     */
    var save = false

    var url: String = ""
    var pdfTitle: String? = ""
    var showButton: Boolean = true

    private val clickListener = ClickHandler(this, 6)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = PdfViewerBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The extra wins whenever present; this fixed address is used only when the extra is
        // absent.
        url = intent?.getStringExtra("pdf_url")
            ?: "http://www.adobe.com/devnet/acrobat/pdfs/pdf_open_parameters.pdf"
        pdfTitle = intent?.getStringExtra("pdf_title")
        // A missing extra, or a null intent, counts as true, so the share button and top layout
        // are shown by default.
        showButton = intent?.getBooleanExtra("show_button", true) ?: true

        binding.toolbar.imageRight.setImageResource(R.drawable.ins_ic_share)
        binding.toolbar.setVisibilities(
            !showButton,
            false,
            showButton
        )

        // The localized header is used only when the extra is null, so an empty title passed in
        // stays empty.
        var toolbarTitle = pdfTitle
        if (toolbarTitle == null) {
            toolbarTitle = languageManager.getLocalizedString(
                this,
                getString(R.string.json_PDF_path),
                getString(R.string.json_PDF_Header_Title)
            )
        }
        binding.toolbar.setToolBarTitle(toolbarTitle)

        binding.titleText.text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_PDF_path),
            getString(R.string.json_PDF_Header_Close)
        )

        binding.topLayout.visibility = if (showButton) View.VISIBLE else View.GONE

        // All three views share one ClickHandler instance.
        binding.toolbar.imageRight.setOnClickListener(clickListener)
        binding.toolbar.btnLeft.setOnClickListener(clickListener)
        binding.titleText.setOnClickListener(clickListener)

        val connectivity = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivity.activeNetwork
        if (activeNetwork != null) {
            val networkCapabilities = connectivity.getNetworkCapabilities(activeNetwork)
            if (networkCapabilities != null) {
                // Both branches require NET_CAPABILITY_VALIDATED. For example, Wi-Fi that is
                // connected but not validated falls to the error dialog, and so does any other
                // transport, such as Ethernet.
                if ((networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                            ) || (networkCapabilities.hasTransport(
                        NetworkCapabilities.TRANSPORT_CELLULAR) &&
                            networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                            )
                ) {
                    // No extra request headers are sent. The viewer is tied to this activity's
                    // lifecycleScope and lifecycle.
                    binding.pdfView.initWithUrl(url, HeaderData(emptyMap()), lifecycleScope, lifecycle)

                    // The status listener is attached only on the path where loading starts, so no
                    // callback exists when the dialog is shown instead.
                    val statusListener = PdfViewerApiCallback(this)
                    binding.pdfView.statusListener = statusListener
                    Log.d("PDF", url)
                } else {
                    showConnectionErrorDialog()
                }
            } else {
                showConnectionErrorDialog()
            }
        } else {
            showConnectionErrorDialog()
        }

        setPaddingBottom(R.id.main_content)
    }

    private val downloadReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // With save false, any broadcast whose action is not ACTION_DOWNLOAD_COMPLETE opens
            // the error dialog.
            if (!save) {
                // A null intent makes this throw.
                val action = intent!!.action
                if (DownloadManager.ACTION_DOWNLOAD_COMPLETE != action) {
                    showConnectionErrorDialog()
                }
            }
        }

    }


    fun downloadPdf(saveFromView: Boolean) {
        save = saveFromView
        try {
            val title = getString(R.string.app_name)
            // pdfTitle is overwritten with the current epoch seconds, so a call at 1234567890 s
            // produces the file name 1234567890_file.pdf.
            pdfTitle = "${(System.currentTimeMillis() / 1000)}_" + "file"
            val fileName = pdfTitle + ".pdf"

            val downloadUrl = Uri.parse(url)
            val request = DownloadManager.Request(downloadUrl)
            request.setTitle(title)
            // A save from the view gets a completion notification and lands directly in Downloads.
            // Otherwise the file goes under a spottour folder in Downloads with the default
            // notification setting.
            if (save) {
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    fileName
                )
            } else {
                request.setDestinationInExternalPublicDir(
                    Environment.DIRECTORY_DOWNLOADS,
                    "/spottour/$fileName"
                )
            }
            val downloadManager = getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downloadManager.enqueue(request)
            // The receiver is registered each time this runs, after the request has been enqueued.
            registerReceiver(
                downloadReceiver,
                IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            )
        } catch (e: Exception) {
            // Any exception from parsing, enqueueing or registering ends here, and the activity
            // shows its info view with false.
            binding.infoView.show(false)
        }
    }

    fun showConnectionErrorDialog() {
        val path = getString(R.string.json_common)
        // Every label comes from the common string path. The positive and negative buttons get
        // PdfViewerDialogListener with codes 0 and 1.
        AlertDialog.Builder(this).setTitle(
            languageManager.getLocalizedString(this, path, getString(R.string.common_dialog_connection_error_title))
        )
            .setMessage(
                languageManager.getLocalizedString(this, path,
                    getString(R.string.common_dialog_connection_error_message)
                )
            )
            .setPositiveButton(
                languageManager.getLocalizedString(
                    this,
                    path,
                    getString(R.string.common_dialog_reconnect)
                ),
                PdfViewerDialogListener(this, 0)
            )
            .setNegativeButton(
                languageManager.getLocalizedString(this, path, getString(R.string.common_dialog_cancel)),
                PdfViewerDialogListener(this, 1)
            )
            .show()
    }

    override fun onDestroy() {
        try {
            unregisterReceiver(downloadReceiver)
        } catch (e: IllegalArgumentException) {
            // The receiver is only registered once a download was started.
        }
        super.onDestroy()
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
