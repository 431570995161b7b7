/*
 * Drives two separate lists through one adapter, chosen by the constructor used. In history mode,
 * items mixes DateHeaderItem and PurchaseHistoryItem entries shown as date headers and purchase
 * cards; each card's subtitle, title and image depend on the history's type string. In tab mode,
 * items holds Tab entries shown as labels whose color marks the selected tab. The fields manager
 * and extra hold different types per mode and are cast back at bind time, so the list contents
 * must match the constructor used.
 */
package app.holder2

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.adapter2.SectionViewHolder
import app.databinding.CardItemBaseBinding
import app.databinding.LabelRowBinding
import app.databinding.LinearInfoBinding as SectionViewHolderBinding
import language.LanguageManager
import app.text.formatDate
import app.tour.callbacks.TourActivityCallback
import app.tour.join.DateFormatter
import locale.AppLocale
import com.ixmero.spottour.ui.home.model.tab.Tab
import jp.lanrador.spotstamprally.R
import listeners.getColor
import listeners.loadImage
import listeners.show
import ui.purchasehistory.PurchaseHistoryActions

// kind 0 shows the purchase history list, kind 1 shows the tab row
class PurchaseHistoryAdapter private constructor(
    val kind: Int,
    val manager: Any,
    var extra: Any
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds DateHeaderItem and PurchaseHistoryItem entries in history mode, or Tab entries in tab
     * mode; bind casts each entry to the type its mode expects.
     */
    val items = ArrayList<Any>()

    /**
     * Tab mode: manager is the callback invoked with a tapped Tab, and extra starts as an empty
     * string, so unselected labels use the fixed fallback color until the screen stores a color
     * string in extra.
     */
    constructor(callback: TourActivityCallback) : this(1, callback, "")

    /**
     * History mode: manager supplies localized labels as a LanguageManager, and extra is the
     * PurchaseHistoryActions that receives detail-button taps.
     */
    constructor(languageManager: LanguageManager, onClickListener: PurchaseHistoryActions) : this(
        0,
        languageManager,
        onClickListener
    )

    /** Redraws the list after the screen replaced [items]. */
    fun refresh() = notifyDataSetChanged()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * In history mode any entry that is not a DateHeaderItem gets type 2 and is later cast to
     * PurchaseHistoryItem; other kinds return the superclass default, and onCreateViewHolder
     * ignores viewType for them.
     */
    override fun getItemViewType(position: Int): Int {
        return when(kind) {
            0 -> {
                when (items[position]) {
                    is DateHeaderItem -> {
                        1
                    }
                    else -> {
                        2
                    }
                }
            }
            else -> super.getItemViewType(position)
        }
    }

    /**
     * History mode builds a header holder for type 1 and a card holder for type 2 and throws for
     * anything else; tab mode always builds a SectionViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        when(kind) {
            0 -> {
                return when (viewType) {
                    1 -> {
                        val binding =
                            LabelRowBinding.inflate(
                                LayoutInflater.from(parent.context),
                                parent, false
                            )
                        BindingViewHolder(binding)
                    }
                    2 -> {
                        val binding: CardItemBaseBinding =
                            CardItemBaseBinding.inflate(
                                LayoutInflater.from(parent.context), parent, false
                            )
                        // The card holder keeps this adapter so bind can read manager back as a
                        // LanguageManager.
                        AdapterViewHolder(this, binding)
                    }
                    else -> throw IllegalStateException("Invalid ViewHolder")
                }
            }
            else -> {
                val binding =
                    SectionViewHolderBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                return SectionViewHolder(binding)
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(kind) {
            0 -> {
                when (holder.itemViewType) {
                    1 -> {
                        val viewHolder = holder as BindingViewHolder
                        val date = items[position] as DateHeaderItem
                        // The header date is reformatted to the year.month.day pattern with the
                        // weekday in full-width parentheses, in the locale that matches the app's
                        // current language.
                        val striDate: String = formatDate(
                            date.date,
                            "yyyy.MM.dd（E）",
                            DateFormatter.localeForCode(AppLocale.currentLanguage())
                        )
                        viewHolder.binding.dateText.text = striDate
                    }
                    2 -> {
                        val viewHolder = holder as AdapterViewHolder
                        val ctx = holder.itemView.context
                        val tile = items[position] as PurchaseHistoryItem
                        val onClickListener = extra as PurchaseHistoryActions
                        val history = tile.history
                        // Types "40" and "41" take the first branch, which shows a fixed drawable
                        // instead of loading history.imageUrl.
                        val isLightPlan = history.type == "40" || history.type == "41"
                        val binding = viewHolder.binding
                        val adapter = viewHolder.adapter
                        val languageManager = adapter.manager as LanguageManager
                        // Subtitle key by type: "40"/"41" use key_Purchase5, "20" to "23" use
                        // key_Purchase3, "10" uses key_Purchase2, "30"/"31" use key_Purchase1,
                        // "50" uses key_Purchase4, and any other value uses key_Purchase6; every
                        // branch shows the indicator.
                        if (isLightPlan) {

                            binding.indicator.show()

                            binding.purchaseImg.setImageResource(R.drawable.ic_purchase_history)

                            val title =
                                languageManager.getLocalizedString(
                                    ctx, R.string.json_PurchaseHistory, R.string.key_Purchase5
                                )
                            binding.subtitleText.text = title

                            // The plan title is the joined plan label followed by a plan name:
                            // type "40" appends the LightPlan name, and only "41" can reach the
                            // else, which appends the StandardPlan name.
                            var planName = ""

                            if (history.type == "40") {
                                planName = languageManager.joinStrings(
                                    ctx, ctx.getString(R.string.json_PurchaseHistory),
                                    ctx.getString(R.string.key_LabelPlan)
                                ) + languageManager.joinStrings(
                                    ctx, ctx.getString(R.string.json_personalInformation_path),
                                    ctx.getString(R.string.json_personalInformation_LightPlan)
                                )
                            } else {
                                planName = languageManager.joinStrings(
                                    ctx, ctx.getString(R.string.json_PurchaseHistory),
                                    ctx.getString(R.string.key_LabelPlan)
                                ) + languageManager.joinStrings(
                                    ctx, ctx.getString(R.string.json_personalInformation_path),
                                    ctx.getString(R.string.json_personalInformation_StandardPlan)
                                )
                            }
                            binding.titleText.text = planName

                        } else if (history.type == "20" || history.type == "21"
                            || history.type == "22" || history.type == "23"
                        ) {

                            binding.indicator.show()

                            // Every branch but the first loads history.imageUrl into the image and
                            // uses history.title as the title.
                            binding.purchaseImg.loadImage(
                                history.imageUrl,
                                14
                            )

                            val titleText = languageManager.getLocalizedString(
                                ctx, R.string.json_PurchaseHistory,
                                R.string.key_Purchase3
                            )

                            binding.subtitleText.text = titleText
                            binding.titleText.text = history.title

                        } else if (history.type == "10") {
                            binding.indicator.show()

                            binding.purchaseImg.loadImage(history.imageUrl, 14)

                            val titleText = languageManager.getLocalizedString(
                                ctx, R.string.json_PurchaseHistory,
                                R.string.key_Purchase2
                            )
                            binding.subtitleText.text = titleText
                            binding.titleText.text = history.title

                        } else if (history.type == "30" || history.type == "31") {

                            binding.indicator.show()

                            binding.purchaseImg.loadImage(
                                history.imageUrl,
                                14
                            )

                            val titleText = languageManager.getLocalizedString(
                                ctx, R.string.json_PurchaseHistory,
                                R.string.key_Purchase1
                            )
                            binding.subtitleText.text = titleText
                            binding.titleText.text = history.title

                        } else {
                            binding.indicator.show()

                            binding.purchaseImg.loadImage(
                                history.imageUrl,
                                14
                            )

                            if (history.type == "50") {
                                binding.subtitleText.text = languageManager.getLocalizedString(
                                    ctx, R.string.json_PurchaseHistory,
                                    R.string.key_Purchase4
                                )
                            } else {
                                binding.subtitleText.text = languageManager.getLocalizedString(
                                    ctx, R.string.json_PurchaseHistory,
                                    R.string.key_Purchase6
                                )
                            }

                            binding.titleText.text = history.title
                        }

                        val amount: String = languageManager.joinStrings(
                            ctx, ctx.getString(R.string.json_PurchaseHistory),
                            ctx.getString(R.string.key_LabelAmount)
                        )
                        binding.priceText.text =
                            "$amount ${history.totalPrice?.toDouble()?.let { DateFormatter.formatPrice(it) }}"

                        // The detail button passes the whole history of this row to the
                        // PurchaseHistoryActions stored in extra.
                        binding.detailButton.setOnClickListener { onClickListener.onItemClick(history) }
                    }
                }
            }
            else -> {
                // Tab mode: each entry is a Tab whose text becomes the row label.
                val viewHolder = holder as SectionViewHolder
                val tab = items[position] as Tab

                val binding = viewHolder.binding

                binding.labelText.text = tab.text
                // A selected tab uses colorTab; an unselected one uses the color string in extra,
                // or #BBBBBB when extra is empty; Color.parseColor throws on a string it cannot
                // parse.
                if (tab.isSelected) {
                    binding.labelText.setTextColor(viewHolder.itemView.getColor(R.color.colorTab))
                } else {
                    if ((extra as String).isEmpty())
                        binding.labelText.setTextColor(Color.parseColor("#BBBBBB"))
                    else {
                        binding.labelText.setTextColor(Color.parseColor(extra as String))
                    }
                }

                // A row tap invokes the TourActivityCallback held in manager with this row's Tab.
                binding.rowButton.setOnClickListener { (manager as TourActivityCallback)(tab) }
            }
        }
    }
}
