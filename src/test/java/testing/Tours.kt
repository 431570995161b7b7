/*
 * Loads the tour list through the home screen's TourViewModel, then waits until TourRepository
 * returns tours for stamp rally 1001 from the device. Screens that read tours from there can be
 * opened only after this returns.
 */
package testing

import com.ixmero.presentation.component.tour.viewmodel.TourViewModel
import io.reactivex.rxjava3.schedulers.Schedulers
import org.koin.core.context.GlobalContext
import locale.AppLocale
import app.tour.TourRepository

/** The home screen's tour list load, which keeps the tours on the device (the tour, prize and photo-book screens read them there). */
fun storeListedTours() {
    // The same ViewModel instance from Koin that the home screen uses, called with the app's
    // request parameters.
    GlobalContext.get().get<TourViewModel>().getTours(AppLocale.createRequestParams(), false)
    val tours = GlobalContext.get().get<TourRepository>()
    // runCatching turns a failed read into null, so waiting goes on until the data is there or
    // waitUntil gives up.
    waitUntil { runCatching { tours.getTourByStampRallyId("1001").subscribeOn(Schedulers.io()).blockingFirst().data }.getOrNull()?.isNotEmpty() == true }
}
