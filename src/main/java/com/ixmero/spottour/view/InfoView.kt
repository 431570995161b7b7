/*
 * A status row that shows a progress indicator, a text message, or neither. showLoading and
 * showMessage each clear the row's background and leave exactly one of the progress bar and
 * message visible, while hideAll hides the row and both children. The members after showMessage
 * are other names forwarding to showLoading and hideAll.
 */
package com.ixmero.spottour.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingUtil
import app.databinding.ProgressRowBinding
import listeners.hide
import listeners.show
import jp.lanrador.spotstamprally.R

class InfoView : LinearLayout {
    val binding: ProgressRowBinding

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_info,
            this, true
        )
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_info, this, true)
    }

    fun hideAll() {
        binding.rowLayout.hide()
        binding.progressBar.hide()
        binding.statusText.hide()
    }

    fun showLoading(show: Boolean) {
        // DEFAULT_VALUE is 0, which as a color int is fully transparent.
        binding.rowLayout.setBackgroundColor(DEFAULT_VALUE)

        if (show) {
            binding.rowLayout.show()
            binding.progressBar.show()
            binding.statusText.hide()
        } else hideAll()

    }

    fun showMessage(message: String?, centered: Boolean) {
        binding.rowLayout.setBackgroundColor(DEFAULT_VALUE)
        binding.rowLayout.show()
        binding.statusText.show()
        binding.statusText.text = message;
        // The cast requires statusText to sit in a RelativeLayout. The rule is only added here,
        // never removed, so after one centered call the message stays centered for later calls
        // with centered false.
        if (centered) {
            (binding.statusText.layoutParams as RelativeLayout.LayoutParams).addRule(RelativeLayout.CENTER_IN_PARENT)
        }
        binding.progressBar.hide()
    }

    /** The screens' names for showLoading and hideAll. */
    fun show(loading: Boolean) = showLoading(loading)

    fun hide() = hideAll()

    fun hideLoading() = hideAll()

    fun setLoading(loading: Boolean) = showLoading(loading)

    fun setBusy(busy: Boolean) = showLoading(busy)

    fun dismiss() = hideAll()

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
