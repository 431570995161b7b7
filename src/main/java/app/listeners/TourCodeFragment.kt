/*
 * Screen for entering a tour access code. onViewCreated restores the code kept under the
 * search_keyword preference, wires the OK, cancel, text and editor listeners, and observes
 * tourViewModel.searchTourByCodeLive. Submitting goes through onSearchRequested, which either
 * searches at once or first asks before replacing an earlier code; searchTourByCode2 builds the
 * request and shows the info view. handleSearchResult then clears the code when the result is
 * empty, or finishes the activity with RESULT_OK on a match.
 */
package app.listeners

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.fragment.app.a0_2
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.HttpFailure
import app.logging2.MessageApiError
import app.logging2.observeInView
import app.databinding.InfoFormBinding
import app.mapping.BaseFragment
import app.ixritra.touch.SearchCodeClickListener
import app.ui.action.ClickHandler
import com.ixmero.presentation.component.tour.model.BaseTourModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.core.content.ContextCompat as DrawableResolver
import dialog.showDialog
import extensions.hideKeyboard
import delegates.viewBinding
import java.util.regex.Pattern
import jp.lanrador.spotstamprally.R
import listeners.ViewUtils
import locale.AppLocale
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import app.util2.ValueUtils

class TourCodeFragment :
    BaseFragment(R.layout.fragment_tour_code) {

    /**
     * The cast gives the delegate the (View) -> InfoFormBinding type it expects.
     */
    private val binding by viewBinding<InfoFormBinding>(TourCodeBindingFunction.BIND as (View) -> InfoFormBinding)

    /**
     * Holds the last code read from preferences or entered by the user; the confirm dialog's
     * listener searches with this value, so it must be set before that dialog is shown.
     */
    var savedKeyword = ""

    /**
     * Scoped to the host activity, so other fragments of that activity see the same search
     * results.
     */
    private val tourViewModel: TourViewModel by activityViewModel()

    // Gives this fragment's listeners access to the view binding
    fun requireBinding(): InfoFormBinding = binding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val currentActivity = activity
        val mFirebaseAnalytics = FirebaseAnalytics.getInstance(currentActivity as Context)
        mFirebaseAnalytics.setCurrentScreen(currentActivity, "SearchCodeFragment", "SearchCodeFragment")

        getSearchKeyword()

        // Cancel is usable only when a code was stored earlier.
        binding.cancelButton.isEnabled =
            savedKeyword.isNotEmpty() && savedKeyword.isNotBlank()

        // Only a stored code of 5 or 10 ASCII letters or digits is put back into the field with OK
        // enabled; for example, "AB12C" is restored and "AB-12" is not.
        if ((savedKeyword.length == 5 || savedKeyword.length == 10) && Pattern.matches(
                "^[0-9a-zA-Z]+$",
                savedKeyword
            )
        ) {

            binding.inputField.setText(savedKeyword)
            binding.okButton.isEnabled = true
            binding.okButton.background =
                DrawableResolver.getDrawable(requireActivity(), R.drawable.btn_test_code_on)
        }

        binding.inputField.transformationMethod = HideReturnsTransformationMethod.getInstance()
        binding.inputField.requestFocus()
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // Forces the soft keyboard open so the focused field can be typed into at once.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_NOT_ALWAYS)
        with(binding) {
            okButton.setOnClickListener(SearchCodeClickListener(this@TourCodeFragment, 2, this))
            cancelButton.setOnClickListener(
                ClickHandler(this@TourCodeFragment, 8)
            )
            inputField.addTextChangedListener(
                SearchTextWatcher(this, 0, this@TourCodeFragment)
            )
            inputField.setOnEditorActionListener(
                EditorActionHandler(this, this@TourCodeFragment, 0)
            )
        }

        // Each search result reaches handleSearchResult through ActionClickListener kind 0.
        observeInView(
            tourViewModel.searchTourByCodeLive,
            ActionClickListener(this@TourCodeFragment, 0)
        )
    }

    private fun getSearchKeyword() {
        savedKeyword = appSharedPreferences.getString("search_keyword", "")
    }

    fun showRetryMessage() {
        val tvRetryInputMessage: TextView = binding.labelThree
        ValueUtils.setLocalizedText(
            languageManager,
            requireContext(),
            getString(R.string.key_search_access_code),
            getString(R.string.key_test_code_retry_input_message),
            tvRetryInputMessage
        )
    }

    fun setRetryTextRed() {
        val tvRetryInputMessage: TextView = binding.labelThree
        tvRetryInputMessage.setTextColor(ViewUtils.getColor(tvRetryInputMessage, R.color.colorRed))
    }

    /**
     * Sets savedKeyword first so later handlers see the code being searched; infoView stays shown
     * until handleSearchResult hides it.
     */
    fun searchTourByCode2(searchKeyword: String) {
        savedKeyword = searchKeyword
        binding.infoView.show(true)
        val requestMap = AppLocale.createRequestParams()
        val sortId = appSharedPreferences.getInt("sort_id").toString()
        // last_connect_dt is sent only when a previous tour list update time is stored and is
        // non-blank.
        if (appSharedPreferences.getString("tour_list_last_update_dt", "").isNotBlank()) {
            requestMap["last_connect_dt"] = appSharedPreferences.getString(
                "tour_list_last_update_dt",
                ""
            )
        }
        requestMap["sort"] = sortId
        requestMap["check_cd"] = searchKeyword
        requestMap["stamprally_user_id"] = AppLocale.getUserId()
        tourViewModel.searchTourByCode(
            requestMap,
            searchKeyword
        )
    }

    fun onSearchRequested(queryString: String) {
        savedKeyword = queryString
        hideKeyboard()
        // With no stored code, the query is saved and searched at once. Otherwise a dialog asks
        // before replacing the stored code, and only its OK button (ActionClickListener kind 2)
        // saves and searches. If the fragment has no context, nothing happens.
        if (appSharedPreferences.getString("search_keyword", "") == "") {
            appSharedPreferences.putString("search_keyword", queryString)
            searchTourByCode2(queryString)
        } else {
            val context: Context? = context
            if (context != null) {
                showDialog(
                    context,
                    null,
                    languageManager.getLocalizedString(context, getString(R.string.key_search_access_code),getString(R.string.key_test_code_confirm_change_dialogue_message)),
                    languageManager.getLocalizedString(context, getString(R.string.json_common), getString(R.string.common_dialog_ok)),
                    languageManager.getLocalizedString(context, getString(R.string.json_common), getString(R.string.common_dialog_cancel)),
                    onPositiveClick = ActionClickListener(this, 2),
                ).show()
            }
        }
    }

    companion object {
        fun handleSearchResult(
            fragment: TourCodeFragment,
            result: ApiError
        ) {
            // A DefaultApiError whose body data is null or empty counts as no match: the stored
            // code is cleared, the retry message is shown in red and the field is emptied. Any
            // data ends the activity with RESULT_OK.
            if (result is DefaultApiError) {
                val entity = (result.body as BaseTourModel?)?.data
                if (entity.isNullOrEmpty()) {
                    fragment.appSharedPreferences.putString("search_keyword", "")
                    fragment.showRetryMessage()
                    fragment.setRetryTextRed()
                    fragment.binding.inputField.setText("")
                } else {
                    fragment.hideKeyboard()
                    val activity = fragment.activity
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_OK)
                        activity.finish()
                    }
                }
            } else if (result is HttpFailure || result is MessageApiError) {
            } else {
                throw a0_2(15)
            }
            // Reached for DefaultApiError and for HttpFailure or MessageApiError, and hides the
            // info view shown by searchTourByCode2; any other result type throws before this line.
            fragment.binding.infoView.hide()
        }
    }
}
