/*
 * Shows a Wi-Fi acquisition dialog whose texts come from the localization tables and whose body
 * and link title come from the "body" and "title" arguments. Tapping the link opens
 * WebViewActivity with the "url" argument. The close and connect buttons both cast the stored
 * ViewMarker to KoinContainer to reach the DetailActivity and the Wi-Fi info. Close requests Wi2
 * info without auto-connect, then shows the guide dialog. Connect dismisses the container's
 * fragment and then either requests Wi2 info with auto-connect or uses the server configuration.
 * setConnectClickListener must be called before a tap; otherwise close only dismisses and connect
 * does nothing.
 */
package app.ui.click

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.TourItemBinding
import app.tour.join.AppSharedPreferences
import com.ixmero.presentation.component.wifi.model.WifiInfoModel
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import com.ixmero.spottour.ui.web.activity.WebViewActivity
import container.KoinContainer
import dialog2.AppDialog
import extensions.setOnClick
import jp.lanrador.spotstamprally.R
import locale.AppLocale
import language.LanguageManager
import org.koin.android.ext.android.inject
import request.Wi2InfoRequest

class WifiAcquisitionDialogFragment : AppDialog() {

    private lateinit var binding: TourItemBinding
    private val languageManager: LanguageManager by inject()
    private val appSharedPreferences: AppSharedPreferences by inject()

    /**
     * Stored as a ViewMarker but used only as a KoinContainer, so a listener that isn't one throws
     * ClassCastException on the first tap.
     */
    private var connectClickListener: ViewMarker? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Turns off back-press and outside-touch cancelling on the dialog that AppDialog builds.
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate so the style is in place before onCreateDialog.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CustomThemeAppCompatDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TourItemBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )

        binding.noteText2.text = languageManager.getLocalizedString(
            context = context, tableName = getString(R.string.json_Wifiacquisition),
            keyString = getString(R.string.key_Wifiacquisition_Pop_up_title)
        )

        binding.countText.text = languageManager.getLocalizedString(
            context = context, tableName = getString(R.string.json_Wifiacquisition),
            keyString = getString(R.string.key_Wifiacquisition_Pop_up_message1)
        )

        binding.btnConnect.text = languageManager.getLocalizedString(
            context = context, tableName = getString(R.string.json_Wifiacquisition),
            keyString = getString(R.string.key_Wifiacquisition_Wifisetting_btn)
        )

        binding.btnClose.text = languageManager.getLocalizedString(
            context = context, tableName = getString(R.string.json_common),
            keyString = getString(R.string.common_close_button)
        )

        // A missing argument yields null, which the TextView shows as empty.
        binding.priceText.text = arguments?.getString("body")
        binding.txtLink.text = arguments?.getString("title")

        binding.txtLink.setOnClick {
            Intent(context, WebViewActivity::class.java).also { intent ->
                prepareWebIntent(this@WifiAcquisitionDialogFragment, intent)
                startActivity(intent)
                // Passing 0 for both animations removes the activity transition.
                activity?.overridePendingTransition(0, 0)
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // apiUrl, loCd, loPassword and apiKey must all be non-null, because each !! below throws a
        // NullPointerException on null.
        binding.btnClose.setOnClick {
            connectClickListener?.let { listener ->
                // The listener carries the detail screen and the Wi-Fi info it was created for.
                val koinContainer = listener as KoinContainer
                // The cast allows null, so a missing wifiInfo reaches the !! checks rather than
                // failing here.
                val wifiInfo = koinContainer.wifiInfo as WifiInfoModel?
                (koinContainer.activity as DetailActivity).also {
                    it.wifiInfoViewModel.getWi2Info(
                        Wi2InfoRequest(
                            ipAddress = wifiInfo?.apiUrl!!,
                            authentication = mapOf(
                                "lo_cd" to wifiInfo!!.loCd!!,
                                "lo_password" to wifiInfo.loPassword!!,
                                "lo_user_id" to AppLocale.getUserId()
                            ),
                            apiKey = wifiInfo.apiKey!!
                        ), isAutoConnect = false
                    )
                    // This is called as soon as getWi2Info returns.
                    it.showWifiGuideDialog()
                }
            }
            // Runs whether or not a listener was set, so close always dismisses.
            dismiss()
        }

        // Unlike close, this never dismisses this instance directly; it dismisses whichever
        // fragment the container holds.
        binding.btnConnect.setOnClick {
            connectClickListener?.let { listener ->
                val koinContainer = listener as KoinContainer
                (koinContainer.fragment as WifiAcquisitionDialogFragment).dismiss()
                (koinContainer.activity as DetailActivity).also {
                    // When spotData is null, the whole branch is skipped, including
                    // updateJoinButtons.
                    it.spotData?.let { _ ->
                        when (it.serverWifiConfig == null) {
                            true -> {
                                it.wifiInfoViewModel.also { viewModel ->
                                    val wifiInfo = koinContainer.wifiInfo as WifiInfoModel?
                                    viewModel.getWi2Info(
                                        Wi2InfoRequest(
                                            ipAddress = wifiInfo?.apiUrl!!,
                                            authentication = mapOf(
                                                "lo_cd" to wifiInfo!!.loCd!!,
                                                "lo_password" to wifiInfo.loPassword!!,
                                                "lo_user_id" to AppLocale.getUserId()
                                            ),
                                            apiKey = wifiInfo.apiKey!!
                                        ), isAutoConnect = true
                                    )
                                }
                            }

                            false -> {
                                it.wifiConfig = it.serverWifiConfig
                                it.checkWifiAndAcquire()
                            }
                        }

                        // Runs after either branch, marking the detail screen as joining.
                        it.updateJoinButtons(joining = true)
                    }
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun prepareWebIntent(fragment: WifiAcquisitionDialogFragment, intent: Intent) {
            intent.apply {
                putExtra("url", fragment.arguments?.getString("url"))
                putExtra(
                    "header_title", fragment.languageManager.getLocalizedString(
                        context = fragment.context, tableName = fragment.getString(R.string.json_Wifiacquisition),
                        keyString = fragment.getString(R.string.key_Wifiacquisition_WifiAgreement)
                    )
                )
                putExtra("show_footer", false)
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        }
    }

    /**
     * Same effect as assigning connectClickListener, which is private.
     */
    fun setConnectClickListener(onConnectClicked: ViewMarker) {
        connectClickListener = onConnectClicked
    }
}
