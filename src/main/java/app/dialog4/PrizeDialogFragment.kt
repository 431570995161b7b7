/*
 * Shows a dialog with an animation, two labels and two buttons. onCreate reads their values from
 * the arguments, onCreateView inflates the layout, and onViewCreated fills the views. Both buttons
 * get a DialogButtonClickListener bound to this fragment, with 0 for the right button, which shows
 * positiveText, and 1 for the left one. dismissCallback runs each time onDismiss is called.
 */
package app.dialog4

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import app.databinding.LottieButtonBinding

import jp.lanrador.spotstamprally.R

import dialog2.AppDialog

class PrizeDialogFragment : AppDialog() {


    lateinit var binding: LottieButtonBinding

    var title: String? = null
    var secondLabel:String? = null
    var rawAnimationRes: Int? = null
    var negativeText: String? = null
    var positiveText: String? = null
    var loopAnimation: Boolean? = null
    var negativeCallback: (() -> Unit)? = null
    var positiveCallback: (() -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.setCanceledOnTouchOutside(false)

        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        j(R.style.CustomThemeAppCompatDialog)

        arguments?.let {
            // getInt and getBoolean return 0 and false for missing keys, so once arguments exist
            // rawAnimationRes and loopAnimation are never null; without arguments they stay null.
            rawAnimationRes = it.getInt("raw_animation")
            title = it.getString("label_1")
            secondLabel = it.getString("label_2")
            negativeText = it.getString("button_negative_text")
            positiveText = it.getString("button_positive_text")
            loopAnimation = it.getBoolean("is_loop_animation")
            val hasOnlyOne = it.getBoolean("has_only_one")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        val li = LayoutInflater.from(context)
        // binding is lateinit and is assigned only here; onViewCreated runs after onCreateView, so
        // binding is already set when that method reads it.
        binding = LottieButtonBinding.inflate(li, container, false)
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        dismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // No animation is set without a resource; loopAnimation true repeats forever, while false
        // or null gives repeatCount 0, a single play.
        rawAnimationRes?.let {
            binding.animationView.apply {
                setAnimation(it)
                playAnimation()
                repeatCount = if (loopAnimation == true) {
                    com.airbnb.lottie.LottieDrawable.INFINITE
                } else {
                    0
                }
            }
        }

        with(binding) {
            titleView.text = title
            subtitleView.text = secondLabel
            rightButton.text = positiveText
            leftButton.text = negativeText

            rightButton.setOnClickListener(DialogButtonClickListener(this@PrizeDialogFragment, 0))
            leftButton.setOnClickListener(DialogButtonClickListener(this@PrizeDialogFragment, 1))
        }

    }

}
