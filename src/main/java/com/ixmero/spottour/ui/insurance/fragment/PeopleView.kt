/*
 * Holds two katakana name fields and one shared error label, checks what is typed, and writes
 * accepted names into an insurance subscriber that the host activity keeps. Each constructor
 * inflates the layout first, then loads labels and messages from JSON, then wires the listeners.
 * Text changes run validateInputs, which sets allFilled and asks an InputInfoActivity host to
 * refresh its next button. Focus changes and the button run the save methods, which reach the
 * host's peopleList through saveSubscriber. The wrapper methods and the companion let outside
 * listener code drive these same steps.
 */
package com.ixmero.spottour.ui.insurance.fragment

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import com.ixmero.spottour.ui.home.model.language.PersonalInformation
import com.ixmero.spottour.ui.insurance.activity.InputInfoActivity
import com.ixmero.spottour.ui.insurance.activity.UpdateInfoActivity
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import com.ixmero.spottour.ui.insurance.views.wheelpicker.widgets.WheelDayPicker

import app.databinding.EditFieldBinding

import extension.hasDigits
import extension.hasInvalidChars
import extension.setOnClick

import jp.lanrador.spotstamprally.R

import json.JsonConverter

import language.LanguageManager

import util.hideView
import util.isKana
import util.showView

class PeopleView : LinearLayout {
    /**
     * The list position that both save methods pass to saveSubscriber.
     */
    private val selectedIndex: Int = -1
    /**
     * Set only by validateInputs: true when both fields pass every check, false otherwise.
     */
    var allFilled: Boolean = false
    private val activity: Activity

    lateinit var personalInformation: PersonalInformation
    /**
     * Both messages stay empty until loadPersonalInformation fills them from the payment JSON.
     */
    var kanaError: String = ""
    var unfilledError: String = ""
    /**
     * Must be assigned before either save method runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var insuranceSubscriber: InsuranceSubscriber
    var lastFocusID: Int = 0

    var subscribers = arrayListOf<InsuranceSubscriber>()
    private val jsonLoader = LanguageManager()

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = EditFieldBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true
        )

        // Throws ClassCastException if the context passed in is not an Activity.
        activity = getContext() as Activity
        // Runs after inflation because it sets labels on the fields in binding.
        loadPersonalInformation()
        setupListeners()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = EditFieldBinding.inflate(
            LayoutInflater.from(getContext()),
            this,
            true
        )

        activity = getContext() as Activity
        loadPersonalInformation()
        setupListeners()
    }

    fun setupListeners() {
        // Typing only re-validates; the text is written to the subscriber when the field's focus
        // changes.
        binding.inputFamilyNameKana.setCustomTextChanged { validateInputs() }
        binding.inputFamilyNameKana.setCustomFocusChanged { saveFamilyKana() }

        binding.inputFirstNameKana.setCustomTextChanged { validateInputs() }
        binding.inputFirstNameKana.setCustomFocusChanged { saveFirstKana() }

        // Saves both fields before clearing the host's focus record; each save sets the shared
        // label, so with two faulty fields the first-name message is the one left showing.
        binding.btnSelectAccompany.setOnClick {
            saveFamilyKana()
            saveFirstKana()
            resetActivityState()
        }
    }

    fun getStringRes(string: Int): String {
        return activity.getString(string)
    }

    fun hideNameError() {
        binding.txtErrorName.hideView()
    }

    fun saveFamilyKana(){
        // An empty field shows the unfilled message and stops here, so user_kn1 keeps its previous
        // value.
        if (binding.inputFamilyNameKana.isEmpty){
            binding.txtErrorName.text = unfilledError
            binding.txtErrorName.showView()
            binding.inputFamilyNameKana.clearError()
            return
        }

        if (!binding.inputFamilyNameKana.isValid()) {
            showKanaError()
            binding.inputFamilyNameKana.clearError()
            return
        }

        // Only text that passed both checks reaches the subscriber.
        insuranceSubscriber.user_kn1 = binding.inputFamilyNameKana.text

        saveSubscriber(insuranceSubscriber, selectedIndex)
        // The shared label is hidden even if it was showing an error about the other field.
        hideNameError()
    }

    fun resetActivityState() {
        // Hosts of any other type are left unchanged.
        when (activity) {
            is InputInfoActivity -> {
                (activity as InputInfoActivity).lastFocusID = 0
            }

            is UpdateInfoActivity -> {
                (activity as UpdateInfoActivity).lastFocusID = 0
            }
        }
    }

    fun saveSubscriber(insuranceSubscriber: InsuranceSubscriber, selectedIndex: Int) {

        // Only an InputInfoActivity host stores entries; under any other host the subscriber
        // object changes, but no list is written.
        when (activity) {
            is InputInfoActivity -> {
                (activity as InputInfoActivity).apply {
                    try {
                        // A fully filled entry replaces the stored one; otherwise only the filled kana parts are copied
                        if (insuranceSubscriber.user_kn1 != "" && insuranceSubscriber.user_kn2 != ""){
                            // The list now holds this object itself rather than a copy, so later
                            // edits to insuranceSubscriber also change the stored entry.
                            peopleList[selectedIndex] = insuranceSubscriber
                        }else{
                            // Example: user_kn1 "ヤマダ" with user_kn2 "" copies only user_kn1, and
                            // the stored first-name kana stays as it was.
                            if (insuranceSubscriber.user_kn1 != "")
                                (peopleList[selectedIndex] as InsuranceSubscriber).user_kn1 = insuranceSubscriber.user_kn1

                            if (insuranceSubscriber.user_kn2 != "")
                                (peopleList[selectedIndex] as InsuranceSubscriber).user_kn2 = insuranceSubscriber.user_kn2
                        }
                    } catch (e: Exception) {

                    }
                }
            }
        }
    }

    fun saveFirstKana(){
        if (binding.inputFirstNameKana.isEmpty){
            binding.txtErrorName.text = unfilledError
            binding.txtErrorName.showView()
            binding.inputFirstNameKana.clearError()
            return
        }

        if (!binding.inputFirstNameKana.isValid()) {
            showKanaError()
            binding.inputFirstNameKana.clearError()
            return
        }

        // Same steps as saveFamilyKana, applied to user_kn2.
        insuranceSubscriber.user_kn2 = binding.inputFirstNameKana.text

        saveSubscriber(insuranceSubscriber, selectedIndex)
        hideNameError()
    }

    fun showKanaError(){
        binding.txtErrorName.text = kanaError
        binding.txtErrorName.showView()
    }

    fun validateInputs() {
        val familyNameKana = binding.inputFamilyNameKana.text
        val firstNameKana = binding.inputFirstNameKana.text

        // Each field must pass all four checks; any one failure makes the whole form unfilled.
        val isFamilyNameKanaValid = familyNameKana.isNotEmpty() &&
                !familyNameKana.hasInvalidChars() &&
                !familyNameKana.hasDigits() &&
                familyNameKana.isKana()

        val isFirstNameKanaValid = firstNameKana.isNotEmpty() &&
                !firstNameKana.hasInvalidChars() &&
                !firstNameKana.hasDigits() &&
                firstNameKana.isKana()

        // The label is hidden on success, but this method never shows it on failure; messages come
        // from the save methods and the wrappers.
        if (isFamilyNameKanaValid && isFirstNameKanaValid) {
            allFilled = true
            binding.txtErrorName.hideView()
        } else {
            allFilled = false
        }

        // as? yields null for any other host, so that host gets no button update.
        val activity = this.activity as? InputInfoActivity
        activity?.updateNextButtonState()
    }




    fun loadPersonalInformation() {
        // The JSON path is itself a string resource; a null parse result makes the !! throw
        // NullPointerException during construction.
        val jsonFile = getStringRes(R.string.json_personalInformation_path)
        val json = jsonLoader.loadJsonFile(activity, jsonFile)
        personalInformation =
            JsonConverter.shared.adapter(PersonalInformation::class.java).fromJson(json)!!

        // Both messages come from the same payment JSON, under different keys.
        kanaError = LanguageManager.getMessage(
            activity,
            getStringRes(R.string.json_about_payment),
            getStringRes(R.string.key_katakana_error)
        )
        unfilledError = LanguageManager.getMessage(
            activity,
            getStringRes(R.string.json_about_payment),
            getStringRes(R.string.key_unfilled_error)
        )
        val dayPicker = WheelDayPicker(activity, null)

        // Only the text is preset here; the label's visibility stays as the layout set it.
        binding.txtErrorName.text = kanaError
        binding.let {
            it.inputFamilyNameKana.setLabel(personalInformation.familyNameKana)
            it.inputFamilyNameKana.setHint("ヤマダ")

            it.inputFirstNameKana.setLabel(personalInformation.firstNameKana)
            it.inputFirstNameKana.setHint("タロウ")

        }
    }

    /**
     * Assigned in each constructor before any method that reads it.
     */
    val binding: EditFieldBinding

    //============================================================================================
    // The kana fields' text and focus listeners (ObjectWrapper, MultiAdapter,
    // BitmapDescriptorWrapper) reach the view through these. The first field is the family name
    // kana, the second the first name kana; the container's tag holds the field focused before.
    //============================================================================================

    /**
     * The first field was emptied: the shared label shows the unfilled message, as saveFamilyKana
     * does for an empty field.
     */
    fun clearSelection() {
        // Unlike saveFamilyKana, this does not clear the field's own error.
        binding.txtErrorName.text = unfilledError
        binding.txtErrorName.showView()
    }

    fun applyOwnerSelection() = clearSelection()

    /** Re-runs the check of both fields after a text change. */
    fun refresh() = validateInputs()

    fun updateState() = validateInputs()

    /** A valid first field is stored in the subscriber, as on its focus change. */
    fun submitFirstField() = saveFamilyKana()

    /**
     * Shows the kana message no matter which field is at fault.
     */
    fun showFirstFieldError() = showKanaError()

    /** lastFocusID in the call form the focus listener uses. */
    @JvmName("lastFocusIdValue")
    fun getLastFocusID(): Int = lastFocusID

    /**
     * Both accessors get JVM names because the property lastFocusID already produces
     * getLastFocusID and setLastFocusID, and the two sets would clash.
     */
    @JvmName("assignLastFocusId")
    fun setLastFocusID(id: Int) {
        lastFocusID = id
    }

    companion object {
        const val initialIndex = 0

        /** Text typed in the first field: a non-kana text shows the kana message, a kana one hides the label. */
        @JvmStatic
        fun onTextEntered(view: PeopleView) {
            // Checks only isKana, skipping the empty, digit and invalid-character checks of
            // validateInputs, and writes nothing to the subscriber.
            if (view.binding.inputFamilyNameKana.text.isKana()) view.hideNameError() else view.showKanaError()
        }

        /** The second field had focus before the first one: it is checked and stored now. */
        @JvmStatic
        fun handleSecondFieldBlur(view: PeopleView) = view.saveFirstKana()

        /** Focus is in this view now, so the host activity's own focus record is reset. */
        @JvmStatic
        fun refreshFocus(view: PeopleView) = view.resetActivityState()

        /** The first field lost focus: it is checked and stored, as its own focus listener does. */
        @JvmStatic
        fun resetFocus(view: PeopleView) = view.saveFamilyKana()
    }
}
