/*
 * Runs the splash screen: it loads the cached language list, then fetches the current list,
 * downloads and applies a new language resource only when the selected language's update time has
 * changed, and finally routes the user. On the cached path, onCreate asks for the cached list, and
 * the observer stores it in cachedLanguageModel. onStart then requests the fresh list after a
 * delay, and onLanguagesResult compares the two. Every path ends in navigateFromScheme. It either
 * opens MainActivity with the launch extras or asks tourViewModel to resolve an unknown scheme,
 * whose appLinkLive result opens the link or retries navigation with the scheme removed.
 */
package com.ixmero.spottour.ui.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import com.ixmero.presentation.component.language.model.BaseLanguageModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.activity.MainActivity
import com.google.firebase.analytics.FirebaseAnalytics
import app.databinding.ImageRowBinding3 as ActivitySplashBinding
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.observeInLifecycle
import locale.AppLocale
import jp.lanrador.spotstamprally.R
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.language.presentation.LanguageViewModel
import app.tour.join.extrasOrEmpty
import splash.ui.runSplashDelayTask

class SplashActivity : BaseActivity() {
    private val binding by lazy(LazyThreadSafetyMode.NONE) { ActivitySplashBinding.inflate(layoutInflater) }
    private val languageViewModel by viewModel<LanguageViewModel>()
    private val tourViewModel by viewModel<TourViewModel>()

    private var languageModel: BaseLanguageModel? = null
    /**
     * Filled only by the cachedLanguageLive observer. If the fresh list arrives first, this is
     * still null, the cached time counts as 0.0, and a download follows.
     */
    var cachedLanguageModel: BaseLanguageModel? = null
    /**
     * Forwarded to MainActivity as "can_use_scheme". It is false only when the scheme name is not
     * a known prefix, and it is set to true just before MainActivity starts.
     */
    var canUseScheme = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        FirebaseAnalytics.getInstance(this)
            .setCurrentScreen(this, "SplashActivity", "SplashActivity")

        observeInLifecycle(this, languageViewModel.cachedLanguageLive, this) { result ->
            if (result is DefaultApiError) {
                cachedLanguageModel = result.body as BaseLanguageModel?
            }
        }

        observeInLifecycle(this, languageViewModel.languageLive, this) { result -> onLanguagesResult(result) }

        observeInLifecycle(this, languageViewModel.languageResourceLive, this) { result -> onLanguageResourceResult(result) }

        observeInLifecycle(this, tourViewModel.appLinkLive, this) { result ->
            val deepLink = if (result is DefaultApiError) (result.body as? String).orEmpty() else ""
            if (deepLink.isNotEmpty()) {
                val uri = Uri.parse(deepLink)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
                finish()
            } else {
                // drop the unresolved scheme so the next pass opens the home screen
                intent.removeExtra("scheme_name")
                intent.data = null
                navigateFromScheme()
            }
        }

        languageViewModel.getCachedLanguages()

        // Clears the stored tour list update time once for each distinct reset marker. A fresh
        // install reads "" here, so the reset also runs on first launch, and storing the marker
        // stops it from repeating.
        if ("3.0.67" != this.appSharedPreferences.getString("tour_list_reset_version", "")) {
            this.appSharedPreferences.putString("tour_list_last_update_dt", "")
            this.appSharedPreferences.putString("tour_list_reset_version", "3.0.67")
        }

        setPadding(R.id.root)
    }

    /** The language list's observer (languageLive): refresh the resource when it is newer, else navigate. */
    private fun onLanguagesResult(result: ApiError) {
            if (result is DefaultApiError) {
                // A missing preference gives "-1" and so -1. A non-numeric value gives null, and
                // then neither list is likely to match, so both times fall back to 0.0.
                val selectedLangId = this.appSharedPreferences.getString("selected_lang_id", "-1").toIntOrNull()
                languageModel = result.body as BaseLanguageModel?
                val newLanguage = languageModel?.data?.find { it.langId == selectedLangId }
                val cachedLanguage = cachedLanguageModel?.data?.find { it.langId == selectedLangId }

                val newLanguageDt = newLanguage?.updateDt?.toDouble() ?: 0.0
                val cachedLanguageDt = cachedLanguage?.updateDt?.toDouble() ?: 0.0
                // Example: new updateDt 1700 against cached 1700 navigates at once. New 1800
                // against cached 1700 downloads the resource first. If the selected language is in
                // neither list, 0.0 equals 0.0 and no download happens.
                if (newLanguageDt == cachedLanguageDt) {
                    navigateFromScheme()
                } else {
                    // When the selected language is absent from the new list, an empty resource
                    // name is sent.
                    languageViewModel.getLanguageResource(
                        "id",
                        "st",
                        newLanguage?.langResource.orEmpty()
                    )
                }
            } else {
                // A failed list request keeps the current language and still moves on.
                navigateFromScheme()
            }
    }

    /** The language resource's observer (languageResourceLive): apply it, cache the list, navigate. */
    private fun onLanguageResourceResult(result: ApiError) {
            if (result is DefaultApiError) {
                // The cache is written only after the resource is applied, so the next launch
                // compares against the list whose resource is actually in use. Navigation happens
                // whether or not the download succeeded.
                languageManager.setLanguage(this, result.body as String)
                languageViewModel.saveLanguageCache(languageModel?.data.orEmpty())
            }
            navigateFromScheme()
    }

    override fun onStart() {
        super.onStart()
        // The flag defaults to true, so only the first launch waits 3000 ms. It is set to false
        // after that wait, so later launches use 0 ms.
        val initialLoad = appSharedPreferences.preferences.getBoolean("initial_load", true)
        launch {
            // No user id yet (get_status has never answered): the terms screen comes first.
            if (appSharedPreferences.getString("user_id", "").isEmpty()) return@launch runSplashDelayTask(this@SplashActivity, true)
            delay(if (initialLoad) 3000L else 0L)
            appSharedPreferences.putBoolean("initial_load", false)
            languageViewModel.getLanguages()
        }
    }

    /**
     * Example: a scheme name of "spot/12" matches the "spot" prefix, so MainActivity opens with
     * can_use_scheme true. "abc" matches no prefix, so getAppLink is requested and this returns,
     * leaving the appLinkLive observer to continue. An empty or absent name goes straight to
     * MainActivity.
     */
    private fun navigateFromScheme() {
        val extras = intent.extrasOrEmpty()
        extras.putBoolean("can_use_scheme", canUseScheme)
        extras.putBoolean("force_update_api", true)
        val navigateTo = extras.getString("scheme_name").orEmpty()
        if (navigateTo.isNotEmpty()) {
            val existLinkList = when {
                navigateTo.startsWith("information") -> true
                navigateTo.startsWith("tourguide") -> true
                navigateTo.startsWith("tourdetail") -> true
                navigateTo.startsWith("course") -> true
                navigateTo.startsWith("prize") -> true
                navigateTo.startsWith("ixritra") -> true
                navigateTo.startsWith("spot") -> true
                navigateTo.startsWith("map") -> true
                navigateTo.startsWith("home") -> true
                navigateTo.startsWith("sort") -> true
                navigateTo.startsWith("refresh") -> true
                navigateTo.startsWith("payment") -> true
                navigateTo.startsWith("cc_register") -> true
                else -> false
            }
            // Only an unknown prefix leaves this false, and that path returns before the extras
            // are used.
            canUseScheme = existLinkList
            if (!existLinkList) {
                val params = AppLocale.params()
                params["stamprally_user_id"] = AppLocale.userId()
                params["applink_str"] = navigateTo
                tourViewModel.getAppLink(params)
                return
            }
        }
        canUseScheme = true
        // Overwrites the value stored above, so MainActivity always receives true on this path.
        extras.putBoolean("can_use_scheme", canUseScheme)
        startActivity(Intent(this, MainActivity::class.java).apply {
            // Clearing the task removes the splash from the back stack, and finish also closes
            // this instance.
            this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            this.putExtras(extras)
        })
        overridePendingTransition(0, 0)
        finish()
    }

    companion object {
        /** The language list's result, as the languageLive observer takes it (splash.ui.SplashCallback 1). */
        fun onResultReceived(activity: SplashActivity, result: ApiError) = activity.onLanguagesResult(result)

        /** The language resource's result, as the languageResourceLive observer takes it (SplashCallback 2). */
        fun onUpdateResult(activity: SplashActivity, result: ApiError) = activity.onLanguageResourceResult(result)

        /** The screen's language view model (splash.ui.runSplashDelayTask). */
        fun getLanguageViewModel(activity: SplashActivity): LanguageViewModel = activity.languageViewModel
    }
}
