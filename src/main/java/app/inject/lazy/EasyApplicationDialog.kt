/*
 * Presents a full-width dialog whose four texts are looked up in one localized JSON section, with
 * a checkbox that starts unchecked. Tapping the card, the item layout or the icon saves the
 * checkbox state, opens a ConfirmDialog through the fragmentManager field and dismisses this
 * dialog. Either answer in that confirm dialog asks the host activity to fetch insurance.
 */
package app.inject.lazy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity
import app.databinding.AbstractCheckableItemBinding
import app.tour.join.AppSharedPreferences
import language.LanguageManager
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import jp.lanrador.spotstamprally.R
import org.koin.android.ext.android.inject

class EasyApplicationDialog: DialogFragment() {

    lateinit var binding: AbstractCheckableItemBinding
    var subscriber: InsuranceSubscriber? = null

    private val languageManager: LanguageManager by inject()
    private val appSharedPreferences: AppSharedPreferences by inject()

    // Used to show the confirm dialog
    @JvmField
    var fragmentManager: FragmentManager? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = AbstractCheckableItemBinding.inflate(inflater,container,false)
        val view = binding.root
        return view
    }

    override fun onStart() {
        super.onStart()
        // This runs in onStart because the dialog's window exists by then; the width fills the
        // screen and the height follows the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val json = languageManager.getJsonText(context,getString(R.string.json_kantan),getString(R.string.json_kantan_message_1))
        binding.subtitleText.setText(json)

        val json2 = languageManager.getJsonText(context,getString(R.string.json_kantan),getString(R.string.json_kantan_button_1))
        binding.checkBox.text = json2

        val json3 = languageManager.getJsonText(context,getString(R.string.json_kantan),getString(R.string.json_kantan_button_2))
        binding.priceText.setText(json3)

        val json4 = languageManager.getJsonText(context,getString(R.string.json_kantan),getString(R.string.json_kantan_button_3))
        binding.nameText.setText(json4)

        // Reset on every view creation; the stored future_display value is written but never read
        // back here.
        binding.checkBox.isChecked = false

        binding.cardView.setOnClickListener {
            submitApplication(this)
        }

        binding.itemLayout.setOnClickListener {
            submitApplication(this)
        }

        binding.iconImage.setOnClickListener {
            submitApplication(this)
        }

    }

    private fun submitApplication(fragment: EasyApplicationDialog) {


        val checked = fragment.binding.checkBox.isChecked
        // Captured now because the confirm dialog's callback runs after this fragment is
        // dismissed, when requireActivity() would throw.
        val hostActivity = fragment.requireActivity()

        fragment.appSharedPreferences.putBoolean("future_display",checked)

        val confirmDialog = ConfirmDialog()
        confirmDialog.setOnButtonClick(object: GetInsuranceUseCase{
            // The type argument is ignored, so both confirm buttons do the same thing; subscriber
            // must be set or the !! throws, and the host must be a NotificationDetailActivity or
            // the cast throws.
            override fun buttonClick(type: Int) {

                //保険サイトOrページ遷移させる
                fragment.subscriber!!
                (hostActivity as NotificationDetailActivity).getInsurance()
            }
        })

        // With no fragmentManager assigned, no confirm dialog appears, yet the preference is still
        // saved and this dialog still closes.
        fragmentManager?.let {
            confirmDialog.show(it,"confirm_dialog")
        }

        fragment.dismiss()

    }
}
