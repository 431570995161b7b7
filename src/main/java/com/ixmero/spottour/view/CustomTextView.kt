/*
 * Shows a value in a form row laid out like CustomEditTextView, but with a plain TextView: a main
 * text, a label, a suffix line, a note and a tappable area, configured from the same
 * CustomInputText attributes. Either constructor inflates the binding and then runs
 * applyAttributes, which sets widths, hint, text, label and suffix and wires the tappable area to
 * the click-listener field. That field is read at click time, so setOnViewClickListener can be
 * called any time after inflation.
 */
package com.ixmero.spottour.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.FormFieldBinding
import extensions.setOnViewClick
import jp.lanrador.spotstamprally.R
import app.manager.SizeManager

class CustomTextView : LinearLayout {
    val binding: FormFieldBinding
    private var onViewClickListener: OnClickListener? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        SizeManager(this.context)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_custom_text_view, this, true)
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        SizeManager(this.context)
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_custom_text_view, this, true)
        applyAttributes(context, attrs)
    }

    fun setText(text: String?) {
        binding.counterText.text = text
    }

    fun setText(stringId: Int) {
        binding.counterText.setText(stringId)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        // Uses the same raw indices as CustomEditTextView: 0 label, 1 width mode, 2 text, 3 hint,
        // 8 suffix.
        var attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomInputText)
        // With "-1", the tappable area and the main text each get zero width with weight 1, so
        // each fills the free width of its row; otherwise only the outer rows and the tappable
        // area wrap content and the main text keeps its layout params.
        if (attributes.getString(1) == "-1") {
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.inputLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            binding.rowLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

            binding.extraLayout.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
            binding.counterText.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        } else {
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.inputLayout.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            binding.rowLayout.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            binding.extraLayout.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }

        attributes.getString(3)?.let {
            binding.counterText.hint = it
        }
        attributes.getString(2)?.let {
            binding.counterText.text = it
        }
        attributes.getString(0)?.let {
            binding.unitText.text = it
        }
        val suffix = attributes.getString(8)
        // Null or empty hides the suffix line, the same rule setSuffix applies.
        if (suffix != null && suffix != "") {
            binding.errorText.text = suffix
            binding.errorText.visibility = View.VISIBLE
        } else {
            binding.errorText.visibility = View.GONE
        }
        attributes.getBoolean(7, true)
        attributes.getBoolean(6, true)
        // The lambda reads onViewClickListener on each click, so a listener set later still
        // receives clicks; with none set, a click does nothing.
        binding.extraLayout.setOnViewClick {
            this.onViewClickListener?.onClick(this)
        }
    }

    val button: LinearLayout
        get() = binding.extraLayout


    /**
     * Both accessors get JVM names so they don't collide with the setText(String?) and getText()
     * functions of the same signatures; the getter trims.
     */
    var text: String?
        @JvmName("textValue") get() = binding.counterText.text.toString().trim()
        @JvmName("assignText") set(value) = setText(value)

    /** The same trimmed value in the call form the insurance forms use (PeopleFragment). */
    fun getText(): String? = text

    val textView: TextView
        get() = binding.counterText

    fun setContentGravity(gravity: Int) {
        binding.counterText.gravity = gravity
    }

    fun setHint(hint: String?) {
        binding.counterText.hint = hint
    }

    fun setLabel(label: String?) {
        // Null or empty text hides the label instead of showing an empty one.
        if (label?.isNotEmpty() == true) {
            binding.unitText.text = label
            binding.unitText.visibility = VISIBLE
        } else {
            binding.unitText.visibility = GONE
        }
    }

    fun setNote(note: String?) {
        // Shown even for a null or empty note, unlike setLabel and setSuffix.
        binding.hintText.text = note
        binding.hintText.visibility = VISIBLE
    }

    /** The listener set through setOnViewClickListener (ClickHandler kind 26 hands clicks on to it). */
    val clickListener: OnClickListener?
        get() = onViewClickListener

    fun setOnViewClickListener(onClickListener: OnClickListener) {
        onViewClickListener = onClickListener
    }

    fun setSuffix(suffix: String?) {
        if (suffix != null && suffix != "") {
            binding.errorText.text = suffix
            binding.errorText.visibility = View.VISIBLE
        } else {
            binding.errorText.visibility = View.GONE
        }
    }
}
