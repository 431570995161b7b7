/*
 * The application class starts Koin, creates the notification channel and a bitmap cache, and
 * follows both activity and process lifecycles. The activity callbacks count started activities.
 * They call switchRunners with SwitchDispatcher(2) when the count reaches 1 on an activity other
 * than splash, terms or tutorial, and with SwitchDispatcher(1) when it returns to 0. They also
 * keep the extras of selected resumed activities and reset state when MainActivity is destroyed.
 * The process observer sets the static inForeground flag and tells the current activity about
 * foreground and background changes.
 */
package com.ixmero.spottour.app

import app.mapper2.SingleMapperFunction
import org.koin.core.error.KoinAppAlreadyStartedException
import android.app.Activity
import android.app.Application
import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Bundle
import androidx.compose.ui.platform.y_2
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.multidex.MultiDexApplication
import androidx.work.Configuration
import com.ixmero.presentation.component.tour.viewmodel.SharedIxriTraViewModel
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.ixmero.spottour.ui.menus.term.activity.TermsConditionActivity
import com.ixmero.spottour.ui.menus.tutorial.activity.TutorialActivity
import com.ixmero.spottour.ui.payment.activity.PaymentActivity
import com.ixmero.spottour.ui.payment.activity.PaymentOptionsActivity
import com.ixmero.spottour.ui.ixritra.activity.IxriTraDetailActivity
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPreviewActivity
import com.ixmero.spottour.ui.ixritra.activity.PurchaseIxriTraActivity
import com.ixmero.spottour.ui.ixritra.activity.PurchaseIxriTraSummaryActivity
import com.ixmero.spottour.ui.splash.SplashActivity
import com.ixmero.spottour.ui.tour.activity.CourseActivity
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import com.ixmero.spottour.ui.tour.activity.MultiPrizeActivity
import com.ixmero.spottour.ui.tour.activity.MultiPrizeDetailActivity
import com.ixmero.spottour.ui.tour.activity.PrizeDetailActivity
import com.ixmero.spottour.ui.tour.activity.PrizeRouteActivity
import com.ixmero.spottour.ui.tour.activity.TourActivity
import cp.switchRunners
import app.mapping.SwitchDispatcher
import jp.lanrador.spotstamprally.R
import m6.BitmapRecycler
import vw.a_2
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancelChildren

class GenericApplication : MultiDexApplication(), DefaultLifecycleObserver,
    Application.ActivityLifecycleCallbacks, Configuration.Provider {

    /**
     * The count goes 0 to 1 on the first start and 1 to 0 when the last activity stops; only those
     * two transitions trigger switchRunners.
     */
    var startedActivityCount: Int = 0
    var flagC: Boolean = false
    var flagD = false

    /**
     * When this is null, onStart and onStop skip the foreground and background notices.
     */
    var currentActivity: BaseActivity? = null
    var languageChanged = false
    /**
     * The shared view model is resolved only on first use, which happens when MainActivity is
     * destroyed.
     */
    private val sharedIxriTraViewModel: Lazy<Any?>

    var showTransition: Boolean = true

    /**
     * This map is replaced by an empty one each time MainActivity is destroyed.
     */
    var activityStates = HashMap<String, Any>()

    /**
     * Extras of the resumed tour, photo book and payment activities, keyed by class name.
     */
    val savedExtras = HashMap<String, Any?>()

    init {
        this.sharedIxriTraViewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, y_2(this, 10))
    }

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        if (activity is MainActivity) {
            // A launch with "change_language" set to true turns the transition off; a missing
            // extra defaults to false, so showTransition becomes true.
            showTransition = activity.intent.getBooleanExtra("change_language", false).not()
            languageChanged = false
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (activity is MainActivity) {
            activityStates = HashMap()
            // Destroying MainActivity is handled as the app going away: the view model is flagged
            // before its process is stopped.
            with(sharedIxriTraViewModel.value as SharedIxriTraViewModel) {
                appKilled = true
                stopIxriTraProcess()
            }
        }
    }

    override fun onActivityPaused(p0: Activity) {
    }

    override fun onActivityResumed(p0: Activity) {
        // Resuming the splash screen brings the foreground flag in line with the process lifecycle
        // state.
        if (p0 is SplashActivity) {
            inForeground = ProcessLifecycleOwner.get().lifecycle.currentState
                .isAtLeast(Lifecycle.State.STARTED)
        }

        // The KClass is compared exactly, so a subclass of a listed activity is not matched.
        if (p0::class in listOf(
                TourActivity::class,
                IxriTraPreviewActivity::class,
                IxriTraDetailActivity::class,
                PurchaseIxriTraActivity::class,
                PurchaseIxriTraSummaryActivity::class,
                PaymentOptionsActivity::class,
                DetailActivity::class,
                CourseActivity::class,
                PrizeDetailActivity::class,
                PrizeRouteActivity::class,
                MultiPrizeActivity::class,
                MultiPrizeDetailActivity::class,
                PaymentActivity::class
            )
        ) {
            // Null extras are stored as null, and a later resume of the same class overwrites the
            // entry.
            savedExtras[p0::class.simpleName.toString()] = p0.intent.extras
        }
    }

    override fun onActivitySaveInstanceState(p0: Activity, p1: Bundle) {
    }

    override fun onActivityStarted(activity: Activity) {
        try {
            // The increment happens before anything that can throw, and a failure in switchRunners
            // is swallowed. For example, if SplashActivity starts first the count becomes 1 with
            // no switch, and MainActivity starting next makes it 2, so that start triggers no
            // switch either.
            startedActivityCount++
            if (startedActivityCount == 1) {
                if (activity is SplashActivity ||
                    activity is TermsConditionActivity ||
                    activity is TutorialActivity
                ) {
                    Unit
                } else {
                    switchRunners(this, SwitchDispatcher(2))
                }
            }
        } catch (e: Exception) {
            // ignored
        }
    }

    override fun onActivityStopped(activity: Activity) {
        startedActivityCount--
        // No started activity is left
        if (startedActivityCount == 0) {
            switchRunners(this, SwitchDispatcher(1))
        }
    }

    override fun onCreate() {
        super<MultiDexApplication>.onCreate()
        val appDeclaration = SingleMapperFunction(this, 14)
        // The check and set of a_2.b run under the lock, so a second start throws
        // KoinAppAlreadyStartedException instead of replacing it. The module declaration and the
        // eager instances run only after a_2.b holds the new Koin.
        synchronized(a_2.a) {
            val koinApplication = org.koin.core.KoinApplication.init()
            if (a_2.b != null) {
                throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            }
            a_2.b = koinApplication.koin
            appDeclaration.invoke(koinApplication)
            koinApplication.koin.createEagerInstances()
        }
        // This hooks up both the activity callbacks above and the process observer methods below.
        registerActivityLifecycleCallbacks(this)
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)

        // Notification channels
        val mNotificationManager =
            this.getSystemService("notification") as NotificationManager

        // The user-visible name of the channel.
        val name: CharSequence = getString(R.string.app_name)
        // Low importance.
        val importance = NotificationManager.IMPORTANCE_LOW
        // Creating a channel whose id already exists keeps its importance, so running this on
        // every start does not reset user changes.
        val mChannel = NotificationChannel("TestChannel", name, importance)

        mNotificationManager.createNotificationChannel(mChannel)

        // Memory cache setup
        val memoryCache = BitmapRecycler(1024 * 1024 * 10)
        // The cache gets 10 × 1024 × 1024 = 10,485,760 and is published through
        // BitmapRecycler.instance.
        BitmapRecycler.instance = memoryCache
    }

    /** WorkManager's configuration: no startup provider starts it, so it is set up on first use (the geofence work). */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
    }

    /**
     * The owner here is ProcessLifecycleOwner, and cancelling the children of its scope's Job on
     * both start and stop ends coroutines launched during the previous phase.
     */
    override fun onStart(owner: LifecycleOwner) {
        inForeground = true
        currentActivity?.onAppForeground()
        owner.lifecycleScope.coroutineContext[Job]?.cancelChildren()
    }

    override fun onStop(owner: LifecycleOwner) {
        inForeground = false
        currentActivity?.onAppBackground()
        owner.lifecycleScope.coroutineContext[Job]?.cancelChildren()
    }

    companion object {
        /**
         * onStart and onStop set this flag, and it is re-read from the process state whenever
         * SplashActivity resumes.
         */
        var inForeground = false
    }
}
