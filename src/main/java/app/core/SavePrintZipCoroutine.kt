/*
 * Records the zip path on any printing entity, then uploads that zip for the current tour's stamp
 * rally.
 */
package app.core

import com.ixmero.spottour.ui.home.activity.MainActivity

suspend fun savePrintZip(activity: MainActivity, zipPath: String?, orderId: String) {
    activity.printingEntity?.zip_path = zipPath
    val stampRallyId = activity.spotTour!!.stamprallyId.toString()
    activity.uploadIxriTraZip(orderId, stampRallyId, zipPath!!)
}
