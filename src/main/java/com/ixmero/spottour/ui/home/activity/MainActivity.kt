/*
 * Hosts the main screen and wires its parts together in onCreate: on a fresh start it adds the
 * tour list and the side menu under the tags HOME and SIDE_BAR, keeps the GPS pause switch in step
 * with the stored in_use flag, and routes launch extras. Two view models created through
 * ViewModelInitializer report back through observeInLifecycle. Each resume asks for the status,
 * whose answer leads to the update dialog, the reset check and then the interrupt notices. A kept
 * photo book order leads to a transfer status check, then a retry dialog, then the zip upload and
 * the order's removal. HomeFragment is always looked up by its HOME tag, so that tag must match
 * the one committed here.
 */
package com.ixmero.spottour.ui.home.activity

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.view.GravityCompat
import app.core.PassportAnimatorListener
import app.core.PurchaseDialogHandler
import app.core.PaymentActionHandler
import app.core.SwitchToggleRunnable
import app.core.ViewModelInitializer
import app.databinding.MainActivityBindingBase
import app.dialogs.PauseDialogFragment
import app.geofence.presentation.GeofenceStatusViewModel
import app.ixritra.IxriTraViewModel3
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.observeInLifecycle
import app.mapping.SettingsDialogAction
import app.mapper6.ModelMappers
import app.webview.ServiceFactory
import com.ixmero.presentation.component.status.model.InterruptedInformationModel
import com.ixmero.spottour.ui.home.model.notification.Notification
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity
import app.receiver.ReceiverRegistrar
import app.ui.action.ClickHandler
import app.dispatch2.SearchKeywordStateViewModel
import app.dispatch2.SearchKeywordViewModel
import app.listeners.EditorActionHandler
import app.search.SearchFragment
import com.google.firebase.analytics.FirebaseAnalytics
import com.ixmero.presentation.component.search.model.SearchKeywordModel
import com.ixmero.domain.component.ixritra.entity.purchase.PrintingIxriTraEntity
import com.ixmero.domain.component.ixritra.entity.purchase.PurchaseIxriTraEntity
import com.ixmero.presentation.component.ixritra.model.photobookstatus.UploadZipResponse
import com.ixmero.presentation.component.status.model.BaseStatusModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.fragment.drawer.SideNavFragment
import com.ixmero.spottour.ui.home.fragment.home.HomeFragment
import com.ixmero.spottour.ui.ixritra.model.SpotTour
import com.ixmero.spottour.ui.login.activity.LoginActivity
import com.ixmero.spottour.ui.menus.notification.activity.NotificationActivity
import com.ixmero.spottour.ui.passport.activity.PassportActivity
import com.ixmero.spottour.ui.tour.activity.CourseActivity
import com.ixmero.spottour.ui.web.activity.WebViewActivity
import home.fragment.lambda.HomeFragmentAction
import ixritra.dialog.IxriTraProgressDialog
import jp.lanrador.spotstamprally.R
import locale.AppLocale
import navigation.ActivityNavigator
import notification.viewmodel.NotificationViewModel
import java.io.File

/**
 * The main screen: the tour list (HomeFragment) under the main toolbar, the side menu
 * (SideNavFragment, tag "SIDE_BAR") in the drawer, the GPS pause switch, and the upload of a
 * photo book's print zip after its order.
 */
class MainActivity : BaseActivity() {

    /**
     * No locking is needed because the binding is first read on the main thread in onCreate;
     * setContentView must use this same instance so that every later read reaches the views on
     * screen.
     */
    val binding: MainActivityBindingBase by lazy(LazyThreadSafetyMode.NONE) {
        MainActivityBindingBase.inflate(layoutInflater)
    }
    private val ixriTraViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // ViewModelInitializer is chosen by an int kind, and the cast needs kind 7 to give the
        // photo book view model; a different kind fails at first use with ClassCastException.
        ViewModelInitializer(7, this).invoke() as IxriTraViewModel3
    }
    private val statusViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The same rule applies here: kind 9 must give the status view model for the cast to hold.
        ViewModelInitializer(9, this).invoke() as GeofenceStatusViewModel
    }

    /** Run when the result dialog of the main screen is closed. */
    var resultCallback: (() -> Unit)? = null

    /** Set while the GPS switch is changed by code, so its listener ignores the change. */
    var ignoreSwitchChange = false

    /** The "tel:" number the accident-help dialog dials (after CALL_PHONE is granted). */
    var phoneNumber = ""

    // The photo book order whose print zip is generated and uploaded from this screen.
    var printingEntity: PrintingIxriTraEntity? = null
    /**
     * Set together with printingEntity in onPrintingIxriTra, from the kept order's purchase.
     */
    var purchaseIxriTra: PurchaseIxriTraEntity? = null
    var spotTour: SpotTour? = null

    /**
     * Kept so that a second upload call reuses the dialog while it is showing; onUploadResult
     * dismisses it on any answer.
     */
    @JvmField
    var uploadDialog: IxriTraProgressDialog? = null

    /** The language section of the side menu's texts. */
    val currentLanguage: String
        get() = getString(R.string.json_drawer)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This first read of the lazy binding inflates it, so every later use of binding reaches
        // the views now on screen.
        setContentView(binding.root)
        FirebaseAnalytics.getInstance(this).setCurrentScreen(this, "MainActivity", "MainActivity")

        // Fragments are added only on a fresh start; after recreation the fragment manager
        // restores them with their tags, and adding them again would give two of each.
        if (savedInstanceState == null) {
            // refresh=2: the linked account was reset elsewhere (AccountLinkageReceiver); the tour list loads in full.
            if (intent.getStringExtra("refresh") == "2") {
                // An empty stored update time makes HomeFragment's tourListParams leave out
                // last_connect_dt, and that is how the full list load comes about.
                appSharedPreferences.putString("tour_list_last_update_dt", "")
            }
            val home = HomeFragment()
            // The launch extras (deep link or push) become the fragment's arguments, which it
            // takes into its pending bundle the first time its view is created.
            home.arguments = intent.extras
            // Both fragments go into one transaction, so both tags exist together; the commit is
            // asynchronous, so findFragmentByTag finds them only after the transaction has run.
            supportFragmentManager.beginTransaction()
                .replace(R.id.nav_host_fragment, home, "HOME")
                .replace(R.id.side_nav_container, SideNavFragment(), "SIDE_BAR")
                .commit()
        }

        // The switch shows the stored in_use (off until the user turns it on); the screen restores it (SwitchToggleRunnable).
        SwitchToggleRunnable(binding.gpsPauseSwitch, this, if (appSharedPreferences.isInUse()) 0 else 1).run()
        // The listener is set after the state is restored above, so the restore itself never
        // reaches showGpsOn or showGpsOff.
        binding.gpsPauseSwitch.setOnCheckedChangeListener { _, isChecked ->
            if (!ignoreSwitchChange) {
                if (isChecked) showGpsOn(true) else showGpsOff(true)
            }
        }
        // The toolbar's menu button (ClickHandler kind 15 -> handleClick) opens the side menu.
        binding.mainToolbar.btnLeft.setOnClickListener(ClickHandler(this, 15))
        // Registered before the first onResume, so the first status answer already has an
        // observer.
        observeInLifecycle(this, statusViewModel.statusResumeLive, this) { onStatusResult(it) }
        // A photo book order whose print zip is kept (its upload not done): the server's transfer status
        // (get_ixritra_transfer_status) decides whether the upload is offered again (PurchaseDialogHandler).
        observeInLifecycle(this, ixriTraViewModel.getPrintingIxriTraLive(), this) { onPrintingIxriTra(it.value as ApiError) }
        // Answers to the check that onPrintingIxriTra asks for; onTransferStatus relies on
        // printingEntity having been set there first.
        observeInLifecycle(this, ixriTraViewModel.getIxriTraStatusLive(), this) { onTransferStatus(it.value as ApiError) }
        // Answers to uploadIxriTraZip's request.
        observeInLifecycle(this, ixriTraViewModel.getUploadResponseLive(), this) { onUploadResult(it.value as ApiError) }
        // Kept orders are read only on a fresh start, so a recreation such as a rotation does not
        // offer the upload a second time.
        if (savedInstanceState == null) ixriTraViewModel.getPrintingIxriTra()
        // Fed by getInterrupted, which onStatusResult calls after every status answer.
        observeInLifecycle(this, statusViewModel.interruptedLive, this) { showInterruptNotice(it) }
        if (savedInstanceState == null) {
            // Routing happens only on a fresh start; a recreated activity has the same intent and
            // would open the same screen again.
            route(intent.extras)
        }
        // The push token FCM gave MessagingService (onNewToken) goes to the server (ViewModelInitializer 3).
        val pushToken = appSharedPreferences.getString("push_token", "")
        // An empty token, the default when none is stored, sends nothing.
        if (pushToken.isNotEmpty()) {
            // The request carries the base locale fields plus the user id and the token, and it is
            // sent on every creation that finds a stored token.
            val params = AppLocale.createBaseParams().apply { put("stamprally_user_id", AppLocale.getUserId()); put("push_token", pushToken) }
            (ViewModelInitializer(3, this).invoke() as NotificationViewModel).sendPushToken(params)
        }
        setPadding(R.id.nav_view)

        // The animated passport entry: it walks, stops (PassportAnimatorListener) and opens the passport.
        val passport = binding.passportContainer.passportView
        passport.visibility = android.view.View.VISIBLE
        passport.addAnimatorListener(PassportAnimatorListener(0, this))
        passport.setOnClickListener { startActivity(Intent(this, PassportActivity::class.java)) }
        // The toolbar's search field: focused, it shows the search history; its search key searches
        // the tour list (EditorActionHandler kind 1).
        binding.mainToolbar.editSearch.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) showSearchFragment() }
        binding.mainToolbar.editSearch.setOnEditorActionListener(EditorActionHandler(binding, this, 1))
    }

    /** The app's status (get_status) is asked here only, once on each return to the main screen (BaseActivity's receiver hears a reset). */
    override fun onResume() {
        super.onResume()
        // Every return to this screen, from any other screen, runs the whole chain again through
        // onStatusResult: the update notice, the reset check and the interrupt notices.
        statusViewModel.getStatusOnResume(AppLocale.localeFor())
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent makes later intent reads see the new link and not the launch one.
        setIntent(intent)
        // The same extras go both to route, for links that have a screen of their own, and to
        // HomeFragment; openLinkedTour returns early for course and prize links, so the two never
        // both open a screen.
        route(intent.extras)
        (supportFragmentManager.findFragmentByTag("HOME") as? HomeFragment)?.openLinkedTour(intent.extras)
    }

    /** get_status' answer: the update notice (update_status), then the reset check of SettingsDialogAction 2. */
    private fun onStatusResult(result: ApiError) {
        // Only a successful answer shows the update dialog, but the reset check and the interrupt
        // notices run for every answer, errors included.
        if (result is DefaultApiError) {
            showStatusDialog((result.body as BaseStatusModel?)?.data)
        }
        SettingsDialogAction(2, this).invoke(result)
        // The interrupt notices get_status stored (GeofenceStatusViewModel.getInterrupted -> interruptedLive).
        statusViewModel.getInterrupted()
    }

    /**
     * The first stored interrupt notice opens as an interrupt notice (NotificationDetailActivity), mapped by
     * ModelMappers' interruptedNotificationMapper (ServiceFactory 5); not again in this run once one was closed
     * (isInterruptShown), nor one whose "don't show again" was checked.
     */
    private fun showInterruptNotice(result: ApiError) {
        // Only the first stored notice is considered; an error, a body that is not a list, or an
        // empty list ends the method here.
        val notice = ((result as? DefaultApiError)?.body as? List<*>)?.firstOrNull() as? InterruptedInformationModel ?: return
        // The opt-out key holds the notice's id: a notice with informationId 12 reads
        // disable_interrupted_information_12. A key that was never written counts as not opted
        // out.
        if (app.isInterruptShown || appSharedPreferences.getBoolean("disable_interrupted_information_${notice.informationId}", false)) {
            return
        }
        val notification = (ServiceFactory(5).invoke() as ModelMappers).interruptedNotificationMapper.invoke(notice) as Notification
        ActivityNavigator.openActivity(this, NotificationDetailActivity::class.java) { intent ->
            intent.putExtra("notification", notification)
            intent.putExtra("is_interrupt_notification", true)
        }
    }

    /**
     * A deep link's scheme_name (SplashActivity, AccountLinkageReceiver) or a push's view (MessagingService) that
     * names a screen of its own; a tour's other screens open from the tour list (HomeFragment.openLinkedTour).
     */
    private fun route(extras: Bundle?) {
        if (extras == null) return
        // scheme_name wins over view; with neither extra, nothing is routed.
        val name = extras.getString("scheme_name") ?: extras.getString("view") ?: return
        // Names are matched by prefix. The notice id comes from view_id, else id, else is empty,
        // and an empty id opens the list with no notice chosen.
        if (name.startsWith("information")) {
            viewNotifications(extras.getString("view_id") ?: extras.getString("id").orEmpty())
        } else if (name.startsWith("refresh")) {
            (supportFragmentManager.findFragmentByTag("HOME") as? HomeFragment)?.refreshHome()
        } else if (name.startsWith("course") || name.startsWith("prize")) {
            // The linked tour's course screen, which takes the link on (a prize link to PrizeRouteActivity).
            ActivityNavigator.openActivity(this, CourseActivity::class.java) { intent ->
                intent.putExtras(extras)
                // A deep link's tid wins over a push's stamprally_id; with neither, tour_id is put
                // as null.
                intent.putExtra("tour_id", extras.getString("tid") ?: extras.getString("stamprally_id"))
            }
            // Zero for both resources turns off the transition animation of the screen just
            // started.
            overridePendingTransition(0, 0)
        } else if (name.startsWith("sort")) {
            // The tour list's sort dialog (HomeFragmentAction 0), once the list's view is up.
            binding.root.post {
                (supportFragmentManager.findFragmentByTag("HOME") as? HomeFragment)?.let { HomeFragmentAction(it, 0).invoke() }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are handled only while HomeFragment is found under its tag; otherwise they are
        // dropped.
        val home = supportFragmentManager.findFragmentByTag("HOME") as? HomeFragment ?: return
        if (requestCode == 1003 && resultCode == RESULT_OK) {
            // The access code screen found a tour for the code it stored: the code search opens it.
            home.checkCdSearch = true
            // With checkCdSearch set, searchTours sends the stored keyword as check_cd and not as
            // a text search, so the flag must be set first.
            home.searchTours(appSharedPreferences.getString("search_keyword", ""), true, true)
        } else if (requestCode == 7001) {
            // After the account linkage the status (reset_dt) is asked again in onResume; the list is loaded again.
            home.refreshHome()
        }
    }

    fun closeDrawer() {
        binding.drawerLayout.closeDrawer(GravityCompat.START)
    }

    fun openDrawer() {
        binding.drawerLayout.openDrawer(GravityCompat.START)
    }

    /** Opens the login (account linkage) screen; its result comes back as request 7001. */
    fun startLoginActivity() {
        ActivityNavigator.openActivityForResult(this, 7001, LoginActivity::class.java, null)
    }

    /** Opens the notice list, at notice [informationId] when one is given. */
    fun viewNotifications(informationId: String) {
        // An empty id, as openInformationDialog passes, adds no notification_id and opens the list
        // with no notice chosen.
        ActivityNavigator.openActivity(this, NotificationActivity::class.java) { intent ->
            if (informationId.isNotEmpty()) {
                intent.putExtra("notification_id", informationId)
            }
        }
        overridePendingTransition(0, 0)
    }

    /** Shows the keyword search (its history) over the tour list. */
    fun showSearchFragment() {
        // An existing SearchFragment stops a second one, so repeated focus changes show only one
        // search screen.
        if (supportFragmentManager.fragments.any { it is SearchFragment }) return
        // commitAllowingStateLoss lets this run even after the state has been saved, without
        // throwing; a fragment added that late is not part of the saved state.
        supportFragmentManager.beginTransaction().add(R.id.nav_host_fragment, SearchFragment()).commitAllowingStateLoss()
    }

    /** Removes the keyword search shown over the tour list. */
    fun dismissSearchFragment() {
        val fragment = supportFragmentManager.fragments.firstOrNull { it is SearchFragment } ?: return
        supportFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    /**
     * GPS (the tour service) on: the switch shows on and a joined tour's service is started
     * again. [fromUser]: the user turned it on (else the screen restores the state).
     */
    fun showGpsOn(fromUser: Boolean) {
        // in_use is written first, so isInUse already reads true when updateLocationService is
        // called.
        appSharedPreferences.putBoolean("in_use", true)
        if (fromUser) {
            // Only a change made by the user clears the saved service state; a restore keeps it.
            clearServiceState()
        }
        updateLocationService(appSharedPreferences.isInUse())
    }

    /**
     * GPS off: with [fromUser], the pause explanation is shown first unless the user chose never
     * to see it again; the tour service is stopped.
     */
    fun showGpsOff(fromUser: Boolean) {
        // A never_show_again that was never written reads as false, so the pause explanation shows
        // every time until the user opts out.
        if (fromUser && !appSharedPreferences.getBoolean("never_show_again", false)) {
            val dialog = PauseDialogFragment()
            dialog.show(supportFragmentManager, "pause_dialog")
        }
        appSharedPreferences.putBoolean("in_use", false)
        // Unlike showGpsOn, the state is cleared and the service stopped whether or not the user
        // made the change.
        clearServiceState()
        // The service is named by a class-name string, so renaming that class is not caught by the
        // compiler.
        stopService(Intent().setClassName(this, "com.ixmero.service.service.TourService"))
    }

    /** Opens the notices (the information entry of the after-joining guide). */
    fun openInformationDialog() {
        viewNotifications("")
    }

    fun dialPhoneNumber() {
        // Without the permission this does nothing; onRequestPermissionsResult calls it again once
        // request 1 is granted.
        if (checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
            // phoneNumber is parsed as it stands, so it must already be a full tel: URI.
            startActivity(Intent(Intent.ACTION_CALL, Uri.parse(phoneNumber)))
        }
    }

    /** The print order was confirmed: the payment page at [url] opens. */
    fun onPrintOrderConfirmed(url: String, dialog: DialogInterface) {
        // The confirmation dialog is closed before the payment page opens over this screen.
        dialog.dismiss()
        ActivityNavigator.openActivity(this, WebViewActivity::class.java, PaymentActionHandler(url, this))
        overridePendingTransition(0, 0)
    }

    /** The kept photo books: the first with a zip and an order has its transfer status checked. */
    private fun onPrintingIxriTra(result: ApiError) {
        // An error answer leaves printingEntity as it was, and no status check follows.
        if (result !is DefaultApiError) return
        // Only an order with both a zip path and an order id can be sent again; the first such
        // entry is taken, and the others stay kept.
        val kept = (result.body as List<*>?)?.filterIsInstance<PrintingIxriTraEntity>()
            ?.firstOrNull { !it.zip_path.isNullOrBlank() && !it.purchaseIxriTra?.orderID.isNullOrBlank() } ?: return
        printingEntity = kept
        purchaseIxriTra = kept.purchaseIxriTra
        val params = AppLocale.createBaseParams()
        params["stamprally_id"] = kept.purchaseIxriTra?.stamprally_id.toString()
        params["order_id"] = kept.purchaseIxriTra?.orderID.toString()
        params["stamprally_user_id"] = AppLocale.getUserId()
        // The answer comes back through getIxriTraStatusLive to onTransferStatus.
        ixriTraViewModel.checkIxriTraStatus(params)
    }

    /** Transfer status 1: the server has the zip; otherwise the upload is offered again, in the retry dialog's texts (the first commit names none for it). */
    private fun onTransferStatus(result: ApiError) {
        // An error answer, or no kept order, shows nothing; only a successful answer whose body is
        // not 1 reaches the dialog.
        if (result !is DefaultApiError || result.body == 1 || printingEntity == null) return
        val common = getString(R.string.json_common)
        // The handler built with true goes with the retry text and the one built with false goes
        // with the cancel text, in the same order as the texts.
        ActivityNavigator.showDialog(
            this, "",
            languageManager.getLocalizedText(this, common, getString(R.string.common_dialogue_error_message_title)),
            languageManager.getLocalizedText(this, common, getString(R.string.common_dialog_retry)),
            languageManager.getLocalizedText(this, common, getString(R.string.common_dialog_cancel)),
            PurchaseDialogHandler(true, this), PurchaseDialogHandler(false, this)
        )
    }

    /** The upload's answer: the dialog closes; a completed upload (result 0) is no longer kept. */
    private fun onUploadResult(result: ApiError) {
        // The progress dialog closes on every answer, failures included, so a failed upload does
        // not leave it on screen.
        uploadDialog?.dismiss()
        // Only result 0 removes the kept order, by its order_key. Any other result keeps it, so
        // the next fresh start checks its transfer status again.
        if (result is DefaultApiError && (result.body as UploadZipResponse?)?.result == 0) {
            ixriTraViewModel.clearPrintingIxriTra(printingEntity?.order_key)
        }
    }

    /** Uploads the generated print zip of order [orderId] with a progress dialog. */
    fun uploadIxriTraZip(orderId: String, stampRallyId: String, zipPath: String) {
        // A new dialog is made only when none is showing, so a repeated upload reuses the one
        // already on screen.
        if (uploadDialog == null || uploadDialog?.isShowing != true) {
            uploadDialog = IxriTraProgressDialog(this)
            uploadDialog?.show()
        }
        // The base address comes from a system property with a built-in fallback; the zip is read
        // from the stored path as a File.
        ixriTraViewModel.uploadZipFile(
            System.getProperty("stubs.server.upload_base", "https://console.app.example/console/"),
            File(zipPath),
            orderId,
            stampRallyId,
            AppLocale.createBaseParams()
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Request 1 is the CALL_PHONE request of the accident-help dialog.
        if (requestCode == 1 && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            dialPhoneNumber()
        }
    }

    companion object {
        const val DEFAULT_CODE = 0

        @JvmStatic
        fun bindingOf(activity: MainActivity): MainActivityBindingBase = activity.binding

        /** The menu button of the main toolbar opens the side menu. */
        @JvmStatic
        fun handleClick(activity: MainActivity) {
            activity.openDrawer()
        }

        /**
         * The search key of the keyboard closes it; a typed keyword is kept in the search history
         * (ViewModelInitializer 1) and handed to the tour list through the shared search state (2).
         */
        @JvmStatic
        fun onSearchEditorAction(binding: MainActivityBindingBase, activity: MainActivity, actionId: Int) {
            // Both the search and the done actions are handled, so the field reacts to whichever
            // of the two its keyboard sends; any other action is ignored.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                activity.hideKeyboard()
                // Because the text is trimmed, a keyword of only spaces counts as empty and is
                // neither saved nor searched.
                val keyword = binding.mainToolbar.editSearch.text.toString().trim()
                if (keyword.isNotEmpty()) {
                    (ViewModelInitializer(1, activity).invoke() as SearchKeywordViewModel).saveKeyword(SearchKeywordModel(keyword = keyword))
                    (ViewModelInitializer(2, activity).invoke() as SearchKeywordStateViewModel).searchKeyword(keyword)
                }
            }
        }
    }
}
