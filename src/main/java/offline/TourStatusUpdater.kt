/*
 * Adapts untyped consumer values into OfflineSyncViewModel's send calls by casting each value to
 * the request parameter map.
 */
package offline

/**
 * The offline joined-tour sends of [OfflineSyncViewModel] as consumers of the request parameters
 * (app.mapper9.FunctionAdapter kind 28 and its default kind).
 */
object TourStatusUpdater {

    /** Kind 28: every stored joined tour is sent with the given base parameters. */
    @JvmStatic
    fun invokeAllJoinedTourStatus(viewModel: OfflineSyncViewModel, value: Any?) {
        // The parameters are copied into a new mutable map, so the view model's changes never
        // reach the caller's map.
        @Suppress("UNCHECKED_CAST")
        viewModel.sendOfflineAllJoinedTour((value as Map<String, String>).toMutableMap())
    }

    /** Default kind: the stored joined (and suspended) state of the parameters' stamprally_id is sent. */
    @JvmStatic
    fun invokeJoinedTourStatus(viewModel: OfflineSyncViewModel, value: Any?) {
        @Suppress("UNCHECKED_CAST")
        val base = (value as Map<String, String>).toMutableMap()
        // Without a stamprally_id key the id passed is the empty string.
        viewModel.sendOfflineDataWithoutStamp(base["stamprally_id"].orEmpty(), base)
    }
}
