/*
 * Runs the insurance application as tabbed pages in a ViewPager: step-1 entry, confirmation and
 * payment fragments. The fragments are picked up in onAttachFragment, and onShownChanged,
 * onBackPressed and onActivityResult then call into them. goToStep moves the tab and the pager
 * together and records targetStep, which pageMode exposes to the pager listener. onCreate must
 * read the "plan" extra before anything touches insuranceSubscriber. setInsuranceSubscriber also
 * saves the subscriber as JSON under "user_info", which later decides whether an easy application
 * can skip straight to page 1.
 */
package com.ixmero.spottour.ui.insurance.activity

import insurance.userinfo.BasicInfoPagerAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import bottomsheet.collapse
import bottomsheet.isExpanded
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.insurance.model.InsuranceSubscriber
import app.databinding.TabToolbarBinding
import app.insurance.ui.InsuranceConfirmationFragment
import app.insurance.ui.InsurancePaymentFragment
import app.insurance.ui.InsuranceStep1Fragment
import app.ui.action.ClickHandler
import jp.lanrador.spotstamprally.R
import json.JsonConverter
import app.insurance.listeners.InsuranceActionHandler
import app.insurance.listeners.TabSelectedListener
import tasks.TimerTask2

/**
 * 基本情報入力
 * basic information entry
 */
class BasicInformationActivity : BaseActivity() {

    lateinit var binding: TabToolbarBinding
    var step1Fragment: InsuranceStep1Fragment? = null
    var step2Fragment: InsuranceConfirmationFragment? = null
    var step3Fragment: InsurancePaymentFragment? = null
    /**
     * Comes from the "easy_application" extra. Together with saved user_info, it starts the screen
     * on page 1 instead of page 0.
     */
    private var easyApplication = false
    /**
     * Comes from the "tour_set" extra. It hides the tab strip and divider, and it is also passed
     * to the pager adapter.
     */
    var tourSet = false
    private var targetStep = DEFAULT_STEP

    /** The step number goToStep keeps (2 after going back from the confirmation page); InsuranceActionHandler 0 reads it. */
    val pageMode: Int
        get() = targetStep
    /**
     * The JVM accessors are renamed so they do not clash with the explicit getInsuranceSubscriber
     * and setInsuranceSubscriber methods below.
     */
    @get:JvmName("insuranceSubscriberValue") @set:JvmName("insuranceSubscriberValue")
    lateinit var insuranceSubscriber: InsuranceSubscriber
    val requestCode = 1001
    /**
     * The JVM accessors are renamed so they do not clash with the explicit getOrderID and
     * setOrderID methods below.
     */
    @get:JvmName("orderIDValue") @set:JvmName("orderIDValue")
    var orderID = ""
    /**
     * -1 means unset. When back is pressed on tab 2, a value of 0 reloads the payment page and
     * resets skip to -1, while 1 returns to page 1.
     */
    var skip = -1

    /** The setter name PaymentJsBridge calls (the property's own setter is setSkip on the JVM). */
    @JvmName("assignSkip")
    fun setSkip(value: Int) { skip = value }

    companion object {
        const val DEFAULT_STEP = 0
    }

    private val pageChangeListener = TabSelectedListener()
    private val viewPagerListener = InsuranceActionHandler(this, 0)
    private val backClickListener = ClickHandler(this, 29)

    /**
     * While the keyboard is up, step 1 hides its content. When the keyboard closes, the last
     * clicked view is replayed through onViewClicked before the content reappears, and the payment
     * fragment hides its bottom view.
     */
    override fun onShownChanged(shown: Boolean) {
        if (shown) {
            step1Fragment?.let {
                it.setKeyboardShown(true)
                it.contentViewVisible(false)
            }
        } else {
            step1Fragment?.let {
                it.setKeyboardShown(false)
                it.getLastClickedView()?.let {
                    step1Fragment?.onViewClicked(it)
                }
                it.contentViewVisible(true)
            }
            step3Fragment?.let {
                it.hideBottomView()
            }
        }
    }

    /**
     * 指定したページに遷移する
     * Go to the given page
     * @param page 表示するページ
     * @param goToStepNo 保持するステップ番号
     */
    fun goToStep(page: Int, goToStepNo: Int) {
        // targetStep is set before paging, so a page-change callback triggered by setCurrentItem
        // already reads the new pageMode.
        this.targetStep = goToStepNo
        binding.tabLayout.setCurrent(page)
        binding.viewPager.setCurrentItem(page, true)
    }

    /**
     * 保険者種別と実際保険料
     * @param strType : 保険者種別
     * @param strPrice : 実際保険料
     */
    fun setTypeAndPrice(strType: String, strPrice: String) {
        insuranceSubscriber.setType(strType)
        insuranceSubscriber.setPrice(strPrice)
    }

    fun getInsuranceSubscriber(): InsuranceSubscriber {
        return insuranceSubscriber
    }

    fun getOrderID(): String {
        return orderID
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the step-1 and confirmation fragments get the result; the payment fragment does
        // not.
        step1Fragment?.onActivityResult(requestCode, resultCode, data)

        step2Fragment?.onActivityResult(requestCode, resultCode, data)
        // A successful 1002 result is passed on to this activity's caller, and the flow closes.
        if (requestCode == 1002 && resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, data)
            finish()
        }
    }

    override fun onAttachFragment(fragment: Fragment) {
        super.onAttachFragment(fragment)
        // These fields stay null until the pager attaches each fragment, so every ?. call before
        // that does nothing.
        if (fragment is InsuranceStep1Fragment) step1Fragment = fragment
        if (fragment is InsuranceConfirmationFragment) step2Fragment = fragment
        if (fragment is InsurancePaymentFragment) step3Fragment = fragment
    }

    override fun onBackPressed() {

        // インテリセンスが表示されている場合、インテリセンスを消す
        toggleKeyboard()


        // apply returns its non-null receiver, so the run block below executes only when
        // step1Fragment is null.
        step1Fragment?.apply {
            // BottomSheetが表示されている場合は先にBottomSheetを隠す
            if (!memberBottomSheetBehavior.isExpanded() && !yearBottomSheetBehavior.isExpanded() && !monthBottomSheetBehavior.isExpanded() && !dayBottomSheetBehavior.isExpanded() && !dateBottomSheetBehavior.isExpanded() && !purposeBottomSheetBehavior.isExpanded()) {
                // Example: on tab 1, back goes to page 0 with step 2 recorded. On tab 2 with skip
                // -1, it goes to page 1 with step 3 recorded.
                when (this@BasicInformationActivity.binding.tabLayout.selectedTabPosition) {
                    0 -> {
                        finish()
                        overridePendingTransition(0, 0)
                    }
                    1 -> {
                        goToStep(0, 2)
                    }
                    2 -> {
                        if (skip != -1) {
                            when (skip) {
                                0 -> {
                                    goToStep(2, 3)
                                    // The !! needs the payment fragment to be attached;
                                    // offscreenPageLimit 4 keeps it alive off screen.
                                    step3Fragment!!.loadPaymentPage(getInsuranceSubscriber())
                                    skip = -1
                                }
                                1 -> {
                                    goToStep(1, 3)
                                }
                            }
                        } else {
                            goToStep(1, 3)
                        }
                    }
                    else -> {
                        // Any tab past 2 simply steps back one page and moves the tab to match.
                        with(this@BasicInformationActivity.binding) {
                            viewPager.currentItem = viewPager.currentItem - 1
                            tabLayout.setCurrent(viewPager.currentItem)
                        }
                    }
                }
            } else {

                // All six sheets are collapsed, whichever of them was expanded.
                memberBottomSheetBehavior.collapse()
                yearBottomSheetBehavior.collapse()
                monthBottomSheetBehavior.collapse()
                dayBottomSheetBehavior.collapse()
                dateBottomSheetBehavior.collapse()
                purposeBottomSheetBehavior.collapse()

            }
        } ?: run {
            // The same exit as tab 0, used when the step-1 fragment has not attached yet.
            finish()
            overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TabToolbarBinding.inflate(layoutInflater)
        setContentView(binding.root)
        try {
            // A missing or mistyped "plan" extra throws here and the screen backs out without
            // going on, as insuranceSubscriber stays uninitialised.
            insuranceSubscriber = intent.getSerializableExtra("plan") as InsuranceSubscriber
            easyApplication = intent.getBooleanExtra("easy_application", false)
            tourSet = intent.getBooleanExtra("tour_set", false)
        } catch (e: Exception) {
            onBackPressed()
            return
        }

        binding.toolbar.setVisibilities(true, false, false)
        // The title text is looked up through languageManager from a path key and a title key.
        binding.toolbar.toolBarTitle = languageManager.getString(applicationContext, getString(R.string.json_personalInformation_path), getString(R.string.json_personalInformation_HeaderTitle))

        if (tourSet) {
            binding.tabLayout.visibility = View.GONE
            binding.divider.visibility = View.GONE
        } else {
            binding.tabLayout.visibility = View.VISIBLE
            binding.divider.visibility = View.VISIBLE
        }

        binding.toolbar.btnLeft.setOnClickListener(backClickListener)

        val pagerAdapter = BasicInfoPagerAdapter(this, supportFragmentManager, tourSet, languageManager)
        binding.viewPager.adapter = pagerAdapter
        // 左右スワイプのリスナー
        binding.viewPager.addOnPageChangeListener(viewPagerListener)
        // タブとViewPagerの連動
        binding.tabLayout.setupWithViewPager(binding.viewPager)
        // タブ選択のリスナー
        binding.tabLayout.addOnTabSelectedListener(pageChangeListener)
        // 初期表示
        binding.tabLayout.setCurrent(0)
        binding.viewPager.setCurrentItem(0)
        // Keeps neighbouring pages, and so their fragment references, from being destroyed while
        // the user moves between steps.
        binding.viewPager.offscreenPageLimit = 4


        // "user_info" is the JSON that setInsuranceSubscriber writes. An empty string means
        // nothing has been saved yet.
        val userinfo = appSharedPreferences.getString("user_info", "")

        if (easyApplication && !userinfo.equals("")) {
            with(binding) {
                tabLayout.setCurrent(1)
                viewPager.setCurrentItem(1, false)
            }

            // Saving again overwrites any stored user_info with the subscriber from the "plan"
            // extra.
            setInsuranceSubscriber(insuranceSubscriber)
        }
        if (intent.getBooleanExtra("is_auto", false)) {
            // The !! throws if the plan carries no order id.
            setOrderID(insuranceSubscriber.getOrder_id()!!)
            setInsuranceSubscriber(insuranceSubscriber)

            // Posting to the view pager runs the task only after messages already queued on the
            // main thread, such as the initial page layout.
            binding.viewPager.post(TimerTask2(this, 7))

        }
    }

    /**
     * Replaces the subscriber in memory and also saves it to shared preferences as Moshi JSON, so
     * a later launch's easy-application check can see it.
     */
    fun setInsuranceSubscriber(insuranceSubscriber: InsuranceSubscriber) {
        this.insuranceSubscriber = insuranceSubscriber
        appSharedPreferences.putString(
                "user_info",
                JsonConverter.buildMoshi(languageManager).adapter(InsuranceSubscriber::class.java).toJson(this.insuranceSubscriber)
        )
    }

    fun setOrderID(order: String) {
        this.orderID = order
        // The order id is kept both here and on the subscriber; insuranceSubscriber must already
        // be initialised.
        insuranceSubscriber.setOrder_id(order)
    }

    fun setStepOnly(step: Int) {
        // Moves only the tab indicator, leaving the pager page and targetStep unchanged.
        binding.tabLayout.setCurrent(step)
    }

}
