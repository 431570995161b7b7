/*
 * Drives the main screen's tour list. refreshHome asks the shared view models for tours, notices
 * and insurances, and the answers come back through LiveData observers to static handlers in the
 * companion object, which take the fragment as a parameter. allTours keeps the whole answer with
 * ads inserted at their index; applyRecommendFilter copies the tag's subset into tourList and into
 * the adapter, so every change to allTours must be followed by it. Deep-link extras wait in
 * pendingBundle until a list answer lets a tour's detail open. Sort and tag choices are stored in
 * preferences and read again whenever the view is created.
 */
package com.ixmero.spottour.ui.home.fragment.home

import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentFilter
import android.location.Location
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import com.bumptech.glide.c_2
import androidx.databinding.i_2
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import adapters.ClickAction
import adapters.HomeListAdapter
import app.databinding.ActionCardBinding
import app.databinding.DetailRowsBinding
import app.functional.LocationProvider
import app.mapper6.TabMappers
import app.tour.callbacks.ScreenFactory
import com.ixmero.presentation.component.tour.model.RecommendModel
import com.ixmero.spottour.ui.home.model.tab.Tab
import dialog.BottomSheetUtils
import home.fragment.lambda.DismissDialogAction
import jp.lanrador.spotstamprally.R
import listeners.ViewUtils
import app.dispatch.ActionLambda
import app.dispatch2.SearchKeywordStateViewModel
import app.insurance.viewmodel.InsuranceViewModel
import app.logging2.ApiError
import app.logging2.DefaultApiError
import app.logging2.ValueBox
import app.logging2.formatTokyoTimestamp
import app.mapper6.MapperRegistry
import app.mapping.BaseFragment
import app.ui.action.ActivityAction
import app.ui.adapter.TourListAdapter
import app.inject.lazy.AfterJoinedDialog
import com.ixmero.presentation.component.insurance.model.BaseInsuranceModel
import com.ixmero.remote.component.language.response.Home
import com.ixmero.spottour.ui.insurance.activity.InsuranceDetailActivity
import insurance.InsuranceMapper
import json.JsonConverter
import com.ixmero.presentation.component.search.model.SearchResultState
import com.ixmero.presentation.component.tour.model.AdClickModel
import com.ixmero.presentation.component.tour.model.BaseTourModel
import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import com.ixmero.spottour.databinding.FragmentHomeBinding
import com.ixmero.spottour.ui.home.fragment.drawer.SideNavFragment
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.tour.activity.DetailActivity
import com.ixmero.spottour.view.dialog.sort.model.Sort
import home.fragment.lambda.HomeFragmentAction
import home.fragment.lambda.HomeFragmentCallback
import home.fragment.lambda.HomeFragmentServiceProvider
import locale.AppLocale
import navigation.ActivityNavigator
import notification.viewmodel.NotificationViewModel
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import ui.SortDialog
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.reflect.KProperty

/**
 * The tour list of the main screen: tours of the server list (sorted by the stored sort id,
 * filtered by the chosen recommend tag), keyword and access-code search, ads, the insurance
 * banner, and the tour detail on a tap. The view models are shared with MainActivity.
 */
class HomeFragment : BaseFragment() {

    /**
     * Set only between onCreateView and onDestroyView; every use goes through ?. so that an answer
     * arriving with no view skips the UI work.
     */
    private var binding: FragmentHomeBinding? = null
    /**
     * activityViewModel gives the instance owned by the activity, so the state and pending answers
     * outlive this fragment's view.
     */
    private val tourViewModel: TourViewModel by activityViewModel()
    private val notificationViewModel: NotificationViewModel by activityViewModel()
    private val insuranceViewModel: InsuranceViewModel by activityViewModel()
    /** The keyword search state shared with the activity's search screen (ActionLambda kind 5: the activity's store). */
    private val shareSearchViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ActionLambda(this, 5, HomeFragmentServiceProvider(this, 2)).invoke() as SearchKeywordStateViewModel
    }
    private val mapper by lazy { MapperRegistry() }
    /** The recommend tags as tabs (ScreenFactory 10: TabMappers). */
    private val tabMappers by lazy(LazyThreadSafetyMode.NONE) { ScreenFactory(10).invoke() as TabMappers }
    /**
     * Set in onViewCreated before any observer is registered, so handlers that reach
     * applyRecommendFilter always find it.
     */
    private lateinit var adapter: TourListAdapter
    private lateinit var tabAdapter: HomeListAdapter

    /** All tours of the last list result, before the recommend filter. */
    private val allTours = ArrayList<TourType>()
    /** The tours shown. */
    val tourList = ArrayList<TourType>()

    /**
     * 0 means no tag is chosen, and applyRecommendFilter then shows every row.
     */
    var recommendTagId = 0
    /**
     * While true, searchTours sends the keyword as check_cd; handleSearchResult sets it back to
     * false.
     */
    var checkCdSearch = false
    var isSortDisabled = false
    var sortDialog: SortDialog? = null
    val sortOptions = ArrayList<Sort>()
    /**
     * A null value is sent as sort 0 by tourListParams.
     */
    var sortId: Int? = null
    var sortCallback: ((Sort) -> Unit)? = null
    var locationCallback: ((Int) -> Unit)? = null

    /** Extras of the purchase that returns to this screen (card and purchase type). */
    var purchaseRecord: Bundle? = null
    /** Deep-link extras handed on to the screen opened next. */
    var pendingBundle: Bundle? = null
    /**
     * Arguments are copied into pendingBundle only on the first view creation, so a recreated view
     * does not bring back a link that openTourDetail already used.
     */
    private var argumentsRead = false
    /**
     * Set by onLocationReceived and cleared when the location is declined; while it is set, every
     * list and search request carries latitude and longitude.
     */
    private var lastLocation: Location? = null
    /** The notice list stored its notices as read (NotificationFragment's REFRESH_NOTIFICATION_LIST): the stored notices mark the drawer again. */
    private val noticesRead = object : BroadcastReceiver() {
        // onReceive asks again with the base params only, without the user id that refreshHome
        // adds.
        override fun onReceive(context: Context?, intent: Intent?) = notificationViewModel.getNotifications(AppLocale.createBaseParams())
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentHomeBinding.inflate(inflater, container, false)
        this.binding = binding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!argumentsRead) {
            pendingBundle = arguments
            argumentsRead = true
        }
        recommendTagId = appSharedPreferences.getIntPref("recommend_tag_id")
        // Both choices are read again on each view creation, so they last across restarts.
        sortId = appSharedPreferences.getIntPref("sort_id")
        // The sort dialog hands the chosen Sort to this callback, which stores it and reloads
        // through applySort.
        sortCallback = { sort -> applySort(this, sort) }
        // The sort dialog's options (HomeFragmentAction 0) in the language's Home texts; the id is get_tourlist's "sort".
        val texts = languageManager.parseJson<Home>(languageManager.getJsonString(requireContext(), "Home"))
        // Cleared first because onViewCreated runs again for a recreated view, and the options
        // would otherwise appear twice.
        sortOptions.clear()
        // The option id is the list position: 0 all, 1 near, 2 participating, 3 past, 4 index, and
        // applySort asks for a location only for id 1. A missing text becomes an empty label.
        listOf(texts?.sortTypeAll, texts?.sortTypeNear, texts?.sortTypeParticipating, texts?.sortTypePast, texts?.sortTypeIndex)
            .forEachIndexed { id, text -> sortOptions.add(Sort(id, text.orEmpty(), false)) }

        adapter = TourListAdapter(
            languageManager,
            HomeFragmentCallback(this, 16),
            HomeFragmentCallback(this, 21),
            HomeFragmentCallback(this, 17)
        )
        binding?.recyclerStamp?.layoutManager = LinearLayoutManager(requireContext())
        binding?.recyclerStamp?.adapter = adapter
        binding?.refreshStamp?.setOnRefreshListener { onSwipeRefresh(this) }
        // The recommend tags' tabs (HomeListAdapter type 4); a tapped tab filters the list (HomeFragmentCallback 13).
        tabAdapter = HomeListAdapter(HomeFragmentCallback(this, 13))
        binding?.recyclerTab?.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding?.recyclerTab?.adapter = tabAdapter

        // The observers are tied to viewLifecycleOwner, so they stop with the view and are added
        // afresh on the next onViewCreated without doubling.
        tourViewModel.toursLive.observe(viewLifecycleOwner) { handleTourListResult(this, it) }
        tourViewModel.searchTourLive.observe(viewLifecycleOwner) { handleSearchResult(this, it) }
        // The access code search (MainActivity, request 1003) opens the first tour found.
        tourViewModel.searchTourByCodeLive.observe(viewLifecycleOwner) { HomeFragmentCallback(this, 0).invoke(it) }
        tourViewModel.tourLive.observe(viewLifecycleOwner) { handleTourDetailResult(this, it) }
        // Answers to the getTourByPublicId request made by openLinkedTour.
        tourViewModel.tourByPublicIdLive.observe(viewLifecycleOwner) { handleSchemeUri(this, it) }
        notificationViewModel.notificationLive.observe(viewLifecycleOwner) { handleNotificationResult(this, it) }
        // Any status update of a notice reloads the notices, so the side menu's mark follows.
        notificationViewModel.updateNotificationStatusLive.observe(viewLifecycleOwner) { reloadNotifications(this, it) }
        // Registered once per view and unregistered in onDestroyView, so no broadcast reaches this
        // fragment while it has no view.
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(noticesRead, IntentFilter("jp.lanrador.spotstamprallyREFRESH_NOTIFICATION_LIST"))
        insuranceViewModel.insuranceLive.observe(viewLifecycleOwner) { HomeFragmentCallback(this, 7).invoke(it) }
        insuranceViewModel.insurances.observe(viewLifecycleOwner) { handleInsuranceList(this, it) }
        insuranceViewModel.checkInsuranceLive.observe(viewLifecycleOwner) { HomeFragmentCallback(this, 9).invoke(it) }
        // The insurance banner's tap checks the user's insurances (HomeFragmentAction 6: get_insurance_subscriber).
        binding?.bgInsuranceAnimation?.setOnClickListener { HomeFragmentAction(this, 6).invoke() }
        // The main screen's keyword search: a searched word (kind 3), or a word tapped in the search history.
        val searchKeyword = HomeFragmentCallback(this, 3)
        // A submitted search and a word tapped in the history end in the same callback; a history
        // entry without a keyword is skipped.
        shareSearchViewModel.searchKeywordLive.observe(viewLifecycleOwner) { searchKeyword(it) }
        shareSearchViewModel.keywordLive.observe(viewLifecycleOwner) { it.keyword?.let(searchKeyword) }

        // Every view creation loads everything again, including after the view is recreated.
        refreshHome()
    }

    override fun onDestroyView() {
        // Matches the registration in onViewCreated.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(noticesRead)
        binding = null
        super.onDestroyView()
    }

    /** Loads the tour list, the notices and the insurance state again. */
    fun refreshHome() {
        // The loading state ends in hideLoading when the list answer comes, whether it is an error
        // or not.
        binding?.homeInfoView?.showLoading(true)
        tourViewModel.getTours(tourListParams(), false)
        // The notices from the server (get_information_list) join the stored ones: a new one marks the side menu's
        // notice item, one read stays read.
        val noticeParams = AppLocale.createBaseParams()
        noticeParams["stamprally_user_id"] = AppLocale.getUserId()
        notificationViewModel.getNotifications(noticeParams, true, true)
        refreshInsurances(this)
    }

    private fun tourListParams(): MutableMap<String, String> {
        val params = AppLocale.createRequestParams()
        // The stored time is empty by default and after MainActivity clears it for refresh=2; in
        // both cases last_connect_dt is left out.
        val lastUpdate = appSharedPreferences.getStringPref("tour_list_last_update_dt", "")
        // last_connect_dt is sent only once a previous tour list update time is stored.
        if (lastUpdate.isNotBlank()) {
            params["last_connect_dt"] = lastUpdate
        }
        // A null sortId is sent as 0, the all-tours sort.
        params["sort"] = (sortId ?: 0).toString()
        params["stamprally_user_id"] = AppLocale.getUserId()
        // Coordinates go only with a known fix, such as one from the near sort; without one the
        // request carries none.
        lastLocation?.let {
            params["latitude"] = it.latitude.toString()
            params["longitude"] = it.longitude.toString()
        }
        return params
    }

    /** Searches tours by [keyword]: as an access code while checkCdSearch is set, else as text. */
    fun searchTours(keyword: String, isOnly: Boolean, showLoading: Boolean) {
        if (showLoading) {
            binding?.homeInfoView?.showLoading(true)
        }
        // Searches reuse the list params, so the sort, the user and the location apply to search
        // results too.
        val params = tourListParams()
        if (checkCdSearch) {
            // The code's answer comes back on searchTourByCodeLive, not on searchTourLive, so
            // handleSearchResult does not see it.
            params["check_cd"] = keyword
            tourViewModel.searchTourByCode(params, keyword)
        } else {
            tourViewModel.searchTour(params, keyword, isOnly)
        }
    }

    /** The list answer's recommend tags as tabs after the first one (the Home texts' Recommended), the chosen one selected. */
    fun showTabs(recommend: List<RecommendModel>) {
        val texts = languageManager.parseJson<Home>(languageManager.getJsonString(requireContext(), "Home"))
        // The tabs are rebuilt from the start on every list answer, with the fixed Recommended tab
        // first under id 0.
        tabAdapter.tabs.clear()
        tabAdapter.tabs.add(Tab(0, texts?.recommended.orEmpty()))
        // mapTo appends after the fixed tab, and a mapped tab is selected only when its id equals
        // recommendTagId.
        recommend.mapTo(tabAdapter.tabs) { (tabMappers.tabMapper.invoke(it) as Tab).apply { isSelected = id == recommendTagId } }
        tabAdapter.notifyDataSetChanged()
    }

    /** Shows the tours of the chosen recommend tag (0: all). */
    fun applyRecommendFilter() {
        tourList.clear()
        // Ads and other non-tour rows always pass the filter, and a tour stays only when one of
        // its tags has the chosen id; with tag 3, a tour tagged 2 and 3 stays and a tour with no
        // tags goes.
        tourList.addAll(
            if (recommendTagId == 0) allTours
            else allTours.filter { it !is TourType.Tour || it.recommend.orEmpty().any { tag -> tag.id == recommendTagId } }
        )
        // The adapter keeps its own copy, which changes only here.
        adapter.tours.clear()
        adapter.tours.addAll(tourList)
        adapter.notifyDataSetChanged()
    }

    /**
     * The tour a deep link (tid) or push (stamprally_id) names opens with the link's [extras] once it is in the
     * list or found by getTourByPublicId (openTourDetail; DetailActivity and the tour screens read scheme_name from them).
     */
    fun openLinkedTour(extras: Bundle?) {
        if (extras != null) {
            // A null argument keeps the earlier extras, so handleTourListResult can retry a link
            // that arrived before the list did.
            pendingBundle = extras
        }
        // tid (deep link) is tried before stamprally_id (push); with neither, nothing opens.
        val id = pendingBundle?.let { it.getString("tid") ?: it.getString("stamprally_id") } ?: return
        // course and prize links open the course screen (MainActivity.route)
        if (pendingBundle?.getString("scheme_name").orEmpty().let { it.startsWith("course") || it.startsWith("prize") }) return
        // Ads never match, so only a listed tour with the same stampRallyId opens at once.
        val listed = allTours.firstOrNull { it is TourType.Tour && it.stampRallyId == id } as? TourType.Tour
        if (listed != null) return openTourDetail(this, listed)
        // Not in the list (a private tour): the stored tour of that public id, else the server's tours of that code
        // (the access-code search's request) searched for it; the answer comes back in tourByPublicIdLive.
        val params = tourListParams()
        params["check_cd"] = id
        // The same id is used as the public id, as check_cd and as the code. pendingBundle stays
        // set until a tour opens, so each later list answer asks again.
        tourViewModel.getTourByPublicId(id, params, id)
    }

    fun hideLoading() {
        // Runs on every list answer, errors included, so both the info view's loading and the
        // pull-to-refresh spinner stop.
        binding?.homeInfoView?.hideAll()
        binding?.refreshStamp?.isRefreshing = false
    }

    /**
     * The answer of the location dialog: [allowed] asks for the location (its result comes back
     * through locationCallback); otherwise, or [reload], the list is loaded without it.
     */
    fun onLocationDialogConfirmed(allowed: Boolean, reload: Boolean) {
        if (allowed) {
            // Nothing is loaded now; the list reloads only when locationCallback is invoked.
            locationCallback = { refreshHome() }
        } else if (reload) {
            // Clearing the fix removes latitude and longitude from the next request.
            lastLocation = null
            refreshHome()
        }
    }

    /** The "near" sort: the current location (none without the permission) goes with the list request (ActivityAction 26). */
    fun requestNearLocation() {
        val provider = c_2.D(this).a(null, null, LocationProvider::class) as LocationProvider
        val onFix = ActivityAction({ refreshHome() }, 26, this)
        provider.requestCurrentLocation(requireContext()) { onFix(it) }
    }

    /** A location fix arrived: the list is sorted by distance from it, then [onDone] runs. */
    fun onLocationReceived(onDone: () -> Unit, location: Location?) {
        // Stored before onDone runs, so the reload it starts already sends the new coordinates; a
        // null location removes them.
        lastLocation = location
        onDone()
    }

    companion object {
        @JvmField
        val properties: Array<KProperty<*>> = emptyArray()

        @JvmField
        val delegatedProperties: Array<KProperty<*>> = properties

        /**
         * An error, or a body that is not a BaseTourModel, gives an empty list.
         */
        private fun toursOf(result: ApiError): List<TourType> {
            if (result !is DefaultApiError) return emptyList()
            val model = result.body as? BaseTourModel ?: return emptyList()
            @Suppress("UNCHECKED_CAST")
            return mapper().toTourList(model.data.orEmpty()) as List<TourType>
        }

        private fun mapper() = MapperRegistry()

        @JvmStatic
        fun handleTourListResult(fragment: HomeFragment, result: ApiError) {
            // An error answer changes no rows; only hideLoading runs.
            if (result is DefaultApiError) {
                val model = result.body as? BaseTourModel
                // The answer's update time is stored for the next request's last_connect_dt; an
                // answer without one keeps the old time.
                model?.lastUpdateDT?.let { fragment.appSharedPreferences.putStringPref("tour_list_last_update_dt", it) }
                // allTours is replaced by the answer's tours, not merged with them.
                fragment.allTours.clear()
                fragment.allTours.addAll(toursOf(result))
                fragment.showTabs(model?.recommend.orEmpty())
                // The answer's ads stand among the tours at their index (MapperRegistry's item mappers: AdModel -> TourType.Ad);
                // one whose stored row has the hidden-ad dialog's date (TourRepository.keepStoredAds) stays hidden.
                @Suppress("UNCHECKED_CAST")
                val ads = (mapper().itemListMapper.invoke(model?.ads.orEmpty()) as List<TourType.Ad>).filter { it.is_hidden == 0 && it.last_sent_dt.isNullOrEmpty() }
                // Ads go in by ascending index, each clamped to the current size, so earlier
                // inserts move later positions. With 5 tours and ads at 2 and 9, the first goes to
                // 2 and the second, clamped to 6, ends the list. A null index counts as 0.
                ads.sortedBy { it.index ?: 0 }.forEach { fragment.allTours.add((it.index ?: 0).coerceIn(0, fragment.allTours.size), it) }
                // The filter runs after the ads are in, so the ads show as well.
                fragment.applyRecommendFilter()
                // A link that arrived before the list can now find its tour.
                fragment.openLinkedTour(null)
            }
            fragment.hideLoading()
        }

        @JvmStatic
        fun handleSearchResult(fragment: HomeFragment, box: ValueBox) {
            // The access-code flag is reset on every answer here, even one that carries no value.
            fragment.checkCdSearch = false
            // A box without an ApiError leaves the rows as they were.
            val result = box.value as? ApiError ?: return
            // Search answers replace allTours and carry no ads, so the list shows only results
            // until the next refreshHome.
            fragment.allTours.clear()
            fragment.allTours.addAll(toursOf(result))
            // Emptiness is judged on all results before the tag filter, so a filter that hides
            // every result still reports FOUND_DATA.
            fragment.shareSearchViewModel.setResultSearchState(
                if (fragment.allTours.isEmpty()) SearchResultState.IS_EMPTY else SearchResultState.FOUND_DATA
            )
            fragment.applyRecommendFilter()
            fragment.hideLoading()
        }

        /** A tour loaded again replaces the row of the same tour. */
        @JvmStatic
        fun handleTourDetailResult(fragment: HomeFragment, result: ApiError) {
            // Only the answer's first tour is used; an error or no tour changes nothing.
            val tour = toursOf(result).firstOrNull() as? TourType.Tour ?: return
            val index = fragment.allTours.indexOfFirst { it is TourType.Tour && it.stampRallyId == tour.stampRallyId }
            // A tour that is not already in the list is not added.
            if (index >= 0) {
                fragment.allTours[index] = tour
                fragment.applyRecommendFilter()
            }
        }

        /** The tour a deep link named: its detail opens with the link's extras. */
        @JvmStatic
        fun handleSchemeUri(fragment: HomeFragment, result: ApiError) {
            openFirstTour(fragment, result)
        }

        @JvmStatic
        fun openFirstTour(fragment: HomeFragment, result: ApiError) {
            // When the answer has no tour, openTourDetail does nothing and pendingBundle stays
            // set.
            openTourDetail(fragment, toursOf(result).firstOrNull() as? TourType.Tour)
        }

        @JvmStatic
        fun openTourDetail(fragment: HomeFragment, tour: TourType.Tour?) {
            // A detached fragment opens nothing and keeps its pending extras.
            val activity = fragment.activity ?: return
            if (tour == null) return
            // ActivityAction's last branch (any kind past 28) fills the detail extras from the tour
            // and the pending deep-link extras.
            ActivityNavigator.openActivity(activity, DetailActivity::class.java, ActivityAction(fragment, 29, tour))
            activity.overridePendingTransition(0, 0)
            // Cleared after opening, so the next list answer's openLinkedTour(null) does not open
            // the same tour again.
            fragment.pendingBundle = null
        }

        @JvmStatic
        fun onTourClicked(fragment: HomeFragment, tourType: TourType?) {
            // Any other kind of row does nothing when tapped.
            when (tourType) {
                is TourType.Tour -> openTourDetail(fragment, tourType)
                is TourType.Ad -> showPrDialog(fragment, tourType)
                else -> Unit
            }
        }

        /**
         * An ad tapped: the click is counted and the PR dialog (dialog_ad) shows the ad's title and text; its first row
         * opens the ad's page, the second closes the dialog (DismissDialogAction).
         */
        @JvmStatic
        fun showPrDialog(fragment: HomeFragment, tourType: TourType?) {
            val ad = tourType as? TourType.Ad ?: return
            fragment.tourViewModel.saveClick(ad.id.orEmpty(), null, "ad")
            // The click goes to the server (set_ad) with any clicks stored before.
            val params = AppLocale.createBaseParams()
            params["stamprally_user_id"] = AppLocale.getUserId()
            // The click time is formatted by formatTokyoTimestamp as a 14-digit yyyyMMddHHmmss
            // stamp.
            fragment.tourViewModel.sendAds(params, AdClickModel(ad.id.orEmpty(), System.currentTimeMillis().formatTokyoTimestamp(SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPANESE)), "ad"))
            val binding: DetailRowsBinding = i_2.d0(fragment.layoutInflater, R.layout.dialog_ad, null, false, null)
            // The dialog is built around the inflated view, so the texts set below appear in it.
            val dialog = BottomSheetUtils.createBottomSheetDialog(fragment.requireContext(), binding.root)
            binding.textTitle.text = ad.title
            binding.textThird.text = ad.text
            val common = fragment.getString(R.string.json_common)
            // The OK text labels the row that opens the ad's page, and the cancel text labels the
            // row that only closes the dialog.
            binding.textSecond.text = fragment.languageManager.getLocalizedString(R.string.common_dialog_ok, fragment.context, common)
            binding.textFourth.text = fragment.languageManager.getLocalizedString(R.string.common_dialog_cancel, fragment.context, common)
            // The dialog closes first; an ad without a url only closes it.
            BottomSheetUtils.setOnSingleClickListener(binding.layoutSecond) {
                dialog.dismiss()
                val url = ad.url
                if (!url.isNullOrEmpty()) {
                    // ACTION_VIEW lets the system choose the app that shows the page.
                    fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                }
            }
            BottomSheetUtils.setOnSingleClickListener(binding.layoutFourth, DismissDialogAction(dialog, 0))
            dialog.show()
        }

        /** The ad's close button: the hidden-ad dialog (dialog_ad_hidden) asks to hide it; its button hides it (ClickAction). */
        @JvmStatic
        fun showHiddenAdDialog(fragment: HomeFragment, tourType: TourType?) {
            val ad = tourType as? TourType.Ad ?: return
            val binding: ActionCardBinding = i_2.d0(fragment.layoutInflater, R.layout.dialog_ad_hidden, null, false, null)
            val dialog = BottomSheetUtils.createBottomSheetDialog(fragment.requireContext(), binding.root)
            binding.textAction.text = ad.title
            ViewUtils.setImage(binding.imageCard, ad.image_url, 30)
            binding.buttonAction.text = fragment.languageManager.getLocalizedString(R.string.common_dialog_ok, fragment.context, fragment.getString(R.string.json_common))
            BottomSheetUtils.setOnSingleClickListener(binding.buttonAction, ClickAction(dialog, fragment, ad))
            dialog.show()
        }

        /** The hidden-ad dialog's button: the ad is marked hidden on the device and leaves the list. */
        @JvmStatic
        fun showAdHiddenDialog(dialog: AppCompatDialog, fragment: HomeFragment, ad: TourType.Ad) {
            dialog.dismiss()
            // is_hidden is set on the shown row, and updateAd stores the hide time, so later list
            // answers also leave the ad out through the last_sent_dt filter in
            // handleTourListResult.
            ad.is_hidden = 1
            fragment.tourViewModel.updateAd(ad.id.orEmpty(), System.currentTimeMillis().formatTokyoTimestamp(SimpleDateFormat("yyyyMMddHHmmss", Locale.JAPANESE)))
            // The row leaves allTours and the shown list is rebuilt at once, with no reload.
            fragment.allTours.remove(ad)
            fragment.applyRecommendFilter()
        }

        @JvmStatic
        fun applySort(fragment: HomeFragment, sort: Sort?) {
            // A null sort changes nothing.
            val id = sort?.id ?: return
            fragment.sortId = id
            // putIntPref takes the value before the key.
            fragment.appSharedPreferences.putIntPref(id, "sort_id")
            // Only the chosen option ends up marked selected, ready for the dialog's next showing.
            fragment.sortOptions.forEach { it.isSelected = it.id == id }
            fragment.sortDialog?.dismiss()
            // The near sort (id 1) first asks for a location, and its fix starts the reload; every
            // other id reloads at once with any stored fix.
            if (id == 1) fragment.requestNearLocation() else fragment.refreshHome()
        }

        @JvmStatic
        fun refreshTabList(fragment: HomeFragment) {
            fragment.applyRecommendFilter()
        }

        @JvmStatic
        fun onSwipeRefresh(fragment: HomeFragment) {
            fragment.refreshHome()
        }

        @JvmStatic
        fun onRetryConfirmed(fragment: HomeFragment, dialog: DialogInterface?) {
            dialog?.dismiss()
            // The dialog may be null; the reload runs either way.
            fragment.refreshHome()
        }

        @JvmStatic
        fun onDialogDismissed(fragment: HomeFragment, dialog: DialogInterface?) {
            dialog?.dismiss()
            // Closing the error dialog without a retry only stops the loading indicators.
            fragment.hideLoading()
        }

        @JvmStatic
        fun reloadNotifications(fragment: HomeFragment, result: ApiError) {
            // The update's own result is not read; any answer reloads the notices with the base
            // params.
            fragment.notificationViewModel.getNotifications(AppLocale.createBaseParams(), true)
        }

        /** The notices go to the side menu, which marks unread ones. */
        @JvmStatic
        fun handleNotificationResult(fragment: HomeFragment, result: ApiError) {
            // The side menu is found by the SIDE_BAR tag that MainActivity gave it; if it is not
            // there yet, the result is dropped.
            val sideNav = fragment.activity?.supportFragmentManager?.findFragmentByTag("SIDE_BAR") as? SideNavFragment
            sideNav?.handleNotificationState(result)
        }

        @JvmStatic
        fun refreshInsurances(fragment: HomeFragment) {
            val params = AppLocale.createBaseParams()
            params["stamprally_user_id"] = AppLocale.getUserId()
            // The answer comes back on insuranceLive.
            fragment.insuranceViewModel.getInsurances(params)
        }

        @JvmStatic
        fun refreshInsuranceDate(fragment: HomeFragment) {
            fragment.insuranceViewModel.getInsuranceDate()
        }

        @JvmStatic
        fun checkInsuranceStatus(fragment: HomeFragment) {
            val params = AppLocale.createBaseParams()
            params["stamprally_user_id"] = AppLocale.getUserId()
            fragment.insuranceViewModel.checkInsurances(params)
        }

        /** The stored insurance dates were read (refreshInsuranceDate): the user's insurances are checked. */
        @JvmStatic
        fun handleInsuranceList(fragment: HomeFragment, result: ApiError) {
            if (result !is DefaultApiError) return
            // Any successful answer leads to a check of the user's insurances; an error stops
            // here.
            checkInsuranceStatus(fragment)
        }

        /**
         * The user's insurances (get_insurance_subscriber) are kept as JSON under "insurances", as the other insurance
         * screens keep them; the period choice reads them (SelectPeriodActivity.isDateAvailable).
         */
        @JvmStatic
        fun handleInsuranceResult(fragment: HomeFragment, result: ApiError) {
            val model = (result as? DefaultApiError)?.body as? BaseInsuranceModel ?: return
            // Only an answer with insurances is kept (NotificationDetailActivity.handleInsuranceState).
            if (model.insuranceData.isNotEmpty()) {
                // Stored with Moshi's adapter for BaseInsuranceModel, so every reader must parse
                // it as that same model.
                fragment.appSharedPreferences.putStringPref("insurances", JsonConverter.moshi.adapter(BaseInsuranceModel::class.java).toJson(model))
            }
        }

        /** The banner's check came back: an insurance shows its after-joining guide, none opens the plans. */
        @JvmStatic
        fun showInsuranceConfirm(fragment: HomeFragment, result: ApiError) {
            // An error answer opens neither screen.
            if (result !is DefaultApiError) return
            // The last insurance in the answer is the one used; an empty or missing list counts as
            // none.
            val insurance = (result.body as? BaseInsuranceModel)?.insuranceData?.lastOrNull()
            if (insurance == null) {
                fragment.startActivity(Intent(fragment.requireContext(), InsuranceDetailActivity::class.java).putExtra("Hide", false))
            } else {
                // The subscriber is passed through a static field set before show, so a later call
                // overwrites what the dialog reads.
                AfterJoinedDialog.currentSubscriber = InsuranceMapper().toSubscriber(insurance)
                AfterJoinedDialog().show(fragment.parentFragmentManager, "after_joined")
            }
        }

        @JvmStatic
        fun openInsuranceUpdate(fragment: HomeFragment, result: ApiError) {
            // The result is not read; any answer reloads the insurances.
            refreshInsurances(fragment)
        }

        /** A payment's state came back: the insurances it may have paid are loaded again. */
        @JvmStatic
        fun handlePaymentStatus(fragment: HomeFragment, result: ApiError) {
            // The purchase extras are dropped whatever the payment state, so the next purchase
            // starts with none.
            fragment.purchaseRecord = null
            refreshInsurances(fragment)
        }

        /** A tour set changed its state: the list is loaded again. */
        @JvmStatic
        fun handleTourSetStatus(fragment: HomeFragment, result: ApiError) {
            // An error answer reloads nothing.
            if (result is DefaultApiError) {
                fragment.refreshHome()
            }
        }
    }
}
