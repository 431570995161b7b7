/*
 * Shows the details of one purchase, found by the order id in the intent. The result handler is a
 * lambda stored in onPurchaseHistoryResult: onCreate assigns it, registers it on
 * viewModel.purchaseHistoryLive, and only then requests the histories. When a DefaultApiError
 * arrives, the handler picks the matching order, maps it to a PurchaseHistory and fills the screen
 * with localized labels, tour data, the buyer's name and address, an option row for some purchase
 * types, the coupon and formatted amounts. The cover line joins a localized purchase label with a
 * hard-cover message when purchase.type equals either hard-cover PaymentType value; any other type
 * gets the soft-cover message.
 */
package com.ixmero.spottour.ui.menus.purchase.activity

import app.mapper6.ModelMapper as MultiAdapter
import android.os.Bundle
import android.view.View
import colors.ColorResolver
import com.ixmero.presentation.component.purchase.model.BasePurchaseHistoryModel
import com.ixmero.presentation.component.purchase.model.PurchaseHistoryModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.purchase.PurchaseHistory
import com.ixmero.spottour.ui.payment.model.PaymentType
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.observeInLifecycle
import app.databinding.PurchaseIxriTraHistoryDetailBinding
import extensions.onClick
import app.tour.join.DateFormatter
import jp.lanrador.spotstamprally.R
import locale.AppLocale
import org.koin.androidx.viewmodel.ext.android.viewModel
import purchase.viewmodel.PurchaseHistoryViewModel
import listeners.show

class PurchaseIxriTraHistoryDetailActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        PurchaseIxriTraHistoryDetailBinding.inflate(layoutInflater)
    }
    private val viewModel: PurchaseHistoryViewModel by viewModel()

    /**
     * Set from the "purchase_history_id" extra. A missing extra becomes the text "null" through
     * toString, so no order matches and the views keep their layout defaults.
     */
    var orderId: String = ""

    /**
     * Converts the matched PurchaseHistoryModel into the PurchaseHistory that the views are filled
     * from.
     */
    lateinit var mapper: MultiAdapter

    /**
     * Holds the order matched by the latest DefaultApiError, or null when that result had none.
     */
    var purchaseHistoryModel: PurchaseHistoryModel? = null

    /** The purchase history result (set in onCreate; also DialogActionHandler kind 9). */
    lateinit var onPurchaseHistoryResult: (ApiError) -> Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Get purchase history id
        orderId = intent.getStringExtra("purchase_history_id").toString()
        // Created before the observer is registered, so it is ready when the first result arrives.
        mapper = MultiAdapter(3)

        binding.toolbar.apply {
            setVisibilities(
                true,
                false,
                false
            )
            textTitle.text = languageManager.getLocalizedString(
                this@PurchaseIxriTraHistoryDetailActivity,
                getString(R.string.json_tour_guide),
                getString(R.string.key_detail_button)
            )
            imageLeft.setOnClickListener {
                onBackPressed()
            }
        }

        // Assigned before it is passed to observeInLifecycle below; reading this lateinit property
        // earlier throws UninitializedPropertyAccessException. Inside the lambda, this still
        // refers to the activity, which is what getLocalizedString and the color lookups receive.
        onPurchaseHistoryResult = { result ->
            if (result is DefaultApiError) {
                // The first history whose orderId equals orderId is taken, so for ids "A", "B",
                // "B" and orderId "B" the second entry is used. Other ApiError kinds leave the
                // screen untouched.
                purchaseHistoryModel = (result.body as BasePurchaseHistoryModel?)?.data?.firstOrNull { history ->
                    history.orderId == orderId
                }
                purchaseHistoryModel?.let { model ->
                    val purchase = mapper.invoke(model) as PurchaseHistory
                    // Labels are filled first, then the order's values. Some views, such as name
                    // and shippingCost, are written again further down, so the later value is the
                    // one that shows.
                    binding.let { binder ->
                        // Event place
                        binder.eventPlace.text =
                            languageManager.getLocalizedString(
                                this,
                                getString(R.string.json_stamp_common),
                                getString(R.string.key_stamp_common_event_place)
                            )

                        // Event term
                        binder.eventTerm.text =
                            languageManager.getLocalizedString(
                                this,
                                getString(R.string.json_stamp_common),
                                getString(R.string.key_stamp_common_event_term)
                            )

                        // Number of books
                        binder.bookCount.text =
                            languageManager.getLocalizedString(
                                this,
                                getString(R.string.json_about_payment),
                                getString(R.string.key_number_of_books)
                            )

                        // Option
                        binder.optionLabel.text = languageManager.getLocalizedString(
                            this,
                            getString(R.string.json_payment_comp),
                            getString(R.string.key_label_option)
                        )

                        // Postage
                        binder.postage.text =
                            languageManager.getLocalizedString(
                                this,
                                getString(R.string.json_about_payment),
                                getString(R.string.key_postage)
                            )

                        purchase.shippingCost?.let { cost ->
                            if (cost.isNotBlank()) {
                                binder.shippingCost.text = DateFormatter.format(cost.toDouble())
                            }
                        }

                        // Tax
                        binder.tax.text =
                            languageManager.getLocalizedString(
                                this,
                                getString(R.string.json_about_payment),
                                getString(R.string.key_tax)
                            ).replace(
                                oldValue = TAX,
                                newValue = purchase.tax.toString()
                            )

                        // Total
                        binder.total.text =
                            languageManager.getLocalizedString(
                                this,
                                getString(R.string.json_about_payment),
                                getString(R.string.key_total)
                            )

                        // Shipping info
                        binder.shippingInfo.text =
                            languageManager.getLocalizedString(
                                this,
                                getString(R.string.json_about_payment),
                                getString(R.string.key_shipping_info_title)
                            )

                        // Name
                        binder.name.text =
                            languageManager.getLocalizedString(
                                this,
                                getString(R.string.json_about_payment),
                                getString(R.string.key_name)
                            )

                        // Phone number
                        binder.phone.text =
                            languageManager.getLocalizedString(
                                this,
                                getString(R.string.json_about_payment),
                                getString(R.string.key_phone_number)
                            )


                        // Tour name
                        binder.txtTourName.apply {
                            text = purchase.title
                            setTextColor(ColorResolver.getColor(this@PurchaseIxriTraHistoryDetailActivity, R.color.colorPrimary))
                            // Tapping the tour name opens a web view for purchase.tourId, with
                            // isExhibitionUrl set to false.
                            onClick {
                                activityUtils.openWebView(purchase.tourId, isExhibitionUrl = false)
                            }
                        }

                        // Period
                        binder.period.text = purchase.period

                        // Tour address
                        binder.tourAddress.text = purchase.tourAddress

                        // Quantity
                        binder.quantity.text = "x${purchase.quantity}"

                        /**
                         * Option
                         *
                         * It is shown only when purchase.type is "22" or "23".
                         */
                        if (purchase.type != "22" && purchase.type != "23") {
                            binder.apply {
                                // GONE takes both views out of the layout, so no empty option gap
                                // remains, and optionValue is not parsed for these types.
                                optionRow.visibility = View.GONE
                                optionValueView.visibility = View.GONE
                            }
                        } else {
                            binder.apply {
                                optionRow.visibility = View.VISIBLE
                                optionValueView.visibility = View.VISIBLE
                                // In this branch optionValue must be non-null and numeric; a value
                                // such as "500" reaches DateFormatter.format as 500.0.
                                optionValue.text = DateFormatter.format(purchase.optionValue!!.toDouble())
                            }
                        }

                        // Shipping cost
                        binder.shippingCost.text = DateFormatter.format(purchase.shippingCost?.toDouble()!!)

                        // Full name
                        val lastName = purchase.userNm1
                        val firstName = purchase.userNm2
                        // Language type "1" adds the " 様" suffix, so names "A" and "B" show as "A
                        // B 様"; any other type gives "A B". This text replaces the Name label
                        // written into binder.name earlier.
                        val isJapaneseLang = AppLocale.getLanguageType() == "1"
                        binder.name.text = "$lastName $firstName${if (isJapaneseLang) " 様" else ""}"

                        // Full name Kana
                        if (purchase.userKn1 != "" && purchase.userKn2 != "") {
                            // Kana is shown only when both userKn1 and userKn2 differ from the
                            // empty string. Otherwise the view is hidden rather than showing a
                            // lone space.
                            binder.kanaName.visibility = View.VISIBLE
                            val lastNameKana = purchase.userKn1
                            val firstNameKana = purchase.userKn2
                            binder.kanaName.text = "$lastNameKana $firstNameKana"
                        } else {
                            binder.kanaName.visibility = View.GONE
                        }

                        // Postal code
                        binder.postCode.text =
                            "${if (AppLocale.getLanguageType() == "1") "〒" else ""}${purchase.postCd}"

                        // Address
                        binder.address.text = purchase.userAddress

                        // Phone number
                        binder.telephone.text = purchase.telephone

                        // Change cover
                        binder.coverChange.text = "${
                            languageManager.getLocalizedString(
                                this,
                                getString(R.string.json_about_payment),
                                getString(R.string.key_ixritra_purchase)
                            )
                        } (${
                            if (purchase.type in listOf(PaymentType.IXRITRA_HARD_COVER.value, PaymentType.IXRITRA_OPTION_HARD_COVER.value)) {
                                languageManager.getLocalizedString(
                                    this,
                                    getString(R.string.json_cover_change_dialog),
                                    getString(R.string.key_hard_message)
                                )
                            } else {
                                languageManager.getLocalizedString(
                                    this,
                                    getString(R.string.json_cover_change_dialog),
                                    getString(R.string.key_soft_message)
                                )
                            }
                        })"

                        // Campaign code
                        binder.lblCouponCode.text =
                            languageManager.getLocalizedString(
                                this,
                                getString(R.string.json_about_payment),
                                getString(R.string.key_campaign_code)
                            )

                        // Coupon space
                        binder.spaceCoupon.show()

                        // A non-blank couponLabel is shown with colorPrimary on both the label and
                        // the value. A null or blank label shows "-" in payment_coupon_text_color
                        // instead.
                        if (!purchase.couponLabel.isNullOrBlank()) {
                            binder.txtCouponCodeType.text = purchase.couponLabel
                            binder.lblCouponCode.setTextColor(ColorResolver.getColor(this@PurchaseIxriTraHistoryDetailActivity, R.color.colorPrimary))
                            binder.txtCouponCodeType.setTextColor(ColorResolver.getColor(this@PurchaseIxriTraHistoryDetailActivity, R.color.colorPrimary))
                        } else {
                            // No coupon used
                            binder.spaceCoupon.show()
                            binder.lblCouponCode.show()
                            binder.txtCouponCodeType.show()
                            binder.txtCouponCodeType.text = "-"
                            binder.lblCouponCode.setTextColor(ColorResolver.getColor(this@PurchaseIxriTraHistoryDetailActivity, R.color.payment_coupon_text_color))
                            binder.txtCouponCodeType.setTextColor(ColorResolver.getColor(this@PurchaseIxriTraHistoryDetailActivity, R.color.payment_coupon_text_color))
                        }

                        // Price
                        binder.price.text = DateFormatter.format(purchase.price!!.toDouble())

                        // Tax value
                        binder.taxValue.text = DateFormatter.format(purchase.taxValue!!.toDouble())

                        // Price itemized total
                        binder.totalPrice.text = DateFormatter.format(purchase.totalPrice!!.toDouble())

                        // Amount
                        binder.amountLabel.text = languageManager.getLocalizedString(
                            this,
                            getString(R.string.json_payment_comp),
                            getString(R.string.json_ixritra_expansion_LabelPaymentamount)
                        )

                        // By this point totalPrice has already passed the !! above, so the
                        // template receives a formatted amount. This line uses formatAmount rather
                        // than format; for example, "3000" is passed as 3000.0 and shown after the
                        // "￥" prefix.
                        binder.amountValue.text = "￥${purchase.totalPrice?.let { price ->
                            DateFormatter.formatAmount(price.toDouble())
                        }}"
                    }
                }
            }
        }
        // Registered before the request, so the reply to getPurchaseHistory goes to the handler
        // assigned above.
        observeInLifecycle(this, viewModel.purchaseHistoryLive, this, onPurchaseHistoryResult)

        getPurchaseHistory()
    }

    private fun getPurchaseHistory() {
        // The request sends no filter; the handler picks orderId out of the returned list.
        viewModel.getPurchaseHistories(emptyMap(), false)
    }

    companion object {
        const val DEFAULT_VALUE: Int = 0
        /**
         * Placeholder in the localized tax label. Every occurrence is replaced with purchase.tax
         * as text, so "__tax__" becomes "10" when tax is 10, and a label without the placeholder
         * is left unchanged.
         */
        private const val TAX: String = "__tax__"
    }
}
