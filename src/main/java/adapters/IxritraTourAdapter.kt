/*
 * Binds a list of tours into RecyclerView cards. Each bind picks the title string and background
 * image from the tour's type and gathers candidate photos: non-cover, non-placeholder printing
 * photos for PRINTING, and all spot photos otherwise. It builds up to two PhotoModels from the
 * first two photos and hosts a newly built IxriTraView in the card. Setting onItemClick also
 * rebuilds listener, so the two callbacks stay paired. items returns the backing list itself, so
 * changes made through it change what the adapter shows.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.spottour.ui.ixritra.model.PhotoModel
import com.ixmero.spottour.ui.ixritra.model.SpotTour
import com.ixmero.spottour.view.IxriTraView
import app.databinding.ConstraintCardBinding
import jh.IxriTraType as TourType
import extensions.attachClick
import jp.lanrador.spotstamprally.R
import listeners.TourClickAction
import language.LanguageManager
import app.manager.SizeManager
import app.ixritra.MultiActionCallback
import kotlin.math.roundToInt

/**
 * Shows each tour as a card with a title and background chosen by type, plus a two-page ixritra
 * preview built from its first two photos.
 */
class IxritraTourAdapter (val languageManager: LanguageManager, val sizeManager: SizeManager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Derived from onItemClick by its setter, so a value assigned here directly is replaced the
     * next time onItemClick is set.
     */
    var listener: MultiActionCallback? = null
    private val tours = arrayListOf<SpotTour>()

    /** The preview screen's names: the listed tours, and a card click reported as (tours, index). */
    val items: ArrayList<SpotTour> get() = tours

    var onItemClick: ((Any?, Any?) -> Any?)? = null
        set(value) {
            field = value
            listener = value?.let { action ->
                object : MultiActionCallback {
                    // Reports a callback as (tours, index of p1); indexOf gives -1 when p1 is not
                    // in the list, such as a tour from before the list changed.
                    override fun invoke(p0: Any?, p1: Any?): Any? = action(tours, tours.indexOf(p1))
                }
            }
        }

    /**
     * Fixed page size in unscaled units; each PhotoModel gets both values, and only the height is
     * scaled by sizeManager.scale for the layout below.
     */
    private val photoWidth = 192
    private val photoHeight = 260

    override fun getItemCount(): Int {
        return tours.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Relies on onCreateViewHolder, which only creates FooterHolder; a holder of any other
        // type would fail this cast.
        val footerHolder = holder as FooterHolder
        val tour = tours[position]

        footerHolder.binding.cardSubtitle.text = tour.title
        // PRINTING tours take their title from the ixritra strings, and every other type uses
        // the digital ixritra ones.
        footerHolder.binding.cardTitle.text = when (tour.type) {
            TourType.PRINTING -> languageManager.getTypeTitle(
                footerHolder.itemView.context,
                footerHolder.itemView.context.getString(R.string.json_ixritra),
                footerHolder.itemView.context.getString(R.string.key_view_header_title)
            )
            else -> languageManager.getTypeTitle(
                footerHolder.itemView.context,
                footerHolder.itemView.context.getString(R.string.json_digital_ixritra),
                footerHolder.itemView.context.getString(R.string.header_title)
            )
        }
        when (tour.type) {
            TourType.PRINTING -> {
                footerHolder.binding.cardImage.setImageDrawable(
                    w1.c_2.b(
                        footerHolder.itemView.context,
                        R.mipmap.ixritra_bg
                    )
                )
            }
            else -> {
                footerHolder.binding.cardImage.setImageDrawable(
                    w1.c_2.b(
                        footerHolder.itemView.context,
                        R.mipmap.ixritra_digital_bg
                    )
                )
            }
        }

        // Cover and placeholder photos are dropped; a null printingPhotos keeps this null, and the
        // lookups below fall back to empty values.
        val filterStampPhotos = tour.printingPhotos?.filter { it.isCover == false && it.path != "empty.jpg" }
        // Spots without photos add nothing, so three spots holding 0, 2 and 1 photos yield three
        // photos in spot order.
        val filterPhotos = tour.allSpots?.flatMap { it.spotPhoto ?: listOf() } ?: listOf()
        val path =
            when (tour.type) {
                TourType.PRINTING -> filterStampPhotos?.getOrNull(0)?.path ?: ""
                else -> filterPhotos.getOrNull(0)?.path ?: ""
            }
        val spotName =
            when (tour.type) {
                TourType.PRINTING -> filterStampPhotos?.getOrNull(0)?.spotName ?: ""
                else -> filterPhotos.getOrNull(0)?.spotName ?: ""
            }
        val dateTime =
            when (tour.type) {
                TourType.PRINTING -> filterStampPhotos?.getOrNull(0)?.dateTime ?: 0L
                else -> filterPhotos.getOrNull(0)?.dateTime ?: 0L
            }
        // A missing photo gives an empty path, an empty spot name and time 0L rather than leaving
        // the page out.
        val photoModelRight = PhotoModel(spotName, dateTime, path, photoWidth, photoHeight)

        // The second page gets the next photo only when the tour has at least two photos
        val photoModel =
            if ((if (tour.type == TourType.PRINTING) {
                // This PRINTING count also requires a non-empty id, so it can be lower than the
                // size of filterStampPhotos2 used below.
                tour.printingPhotos?.filter { !it.id.isNullOrEmpty() && it.isCover == false && it.path != "empty.jpg" }
                    ?.size ?: 0
            } else {
                tour.allSpots?.flatMap { it.spotPhoto ?: listOf() }?.size ?: 0
            }) >= 2) {
                val filterStampPhotos2 = tour.printingPhotos?.filter { it.isCover == false && it.path != "empty.jpg" }
                val filterPhotos2 = tour.allSpots?.flatMap { it.spotPhoto ?: listOf() }
                val path2 =
                    when (tour.type) {
                        TourType.PRINTING -> filterStampPhotos2?.get(1)?.path ?: ""
                        else -> filterPhotos2?.getOrNull(1)?.path ?: ""
                    }
                val spotName2 =
                    when (tour.type) {
                        TourType.PRINTING -> filterStampPhotos2?.get(1)?.spotName ?: ""
                        else -> filterPhotos2?.getOrNull(1)?.spotName ?: ""
                    }
                val dateTime2 =
                    when (tour.type) {
                        TourType.PRINTING -> filterStampPhotos2?.get(1)?.dateTime ?: 0L
                        else -> filterPhotos2?.getOrNull(1)?.dateTime ?: 0L
                    }
                PhotoModel(spotName2, dateTime2, path2, photoWidth, photoHeight)
            } else {
                // With fewer than two photos, the second page is a default PhotoModel.
                PhotoModel()
            }

        // The height follows the scaled photo height, for example 260 at scale 1.5 gives 390 px,
        // while the width fills the card.
        val layoutParams = RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            (photoHeight * sizeManager.scale).roundToInt()
        )
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT)

        val ixritraView = IxriTraView(footerHolder.itemView.context)
        ixritraView.bind(photoModelRight, photoModel, sizeManager)

        // A recycled holder still holds the view from its previous bind. Clearing first keeps one
        // ixritra per card.
        footerHolder.binding.cardRelative.removeAllViews()
        footerHolder.binding.cardRelative.addView(ixritraView, layoutParams)

        // Attached again on every bind, so a recycled card's click carries the tour bound now.
        footerHolder.binding.container.attachClick(TourClickAction(this, 4, tour))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Inflated with attachToRoot false because the RecyclerView adds the item view itself.
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ConstraintCardBinding = ConstraintCardBinding.inflate(
            layoutInflater,
            parent, false
        )
        return FooterHolder(binding)
    }
}
