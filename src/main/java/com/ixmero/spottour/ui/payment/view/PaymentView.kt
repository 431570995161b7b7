/*
 * Builds a payment summary card from one inflated binding and fills it from one of three sources:
 * a live tour being bought, a placed order, or a stored purchase record. The live and order paths
 * store the tour and a payment type string in fields, and the price, order-price and tax getters
 * read both. updateTotals writes the tax and grand total rows. The option checkbox's image tag
 * also records its checked state, so setOptionChecked, isCheckboxChecked, applyCoupon and the live
 * binding all rely on it. Coupon text typed by the user leaves through a callback, and applyCoupon
 * brings the discounted totals back in.
 */
package com.ixmero.spottour.ui.payment.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout

import androidx.core.widget.doAfterTextChanged

import click.onFastClick
import app.databinding.CouponBaseBinding
import listeners.getColor
import extensions.getDrawable
import listeners.gone
import extensions.setButtonEnabled
import listeners.visible
import app.tour.join.DateFormatter
import app.tour.join.formatAmount
import jp.lanrador.spotstamprally.R
import language.LanguageManager

import com.ixmero.spottour.ui.home.model.purchase.PurchaseHistory
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.menus.purchase.activity.PurchaseHistoryDetailActivity
import com.ixmero.spottour.ui.payment.activity.PaymentActivity
import com.ixmero.spottour.ui.payment.activity.PaymentSummaryActivity
import com.ixmero.spottour.ui.payment.model.Coupon
import com.ixmero.spottour.ui.payment.model.Order
import com.ixmero.spottour.ui.payment.model.PaymentType
import com.ixmero.spottour.ui.payment.model.isPercentage

/**
 * Renders the payment summary for three screens: bindTour for the live purchase form, bindOrder
 * for a placed order, and bindHistory for a past purchase. The paymentType field drives which
 * prices and tax rate the getters use, so it must be set before any total is computed.
 */
class PaymentView : RelativeLayout {

    /**
     * Inflated with attachToRoot set to true, so the card's views become children of this layout;
     * it is public so hosts can reach the views directly.
     */
    val binding: CouponBaseBinding
    /**
     * Set only by bindTour and bindOrder. While it is null, the price getters return 0 and
     * setOptionChecked throws at its non-null assertions.
     */
    private var tour: TourType.Tour? = null

    /**
     * Holds one of the PaymentType value strings, or null. setOptionChecked switches it between
     * TOUR and TOUR_OPTION, which changes what getPrice, getOrderPrice and getTax return.
     */
    private var paymentType: String? = null

    /**
     * Called when the course info icon is tapped. It stays null until bindTour sets it, so earlier
     * taps do nothing.
     */
    private var listener: (() -> Unit)? = null

    /**
     * Length of the coupon text after the last edit, or 0 when the text is null. Emptying the
     * field with the clear icon fires the watcher and sets it back to 0.
     */
    var count = 0

    /**
     * Receives the raw, untrimmed coupon text when Apply is tapped; bindTour sets it.
     */
    private var callback: ((String) -> Unit)? = null

    /**
     * Wires the card's controls. Apply forwards the code, and the checkbox toggles by comparing
     * its tag. The coupon watcher passes count > 0 to setButtonEnabled. The clear icon empties the
     * field, which fires the watcher with an empty text.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        binding = CouponBaseBinding.inflate(LayoutInflater.from(context), this, true)

        binding.also { views ->
            // クーポン適用
            views.buttonApply.onFastClick {
                callback?.invoke(views.editCoupon.text.toString())
            }

            // チェックボックス
            views.imageBuyOptionCheckbox.setOnClickListener {
                // The tag equals the checked drawable id only while the box is checked, and it is
                // null before any binding. Any other tag therefore passes true and checks the box,
                // while a checked box passes false and is unchecked.
                setOptionChecked(views.imageBuyOptionCheckbox.tag != R.drawable.ic_btn_checkbox_f)
            }

            // クーポンコード入力
            views.editCoupon.doAfterTextChanged { text ->
                count = text?.length ?: 0
                views.buttonApply.setButtonEnabled(count > 0, null, null)
            }

            // クーポンクリア
            views.imageClearCoupon.onFastClick {
                views.editCoupon.setText("")
            }

            views.imageOptionCourseInfo.onFastClick {
                listener?.invoke()
            }
        }
    }

    /**
     * Repeats the two-argument constructor's wiring line for line, so a listener change must be
     * made in both constructors.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = CouponBaseBinding.inflate(LayoutInflater.from(context), this, true)

        binding.also { views ->
            // クーポン適用
            views.buttonApply.onFastClick {
                callback?.invoke(views.editCoupon.text.toString())
            }

            // チェックボックス
            views.imageBuyOptionCheckbox.setOnClickListener {
                setOptionChecked(views.imageBuyOptionCheckbox.tag != R.drawable.ic_btn_checkbox_f)
            }

            // クーポンコード入力
            views.editCoupon.doAfterTextChanged { text ->
                count = text?.length ?: 0
                views.buttonApply.setButtonEnabled(count > 0, null, null)
            }

            // クーポンクリア
            views.imageClearCoupon.onFastClick {
                views.editCoupon.setText("")
            }

            views.imageOptionCourseInfo.onFastClick {
                listener?.invoke()
            }
        }
    }

    /**
     * Shows a past purchase. Coupon entry and the option row start hidden, and every amount is
     * read straight from the history record instead of the getters, since this method does not set
     * tour. paymentType is taken from the record only to choose the title and whether the option
     * row shows.
     */
    fun bindHistory(
        activity: PurchaseHistoryDetailActivity,
        history: PurchaseHistory,
        languageManager: LanguageManager
    ) {
        paymentType = history.type
        binding.apply {
            layoutOptionCheckbox.gone()
            layoutOptionCoupon.gone()
            textOptionCouponError.gone()
            tourTitleText.text = history.title
            tourTitleText.setTextColor(this@PaymentView.getColor(R.color.colorPrimary))
            // Tapping the title hands control back to the activity. This is the only binder that
            // gives the title a click action and the primary color.
            tourTitleText.onFastClick { activity.onTitleClick() }
            eventPlaceText.text = "${
                languageManager.getLabel(
                    activity,
                    activity.getString(R.string.json_stamp_common),
                    activity.getString(R.string.key_stamp_common_event_place),
                )
            } ${history.tourAddress}"
            eventTermText.text = "${
                languageManager.getLabel(
                    activity,
                    activity.getString(R.string.json_stamp_common), activity.getString(
                        R.string.key_stamp_common_event_term
                    )
                )
            } ${history.period}"
            // PRIZE and MULTI_PRIZE share the prize-purchase label, and COURSE_LIMITED_INFORMATION
            // uses the option label. Any other type, including null, falls back to the tour label.
            // bindOrder and bindTour pick the title the same way.
            titleText.text =
                when (paymentType) {
                    PaymentType.PRIZE.value, PaymentType.MULTI_PRIZE.value -> languageManager.getLabel(
                        activity,
                        activity.getString(R.string.json_about_payment),
                        activity.getString(R.string.key_tour_prize_purchase)
                    )
                    PaymentType.COURSE_LIMITED_INFORMATION.value -> languageManager.getLabel(
                        activity,
                        activity.getString(R.string.json_about_payment),
                        activity.getString(R.string.key_option_purchase)
                    )
                    else -> languageManager.getLabel(
                        activity,
                        activity.getString(R.string.json_about_payment),
                        activity.getString(R.string.key_tour_purchase)
                    )
                }
            // Only a TOUR_OPTION purchase shows the option row. It appears without the checkbox
            // part and with the stored option price.
            if (paymentType  == PaymentType.TOUR_OPTION.value) {
                layoutOptionCheckbox.visible()
                layoutBuyOptionCheckbox.gone()
                textOptionCourseLabel.text = languageManager.getLabel(
                    activity,
                    activity.getString(R.string.json_about_payment),
                    activity.getString(R.string.key_option_purchase)
                )

                textOptionCourseLabel.setTextColor(this@PaymentView.getColor(R.color.payment_text_color))

                textOptionCoursePrice.visible()
                textOptionCoursePrice.text = "￥${history.optionValue?.let { DateFormatter.formatAmount(it.toDouble()) }}"
                textOptionCoursePrice.setTextColor(this@PaymentView.getColor(R.color.payment_text_color))
            } else {
                layoutOptionCheckbox.gone()
            }
            couponText.text = languageManager.getLabel(
                activity,
                activity.getString(R.string.json_about_payment),
                activity.getString(R.string.key_campaign_code)
            )
            // The label carries a __tax__ placeholder, which is replaced with the record's tax
            // value as text.
            tax.text = languageManager.getLabel(
                activity,
                activity.getString(R.string.json_about_payment),
                activity.getString(R.string.key_tax)
            ).replace("__tax__", history.tax.toString())
            totalText.text = languageManager.getLabel(
                activity,
                activity.getString(R.string.json_about_payment),
                activity.getString(R.string.key_total)
            )
            // A null or blank coupon label shows a dash in the muted coupon color. Otherwise the
            // label itself is shown in the background color, as bindOrder and applyCoupon do for
            // an applied coupon.
            val couponStr = history.couponLabel
            if (couponStr.isNullOrBlank()) {
                couponText.visible()
                textOptionCouponPercentage.visible()
                textOptionCouponPercentage.text = "-"
                couponText.setTextColor(this@PaymentView.getColor(R.color.payment_coupon_text_color))
                textOptionCouponPercentage.setTextColor(this@PaymentView.getColor(R.color.payment_coupon_text_color))
            } else {
                couponText.visible()
                couponText.setTextColor(this@PaymentView.getColor(R.color.colorBackground))
                textOptionCouponPercentage.visible()
                textOptionCouponPercentage.text = history.couponLabel
                textOptionCouponPercentage.setTextColor(this@PaymentView.getColor(R.color.colorBackground))
            }
            // The three amounts are shown as stored, and no tax or discount is recomputed. The
            // card therefore matches the record even if the tour's current prices differ.
            totalTourPrice.text = "￥${history.price?.let { DateFormatter.formatAmount(it.toDouble()) } }"
            totalTax.text = "￥${history.taxValue?.let { DateFormatter.formatAmount(it.toDouble()) }}"
            totalFees.text = "￥${history.totalPrice?.let { DateFormatter.formatAmount(it.toDouble()) }}"

            val totalPrice = history.totalPrice

            // Hides the card and other-method panels and shows only the purchase-history panel,
            // with the stored total as the paid amount.
            layoutOtherPayment.gone()
            layoutPaymentCard.gone()
            layoutPurchaseHistory.visible()
            paymentLabelText.text = languageManager.getLabel(
                context,
                context.getString(R.string.json_payment_comp),
                context.getString(R.string.json_ixritra_expansion_LabelPaymentamount)
            )
            priceText.text = "￥ ${totalPrice?.let { DateFormatter.formatAmount(it.toDouble()) }}"
        }
    }

    /**
     * Shows a confirmed order. tour and paymentType are set first because getPrice, getOrderPrice
     * and getTax read them in the steps below. The tax and grand total rows are recomputed from
     * the tour's current prices and the order's coupon. The card and method panels show the
     * order's own totalPrice.
     */
    fun bindOrder(
        activity: PaymentSummaryActivity,
        order: Order,
        detail: TourType.Tour,
        languageManager: LanguageManager
    ) {
        this.tour = detail
        paymentType = order.type
        binding.apply {
            layoutOptionCheckbox.gone()
            layoutOptionCoupon.gone()
            textOptionCouponError.gone()
            tourTitleText.text = detail.title
            eventPlaceText.text = "${
                languageManager.getLabel(
                    activity,
                    activity.getString(R.string.json_stamp_common),
                    activity.getString(R.string.key_stamp_common_event_place),
                )
            } ${detail.address}"
            // Both ends of the open period use the same yyyy.MM.dd HH:mm pattern that bindTour
            // uses.
            val openStartDt = DateFormatter.formatDate(detail.openStartDt, "yyyy.MM.dd HH:mm")
            val openEndDt = DateFormatter.formatDate(detail.openEndDt, "yyyy.MM.dd HH:mm")
            eventTermText.text = "${
                languageManager.getLabel(
                    activity,
                    activity.getString(R.string.json_stamp_common),
                    activity.getString(R.string.key_stamp_common_event_term)
                )
            } $openStartDt - $openEndDt"
            titleText.text =
                when (paymentType) {
                    PaymentType.PRIZE.value, PaymentType.MULTI_PRIZE.value -> languageManager.getLabel(
                        activity,
                        activity.getString(R.string.json_about_payment),
                        activity.getString(R.string.key_tour_prize_purchase)
                    )
                    PaymentType.COURSE_LIMITED_INFORMATION.value -> languageManager.getLabel(
                        activity,
                        activity.getString(R.string.json_about_payment),
                        activity.getString(R.string.key_option_purchase)
                    )
                    else -> languageManager.getLabel(
                        activity,
                        activity.getString(R.string.json_about_payment),
                        activity.getString(R.string.key_tour_purchase)
                    )
                }

            couponText.text = languageManager.getLabel(
                activity,
                activity.getString(R.string.json_about_payment),
                activity.getString(R.string.key_campaign_code)
            )
            tax.text = languageManager.getLabel(
                activity,
                activity.getString(R.string.json_about_payment),
                activity.getString(R.string.key_tax)
            ).replace("__tax__", detail.tax.toString())
            totalText.text = languageManager.getLabel(
                activity,
                activity.getString(R.string.json_about_payment),
                activity.getString(R.string.key_total)
            )
            // getPrice is 0 when the tour has no price for the current type, and then the order's
            // own price is shown instead. For example, a TOUR order on a tour priced 3000 shows
            // 3000 whatever order.price holds.
            totalTourPrice.text = if (getPrice() == 0) "￥${DateFormatter.formatAmount(order.price.toDouble())}" else "￥${DateFormatter.formatAmount(getPrice().toDouble())}"
            // A non-blank card number selects the card panel, which shows the amount, the number
            // and the expiry as month/year. Otherwise the method branch fills the method texts.
            if (!(order.cardNumber.isNullOrBlank())) {
                layoutPaymentCard.visible()
                layoutOtherPayment.gone()
                paymentCardInfoText.text = languageManager.getLabel(
                    activity,
                    activity.getString(R.string.json_payment_comp),
                    activity.getString(R.string.json_ixritra_expansion_LabelPaymentmethod)
                )
                textViewPriceTitle.text = languageManager.getLabel(
                    activity,
                    activity.getString(R.string.json_payment_comp),
                    activity.getString(R.string.key_label_amount)
                )
                textViewCardNumberTitle.text = languageManager.getLabel(
                    activity,
                    activity.getString(R.string.json_payment_comp),
                    activity.getString(R.string.key_label_card_number)
                )
                textViewExpiredDateTitle.text = languageManager.getLabel(
                    activity,
                    activity.getString(R.string.json_payment_comp),
                    activity.getString(R.string.key_label_expiration_date)
                )

                textViewPrice.text = "￥${DateFormatter.formatAmount(order.totalPrice.toDouble())}"
                textViewCardNumber.text = "${order.cardNumber}"
                textViewExpiredDate.text = "${order.cardExpMonth}/${order.cardExpYear}"
            } else {
                layoutOtherPayment.gone()
                layoutPaymentCard.gone()
                paymentMethodTitle.text = languageManager.getLabel(
                    context,
                    context.getString(R.string.json_payment_comp),
                    context.getString(R.string.json_ixritra_expansion_LabelPaymentmethod)
                )
                paymentMethodSubTitle.text = languageManager.getLabel(
                    context,
                    context.getString(R.string.json_payment_comp),
                    context.getString(R.string.json_ixritra_expansion_LabelPaymentmethod)
                )
                priceTitle.text = languageManager.getLabel(
                    context,
                    context.getString(R.string.json_payment_comp),
                    context.getString(R.string.key_label_amount)
                )

                // The raw value paypay is shown with its brand capitalization, and any other
                // method string is shown as given.
                val payMethod = if (order.paymentMethod == "paypay") "PayPay" else order.paymentMethod

                price.text = "￥ ${DateFormatter.formatAmount(order.totalPrice.toDouble())}"
                paymentMethodText.text = payMethod
            }
            // A coupon counts as applied only when its value is non-blank. Its label then replaces
            // the dash, and the discount is recomputed from getOrderPrice, which includes the
            // option price for TOUR_OPTION.
            if (!(order.coupon?.value.isNullOrBlank())) {
                val coupon = order.coupon
                couponText.visible()
                couponText.setTextColor(this@PaymentView.getColor(R.color.colorBackground))
                textOptionCouponPercentage.visible()
                textOptionCouponPercentage.text = coupon?.label
                textOptionCouponPercentage.setTextColor(this@PaymentView.getColor(R.color.colorBackground))
                if (coupon != null) {
                    val orderPrice = getOrderPrice()
                    // Uses the same discount rules as applyCoupon. Percentage: with an order price
                    // of 3000 and a value of 20, the result is 3000 - 600 = 2400. A limitPrice of
                    // 2000 (at least 1 and below 2400) replaces that with 2000, while a limitPrice
                    // of 0 or none leaves 2400. Fixed: 3000 - 500 = 2500, and a discount larger
                    // than the price gives 0. value must parse as an Int, or toInt throws.
                    val discountedPrice = if (coupon.isPercentage()) {
                        val discountPrice = orderPrice - (coupon.value!!.toInt() * orderPrice) / 100
                        val limitPrice = coupon.limitPrice?.toInt() ?: 0
                        if (1 <= limitPrice && limitPrice < discountPrice) {
                            limitPrice
                        } else {
                            discountPrice
                        }
                    } else {
                        val discountPrice = orderPrice - coupon.value!!.toInt()
                        if (discountPrice < 0) 0 else discountPrice
                    }
                    // Tax is the price times the getTax rate (percent). For example, 800 * 10 / 100 =
                    // 80, and totalFees shows 880.
                    updateTotals(discountedPrice, discountedPrice * getTax().toInt() / 100)
                }
            } else {
                couponText.visible()
                textOptionCouponPercentage.visible()
                textOptionCouponPercentage.text = "-"
                couponText.setTextColor(this@PaymentView.getColor(R.color.payment_coupon_text_color))
                textOptionCouponPercentage.setTextColor(this@PaymentView.getColor(R.color.payment_coupon_text_color))
                // With no coupon, the full order price is taxed. Integer division drops fractions,
                // so 999 at a rate of 10 gives 9990 / 100 = 99.
                val orderPrice = getOrderPrice()
                updateTotals(orderPrice, orderPrice * getTax().toInt() / 100)
            }

            // The option row is shown only when the order records the option as taken. It was
            // already hidden at the start of this method, so there is no else branch.
            if (order.isCourseOptionsChecked) {
                layoutOptionCheckbox.visible()
                layoutBuyOptionCheckbox.gone()
                textOptionCourseLabel.visible()
                textOptionCourseLabel.text = languageManager.getLabel(
                    activity,
                    activity.getString(R.string.json_about_payment),
                    activity.getString(R.string.key_option_purchase)
                )

                textOptionCourseLabel.setTextColor(this@PaymentView.getColor(R.color.payment_text_color))

                textOptionCoursePrice.visible()
                textOptionCoursePrice.text = "￥${detail.limitedOption?.price?.let { DateFormatter.formatAmount(it.toDouble()) }}"
                textOptionCoursePrice.setTextColor(this@PaymentView.getColor(R.color.payment_text_color))
            }
        }
    }

    /**
     * Prepares the live purchase form. It stores the tour, type, coupon callback and info
     * listener, fills the labels, sets the checkbox state and then writes the totals. The checkbox
     * block must run before the price block, because isCheckboxChecked reads the tag it sets.
     */
    fun bindTour(
        activity: PaymentActivity,
        detail: TourType.Tour,
        paymentType: String?,
        languageManager: LanguageManager,
        isCheckCourseOption: Boolean,
        callback: (String) -> Unit,
        listener: () -> Unit
    ) {
        this.tour = detail
        this.paymentType = paymentType
        this.callback = callback
        this.listener = listener

        binding.apply {
            // title
            tourTitleText.text = detail.title
            // 開催場所
            eventPlaceText.text = "${
                languageManager.getLabel(
                    activity,
                    activity.getString(R.string.json_stamp_common),
                    activity.getString(R.string.key_stamp_common_event_place),
                    )
            } ${detail.address}"
            val openStartDt = DateFormatter.formatDate(detail.openStartDt, "yyyy.MM.dd HH:mm")
            val openEndDt = DateFormatter.formatDate(detail.openEndDt, "yyyy.MM.dd HH:mm")
            // イベント期間
            eventTermText.text = "${
                languageManager.getLabel(
                    activity,
                    activity.getString(
                        R.string.json_stamp_common
                    ), activity.getString(R.string.key_stamp_common_event_term)
                )
            } $openStartDt - $openEndDt"
            // 決済ラベル
            titleText.text =
                when (paymentType) {
                    PaymentType.PRIZE.value, PaymentType.MULTI_PRIZE.value -> languageManager.getLabel(
                        activity,
                        activity.getString(R.string.json_about_payment),
                        activity.getString(R.string.key_tour_prize_purchase)
                    )
                    PaymentType.COURSE_LIMITED_INFORMATION.value -> languageManager.getLabel(
                        activity,
                        activity.getString(R.string.json_about_payment),
                        activity.getString(R.string.key_option_purchase)
                    )
                    else -> languageManager.getLabel(
                        activity,
                        activity.getString(R.string.json_about_payment),
                        activity.getString(R.string.key_tour_purchase)
                    )
                }
            // 決済ラベル:option
            textOptionCourseLabel.text = languageManager.getLabel(
                activity,
                activity.getString(R.string.json_about_payment),
                activity.getString(R.string.key_option_purchase)
            )
            // オプションCHECKBOX
            buyOptionText.text = languageManager.getLabel(
                activity,
                activity.getString(R.string.json_about_payment),
                activity.getString(R.string.key_option_purchase2)
            )
            // load text
            couponText.text = languageManager.getLabel(
                activity,
                activity.getString(R.string.json_about_payment),
                activity.getString(R.string.key_campaign_code)
            )

            // The form starts with no coupon applied: a dash in the muted coupon color until
            // applyCoupon replaces it.
            textOptionCouponPercentage.text = "-"

            couponText.setTextColor(this@PaymentView.getColor(R.color.payment_coupon_text_color))

            textOptionCouponPercentage.setTextColor(this@PaymentView.getColor(R.color.payment_coupon_text_color))

            tax.text = languageManager.getLabel(
                activity,
                activity.getString(R.string.json_about_payment),
                activity.getString(R.string.key_tax)
            ).replace("__tax__", detail.tax.toString())

            // 合計 text
            totalText.text = languageManager.getLabel(
                activity,
                activity.getString(R.string.json_about_payment),
                activity.getString(R.string.key_total)
            )
            editCoupon.hint = languageManager.getLabel(
                activity,
                activity.getString(R.string.json_about_payment),
                activity.getString(R.string.key_coupon_code_sample)
            )
            couponNotice.text = languageManager.getLabel(
                activity,
                activity.getString(R.string.json_about_payment),
                activity.getString(R.string.key_code_comments)
            )
            // button label
            buttonApply.text = languageManager.getLabel(
                activity,
                activity.getString(R.string.json_about_payment),
                activity.getString(R.string.key_apply_button)
            )
            // チェックボックス
            if (paymentType == PaymentType.TOUR.value && isCheckCourseOption) {
                // For a plain TOUR, when the caller allows the course option, the checkbox is
                // offered unchecked. Setting only the tag, without calling setOptionChecked,
                // leaves paymentType as TOUR.
                layoutOptionCheckbox.visible()
                layoutBuyOptionCheckbox.visible()

                imageBuyOptionCheckbox.tag = R.drawable.ic_btn_checkbox_n

            } else if (paymentType == PaymentType.TOUR_OPTION.value) {

                layoutOptionCheckbox.visible()
                layoutBuyOptionCheckbox.visible()

                // A TOUR_OPTION purchase starts checked. setOptionChecked also writes totals, and
                // the price block below overwrites them with the same figures: the tour price plus
                // the option price, at the tour's tax.
                setOptionChecked(true)
            } else {
                // For any other type, the option row is hidden.
                layoutOptionCheckbox.gone()
            }

            // set page price and prize
            val price =
                if (isCheckboxChecked()) {
                    // getPrice returns only the tour price for TOUR_OPTION, so the option price is
                    // added here when the box is checked. A tour of 3000 with an option of 1000
                    // gives 4000 before tax.
                    getPrice() + (detail.limitedOption?.price?.toInt()
                    ?: 0)
                } else {
                    getPrice()
                }
            // Tax at the getTax rate (percent). For example, 3000 at 10 gives 300 and a total of 3300.
            val prize = price * getTax().toInt() / 100
            getPrice()
            // The base-price row shows getPrice alone, without the option, while the totals
            // include the option.
            totalTourPrice.text = "￥${DateFormatter.formatAmount(getPrice().toDouble())}"
            updateTotals(price, prize)

            // Apply starts enabled only if the coupon field already has text, the same rule the
            // text watcher applies.
            buttonApply.setButtonEnabled(editCoupon.text.isNotEmpty(), null, null)
        }
    }

    /**
     * Shows an applied coupon and recomputes the totals. With the box unchecked, the base is
     * getPrice for the current paymentType and couponType is not consulted. value must be non-null
     * and parse as an Int, or the call throws. Afterwards the coupon entry is hidden. If the
     * option is taken, the checkbox part is hidden and the option row stays.
     */
    fun applyCoupon(coupon: Coupon) {
        binding.textOptionCouponPercentage.text = coupon.label
        binding.couponText.setTextColor(getColor(R.color.colorBackground))
        binding.textOptionCouponPercentage.setTextColor(getColor(R.color.colorBackground))
        // coupon type "0" covers tour and option, "1" only the option
        val price = if (isCheckboxChecked()) {
            when (coupon.couponType) {
                "0" -> {
                    getTourPrice() + getCoursePrice()
                }
                "1" -> {
                    getCoursePrice()
                }
                else -> {
                    // Any other couponType with the box checked gives a base of 0, so the
                    // discounted price, tax and total all become 0.
                    0
                }
            }
        } else {
            getPrice()
        }
        // Percentage: 20 percent off 4000 gives 4000 - 800 = 3200, and a limitPrice between 1 and
        // 3199 replaces that result with the limit. Fixed amounts are subtracted and the result
        // stops at 0.
        val discountedPrice = if (coupon.isPercentage()) {
            val discountPrice = price - (coupon.value!!.toInt() * price) / 100
            val limitPrice = coupon.limitPrice?.toInt()
                    ?: 0
            if (1 <= limitPrice && limitPrice < discountPrice) {
                limitPrice
            } else {
                discountPrice
            }
        } else {
            val discountPrice = price - coupon.value!!.toInt()
            if (discountPrice < 0) 0 else discountPrice
        }
        // Tax is computed on the discounted price: 3200 at a rate of 10 adds 320, for a total of
        // 3520.
        updateTotals(discountedPrice, discountedPrice * getTax().toInt() / 100)
        if (isCheckboxChecked()) {
            binding.layoutOptionCheckbox.visible()
            binding.layoutBuyOptionCheckbox.gone()
        } else {
            binding.layoutOptionCheckbox.gone()
        }
        binding.layoutOptionCoupon.gone()
    }

    /**
     * Switches paymentType between TOUR and TOUR_OPTION and redraws the option row and totals. The
     * tag is written next to the image because isCheckboxChecked reads the tag, not the drawable.
     * Both branches assert that the tour, its price and its tax are non-null, and the checked
     * branch also asserts the option price, so calling before bindTour or bindOrder throws. The
     * totals come from the tour fields alone, without any coupon discount.
     */
    fun setOptionChecked(isChecked: Boolean) {
        if (isChecked) {
            paymentType = PaymentType.TOUR_OPTION.value
            binding.imageBuyOptionCheckbox.setImageDrawable(
                getDrawable(
                    R.drawable.ic_btn_checkbox_f
                )
            )
            binding.imageBuyOptionCheckbox.tag = R.drawable.ic_btn_checkbox_f

            binding.textOptionCourseLabel.setTextColor(getColor(R.color.payment_text_color))

            binding.textOptionCoursePrice.visible()
            binding.textOptionCoursePrice.text = "￥${tour?.limitedOption?.price?.toDouble()?.let { DateFormatter.formatAmount(it) }}"
            binding.textOptionCoursePrice.setTextColor(getColor(R.color.payment_text_color))

            val prize = tour?.price?.toInt()!! + tour?.limitedOption?.price?.toInt()!!
            // At the tour's tax rate (percent). For example, with a tour of 3000, an option of 1000
            // and a tax of 10, the total is 4000 + 400 = 4400.
            updateTotals(prize, prize * tour?.tax?.toInt()!! / 100)
        } else {
            paymentType = PaymentType.TOUR.value
            binding.imageBuyOptionCheckbox.setImageDrawable(
                getDrawable(
                    R.drawable.ic_btn_checkbox_n
                )
            )
            binding.imageBuyOptionCheckbox.tag = R.drawable.ic_btn_checkbox_n

            binding.textOptionCourseLabel.setTextColor(getColor(R.color.payment_coupon_text_color))

            binding.textOptionCoursePrice.visible()
            binding.textOptionCoursePrice.text = "-"
            binding.textOptionCoursePrice.setTextColor(getColor(R.color.payment_coupon_text_color))

            // Unchecked: the tour price plus its tax only, so a price of 3000 at a rate of 10
            // gives 3300.
            val prize = tour?.price?.toInt()!!
            updateTotals(prize, prize * tour?.tax?.toInt()!! / 100)
        }
    }

    /**
     * True only while the tag equals the checked drawable id. The tag is null before any binding,
     * so a fresh view reads as unchecked.
     */
    fun isCheckboxChecked() =
        binding.imageBuyOptionCheckbox.tag == R.drawable.ic_btn_checkbox_f

    /**
     * price is the pre-tax amount and prize is the tax amount. The tax row shows prize, and the
     * grand total shows their sum; both strings end with a space.
     */
    fun updateTotals(price: Int, prize: Int) {
        binding.totalTax.text = "￥ ${DateFormatter.formatAmount(prize.toDouble())} "
        binding.totalFees.text = "￥${DateFormatter.formatAmount((price + prize).toDouble())} "
    }

    /**
     * Exposed so a host can show or hide these rows itself.
     */
    fun getLayoutBuyOptionCheckBox(): View = binding.layoutBuyOptionCheckbox

    fun getLayoutOptionCoupon(): View = binding.layoutOptionCoupon

    /**
     * Unlike getPrice, adds the option price for TOUR_OPTION: a tour of 3000 with an option of
     * 1000 gives 4000 here but 3000 from getPrice. Any other type, including null, uses the option
     * price alone.
     */
    fun getOrderPrice(): Int =
        when (paymentType) {
            PaymentType.TOUR_OPTION.value -> getTourPrice() + getCoursePrice()
            PaymentType.TOUR.value -> getTourPrice()
            PaymentType.PRIZE.value, PaymentType.MULTI_PRIZE.value -> getPrizePrice()
            else -> getCoursePrice()
        }

    /**
     * Returns an empty string while paymentType is null.
     */
    fun getPaymentType() = paymentType ?: ""

    /**
     * TOUR and TOUR_OPTION both give the tour price only. Any other type, including null, gives
     * the option price.
     */
    fun getPrice(): Int =
        when (paymentType) {
            PaymentType.TOUR.value, PaymentType.TOUR_OPTION.value -> getTourPrice()
            PaymentType.PRIZE.value, PaymentType.MULTI_PRIZE.value -> getPrizePrice()
            else -> getCoursePrice()
        }

    // the tax rate (percent) that turns a price into its tax amount
    fun getTax(): String =
        when (paymentType) {
            // Takes the rate from the tour, prize or option matching the type. Each case converts
            // it with toString, so a missing tour or tax yields the text null, and callers that
            // call toInt() on it throw NumberFormatException.
            PaymentType.TOUR.value, PaymentType.TOUR_OPTION.value -> tour?.tax.toString()
            PaymentType.PRIZE.value, PaymentType.MULTI_PRIZE.value -> tour?.prize?.tax.toString()
            else -> tour?.limitedOption?.tax.toString()
        }

    /**
     * Reads the grand total back from the shown text instead of recomputing it, so it reflects the
     * last updateTotals call, including any coupon. It removes the yen sign and commas but keeps
     * the trailing space that updateTotals writes.
     */
    fun getTotalPrice(): String =
        binding.totalFees.text.toString().replace("￥", "").replace(",", "")

    /**
     * This getter and the two below return 0 when the tour or the price is missing, which is why
     * getPrice can be 0 in bindOrder.
     */
    private fun getCoursePrice(): Int {
        return tour?.limitedOption?.price?.toInt() ?: 0
    }

    private fun getTourPrice(): Int {
        return tour?.price?.toInt() ?: 0
    }

    private fun getPrizePrice(): Int {
        return tour?.prize?.price?.toInt() ?: 0
    }
}
