/*
 * A RecyclerView adapter that runs in one of two modes, chosen by the constructor and stored in
 * `viewType`. Badge mode (0) shows Badge images. Stay-time mode (1) shows country, state and city
 * rows with hours and minutes. The `viewType` field, not the type argument RecyclerView passes,
 * picks both the layout and the binding. Two fields typed Any hold objects that depend on the mode
 * and are cast back on every bind, so they must match the mode.
 */
package app.passport.ui2

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.ixritra.MultiActionCallback
import app.ui.adapter.TabClickListener
import com.ixmero.spottour.ui.passport.activity.PassportActivity
import com.ixmero.spottour.ui.passport.model.Badge
import com.ixmero.spottour.ui.passport.model.City
import com.ixmero.spottour.ui.passport.model.ItemStayTime
import com.ixmero.spottour.ui.passport.model.State
import com.ixmero.spottour.ui.passport.model.StayTime
import com.bumptech.glide.Glide
import listener.StateClickCallback
import language.LanguageManager
import app.manager.SizeManager
import dialog.BottomSheetUtils

/**
 * 旅券リスト表示
 */
class PassportAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * 0 means badge mode and 1 means stay-time mode. Only a constructor sets it, and
     * getItemViewType is not overridden.
     */
    var viewType = 0

    /**
     * Badge mode stores the item callback here, and stay-time mode stores the PassportActivity.
     * The stay-time bind casts it to PassportActivity.
     */
    var activity: Any
    var items: ArrayList<Any>

    // ピンバッジ表示では SizeManager、滞在時間表示ではコールバックを保持する
    var sizeOrCallback: Any? = null

    // ピンバッジ表示では ImageView、滞在時間表示では LanguageManager を保持する
    var badgeViewOrFormatter: Any? = null

    /** ピンバッジ  */
    constructor(callback: MultiActionCallback.ItemActionCallback) : super() {
        // Badge mode starts with no rows; setItems supplies them.
        items = ArrayList()
        this.activity = callback
    }

    /** 滞在時間  */
    constructor(
        activity: PassportActivity,
        items: ArrayList<Any>,
        callback: StateClickCallback
    ) : super() {
        this.viewType = 1
        this.activity = activity
        this.items = items
        // In this mode the callback is stored but never read by the bind code.
        this.sizeOrCallback = callback
        // The formatter is created once and reused for every stay-time row.
        this.badgeViewOrFormatter = LanguageManager()
    }

    /** Replaces the shown rows (the badges in badge mode); null shows none. */
    fun setItems(newItems: List<Any>?) {
        // The list is copied, so later changes to the caller's list are not shown until setItems
        // is called again.
        items = ArrayList(newItems ?: emptyList())
        // Every row is rebound, because no per-item change is computed.
        notifyDataSetChanged()
    }

    /**
     * RecyclerViewリスト項目数を返す
     *
     * @return int 項目数
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * ViewのカスタマイズやData反映を行う
     *
     * @param viewHolder ViewHolder
     * @param position   位置
     */
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        when (viewType) {
            0 -> {
                val holder = viewHolder as PassportHolder
                val badge = items[position] as Badge

                val context = holder.itemView.context

                // Each badge bind replaces both fields with a new SizeManager and this holder's
                // ImageView. They therefore always refer to the last bound row.
                sizeOrCallback = SizeManager(context)
                badgeViewOrFormatter = holder.itemView.findViewById<ImageView>(jp.lanrador.spotstamprally.R.id.img_badge)

                val imgBadge = badgeViewOrFormatter as ImageView
                val sizeManager = sizeOrCallback as SizeManager

                // The badge is a square of 180 times the scale; a scale of 1.5 gives 270 on each
                // side.
                imgBadge.layoutParams.width = (180f * sizeManager.scale).toInt()
                imgBadge.layoutParams.height = (180f * sizeManager.scale).toInt()
                Glide.with(context).load(badge.path).into(imgBadge)

                // A badge with a non-null, non-empty acquisition_dt is drawn opaque; any other
                // badge is drawn at a quarter opacity.
                imgBadge.alpha = (if (badge.acquisition_dt != null && badge.acquisition_dt != "") 1.0f else 0.25f)
                // The listener captures the position and badge at bind time.
                holder.itemView.setOnClickListener(TabClickListener(this, position, badge))
            }

            else -> {
                val holder = viewHolder as TourItemHolder

                val dateText: String
                // The row kind comes from isCountry and isState; any other item is treated as a
                // City. Each item must be the matching subclass, or the cast fails.
                if ((items[position] as ItemStayTime).isCountry()) {
                    val stayTime = items[position] as StayTime
                    // staytime must be non-null here and in the other branches, or the bind
                    // throws.
                    dateText = stayTime.staytime!!
                    holder.titleView.text = stayTime.country_nm
                    holder.thumbnail.visibility = View.GONE
                    // INVISIBLE hides the arrow but keeps its space, so titles stay aligned with
                    // rows that show it.
                    holder.statusIcon.visibility = View.INVISIBLE
                    holder.titleView.textSize = 16f
                } else if ((items[position] as ItemStayTime).isState()) {
                    val stayTime = items[position] as State
                    dateText = stayTime.staytime!!
                    holder.titleView.text = stayTime.state_nm

                    // Parent states hide the thumbnail, and child states show it.
                    if (stayTime.is_parent) holder.thumbnail.visibility = View.GONE else holder.thumbnail.visibility =
                        View.VISIBLE

                    // The arrow shows only for a state with at least one city; a null city list
                    // counts as zero.
                    holder.statusIcon.visibility =
                        if ((stayTime.city?.size ?: 0) > 0) View.VISIBLE else View.INVISIBLE

                    // Only state rows get a click handler here.
                    BottomSheetUtils.setOnClick(
                        holder.container,
                        PassportStateAction(this, position, stayTime)
                    )
                    holder.titleView.textSize = 16f
                } else {
                    val stayTime = items[position] as City
                    dateText = stayTime.staytime!!
                    holder.titleView.text = stayTime.city_nm
                    holder.thumbnail.visibility = View.VISIBLE
                    holder.statusIcon.visibility = View.INVISIBLE
                    holder.titleView.textSize = 16f
                }
                // staytime is expected as "hours:minutes". For "12:30", hour is "12" and minutes
                // is "30". Text without a colon makes date[1] throw.
                val date = dateText.split(":")
                val hour = date[0]
                val minutes = date[1]

                // The padding is six characters minus the hour's length, so "12" gives "0000". An
                // hour longer than six characters makes repeat throw.
                val space = "0".repeat(6 - hour.length).toString()

                holder.subtitleView.text = space
                val passportActivity = activity as PassportActivity
                // Hours go in dateView and minutes in priceView. Each is followed by a unit text
                // from LanguageManager.formatUnit, built from the json_passport strings.
                holder.dateView.text = "" + hour + (badgeViewOrFormatter as LanguageManager).formatUnit(passportActivity, passportActivity.getString(jp.lanrador.spotstamprally.R.string.json_passport), passportActivity.getString(jp.lanrador.spotstamprally.R.string.json_passport_hour_count_unit))
                holder.priceView.text = "" + minutes + (badgeViewOrFormatter as LanguageManager).formatUnit(passportActivity, passportActivity.getString(jp.lanrador.spotstamprally.R.string.json_passport), passportActivity.getString(jp.lanrador.spotstamprally.R.string.json_passport_min_count_unit))


                // The divider shows only on the last row.
                holder.divider.visibility = when (position) {
                    items.size - 1 -> View.VISIBLE
                    else -> View.GONE
                }
            }
        }
    }

    /**
     * Viewの作成
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The mode field decides the layout; the `viewType` argument is ignored.
        return when (this.viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        jp.lanrador.spotstamprally.R.layout.holder_passport,
                        parent,
                        false
                    )
                PassportHolder(view)
            }
            else -> {

                val view = LayoutInflater.from(parent.context)
                    .inflate(
                        jp.lanrador.spotstamprally.R.layout.holder_stay_time,
                        parent,
                        false
                    )
                // The holder's views are looked up once here, so onBindViewHolder needs no
                // findViewById for stay-time rows.
                TourItemHolder(view).apply {
                    this.container = view.findViewById(jp.lanrador.spotstamprally.R.id.layout)
                    this.titleView = view.findViewById(jp.lanrador.spotstamprally.R.id.txt_name)
                    this.subtitleView =
                        view.findViewById(jp.lanrador.spotstamprally.R.id.txt_stay_time_holder)
                    this.dateView = view.findViewById(jp.lanrador.spotstamprally.R.id.txt_stay_time)
                    this.priceView = view.findViewById(jp.lanrador.spotstamprally.R.id.txt_stay_min)
                    this.divider = view.findViewById(jp.lanrador.spotstamprally.R.id.bottom_view)
                    this.thumbnail = view.findViewById(jp.lanrador.spotstamprally.R.id.img_drill_down)
                    this.statusIcon = view.findViewById(jp.lanrador.spotstamprally.R.id.img_arrow)
                }
            }
        }
    }
}
