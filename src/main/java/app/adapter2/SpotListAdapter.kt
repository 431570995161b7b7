/*
 * Binds the stamp-card list of a tour. Each SpotData row becomes either a full stamp card or, for
 * rows marked isArrow, an empty spacer inflated from the same layout. A card's stamp icon,
 * colours, pause badge, prize icon, arrow and blinking flag are all worked out at bind time. They
 * come from the row itself, from the whole list (whether every spot is acquired, whether any is
 * flagged) and from the shared tour and suspendEnabled fields. Callers fill spots and set tour
 * before a redraw, and taps go back through TourDetailCallback.onSpotClick.
 */
package app.adapter2

import android.graphics.Color
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CategoryCardsBinding as HolderStampBinding
import language.LanguageManager
import app.manager.SizeManager
import app.spot.TourDetailCallback
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.hasDate
import com.ixmero.spottour.ui.home.model.tour.hasPrize
import com.ixmero.spottour.ui.home.model.tour.hasTime
import com.ixmero.spottour.ui.home.model.tour.isAR
import com.ixmero.spottour.ui.home.model.tour.isAlreadyAcquisition
import com.ixmero.spottour.ui.home.model.tour.isJoining
import com.ixmero.spottour.ui.home.model.tour.isRequired
import com.ixmero.spottour.ui.home.model.tour.isSuspending
import com.ixmero.spottour.ui.home.model.tour.isTourType
import jp.lanrador.spotstamprally.R
import listeners.ViewUtils
import listeners.ViewUtils.hideView
import listeners.ViewUtils.setIconResource
import listeners.ViewUtils.showView
import java.io.File

/**
 * Both view types inflate the same card binding; only the type returned by getItemViewType decides
 * whether a row is filled in.
 */
class SpotListAdapter(
    sizeManager: SizeManager,
    private val languageManager: LanguageManager,
    private val listener: TourDetailCallback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Filled and replaced by the caller; every bind indexes straight into this list, so changes
     * must be followed by a notify call before they show.
     */
    val spots = ArrayList<SpotData>()
    /**
     * Holds the blink animation last started on a flagged row; it is cancelled before a new one is
     * made, and when no row is flagged any more.
     */
    private var flagAnimation: AlphaAnimation? = null
    /**
     * Read on every bind for the font colour, prize, tour type and join/suspend state, so it
     * should be set before the list is shown.
     */
    var tour: TourType.Tour? = null
    /**
     * When false, an unacquired spot of a joined tour shows the pause badge even if the tour
     * itself is not suspending.
     */
    var suspendEnabled: Boolean = true

    /** The stamp service's "in_use" flag as the stamp page sets it (TourDetailCallback): [suspendEnabled]. */
    var inUse: Boolean
        get() = suspendEnabled
        set(value) { suspendEnabled = value }

    /** The rows as the stamp page replaces them (TourDetailCallback): [spots]. */
    val items: ArrayList<SpotData> get() = spots

    /** Redraws the list after the stamp page replaced its [count] rows. */
    fun setItemCount(count: Int) = notifyDataSetChanged()

    /**
     * Arrow spacer rows are counted too, so positions and the shown spot numbers include them.
     */
    override fun getItemCount() = spots.size

    /**
     * Arrow rows get type 0 (empty holder) and all others type 1 (full card); onCreateViewHolder
     * relies on exactly these two values.
     */
    override fun getItemViewType(position: Int): Int {
        return if (spots[position].isArrow) 0 else 1
    }

    /**
     * Only HeaderViewHolder rows are filled in; each view state is set on both branches of its
     * check, because a recycled holder keeps whatever the previous row left.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val spotData = spots[position]
        when (holder) {
            is HeaderViewHolder -> {
                val binding = holder.binding

                // スポット番号を表示
                binding.labelOne.text = (position + 1).toString()

                val context = holder.itemView.context

                // アイコンの設定
                val iconView = binding.imageStamp
                var stampImagePath: String?
                val isAcquired = spotData.isAlreadyAcquisition()
                // True only when every row, arrow rows included, is acquired; it switches acquired
                // stamps to the completion icon and completion image.
                val isCompleteCard = spots.all { it.isAlreadyAcquisition() }

                // アイコンのリソースIDを設定
                val iconResId = when {
                    isAcquired && isCompleteCard -> R.drawable.ic_stampcard_stamp_comp
                    isAcquired -> R.drawable.stampcard_stamp_on
                    spotData.hasTime() -> R.drawable.ic_tour_guide_stamp_off_time
                    else -> R.drawable.ic_tour_guide_stamp_off
                }

                // スタンプ画像パスを設定
                stampImagePath = when {
                    isAcquired && isCompleteCard -> spotData.stampImageComplete
                    isAcquired -> spotData.stampImage
                    else -> spotData.stampImageBefore
                }

                // 画像を設定
                iconView.tag = iconResId
                // A cached file under cacheDir/stamp_image is used only if the path is non-blank
                // and the file exists; a null, blank or missing path falls through to the bundled
                // icon.
                stampImagePath?.takeIf { it.isNotBlank() }
                    ?.let {
                        val file = File("${context.cacheDir.absolutePath}/stamp_image/$it")
                        if (file.exists()) Uri.fromFile(file) else null
                    }
                    ?.let {
                        // A file image fills the view with no padding.
                        iconView.setPadding(0, 0, 0, 0)
                        iconView.setImageURI(it)
                    } ?: run {
                    iconView.setImageResource(iconResId)
                    if (iconView.tag == R.drawable.ic_tour_guide_stamp_off ||
                        iconView.tag == R.drawable.ic_tour_guide_stamp_off_time
                    ) {
                        // Only the two off icons get 15dp padding on each side, converted to
                        // pixels for the current screen density; other fallback icons get none.
                        val padding = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 15f, context.resources.displayMetrics
                        ).toInt()
                        iconView.setPadding(padding, padding, padding, padding)
                    } else {
                        iconView.setPadding(0, 0, 0, 0)
                    }
                }

                binding.labelThree.apply {
                    text = spotData.spotName
                    // The tour's list font colour string goes through Color.parseColor, which
                    // throws on a format it does not recognise; a missing or empty value gives
                    // black.
                    setTextColor(
                        tour?.stampListFontColor
                            ?.takeIf { it.isNotEmpty() }
                            ?.let { Color.parseColor(it) } ?: Color.BLACK
                    )
                }
                binding.labelTwo.let { textView ->
                    if (!spotData.hasTime() && !spotData.hasDate()) {
                        textView.visibility = View.INVISIBLE
                    } else {
                        textView.visibility = View.VISIBLE
                        languageManager.setFormattedText(
                            context,
                            context.getString(R.string.json_tour_guide),
                            context.getString(R.string.key_stamp_schedule),
                            textView
                        )
                    }
                }

                // プライズアイコンの表示
                binding.iconFour.visibility = if (tour?.prize!!.hasPrize() &&
                    isRequired(spotData)
                ) View.VISIBLE else View.INVISIBLE

                // 矢印アイコンの表示
                binding.imageArrow.let { view ->
                    if (tour?.isTourType() == true) {
                        // The arrow shows on positions whose remainder by 3 is 0 or 1, except the
                        // last: for 7 rows, positions 0, 1, 3 and 4 show it and 2, 5 and 6 do not.
                        view.visibility =
                            if (position % 3 != 2 && position != spots.lastIndex) View.VISIBLE else View.INVISIBLE
                    } else {
                        // Tours that are not of the tour type never show the arrow.
                        view.hideView()
                    }

                }

                // カードの表示状態を管理
                binding.cardPauseStamp.let { view ->
                    binding.cardTwo.also {
                        // Acquired spots get the filled frame, the acquired card colour and the
                        // active prize icon, and never the pause badge.
                        binding.iconOne.let { iconOne ->
                            if (isAcquired) {
                                iconOne.setImageResource(R.drawable.tourguide_frame_icon)
                                it.setCardBackgroundColor(
                                    ViewUtils.getColor(holder.itemView, R.color.stamp_acquisition_true)
                                )
                                binding.iconFour.setIconResource(R.drawable.common_prize_icon)
                                view.hideView()
                            } else {
                                iconOne.setImageResource(R.drawable.tourguide_frame_icon_n)
                                it.setCardBackgroundColor(
                                    ViewUtils.getColor(holder.itemView, R.color.stamp_acquisition_false)
                                )
                                binding.iconFour.setIconResource(R.drawable.stampcard_menu_prize_off_a)
                                // An unacquired spot shows the pause badge only while the tour is
                                // joined and either the tour is suspending or suspendEnabled is
                                // false; every other case is GONE.
                                view.visibility = if (tour?.isJoining() == true) {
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
                    }
                }

                // ARカメラアイコンの表示
                val emphasis = binding.arCamera
                if (spotData.isAR()) {
                    emphasis.showView()
                } else {
                    emphasis.hideView()
                }

                // フラグ画像の設定
                val flagImage = binding.imageFlag
                // The flag is considered only when at least one row is flagged; with none, any
                // running blink is cancelled.
                if (spots.any { it.showFlag }) {
                    if (spotData.showFlag) {
                        flagImage.showView()
                        flagAnimation?.cancel()
                        // Fades in over 400 ms after a 1000 ms delay, then reverses and repeats
                        // until cancelled.
                        flagAnimation = AlphaAnimation(0f, 1f).apply {
                            duration = 400
                            startOffset = 1000
                            repeatMode = Animation.REVERSE
                            repeatCount = Animation.INFINITE
                        }
                        flagImage.startAnimation(flagAnimation)
                    } else {
                        flagImage.hideView()
                    }
                } else {
                    flagImage.hideView()
                    flagAnimation?.cancel()
                }

                // クリックリスナーの設定
                binding.rootLayout.setOnClickListener { listener.onSpotClick(spotData) }

                // 区切り線の表示
                if (position == spots.size - 1) {
                    // Only the last row, arrow rows counted, draws the divider.
                    binding.divider.visibility = View.VISIBLE
                } else {
                    binding.divider.visibility = View.GONE
                }
            }

            is EmptyViewHolder -> {
                // Nothing to set
            }
        }
    }


    /**
     * Type 1 wraps the binding in a full card holder; any other type keeps only the inflated root
     * view, so spacer rows show the layout as inflated and are never filled in.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            HeaderViewHolder(
                HolderStampBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        } else {
            EmptyViewHolder(
                HolderStampBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ).root
            )
        }
    }

}
