/*
 * Builds the observable that loads all gallery photos. The String value goes to the gallery
 * repository's remote source, and the result passes through bt.p0_2 twice: first with
 * RepositoryPhotoMapper variant 0 wrapped with 20, then with UseCasePhotoMapper variant 0 over the
 * whole BookUseCases, wrapped with 3.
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

class GalleryPhotosSource(
    val repository: BookUseCases,
    actionCallback: ActionCallback,
    errorHandler: ErrorHandler
) : BaseObservableUseCase(actionCallback, errorHandler){

    /**
     * A value that is not a String fails the cast before any request is made, and the second step
     * wraps the output of the first.
     */
    override fun createObservable(value: Any?): rs.e_2<*> {
        val repo = repository.galleryPhotoRepository

        val photos = repo.remoteSource.getGalleryPhotos(value as String)                                                                                // GET ALL PHOTOS FROM REMOTE SOURCE
        val mapped = bt.p0_2(photos, ListMapFunction(RepositoryPhotoMapper(repo, 0), 20), 0)
        return bt.p0_2(mapped, ListTransformer(UseCasePhotoMapper(repository, 0), 3), 0)
    }
}
