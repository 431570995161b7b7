/*
 * Extension functions giving InfoView's loading row the names used by several screens; all but
 * hideProgress pass their flag unchanged to showLoading, so true shows the row.
 */
package com.ixmero.spottour.view

/** NotificationDetailActivity's names for the loading row of [InfoView]: shown or hidden while a request runs. */
fun InfoView.showProgress(show: Boolean) = showLoading(show)

/**
 * Unlike the other names here, this goes through hideAll rather than showLoading(false).
 */
fun InfoView.hideProgress() = hideAll()

/** The camera screen's name (CameraPhotoTarget: `progressView.setShown(false)` once the frame is loaded). */
fun InfoView.setShown(shown: Boolean) = showLoading(shown)

/** NotificationWebClient's name: the loading row shown (true) or hidden while the notice page loads. */
fun InfoView.runNow(show: Boolean) = showLoading(show)
