/*
 * Binds a mixed list of tours, ads and loading placeholders to a RecyclerView, and picks each
 * row's layout from the runtime subtype of its TourType entry. getItemViewType maps the subtype to
 * an int. onCreateViewHolder inflates the matching binding and holder, and onBindViewHolder casts
 * both back using the same int, so the three must stay in step. Tour rows turn status, prize and
 * joining state into a colored badge, icons and localized text, and their taps go to tourActions.
 * Ad rows show an image, title, text and a PR label, and their taps go through TourTypeAction.
 */
package app.ui.adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import language.LanguageManager

import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.hasPrize
import com.ixmero.spottour.ui.home.model.tour.isCompletedForAll
import com.ixmero.spottour.ui.home.model.tour.isCompletedForPrize
import com.ixmero.spottour.ui.home.model.tour.isFree
import com.ixmero.spottour.ui.home.model.tour.isJoining

import home.fragment.lambda.HomeFragmentCallback

import app.databinding.BaseBadgeBinding as HolderAdBinding
import app.databinding.ProfileBinding as HolderTourBinding

import listeners.ViewUtils

import dates.formatDate

import extensions.setOnBounceClickListener

import java.util.Locale

import jp.lanrador.spotstamprally.R

/**
 * ツアー一覧表示用アダプター
 * 各スタンプラリー、広告、読み込み中プレースホルダーを表示し、クリックを処理します。
 */
class TourListAdapter(
    private val languageManager: LanguageManager,
    private val tourActions: HomeFragmentCallback?,
    private val adActions: HomeFragmentCallback?,
    private val loadingActions: HomeFragmentCallback?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Callers fill and replace this list directly, and no method in this adapter calls a notify
     * method, so whoever changes it must notify the RecyclerView.
     */
    val tours: ArrayList<TourType> = arrayListOf()

    /** The ad tile's three taps (TourTypeAction): the card and the PR label send clickAdPr, the close button loadingActions. */
    @JvmField var primaryAdAction: (TourType.Ad) -> Unit = { adActions?.clickAdPr(it) }
    @JvmField var secondaryAdAction: (TourType.Ad) -> Unit = { loadingActions?.invoke(it) }
    @JvmField var tertiaryAdAction: (TourType.Ad) -> Unit = { adActions?.clickAdPr(it) }

    /**
     * The three values only need to be distinct; they are the shared contract between
     * getItemViewType, onCreateViewHolder and onBindViewHolder.
     */
    private val tourViewType = 1
    private val loadingViewType = 2
    private val adViewType = 3

    /**
     * The context is read once at construction, and the !! throws if contextHolder is empty then,
     * so the adapter must be created after the holder is set.
     */
    private val context: Context = ViewUtils.contextHolder.get()!!

    override fun getItemCount(): Int {
        return tours.size
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else, which compiles only because it covers every TourType subtype;
        // adding a subtype forces a new case here.
        return when (tours[position]) {
            is TourType.Tour -> tourViewType
            is TourType.Ad -> adViewType
            is TourType.Loading -> loadingViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            tourViewType -> {
                // The cast holds because onCreateViewHolder creates a BadgeViewHolder for this
                // view type.
                holder as BadgeViewHolder
                val tourBind = tours[position] as TourType.Tour
                val binding = holder.binding

                ViewUtils.setImage(binding.stampInfoImage, tourBind.imageUrl, 30)

                // バッジ色とテキスト
                val base = context.getString(R.string.json_stamp_common)
                // status is an Int compared with enum ordinals, so reordering TourType.Status
                // changes which badge a stored value gets. Any unmatched value gives color 0,
                // which ColorStateList shows as fully transparent, and an empty label.
                val (color, label) = when (tourBind.status) {
                    TourType.Status.WILL_START.ordinal -> Pair(
                        ViewUtils.getColorCompat(holder.itemView, R.color.status_will_start),
                        languageManager.getStringFromJson(
                            context, base, context.getString(R.string.key_stamp_common_status_yotei)
                        )
                    )
                    TourType.Status.START.ordinal -> Pair(
                        ViewUtils.getColorCompat(holder.itemView, R.color.status_start),
                        languageManager.getStringFromJson(
                            context, base, context.getString(R.string.key_stamp_common_status_kaisaichu)
                        )
                    )
                    TourType.Status.WILL_END.ordinal -> Pair(
                        ViewUtils.getColorCompat(holder.itemView, R.color.status_will_end),
                        languageManager.getStringFromJson(
                            context, base, context.getString(R.string.key_stamp_common_status_mamonaku)
                        )
                    )
                    TourType.Status.END.ordinal -> Pair(
                        ViewUtils.getColorCompat(holder.itemView, R.color.status_end),
                        languageManager.getStringFromJson(
                            context, base, context.getString(R.string.key_stamp_common_status_shyuryo)
                        )
                    )
                    else -> Pair(0, "")
                }
                binding.headerText.backgroundTintList =
                    ColorStateList.valueOf(color)
                binding.headerText.text = label

                // アイコン表示
                if (tourBind.limitedOption != null) {
                    // The free badge is shown only when limitedOption is present and free;
                    // otherwise it is hidden.
                    val freeIcon = if (tourBind.limitedOption?.isFree() == true) View.VISIBLE else View.GONE
                    binding.badgeIcon.visibility = freeIcon
                } else {
                    binding.badgeIcon.visibility = View.GONE
                }
                // The when sees a Boolean?, so a null prize and a false hasPrize both hide the
                // icon.
                binding.leftIcon.visibility = when (tourBind.prize?.hasPrize()) {
                    true -> View.VISIBLE
                    else -> View.GONE
                }

                // アイコン置き換え状態
                val joined = tourBind.isJoining()
                val tempDone = tourBind.isCompletedForPrize()
                val completed = tourBind.isCompletedForAll()
                // A null prize counts as having no prize, as for leftIcon above.
                val hasPrize = tourBind.prize?.hasPrize() == true
                // A null and an empty acquisitionDt both count as having no acquisition date.
                val dateNull =
                    tourBind.prize?.acquisitionDt == null || tourBind.prize?.acquisitionDt == ""

                // Branches are checked in order and the first match wins. Example: a joined,
                // completed tour with a prize and no date gets comp_prize_clear. The same tour
                // with a non-empty acquisitionDt fails the first two rows and gets comp. A tour
                // that is not joined always gets misanka.
                val iconRes = when {
                    joined && completed && hasPrize && dateNull -> R.drawable.top_status_icon_comp_prize_clear
                    joined && hasPrize && tempDone && dateNull -> R.drawable.top_status_icon_sankachu_prize_clear
                    joined && completed -> R.drawable.top_status_icon_comp
                    joined -> R.drawable.top_status_icon_sankachu
                    else -> R.drawable.top_status_icon_misanka
                }
                Glide.with(binding.iconView).load(iconRes).into(binding.iconView)

                // メインベントラベル
                binding.valueText.text = tourBind.title

                // A null address shows as an empty string after the localized label.
                binding.titleText.text =
                    context.getString(
                        R.string.format_event_place,
                        languageManager.getStringFromJson(
                            context, base, context.getString(R.string.key_stamp_common_event_place)
                        ),
                        tourBind.address ?: ""
                    )

                // 期間
                binding.labelText.text = context.getString(
                    R.string.format_event_term,
                    languageManager.getStringFromJson(
                        context, base, context.getString(R.string.key_stamp_common_event_term)
                    ),
                    tourBind.openStartDt.formatDate(Locale.getDefault(), 1),
                    tourBind.openEndDt.formatDate(Locale.getDefault(), 1)
                )

                // クリック処理
                binding.layout.setOnBounceClickListener {
                    // The lambda captures the tour bound at this position, so a tap reports that
                    // item; a null tourActions makes the tap do nothing.
                    tourActions?.clickTour(tourBind)
                }
            }

            // Loading rows have nothing to bind because their layout is static.
            loadingViewType -> {}

            adViewType -> {
                holder as TabViewHolder
                val adBind = tours[position] as TourType.Ad
                val binding = holder.binding

                ViewUtils.setImage(binding.stampInfoImage, adBind.image_url, 30)

                // This context is read from contextHolder again at bind time, not taken from the
                // field set at construction.
                val ctx = ViewUtils.contextHolder.get()
                val label = languageManager.getLocalizedString(
                    ctx, R.string.json_stamp_common, R.string.key_StatusIconPR
                )

                // The PR label sits in countText, which is also a tap target below.
                binding.countText.text = label

                binding.subtitleText.text = adBind.title
                binding.titleText.text = adBind.text

                // Tapping the card or the PR label sends clickAdPr; the close button goes to
                // loadingActions (TourTypeAction 0, 1, 2).
                binding.layout.setOnBounceClickListener {
                    // Each tap builds a new TourTypeAction from this adapter, the bound ad and the
                    // action index.
                    TourTypeAction(this, adBind, 0).invoke()
                }

                binding.btnClose.setOnBounceClickListener {
                    TourTypeAction(this, adBind, 1).invoke()
                }

                binding.countText.setOnBounceClickListener {
                    TourTypeAction(this, adBind, 2).invoke()
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // An unknown view type falls through to the throwing else, which happens only if
        // getItemViewType returns a value outside the three constants.
        return when (viewType) {
            tourViewType -> {
                val inflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds item views to the parent
                // itself.
                val binding = HolderTourBinding.inflate(inflater, parent, false)
                BadgeViewHolder(binding)
            }

            adViewType -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = HolderAdBinding.inflate(inflater, parent, false)
                TabViewHolder(binding)
            }

            loadingViewType -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.holder_loading, parent,
                        false)
                PlainViewHolder(view)
            }

            else -> throw RuntimeException("Invalid view type")
        }
    }
}
