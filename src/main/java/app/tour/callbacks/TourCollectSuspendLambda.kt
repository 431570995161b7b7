package app.tour.callbacks

import com.ixmero.spottour.ui.tour.activity.TourActivity

class TourCollectSuspendLambda(private val activity: TourActivity) {
    suspend fun invokeSuspend() {
        val stateFlow = activity.tourStateFlow
        val callback = TourEventCollector(activity)
        // Collecting a state flow never completes on its own
        stateFlow.collect(callback)
    }
}
