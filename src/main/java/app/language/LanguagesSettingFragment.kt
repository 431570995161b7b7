/*
 * Shows a selectable list of languages and switches the app to the one the user taps. On view
 * creation the stored list is requested and four view-model streams are observed through
 * SettingsCallback, which routes each value to a static handler in the companion object. A tapped
 * row goes through the adapter callback and onLanguageSelected to selectLanguage, which then
 * requests both the language list and the language resource. A successful resource result runs
 * showLanguageChangeDialog in the fragment's scope, and each failed result hides the spinner and
 * offers a retry dialog.
 */
package app.language

import android.content.Context
import android.content.DialogInterface
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.HomeListAdapter
import app.logging2.ActionHandler
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.observeInView
import app.mapper6.ModelMapper
import app.mapping.BaseFragment
import app.dialogs.ConnectionErrorDialogFragment
import com.ixmero.presentation.component.language.model.BaseLanguageModel
import com.ixmero.presentation.component.language.model.LanguageModel
import com.ixmero.spottour.ui.home.model.language.Language
import jp.lanrador.spotstamprally.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import listeners.ViewUtils
import locale.AppLocale
import org.koin.androidx.viewmodel.ext.android.viewModel
import delegates.viewBinding
import app.language.presentation.LanguageViewModel
import java.util.Locale

class LanguagesSettingFragment : BaseFragment(R.layout.fragment_languages_setting) {

    private val languageViewModel: LanguageViewModel by viewModel()

    internal val binding by viewBinding(LanguagesSettingBinder)

    /**
     * Set to SettingsCallback kind 7 in onViewCreated so taps reach selectLanguage; while it is
     * null, taps are dropped.
     */
    internal var onLanguageSelected: ((Language) -> Unit)? = null
    private lateinit var mapper: ModelMapper
    private lateinit var adapter: HomeListAdapter
    /**
     * SupervisorJob keeps one failed launch from cancelling the other coroutines; its running
     * coroutines are cancelled in onDestroyView.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)


    override fun onDestroyView() {
        super.onDestroyView()
        // Only the children are cancelled, so the scope stays usable if the view is created again
        // on the same fragment.
        scope.coroutineContext.cancelChildren()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mapper = ModelMapper(0)
        adapter = HomeListAdapter(SettingsCallback(this, 0))
        binding.recyclerLanguage.layoutManager = LinearLayoutManager(context)
        ViewUtils.setupRecyclerView(binding.recyclerLanguage)
        binding.recyclerLanguage.adapter = adapter

        getLanguages()
        onLanguageSelected = SettingsCallback(this, 7)
        // Kinds 3, 4, 5 and 6 route the list, the stored list, the resource and the loading flag
        // to the companion handlers below.
        observeInView(languageViewModel.languageLive, SettingsCallback(this, 3))
        observeInView(languageViewModel.cachedLanguageLive, SettingsCallback(this, 4))
        observeInView(languageViewModel.languageResourceLive, SettingsCallback(this, 5))
        observeInView(
            languageViewModel.loading,
            SettingsCallback(this, 6)
        )
    }

    private fun getLanguages() {
        languageViewModel.getCachedLanguages()
    }

    fun loadLanguageResource(resource: String) {
        languageViewModel.getLanguageResource("id", "st", resource)
    }

    private fun showRetryDialog(
        onPositive: (DialogInterface) -> Unit,
        onNegative: (DialogInterface) -> Unit,
        isCancelable: Boolean,
    ) {
        val dialog = ConnectionErrorDialogFragment()
        dialog.configure(
            false, null, null, null, null, true,
            ActionHandler(onPositive as (Any?) -> Unit, 2),
            ActionHandler(onNegative as (Any?) -> Unit, 3)
        )
        // With isCancelable false, back can't close the dialog, so the user must pick one of its
        // buttons.
        dialog.setCancelable(isCancelable)
        dialog.show(childFragmentManager, "RetryDialog")
    }

    private fun updateLanguageList(list: List<LanguageModel>?) {
        // A null or empty list leaves the current rows as they are.
        if (!list.isNullOrEmpty()) {
            adapter.updateList(list.map { mapper.invoke(it) as Language })
            // Restores the mark after a refresh: with selectedId 2 and rows of langId 1 and 2,
            // only the second row is marked and the whole list redrawn; zero, null or no match
            // marks nothing.
            selectedId?.takeIf { it != 0 }?.let { id ->
                adapter.getItems().firstOrNull { it.langId == id }?.let {
                    it.isSelected = true
                    adapter.notifyDataSetChanged()
                }
            }
        }
    }

    companion object {

        @JvmStatic
        fun handleCachedLanguagesResult(fragment: LanguagesSettingFragment, result: ApiError) {
            // Only a DefaultApiError carries a body, read here as the language model; a null body
            // gives a null list, which changes nothing.
            if (result is DefaultApiError) {
                val model = result.body as BaseLanguageModel?
                fragment.updateLanguageList(model?.data)
                // The stored list is shown: its spinner goes, so taps on the rows are taken.
                ViewUtils.hide(fragment.binding.progressLoading)
                return
            }
            ViewUtils.hide(fragment.binding.progressLoading)
            // Kind 1 reloads the stored list and kind 2 closes the activity.
            fragment.showRetryDialog(SettingsCallback(fragment, 1), SettingsCallback(fragment, 2), false)
        }

        @JvmStatic
        fun reloadCachedLanguagesOnDismiss(fragment: LanguagesSettingFragment, dialog: DialogInterface) {
            fragment.getLanguages()
            dialog.dismiss()
        }

        @JvmStatic
        fun handleLanguagesResult(fragment: LanguagesSettingFragment, result: ApiError) {
            // Unlike the stored-list path, success leaves the spinner up, which keeps further taps
            // blocked while the resource request is still pending.
            if (result is DefaultApiError) {
                val model = result.body as BaseLanguageModel?
                fragment.updateLanguageList(model?.data)
                return
            }
            ViewUtils.hide(fragment.binding.progressLoading)
            fragment.showRetryDialog(SettingsCallback(fragment, 8), SettingsCallback(fragment, 9), false)
        }

        @JvmStatic
        fun reloadLanguagesOnDismiss(fragment: LanguagesSettingFragment, dialog: DialogInterface) {
            fragment.getLanguages()
            dialog.dismiss()
        }

        @JvmStatic
        fun handleLanguageResourceResult(fragment: LanguagesSettingFragment, result: ApiError) {
            if (result is DefaultApiError) {
                // The dialog coroutine runs in the fragment's scope, so it is cancelled if the
                // view is destroyed first.
                fragment.scope.launch { fragment.showLanguageChangeDialog(result) }
                return
            }
            ViewUtils.hide(fragment.binding.progressLoading)
            fragment.showRetryDialog({ dialog ->
                dialog.dismiss()
                handleLanguageResourceResult(fragment, result)
            }, { it.dismiss() }, true)
        }

        @JvmStatic
        fun selectLanguage(fragment: LanguagesSettingFragment, language: Language) {
            val context = fragment.requireContext()
            // The request goes ahead only if the active network has Wi-Fi or cellular transport
            // and is validated; any other case, including no network, falls through to the retry
            // dialog.
            val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val activeNetwork = manager.activeNetwork
            if (activeNetwork != null) {
                val capabilities = manager.getNetworkCapabilities(activeNetwork)
                if (capabilities != null && (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED))
                ) {
                    // Ignore taps while a request is still running.
                    if (fragment.binding.progressLoading.visibility != View.VISIBLE) {
                        // Stored before the requests, so updateLanguageList can mark the row again
                        // when the refreshed list arrives and applyLanguage can save and use it.
                        fragment.selectedId = language.langId
                        val items = fragment.adapter.getItems()
                        for (item in items) {
                            item.isSelected = false
                        }
                        language.isSelected = true
                        fragment.adapter.notifyItemsChanged(items.size)
                        ViewUtils.show(fragment.binding.progressLoading)
                        val params = AppLocale.buildParams(255, fragment.selectedId.toString())
                        fragment.languageViewModel.getLanguages(params)
                        // Rows must carry a resource; a null one throws here after the spinner is
                        // already shown.
                        val langResource = language.langResource!!
                        fragment.loadLanguageResource(langResource)
                    }
                    return
                }
            }
            // Retry checks the network again and repeats the same selection; the other button only
            // closes the dialog.
            fragment.showRetryDialog({ dialog ->
                dialog.dismiss()
                selectLanguage(fragment, language)
            }, { it.dismiss() }, true)
        }

        @JvmStatic
        fun setLoading(fragment: LanguagesSettingFragment, isLoading: Boolean) {
            // The spinner is only ever shown here; it is hidden when the stored list is shown, on
            // the error paths and, after a switch, when the restart button is pressed.
            if (isLoading) {
                ViewUtils.show(fragment.binding.progressLoading)
            }
        }

        @JvmStatic
        fun setAppLocale(context: Context?, language: String) {
            // A null context, which applyLanguage can pass once the fragment is detached, changes
            // nothing.
            if (context != null) {
                val locale = Locale(language)
                // Changes both the process default locale and this context's resource
                // configuration; applyLanguage passes ja for language id 1 and en for any other
                // id.
                Locale.setDefault(locale)
                val resources = context.resources
                val configuration = resources.configuration
                configuration.setLocale(locale)
                resources.updateConfiguration(configuration, resources.displayMetrics)
            }
        }
    }

}
