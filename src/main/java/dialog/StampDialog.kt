/*
 * Shows a stamp animation dialog with a localized skip label, and touches outside the window do
 * not cancel it. onCreateView creates the layout binding and onViewCreated uses it. That method
 * starts the animation, styles and labels the skip text, and attaches click and animator handlers
 * that receive this dialog. Callers register skipListener and dismissListener as optional
 * callbacks, and the dismiss callback runs after the base onDismiss.
 */
package dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import app.databinding.StampAnimationBindingBase
import app.insurance.listeners.ClickHandler
import app.ralrerix.ViewAnimatorListener
import dialog2.AppDialog
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import listeners.applyButtonStyle
import offline.ResultMapper

class StampDialog : AppDialog() {

    /**
     * Set only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: StampAnimationBindingBase

    /**
     * Resolved once, on first use, through ProviderFunction case 0, which returns the c_2.D(this)
     * result for LanguageManager::class.
     */
    private val languageManager: LanguageManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ProviderFunction(this, 0).invoke() as LanguageManager
    }

    @JvmField
    var skipListener: (() -> Unit)? = null

    @JvmField
    var dismissListener: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setDialogTheme(R.style.StampDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutInflater = LayoutInflater.from(context)
        // attachToRoot is false, so the fragment machinery adds the root to the container rather
        // than the inflater.
        binding = StampAnimationBindingBase.inflate(layoutInflater, container, false)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root, ResultMapper(this, 19))

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // A null listener means dismissal triggers nothing beyond the base class behaviour.
        dismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.stampAnimation.playAnimation()
        binding.textSkipAnimation.applyButtonStyle()
        // The label comes from languageManager with two resource strings as arguments, and it is
        // recomputed each time the view is created.
        binding.textSkipAnimation.text = languageManager.getLocalizedString(
                context,
                getString(R.string.json_tour_guide),
                getString(R.string.key_animation_skip_button)
        )
        binding.textSkipAnimation.setOnClickListener(ClickHandler(this, 12))

        binding.stampAnimation.addAnimatorListener(ViewAnimatorListener(this, 1))
    }

    fun setSkipListener(listener: () -> Unit) {
        skipListener = listener
    }

    fun setOnDismissListener(listener: () -> Unit) {
        dismissListener = listener
    }
}
