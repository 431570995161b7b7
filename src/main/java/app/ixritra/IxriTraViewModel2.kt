/*
 * Holds the printing-photo and gallery-photo state for spot keys and tour ids, and sends load
 * results to the screen through four LiveData streams. Each load method hands a loader two lambdas
 * from the companion object, one for success and one for failure. On success the lambda maps the
 * entity and posts it inside ValueBox(DefaultApiError(...)); on failure it posts
 * ValueBox(it.toFailure()). The write and clear methods map presentation models to entities and
 * subscribe without reading any result. deletePrintingPhotoByIndex combines two loaders, unmarks
 * one path in both lists, and then runs the index update.
 */
package app.ixritra

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.logging2.BaseViewModel
import app.logging2.DefaultApiError
import app.logging2.ValueBox
import app.logging2.toFailure
import app.mapper2.ListMappers
import app.mapper2.PrintingTourPhotoMapper
import app.mapper2.SupplementaryMappers
import app.gallery.save.GalleryPhotoSaver
import app.gallery.usecase.GalleryPhotoUpdater
import app.cache.clear.ClearBySpotKeyTask
import app.cache.clear2.ClearBySpotKeyUseCase
import app.tour.source.TourSpotBySpotKeyLoader
import app.tour.update.HighlightSync
import app.gardelor.ProductSync
import app.gardelor.ProductUploader
import app.gardelor.UpdatePrintingTourStatusUseCase
import gallery.photos.GalleryPhotosSource
import gallery.photos.TourGalleryPhotosSource
import printing.PrintingPhotoLoader
import printing.PrintingPhotosLoader
import spot.param.UpdateAllSpotPhotoParam
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.schedulers.Schedulers
import com.ixmero.domain.component.ixritra.entity.all.AllSpotEntity
import com.ixmero.domain.component.ixritra.entity.gallery.GalleryPhotoEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingPhotoEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourPhotoEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourUpdateEntity
import com.ixmero.presentation.component.ixritra.model.gallery.GalleryPhotoModel
import com.ixmero.presentation.component.ixritra.model.printing.PrintingPhotoModel

class IxriTraViewModel2 : BaseViewModel {
    private val updateIxriTraStatusUseCase: UpdatePrintingTourStatusUseCase
    private val getAllPhotoBySpotKeyUseCase: TourSpotBySpotKeyLoader
    private val updateAllSpotPhotoBySpotKeyUseCase: HighlightSync
    private val getPrintingPhotoUseCase: PrintingPhotoLoader
    private val getPrintingPhotosUseCase: PrintingPhotosLoader
    private val updatePrintingPhotoUseCase: ProductSync
    private val updatePrintingPhotoByIndexUseCase: ProductUploader
    private val clearPrintingPhotosBySpotKeyUseCase: ClearBySpotKeyUseCase
    private val getGalleryPhotosUseCase: GalleryPhotosSource
    private val getGalleryPhotosByTourIdUseCase: TourGalleryPhotosSource
    private val updateGalleryPhotosUseCase: GalleryPhotoUpdater
    private val saveGalleryPhotoUseCase: GalleryPhotoSaver
    private val clearGalleryPhotoBySpotKeyUseCase: ClearBySpotKeyTask
    private val printingPhotosMapper: PrintingTourPhotoMapper
    private val mapper: SupplementaryMappers
    private val galleryMapper: ListMappers
    /**
     * Each private MutableLiveData is exposed only through a read-only getter below it. Exactly
     * one load method writes to each stream, and it writes there on both success and failure, so
     * an observer sees either a mapped model or a failure.
     */
    private val _getPrintingPhotosLive: MutableLiveData<ValueBox>
    val getPrintingPhotosLive: LiveData<ValueBox>
        get() = _getPrintingPhotosLive

    private val _getPrintingPhotoLive: MutableLiveData<ValueBox>
    val getPrintingPhotoLive: LiveData<ValueBox>
        get() = _getPrintingPhotoLive

    private val _getGalleryPhotoLive: MutableLiveData<ValueBox>
    val getGalleryPhotoLive: LiveData<ValueBox>
        get() = _getGalleryPhotoLive

    private val _getGalleryPhotoByTourIdLive: MutableLiveData<ValueBox>
    val getGalleryPhotoByTourIdLive: LiveData<ValueBox>
        get() = _getGalleryPhotoByTourIdLive

    constructor(updateIxriTraStatusUseCase : UpdatePrintingTourStatusUseCase ,  getAllPhotoBySpotKeyUseCase : TourSpotBySpotKeyLoader ,  updateAllSpotPhotoBySpotKeyUseCase : HighlightSync ,  getPrintingPhotoUseCase : PrintingPhotoLoader ,  getPrintingPhotosUseCase : PrintingPhotosLoader ,  updatePrintingPhotoUseCase : ProductSync ,  updatePrintingPhotoByIndexUseCase : ProductUploader ,  clearPrintingPhotosBySpotKeyUseCase : ClearBySpotKeyUseCase ,  getGalleryPhotosUseCase : GalleryPhotosSource ,  getGalleryPhotosByTourIdUseCase : TourGalleryPhotosSource ,  updateGalleryPhotosUseCase : GalleryPhotoUpdater ,  saveGalleryPhotoUseCase : GalleryPhotoSaver ,  clearGalleryPhotoBySpotKeyUseCase : ClearBySpotKeyTask ,  printingPhotosMapper : PrintingTourPhotoMapper , mapper : SupplementaryMappers ,  galleryMapper : ListMappers) : super(){
        this._getPrintingPhotosLive = MutableLiveData()
        this._getPrintingPhotoLive = MutableLiveData()
        this._getGalleryPhotoLive = MutableLiveData()
        this._getGalleryPhotoByTourIdLive = MutableLiveData()
        this.updateIxriTraStatusUseCase = updateIxriTraStatusUseCase
        this.getAllPhotoBySpotKeyUseCase = getAllPhotoBySpotKeyUseCase
        this.updateAllSpotPhotoBySpotKeyUseCase = updateAllSpotPhotoBySpotKeyUseCase
        this.getPrintingPhotoUseCase = getPrintingPhotoUseCase
        this.getPrintingPhotosUseCase = getPrintingPhotosUseCase
        this.updatePrintingPhotoUseCase = updatePrintingPhotoUseCase
        this.updatePrintingPhotoByIndexUseCase = updatePrintingPhotoByIndexUseCase
        this.clearPrintingPhotosBySpotKeyUseCase = clearPrintingPhotosBySpotKeyUseCase
        this.getGalleryPhotosUseCase = getGalleryPhotosUseCase
        this.getGalleryPhotosByTourIdUseCase = getGalleryPhotosByTourIdUseCase
        this.updateGalleryPhotosUseCase = updateGalleryPhotosUseCase
        this.saveGalleryPhotoUseCase = saveGalleryPhotoUseCase
        this.clearGalleryPhotoBySpotKeyUseCase = clearGalleryPhotoBySpotKeyUseCase
        this.printingPhotosMapper = printingPhotosMapper
        this.mapper = mapper
        this.galleryMapper = galleryMapper
    }

    /**
     * The success callback casts its result to PrintingTourPhotoEntity, so a result of any other
     * type throws ClassCastException inside the callback.
     */
    fun getPrintingPhotos(spotKey : String?){
        getPrintingPhotosUseCase.execute(spotKey , { onPrintingPhotosLoaded(this , it as PrintingTourPhotoEntity) } , { onPrintingPhotosFailed(this , it) })
    }

    fun getPrintingPhoto(spotKey : String?){
        getPrintingPhotoUseCase.execute(spotKey , { onPrintingPhotoLoaded(this , it as PrintingPhotoEntity) } , { onPrintingPhotoFailed(this , it) })
    }

    /**
     * This is one of only two calls here that sets subscribeOn(Schedulers.io()) itself. The other
     * writes subscribe on whatever scheduler their use case supplies.
     */
    fun updatePrintingPhoto(photo : PrintingPhotoModel){
        updatePrintingPhotoUseCase.createCompletable(mapper.mapperTwo(photo)).subscribeOn(Schedulers.io()).subscribe()
    }

    /**
     * This passes the map through unchanged. It is the same call the delete chain makes after it
     * has unmarked a photo.
     */
    fun updatePrintingPhotoByIndex(param : Map<String , String>){
        updatePrintingPhotoByIndexUseCase.execute(param).subscribe()
    }

    /**
     * Builds the update entity from the tour id and the flag, in that order.
     */
    fun updateIxriTraStatus(tourId : String , isHaveGoodPhotos : Boolean){
        updateIxriTraStatusUseCase.execute(PrintingTourUpdateEntity(tourId , isHaveGoodPhotos)).subscribe()
    }

    fun clearPrintingPhotoBySpotKey(spotKey : String){
        clearPrintingPhotosBySpotKeyUseCase.execute(spotKey).subscribe()
    }

    fun getGalleryPhotos(spotKey : String){
        // The cast to List<GalleryPhotoEntity> checks only that the result is a List, because
        // generics are erased. A wrong element type fails later, when galleryMapper.mapAll reads
        // the elements.
        getGalleryPhotosUseCase.execute(spotKey , { onGalleryPhotosLoaded(this , it as List<GalleryPhotoEntity>) } , { onGalleryPhotosFailed(this , it) })
    }

    fun getGalleryPhotosByTourId(tourId : String){
        getGalleryPhotosByTourIdUseCase.execute(tourId , { onGalleryPhotosByTourIdLoaded(this , it as List<GalleryPhotoEntity>) } , { onGalleryPhotosByTourIdFailed(this , it) })
    }

    fun saveGalleryPhoto(photo : GalleryPhotoModel){
        saveGalleryPhotoUseCase.execute(galleryMapper.secondMapper(photo)).subscribe()
    }

    /**
     * Each model is mapped with the same secondMapper used by saveGalleryPhoto, and the list keeps
     * its order.
     */
    fun updateGalleryPhotos(photos : List<GalleryPhotoModel>){
        updateGalleryPhotosUseCase.execute(photos.map { galleryMapper.secondMapper(it) }).subscribe()
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe is not kept.
     */
    @SuppressLint("CheckResult")
    fun deletePrintingPhotoByIndex(spotKey : String , path : String , param : Map<String , String>){
        // zip pairs the n-th spot list with the n-th gallery list, so it emits only as many pairs
        // as the shorter source emits. For each pair, deletePrintingPhotoByPath runs on the io
        // thread, then flatMapCompletable runs one index update with param. observeOn moves only
        // the final callbacks to the main thread. An error from either loader or from the update
        // ends the chain and only prints the stack trace.
        Observable.zip(getAllPhotoBySpotKeyUseCase.createObservable(spotKey) as Observable<List<AllSpotEntity>> , getGalleryPhotosUseCase.createObservable(spotKey) as Observable<List<GalleryPhotoEntity>> , zipPrintingPhotoLists).doOnNext { pair -> deletePrintingPhotoByPath(spotKey , path , pair) }.flatMapCompletable { updatePrintingPhotoByIndexPair(param , it) }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe({ }, { it.printStackTrace() })
    }

    /**
     * The zipped-pair step of deletePrintingPhotoByIndex (MultiActionFunction kind 0 calls it by this
     * name): unmarks the removed photo in the spot's photo list and in the gallery.
     */
    fun deletePrintingPhotoByPath(spotKey : String , path : String , pair : Pair<List<AllSpotEntity> , List<GalleryPhotoEntity>>) {
            val digital = pair.first
            val gallery = pair.second
            // Unmark the removed photo in the spot's photo list and in the gallery
            val spotPhoto = digital.firstOrNull()?.spotPhoto
            // Only the first AllSpotEntity's photos are checked. If that list is null or empty,
            // nothing is unmarked and no spot update is sent.
            if (!spotPhoto.isNullOrEmpty()) {
                // Only the first entry with a matching path is changed. For example, with paths
                // ["p","q","p"] and path "p", only index 0 gets isPrinted = false. If no entry
                // matches, the list is still written back unchanged.
                spotPhoto.firstOrNull { it.path == path }?.isPrinted = false
                // Inside this branch spotPhoto is non-empty, so the emptyList() fallback is not
                // reached here.
                updateAllSpotPhotoBySpotKeyUseCase.execute(UpdateAllSpotPhotoParam(spotKey , digital.firstOrNull()?.spotPhoto ?: emptyList())).subscribe()
            }
            // An empty gallery list skips both the unmarking and the gallery update.
            if (gallery.isNotEmpty()) {
                // The whole gallery list is written back, including entries that did not change.
                gallery.firstOrNull { it.path == path }?.isSelected = false
                updateGalleryPhotosUseCase.execute(gallery).subscribe()
            }
    }

    /** The index update that follows the pair step (ActivityAction kind 2 calls it by this name). */
    fun updatePrintingPhotoByIndexPair(param : Map<*, *> , pair : Pair<*, *>) = updatePrintingPhotoByIndexUseCase.execute(param)

    /**
     * This is the gallery counterpart of clearPrintingPhotoBySpotKey and works on the same kind of
     * spot key.
     */
    fun clearGalleryPhoto(spotKey : String){
        clearGalleryPhotoBySpotKeyUseCase.execute(spotKey).subscribe()
    }

    /**
     * Frees each of the 13 use cases; the three mappers are left alone. The five loaders used
     * through callbacks or createObservable are disposed, and the other eight are released.
     * super.onCleared() runs last, after all of them.
     */
    public override fun onCleared() {
        updateIxriTraStatusUseCase.release()
        getAllPhotoBySpotKeyUseCase.dispose()
        updateAllSpotPhotoBySpotKeyUseCase.release()
        getPrintingPhotoUseCase.dispose()
        getPrintingPhotosUseCase.dispose()
        updatePrintingPhotoUseCase.release()
        updatePrintingPhotoByIndexUseCase.release()
        clearPrintingPhotosBySpotKeyUseCase.release()
        getGalleryPhotosUseCase.dispose()
        getGalleryPhotosByTourIdUseCase.dispose()
        saveGalleryPhotoUseCase.release()
        updateGalleryPhotosUseCase.release()
        clearGalleryPhotoBySpotKeyUseCase.release()
        super.onCleared()
    }

    /**
     * The callbacks are lambdas with an IxriTraViewModel2 receiver, so one shared instance serves
     * every view model. Each call site passes this as the receiver, and because the companion
     * object belongs to the class, the lambdas can reach its private LiveData and mappers.
     */
    private companion object {
        /**
         * This is the zip combiner for deletePrintingPhotoByIndex. It keeps the spot list first
         * and the gallery list second, which is the order deletePrintingPhotoByPath reads them.
         */
        private val zipPrintingPhotoLists = { digital: List<AllSpotEntity>, gallery: List<GalleryPhotoEntity> ->
            Pair(digital, gallery)
        }
        /**
         * postValue is used rather than setValue so that the callback may run off the main thread.
         * If several values are posted before the main thread runs, observers receive only the
         * last one.
         */
        private val onPrintingPhotosLoaded : IxriTraViewModel2.(PrintingTourPhotoEntity) -> Unit = { printingPhotosEntity : PrintingTourPhotoEntity -> _getPrintingPhotosLive.postValue(ValueBox(DefaultApiError(printingPhotosMapper.toModel(printingPhotosEntity))))}
        /**
         * Failures go to the same stream as successes, so the screen tells them apart by what the
         * ValueBox holds.
         */
        private val onPrintingPhotosFailed : IxriTraViewModel2.(Throwable) -> Unit = { it: Throwable -> _getPrintingPhotosLive.postValue(ValueBox(it.toFailure())) }

        private val onPrintingPhotoLoaded : IxriTraViewModel2.(PrintingPhotoEntity) -> Unit = { printingPhotoEntity : PrintingPhotoEntity -> _getPrintingPhotoLive.postValue(ValueBox(DefaultApiError(mapper.mapperOne(printingPhotoEntity))))}
        private val  onPrintingPhotoFailed : IxriTraViewModel2.(Throwable) -> Unit = { it: Throwable -> _getPrintingPhotoLive.postValue(ValueBox(it.toFailure())) }

        /**
         * Both gallery streams use galleryMapper.mapAll, so the same entity list gives the same
         * models whether it was loaded by spot key or by tour id.
         */
        private val onGalleryPhotosLoaded : IxriTraViewModel2.(List<GalleryPhotoEntity>) -> Unit = { it : List<GalleryPhotoEntity> -> _getGalleryPhotoLive.postValue(ValueBox(DefaultApiError(galleryMapper.mapAll(it))))}
        private val  onGalleryPhotosFailed : IxriTraViewModel2.(Throwable) -> Unit = { it : Throwable -> _getGalleryPhotoLive.postValue(ValueBox(it.toFailure())) }

        private val onGalleryPhotosByTourIdLoaded : IxriTraViewModel2.(List<GalleryPhotoEntity>) -> Unit = { it : List<GalleryPhotoEntity> -> _getGalleryPhotoByTourIdLive.postValue(ValueBox(DefaultApiError(galleryMapper.mapAll(it))))}
        private val onGalleryPhotosByTourIdFailed : IxriTraViewModel2.(Throwable) -> Unit = { it: Throwable -> _getGalleryPhotoByTourIdLive.postValue(ValueBox(it.toFailure())) }
    }
}
