/*
 * Runs a checkout screen for one tour. It reads the tour and purchase options from the launching
 * intent, binds them into the payment view, and lets the user check a coupon and then submit an
 * order. Both network actions first require a validated Wi-Fi or cellular connection; without one
 * they show a dialog whose retry calls the same method again. Results come back through the two
 * view models' live data, observed in onCreate, and update the coupon field, the next button and
 * the progress indicator. A DefaultApiError order result is saved and passed with the tour to
 * PaymentOptionsActivity under request code 200, and an OK result from there is forwarded to this
 * activity's caller.
 */
package com.ixmero.spottour.ui.payment.activity

import purchase.PurchaseOptionInfoDialog as CommerceNoticeDialogFragment
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View

import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider

import com.ixmero.presentation.component.coupon.model.BaseCouponModel
import com.ixmero.presentation.component.coupon.model.CouponModel
import com.ixmero.presentation.component.order.model.BaseOrderModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.joining
import com.ixmero.spottour.ui.home.model.tour.purchased
import com.ixmero.spottour.ui.payment.model.Coupon
import com.ixmero.spottour.ui.payment.model.Order
import com.ixmero.spottour.ui.payment.model.PaymentType

import eh.OrderMapper

import app.databinding.PaymentScreenBaseBinding

import app.logging2.DefaultApiError
import app.logging2.ApiError as ResultHolder
import app.logging2.observeLiveData

import listeners.ViewUtils

import locale.AppLocale as RequestParams

import app.coupon.callback.CouponCheckViewModel

import navigation.ActivityNavigator

import app.order.OrderViewModel

import xn.CouponMapper

import jp.lanrador.spotstamprally.R

class PaymentActivity : BaseActivity() {

    /**
     * Built lazily without locking, so it must only be touched on the main thread; setContentView
     * in onCreate is its first use.
     */
    private val binding by lazy(LazyThreadSafetyMode.NONE) { PaymentScreenBaseBinding.inflate(layoutInflater) }

    /**
     * ViewModelProvider(this) scopes both view models to this activity, so they are shared by
     * every access here and kept across configuration changes.
     */
    private val couponViewModel: CouponCheckViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[CouponCheckViewModel::class.java]
    }
    private val orderViewModel: OrderViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this)[OrderViewModel::class.java]
    }

    /**
     * Read from the intent and sent as other_id, but only for MULTI_PRIZE orders.
     */
    var prizeId: String? = null
    var purchaseType: String? = null
    /**
     * The last code the user entered. requestCouponCheck force-unwraps it, so it must be set
     * before that call.
     */
    var couponCode: String? = null
    /**
     * The last coupon whose value was non-blank. A failed check does not replace it, and
     * submitOrder sends its code.
     */
    var coupon: Coupon? = null
    private var includeCourse = false
    /**
     * Comes from the required "tour" extra. onCreate throws a NullPointerException if that extra
     * is missing.
     */
    lateinit var detail: TourType.Tour
    /**
     * Assigned in submitOrder before the request is sent. onOrderResult reads it, so it must be
     * set before any order result arrives.
     */
    lateinit var order: Order
    private lateinit var mapper: CouponMapper
    private lateinit var orderMapper: OrderMapper
    var backAction: (() -> Unit)? = null

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)

        detail = this.intent.getParcelableExtra<TourType.Tour>("tour")!!

        val paymentType = this.intent.getStringExtra("payment_type")
        purchaseType = intent.getStringExtra("purchase_type")
        includeCourse = this.intent.getBooleanExtra("include_course", false)
        prizeId = this.intent.getStringExtra("prize_id")
        mapper = CouponMapper(5)
        orderMapper = OrderMapper()

        binding.toolbar.also {
            it.setup(true, false, false)
            it.textTitle.text = languageManager.getLocalizedText(
                this,
                getString(R.string.json_about_payment),
                getString(R.string.header_title)
            )
        }

        // The coupon and info-dialog handlers are passed as function references, so the payment
        // view calls back into this activity when the user acts.
        binding.paymentView.also {
            it.bindTour(
                this,
                detail,
                paymentType,
                languageManager,
                includeCourse,
                ::onCouponEntered,
                ::showPurchaseInfoDialog
            )
        }
        binding.btnNext.text = languageManager.getLocalizedText(
            this,
            getString(R.string.json_about_payment),
            getString(R.string.key_next_button)
        )

        // The toolbar's back arrow goes through onBackPressed, so it gets the same coupon-reset
        // behaviour as the system back action.
        binding.toolbar.imageLeft.setOnClickListener {
            onBackPressed()
        }
        backAction = {
            finish()
            overridePendingTransition(0, 0)
        }

        binding.btnNext.setOnClickListener {
            submitOrder()
        }


        // Each observer is bound to this activity's lifecycle. Only the coupon view model's
        // loading flag drives setLoadingVisible; the progress for an order is shown and hidden by
        // hand in submitOrder and onOrderResult.
        observeLiveData(couponViewModel.couponLive, this, ::onCouponResult)
        observeLiveData(orderViewModel.setOrderLive, this, ::onOrderResult)

        observeLiveData(couponViewModel.loading, this, ::setLoadingVisible)

        setPaddingBottom(R.id.layout_payment_root)
    }

    /**
     * Stores the code before requestCouponCheck runs, because that method reads couponCode.
     * Clearing focus after hiding the keyboard keeps the input from reopening it.
     */
    private fun onCouponEntered(coupon: String) {
        couponCode = coupon
        hideKeyboard()
        binding.paymentView.binding.inputCouponCode.clearFocus()
        requestCouponCheck()
    }

    private fun onCouponResult(result: ResultHolder) {

        // Only a DefaultApiError result is handled; any other result type leaves the coupon UI
        // unchanged.
        if (result is DefaultApiError) {
            val data = result.body as BaseCouponModel?
            val couponModel: CouponModel? = data?.data
            val mCoupon = if (couponModel != null) mapper.map(couponModel) else null
            val paymentView = binding.paymentView
            // True when the body, its data, the mapped coupon or its value is null or blank. For
            // example, a body with null data gives a null mCoupon, which produces the error tint
            // and a visible error text.
            val isFailCoupon = mCoupon?.value.isNullOrBlank()
            val paymentBinding = paymentView.binding
            paymentBinding.inputCouponCode.backgroundTintList = if (isFailCoupon) {
                ColorStateList.valueOf(
                    ViewUtils.getColor(
                        paymentView,
                        R.color.input_error_color
                    )
                )
            } else {
                ColorStateList.valueOf(
                    ViewUtils.getColor(
                        paymentView,
                        R.color.payment_line_color
                    )
                )
            }
            // The error text is set on every handled result, and only its visibility changes.
            // INVISIBLE rather than GONE keeps its layout space, so the form does not shift.
            paymentBinding.textCouponError.text = languageManager.getLocalizedText(
                this,
                getString(R.string.json_about_payment),
                getString(R.string.key_code_error)
            )
            paymentBinding.textCouponError.visibility = if (isFailCoupon) View.VISIBLE else View.INVISIBLE
            // The same non-blank test as isFailCoupon, so a coupon is applied exactly when the
            // error is hidden. The entered code is copied onto it so submitOrder can send it.
            if (mCoupon != null && !mCoupon.value.isNullOrBlank()) {
                coupon = mCoupon
                mCoupon.couponCode = couponCode
                binding.paymentView.applyCoupon(mCoupon)
                setPurchaseButton(mCoupon.isPurchaseFree())
            }
        }
    }

    private fun setLoadingVisible(isVisible: Boolean) {
        binding.progressLoading.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * Sends the entered code, the view's current payment type and the tour id on top of the base
     * request params. The retry action passed to the dialog re-runs this whole check, connectivity
     * test included.
     */
    fun requestCouponCheck() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        activeNetwork?.let {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            // Only a validated Wi-Fi or cellular connection counts as online.
            val isConnection = networkCapabilities?.let {
                (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && it.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                ))
                        ||
                        (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && it.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_VALIDATED
                        ))
            } ?: false

            // A missing capabilities object counts as offline, just as a missing active network
            // does.
            if (isConnection) {

                val tourId = detail.stampRallyId.toString()
                val couponCodeKey = couponCode!!
                val type = binding.paymentView.getPaymentType()

                val params = RequestParams.createBaseParams()
                params["type"] = type
                params["coupon_code"] = couponCodeKey
                params["stamprally_id"] = tourId
                params["stamprally_user_id"] = RequestParams.getStampRallyUserId()
                couponViewModel.checkCoupon(params)
            } else {
                showConnectionErrorDialog({ requestCouponCheck() }, {})
            }
            // Returns from requestCouponCheck itself, so the run block below is reached only when
            // activeNetwork is null.
            return
        } ?: run {
            showConnectionErrorDialog({ requestCouponCheck() }, {})
        }
    }

    private fun showPurchaseInfoDialog() {

        // Looking up the dialog by its class-name tag before showing it stops repeated taps from
        // stacking several copies.
        val fragment =
            supportFragmentManager.findFragmentByTag(
                CommerceNoticeDialogFragment::class.java.simpleName
            )
        if (fragment == null) {
            CommerceNoticeDialogFragment().show(
                this.supportFragmentManager,
                CommerceNoticeDialogFragment::class.java.simpleName
            )
        }
    }

    /**
     * Copies the payment view's current values into a new Order, stores it in order, shows the
     * progress and sends the request with check_only "0". Its connectivity handling and retry
     * follow the same pattern as requestCouponCheck.
     */
    fun submitOrder() {
        val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        activeNetwork?.let {
            val networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)
            // Only a validated Wi-Fi or cellular connection counts as online.
            val isConnection = networkCapabilities?.let {
                (it.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) && it.hasCapability(
                    NetworkCapabilities.NET_CAPABILITY_VALIDATED
                ))
                        ||
                        (it.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) && it.hasCapability(
                            NetworkCapabilities.NET_CAPABILITY_VALIDATED
                        ))
            } ?: false

            if (isConnection) {

                val paymentType = binding.paymentView.getPaymentType()
                val orderPrice = binding.paymentView.getOrderPrice().toString().trim()
                val tax = binding.paymentView.getTax()
                val totalPrice = binding.paymentView.getTotalPrice().trim()
                val couponCode = this.coupon?.couponCode
                val coupon = this.coupon
                val isCourseSelected = binding.paymentView.isCheckboxChecked()

                // Quantity is always "1". The coupon and its code come from the last accepted
                // coupon, not from the text currently in the input.
                order =
                    Order(
                        type = paymentType,
                        price = orderPrice,
                        tax = tax,
                        quantity = "1",
                        totalPrice = totalPrice,
                        couponCode = couponCode,
                        coupon = coupon,
                        prizeId = prizeId,
                        isCourseOptionsChecked = isCourseSelected
                    )

                // Hidden again in onOrderResult for every result type, whatever the coupon loading
                // flag does.
                ViewUtils.visible(binding.progressLoading)

                val stampRallyId = detail.stampRallyId.toString()

                val currentOrder = order
                currentOrder.let {
                    val params = RequestParams.createBaseParams()
                    params["stamprally_id"] = stampRallyId
                    params["type"] = it.type
                    params["price"] = it.price
                    params["tax"] = it.tax
                    params["quantity"] = it.quantity
                    params["total_price"] = it.totalPrice
                    params["check_only"] = "0"
                    params["stamprally_user_id"] = RequestParams.getStampRallyUserId()

                    // coupon_code is sent only when it is non-blank, and other_id only for
                    // MULTI_PRIZE orders, so other order types carry neither key.
                    if (!it.couponCode.isNullOrBlank()) {
                        params["coupon_code"] = it.couponCode
                    }
                    if (it.type == PaymentType.MULTI_PRIZE.value) {
                        params["other_id"] = it.prizeId.toString()
                    }

                    orderViewModel.setOrder(params)
                }

            } else {
                showConnectionErrorDialog({ submitOrder() }, {})
            }
            return

        } ?: run {
            showConnectionErrorDialog({ submitOrder() }, {})
        }

    }

    /**
     * Hides the progress first, because submitOrder showed it by hand. A DefaultApiError then
     * completes order with the returned id (null if the body or its data is null) and the tour's
     * id, saves it, and opens the options screen.
     */
    private fun onOrderResult(result: ResultHolder) {

        ViewUtils.gone(binding.progressLoading)

        if (result is DefaultApiError) {

            val orderEntity = order
            orderEntity.orderId = (result.body as BaseOrderModel?)?.data?.orderId
            orderEntity.stampRallyId = detail.stampRallyId
            orderViewModel.saveOrder(orderMapper.toPurchaseOrderModel(orderEntity))

            // Request code 200 must match the check in onActivityResult, or the result from the
            // options screen is ignored.
            ActivityNavigator.startForResult(
                this@PaymentActivity,
                200,
                PaymentOptionsActivity::class.java
            ) {
                it.putExtra("order", orderEntity)
                it.putExtra("tour", detail)
            }

        }
    }

    /**
     * The flag comes from an accepted coupon's isPurchaseFree, or is false when onBackPressed
     * resets the view. True gives an orange purchase button; false restores the background colour
     * and the next label.
     */
    fun setPurchaseButton(isPurchaseFree: Boolean) {

        with(binding) {
            if (isPurchaseFree) {
                btnNext.backgroundTintList = ColorStateList.valueOf(
                    ViewUtils.getColor(
                        btnNext,
                        R.color.colorOrange
                    )
                )
                btnNext.text = languageManager.getLocalizedText(
                    btnNext.context,
                    getString(R.string.json_about_payment),
                    getString(R.string.key_purchase_button)
                )

            } else {
                btnNext.backgroundTintList = ColorStateList.valueOf(
                    ViewUtils.getColor(
                        btnNext,
                        R.color.colorBackground
                    )
                )
                btnNext.text = languageManager.getLocalizedText(
                    btnNext.context,
                    getString(R.string.json_about_payment),
                    getString(R.string.key_next_button)
                )
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any other request code or result, such as a cancel, keeps the user on this screen.
        if (requestCode == 200 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onBackPressed() {
        // When the coupon option layout is already visible, back leaves without a transition.
        // Otherwise the first press restores that layout and rebinds the tour, so only a second
        // press finishes.
        if (binding.paymentView.getLayoutOptionCoupon().isVisible) {
            finish()
            overridePendingTransition(0, 0)
        } else {
            // Inside this block, binding refers to the payment view's own binding, not the
            // activity's. The checkbox state is re-applied so the option keeps its current
            // selection.
            with(binding.paymentView) {
                ViewUtils.visible(binding.layoutOptionCoupon)
                ViewUtils.gone(binding.textOptionCouponPercentage)
                setOptionChecked(isCheckboxChecked())
            }
            // Rebinds with the payment type now shown in the view rather than the intent's
            // original one, and resets the button to its non-free look.
            binding.paymentView.bindTour(
                this,
                detail,
                binding.paymentView.getPaymentType(),
                languageManager,
                includeCourse,
                ::onCouponEntered,
                ::showPurchaseInfoDialog
            )
            setPurchaseButton(false)
        }
    }

    /**
     * These functions take the activity as an explicit argument and forward to its private
     * handlers, so callers outside the class can reach them.
     */
    companion object {
        const val DEFAULT_INDEX = 0

        /** The coupon code entered in the payment view (app.ui.action.PaymentActivityHandler 0). */
        fun applyCoupon(activity: PaymentActivity, coupon: String) = activity.onCouponEntered(coupon)

        /** The coupon check's result; null is ignored (PaymentActivityHandler 1). */
        fun onCouponResult(activity: PaymentActivity, result: ResultHolder?) {
            if (result != null) {
                activity.onCouponResult(result)
            }
        }

        /** The order's result (PaymentActivityHandler 2). */
        fun onOrderResult(activity: PaymentActivity, result: ResultHolder) = activity.onOrderResult(result)

        /** The coupon check's loading flag (PaymentActivityHandler 3). */
        fun setLoadingVisible(activity: PaymentActivity, isVisible: Boolean) = activity.setLoadingVisible(isVisible)
    }
}
