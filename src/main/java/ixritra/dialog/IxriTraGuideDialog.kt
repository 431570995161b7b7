/*
 * Shows a guide dialog whose texts switch between a create set and a completion set by mode. The
 * caller fills mode, ixritraType, the two photos and an optional listener before the view is
 * created, and onViewCreated reads them once. It builds an IxriTraView from the photos in a
 * fixed-height container and picks each label from the language manager by mode. It also adjusts
 * margins, chooses which icon and skip button show, and passes a key built from mode and type to
 * appSharedPreferences.putStringPref. The close and skip buttons only call g(false, false); the
 * main button runs the listener first, then does the same.
 */
package ixritra.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import language.LanguageManager
import app.manager.SizeManager
import com.ixmero.spottour.ui.ixritra.model.PhotoModel
import com.ixmero.spottour.view.IxriTraView
import app.databinding.AbstractDialogBinding
import listeners.ViewUtils
import jp.lanrador.spotstamprally.R
import kotlin.math.roundToInt
import org.koin.android.ext.android.inject
import tl.setOnClickAction
import app.tour.join.AppSharedPreferences

public class IxriTraGuideDialog : DialogFragment() {

    /**
     * Assigned in onCreateView and read in onViewCreated, which runs after it; touching it before
     * the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var binding: AbstractDialogBinding

    /**
     * 1 selects the create texts and layout; 0, the default, and any other value select the
     * completion ones.
     */
    internal var mode = 0
    internal var ixritraType: String = ""

    /**
     * The photo container stays visible only when both photos are non-null, but the photos are
     * passed to IxriTraView either way.
     */
    internal var firstPhoto: PhotoModel? = null
    internal var secondPhoto: PhotoModel? = null

    /**
     * Optional and invoked only by the main button; its return value is ignored, so any lambda
     * result type fits.
     */
    private var listener: (() -> Any)? = null

    private val langManager: LanguageManager by inject()
    private val sizeManager: SizeManager by inject<SizeManager>()
    private val appSharedPreferences: AppSharedPreferences by inject<AppSharedPreferences>()

    public val isCreateMode: Boolean
        get() = mode == 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        j(R.style.CustomThemeAppCompatDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val inflater = LayoutInflater.from(context)
        binding = AbstractDialogBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val context = context
        // All view setup sits in this branch, so with no context the texts stay as inflated, while
        // the click handlers below are still attached.
        if (context != null) {
            // Scales a 260-unit height by the screen's rate, e.g. scaleRate 1.5 gives 390 px for
            // the photo view.
            val height = (sizeManager.scaleRate * 260).roundToInt()
            val relativeLayoutParams = RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                height
            )
            relativeLayoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)
            var enableCoverView = false
            if (firstPhoto != null && secondPhoto != null) {
                enableCoverView = true
            }
            val view = binding
            val container = view.photoWrapper
            if (!enableCoverView) {
                ViewUtils.hide(container)
            }

            val photoView = IxriTraView(requireContext())
            photoView.setPhotos(firstPhoto, secondPhoto, sizeManager)
            container.addView(photoView, relativeLayoutParams)

            // Each text block reads the same key from the create or completion JSON set by mode;
            // only the button differs, using key_button in create mode and key_button1 otherwise.
            val messsage: String?
            if (isCreateMode) {
                messsage = langManager.getText(
                    context, getString(R.string.json_ixritra_create_dialog),
                    getString(R.string.key_title1)
                )
            } else {
                messsage = langManager.getText(
                    context, getString(R.string.json_ixritra_comp_dialog),
                    getString(R.string.key_title1)
                )
            }
            binding.messageText.text = messsage

            val message2: String?
            if (isCreateMode) {
                message2 = langManager.getText(
                    context, getString(R.string.json_ixritra_create_dialog),
                    getString(R.string.key_title2)
                )
            } else {
                message2 = langManager.getText(
                    context, getString(R.string.json_ixritra_comp_dialog),
                    getString(R.string.key_title2)
                )
            }
            binding.actionText.text = message2

            val captionMesssage: String?
            if (isCreateMode) {
                captionMesssage = langManager.getText(
                    context, getString(R.string.json_ixritra_create_dialog),
                    getString(R.string.key_info)
                )
            } else {
                captionMesssage = langManager.getText(
                    context, getString(R.string.json_ixritra_comp_dialog),
                    getString(R.string.key_info)
                )
            }
            binding.captionText.text = captionMesssage

            val buttonMessage: String?
            if (isCreateMode) {
                buttonMessage = langManager.getText(
                    context, getString(R.string.json_ixritra_create_dialog),
                    getString(R.string.key_button)
                )
            } else {
                buttonMessage = langManager.getText(
                    context, getString(R.string.json_ixritra_comp_dialog),
                    getString(R.string.key_button1)
                )
            }
            binding.btnCheckIxritra.text = buttonMessage
            // Throws ClassCastException if the button's parent is not a ConstraintLayout; the
            // margins are set on this params object in place, and the bottom one only in create
            // mode.
            val layoutParams = binding.btnCheckIxritra.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = sizeManager.toScaledSize(20)

            if (isCreateMode) {
                layoutParams.bottomMargin = (sizeManager.scaleRate * 20).roundToInt()
            }
            // The skip label always comes from the completion set; in create mode the skip button
            // is hidden below.
            val exHintMessage = langManager.getText(
                context, getString(R.string.json_ixritra_comp_dialog),
                getString(R.string.key_button2)
            )
            binding.btnSkip.text = exHintMessage
            // Create mode widens the message to full width and hides the camera icon and skip
            // button; completion mode wraps the message and shows both.
            if (isCreateMode) {
                binding.messageText.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT
                ViewUtils.hide(binding.imgCameraIcon)
                ViewUtils.hide(binding.btnSkip)

            } else {
                binding.messageText.getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT
                ViewUtils.show(binding.imgCameraIcon)
                ViewUtils.show(binding.btnSkip)
            }
            // Key joins mode and type, e.g. mode 1 and type "A" give
            // "key_guide_popup_digital_ixritra_dialog1key_guide_popup_printing_ixritra_dialog_typeA";
            // the stored value is the type itself.
            appSharedPreferences.putStringPref(
                "key_guide_popup_digital_ixritra_dialog" + mode +
                        "" + "key_guide_popup_printing_ixritra_dialog_type" + ixritraType, ixritraType
            )
        }

        binding.imgClose.setOnClickAction { g(false, false) }
        binding.btnSkip.setOnClickAction { g(false, false) }
        binding.btnCheckIxritra.setOnClickAction {
            listener?.invoke()
            g(false, false)
        }
    }

    fun setListener(listener: () -> Any) {
        this.listener = listener
    }
}
