/*
 * Shows a tour's spots as a card with a subtitle, an address line and a list grouped under date
 * headers, and can render that card into a bitmap for saving. showTour must run first. It creates
 * the adapter, styles the card from the activity's size scaling and then calls bindCourses, which
 * rebuilds the item list and hands it to the adapter. bindCourses filters, sorts, groups and
 * renumbers the spots, and writes each new number back into that SpotData's courseOrder.
 * captureBitmap draws the card's root layout at a given size and passes the result to
 * CoursePhotoSaver on the IO dispatcher.
 */
package com.ixmero.spottour.view

import app.adapter2.CourseAdapter as SingleBuilder
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixmero.spottour.app.BaseActivity
import com.ixmero.spottour.ui.home.model.tour.SpotData
import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.isAlreadyAcquisition
import com.ixmero.spottour.ui.home.model.tour.isPrize
import com.ixmero.spottour.ui.home.model.tour.isSpotAcquisitionOrder
import com.ixmero.spottour.ui.home.model.tour.isTourType
import com.ixmero.spottour.ui.tour.model.CourseType
import app.databinding.ListContentBinding
import listeners.hide
import listeners.show
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import jp.lanrador.spotstamprally.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import locale.AppLocale
import app.ralrerix.CoursePhotoSaver
import util.formatDate
import util.parseMillis

class CourseView : RelativeLayout {
    private val binding: ListContentBinding
    /**
     * Null until showTour runs. A bindCourses call before that only builds items.
     */
    private var adapter: SingleBuilder? = null
    /**
     * Weak so this view does not hold the activity, and every use reads it through get().
     */
    private var activityRef: WeakReference<BaseActivity>? = null
    /**
     * Numbering starts at 1 and restarts at 1 on each bindCourses call.
     */
    private var courseIndex = 1
    /**
     * Rebuilt from scratch on each bindCourses call; this is the list the adapter receives.
     */
    private var items = arrayListOf<CourseType>()

    constructor(context: Context) : super(context) {
        binding = ListContentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        binding = ListContentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        binding = ListContentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    /**
     * Drops prize spots, then keeps every other spot when order is true and only acquired ones
     * otherwise. It sorts by courseOrder for acquisition-order tours and by spotOrder for the
     * rest, then groups by acquisition date. For each group it emits a Date header when the
     * group's first spot is acquired, followed by one Course item per spot.
     */
    fun bindCourses(order: Boolean, tour: TourType.Tour) {
        items = arrayListOf<CourseType>()
        courseIndex = 1

        tour.spotData?.filterNot { it.isPrize }?.filter {
            order || it.isAlreadyAcquisition
        }?.sortedWith(
            compareBy<SpotData> { if (tour.isSpotAcquisitionOrder()) it.courseOrder else it.spotOrder }
        )?.groupBy {
            // Groups by year, month and day, so each calendar date gets its own group.
            val d =
                Calendar.getInstance().apply {
                    val dt = if (it.acquisitionDt.isNullOrBlank().not()) {
                        it.acquisitionDt.parseMillis()
                    } else {
                        it.localAcquisitionDt.parseMillis()
                    }
                    time =
                        Date(dt)
                }
            // Calendar.MONTH is zero-based, so month index 2 and day 5 give year*10000 + 205. The
            // key is unique per date and is used only for grouping. groupBy keeps keys in
            // first-seen order, so the groups follow the sort order, not date order.
            d[Calendar.YEAR] * 10000 + d[Calendar.MONTH] * 100 + d[Calendar.DAY_OF_MONTH]
        }?.forEach {
            if (it.key != -1 && it.value.first().isAlreadyAcquisition) {
                // 取得日時が空の場合は端末ローカルの取得日時を使う
                val dt = if (it.value.firstOrNull()?.acquisitionDt.isNullOrBlank().not()) {
                    it.value.firstOrNull()?.acquisitionDt
                } else {
                    it.value.firstOrNull()?.localAcquisitionDt
                }
                items.add(
                    CourseType.Date(
                        dt.parseMillis().formatDate(
                            when (AppLocale.languageCode()) {
                                "-1", "1"   -> {
                                    SimpleDateFormat(
                                        "yyyy年MM月dd日（E）",
                                        Locale.JAPANESE
                                    )
                                }
                                else        -> {
                                    SimpleDateFormat(
                                        "yyyy.MM.dd（E）",
                                        Locale.ENGLISH
                                    )
                                }
                            }
                        )
                    )
                )
            }
            // Numbers run on across groups rather than restarting per group, and overwrite each
            // SpotData's courseOrder in place. With three spots in two groups they become 1, 2 and
            // 3.
            it.value.map { m ->
                m.courseOrder = courseIndex
                courseIndex++
                CourseType.Course(m)
            }.let { tours -> items.addAll(tours) }
        }

        // Does nothing until showTour has created the adapter.
        adapter?.apply {
            this.setItems(this@CourseView.items)
        }
    }

    /**
     * All sizes come from the activity's sizeManager: 20 units of scaled padding, and text of
     * textScale times 28 and 22 pixels.
     */
    fun showTour(activity: BaseActivity, detail: TourType.Tour) {
        activityRef = WeakReference(activity)
        val h = activity.sizeManager
        adapter = SingleBuilder(h)

        with(binding) {
            listView.apply {
                layoutManager = LinearLayoutManager(activityRef?.get())
                adapter = this@CourseView.adapter
            }

            if (detail.isTourType()) {
                with(listView) {

                }
            } else {
                with(listView) {

                }
            }

            with(cardTitle) {
                val p = h.scaled(20)
                setPadding(p, p, p, p)
            }

            with(listView){
                setPadding(
                    h.scaled(20), 0, h.scaled(20), 0
                )
            }

            val subtitle = detail.title
            subtitleView.apply {
                text = subtitle
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    h.textScale * 28
                )
            }

            // The title is a localized event-place label followed directly by the address, with no
            // separator added.
            val title = "${
                activityRef?.get()?.getLocalizedMessage(
                    R.string.json_stamp_common, R.string.key_stamp_common_event_place
                )
            }${detail.address}"

            titleView.apply {
                text = title
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    h.textScale * 22
                )
            }

            val accquisition = detail.spotData?.filter {
                it.isAlreadyAcquisition
            }

            // Acquisition-order tours always show the card and list every non-prize spot. Other
            // tours list only acquired spots and hide the card when none are acquired. bindCourses
            // runs after the adapter is attached, so its items reach the list.
            if (detail.isSpotAcquisitionOrder()){
                cardTitle.show()
                bindCourses(true, detail)
            } else {
                if (accquisition.isNullOrEmpty().not()) {
                    cardTitle.show()
                    bindCourses(false, detail)
                } else {
                    cardTitle.hide()
                }
            }
        }
    }

    /**
     * Measuring and drawing run on the caller's thread; only the save moves to Dispatchers.IO. The
     * width is measured as an upper bound with an unspecified height, but the view is then laid
     * out to exactly width by height and drawn into an ARGB_8888 bitmap of that size.
     */
    suspend fun captureBitmap(width: Int, height: Int) {
        if (width <= 0 || height <= 0) return
        val view = binding.layoutRootCourse
        var bitmap: Bitmap? = null
        try {
            view.measure(
                View.MeasureSpec.makeMeasureSpec(
                    width, View.MeasureSpec.AT_MOST
                ),
                // height は自動で包む。
                View.MeasureSpec.makeMeasureSpec(
                    0, View.MeasureSpec.UNSPECIFIED
                )
            )
            bitmap = Bitmap.createBitmap(
                width, height, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            view.layout(0, 0, width, height)
            view.draw(canvas)
        } catch (e: Exception) {
            bitmap = null
        }
        bitmap?.apply {
            withContext(Dispatchers.IO) {
                // The bitmap is passed in a holder. save must be finished with it when it returns,
                // because the bitmap is recycled right after.
                CoursePhotoSaver(this@CourseView, kotlin.jvm.internal.Ref.ObjectRef<Bitmap?>().also { it.element = this@apply }).save()
            }
        }
        bitmap?.recycle()
        bitmap = null
    }
}
