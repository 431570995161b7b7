package app.tour.callbacks

/**
 * TourErrorRetryCoroutine's `TourCallback(activity, 22)` (the settings button of the receive-error
 * dialog) is TourActivityCallback under another name: its branch 22 opens the bluetooth settings
 * and dismisses the dialog.
 */
typealias TourCallback = TourActivityCallback
