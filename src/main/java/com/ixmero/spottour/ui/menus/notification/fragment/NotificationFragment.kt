/*
 * Loads the user's notifications through NotificationViewModel, shows them newest first and marks
 * them read. fetchNotifications sets loadInProgress and sends the request. The result arrives
 * through notificationLive in onNotificationsLoaded, which maps the items, drops deleted ones,
 * fills the list and sends a read-status update. The response to that update comes back through
 * onStatusUpdated. Reloads come from four places: pull-to-refresh, a local broadcast, activity
 * result 10002 and the first view creation. Only pull-to-refresh skips the reload while another
 * load is in flight. A notification id passed in the arguments opens its detail screen once, after
 * the first load that contains it.
 */
package com.ixmero.spottour.ui.menus.notification.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.HomeListAdapter
import app.mapping.BaseFragment
import com.ixmero.presentation.component.notification.model.BaseNotificationModel
import com.ixmero.spottour.databinding.FragmentNotificationBinding
import com.ixmero.spottour.ui.home.model.notification.Notification
import com.ixmero.spottour.ui.home.model.notification.isDeleted
import com.ixmero.spottour.ui.menus.notification.activity.NotificationDetailActivity
import com.google.firebase.analytics.FirebaseAnalytics
import delegates.viewBinding
import jp.lanrador.spotstamprally.R
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.observeInView
import locale.AppLocale
import app.mapper6.ModelMappers
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.mapping6.PreferenceSource
import notification.viewmodel.NotificationViewModel
import listeners.hide
import listeners.show

class NotificationFragment : BaseFragment(R.layout.fragment_notification) {

    private val binding by viewBinding(FragmentNotificationBinding::bind)
    private val notificationViewModel: NotificationViewModel by viewModel()
    private lateinit var adapter: HomeListAdapter
    private lateinit var mapper: ModelMappers
    /**
     * Set to true when a request starts and cleared by either result handler. Only setUpEvent
     * checks it.
     */
    private var loadInProgress = false
    private val mapperModel: PreferenceSource by inject()
    /**
     * Taken from the arguments and cleared once its detail screen has opened, so later reloads do
     * not open it again.
     */
    private var targetNotificationId = ""
    private var refreshListener: (() -> Unit)? = null

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful return from request 10002 triggers a reload. Other results are
        // ignored.
        if (requestCode == 10002) {
            if (resultCode == Activity.RESULT_OK) {
                fetchNotifications()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val currentActivity = activity
        // Records this screen for Firebase Analytics each time the view is created.
        FirebaseAnalytics.getInstance(currentActivity as Context)
            .setCurrentScreen(currentActivity, "NotificationFragment", "NotificationFragment")
        targetNotificationId = arguments?.getString("notification_id").orEmpty()
        shouldInterceptBackPressed = true
        mapper = ModelMappers()
        adapter = HomeListAdapter { notification ->
            // A host's listener handles the tap itself; without one the detail screen opens.
            notificationClickListener?.let {
                it(notification)
                return@HomeListAdapter
            }
            val intent =
                Intent(context, NotificationDetailActivity::class.java).apply {
                    putExtra("notification", notification)
                }
            activity?.startActivity(intent)
            activity?.overridePendingTransition(0, 0)
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        fetchNotifications()

        refreshListener = {
            setUpEvent()
        }
        binding.refreshLayout.setOnRefreshListener {
            setUpEvent()
        }
        observeInView(this, notificationViewModel.notificationLive) {
            onNotificationsLoaded(it)
        }
        observeInView(this, notificationViewModel.updateNotificationStatusLive) {
            onStatusUpdated(it)
        }
        observeInView(this, notificationViewModel.loading) {
            setLoadingState(it)
        }
        // Registration failures are swallowed. The receiver is unregistered in onDestroy.
        try {
            LocalBroadcastManager.getInstance(requireActivity())
                .registerReceiver(
                    refreshReceiver,
                    IntentFilter("jp.lanrador.spotstamprallyREFRESH_NOTI_LIST")
                )
        } catch (_: Exception) {
        }
    }

    private fun fetchNotifications() {
        loadInProgress = true
        // Starts from AppLocale's base parameters and adds the usage type and the user id.
        val docMap: MutableMap<String, String> =
            AppLocale.buildParams()
        docMap["usage_type"] = "1"
        docMap["stamprally_user_id"] = AppLocale.getUserId()
        notificationViewModel.getNotifications(
            docMap,
            true,
            true
        )
    }

    private val refreshReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            // Unlike setUpEvent, a broadcast reloads even while a load is already running.
            fetchNotifications()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        try {
            // Pairs with the registration in onViewCreated. Failures, for example when no activity
            // is attached, are swallowed.
            LocalBroadcastManager.getInstance(requireActivity())
                .unregisterReceiver(refreshReceiver)
        } catch (_: Exception) {
        }
    }


    private fun setUpEvent() {
        // Prevents a second request while one is already in flight during pull-to-refresh.
        if (!loadInProgress) {
            fetchNotifications()
        }
    }

    private fun setLoadingState(it: Boolean) {
        binding.infoView.setLoading(it)
    }

    private fun onStatusUpdated(it: ApiError) {
        // Only a successful status update sends this broadcast. Its action string differs from the
        // one this fragment listens for, so it does not reload this list.
        if (it is DefaultApiError) {
            val intent = Intent("jp.lanrador.spotstamprallyREFRESH_NOTIFICATION_LIST")
            LocalBroadcastManager.getInstance(requireContext()).sendBroadcast(intent)
        }
        // Both outcomes stop the refresh spinner and allow the next pull-to-refresh.
        binding.refreshLayout.isRefreshing = false
        loadInProgress = false
    }

    private fun onNotificationsLoaded(result: ApiError) {
        if (result is DefaultApiError) {
            // A null body leaves data null, so the mapper receives null and nothing is marked
            // read.
            val data = (result.body as BaseNotificationModel?)
            val model =
                (mapper.purchaseHistoryMapper.invoke(data?.data) as List<Notification>)
                    .filterNot { it.isDeleted() }

            // When the list is empty, the previous adapter items are left in place but hidden, and
            // the target lookup below still searches them.
            if (model.isEmpty()) {
                binding.recyclerView.hide()
                binding.infoView.showMessage(
                    languageManager.getLocalizedString(
                        context,
                        getString(R.string.json_information),
                        getString(R.string.key_information_zero_information_message)
                    ),
                    centered = true
                )
            } else {
                binding.recyclerView.show()
                binding.infoView.hideLoading()
                // Newest notifications are shown first
                adapter.items.apply {
                    clear()
                    addAll(model)
                    // For example, mapped items [A, B, C] are shown as [C, B, A].
                    reverse()
                }
                adapter.notifyDataSetChanged()
            }
            // Every returned item is flagged read, including deleted ones filtered out of the
            // list, before they are mapped into the status update.
            data?.data?.onEach {
                it.isRead = true
            }
            // The mapped items are sent to updateNotificationStatus. Its answer arrives through
            // updateNotificationStatusLive in onStatusUpdated.
            mapperModel.mapper(data?.data).let {
                notificationViewModel.updateNotificationStatus(it)
            }
            val targetId = targetNotificationId
            // The lookup matches publicInformationId first and falls back to informationId only
            // when no item matches.
            var targetNotification: Notification? =
                adapter.items.firstOrNull { (it as Notification).publicInformationId == targetId } as Notification?
            if (targetNotification == null) {
                targetNotification =
                    adapter.items.firstOrNull { (it as Notification).informationId == targetId } as Notification?
            }
            targetNotification?.let {
                // Clearing the id first ensures the detail screen opens only once per fragment.
                targetNotificationId = ""
                activity?.apply {
                    startActivity(
                        Intent(context, NotificationDetailActivity::class.java).apply {
                            putExtra("notification", it)
                        }
                    )
                }
                activity?.overridePendingTransition(0, 0)
            }
        }
        // This runs for failed results too, so an error never leaves the spinner showing or blocks
        // later refreshes.
        binding.refreshLayout.isRefreshing = false
        loadInProgress = false
    }

    /** Set by a host that handles taps itself (NotificationCallback kind 3); null opens the detail screen. */
    var notificationClickListener: ((Notification) -> Any?)? = null

    companion object {
        // The fragment's observers in the static form NotificationCallback calls (kinds 0 to 2).
        fun onNotificationsLoaded(fragment: NotificationFragment, result: ApiError) = fragment.onNotificationsLoaded(result)

        fun onResultReceived(fragment: NotificationFragment, result: ApiError) = fragment.onStatusUpdated(result)

        /**
         * A null loading value counts as not loading.
         */
        fun onStatusUpdated(fragment: NotificationFragment, loading: Boolean?) = fragment.setLoadingState(loading == true)

        /** Pull-to-refresh (ViewCallbackAdapter id 11): reloads through setUpEvent. */
        @JvmStatic
        fun onSwipeRefresh(fragment: NotificationFragment) = fragment.setUpEvent()

        /**
         * Puts the id in the arguments under "notification_id", where onViewCreated reads it as
         * the target to open.
         */
        fun newInstance(notificationId: String): NotificationFragment {
            return NotificationFragment().apply {
                arguments = Bundle().apply {
                    putString("notification_id", notificationId)
                }
            }
        }
    }
}
