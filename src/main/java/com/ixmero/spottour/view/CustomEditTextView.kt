/*
 * Wraps one EditText with a label, an error line, a note and a divider, configured from the
 * CustomInputText XML attributes at inflation. Either constructor inflates the binding, then runs
 * applyAttributes, which needs the binding's views and hooks the text watcher, focus handler and
 * editor-action listener to this view. Error display has two independent halves:
 * showError/clearError swap the error line and the label, while setErrorState/setNormalState
 * recolor the divider. hasError links them, because a focus gain resets the divider only while no
 * error message is shown. Many members after setOnTextCleared are other names that forward to
 * these.
 */
package com.ixmero.spottour.view

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.AbstractEditTextBinding
import app.listeners.SearchTextWatcher
import app.solreza.IxriTraEditorActionListener
import app.ralrerix.DoneListener
import app.ralrerix.FlagsListener
import app.ralrerix.PageSelectListener
import app.ralrerix.SearchCodeType
import app.ralrerix.TitleListener
import extensions.isValidInput
import extensions.setOnClick
import jp.lanrador.spotstamprally.R

class CustomEditTextView : LinearLayout {
    /**
     * Stays 0 unless attribute index 4 is given; then it equals the limit of the LengthFilter
     * installed in applyAttributes.
     */
    var maxLength = 0;
    var lastCouponLength = 0;
    var lastZipLength = 0;
    /**
     * Set by showError and cleared by clearError; while true, onFocusChange leaves the divider in
     * whatever color it has.
     */
    var hasError = false
    var titleListener: TitleListener? = null
    private var customFocusChanged: FlagsListener? = null
    @JvmField var pageSelectListener: PageSelectListener? = null
    private var onTextCleared: DoneListener? = null
    val binding: AbstractEditTextBinding
    /**
     * Which kind of code the field holds, distinct from the EditText's keyboard inputType flags;
     * stays NONE unless attribute index 6 is one of "1" to "5".
     */
    var inputType = SearchCodeType.NONE
    /**
     * Only decides whether clearError brings the label back; it doesn't hide the label by itself,
     * and setLabel shows it regardless.
     */
    var showLabel: Boolean = true
    private var showClearButton: Boolean = true

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // attachToRoot true puts the inflated layout inside this LinearLayout, and the binding
        // must exist before applyAttributes writes to its views.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_custom_edit_text, this, true)
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_custom_edit_text, this, true)
        applyAttributes(context, attrs)
    }

    fun setText(text: String?) {
        binding.inputText.setText(text)
    }

    fun setText(stringId: Int) {
        binding.inputText.setText(stringId)
    }

    fun clearError() {
        hasError = false
        binding.labelThree.visibility = if (showLabel) VISIBLE else GONE
        binding.labelOne.visibility = View.GONE
    }

    fun setNormalState() {
        binding.dividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.textColor))
    }

    /**
     * Reads attributes by raw index into the CustomInputText styleable, so each index must match
     * that styleable's order: 0 label, 1 width mode, 2 initial text, 3 hint, 4 max length, 5 IME
     * options, 6 code kind, 7 clear-button flag, 8 label flag.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CustomInputText)
        // "-1" stretches this view and its three inner rows to full width and gives the EditText
        // zero width with weight 1, so it fills what its row leaves over; any other value, or
        // none, wraps everything to content.
        if (attributes.getString(1) == "-1") {
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.bottomLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            binding.topLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
            binding.inputLayout.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

            binding.inputText.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
        } else {
            this.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.bottomLayout.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            binding.topLayout.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
            binding.inputLayout.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        }

        attributes.getString(3)?.let {
            binding.inputText.hint = it
        }
        attributes.getString(2)?.let {
            binding.inputText.setText(it)
        }
        attributes.getString(0)?.let {
            binding.labelThree.text = it
        }
        val imeOptions = attributes.getInt(5, 0)
        binding.inputText.imeOptions = imeOptions
        showLabel = attributes.getBoolean(8, true)
        showClearButton = attributes.getBoolean(7, true)
        // This local shadows the property of the same name: in the when below, this.inputType is
        // the SearchCodeType property and editText.inputType the keyboard flags.
        val inputType = attributes.getString(6)
        val editText = binding.inputText

        inputType?.let {
            when (inputType) {
                "1" -> {
                    this.inputType = SearchCodeType.COUPON_CODE
                    // Upper-cases both the shown text and the keyboard's capital mode.
                    editText.isAllCaps = true
                    editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
                }
                "2" -> {
                    this.inputType = SearchCodeType.ZIP_CODE
                    editText.inputType = InputType.TYPE_CLASS_NUMBER
                }
                "3" -> {
                    // The name kinds only tag the field; their keyboard type stays as the layout
                    // set it.
                    this.inputType = SearchCodeType.FIRST_NAME
                }
                "4" -> {
                    this.inputType = SearchCodeType.LAST_NAME

                }
                "5" -> {
                    this.inputType = SearchCodeType.PHONE_NUMBER
                    editText.inputType = InputType.TYPE_CLASS_NUMBER

                }
            }
        }
        // For example "8" gives maxLength 8 and refuses input past 8 characters; a value that
        // isn't an integer makes toInt throw during inflation. Assigning filters replaces any
        // filters the layout set.
        attributes.getString(4)?.let {
            maxLength = it.toInt()
            editText.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))
        }
        // The clear icon only empties the text; clearError isn't called, so a shown error stays.
        binding.iconView.setOnClick(this::clearText)

        binding.inputText.apply {
            // Each listener receives this whole view rather than just the EditText, together with
            // the code 1.
            this.addTextChangedListener(SearchTextWatcher(this@CustomEditTextView, 1, context))
            this.setOnFocusChangeListener(this@CustomEditTextView::onFocusChange)
            this.setOnEditorActionListener(IxriTraEditorActionListener(this@CustomEditTextView, 1))
        }
    }

    private fun clearText() {
        // Goes through setText, so the attached SearchTextWatcher sees the emptying as a normal
        // text change.
        binding.inputText.setText("")
    }

    private fun onFocusChange(view: View, hasFocus: Boolean) {
        // Losing focus never changes the divider; gaining it resets the divider only when no error
        // message is shown.
        if (hasFocus && !hasError) {
            setNormalState()
        }
        // The screens' focus listeners (setCustomFocusChanged) hear every focus change.
        customFocusChanged?.onFlagsChanged(hasFocus, false)
    }

    fun isEmpty(): Boolean {
        // Trims first, so a field holding only spaces counts as empty.
        return binding.inputText.text.toString().trim().isEmpty()
    }

    fun isValid(): Boolean {
        return binding.inputText.text.toString().trim().isValidInput()
    }

    fun focus() {
        binding.inputText.requestFocus()
    }

    /**
     * Only the message half of the error display; the divider is colored separately with
     * setErrorState. A null error still shows the line, with no text.
     */
    fun showError(error: String?) {
        hasError = true
        binding.labelOne.visibility = VISIBLE
        binding.labelThree.visibility = GONE
        binding.labelOne.text = error
    }

    val editText: EditText
        get() = binding.inputText

    /**
     * The JVM name keeps the setter from clashing with setText(String?), which has the same
     * signature; the getter trims, so text read back may differ from text set.
     */
    @set:JvmName("assignText")
    var text: String
        get() = binding.inputText.text.toString().trim()
        set(value) = setText(value)

    /**
     * Counts untrimmed characters: for "  ab " textLength is 5 while text is "ab".
     */
    val textLength: Int
        get() = binding.inputText.length()

    fun setErrorState() {
        binding.dividerView.setBackgroundColor(ContextCompat.getColor(context, R.color.colorRed))
    }

    fun setCustomEditAction(customEditorAction: PageSelectListener) {
        this.pageSelectListener = customEditorAction
    }

    fun setCustomFocusChanged(customFocusChanged: FlagsListener) {
        this.customFocusChanged = customFocusChanged
    }

    fun setCustomTextChanged(customTextChanged: TitleListener) {
        this.titleListener = customTextChanged
    }

    fun setHint(hint: String?) {
        binding.inputText.hint = hint
    }

    fun setLabel(label: String?) {
        // Shows the label even when showLabel is false, but a later clearError hides it again in
        // that case.
        binding.labelThree.text = label
        binding.labelThree.visibility = VISIBLE
    }

    fun setNote(note: String?) {
        binding.labelTwo.text = note
        binding.labelTwo.visibility = VISIBLE
    }

    fun setOnTextCleared(onTextCleared: DoneListener) {
        this.onTextCleared = onTextCleared
    }

    /** The insurance screens' names for the members above. */
    fun showError() = setErrorState()

    fun highlightError() = setErrorState()

    /**
     * Undoes both halves of the error display: the message line through clearError and the divider
     * through setNormalState.
     */
    fun hideError() {
        clearError()
        setNormalState()
    }

    fun setErrorMessage(error: String?) = showError(error)

    fun setErrorText(error: String?) = showError(error)

    /** isEmpty() as PeopleView reads it, as a property. */
    @get:JvmName("isEmptyValue")
    val isEmpty: Boolean
        get() = isEmpty()

    fun isInputEmpty(): Boolean = isEmpty()

    fun isTextEmpty(): Boolean = isEmpty()

    fun isInputValid(): Boolean = isValid()

    /**
     * Checks the trimmed text, as the text getter returns it.
     */
    fun isKatakanaText(): Boolean = listeners.ViewUtils.isKatakana(text)

    fun requestInputFocus() = focus()

    fun focusInput() = focus()

    fun verify() = clearError()

    fun clearErrorMessage() = clearError()

    fun isValidKana(): Boolean = isKatakanaText()

    fun removeMember() = setErrorState()

    /** The lambda shapes PeopleFragment and PeopleView pass: text-watcher and focus-listener style. */
    fun setCustomTextChanged(listener: (CharSequence?, Int, Int, Int) -> Unit) =
        setCustomTextChanged(TitleListener { listener(it, 0, 0, 0) })

    /**
     * Like the text-changed form above, which passes only the text and 0 for its three counts,
     * this wraps the lambda: it passes this whole view, not the EditText, as the View and drops
     * FlagsListener's second flag.
     */
    fun setCustomFocusChanged(listener: (View?, Boolean) -> Unit) =
        setCustomFocusChanged(FlagsListener { hasFocus, _ -> listener(this, hasFocus) })

    /**
     * Both values are ignored, so the listener runs alike on every focus gain and loss.
     */
    fun setCustomFocusChanged(listener: () -> Unit) =
        setCustomFocusChanged(FlagsListener { _, _ -> listener() })

    fun markComplete() = clearError()

    /** Clears the field's error: the form listeners call it on the field being typed into before checking its length. */
    fun clear() = clearError()

    fun reset() = clearError()

    fun isBlank(): Boolean = isEmpty()

    val viewBinding: AbstractEditTextBinding
        get() = binding

    /**
     * The JVM name avoids a clash with the text property's getter; it returns the same trimmed
     * value.
     */
    @JvmName("getInputText")
    fun getText(): String = text.orEmpty()
}
