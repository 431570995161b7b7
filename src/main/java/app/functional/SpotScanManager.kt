package app.functional

/**
 * The service's spot scan state under the name app/spot/ActionCallback (kind 10) uses: the same
 * class as SpotBroadcaster (lists, executor and the scan task's future).
 */
typealias SpotScanManager = SpotBroadcaster
