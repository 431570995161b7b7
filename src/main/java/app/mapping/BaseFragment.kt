/*
 * Serves as a base for fragments. It lazily fetches the preferences, language and size services
 * through ServiceResolver, and runs coroutines on the main thread under one job that is cancelled
 * in onDestroy. On attach it registers a back callback that pops the back stack through
 * popAllFragments, or hands the press on when the stack is empty. onCreate reads the stored
 * language id, so the preferences service is resolved by then. setMarginBottom makes a view's
 * bottom margin follow the system bar insets.
 */
package app.mapping

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import language.LanguageManager
import app.manager.SizeManager
import app.tour.join.AppSharedPreferences
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlin.coroutines.CoroutineContext

abstract class BaseFragment(id: Int? = null) : Fragment(id ?: 0), CoroutineScope {

    var selectedId: Int? = null
    var shouldInterceptBackPressed = false
    /**
     * Each synchronized lazy resolves its service from the fragment's Koin scope on first access;
     * the index passed to ServiceResolver picks the type: 0 preferences, 1 language, 2 size.
     */
    val appSharedPreferencesLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(this, 0))
    val languageManagerLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(this, 1))
    val sizeManagerLazy: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED, ServiceResolver(this, 2))
    /**
     * Parent of every coroutine launched from this fragment, so cancelling it in onDestroy stops
     * them all.
     */
    val coroutineScope: CompletableJob = Job()

    val appSharedPreferences: AppSharedPreferences
        get() = appSharedPreferencesLazy.value as AppSharedPreferences
    /**
     * A launch with no dispatcher argument runs on the UI thread and ends when the job is
     * cancelled.
     */
    override val coroutineContext: CoroutineContext
        get() = coroutineScope + Dispatchers.Main
    val languageManager: LanguageManager
        get() = languageManagerLazy.value as LanguageManager
    val sizeManager: SizeManager
        get() = sizeManagerLazy.value as SizeManager

    /**
     * Pops only the top entry of the activity's back stack, and does nothing without an activity;
     * subclasses override it to change what a back press does.
     */
    open fun popAllFragments() {
        val supportFragmentManager = activity?.supportFragmentManager
        if (supportFragmentManager != null) {
            supportFragmentManager.popBackStack()
        }
    }

    /**
     * Final so subclasses cannot skip registering the back callback.
     */
    final override fun onAttach(context: Context) {
        super.onAttach(context)
        val dispatcher = activity?.onBackPressedDispatcher
        if (dispatcher != null) {
            val callback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if ((activity?.supportFragmentManager?.backStackEntryCount ?: 0) == 0) {
                        // Nothing to pop: let the next handler, normally the activity, take the press.
                        isEnabled = false
                        dispatcher.onBackPressed()
                        // Turned back on so that later presses, once entries exist, reach this
                        // callback again.
                        isEnabled = true
                        return
                    }
                    popAllFragments()
                }
            }
            // With the fragment as lifecycle owner, the callback is active only while the fragment
            // is started and is removed when it is destroyed.
            dispatcher.addCallback(this, callback)
        }
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // A missing key gives "-1", so selectedId becomes -1, while a stored non-numeric value
        // gives null.
        this.selectedId = this.appSharedPreferences.getString("selected_lang_id", "-1").toIntOrNull()
    }

    // The fragments' view models come from Koin (as BaseActivity's), else the default factory.
    override val defaultViewModelProviderFactory: androidx.lifecycle.ViewModelProvider.Factory
        get() = com.ixmero.spottour.app.koinFirst(super.defaultViewModelProviderFactory)

    override fun onDestroy() {
        // Cancels every coroutine started in this scope, and the job cannot be restarted
        // afterwards.
        coroutineScope.cancel(null)
        super.onDestroy()
    }

    fun setMarginBottom(view: View) {
        // Keeps the view's bottom margin clear of the system bars.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val bottom = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            // Views whose layout params carry no margins are left unchanged.
            val params = v.layoutParams as? ViewGroup.MarginLayoutParams
            if (params != null) {
                params.bottomMargin = bottom
                // Reassigning layoutParams requests a new layout so the margin takes effect.
                v.layoutParams = params
            }
            // The insets are returned unconsumed so child views still receive them.
            insets
        }
    }
}
