/*
 * Builds the side menu from eleven localized labels and shows them as a vertical list whose taps
 * go to SideNavItemClickHandler. The binding lives only between onCreateView and onDestroyView.
 * The adapter is created in onViewCreated, and handleNotificationState, which HomeFragment calls
 * with notice results, updates item 1's status only once that adapter exists.
 */
package com.ixmero.spottour.ui.home.fragment.drawer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.HomeListAdapter
import app.logging2.ApiError
import app.logging2.DefaultApiError
import com.ixmero.presentation.component.notification.model.BaseNotificationModel
import com.ixmero.spottour.databinding.FragmentSideNavBinding
import com.ixmero.spottour.ui.home.model.menu.SideNavItem
import drawer.ui.SideNavItemClickHandler
import jp.lanrador.spotstamprally.R
import language.LanguageManager
import org.koin.android.ext.android.inject

/**
 * The side menu in the main screen's drawer: items 1 to 11 (notices, purchase history, guide,
 * language, sound, access code, privacy policy, terms, payment, about, account linkage), handled
 * by [SideNavItemClickHandler]. Item 1 shows a mark while notices are unread.
 */
class SideNavFragment : Fragment() {

    private val languageManager by inject<LanguageManager>()
    /**
     * Nullable because the view can be destroyed while the fragment lives on; it is cleared in
     * onDestroyView so the old views are not kept.
     */
    private var binding: FragmentSideNavBinding? = null
    lateinit var adapter: HomeListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here, because the fragment manager adds the returned root to the container
        // itself.
        val binding = FragmentSideNavBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = HomeListAdapter(SideNavItemClickHandler(this, 0))
        // The items are filled in before the adapter is set, so the first layout already has all
        // eleven rows.
        adapter.items.addAll(menuItems())
        binding?.recyclerDrawer?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerDrawer?.adapter = adapter
    }

    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    private fun menuItems(): List<SideNavItem> {
        val section = getString(R.string.json_drawer)
        val keys = listOf(
            R.string.key_information,
            R.string.key_purchase_history,
            R.string.key_user_guide,
            R.string.key_change_lang,
            R.string.key_sound_effect,
            R.string.key_search_access_code,
            R.string.key_privacy_policy,
            R.string.key_agreement,
            R.string.key_payment_title,
            R.string.key_about_app,
            R.string.key_privacy_account_linkage,
        )
        // Ids follow the list order from 1, so key_information gets id 1, the id
        // handleNotificationState looks for, and key_privacy_account_linkage gets 11; reordering
        // the keys changes which item each id names.
        return keys.mapIndexed { index, key ->
            SideNavItem(
                id = index + 1,
                itemName = languageManager.getLocalizedString(context, section, getString(key)),
                isChecked = false,
                status = 0
            )
        }
    }

    /** A notice list result: item 1 is marked while any notice the list shows (not deleted, NotificationFragment) is unread. */
    fun handleNotificationState(result: ApiError) {
        // An error, or a result that arrives before onViewCreated, is ignored, and the mark then
        // waits for the next notice result.
        if (result !is DefaultApiError || !this::adapter.isInitialized) {
            return
        }
        val notices = (result.body as? BaseNotificationModel)?.data.orEmpty()
        // A notice counts unless isDel is exactly "1" or isRead is true, so a null isRead counts
        // as unread; three notices, one deleted and one read, give status 1.
        val unread = notices.count { it.isDel != "1" && it.isRead != true }
        val index = adapter.items.indexOfFirst { (it as SideNavItem).id == 1 }
        if (index >= 0) {
            (adapter.items[index] as SideNavItem).status = unread
            // Only the changed row is bound again.
            adapter.notifyItemChanged(index)
        }
    }

    companion object {
        /** The screen's delegated properties, as the lazy factories read them (app/webview/ServiceFactory mode 9). */
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<*>> = emptyArray()
    }
}
