/*
 * Adapts one callback object to four functional interfaces, with the id fixed at construction
 * choosing what each call does. Each method casts the stored callback to the type its id expects
 * and forwards the input to a static function on TourDetailViewModel or SharedIxriTraViewModel,
 * or, for apply_2 ids 0 to 2, straight to a PrizeMapper. The creator must pair each id with a
 * matching callback, since a mismatch throws ClassCastException at the cast. Any id a method does
 * not list falls to that method's else branch.
 */
package app.prize.mapper

import callback.ActionCallback as GalleryPhotoFunctions
import app.mapper2.TripleMapperFunction as IxriTraCombiner
import callback.ActionCallback as IxriTraFunctions
import callback.ActionCallback as IxriTraStatusCallbacks
import app.tour.bridge.TourIntentFunction
import com.ixmero.presentation.component.tour.viewmodel.SharedIxriTraViewModel
import app.tour.mapper2.ModelConverter as CountFunctions
import callback.ActionCallback as DataMappers
import ku.p_2 as DetailCombiner
import callback.ActionCallback as TourDetailCallbacks
import detail.viewmodel.TourDetailViewModel
import app.solreza.IxriTraResultAction
import app.mapper2.TripleMapperFunction as SelectionCombiner
import callback.ActionCallback as ResponseMappers
import callback.ActionCallback as StateCallbacks
import callback.ActionCallback as SubscriptionCallbacks

/**
 * Several imported aliases name the same callback.ActionCallback type, so casts to StateCallbacks,
 * TourDetailCallbacks, DataMappers and the like all check that one type; both combiner aliases
 * likewise name TripleMapperFunction.
 */
class TourCallbackAdapter(
    private val callback: Function<*>,
    private val id: Int
) : vs.e_2, vs.b, vs.c_2, vs.d_2 {
    /**
     * Ids 5 to 7 go to TourDetailViewModel and the rest to SharedIxriTraViewModel; an unlisted id,
     * say 26, reaches onSubscribed.
     */
    override fun accept(o: Any) {
        when (id) {
            5 -> {
                TourDetailViewModel.onStateUpdated(callback as StateCallbacks, o)
            }
            6 -> {
                TourDetailViewModel.onTourLoaded(callback as TourDetailCallbacks, o)
            }
            7 -> {
                TourDetailViewModel.onTourSetStatus(callback as TourDetailCallbacks, o)
            }
            10 -> {
                SharedIxriTraViewModel.onResultAction(callback as IxriTraResultAction, o)
            }
            11 -> {
                SharedIxriTraViewModel.onIxriTraStatus(callback as IxriTraStatusCallbacks, o)
            }
            21 -> {
                SharedIxriTraViewModel.onStateUpdated(callback as StateCallbacks, o)
            }
            25 -> {
                SharedIxriTraViewModel.onStateChanged(callback as StateCallbacks, o)
            }
            else -> {
                SharedIxriTraViewModel.onSubscribed(callback as SubscriptionCallbacks, o)
            }
        }
    }

    /**
     * Ids 0, 1 and 2 run the same PrizeMapper.invoke, so the mapper's own id, not this adapter's,
     * picks the conversion; unlisted ids such as 26 fall to mapIxriTraList.
     */
    override fun apply_2(o: Any): Any? {
        when (id) {
            0 -> {
                return (callback as PrizeMapper).invoke(o)
            }
            1 -> {
                return (callback as PrizeMapper).invoke(o)
            }
            2 -> {
                return (callback as PrizeMapper).invoke(o)
            }
            3 -> {
                return TourDetailViewModel.mapResponse(callback as ResponseMappers, o)
            }
            8 -> {
                // Here the callback is a TourIntentFunction, whose own id then decides how the
                // input is handled.
                return SharedIxriTraViewModel.mapTourIntent(callback as TourIntentFunction, o)
            }
            9 -> {
                return SharedIxriTraViewModel.mapIxriTra(callback as IxriTraFunctions, o)
            }
            12 -> {
                return SharedIxriTraViewModel.mapIxriTraStatus(callback as IxriTraStatusCallbacks, o)
            }
            13 -> {
                return SharedIxriTraViewModel.mapUserIxriTra(callback as IxriTraFunctions, o)
            }
            14 -> {
                return SharedIxriTraViewModel.mapGalleryPhotos(callback as GalleryPhotoFunctions, o)
            }
            15 -> {
                return SharedIxriTraViewModel.mapGalleryPhoto(callback as GalleryPhotoFunctions, o)
            }
            16 -> {
                return SharedIxriTraViewModel.mapPurchaseHistory(callback as DataMappers, o)
            }
            17 -> {
                return SharedIxriTraViewModel.mapStatusList(callback as IxriTraStatusCallbacks, o)
            }
            18 -> {
                return SharedIxriTraViewModel.mapCount(callback as CountFunctions, o)
            }
            19 -> {
                return SharedIxriTraViewModel.mapStatus(callback as IxriTraStatusCallbacks, o)
            }
            20 -> {
                return SharedIxriTraViewModel.mapResultAction(callback as IxriTraResultAction, o)
            }
            23 -> {
                return SharedIxriTraViewModel.mapState(callback as StateCallbacks, o)
            }
            24 -> {
                return SharedIxriTraViewModel.mapSubscription(callback as SubscriptionCallbacks, o)
            }
            27 -> {
                return SharedIxriTraViewModel.mapResponse(callback as ResponseMappers, o)
            }
            else -> {
                return SharedIxriTraViewModel.mapIxriTraList(callback as IxriTraFunctions, o)
            }
        }
    }

    /**
     * The id is not consulted here; every instance forwards both inputs to combineDetail with the
     * callback cast to the DetailCombiner alias.
     */
    override fun c(o: Any, o1: Any): Any? {
        return TourDetailViewModel.combineDetail(callback as DetailCombiner, o, o1)
    }

    /**
     * Only id 22 selects combineSelection; every other id combines the three inputs through
     * combineIxriTra.
     */
    override fun e(o: Any, o1: Any, o2: Any): Any? {
        when (id) {
            22 -> {
                return SharedIxriTraViewModel.combineSelection(callback as SelectionCombiner, o, o1, o2)
            }
            else -> {
                return SharedIxriTraViewModel.combineIxriTra(callback as IxriTraCombiner, o, o1, o2)
            }
        }
    }

}
