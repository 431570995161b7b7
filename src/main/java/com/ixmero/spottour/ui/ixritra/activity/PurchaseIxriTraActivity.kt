/*
 * Runs a purchase form for a tour's ixriTra. The buyer picks soft or hard cover, an optional
 * limited option and a coupon, enters a shipping name, address and phone number, and is then sent
 * on to PurchaseIxriTraSummaryActivity. onCreate reads the tour and spot tour from the intent,
 * fills localized labels, wires listener objects to the fields and subscribes to three view models
 * for address lookup, coupon checks and a purchase record. The fields isHardcover,
 * isLimitedOptionChecked and coupon drive getOrderType and updateTotalPrice, and submitPurchase
 * later reads the taxAmount and totalPrice that updateTotalPrice stores. The companion holds field
 * checks that take the activity and work on its binding, and a successful result from the summary
 * screen is passed back to this screen's caller.
 */
package com.ixmero.spottour.ui.ixritra.activity

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import app.ui.action.NoOpClickListener
import com.ixmero.presentation.component.ixritra.model.purchase.PurchaseIxriTraModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.isPurchased
import com.ixmero.spottour.ui.home.model.tour.isSponsored
import com.ixmero.spottour.ui.payment.model.Coupon
import com.ixmero.spottour.ui.ixritra.model.PurchaseIxriTra
import com.ixmero.spottour.ui.ixritra.model.SpotTour
import xn.CouponMapper as TourMapper
import app.coupon.callback.CouponCheckViewModel
import app.databinding.FormScreenBinding
import listeners.hide
import listeners.show
import app.tour.join.DateFormatter
import app.insurance.viewmodel.InsuranceViewModel
import jp.lanrador.spotstamprally.R
import clicks.setOnSingleClickListener
import locale.AppLocale
import app.core.MultiAdapter
import app.logging2.FunctionObserver
import app.logging2.observeLiveData
import org.koin.android.ext.android.get
import org.koin.androidx.viewmodel.ext.android.getViewModel
import app.ixritra.IxriTraViewModel3 as IxriTraViewModel
import app.solreza.IxriTraActionHandler
import app.solreza.PurchaseFieldWatcher
import app.solreza.PurchaseFormHandler
import app.solreza.PurchaseFormWatcher
import app.solreza.PurchaseIxriTraCallback
import app.solreza.PurchaseIxriTraClickListener
import app.solreza.PurchaseIxriTraViewUpdater

class PurchaseIxriTraActivity : BaseActivity() {
    /**
     * Built on first access with no locking (LazyThreadSafetyMode.NONE). It comes through Koin's
     * getViewModel, so it belongs to this activity's ViewModel store. onCreate first touches it
     * when it subscribes to getCouponLive.
     */
    private val couponViewModel: CouponCheckViewModel by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<CouponCheckViewModel>()
    }
    /**
     * Resolved with Koin's plain get rather than getViewModel, so which instance comes back
     * depends on its Koin definition. The SYNCHRONIZED lazy only guards the first lookup. onCreate
     * first uses it to observe getAddressLive, and searchAddressByZipCode uses it later.
     */
    private val insuranceViewModel: InsuranceViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<InsuranceViewModel>()
    }
    /**
     * Looked up the same way as insuranceViewModel. It serves getPurchaseIxriTra at start and
     * savePurchaseIxriTra on submit, and onCreate observes its live data.
     */
    private val ixriTraViewModel: IxriTraViewModel by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        get<IxriTraViewModel>()
    }

    /**
     * binding, tourMapper, purchaseIxriTraMapper, spotTour and tourDetail are all set in onCreate,
     * so any method that reads them must run after it. purchaseIxriTra is set only by
     * submitPurchase.
     */
    lateinit var binding: FormScreenBinding
    lateinit var tourMapper: TourMapper
    lateinit var purchaseIxriTraMapper: MultiAdapter
    private lateinit var spotTour: SpotTour
    lateinit var tourDetail: TourType.Tour
    /**
     * Holds the last code that applyCoupon read from edtCouponCode. It is updated just before each
     * coupon check is sent.
     */
    var couponCode = ""
    var quantity = 1
    /**
     * taxAmount and totalPrice are set only by updateTotalPrice and read by submitPurchase, so the
     * amounts sent match the last total shown. Both stay 0.0 until updateTotalPrice first runs
     * near the end of onCreate.
     */
    private var taxAmount = 0.0
    private var totalPrice = 0.0
    /**
     * The applied coupon. When it is null, updateTotalPrice applies no discount and submitPurchase
     * sends the option price or "0" as couponValue. onCreate sets it from the "coupon" extra.
     */
    var coupon: Coupon? = null
    /**
     * Kept in step with imgChangeCover's tag, where 1 means hardcover. Only toggleHardcover
     * changes it.
     */
    private var isHardcover: Boolean = false
    /**
     * Changed only by toggleLimitedOption, which does nothing when the option is missing, already
     * purchased or sponsored.
     */
    var isLimitedOptionChecked: Boolean = false
    /**
     * Read by validateAddressFields. While it is true, a filled postal code still gets the postal
     * code error rather than the address error.
     */
    var addressNotSearched = true

    lateinit var purchaseIxriTra: PurchaseIxriTra

    companion object {
        /**
         * The fallback 0 used for prices, shipping and tax when tourDetail has no ixriTra or no
         * limitedOption.
         */
        const val DEFAULT_VALUE = 0

        /**
         * If any of the three phone parts is null or empty, the error shows on all three; it is
         * hidden on all three only when every part has text. For example, "090", "" and "5678" put
         * the error on all three fields.
         */
        fun updatePhoneNumberState(activity: PurchaseIxriTraActivity) {
            val inputs = listOf(
                activity.binding.edtPhoneNumber1,
                activity.binding.edtPhoneNumber2,
                activity.binding.edtPhoneNumber3
            )
            val allFilled = inputs.none { it.getText().isNullOrEmpty() }
            if (allFilled) {
                inputs.forEach { it.hideError() }
            } else {
                inputs.forEach { it.showError() }
            }
        }

        /**
         * The errors are cleared only when the postal code is not blank, an address search has
         * been done (addressNotSearched is false) and address parts 1 to 3 are all non-blank.
         * edtAddress4 is never checked. In every other case an error message is set on the postal
         * code field and the error shows on all four inputs in the list.
         */
        fun validateAddressFields(activity: PurchaseIxriTraActivity) {
            with(activity.binding) {
                val inputs =
                    listOf(edtPostalCode, edtAddress2, edtAddress1, edtAddress3)
                if (!edtPostalCode.getText().isBlank() && !activity.addressNotSearched) {
                    if (!edtAddress2.getText().isBlank()) {
                        if (!edtAddress1.getText().isBlank()) {
                            if (!edtAddress3.getText().isBlank()) {
                                // This repeats what the enclosing ifs already ensured, so inside
                                // this branch it is always true and the method returns right
                                // after.
                                if (!edtPostalCode.getText().isBlank() && !edtAddress2.getText().isBlank() &&
                                    !edtAddress1.getText().isBlank() && !edtAddress3.getText().isBlank()
                                ) {
                                    edtPostalCode.resetErrorMessage()
                                    inputs.forEach { it.hideError() }
                                }
                                return
                            }
                        }
                    }
                }
                // A filled postal code after a search means an address part is missing, which
                // gives key_address_error. A blank postal code, or no search yet, gives
                // key_postal_code_error. For example, "123-4567" with addressNotSearched still
                // true gives the postal code error.
                val errorKey =
                    if (!edtPostalCode.getText().isBlank() && !activity.addressNotSearched) {
                        R.string.key_address_error
                    } else {
                        R.string.key_postal_code_error
                    }
                // The message is looked up by key in the json_about_payment table through
                // languageManager, the same way every label on this screen is localized.
                val errorMessage =
                    activity.languageManager.getLocalizedString(
                        activity,
                        activity.getString(R.string.json_about_payment),
                        activity.getString(errorKey)
                    )
                edtPostalCode.setErrorMessage(errorMessage)
                inputs.forEach { it.showError() }
            }
        }

        /**
         * The confirm card follows isFormValid. When the form is valid, the card is enabled in
         * colorPrimary, the error line is hidden and the phone label gets its normal color and
         * text back. When it is not, the card is disabled in disableTextColor and the error line
         * and phone label are left as they are.
         */
        fun updateSubmitButton(activity: PurchaseIxriTraActivity) {
            with(activity.binding) {
                if (activity.isFormValid()) {
                    activity.hideErrorMessage()
                    lblPhoneNumber.setTextColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.textColor
                        )
                    )
                    lblPhoneNumber.text = activity.languageManager.getLocalizedString(
                        activity,
                        activity.getString(R.string.json_about_payment),
                        activity.getString(R.string.key_phone_number)
                    )
                    cardConfirm.isEnabled = true
                    cardConfirm.setBackgroundColor(
                        ContextCompat.getColor(
                            activity,
                            R.color.colorPrimary
                        )
                    )
                } else {
                    cardConfirm.isEnabled = false
                    cardConfirm.setBackgroundColor(
                        ContextCompat.getColor(activity, R.color.disableTextColor)
                    )
                }
            }
        }
    }

    // 20: soft cover, 21: hard cover, 22: soft cover with option, 23: hard cover with option
    private fun getOrderType(): Int {
        // The branch order matters: both flags must be tested before either one alone, so
        // hardcover with the option gives 23 rather than 21. applyCoupon and submitPurchase send
        // this value, and onCreate reads it back from a restored "data" extra.
        return when {
            isHardcover && isLimitedOptionChecked -> 23
            isHardcover -> 21
            isLimitedOptionChecked -> 22
            else -> 20
        }
    }

    /**
     * This only starts the request. The result arrives through getPurchaseIxriTraLive, which
     * onCreate observes with PurchaseIxriTraCallback number 2.
     */
    private fun getPurchaseIxriTra() {
        ixriTraViewModel.getPurchaseIxriTra()
    }

    /**
     * A coupon check is sent only when the active network is Wi-Fi or cellular and validated. No
     * active network, no capabilities, any other transport or an unvalidated connection shows the
     * connection error dialog instead.
     */
    fun applyCoupon() {
        val connectivityManager: ConnectivityManager =
            this.getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager
        val network: Network? = connectivityManager.activeNetwork
        if (network != null) {
            val capabilities = connectivityManager.getNetworkCapabilities(network)
            // && binds tighter than ||, so this reads as (Wi-Fi and validated) or (cellular and
            // validated). The null check in each half keeps capabilities from being dereferenced
            // when it is null.
            if (capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && capabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                ) ||
                capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && capabilities.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                )
            ) {
                // The field is updated first; the local of the same name below then shadows it for
                // the parameter map.
                couponCode = binding.edtCouponCode.getText()
                val tourId = spotTour.stamprallyId.toString()
                val couponCode = couponCode
                // The type sent depends on the current cover and option choice, so a coupon
                // checked before those are toggled was checked against a different order type.
                val type = getOrderType()
                val params = AppLocale.createParams()
                params["stamprally_id"] = tourId
                params["type"] = type.toString()
                params["stamprally_user_id"] = AppLocale.getUserId()
                params["coupon_code"] = couponCode
                // The result comes back through getCouponLive, which onCreate observes.
                couponViewModel.checkCoupon(params)
            } else {
                // Both failure branches show the same dialog, with PurchaseIxriTraClickListener
                // number 0 for retry and a NoOpClickListener for cancel.
                showNetworkErrorDialog(PurchaseIxriTraClickListener(this, 0), NoOpClickListener(1))
            }
        } else {
            showNetworkErrorDialog(PurchaseIxriTraClickListener(this, 0), NoOpClickListener(1))
        }
    }

    /**
     * Does nothing when the tour has no limited option, or the option is already purchased or
     * sponsored. Otherwise it flips isLimitedOptionChecked, swaps the checkbox image, shows or
     * hides the option price and recomputes the total.
     */
    fun toggleLimitedOption() {
        if (tourDetail.limitedOption == null || tourDetail.limitedOption != null && tourDetail.limitedOption!!.isPurchased() || tourDetail.limitedOption != null && tourDetail.limitedOption!!.isSponsored()) return
        if (!isLimitedOptionChecked) {
            isLimitedOptionChecked = true
            binding.imgBuyOption.setImageDrawable(
                ContextCompat.getDrawable(
                    getActivity(),
                    R.drawable.ic_checkbox_checked
                )
            )
            binding.txtBuyOption.setTextColor(
                ContextCompat.getColor(
                    getActivity(),
                    R.color.textColor
                )
            )
            // limitedOption.price must be non-null here, because the !! throws otherwise.
            binding.txtBuyOptionPrice.visibility = View.VISIBLE
            binding.txtBuyOptionPrice.text =
                DateFormatter.formatPrice(tourDetail.limitedOption?.price?.toDouble()!!)
        } else {
            isLimitedOptionChecked = false
            binding.imgBuyOption.setImageDrawable(
                ContextCompat.getDrawable(
                    getActivity(),
                    R.drawable.ic_checkbox_uncheck
                )
            )
            binding.txtBuyOptionPrice.visibility = View.GONE
            binding.txtBuyOptionPrice.text = ""
        }
        updateTotalPrice()
    }

    /**
     * Works out the subtotal, tax and total from the cover, quantity, shipping cost, option and
     * coupon, then writes tax and total to the screen. Every amount stays an Int until the tax
     * step.
     */
    fun updateTotalPrice() {
        // The unit price is priceHardcover for hardcover, price otherwise, and 0 with no ixriTra.
        // When an ixriTra exists, the chosen price must be non-null.
        val ixriTraPrice = if (isHardcover) {
            if (tourDetail.ixriTra == null) {
                DEFAULT_VALUE
            } else {
                tourDetail.ixriTra?.priceHardcover!!.toInt()
            }
        } else {
            if (tourDetail.ixriTra == null) {
                DEFAULT_VALUE
            } else {
                tourDetail.ixriTra?.price!!.toInt()
            }
        }
        // The option price is counted only in the checked branch below. It is 0 when the tour has
        // no limitedOption.
        val optionPrice =
            if (tourDetail.limitedOption == null) {
                DEFAULT_VALUE
            } else {
                tourDetail.limitedOption?.price!!.toInt()
            }
        val shippingCost =
            if (tourDetail.ixriTra == null) {
                DEFAULT_VALUE
            } else {
                tourDetail.ixriTra?.shippingCost!!.toInt()
            }
        // The quantity comes from the button's label, which must parse as an Int; a blank or
        // non-numeric label throws NumberFormatException.
        val quantity = binding.btnChangeQty.text.toString().toInt()

        // Example with no option and no coupon: price 3000 and quantity 2 give 6000, which becomes
        // 6500 once shipping of 500 is added below.
        var subtotal = ixriTraPrice * quantity
        if (!isLimitedOptionChecked) {
            // The leading + is unary plus, so this is just subtotal plus shippingCost.
            subtotal = +subtotal + shippingCost
            // With the option unchecked, couponType "2", or "0" with a valueType other than "1",
            // discounts through getIxriTraDiscountedPrice and adds shipping afterwards. "0" with
            // valueType "1" discounts the subtotal that already holds shipping. Any other coupon
            // type leaves the subtotal undiscounted.
            if (coupon != null) {
                // equals with ignoreCase false is an exact, case-sensitive string match.
                if (coupon!!.couponType.equals("2", false)) {
                    subtotal =
                        coupon!!.getIxriTraDiscountedPrice(ixriTraPrice, quantity) + shippingCost

                } else if (coupon!!.couponType.equals("0", false) && !coupon!!.valueType.equals(
                        "1",
                        false
                    )
                ) {
                    subtotal =
                        coupon!!.getIxriTraDiscountedPrice(ixriTraPrice, quantity) + shippingCost
                } else if (coupon!!.couponType.equals("0", false) && coupon!!.valueType.equals(
                        "1",
                        false
                    )
                ) {
                    subtotal =
                        coupon!!.getTotalDiscountedPrice(subtotal)
                }
            }
        } else {
            // With the option checked: no coupon adds option and shipping. couponType "2"
            // discounts only the ixriTra part. couponType "1" discounts only the option price
            // through getCourseDiscountedPrice. For any other type, valueType "1" discounts
            // everything including shipping, and otherwise ixriTra plus option are discounted and
            // shipping is added afterwards.
            if (coupon == null) {
                subtotal += optionPrice
                subtotal += shippingCost
            } else if (coupon!!.couponType.equals("2", false)) {
                subtotal =
                    coupon!!.getIxriTraDiscountedPrice(ixriTraPrice, quantity) + optionPrice + shippingCost
            } else if (coupon!!.couponType.equals(
                    "1",
                    false
                )
            ) {
                // toggleLimitedOption sets the checked flag only when limitedOption is non-null,
                // so the normal path here is the discounted option added to the ixriTra subtotal
                // and shipping.
                subtotal = if (tourDetail.limitedOption == null) {
                    DEFAULT_VALUE
                } else {
                    val optionDiscountedPrice =
                        coupon!!.getCourseDiscountedPrice(tourDetail.limitedOption?.price!!.toInt())
                    optionDiscountedPrice + subtotal + shippingCost
                }
            } else if (coupon!!.valueType.equals("1", false)) {
                subtotal += optionPrice
                subtotal += shippingCost
                subtotal = coupon!!.getTotalDiscountedPrice(subtotal)
            } else {
                subtotal = coupon!!.getTotalDiscountedPrice((subtotal + optionPrice)) + shippingCost
            }
        }
        // Tax is worked out in Int arithmetic, so the fraction is cut off before the conversion to
        // Double. Example: 1234 × 10 / 100 = 123, not 123.4. With no ixriTra, the tax is zero.
        taxAmount =
            if (tourDetail.ixriTra == null) DEFAULT_VALUE.toDouble() else (subtotal * tourDetail.ixriTra?.tax!!.toInt() / 100).toDouble()
        // Continuing the example: a subtotal of 6500 at tax 10 gives taxAmount 650.0 and
        // totalPrice 7150.0. The tax is taken on a subtotal that already includes shipping.
        totalPrice = subtotal + taxAmount
        binding.txtTax.text = DateFormatter.formatPrice(taxAmount)
        binding.txtTotal.text = DateFormatter.formatPrice(totalPrice)
    }

    /**
     * The cover state is stored in imgChangeCover's tag. A tag of exactly 1 switches to softcover
     * and sets the tag to 0; any other tag, including none, switches to hardcover and sets it to
     * 1. The price label is refreshed before the total because both read isHardcover.
     */
    fun toggleHardcover() {
        if (binding.imgChangeCover.tag == 1) {
            isHardcover = false
            binding.imgChangeCover.setImageResource(R.drawable.ic_box)
            binding.imgChangeCover.tag = 0
        } else {
            isHardcover = true
            binding.imgChangeCover.setImageResource(R.drawable.ic_checkbox)
            binding.imgChangeCover.tag = 1
        }
        updatePriceDisplay()
        updateTotalPrice()
    }

    /**
     * Checks the name fields first, then the kana fields only when the saved selected_lang_id is
     * "1", then the shipping fields. edtAddress4 is not required.
     */
    fun isFormValid(): Boolean {
        if (binding.edtFirstName.getText() != "" && binding.edtLastName.getText() != "") {
            val sharedPreferences = getAppSharedPreferences()
            if (sharedPreferences.getString(
                    "selected_lang_id",
                    ""
                ) == "1"
            ) {
                // Each kana field needs both text and a true result from the field's own isValid
                // check.
                if (binding.edtFirstNameKana.getText() == ""
                    || !binding.edtFirstNameKana.isValid()
                    || binding.edtLastNameKana.getText() == ""
                    || !binding.edtLastNameKana.isValid()
                ) {
                    return false
                }
            }
            // The postal code must be exactly 8 characters, such as "123-4567" with its hyphen;
            // "1234567" has 7 and fails.
            if ((binding.edtPostalCode.getText()).length == 8 && binding.edtAddress1.getText() != "" && binding.edtAddress2.getText() != "" && binding.edtAddress3.getText() != "" &&
                (binding.edtPhoneNumber1.getText()).length != 0 && (binding.edtPhoneNumber2.getText()).length != 0 && (binding.edtPhoneNumber3.getText()).length != 0) return true
        }
        return false
    }

    /**
     * Hardcover disables the quantity button and shows priceHardcover; softcover enables it and
     * shows price. Both read ixriTra with !!, so tourDetail.ixriTra must be non-null.
     */
    fun updatePriceDisplay() {
        if (isHardcover) {
            binding.btnChangeQty.isEnabled = false
            binding.txtIxriTraPrice.text =
                DateFormatter.formatPrice(tourDetail.ixriTra?.priceHardcover!!.toDouble())
        } else {
            binding.btnChangeQty.isEnabled = true
            binding.txtIxriTraPrice.text = DateFormatter.formatPrice(tourDetail.ixriTra?.price!!.toDouble())
        }
    }

    /**
     * Removes every hyphen, so "123-4567" becomes "1234567", and asks insuranceViewModel for the
     * address. The reply comes through getAddressLive, which onCreate observes.
     */
    fun searchAddressByZipCode(zip: String) {
        val zipCode = zip.replace(
            "-", ""
        )
        val params = AppLocale.createParams()
        params["zipcode"] = zipCode
        insuranceViewModel.getAddress(params)
    }

    /** The companion's form checks, called by the form callbacks on the activity. */
    fun updatePhoneNumberState() = Companion.updatePhoneNumberState(this)

    /**
     * Follows the same pattern: the instance method passes this activity to the companion's check
     * of the same name.
     */
    fun validateAddressFields() = Companion.validateAddressFields(this)

    fun updateSubmitButton() = Companion.updateSubmitButton(this)

    /** The error line after an edit: gone once the form is complete, the unfilled message otherwise. */
    fun showErrorMessage() = if (isFormValid()) hideErrorMessage() else showUnfilledError()

    /** The connection error dialog with this screen's click listeners for retry and cancel. */
    private fun showNetworkErrorDialog(onRetry: View.OnClickListener, onCancel: View.OnClickListener) =
        showConnectionErrorDialog({ onRetry.onClick(binding.root) }, { onCancel.onClick(binding.root) })

    fun hideErrorMessage() {
        binding.lblErrorMessage.hide()
    }

    /**
     * Gathers the form, prices and coupon into a PurchaseIxriTra, saves a PurchaseIxriTraModel
     * copy of its shipping fields through ixriTraViewModel, and opens the summary screen with
     * request code 1001. It relies on the taxAmount and totalPrice from the last updateTotalPrice.
     */
    fun submitPurchase() {
        // tourDetail must have a stampRallyId, because the !! throws otherwise.
        val stampRallyId = tourDetail.stampRallyId!!
        val type = getOrderType().toString()
        // toString on a nullable value gives "null" when the price is missing.
        val unitPrice =
            (if (isHardcover) tourDetail.ixriTra?.priceHardcover else tourDetail.ixriTra?.price).toString()
        // The photo book's tax rate, the one the total is worked out with; 0 when there is no photo book.
        val taxRate =
            (if (tourDetail.ixriTra == null) DEFAULT_VALUE else tourDetail.ixriTra!!.tax).toString()
        val quantity = binding.btnChangeQty.text.toString().trim()
        // totalPrice is a whole number here, so 7150.0 is sent as "7150". taxAmount below keeps
        // its fraction, giving for example "650.0".
        val total = totalPrice.toString().replace(".0", "")
        val taxAmount = taxAmount.toString()
        // With a coupon, its limitPrice is sent. Without one, the option price is sent if the
        // option is checked, and "0" otherwise.
        val couponValue = if (coupon != null) {
            coupon!!.limitPrice.toString()
        } else {
            if (isLimitedOptionChecked) tourDetail.limitedOption?.price else DEFAULT_VALUE.toString()
        }
        val firstName = binding.edtFirstName.getText()
        val lastName = binding.edtLastName.getText()
        val firstNameKana = binding.edtFirstNameKana.getText()
        val lastNameKana = binding.edtLastNameKana.getText()
        // Family name first with one space, so last "A" and first "B" give "A B".
        val fullName =
            binding.edtLastName.getText() + " " + binding.edtFirstName.getText()
        val postalCode = binding.edtPostalCode.getText()
        // The address fields that are filled in, joined with a space between them. The building name
        // and house number are also sent on their own.
        val address = listOf(binding.edtAddress1.getText(), binding.edtAddress2.getText(), binding.edtAddress3.getText(), binding.edtAddress4.getText()).filter { it.isNotEmpty() }.joinToString(" ")
        // The parts are joined with hyphens, so "090", "1234" and "5678" give "090-1234-5678".
        val phoneNumber = binding.edtPhoneNumber1.getText() + "-" + binding.edtPhoneNumber2.getText() + "-" + binding.edtPhoneNumber3.getText()
        // "2" means hardcover and "1" softcover. printCount repeats the quantity text.
        val printType = if (isHardcover) "2" else "1"
        val printCount = binding.btnChangeQty.text.toString().trim()
        val buildingName = binding.edtAddress4.getText()
        val houseNumber = binding.edtAddress3.getText()
        purchaseIxriTra = PurchaseIxriTra(
            stampRallyId,
            type,
            unitPrice,
            taxRate,
            quantity,
            total,
            taxAmount,
            coupon,
            couponValue,
            country = "JP",
            lastName = lastName,
            firstName = firstName,
            lastNameKana = lastNameKana,
            firstNameKana = firstNameKana,
            shippingMethod = "1",
            postalCode = postalCode,
            name = fullName,
            address = address,
            phoneNumber = phoneNumber,
            printType = printType,
            printCount = printCount,
            buildingName = buildingName,
            houseNumber = houseNumber,
        )

        // orderKey and orderDateTime are not passed in above, so they carry whatever the
        // PurchaseIxriTra constructor gives them.
        ixriTraViewModel.savePurchaseIxriTra(
            PurchaseIxriTraModel(
                purchaseIxriTra.orderKey,
                purchaseIxriTra.country,
                purchaseIxriTra.orderDateTime,
                purchaseIxriTra.lastName,
                purchaseIxriTra.firstName,
                purchaseIxriTra.lastNameKana,
                purchaseIxriTra.firstNameKana,
                purchaseIxriTra.shippingMethod,
                purchaseIxriTra.postalCode,
                purchaseIxriTra.name,
                purchaseIxriTra.address,
                purchaseIxriTra.phoneNumber,
                purchaseIxriTra.printType,
                purchaseIxriTra.printCount,
                purchaseIxriTra.buildingName,
                purchaseIxriTra.houseNumber
            )
        )
        // Request code 1001 is matched in onActivityResult. The purchase, spot tour, tour and
        // coupon go along as the extras "data", "spot_tour", "tour" and "coupon".
        val intent = Intent(this, PurchaseIxriTraSummaryActivity::class.java)
        intent.putExtra("data", purchaseIxriTra)
        intent.putExtra("spot_tour", spotTour)
        intent.putExtra("tour", tourDetail)
        intent.putExtra("coupon", coupon)
        startActivityForResult(intent, 1001)
    }

    /**
     * showKatakanaError and showUnfilledError both show a localized message and disable the
     * confirm card in disableTextColor; they differ only in the message key.
     */
    fun showKatakanaError() {
        binding.lblErrorMessage.visibility = View.VISIBLE
        binding.lblErrorMessage.text = languageManager.getLocalizedString(this, getString(R.string.json_about_payment), this.getString(R.string.key_katakana_error))
        binding.cardConfirm.isEnabled = false
        binding.cardConfirm.setCardBackgroundColor(
            ContextCompat.getColor(
                getActivity(),
                R.color.disableTextColor
            )
        )
    }

    fun showUnfilledError() {
        binding.lblErrorMessage.visibility = View.VISIBLE
        binding.lblErrorMessage.text = languageManager.getLocalizedString(this, getString(R.string.json_about_payment), this.getString(R.string.key_unfilled_error))
        binding.cardConfirm.isEnabled = false
        binding.cardConfirm.setCardBackgroundColor(
            ContextCompat.getColor(
                getActivity(),
                R.color.disableTextColor
            )
        )
    }

    /**
     * Only a RESULT_OK from the summary screen (request 1001) is passed up with its data and
     * closes this screen. A cancel or any other code keeps the form open.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            setResult(RESULT_OK, data)
            finish()
        }
    }

    /**
     * Steps run in a fixed order: binding first, then the intent extras, then labels, listeners
     * and observers. updateTotalPrice and the restore steps come last, since they read tourDetail
     * and the views.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = FormScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Both extras are required; a missing "spot_tour" or "tour" throws at the !!.
        spotTour = intent.getParcelableExtra("spot_tour")!!
        tourDetail = intent.getParcelableExtra("tour")!!
        tourMapper = TourMapper(5)
        purchaseIxriTraMapper = MultiAdapter(2)

        binding.toolbar.configure(true, false, false, false)

        binding.toolbar.getImageLeft().setOnSingleClickListener(IxriTraActionHandler(this, 3))
        var text = languageManager.getLocalizedString(
            binding.toolbar.getContext(),
            getString(R.string.json_about_payment),
            this.getString(R.string.header_title)
        )
        binding.toolbar.setToolBarTitle(text)

        // The kana inputs are shown only for language id "1". isFormValid decides from the saved
        // selected_lang_id preference whether to require them.
        if (AppLocale.getLanguageId() == "1") {
            binding.layoutFirstNameKana.visibility = View.VISIBLE
            binding.layoutLastNameKana.visibility = View.VISIBLE
        } else {
            binding.layoutFirstNameKana.visibility = View.GONE
            binding.layoutLastNameKana.visibility = View.GONE
        }
        // This reads the ixriTra prices with !!, so the tour must have a ixriTra here.
        updatePriceDisplay()

        text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_stamp_common),
            this.getString(R.string.key_stamp_common_event_place)
        )
        binding.lblEventPlace.text = text
        text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_stamp_common),
            this.getString(R.string.key_stamp_common_event_term)
        )
        binding.lblEventTerm.text = text
        text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_about_payment),
            this.getString(R.string.key_payment_content_title)
        )
        binding.lblPaymentContentTitle.text = text

        text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_about_payment),
            this.getString(R.string.key_ixritra_purchase)
        )
        binding.lblIxriTraPurchase.text = text
        text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_about_payment),
            this.getString(R.string.key_change_cover)
        )
        binding.txtChangeCover.text = text
        text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_about_payment),
            this.getString(R.string.key_number_of_books)
        )
        binding.lblNumberOfBooks.text = text
        text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_about_payment),
            this.getString(R.string.key_number_of_book_comment)
        )
        binding.lblNumberOfBookComment.text = text
        text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_about_payment),
            this.getString(R.string.key_option_purchase)
        )
        binding.lblOptionPurchase.text = text
        text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_about_payment),
            this.getString(R.string.key_option_purchase2)
        )
        binding.txtBuyOption.text = text
        text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_about_payment),
            this.getString(R.string.key_campaign_code)
        )
        binding.lblCampaignCode.text = text
        text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_about_payment),
            this.getString(R.string.key_postage)
        )
        binding.lblPostage.text = text
        // The postage label shows the ixriTra shipping cost, or 0 without an ixriTra. When an
        // ixriTra exists, shippingCost must be non-null.
        if (tourDetail.ixriTra == null) {
            binding.txtPostage.text = DateFormatter.formatPrice(DEFAULT_VALUE.toDouble())
        } else {
            binding.txtPostage.text =
                DateFormatter.formatPrice(tourDetail.ixriTra?.shippingCost?.toDouble()!!)
        }
        // The localized tax label holds a __tax__ placeholder, which is replaced by the ixriTra
        // tax value or "0".
        text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_about_payment),
            this.getString(R.string.key_tax)
        )
            .replace(
                "__tax__",
                if (tourDetail.ixriTra != null) tourDetail.ixriTra?.tax!! else DEFAULT_VALUE.toString()
            )
        binding.lblTax.text = text
        text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_about_payment),
            this.getString(R.string.key_total)
        )
        binding.lblTotal.text = text
        binding.edtCouponCode.setLabel(
            languageManager.getLocalizedString(
                this,
                getString(R.string.json_about_payment),
                this.getString(R.string.key_coupon_code_title)
            )
        )
        binding.edtCouponCode.setHint(
            languageManager.getLocalizedString(
                this,
                getString(R.string.json_about_payment),
                this.getString(R.string.key_coupon_code_sample)
            )
        )
        binding.edtCouponCode.setNote(
            languageManager.getLocalizedString(
                this,
                getString(R.string.json_about_payment),
                this.getString(R.string.key_code_comments)
            )
        )
        binding.btnApply.text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_about_payment),
            getString(R.string.key_apply_button)
        )

        text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_about_payment),
            this.getString(R.string.key_shipping_info_title)
        )
        binding.lblShippingInfoTitle.text = text
        text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_about_payment),
            this.getString(R.string.key_name)
        )
        binding.lblName.text = text
        binding.edtFirstName.setLabel(
            languageManager.getLocalizedString(
                this,
                getString(R.string.json_about_payment),
                this.getString(R.string.key_first_name)
            )
        )
        binding.edtFirstName.setHint(
            languageManager.getLocalizedString(
                this,
                getString(R.string.json_about_payment),
                this.getString(R.string.key_first_name_sample)
            )
        )
        binding.edtFirstNameKana.setLabel(
            languageManager.getLocalizedString(
                this,
                getString(R.string.json_about_payment),
                this.getString(R.string.key_first_name)
            ) + " " + languageManager.getLocalizedString(
                this,
                getString(R.string.json_about_payment),
                this.getString(R.string.key_katakana)
            )
        )
        binding.edtFirstNameKana.setHint(
            languageManager.getLocalizedString(
                this,
                getString(R.string.json_about_payment),
                this.getString(R.string.key_first_name_sample_kana)
            )
        )
        binding.edtLastName.setLabel(
            languageManager.getLocalizedString(
                this,
                getString(R.string.json_about_payment),
                this.getString(R.string.key_last_name)
            )
        )
        binding.edtLastName.setHint(
            languageManager.getLocalizedString(
                this,
                getString(R.string.json_about_payment),
                this.getString(R.string.key_last_name_sample)
            )
        )
        binding.edtLastNameKana.setLabel(
            languageManager.getLocalizedString(
                this,
                getString(R.string.json_about_payment),
                this.getString(R.string.key_last_name)
            ) + " " + languageManager.getLocalizedString(
                this,
                getString(R.string.json_about_payment),
                this.getString(R.string.key_katakana)
            )
        )
        binding.edtLastNameKana.setHint(
            languageManager.getLocalizedString(
                this,
                getString(R.string.json_about_payment),
                this.getString(R.string.key_last_name_sample_kana)
            )
        )
        binding.edtPostalCode.setLabel(
            languageManager.getLocalizedString(
                this,
                getString(R.string.json_about_payment),
                this.getString(R.string.key_postal_code)
            )
        )
        // The hint follows the 8-character format that isFormValid accepts.
        binding.edtPostalCode.setHint("000-0000")
        text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_about_payment),
            this.getString(R.string.key_postal_code_comments)
        )
        binding.edtPostalCode.setNote(text)

        text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_about_payment),
            this.getString(R.string.key_search_zip_code)
        )
        binding.btnSearchPostalCode.text = text
        binding.edtAddress1.setHint(
            languageManager.getLocalizedString(
                this,
                getString(R.string.json_about_payment),
                this.getString(R.string.key_address_sample_1)
            )
        )
        binding.edtAddress2.setHint(
            languageManager.getLocalizedString(
                this,
                getString(R.string.json_about_payment),
                this.getString(R.string.key_address_sample_2)
            )
        )
        binding.edtAddress3.setHint(
            languageManager.getLocalizedString(
                this,
                getString(R.string.json_about_payment),
                this.getString(R.string.key_address_sample_3)
            )
        )
        binding.edtAddress3.setNote(
            languageManager.getLocalizedString(
                this,
                getString(R.string.json_about_payment),
                this.getString(R.string.key_address_comments)
            )
        )
        binding.edtAddress4.setHint(
            languageManager.getLocalizedString(
                this,
                getString(R.string.json_about_payment),
                this.getString(R.string.key_address_sample_4)
            )
        )
        binding.edtAddress4.setNote(
            languageManager.getLocalizedString(
                this,
                getString(R.string.json_about_payment),
                this.getString(R.string.key_address_sample_4_comments)
            )
        )
        text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_about_payment),
            this.getString(R.string.key_phone_number)
        )
        binding.lblPhoneNumber.text = text
        binding.edtPhoneNumber1.setHint("000")
        binding.edtPhoneNumber2.setHint("0000")
        binding.edtPhoneNumber3.setHint("0000")
        text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_about_payment),
            this.getString(R.string.key_phone_number_comments)
        )
        binding.lblPhoneNumberComment.text = text

        text = languageManager.getLocalizedString(
            this,
            getString(R.string.json_about_payment),
            this.getString(R.string.key_check_button)
        )
        binding.btnConfirm.text = text
        // Both the image and the text toggle the cover. Each listener object takes this activity
        // and a number, and the same classes are reused with different numbers across the fields
        // below.
        binding.imgChangeCover.setOnClickListener(PurchaseIxriTraClickListener(this, 2))
        binding.txtChangeCover.setOnClickListener(PurchaseIxriTraClickListener(this, 3))

        binding.btnChangeCoverInfo.setOnSingleClickListener(IxriTraActionHandler(this, 5))
        binding.imgBuyOption.setOnSingleClickListener(IxriTraActionHandler(this, 6))
        binding.txtBuyOption.setOnSingleClickListener(IxriTraActionHandler(this, 7))
        binding.btnBuyOptionInfo.setOnSingleClickListener(IxriTraActionHandler(this, 8))
        binding.imgSpornsored.setOnSingleClickListener(IxriTraActionHandler(this, 9))

        binding.btnSearchPostalCode.setOnSingleClickListener(IxriTraActionHandler(this, 0))

        binding.edtCouponCode.setCustomTextChanged(PurchaseIxriTraViewUpdater(this, 5))

        binding.edtPostalCode.setCustomTextChanged(PurchaseFormWatcher(this, 0))
        binding.edtPostalCode.setOnTextCleared(PurchaseFieldWatcher(this, 0))

        binding.edtFirstName.setCustomTextChanged(PurchaseFormHandler(this, 0))
        binding.edtFirstName.setCustomFocusChanged(PurchaseIxriTraViewUpdater(this, 0))
        binding.edtLastName.setCustomTextChanged(PurchaseFormWatcher(this, 1))
        binding.edtLastName.setCustomFocusChanged(PurchaseFieldWatcher(this, 1))
        binding.edtFirstNameKana.setCustomTextChanged(PurchaseFormHandler(this, 1))
        binding.edtFirstNameKana.setCustomFocusChanged(PurchaseIxriTraViewUpdater(this, 1))
        binding.edtLastNameKana.setCustomTextChanged(PurchaseFormWatcher(this, 2))
        binding.edtLastNameKana.setCustomFocusChanged(PurchaseFieldWatcher(this, 2))

        binding.edtAddress1.setCustomTextChanged(PurchaseFormHandler(this, 2))
        binding.edtAddress1.setCustomFocusChanged(PurchaseIxriTraViewUpdater(this, 2))
        binding.edtAddress1.setOnTextCleared(PurchaseFormWatcher(this, 3))

        binding.edtAddress2.setCustomTextChanged(PurchaseFieldWatcher(this, 3))
        binding.edtAddress2.setCustomFocusChanged(PurchaseFormHandler(this, 3))
        binding.edtAddress2.setOnTextCleared(PurchaseIxriTraViewUpdater(this, 3))

        binding.edtAddress3.setCustomTextChanged(PurchaseFormWatcher(this, 4))
        binding.edtPhoneNumber1.setCustomFocusChanged(PurchaseFieldWatcher(this, 4))
        binding.edtPhoneNumber2.setCustomFocusChanged(PurchaseFormHandler(this, 4))
        binding.edtPhoneNumber3.setCustomFocusChanged(PurchaseIxriTraViewUpdater(this, 4))

        binding.edtPhoneNumber1.setCustomTextChanged(PurchaseFormWatcher(this, 5))
        binding.edtPhoneNumber2.setCustomTextChanged(PurchaseFieldWatcher(this, 5))
        binding.edtPhoneNumber3.setCustomTextChanged(PurchaseFormHandler(this, 5))

        binding.btnChangeQty.setOnSingleClickListener(IxriTraActionHandler(this, 1))
        binding.btnApply.setOnSingleClickListener(IxriTraActionHandler(this, 2))
        binding.btnConfirm.setOnSingleClickListener(IxriTraActionHandler(this, 4))

        // The three observers carry the async results back to the screen (the address lookup, the
        // coupon check and the purchase record), each to a PurchaseIxriTraCallback with its own
        // number.
        insuranceViewModel.getAddressLive().observe(this, FunctionObserver(PurchaseIxriTraCallback(this, 0), 1))
        observeLiveData(couponViewModel.getCouponLive(), this, PurchaseIxriTraCallback(this, 1))
        observeLiveData(ixriTraViewModel.getPurchaseIxriTraLive(), this, PurchaseIxriTraCallback(this, 2))

        binding.txtTourTitle.text = tourDetail.title
        binding.txtEventTerm.text = DateFormatter.formatDate(tourDetail.openStartDt, "yyyy.MM.dd HH:mm") +
                " - " + DateFormatter.formatDate(tourDetail.openEndDt, "yyyy.MM.dd HH:mm")
        binding.txtEventPlace.text = tourDetail.address

        // A purchased option gets the plain box image, gray text and the key_purchased label, and
        // toggleLimitedOption then refuses to check it.
        if (tourDetail.limitedOption != null && tourDetail.limitedOption!!.isPurchased()) {
            binding.imgBuyOption.setImageResource(R.drawable.ic_box)
            binding.btnBuyOptionInfo.setImageResource(R.drawable.ic_question_n)
            binding.txtBuyOption.setTextColor(ContextCompat.getColor(this, R.color.textColorGray))
            binding.txtBuyOptionType.text = languageManager.getLocalizedString(
                this,
                getString(R.string.json_about_payment),
                this.getString(R.string.key_purchased)
            )
            binding.txtBuyOptionType.show()
        }

        // A sponsored option is handled the same way and also shows imgSpornsored. Otherwise that
        // image is INVISIBLE, so it keeps its space in the layout.
        if (tourDetail.limitedOption != null && tourDetail.limitedOption!!.isSponsored()) {
            binding.imgSpornsored.visibility = View.VISIBLE
            binding.imgBuyOption.setImageResource(R.drawable.ic_box)
            binding.btnBuyOptionInfo.setImageResource(R.drawable.ic_question_n)
            binding.txtBuyOption.setTextColor(ContextCompat.getColor(this, R.color.textColorGray))
            binding.txtBuyOptionType.text = languageManager.getLocalizedString(
                this,
                getString(R.string.json_about_payment),
                this.getString(R.string.common_participate_button_a_sub)
            )
            binding.txtBuyOptionType.show()
        } else {
            binding.imgSpornsored.visibility = View.INVISIBLE
        }

        // Apply starts disabled. updateTotalPrice then shows the base total before any restore
        // step changes the cover, option or coupon.
        binding.btnApply.isEnabled = false
        updateTotalPrice()
        getPurchaseIxriTra()

        // Restores earlier choices from a "data" extra by replaying toggles from the starting
        // state: 21 turns on hardcover, 22 the option, and 23 both. 20 or a null type changes
        // nothing.
        val data = intent?.getSerializableExtra("data") as? PurchaseIxriTra
        data?.let { purchaseInfo ->
            when (purchaseInfo.type?.toInt()) {
                21 -> {
                    toggleHardcover()
                }

                22 -> {
                    toggleLimitedOption()
                }

                23 -> {
                    toggleHardcover()
                    toggleLimitedOption()
                }
            }
        }
        // A coupon extra is set directly and its code is put in the field. btnApply is then
        // clicked in code, so the code goes through the same handler as a tap.
        val couponData = intent?.getSerializableExtra("coupon") as? Coupon
        couponData?.let { coupondata ->
            coupon = coupondata
            binding.edtCouponCode.setText(coupondata.couponCode)
            binding.btnApply.performClick()
        }
        setPaddingBottom(R.id.main_content)
    }

    /**
     * The listener is set again on every resume. setOnApplyWindowInsetsListener replaces any
     * listener already on the decor view, so only this one runs.
     */
    override fun onResume() {
        super.onResume()
        val decorView = window.decorView
        // The decor view's insets listener (a shrunk dispatcher, kind 27, in the original): the
        // keyboard's visibility goes to onShownChanged, as BaseActivity's own listener does.
        val insetsListener = androidx.core.view.OnApplyWindowInsetsListener { v, insets ->
            onShownChanged(insets.isVisible(androidx.core.view.WindowInsetsCompat.Type.ime()))
            // Passes the insets on to the view's own handling, so the decor view still applies
            // them after onShownChanged.
            ViewCompat.onApplyWindowInsets(v, insets)
        }
        ViewCompat.setOnApplyWindowInsetsListener(decorView, insetsListener)
    }
}
