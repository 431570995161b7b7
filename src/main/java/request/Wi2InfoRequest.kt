package request

/** WifiAcquisitionDialogFragment's import of the Wi2 look-up request: the same class as ea.Wi2InfoRequest. */
typealias Wi2InfoRequest = ea.Wi2InfoRequest
