/*
 * Shows a themed guide dialog about connecting to Wi-Fi, and the user cannot close it by
 * cancelling or tapping outside. The lifecycle runs the steps in order: onCreate sets the theme,
 * onCreateDialog turns off cancelling, onCreateView inflates the layout and fills both texts, and
 * onViewCreated wires the close image and saves the "key_wifi_guide_dialog" flag as true. That
 * flag is written every time the view is created, before the user closes anything.
 */
package app.ui.click

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.ScaleImageBinding2
import language.LanguageManager
import app.tour.join.AppSharedPreferences
import extensions.setClickListener
import dialog2.AppDialog
import jp.lanrador.spotstamprally.R
import android.app.Dialog
import org.koin.android.ext.android.getKoin

class WifiGuideDialogFragment : AppDialog() {

    private lateinit var binding: ScaleImageBinding2
        
    private val languageManager: LanguageManager by lazy {
        getKoin().get()
    }
    private val appSharedPreferences: AppSharedPreferences by lazy {
        getKoin().get()
    }
    
    // リスナーは保持しない
    fun setOnDismissListener(onDismissed: DialogMarker) {
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The base dialog comes from AppDialog, and only its cancel behaviour is changed here.
        val dialog = super.onCreateDialog(savedInstanceState)
        // Dialog外タップで閉じない
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }
    
    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        // Called in onCreate, which runs before onCreateDialog in the fragment lifecycle, so the
        // style is set before the dialog is built.
        setDialogTheme(R.style.CustomThemeAppCompatDialog)
    }
    
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutInflater = LayoutInflater.from(context)
        
        binding = ScaleImageBinding2.inflate(layoutInflater, container, false)
        
        // Both texts come from the Wifiacquisition group. The subtitle uses the Android-specific
        // key.
        binding.titleText.text = languageManager.getLocalizedText(context, getString(R.string.json_Wifiacquisition), getString(R.string.key_Wifiacquisition_Connect_btn_info) )
        binding.subtitleText.text = languageManager.getLocalizedText(context, getString(R.string.json_Wifiacquisition), getString(R.string.key_Wifiacquisition_Connect_btn_info2_Android) )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With cancelling and outside taps turned off in onCreateDialog, this close image is the
        // dialog's own way to dismiss itself.
        binding.imgClose.setClickListener {
            dismiss()
        }
        
        // Wi-Fiガイドダイアログのフラグを保存
        appSharedPreferences.putBooleanPref("key_wifi_guide_dialog", true)

    }

}
