/*
 * Builds a custom app bar. Each constructor inflates the LottieStampBinding layout into this
 * LinearLayout and pads the app_bar view below the status bar. It then copies the binding's views
 * into public fields that screens read and change directly. Screens switch icons and the title on
 * and off through the setVisibilities overloads and their aliases, which all end in the
 * companion's setVisibilities. updateLabels prepares the search row by setting its localized hint
 * and cancel text and then moving focus and the soft keyboard. The title is set through
 * setToolBarTitle or the toolBarTitle property, which share the same path.
 */
package com.ixmero.spottour.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.airbnb.lottie.LottieAnimationView
import app.databinding.EditInputBinding
import app.databinding.LottieStampBinding
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import app.ralrerix.ViewAnimatorListener

class CommonToolbar : LinearLayout {
    private val toolbarListener: ViewAnimatorListener
    /**
     * Largest status-bar inset applied so far. applyWindowInsets only ever raises it, so the
     * padding never shrinks when later insets report less.
     */
    var mPaddingTop: Int = 0
    /**
     * These view fields are assigned in each constructor from the binding, so a new field has to
     * be assigned in both constructors.
     */
    lateinit var notificationMark: View
    lateinit var imageLeft: ImageView
    lateinit var btnLeft: FrameLayout
    lateinit var imageMiddle: ImageView
    lateinit var imageRight: ImageView
    lateinit var imageRight2: ImageView
    lateinit var textTitle: TextView
    lateinit var imageText: ImageView
    lateinit var imageTitle: ImageView
    lateinit var passportView: LottieAnimationView
    lateinit var imageScanStamp: ImageView
    /** The scan-stamp header icon's area (DetailActivity shows it for QR and Wi-Fi spots). */
    val layoutScanStamp: View
        get() = imageScanStamp
    lateinit var searchLayout: EditInputBinding
    lateinit var editSearch: EditText
    lateinit var textCancel: TextView
    /** The search input, as ClickHandler kind 25 clears it. */
    val textView: TextView
        get() = editSearch
    private val textHelper: LanguageManager
    //データバインディング
    private val binding: LottieStampBinding

    companion object {
        /**
         * Any null flag counts as false. The left, middle and both right icons become INVISIBLE
         * and keep their space, while the passport animation becomes GONE. The title text is shown
         * exactly when the middle icon is not, so middleVisible = true swaps the title for the
         * icon. Example: (true, null, true) shows the left icon, the title and the first right
         * icon, and hides the middle and second right icons.
         */
        fun setVisibilities(
            view: CommonToolbar,
            leftVisible: Boolean?,
            middleVisible: Boolean? = null,
            rightVisible: Boolean? = null,
            rightVisible2: Boolean? = null,
            passportVisible: Boolean = false,
        ) {
        view.imageLeft.visibility = if (leftVisible == true) View.VISIBLE else View.INVISIBLE

        //中央アイコン表示時はタイトル文字を隠す
            view.imageMiddle.visibility = if (middleVisible == true) View.VISIBLE else View.INVISIBLE

            view.imageRight.visibility = if (rightVisible == true) View.VISIBLE else View.INVISIBLE
            view.imageRight2.visibility = if (rightVisible2 == true) View.VISIBLE else View.INVISIBLE
            view.textTitle.visibility = if (middleVisible != true) View.VISIBLE else View.INVISIBLE
            view.imageTitle.visibility = if (false == true) View.VISIBLE else View.GONE
            view.passportView.visibility = if (passportVisible) View.VISIBLE else View.GONE
        }

        /**
         * Reads the top inset of the system bars. The padding goes on the app_bar view, not on the
         * toolbar, and sets that view's left, right and bottom padding to 0. Example: a first
         * dispatch of 63 pads 63, and a later dispatch of 0 leaves 63 in place.
         */
        fun applyWindowInsets(view: CommonToolbar, v: View, insets: WindowInsetsCompat) {
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top

            if (view.mPaddingTop < statusBarInsets){
                view.mPaddingTop = statusBarInsets
                v.setPadding(0, statusBarInsets, 0, 0)
            }
        }
    }

    /** The screens' call: the same as the companion's setVisibilities for this toolbar. */
    fun setVisibilities(
        isNeedBtnLeft: Boolean?,
        isNeedBtnCentre: Boolean? = null,
        isNeedBtnRight: Boolean? = null,
        isNeedBtnRight2: Boolean? = null,
        isShowPassport: Boolean = false,
    ) = Companion.setVisibilities(this, isNeedBtnLeft, isNeedBtnCentre, isNeedBtnRight, isNeedBtnRight2, isShowPassport)

    /** The tour screens' names for setVisibilities (the same flags in the same order). */
    fun setup(left: Boolean?, middle: Boolean? = null, right: Boolean? = null, right2: Boolean? = null) =
        setVisibilities(left, middle, right, right2)

    /**
     * setup, setupButtons, configure and setButtonsVisible all pass the same four flags in the
     * same order. None of them can show the passport animation, which stays GONE.
     */
    fun setupButtons(left: Boolean?, middle: Boolean? = null, right: Boolean? = null, right2: Boolean? = null) =
        setVisibilities(left, middle, right, right2)

    fun configure(left: Boolean?, middle: Boolean? = null, right: Boolean? = null, right2: Boolean? = null) =
        setVisibilities(left, middle, right, right2)

    fun setButtonsVisible(left: Boolean?, middle: Boolean? = null, right: Boolean? = null, right2: Boolean? = null) =
        setVisibilities(left, middle, right, right2)

    /**
     * The named form PrizeCodeActivity calls (isShowLeft, isShowOnlyLeft, isShowRight): the same three flags in the
     * same positions as the other setVisibilities (left, centre, right), so positional calls keep their meaning.
     */
    fun setVisibilities(isShowLeft: Boolean?, isShowOnlyLeft: Boolean?, isShowRight: Boolean?) =
        Companion.setVisibilities(this, isShowLeft, isShowOnlyLeft, isShowRight)

    /**
     * The named form PassportActivity calls (left, right, right text; no centre icon). The unused last parameter
     * only keeps positional calls on the forms above.
     */
    fun setVisibilities(
        isLeftVisible: Boolean?,
        isRightVisible: Boolean?,
        isRightTextVisible: Boolean?,
        @Suppress("UNUSED_PARAMETER") namedForm: Unit? = null,
    ) = Companion.setVisibilities(this, isLeftVisible, null, isRightVisible, isRightTextVisible)

    /** The form InsuranceDetailActivity calls: the back button by name, the others in order. */
    fun setVisibilities(isShowBackButton: Boolean?, vararg others: Boolean?) =
        setVisibilities(isShowBackButton, others.getOrNull(0), others.getOrNull(1), others.getOrNull(2))

    /** The title as a property (the screens assign it); setting goes through setToolBarTitle. */
    @set:JvmName("assignToolBarTitle")
    var toolBarTitle: String?
        get() = textTitle.text?.toString()
        set(value) = setToolBarTitle(value)

    /**
     * Order matters here. The layout must be inflated with attachToRoot true before findViewById
     * can find R.id.app_bar, and binding must be assigned before the view fields are copied from
     * it. The insets listener returns the insets unchanged, so they still reach the children. The
     * second constructor repeats this body, so a change here must be made there too.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding =
            LottieStampBinding.inflate(LayoutInflater.from(context), this, true)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.app_bar)) { v, insets ->
            applyWindowInsets(this, v, insets)
            insets
        }
        binding.includedLayout.leftIcon.setOnClickListener {
        }
        textHelper = LanguageManager()
        notificationMark = binding.dividerView
        imageLeft = binding.imageTwo
        btnLeft = binding.frame
        imageMiddle = binding.imageOne
        imageRight = binding.imageThree
        imageRight2 = binding.imageFour
        textTitle = binding.textView
        imageText = binding.imageFive
        imageTitle = binding.imageSix
        passportView = binding.lottieView
        imageScanStamp = binding.imageView
        searchLayout = binding.includedLayout
        textCancel = searchLayout.hintText
        editSearch = searchLayout.inputEdit
        toolbarListener = ViewAnimatorListener(this, 0)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding =
            LottieStampBinding.inflate(LayoutInflater.from(context), this, true)
        ViewCompat.setOnApplyWindowInsetsListener(findViewById<View>(R.id.app_bar)) { v, insets ->
            applyWindowInsets(this, v, insets)
            insets
        }
        binding.includedLayout.leftIcon.setOnClickListener {
        }
        textHelper = LanguageManager()

        notificationMark = binding.dividerView
        imageLeft = binding.imageTwo
        btnLeft = binding.frame
        imageMiddle = binding.imageOne
        imageRight = binding.imageThree
        imageRight2 = binding.imageFour
        textTitle = binding.textView
        imageText = binding.imageFive
        imageTitle = binding.imageSix
        passportView = binding.lottieView
        imageScanStamp = binding.imageView
        searchLayout = binding.includedLayout
        textCancel = searchLayout.hintText
        editSearch = searchLayout.inputEdit
        toolbarListener = ViewAnimatorListener(this, 0)
    }

    /**
     * Both labels come from makeLabel, which gets the context and two string resources. The focus
     * and keyboard change that follows depends only on isInputVisibleProperty.
     */
    fun updateLabels(isInputVisibleProperty: Boolean) {
        binding.includedLayout.inputEdit.hint =
            textHelper.makeLabel(context, getContext().getString(R.string.json_search_access_code),  getContext().getString(R.string.search_hint)
            )
        binding.includedLayout.hintText.text = textHelper.makeLabel(
            context, getContext().getString(R.string.json_common), getContext().getString(R.string.common_dialog_cancel)
        )

        // Posting runs the focus change later on the UI message queue, after the label updates.
        // The true branch requests focus before asking for the keyboard. The false branch clears
        // focus and hides the keyboard through the input's window token.
        binding.includedLayout.inputLayout.post {
            if (isInputVisibleProperty) {
                searchLayout.inputEdit.requestFocus()
                val inputMethodManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                inputMethodManager.showSoftInput(
                    binding.includedLayout.inputEdit,
                    InputMethodManager.HIDE_IMPLICIT_ONLY
                )
            } else {
                searchLayout.inputEdit.clearFocus()
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                imm.hideSoftInputFromWindow(binding.includedLayout.inputEdit.windowToken, 0)
            }
        }
    }
    /**
     * Takes a drawable resource id, not a Drawable.
     */
    fun setLeftImage(drawable: Int) {
        imageLeft.setImageResource(drawable)
    }

    /**
     * color is a color resource id. ContextCompat resolves it with this view's context before it
     * becomes a color filter, and only on the left icon.
     */
    fun setTint(color: Int) {
        imageLeft.setColorFilter(ContextCompat.getColor(context, color))
    }

    /**
     * Clears the text first, so a null title leaves the title empty instead of keeping the
     * previous one.
     */
    fun setToolBarTitle(title: String?) {
        textTitle.text = ""
        title?.apply {
            textTitle.text = title
        }
    }

    /**
     * setLines sets both the minimum and the maximum line count of the title to num.
     */
    fun setToolbarTitleLine(num: Int) {
        textTitle.setLines(num)
    }
}
