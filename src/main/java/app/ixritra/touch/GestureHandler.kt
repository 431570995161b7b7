/*
 * Routes gesture callbacks from several unrelated views through one SimpleOnGestureListener, with
 * mode deciding how target is cast and handled. Mode 0 toggles a tile's selection on tap, mode 1
 * toggles zoom on a PinchZoomRecyclerView on double tap, mode 2 turns taps on a CurlView into page
 * actions on the detail activity, and mode 3 forwards long presses to a listener. A callback whose
 * mode has no branch falls through to the superclass default. The caller must pair each mode with
 * a target of the matching type, because every branch casts target without checking it.
 */
package app.ixritra.touch

import android.content.Intent
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.camera.camera2.internal.compat.workaround.a_2
import com.ixmero.spottour.ui.ixritra.activity.GalleryListActivity
import com.ixmero.spottour.ui.ixritra.activity.IxriTraDetailActivity
import com.ixmero.spottour.ui.ixritra.model.AllSpotPhoto
import com.ixmero.spottour.ui.ixritra.model.PrintingPhoto
import com.ixmero.spottour.view.curl.CurlView
import com.rajat.pdfviewer.PinchZoomRecyclerView
import app.multi.TileViews
import ixritra.PageType
import zoom.ZoomAttacher as LongPressTarget
import jp.lanrador.spotstamprally.R

/** Gesture listener shared by several views; [mode] selects which behaviour applies to [target]. */
class GestureHandler(
    val target: Any,
    val mode: Int
) : GestureDetector.SimpleOnGestureListener() {

    /**
     * Mode 0 only runs the default handling, while mode 3 hands the press to the target's
     * long-click listener along with the target's view and does nothing if no listener is set.
     */
    override fun onLongPress(event: MotionEvent) {
        when (mode) {
            0 -> {
                super.onLongPress(event)
                (target as GestureOwner).highlight
            }
            3 -> {
                val target = target as LongPressTarget
                val listener = target.longClickListener
                listener?.onLongClick(target.view)
            }
            else -> super.onLongPress(event)
        }
    }

    /**
     * Mode 2 claims every fling by returning true, so the default never runs; mode 3 declines it
     * with false, and other modes defer to the superclass.
     */
    override fun onFling(
        event: MotionEvent?,
        event2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        when (mode) {
            2 -> {
                return true
            }
            3 -> {
                return false
            }
            else -> return super.onFling(event, event2, velocityX, velocityY)
        }
    }

    /**
     * Mode 1 returns true even when b1 is unset, so the double tap is consumed without any change.
     */
    override fun onDoubleTap(event: MotionEvent): Boolean {
        when (mode) {
            1 -> {
                val recyclerView = target as PinchZoomRecyclerView
                if (recyclerView.b1) {
                    // The double tap toggles: above 1.0 it returns a1 to 1.0 and zeroes h1 and i1,
                    // and at or below 1.0 it jumps a1 to c1.
                    if (recyclerView.a1 > 1.0f) {
                        recyclerView.a1 = 1.0f
                        recyclerView.h1 = 0.0f
                        recyclerView.i1 = 0.0f
                    } else {
                        recyclerView.a1 = recyclerView.c1
                        // The offsets scale with the tap point: with c1 = 2.0 and a tap at (150,
                        // 300), h1 becomes -150 and i1 becomes -300.
                        recyclerView.h1 = -((recyclerView.c1 - 1.0f) * event.x)
                        recyclerView.i1 = -((recyclerView.c1 - 1.0f) * event.y)
                        PinchZoomRecyclerView.p0(recyclerView)
                    }
                    // Redraws in both branches so the new values show at once.
                    recyclerView.invalidate()
                }
                return true
            }
            else -> return super.onDoubleTap(event)
        }
    }

    override fun onSingleTapUp(event: MotionEvent): Boolean {
        val target = target
        when (mode) {
            0 -> {
                val gestureOwner = target as GestureOwner
                val highlight = gestureOwner.highlight
                if (highlight != null) {
                    highlight as TileViews
                    val view = highlight.frame as FrameLayout
                    // The frame's tag holds the selection flag, and a missing tag counts as
                    // unselected. The first tap adds the rounded border and stores true, and the
                    // next tap clears the background and stores false; the overlay's visibility is
                    // set to 8 either way.
                    val selected = view.tag as Boolean? ?: false
                    view.setBackgroundResource(if (!selected) R.drawable.rounded_border_tv else 0)
                    (highlight.overlay as ImageView).visibility = 8
                    view.tag = !selected
                    val view2 = highlight.icon as ImageView
                    view2.startAnimation(
                        AnimationUtils.loadAnimation(
                            (highlight.tileContext as TileContext).context,
                            R.anim.scale
                        )
                    )
                    // performHapticFeedback does nothing on a view with haptic feedback disabled,
                    // so the flag is set first.
                    view2.isHapticFeedbackEnabled = true
                    view2.performHapticFeedback(1)
                }
                // Mode 0 consumes the tap whether or not a highlight exists.
                return true
            }
            2 -> {
                target as CurlView
                val curlState = target.curlState
                val backward = target.backward
                // The activity, the curl view and both photo lists are taken from fields of the
                // curl state and cast to their expected types.
                val state = curlState as a_2
                val activity = state.b as IxriTraDetailActivity
                val curlView = state.a as CurlView
                // Backward taps read the c list one slot before the current page, so current index
                // 3 reads c[2]. An index of 0 or one beyond the page count does nothing.
                if (backward) {
                    if ((curlView).getCurrentIndex() > 0 && (curlView).getCurrentIndex() <= (activity).mImagePageProvider.getPageCount()) {
                        val list2 = state.c as ArrayList<*>
                        if (list2.size > (curlView).getCurrentIndex() - 1) {
                            val allSpotPhoto = list2[(curlView).getCurrentIndex() - 1] as AllSpotPhoto
                            // printingPhotoPage receives this PrintingPhoto copy rather than the
                            // AllSpotPhoto itself.
                            val printingPhoto2 = PrintingPhoto(
                                allSpotPhoto.id,
                                allSpotPhoto.tourId,
                                allSpotPhoto.spotKey,
                                allSpotPhoto.spotName,
                                allSpotPhoto.path,
                                allSpotPhoto.dateTime,
                                allSpotPhoto.state,
                                allSpotPhoto.page
                            )
                            // A placeholder whose spot key equals the activity's stamp rally id
                            // opens the gallery list for a result with request code 1001. It
                            // passes the page (default 1) and the id (default empty string), and
                            // overridePendingTransition(0, 0) skips the transition animation.
                            if (allSpotPhoto.path == "empty.jpg" && allSpotPhoto.spotKey == activity.stampRallyId) {
                                val tours_id = activity.stampRallyId
                                val photoIndex = allSpotPhoto.page ?: 1
                                val photoId = allSpotPhoto.id  ?: ""
                                val intent = Intent(activity, GalleryListActivity::class.java)
                                intent.putExtra("tour_id", tours_id)
                                intent.putExtra("photo_index", photoIndex)
                                intent.putExtra("photo_id", photoId)
                                intent.putExtra("edit_from", 0)
                                activity.startActivityForResult(intent, 1001)
                                activity.overridePendingTransition(0, 0)
                            } else if (allSpotPhoto.path != null) {
                                // isLastPage is true only when exactly one printing photo is
                                // neither a cover nor a placeholder; a missing tour or photo list
                                // counts as zero and gives false.
                                val isLastPage = (activity.spotTour?.printingPhotos
                                    ?.filter {
                                        it.isCover != true && it.path != "empty.jpg"
                                    }
                                    ?.size ?: 0) == 1
                                var pageType = PageType.TYPE_PAGE
                                // An empty or placeholder path leads to a course page only while
                                // pendingFlag is set; otherwise the tap is consumed with nothing
                                // done.
                                if ((allSpotPhoto.path == null || allSpotPhoto.path!!.length == 0) || allSpotPhoto.path == "empty.jpg") {
                                    if (!activity.pendingFlag) {
                                        return true
                                    }
                                    pageType = PageType.TYPE_COURSE
                                }
                                // The current index goes along with the page type, together with
                                // the tour's stamp rally id, or an empty string when there is no
                                // tour.
                                activity.printingPhotoPage(printingPhoto2, pageType, isLastPage, (curlView).getCurrentIndex(), activity.tour?.stampRallyId ?: "")
                            }
                        }
                    }
                } else if ((curlView).getCurrentIndex() < (activity).mImagePageProvider.getPageCount() && (state.d as ArrayList<*>).size > (curlView).getCurrentIndex()) {
                    // Forward taps read the d list at the current index itself, and only while
                    // that index is below both the page count and the list size, so index 0 of 5
                    // pages reads d[0].
                    val allSpotPhoto2 = (state.d as ArrayList<*>)[(curlView).getCurrentIndex()] as AllSpotPhoto
                    val printingPhoto3 = PrintingPhoto(
                        allSpotPhoto2.id,
                        allSpotPhoto2.tourId,
                        allSpotPhoto2.spotKey,
                        allSpotPhoto2.spotName,
                        allSpotPhoto2.path,
                        allSpotPhoto2.dateTime,
                        allSpotPhoto2.state,
                        allSpotPhoto2.page
                    )
                    // A matching placeholder gets the same gallery hand-off as in the backward
                    // branch.
                    if (allSpotPhoto2.path == "empty.jpg" && allSpotPhoto2.spotKey == activity.stampRallyId) {
                        val tours_id2 = activity.stampRallyId
                        val photoIndex2 = allSpotPhoto2.page ?: 1
                        val photoId2 = allSpotPhoto2.id  ?: ""
                        val intent2 = Intent(activity, GalleryListActivity::class.java)
                        intent2.putExtra("tour_id", tours_id2)
                        intent2.putExtra("photo_index", photoIndex2)
                        intent2.putExtra("photo_id", photoId2)
                        intent2.putExtra("edit_from", 0)
                        activity.startActivityForResult(intent2, 1001)
                        activity.overridePendingTransition(0, 0)
                    } else {
                        val isLastPage = (activity.spotTour?.printingPhotos
                            ?.filter {
                                it.isCover != true && it.path != "empty.jpg"
                            }
                            ?.size ?: 0) == 1
                        var pageType2 = PageType.TYPE_PAGE
                        // Unlike the backward branch, a null path can reach this point, and it is
                        // handled like an empty one.
                        if ((allSpotPhoto2.path == null || allSpotPhoto2.path!!.length == 0) || allSpotPhoto2.path == "empty.jpg") {
                            if (!activity.pendingFlag) {
                                return true
                            }
                            pageType2 = PageType.TYPE_COURSE
                        } else if ((curlView).getCurrentIndex() == 0) {
                            pageType2 = PageType.TYPE_COVER
                        }
                        activity.printingPhotoPage(printingPhoto3, pageType2, isLastPage, (curlView).getCurrentIndex(), activity.tour?.stampRallyId ?: "")
                    }
                }
                // Mode 2 always reports the tap as handled, even when no branch acted.
                return true
            }
            else -> return super.onSingleTapUp(event)
        }
    }
}
