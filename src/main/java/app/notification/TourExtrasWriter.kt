/*
 * Writes one tour's details into an Intent that arrives as the callback argument, so it fits any
 * one-argument (Any?) -> Unit hook that fills an Intent. Every branch writes the same five extras:
 * tour_id, check_cd, tour_title, the tour itself and allow_get_stamp from isJoining(). The
 * branches differ only in how they treat a null tour. Action types 0, 5 and any unlisted value
 * assert a non-null tour, while 1 to 4 use safe calls.
 */
package app.notification

import android.content.Intent

import com.ixmero.spottour.ui.home.model.tour.TourType
import com.ixmero.spottour.ui.home.model.tour.isJoining

// インテントに追加データを書き込むクラス
class TourExtrasWriter(
    private val tour: TourType.Tour?,
    private val actionType: Int
) : (Any?) -> Unit {

    // actionTypeに応じたデータをIntentに追加する
    override fun invoke(data: Any?) {
        // Every branch needs a non-null Intent as the argument; the as cast throws otherwise,
        // before any extra is written.
        when (actionType) {
            0 -> {
                val intent = data as Intent
                // tour!! throws when the writer was built with a null tour; after it, a smart cast
                // lets the following lines read tour directly.
                intent.putExtra("tour_id", tour!!.stampRallyId)
                intent.putExtra("check_cd", tour.checkCd)
                intent.putExtra("tour_title", tour.title)
                intent.putExtra("tour", tour)
                intent.putExtra("allow_get_stamp", tour.isJoining())
            }
            1 -> {
                val intent = data as Intent
                // With a null tour these safe calls yield null, so the extras are written with
                // null values and the call does not throw.
                intent.putExtra("tour_id", tour?.stampRallyId)
                intent.putExtra("check_cd", tour?.checkCd)
                intent.putExtra("tour_title", tour?.title)
                intent.putExtra("tour", tour)
                intent.putExtra("allow_get_stamp", tour?.isJoining())
            }
            2 -> {
                val intent = data as Intent
                intent.putExtra("tour_id", tour?.stampRallyId)
                intent.putExtra("check_cd", tour?.checkCd)
                intent.putExtra("tour_title", tour?.title)
                intent.putExtra("tour", tour)
                intent.putExtra("allow_get_stamp", tour?.isJoining())
            }
            3 -> {
                val intent = data as Intent
                intent.putExtra("tour_id", tour?.stampRallyId)
                intent.putExtra("check_cd", tour?.checkCd)
                intent.putExtra("tour_title", tour?.title)
                intent.putExtra("tour", tour)
                intent.putExtra("allow_get_stamp", tour?.isJoining())
            }
            4 -> {
                val intent = data as Intent
                intent.putExtra("tour_id", tour?.stampRallyId)
                intent.putExtra("check_cd", tour?.checkCd)
                intent.putExtra("tour_title", tour?.title)
                intent.putExtra("tour", tour)
                intent.putExtra("allow_get_stamp", tour?.isJoining())
            }
            5 -> {
                val intent = data as Intent
                intent.putExtra("tour_id", tour!!.stampRallyId)
                intent.putExtra("check_cd", tour.checkCd)
                intent.putExtra("tour_title", tour.title)
                intent.putExtra("tour", tour)
                intent.putExtra("allow_get_stamp", tour.isJoining())
            }
            else -> {
                val intent = data as Intent
                intent.putExtra("tour_id", tour!!.stampRallyId)
                intent.putExtra("check_cd", tour.checkCd)
                intent.putExtra("tour_title", tour.title)
                intent.putExtra("tour", tour)
                intent.putExtra("allow_get_stamp", tour.isJoining())
            }
        }
    }
}
