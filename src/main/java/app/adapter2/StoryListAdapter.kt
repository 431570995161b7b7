/*
 * Binds the story list of a tour, turning every SpotData row into one card with its number, image,
 * name and text drawn in the tour's list font colour. Acquisition decides the card colour, the
 * status image and the status line. The pause image, the down marker and the blinking flag also
 * depend on tour, on suspendEnabled and on the whole list. Callers fill spots and set tour before
 * a redraw, and taps go to StoryActionHandler.onSpotClick.
 */
package app.adapter2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AbstractCardBinding as HolderStoryBinding
import language.LanguageManager
import app.spot.StoryActionHandler
import app.util.getTextFromDate
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.isAlreadyAcquisition
import com.ixmero.spottour.ui.home.model.tour.isJoining
import com.ixmero.spottour.ui.home.model.tour.isSuspending
import com.ixmero.spottour.ui.home.model.tour.isTourType
import com.bumptech.glide.request.RequestOptions
import jp.lanrador.spotstamprally.R
import listeners.ViewUtils
import listeners.ViewUtils.hideView
import listeners.ViewUtils.showView

/**
 * There is a single view type, so every holder is created as, and cast to, FooterViewHolder.
 */
class StoryListAdapter(
    private val languageManager: LanguageManager,
    private val listener: StoryActionHandler
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Must be followed by a notify call when changed, since every bind indexes straight into it.
     */
    val spots = ArrayList<SpotData>()
    /**
     * The animation last started on a flagged row, cancelled before a new one starts and when no
     * row is flagged.
     */
    private var flagAnimation: AlphaAnimation? = null
    var tour: TourType.Tour? = null
    /**
     * False makes unacquired spots of a joined tour show the pause image even when the tour is not
     * suspending.
     */
    var suspendEnabled: Boolean = true

    override fun getItemCount(): Int {
        return spots.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val footerViewHolder = holder as FooterViewHolder
        val spotData = spots[position]
        val binding = footerViewHolder.binding
        // Copied into a local so every check in this bind reads the same tour.
        val tour = this.tour
        // An empty or missing colour falls back to black; Color.parseColor throws on text it does
        // not recognise.
        val textColor = tour?.stampListFontColor?.takeIf { it.isNotEmpty() }?.let {
            Color.parseColor(it)
        } ?: Color.BLACK

        binding.run {
            // The number is position + 1, so the first row shows "1".
            titleThree.text = (position + 1).toString()
            // 画像の読み込み
            ViewUtils.loadImage(imageStory, spotData.imageUrl, 30)

            binding.titleFour.let { view ->
                view.text = spotData.spotName
                view.setTextColor(textColor)
            }
            binding.titleTwo.let { view ->
                view.text = spotData.spotText
                view.setTextColor(textColor)
            }
            binding.imageDown.let { first ->
                val second = binding.imageDownArrow
                // A tour of the tour type shows imageDownArrow; any other tour, or no tour, shows
                // imageDown instead.
                tour?.let { definedTour ->
                    if (definedTour.isTourType()) {
                        second.showView()
                        first.hideView()
                    } else {
                        first.showView()
                        second.hideView()
                    }
                } ?: run {
                    second.hideView()
                    first.showView()
                }
            }

            val isAlreadyAcquisition = spotData.isAlreadyAcquisition
            val itemViewText = footerViewHolder.itemView
            val localAcquisitionDt = spotData.localAcquisitionDt
            if (isAlreadyAcquisition) {
                binding.cardView.setCardBackgroundColor(
                    ViewUtils.getColor(itemViewText, R.color.stamp_acquisition_true)
                )
                ViewUtils.loadImageWithOptions(binding.imageStatus, R.drawable.stampcard_stamp_on,
                    RequestOptions().centerCrop()
                )
                // Joins the formatted acquisition date and the localized acquired label with a
                // single space.
                binding.titleOne.let { view ->
                    view.text = listOf(
                        localAcquisitionDt?.run { getTextFromDate(this) },
                        languageManager.getString(
                            itemViewText.context,
                            "SpotInfo",
                            "StatusStampKakutoku"
                        )
                    ).joinToString(separator = " ")
                }
                binding.imagePauseStamp.hideView()
            } else {
                binding.cardView.setCardBackgroundColor(
                    ViewUtils.getColor(
                        itemViewText, R.color.stamp_acquisition_false
                    )
                )
                // The off icon is fitted inside the view rather than cropped, as the acquired
                // stamp is.
                ViewUtils.loadImageWithOptions(binding.imageStatus, R.drawable.ic_tour_guide_stamp_off,
                    RequestOptions().fitCenter()
                )
                binding.titleOne.let { view ->
                    view.text = languageManager.getString(
                        itemViewText.context,
                        "SpotInfo",
                        "StatusStampMikakutoku")
                }
                // Visible only while the tour is joined and either suspending or suspendEnabled is
                // false; otherwise GONE.
                binding.imagePauseStamp.let { view ->
                    view.visibility =
                        if (tour?.isJoining() == true) {
                            if (tour?.isSuspending() == true || suspendEnabled == false) {
                                View.VISIBLE
                            } else {
                                View.GONE
                            }
                        } else {
                            View.GONE
                        }
                }
            }

            val imageFlag = binding.imageFlag
            // The flag is considered only when some row is flagged; with none, any running blink
            // is cancelled.
            if (spots.any { it.showFlag }) {
                if (spotData.showFlag) {
                    imageFlag.showView()
                    flagAnimation?.cancel()
                    // Fades in over 400 ms after a 1000 ms delay, then reverses and repeats until
                    // cancelled.
                    flagAnimation = AlphaAnimation(0f, 1f).apply {
                        duration = 400
                        startOffset = 1000
                        repeatMode = Animation.REVERSE
                        repeatCount = Animation.INFINITE
                    }
                    imageFlag.startAnimation(flagAnimation)
                } else {
                    imageFlag.hideView()
                }
            } else {
                imageFlag.hideView()
                flagAnimation?.cancel()
            }
            // A tap passes this row's SpotData to the handler.
            binding.relativeContainer.setOnClickListener { listener.onSpotClick(spotData) }
        }
    }


    /**
     * Ignores viewType and always inflates the story card.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return FooterViewHolder(
            HolderStoryBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    }
}
