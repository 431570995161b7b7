/*
 * Builds the observable for one tour's gallery photos. The String value, used as the tour id, goes
 * to the remote source, and the result passes through bt.p0_2 twice: first with
 * RepositoryPhotoMapper variant 1 wrapped with 21, then with UseCasePhotoMapper variant 1 wrapped
 * with 4.
 */
package gallery.photos

import tour.FunctionAdapter as ListMapFunction
import app.usecase.BaseObservableUseCase
import app.executor.ActionCallback
import app.executor.ErrorHandler
import ixritra.mapper.ListForwarder as RepositoryPhotoMapper
import ixritra.mapping.BookUseCases
import ixritra.mapping.ResultAdapter as ListTransformer
import ixritra.mapping.ListTransformer as UseCasePhotoMapper

class TourGalleryPhotosSource(
    val repository: BookUseCases,
    actionCallback: ActionCallback,
    errorHandler: ErrorHandler
) : BaseObservableUseCase(actionCallback, errorHandler) {

    /**
     * Follows GalleryPhotosSource step for step and differs only in the remote call and these
     * variant and wrapper numbers. A value that is not a String fails the cast before any request
     * is made.
     */
    override fun createObservable(value: Any?): rs.e_2<*> {
        val repo = repository.galleryPhotoRepository

        val photos = repo.remoteSource.getGalleryPhotosByTourId(value as String)                                                                                // GET ALL PHOTOS BY TOUR ID FROM REMOTE SOURCE
        val mapped = bt.p0_2(photos, ListMapFunction(RepositoryPhotoMapper(repo, 1), 21), 0)
        return bt.p0_2(mapped, ListTransformer(UseCasePhotoMapper(repository, 1), 4), 0)
    }
}
