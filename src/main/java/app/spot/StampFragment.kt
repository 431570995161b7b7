/*
 * Shows a tour's spots as a stamp list inside the tour screen: the view is bound to a recycler,
 * the tour screen's live tour feeds the list, and coming back from a spot screen triggers a
 * reload. The adapter is created on its first read, which happens in onViewCreated. detail must be
 * set, directly or through tour, before reloadTour reads it, or the lateinit property throws.
 */
package app.spot

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RecyclerBinding
import app.mapping.BaseFragment
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.tour.activity.TourActivity
import app.adapter2.SpotListAdapter
import app.mapper6.MapperRegistry
import jp.lanrador.spotstamprally.R

/**
 * The tour detail's stamp page (layout fragment_stamp, bound through FragmentStampBinder); its view
 * models come from the hosting activity's and its own store (ActionLambda kinds 15/16 through
 * ActivityProvider).
 */
class StampFragment : BaseFragment(R.layout.fragment_stamp) {
    /** The tour whose stamps are shown; a spot tap opens the spot with its id (app.spot.ActionCallback kind 0). */
    lateinit var detail: TourType.Tour

    /** The tour shown: TourDetailCallback kind 1 sets it from the fetched tour; the same tour as [detail]. */
    var tour: TourType.Tour
        get() = detail
        set(value) { detail = value }

    /** Gets the spots TourDetailCallback kind 0 forwards (the page's spot handler). */
    var listener: ((SpotData) -> Unit)? = null

    /** Maps the fetched TourModel to the page's tour (its tourMapper), as DetailActivity's mapper. */
    val mapper by lazy(LazyThreadSafetyMode.NONE) { MapperRegistry() }

    /** The spot list; a row tap opens that spot (TourDetailCallback's else kind). */
    val adapter by lazy(LazyThreadSafetyMode.NONE) { SpotListAdapter(sizeManager, languageManager, TourDetailCallback(this, 3)) }

    /** The list gets [adapter]; each tour the hosting tour screen reads fills it (TourDetailCallback kind 1). */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binder's result is cast to RecyclerBinding, so a binder returning any other binding
        // type throws ClassCastException here.
        val list = (FragmentStampBinder.BINDER.invoke(view) as RecyclerBinding).list
        // A RecyclerView without a layout manager lays out no rows; this one stacks them
        // vertically.
        list.layoutManager = LinearLayoutManager(context)
        list.adapter = adapter
        // Under any other activity no observer is registered, so the list gets no tour data.
        val host = activity as? TourActivity ?: return
        // Observing with viewLifecycleOwner ends the subscription when the view is destroyed, so a
        // recreated view does not pile up observers; each new tour goes to callback kind 1.
        TourActivity.tourViewModelOf(host).tourLive.observe(viewLifecycleOwner) { TourDetailCallback(this, 1).invoke(it) }
    }

    /** The spot screen a row opened (request 100, TourDetailCallback) is back: its stamps are read in (kind 2). */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request 100 is handled; the flag is true just for RESULT_OK, so a cancelled spot
        // screen passes false to kind 2.
        if (requestCode == 100) TourDetailCallback(this, 2).invoke(resultCode == Activity.RESULT_OK)
    }

    /** TourDetailCallback kind 2: the hosting tour screen reads the tour again. */
    fun reloadTour() {
        (activity as? TourActivity)?.loadTour(detail.stampRallyId, true, true)
    }
}
