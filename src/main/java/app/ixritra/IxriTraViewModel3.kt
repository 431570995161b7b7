/*
 * Builds a tour's photo collection and prepares it for printing and upload. generateDigitalIxriTra
 * first saves or updates the tour, its spots and its printing-tour record. It then matches gallery
 * images from MediaStore to the time windows of each visit, copies scaled versions into the cache
 * directory and stores them per spot. queryPrintingPhoto picks at most 22 of the photos not yet
 * printed; the regenerate methods then add empty pages and a cover, save the selection and mark
 * the chosen spot photos as printed. Async results reach the UI through LiveData of ValueBox, with
 * DefaultApiError wrapping success values and toFailure() wrapping errors. existingPhoto is state
 * that the gallery queries of one generation run share.
 */
package app.ixritra

import android.annotation.SuppressLint
import android.content.ContentUris
import android.database.Cursor
import android.graphics.Bitmap
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.alert.AlertHelper
import app.cache.action.ClearSpotCache
import app.cache.action.ClearTourCacheUseCase
import app.cache.action.ClearVoidCache
import app.cache.clear.ClearByTourIdTask
import app.cache.clear2.ClearAllUseCase
import app.cache.clear2.ClearByIdUseCase
import app.cache.clear2.ClearByTourIdUseCase
import app.callback.UploadZipCallback
import app.image.createBitmapFromPath
import app.location.ConnectivityPolicy
import app.logging2.ApiError
import app.logging2.BaseViewModel
import app.logging2.DefaultApiError
import app.logging2.MessageApiError
import app.logging2.ValueBox
import app.logging2.applicationRef
import app.logging2.hasExifMake
import app.logging2.parseTokyoTimestamp
import app.logging2.rotateByExif
import app.logging2.scaleDown
import app.logging2.toFailure
import app.mapper2.AllSpotMappers
import app.mapper2.EmptyAdapter
import app.mapper2.ListMapper
import app.mapper2.NoOpMappers
import app.mapper2.IxriTraStatusMappers
import app.mapper2.SpotMappers
import app.ixritra.save.SpotListSaver
import app.ixritra.save.TourSaver
import app.ixritra.usecase.IxriTraImageCountUseCase
import app.zaldebex.PrintingIxriTraSaver
import app.printing.sync.ProductSaver
import app.zaldebex.PurchaseIxriTraSaver
import app.printing.sync.SavePrintingTourUseCase
import app.briritra.GetPrintingIxriTraUseCase
import app.briritra.PrintIxriTraAction
import app.briritra.PurchaseIxriTraAction
import app.midarex.CheckIxriTraStatusUseCase
import printing.PrintingTourLoader
import app.gardelor.UpdatePrintingTourStatusUseCase
import app.gardelor.UpdatePrintingTourUseCase
import spot.param.UpdateAllSpotParam
import spot.param.UpdateAllSpotPhotoParam
import app.store.clear.PassportClearAction
import cleanup.NetworkRetryPolicy
import app.tour.source.AllTourLoader
import app.tour.source.TourSpotLoader
import app.tour.update.HighlightPresenter
import app.tour.update.HighlightRenderer
import app.tour.update.HighlightRepository
import app.tour.update.HighlightStore
import app.tour.update.HighlightSync
import app.upload.ProgressRequestBody
import com.ixmero.domain.component.location.entity.BaseUserLocationEntity
import com.ixmero.domain.component.location.entity.SpotDataLocationEntity
import com.ixmero.domain.component.location.entity.UserDataEntity
import com.ixmero.domain.component.ixritra.entity.all.AllSpotEntity
import com.ixmero.domain.component.ixritra.entity.all.AllSpotPhotoEntity
import com.ixmero.domain.component.ixritra.entity.all.AllSpotPhotoUpdateEntity
import com.ixmero.domain.component.ixritra.entity.all.AllSpotUpdateEntity
import com.ixmero.domain.component.ixritra.entity.all.AllTourEntity
import com.ixmero.domain.component.ixritra.entity.all.AllTourSpotEntity
import com.ixmero.domain.component.ixritra.entity.all.excludedPrinted
import com.ixmero.domain.component.ixritra.entity.all.isPrinted
import com.ixmero.domain.component.ixritra.entity.printing.PrintingPhotoEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourUpdateEntity
import com.ixmero.domain.component.ixritra.entity.purchase.PrintingIxriTraEntity
import com.ixmero.domain.component.ixritra.entity.purchase.PurchaseIxriTraEntity
import com.ixmero.presentation.component.ixritra.model.all.AllSpotModel
import com.ixmero.presentation.component.ixritra.model.photo.PhotoModel
import com.ixmero.presentation.component.ixritra.model.photo.PhotoState
import com.ixmero.presentation.component.ixritra.model.purchase.PurchaseIxriTraModel
import com.ixmero.presentation.component.ixritra.request.API
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okio.ByteString.Companion.encode
import retrofit2.Retrofit
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.nio.charset.StandardCharsets
import java.util.Collections
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Dependencies are used through get, build, fetch, ensureGuild or execute. Many of the database
 * writes are subscribed without handlers, so their results and errors are not observed here.
 * onCleared disposes or clears many of these dependencies.
 */
class IxriTraViewModel3 (
    private val getUserLocationUseCase: ConnectivityPolicy,
    private val saveAllTourUseCase: TourSaver,
    private val getAllTourUseCase: AllTourLoader,
    private val updateAllTourUseCase: HighlightStore,
    private val saveAllSpotUseCase: SpotListSaver,
    private val getAllTourSpotUseCase: TourSpotLoader,
    private val updateAllSpotUseCase: HighlightRepository,
    private val updateAllSpotsUseCase: HighlightRenderer,
    private val updateAllSpotPhotoUseCase: HighlightSync,
    private val updateAllSpotPhotosUseCase: HighlightPresenter,
    private val clearAllTourUseCase: NetworkRetryPolicy,
    private val clearAllSpotByTourIdUseCase: ClearTourCacheUseCase,
    private val getPrintingTourUseCase: PrintingTourLoader,
    private val savePrintingTourUseCase: SavePrintingTourUseCase,
    private val updatePrintingTourUseCase: UpdatePrintingTourUseCase,
    private val updateIxriTraStatusUseCase: UpdatePrintingTourStatusUseCase,
    private val sendIxriTraImageCountUseCase: IxriTraImageCountUseCase,
    private val clearPrintingPhotoByIdUseCase: ClearByIdUseCase,
    private val clearPrintingPhotoByTourIdUseCase: ClearByTourIdUseCase,
    private val clearGalleryPhotoByTourIdUseCase: ClearByTourIdTask,
    private val clearPrintingTourUseCase: ClearAllUseCase,
    private val savePrintingPhotoUseCase: ProductSaver,
    private val savePurchaseIxriTraUseCase: PurchaseIxriTraSaver,
    private val getPurchaseIxriTraUseCase: PurchaseIxriTraAction,
    private val savePrintingIxriTraUseCase: PrintingIxriTraSaver,
    private val getPrintingIxriTraUseCase: PrintIxriTraAction,
    private val getPrintingIxriTraByOrderKeyUseCase: GetPrintingIxriTraUseCase,
    private val checkIxriTraStatusUseCase: CheckIxriTraStatusUseCase,
    private val clearPrintingIxriTraUseCase: PassportClearAction,
    private val clearAllPrintingIxriTraUseCase: ClearSpotCache,
    private val clearPurchaseIxriTraUseCase: ClearVoidCache,
    private val mapper: IxriTraStatusMappers,
    private val allSpotMapper: SpotMappers,
    private val spotMapper: ListMapper,
    private val printingMapper: NoOpMappers,
    private val allTourSpotMapper: AllSpotMappers,
    private val purchaseIxriTraPresentationMapper: EmptyAdapter
) : BaseViewModel() {
    // Holds only the subscription made in clearAllIxritra, so that it ends when onCleared disposes
    // this container.
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    // Filled by queryPhotoByDate and emptied by the doOnComplete in generateDigitalIxriTra. Images
    // are matched by display name alone, so two files with the same name in different folders
    // count as one.
    private val existingPhoto: MutableList<String> = mutableListOf()

    //get all photo
    private val _getAllPhotoLive =
        MutableLiveData<ValueBox>()
    // Set by getAllPhoto to the mapped first tour. When no tour is stored it holds a
    // MessageApiError, and when the load fails it holds a failure.
    val getAllPhotoLive: LiveData<ValueBox> = _getAllPhotoLive

    //purchase photo
    private val purchaseIxriTraLive =
        MutableLiveData<ValueBox>()

    // Set by checkIxriTraStatus, either with the returned status or with the failure.
    private val _ixriTraStatusLive =
        MutableLiveData<ValueBox>()
    // Carries the upload progress percentage posted by postUploadProgress while uploadZipFile
    // sends its body.
    private val _uploadStatusLive =
        MutableLiveData<ValueBox>()
    // Public and mutable, unlike the other backing fields, and no method in this class posts to
    // it. It is exposed read-only through getUploadResponseLive.
    val _uploadResponseLive =
        MutableLiveData<ValueBox>()
    // Set by getUserLocation and postUserLocationError.
    private val _userLocationLive =
        MutableLiveData<ValueBox>()

    // Set by getPrintingIxriTra, either with the loaded entity or with a failure.
    private val _printingIxriTraLive =
        MutableLiveData<ValueBox>()

    // These read-only views are what the getter methods near the end of the class return.
    private val ixriTraStatusLive: LiveData<ValueBox> = _ixriTraStatusLive
    private val uploadStatusLive: LiveData<ValueBox> = _uploadStatusLive

    //clear all ixritra
    private val _clearStatusLive =
        MutableLiveData<ValueBox>()
    private val clearStatusLive: LiveData<ValueBox> = _clearStatusLive

    private val uploadResponseLive: LiveData<ValueBox> = _uploadResponseLive
    private val userLocationLive: LiveData<ValueBox> = _userLocationLive

    private val printingIxriTraLive: LiveData<ValueBox> = _printingIxriTraLive

    //get printing photo
    private val _printingIxriTraByOrderKeyLive =
        MutableLiveData<ValueBox>()
    private val printingIxriTraByOrderKeyLive: LiveData<ValueBox> =
        _printingIxriTraByOrderKeyLive

    // The params map goes unchanged to the use case. postValue is used in both callbacks, so they
    // may run on any thread.
    fun checkIxriTraStatus(param: MutableMap<String, String>) {
        checkIxriTraStatusUseCase.ensureGuild(
            param,
            { status ->
                _ixriTraStatusLive.postValue(ValueBox(DefaultApiError(status)))
            },
            {
                _ixriTraStatusLive.postValue(ValueBox(it.toFailure()))
            }
        )
    }

    // Works only on the first entry of tourList. It picks the printing photos, pads them with
    // empty pages, appends a cover, marks the chosen spot photos as printed and saves both lists.
    // When tourList is null or empty, nothing runs and the callback is not invoked. When the first
    // tour has no spots, the callback gets false.
    fun regeneratePrintingPhotoWithResult(
        nearInText: String,
        callback: ((Boolean) -> Unit)?,
        tourList: List<AllTourSpotEntity>?
    ) {
        if(!tourList.isNullOrEmpty()) {
            val spotData = tourList.first()
            val listSpot = spotData.spot.orEmpty()
            val photoTitle = spotData.tour?.tourTitle.orEmpty()

            if (listSpot.isEmpty()) {
                callback?.invoke(false)
                return
            }

            val updatedPrintedPhoto: MutableList<AllSpotPhotoUpdateEntity> = mutableListOf()
            val listPrintingPhoto: ArrayList<PrintingPhotoEntity> = ArrayList()
            // A spot with no spotPhoto list counts as having no photos.
            val isPrintedPhoto = listSpot.flatMap { it.spotPhoto.orEmpty() }.isPrinted()

            // nearInText is passed as the tourId parameter of queryPrintingPhoto. There it only
            // serves as the suffix that setNearInPhotoName appends to the names of photos whose
            // state is 1.
            listPrintingPhoto.addAll(queryPrintingPhoto(listSpot, nearInText))
            // This is the tourId of the first chosen photo. When nothing was chosen, a null tourId
            // turns into the string "null" through toString.
            val printingTourId = listPrintingPhoto.firstOrNull()?.tourId.toString()

            // The count passed in is the size of the new selection plus the photos printed before.
            // For example, 18 chosen and 4 already printed gives 22.
            val generatedEmptyPhoto = AlertHelper.createEmptyPhotos(
                listPrintingPhoto.size + isPrintedPhoto.size,
                printingTourId
            )

            listPrintingPhoto.addAll(generatedEmptyPhoto)
            // The cover copies the first entry of the padded list. That entry is an empty page
            // when no real photo was chosen.
            listPrintingPhoto.add(generatePrintingCover(listPrintingPhoto, photoTitle))

            // Sets the flag on the photo objects that belong to tourList. These same objects are
            // saved below through saveSpotPhotos. Each check is a linear scan of
            // listPrintingPhoto.
            listSpot.filter { !it.spotPhoto.isNullOrEmpty() }.forEach { spot ->
                spot.spotPhoto?.forEach { photo ->
                    for (i in listPrintingPhoto) {
                        if (i.id == photo.id) {
                            photo.isPrinted = true
                            break
                        }
                    }
                }

                // The photos that are in the printing list. A spot is
                // added to the update list only when at least one of its photos was selected.
                val printedSpotPhotos = spot.spotPhoto?.filter { redundantPhoto->
                    var isPrinted = false

                    for (i in listPrintingPhoto) {
                        if (i.id == redundantPhoto.id) {
                            isPrinted = true
                            break
                        }
                    }
                    return@filter isPrinted
                }

                // The spot's whole photo list is saved, not just the chosen photos, so unchosen
                // photos keep whatever flag they already had.
                if (!printedSpotPhotos.isNullOrEmpty()) {
                    updatedPrintedPhoto.add(
                        AllSpotPhotoUpdateEntity(
                            spotKey = spot.spotKey,
                            spotPhoto = spot.spotPhoto,
                        )
                    )
                }
            }

            // Both saves are subscribed with no handler, and the callback below does not wait for
            // them to finish.
            savePrintingPhoto(listPrintingPhoto)
            saveSpotPhotos(updatedPrintedPhoto)

            // The cover was always added above, so whenever this line is reached the value is
            // true.
            callback?.invoke(listPrintingPhoto.size > 0)
        }
    }

    @SuppressLint("CheckResult")
    fun regeneratePrintingPhoto(stampRallyId: String, nearInText: String, callback: ((Boolean) -> Unit)? = null) {
        // These three calls are subscribed separately and are not chained to the load below. Only
        // the load and what follows it run in sequence.
        clearPrintingPhotos(stampRallyId)
        clearGalleryPhoto(stampRallyId)
        updateIxriTraStatus(stampRallyId, true)

        getAllTourSpotUseCase.get<List<AllTourSpotEntity>>(stampRallyId)
            .doOnNext { tourList ->
                // Reset the printed flag of every saved spot photo
                if (!tourList.isNullOrEmpty()) {
                    // Only the first tour's spots are reset. Every photo's isPrinted becomes false
                    // and each spot's list is saved again before the selection runs.
                    val listSpot = tourList.first().spot
                    if (!listSpot.isNullOrEmpty()) {
                        listSpot.forEach { spot ->
                            spot.spotPhoto?.forEach { photo ->
                                photo.isPrinted = false
                            }
                            // The spot key is turned into a string, so a null key is saved under
                            // "null".
                            spot.spotPhoto?.let { spotPhoto ->
                                saveSpotPhoto(spot.spotKey.toString(), spotPhoto)
                            }
                        }
                    }
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ tourList ->
                regeneratePrintingPhotoWithResult(nearInText, callback, tourList)
            }, {
                // Any error in the load or in the reset reports false. No selection is made in
                // that case.
                callback?.invoke(false)
            })
    }

    // The two clears are subscribed independently, with no scheduler and no handlers. Unlike
    // clearAllIxritra, nothing is posted here.
    fun clearAll() {
        clearAllPrintingIxriTraUseCase.build(null).subscribe()
        clearPurchaseIxriTraUseCase.build(null).subscribe()
    }

    private fun clearAllIxritraError(t: Throwable) {
        _clearStatusLive.postValue(ValueBox(t.toFailure()))
    }

    private fun clearAllIxritraStatus() {
        _clearStatusLive.postValue(ValueBox(DefaultApiError(true)))
    }

    // concatWith starts the purchase clear only after the printing clear completes. Success is
    // posted once, after both; an error in either one posts a failure and skips the remaining
    // step.
    fun clearAllIxritra() {
        compositeDisposable.add(
            clearAllPrintingIxriTraUseCase.build(null)
                .concatWith(clearPurchaseIxriTraUseCase.build(null))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { clearAllIxritraStatus() },
                    { clearAllIxritraError(it) }
                ),
        )
    }

    // The four clears run one after another, each starting when the previous one completes. An
    // error stops the later steps, and no result is posted anywhere.
    fun clearIxriTra(stampRallyId: String) {
        clearAllTourUseCase.get(stampRallyId)
            .concatWith(
                clearAllSpotByTourIdUseCase.get(stampRallyId)
            )
            .concatWith(
                clearPrintingTourUseCase.get(stampRallyId)
            )
            .concatWith(
                clearPrintingPhotoByTourIdUseCase.get(stampRallyId)
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
    }

    // A null orderKey does nothing.
    fun clearPrintingIxriTra(orderKey: String?) {
        if (orderKey != null) {
            clearPrintingIxriTraUseCase.build(orderKey).subscribe()
        }
    }

    fun clearPrintingTour(stampRallyId: String) {
        clearPrintingTourUseCase.build(stampRallyId).subscribe()
    }

    //get all tour
    private fun getAllTour(userLocation: AllTourEntity): Flowable<List<AllTourEntity>> {
        // Looks up stored tours by the new tour's id. For each emission it updates when any exist
        // and saves otherwise, then passes the list on to the zip in generateDigitalIxriTra.
        return getAllTourUseCase.get<List<AllTourEntity>>(userLocation.tourId)
            .doOnNext { tours ->
                this@IxriTraViewModel3.saveOrUpdateAllTour(userLocation, tours)
            }
            .subscribeOn(Schedulers.io())
    }

    // A null list is treated like an empty one, which leads to a save rather than an update.
    fun saveOrUpdateAllTour(userLocation: AllTourEntity, l: List<AllTourEntity>?) {
        if(!l.isNullOrEmpty()) {
            updateAllTourUseCase.get(userLocation)
                .subscribe()
        } else {
            saveAllTourUseCase.get(userLocation)
                .subscribe()
        }
    }

    //get all spot
    private fun getAllSpot(tourId: String, list: List<AllSpotModel>): Flowable<List<AllTourSpotEntity>> {
        // onEach sets tourId on every model in place before the mapping. The second onEach repeats
        // the same assignment, so both entity lists carry the given tourId.
        val listSpot = allSpotMapper.mapToEntity(list.onEach { it.tourId = tourId })
        val updatedSpot = allSpotMapper.mapToUpdateEntity(list.onEach { it.tourId = tourId })
        return getAllTourSpotUseCase.get<List<AllTourSpotEntity>>(tourId.toString())
            .doOnNext { tourSpots ->
                this@IxriTraViewModel3.saveOrUpdateAllSpot(updatedSpot, listSpot, tourSpots)
            }
            .subscribeOn(Schedulers.io())
    }

    fun saveOrUpdateAllSpot(
        spots: List<AllSpotUpdateEntity>,
        listSpot: List<AllSpotEntity>,
        tourSpots: List<AllTourSpotEntity>
    ) {
        // Updates are used when the first stored tour already has spots; otherwise the full spot
        // entities are inserted.
        if(tourSpots.firstOrNull()?.spot?.isNotEmpty() == true) {
            updateAllSpotsUseCase.get(spots)
                .subscribe()
        } else {
            saveAllSpotUseCase.get(listSpot)
                .subscribe()
        }
    }

    //save printing tour details
    private fun getPrintingTour(tourList: PrintingTourEntity): Flowable<List<PrintingTourEntity>> {
        // Same lookup-then-upsert pattern as getAllTour, keyed by the printing tour's id.
        return getPrintingTourUseCase.get<List<PrintingTourEntity>>(tourList.tourId)
            .doOnNext {
                this@IxriTraViewModel3.updateOrSavePrintingTour(tourList, it)
            }
            .subscribeOn(Schedulers.io())
    }

    fun updateOrSavePrintingTour(
        tourList: PrintingTourEntity,
        azqwsedrf: List<PrintingTourEntity>?
    ) {
        // On update, the stored canRegenerate wins over the incoming one. For example, incoming
        // false with stored true writes true, and a null stored value writes null.
        if (!azqwsedrf.isNullOrEmpty()) {
            val savePhotoResult = azqwsedrf.firstOrNull()
            val result = tourList.copy(canRegenerate = savePhotoResult?.canRegenerate)
            updatePrintingTourUseCase.get(result)
                .subscribe()
        } else {
            savePrintingTourUseCase.get(tourList)
                .subscribe()
        }
    }

    //generate tours, spots and photos
    @SuppressLint("CheckResult")
    fun generateDigitalIxriTra(locationEntity: BaseUserLocationEntity) {
        // Flow: the saves for tour, spots and printing tour are zipped together, the tour's spots
        // are reloaded, gallery photos are matched and stored per spot, and finally getAllPhoto
        // posts the stored result.
        val data = locationEntity.data
        val spots: List<SpotDataLocationEntity>? = data?.spotData
        // When data is null, nothing is started and no LiveData is posted.
        if (data != null) {
            val saveTour = getAllTour(mapper.mapToEntity(data))
            // spotData must be non-null whenever data is; otherwise the !! throws here, on the
            // calling thread.
            val savedSpot = getAllSpot(data.stampRallyId.toString(), spotMapper.mapToModel(spots!!))
            val tourDetails = getPrintingTour(printingMapper.mapToEntity(data))

            // zip waits for one emission from each source and throws the values away. If any
            // source completes without emitting, nothing reaches flatMap and getAllPhoto is not
            // called.
            Flowable.zip(
                saveTour,
                savedSpot,
                tourDetails
            ) { _, _, _ -> }
                .flatMap {
                    // The spots are read back after the saves, so the photo step below can see the
                    // isPrinted flags that are already stored.
                    getAllTourSpotUseCase.get<List<AllTourSpotEntity>>(data.stampRallyId.toString())
                }
                .map { existingSpot ->
                    generateDigitalIxriTraSpotPhotos(spots, existingSpot)
                }
                .doOnComplete {
                    // Runs only on completion. After an error the names stay in existingPhoto
                    // until a later run completes.
                    existingPhoto.clear()
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        // Success and error both reload the stored photos, so the UI is refreshed
                        // either way.
                        getAllPhoto(data.stampRallyId ?: "")
                    },
                    {
                        getAllPhoto(data.stampRallyId ?: "")
                    }
                )
        }
    }

    // For every spot that has visit data, gallery photos in the visit windows are copied into the
    // cache and given a state and a near-in date. Their stored isPrinted flags are kept, and the
    // list is saved under the spot key. existingSpot is returned unchanged.
    fun generateDigitalIxriTraSpotPhotos(
        spots: List<SpotDataLocationEntity>?,
        existingSpot: List<AllTourSpotEntity>
    ): List<AllTourSpotEntity> {
        spots?.forEach { spot ->
            if (!spot.userData.isNullOrEmpty()) {
                val photo = queryPhotoByDate(spot.userData).map { photoModel ->
                    val photoUserData = spot.userData?.firstOrNull { data ->
                        val locations = data.locations
                        // A visit window runs from the first location's accessDate to the last
                        // one's when the last has type "4", and to now otherwise. first() and
                        // last() require a non-empty locations list.
                        val fromDate = locations?.first()?.accessDate.parseTokyoTimestamp()
                        val toDate = if (locations?.last()?.locationType == "4") {
                            locations!!.last().accessDate.parseTokyoTimestamp()
                        } else {
                            Date().time
                        }
                        // This bound is stricter than the inclusive range in queryPhotoByDate. A
                        // photo taken exactly at fromDate is found by the query but matches no
                        // visit here, so its locationType stays null and its state is OUT.
                        fromDate + 1 <= photoModel.modifiedDate && photoModel.modifiedDate < toDate
                    }
                    val nearInDate = photoUserData?.locations?.first()?.accessDate.parseTokyoTimestamp()
                    // The state comes from the first location recorded after the photo. For
                    // example, locations at 10:00 type "2", 10:30 type "3" and 11:00 type "4" with
                    // a photo at 10:15 pick "3", which means CENTER.
                    val locationType = photoUserData?.locations?.firstOrNull {
                        it.accessDate.parseTokyoTimestamp() > photoModel.modifiedDate
                    }?.locationType

                    // The gallery path is replaced with the path of the cached copy in the spot
                    // key's folder.
                    photoModel.path = getPhotoPath(spot.spotKey, photoModel.name, photoModel.path)
                    photoModel.state = getPhotoState(locationType)
                    photoModel.nearInDate = nearInDate
                    photoModel
                }
                // Spots that have visit data must have a spotKey, or the !! throws.
                val spotKey = spot.spotKey!!
                val spotPhoto = allSpotMapper.mapToPhotoEntity(photo)

                // Stored photos are looked up by id in the first tour's spots. A photo that is not
                // found gets isPrinted null.
                if (existingSpot.isNotEmpty()) {
                    val spotPrintedPhoto = existingSpot.firstOrNull()?.spot?.flatMap {
                        it.spotPhoto ?: emptyList()
                    }

                    spotPhoto.forEach { photo ->
                        photo.isPrinted = spotPrintedPhoto?.firstOrNull { photo.id == it.id }?.isPrinted
                    }
                }

                saveSpotPhoto(spotKey, spotPhoto)
                // The spot's near-in date comes from its first photo and is null when the spot has
                // no photos.
                updateSpotNearInDate(spotKey, spotPhoto.firstOrNull()?.nearInDate)
            }
        }

        return existingSpot
    }

    private fun updateSpotNearInDate(spotKey: String, nearInDate: Long?) {
        // Subscribed with no handler, so its completion and errors go unobserved here.
        updateAllSpotUseCase.build(UpdateAllSpotParam(spotKey, nearInDate))
            .subscribe()
    }

    // Called both from the generation step and from the printed-flag reset in
    // regeneratePrintingPhoto.
    fun saveSpotPhoto(spotKey: String, photo: List<AllSpotPhotoEntity>) {
        updateAllSpotPhotoUseCase.build(UpdateAllSpotPhotoParam(spotKey, photo)).subscribe()
    }

    fun saveSpotPhotos(list: List<AllSpotPhotoUpdateEntity>) {
        updateAllSpotPhotosUseCase.build(list).subscribe()
    }

    // Runs the same selection as regeneratePrintingPhotoWithResult, but over the given spots, and
    // reports through result. An empty spot list reports false without saving anything.
    private fun generatePrintingPhoto(
        allTourSpot: List<AllSpotEntity>,
        tourTitle: String,
        tourId: String,
        result: (Boolean) -> Unit
    ) {
        if(allTourSpot.isEmpty()) {
            result.invoke(false)
            return
        }

        val updatedPrintedPhoto: MutableList<AllSpotPhotoUpdateEntity> = mutableListOf()
        val listPrintingPhoto: ArrayList<PrintingPhotoEntity> = ArrayList()
        // Every spot must have a non-null spotPhoto list, or the !! throws. The other selection
        // path uses orEmpty instead.
        val isPrintedPhoto = allTourSpot.flatMap { it.spotPhoto!! }.isPrinted()

        // tourId here is used only as the name suffix that queryPrintingPhoto adds for state 1
        // photos.
        listPrintingPhoto.addAll(queryPrintingPhoto(allTourSpot, tourId))
        val printingTourId = listPrintingPhoto.firstOrNull()?.tourId.toString()

        val generatedEmptyPhoto = AlertHelper.createEmptyPhotos(
            listPrintingPhoto.size + isPrintedPhoto.size,
            printingTourId
        )

        listPrintingPhoto.addAll(generatedEmptyPhoto)
        listPrintingPhoto.add(generatePrintingCover(listPrintingPhoto, tourTitle))

        allTourSpot.filter { f -> !f.spotPhoto.isNullOrEmpty() }.forEach { spot ->
            spot.spotPhoto?.forEach { spot ->
                for (i in listPrintingPhoto) {
                    if (i.id == spot.id) {
                        spot.isPrinted = true
                        break
                    }
                }
            }

            val prevSpotPhoto = spot.spotPhoto?.filter { j->
                var isPrinted = false

                for (i in listPrintingPhoto) {
                    if (i.id == j.id) {
                        isPrinted = true
                        break
                    }
                }
                return@filter isPrinted
            }

            if(!prevSpotPhoto.isNullOrEmpty()) {
                // As in the other selection path, the spot's full photo list is saved whenever any
                // of its photos was chosen.
                updatedPrintedPhoto.add(AllSpotPhotoUpdateEntity(spotKey = spot.spotKey, spot.spotPhoto))
            }
        }

        savePrintingPhoto(listPrintingPhoto)
        saveSpotPhotos(updatedPrintedPhoto)

        result.invoke(listPrintingPhoto.size > 0)
    }

    // For example, a first entry with id "a" and tourId "t" yields a cover with id "a_1", spotKey
    // "tcover" and page 0. With an empty list the result is a default PrintingPhotoEntity.
    private fun generatePrintingCover(
        listPrintingPhoto: List<PrintingPhotoEntity>,
        tourTitle: String
    ): PrintingPhotoEntity {
        return listPrintingPhoto.firstOrNull()?.copy(
            id = "${listPrintingPhoto.first().id}_1",
            spotKey = "${listPrintingPhoto.first().tourId}cover",
            spotName = tourTitle,
            page = 0,
            isCover = true
        ) ?: PrintingPhotoEntity()
    }

    // The MediaStore range runs from the first visit's first location to the last visit's last
    // location when that location has type "4", and to now otherwise. Rows are then filtered by
    // path, by EXIF make, by the per-visit windows and by existingPhoto.
    private fun queryPhotoByDate(userData: List<UserDataEntity>?): MutableList<PhotoModel> {
        val fromLocationType = userData?.last()?.locations?.last()?.locationType
        val fromDate = userData?.first()?.locations?.first()?.accessDate.parseTokyoTimestamp()
        val toDate = userData?.last()?.locations?.last()?.accessDate
        // DATE_ADDED is stored in seconds, so the millisecond bounds are divided by 1000. For
        // example, 1234567 ms becomes "1234".
        val afterTimeStart = (fromDate / 1000).toString()
        val afterTimeEnd = if(fromLocationType == "4") {
            (toDate.parseTokyoTimestamp() / 1000).toString()
        } else {
            (Date().time / 1000).toString()
        }

        val photos = mutableListOf<PhotoModel>()

        val uri: Uri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI

        val projection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA
        )
        // Rows come back ordered by DATE_TAKEN, while the selection and the later checks use
        // DATE_ADDED.
        val sortOrder = MediaStore.Images.Media.DATE_TAKEN + " ASC"

        val selection = "${MediaStore.Images.Media.DATE_ADDED} BETWEEN ? AND ?"
        val selectionArgs = arrayOf(afterTimeStart, afterTimeEnd)

        // When the application reference or the resolver is gone, or the query returns null, the
        // result is an empty list. Names are still added to existingPhoto, but there are none to
        // add.
        val cursor: Cursor? = applicationRef.get()?.contentResolver?.query(
            uri,
            projection,
            selection,
            selectionArgs,
            sortOrder
        )

        cursor?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val dateAddedColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
            val photoPathColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

            while (cursor.moveToNext()) {
                val id = cursor.getLong(idColumn)
                val contentUri = ContentUris.withAppendedId(uri, id)

                val photoPath = cursor.getString(photoPathColumn)
                val photoName = cursor.getString(nameColumn)
                // Converted back to milliseconds so it can be compared with parseTokyoTimestamp
                // values and Date().time.
                val dateAdded = cursor.getInt(dateAddedColumn) * 1000L

                // Paths containing "screenshot" in any letter case are skipped, as are files for
                // which hasExifMake is false.
                if(!photoPath.contains("screenshot", true) && photoPath.hasExifMake()) {
                    val photoModel = PhotoModel(contentUri, photoName, dateAdded, photoPath)

                    val isBetween = userData?.any { data->
                        val startDate = data.locations?.first()?.accessDate
                        val fromDate = startDate.parseTokyoTimestamp()
                        val toType = data.locations?.last()?.locationType
                        val toDate = if(toType == "4") {
                            data.locations?.last()?.accessDate.parseTokyoTimestamp()
                        } else {
                            Date().time
                        }

                        // Both ends are inclusive. A photo only has to fall inside one visit, not
                        // inside the whole range of the query.
                        photoModel.modifiedDate in fromDate..toDate
                    } ?: false

                    // existingPhoto holds names already assigned to an earlier spot during one
                    // generation run. This stops the same image from going to two spots. It is
                    // cleared only when generateDigitalIxriTra completes.
                    if (!this.existingPhoto.contains(photoModel.name) && isBetween) {
                        photos.add(photoModel)
                    }
                }
            }
        }

        // Names are added after the cursor loop, so a later spot in the same run skips these
        // images.
        this.existingPhoto.addAll(photos.map { it.name })

        return photos
    }

    // Uses the same per-photo mapping as generateDigitalIxriTraSpotPhotos. The difference is that
    // it hands each spot key and photo list to result instead of saving them, and it keeps no
    // isPrinted flags. It also adds to existingPhoto through queryPhotoByDate.
    private fun queryPhotoFromGalleryBySpot(userData: List<SpotDataLocationEntity>?, result: (String, List<AllSpotPhotoEntity>) -> Unit) {
        userData?.forEach { spot ->
            if (!spot.userData.isNullOrEmpty()) {
                val photo = queryPhotoByDate(spot.userData).map { photoModel ->
                    val photoUserData = spot.userData?.firstOrNull { data ->
                        val locations = data.locations
                        val fromDate = locations?.first()?.accessDate.parseTokyoTimestamp()
                        val toDate = if (locations?.last()?.locationType == "4") {
                            locations!!.last().accessDate.parseTokyoTimestamp()
                        } else {
                            Date().time
                        }
                        fromDate + 1 <= photoModel.modifiedDate && photoModel.modifiedDate < toDate
                    }
                    val nearInDate = photoUserData?.locations?.first()?.accessDate.parseTokyoTimestamp()
                    val locationType = photoUserData?.locations?.firstOrNull {
                        it.accessDate.parseTokyoTimestamp() > photoModel.modifiedDate
                    }?.locationType

                    photoModel.path = getPhotoPath(spot.spotKey, photoModel.name, photoModel.path)
                    photoModel.state = getPhotoState(locationType)
                    photoModel.nearInDate = nearInDate
                    photoModel
                }
                val spotKey = spot.spotKey!!

                result.invoke(spotKey, allSpotMapper.mapToPhotoEntity(photo))
            }
        }
    }

    // Chooses at most 22 photos that are not yet printed. With more than 22, CENTER photos go
    // first at random, and outer photos fill any room left after the printed count. With 22 or
    // fewer, the first 22 minus the printed count are taken in list order. For example, 5 printed
    // and 12 unprinted allow 17, so all 12 are taken.
    private fun queryPrintingPhoto(listSpot: List<AllSpotEntity>, tourId: String): List<PrintingPhotoEntity> {
        val arrPrintingPhoto = mutableListOf<PrintingPhotoEntity>()
        val isPrintedPhoto = listSpot.flatMap { it.spotPhoto.orEmpty() }.isPrinted()
        val excludedPrintedPhoto = listSpot.flatMap { it.spotPhoto.orEmpty() }.excludedPrinted()

        if (excludedPrintedPhoto.size > 22) {
            val groupedPhotos = excludedPrintedPhoto.groupBy { it.state == PhotoState.CENTER.ordinal }
            val centerPhoto = groupedPhotos[true] ?: listOf()
            val outerPhoto = groupedPhotos[false] ?: listOf()

            // In this branch the printed count is not subtracted, so 22 CENTER photos are chosen
            // however many were printed before.
            if(centerPhoto.size >= 22) {
                val shuffledItems = centerPhoto.toMutableList()
                Collections.shuffle(shuffledItems)

                // The page numbers given here are provisional; the final mapIndexed below
                // renumbers every entry.
                val arrPrintingPhotoModel = shuffledItems.subList(0, 22).mapIndexed { index, data ->
                    val parentSpot = listSpot.firstOrNull { jj ->
                        jj.spotPhoto?.firstOrNull { kk -> kk.id == data.id } != null
                    }
                    return@mapIndexed mapPrintingPhotoModel(parentSpot, data, tourId, index + 1)
                }
                arrPrintingPhoto.addAll(arrPrintingPhotoModel)
            } else {
                val shuffledItems = centerPhoto.toMutableList()
                Collections.shuffle(shuffledItems)
                val arrPrintingPhotoModel = shuffledItems.mapIndexed { index, data ->
                    val parentSpot = listSpot.firstOrNull { j ->
                        j.spotPhoto?.firstOrNull { k -> k.id == data.id } != null
                    }
                    return@mapIndexed mapPrintingPhotoModel(parentSpot, data, tourId, index)
                }
                arrPrintingPhoto.addAll(arrPrintingPhotoModel)

                val shuffledOuterPhotos = outerPhoto.toMutableList()
                Collections.shuffle(shuffledOuterPhotos)
                // Outer photos fill whatever room the CENTER photos and the printed count leave.
                // For example, 15 CENTER photos and 3 printed ones leave 22 - 18 = 4 outer slots,
                // capped at the number of outer photos and never below zero.
                val maxPrintingSize = (22 - (arrPrintingPhoto.size + isPrintedPhoto.size)).coerceAtLeast(0)

                // The slice is capped at the number of outer photos. For example, 15 CENTER and 3
                // printed with only 2 outer photos takes those 2.
                val arrPrintingPhotoModelTwo = shuffledOuterPhotos.subList(0, if(maxPrintingSize > outerPhoto.size) outerPhoto.size else maxPrintingSize).mapIndexed { index, data ->
                    val parentSpot = listSpot.firstOrNull { j ->
                        j.spotPhoto?.firstOrNull { k -> k.id == data.id } != null
                    }
                    return@mapIndexed mapPrintingPhotoModel(parentSpot, data, tourId, index)
                }
                arrPrintingPhoto.addAll(arrPrintingPhotoModelTwo)
            }
        } else {
            val maxPrintingSize = (22 - isPrintedPhoto.size)
            val arrPrintingPhotoModel = excludedPrintedPhoto.subList(0, if(maxPrintingSize > excludedPrintedPhoto.size) excludedPrintedPhoto.size else maxPrintingSize).mapIndexed { index, data ->
                val parentSpot = listSpot.firstOrNull { j->
                    j.spotPhoto?.firstOrNull { k -> k.id == data.id } != null
                }
                return@mapIndexed mapPrintingPhotoModel(parentSpot, data, tourId, index + 1)
            }
            arrPrintingPhoto.addAll(arrPrintingPhotoModel)
        }

        // After sorting by dateTime, groupBy keeps groups in the order in which each spot first
        // appears. Spots are therefore ordered by their earliest photo, and each group stays in
        // time order. For example, A1, B1, A2 in time order become A1, A2, B1 with pages 1, 2 and
        // 3.
        return arrPrintingPhoto.sortedWith(compareBy { it.dateTime }).groupBy { it.spotKey }.flatMap { (_, item) ->
            item.sortedWith(compareBy { it.dateTime })
            item
        }.mapIndexed { index, data ->
            return@mapIndexed data.copy(page = index + 1)
        }
    }

    // The parent spot supplies tourId, spotKey and the base of the name; the photo supplies id,
    // path, time and state. The page value is provisional.
    private fun mapPrintingPhotoModel(spot: AllSpotEntity?, data: AllSpotPhotoEntity, tourId: String, index: Int): PrintingPhotoEntity {
        return PrintingPhotoEntity(
            id = data.id,
            tourId = spot?.tourId,
            spotKey = spot?.spotKey,
            spotName = spot?.spotName + setNearInPhotoName(data.state, tourId),
            path = data.path,
            dateTime = data.dateTime,
            state = data.state,
            page = index,
            isEdited = false,
            isCover = false
        )
    }

    // Only state 1 gets the suffix; any other state, and null, gets nothing.
    private fun setNearInPhotoName(state: Int?, tourId: String): String {
        return when(state) {
            1 -> {
                tourId
            }
            else -> {
                ""
            }
        }
    }

    fun savePurchaseIxriTra(purchaseIxriTra: PurchaseIxriTraModel) {
        // The model is mapped to an entity and saved, with the result not observed.
        savePurchaseIxriTraUseCase.build(
            purchaseIxriTraPresentationMapper.mapToEntity(purchaseIxriTra)
        ).subscribe()
    }

    fun savePrintingPhoto(list: List<PrintingPhotoEntity>) {
        // Both selection paths call this before saving the updated spot photos.
        savePrintingPhotoUseCase.build(list).subscribe()
    }

    fun savePrintingIxriTra(printingIxriTraEntity: PrintingIxriTraEntity) {
        savePrintingIxriTraUseCase.build(printingIxriTraEntity).subscribe()
    }

    // The onComplete callback does nothing, so only success and error reach _printingIxriTraLive.
    fun getPrintingIxriTra() {
        getPrintingIxriTraUseCase.ensureGuild(
            onSuccess = {
                _printingIxriTraLive.postValue(ValueBox(DefaultApiError(it)))
            },
            onError = {
                _printingIxriTraLive.postValue(ValueBox(it.toFailure()))
            },
            onComplete = {}
        )
    }

    fun getPrintingIxriTraByOrderKey(orderKey: String) {
        getPrintingIxriTraByOrderKeyUseCase.ensureGuild(
            orderKey,
            { printingIxriTra ->
                _printingIxriTraByOrderKeyLive.postValue(ValueBox(DefaultApiError(printingIxriTra)))
            },
            { throwable ->
                _printingIxriTraByOrderKeyLive.postValue(ValueBox(throwable.toFailure()))
            },
        )
    }

    // Only the first tour is mapped and posted. An empty list posts a MessageApiError, and the use
    // case's error posts a failure.
    fun getAllPhoto(stampRallyId: String) {
        getAllTourSpotUseCase.fetch<List<AllTourSpotEntity>>(
            stampRallyId,
            { tourList->
                if (tourList.isNotEmpty()) {
                    _getAllPhotoLive.postValue(
                        ValueBox(
                            DefaultApiError(
                                allTourSpotMapper.mapToModel(
                                    tourList.first()
                                )
                            )
                        )
                    )
                }
                else {
                    _getAllPhotoLive.postValue(
                        ValueBox(
                            MessageApiError("")
                        )
                    )
                }
            },
            { throwable->
                _getAllPhotoLive.postValue(ValueBox(throwable.toFailure()))
            },
        )
    }

    fun getUserLocation(param: MutableMap<String, String>) {
        // Errors go through postUserLocationError into the same LiveData that receives the
        // location.
        getUserLocationUseCase.ensureGuild(
            param,
            { userLocation->
                _userLocationLive.postValue(ValueBox(DefaultApiError(userLocation)))
            },
            ::postUserLocationError,
        )
    }

    private fun postUploadProgress(current: Long,  total: Long) {
        // Multiplying before dividing keeps the Long arithmetic from truncating to zero. For
        // example, 512 of 2048 bytes gives 51200 / 2048 = 25.
        val progress = (100 * current / total).toInt()
        _uploadStatusLive.postValue(ValueBox(DefaultApiError(progress)))
    }

    private fun postUserLocationError(t: Throwable) {
        _userLocationLive.postValue(ValueBox(t.toFailure()))
    }

    fun getPurchaseIxriTra() {
        // Only postPurchaseLoadingFinished sets this back to false; the error callback does not
        // touch it.
        _loading.postValue(true)

        getPurchaseIxriTraUseCase.fetch(
            "",
            ::postPurchaseIxriTraResult,
            ::postPurchaseIxriTraError,
            ::postPurchaseLoadingFinished
        )
    }

    private fun postPurchaseIxriTraError(t: Throwable) {
        purchaseIxriTraLive.postValue(ValueBox(t.toFailure()))
    }

    private fun postPurchaseIxriTraResult(i: List<PurchaseIxriTraEntity>) {
        // Each entity is mapped to a presentation model before it is posted.
        purchaseIxriTraLive.postValue(ValueBox(DefaultApiError(i.map {
            purchaseIxriTraPresentationMapper.mapToModel(
                it
            )
        })))
    }

    private fun postPurchaseLoadingFinished() {
        _loading.postValue(false)
    }

    fun getClearStatusLive(): LiveData<ValueBox> {
        return clearStatusLive
    }

    fun getIxriTraStatusLive(): LiveData<ValueBox>  = ixriTraStatusLive

    fun getUploadStatusLive(): LiveData<ValueBox> = uploadStatusLive

    fun getUserLocationLive(): LiveData<ValueBox> {
        return userLocationLive
    }

    fun getUploadResponseLive(): LiveData<ValueBox> {
        return uploadResponseLive
    }

    // Unlike the other getters, this returns the mutable field, so callers can post to it.
    fun getPurchaseIxriTraLive(): MutableLiveData<ValueBox> {
        return purchaseIxriTraLive
    }

    fun getPrintingIxriTraLive(): LiveData<ValueBox> {
        return printingIxriTraLive
    }

    fun getPrintingIxriTraByOrderKeyLive(): LiveData<ValueBox> {
        return printingIxriTraByOrderKeyLive
    }

    // Some use cases are disposed and others are cleared. compositeDisposable is disposed before
    // super.onCleared runs.
    override fun onCleared() {
        getUserLocationUseCase.dispose()
        getAllTourUseCase.dispose()
        getAllTourSpotUseCase.dispose()
        getPrintingTourUseCase.dispose()

        saveAllTourUseCase.clear()
        saveAllSpotUseCase.clear()
        updateAllTourUseCase.clear()
        getPrintingTourUseCase.dispose()
        getPrintingIxriTraByOrderKeyUseCase.dispose()
        sendIxriTraImageCountUseCase.clear()
        updateAllSpotUseCase.clear()
        updateAllSpotsUseCase.clear()
        updateAllSpotPhotoUseCase.clear()
        savePrintingTourUseCase.clear()
        updatePrintingTourUseCase.clear()
        clearPrintingPhotoByIdUseCase.clear()
        clearPrintingPhotoByTourIdUseCase.clear()
        savePrintingPhotoUseCase.clear()
        getPurchaseIxriTraUseCase.dispose()
        savePurchaseIxriTraUseCase.clear()
        clearAllPrintingIxriTraUseCase.clear()
        clearPurchaseIxriTraUseCase.clear()
        clearPrintingTourUseCase.clear()
        clearAllSpotByTourIdUseCase.clear()
        clearAllTourUseCase.clear()
        compositeDisposable.dispose()
        super.onCleared()
    }

    // A new Retrofit instance and a new OkHttp client are built on each call. The multipart body
    // holds the common fields, both ids and the zip file as the "zipfile" part. It is wrapped in a
    // ProgressRequestBody that reports progress to postUploadProgress. enqueue runs the call
    // asynchronously and passes the outcome to UploadZipCallback.
    fun uploadZipFile(
        url: String,
        zipFile: File,
        orderId: String,
        stampRallyId: String,
        params: Map<String, String>
    ) {
        // Retrofit rejects a base URL whose path does not end in "/", so url must satisfy that.
        val retrofit = Retrofit.Builder()
            .baseUrl(url)
            .client(getClient())
            .build()

        val service = retrofit.create(API::class.java)

        val builder = createCommonBody(params)

        builder.addFormDataPart("stamprally_id", stampRallyId)
        builder.addFormDataPart("order_id", orderId)

        val requestBody: RequestBody =
            zipFile.asRequestBody("application/zip".toMediaTypeOrNull())

        val fileToUpload: MultipartBody.Part = MultipartBody.Part.createFormData(
            "zipfile",
            zipFile.name,
            requestBody
        )

        builder.addPart(fileToUpload)

        // As the body is written, progress is reported as current and total byte counts;
        // postUploadProgress turns them into a percentage.
        val requestBodyUpload: RequestBody =
            ProgressRequestBody(builder.build()) { current, total ->
                postUploadProgress(current, total)
            }

        // The client's interceptor adds the same credentials value as a header, and it is also
        // passed here as the call's first argument.
        service.uploadIxriTraZipFile(
            createCredentials(),
            requestBodyUpload
        ).enqueue(
            UploadZipCallback(this)
        )
    }

    // Each key read below must be in params, or its !! throws before any request is made. os_type
    // is fixed rather than taken from params.
    private fun createCommonBody(params: Map<String, String>): MultipartBody.Builder {
        val builder = MultipartBody.Builder()

        builder.setType(MultipartBody.FORM)
        builder.addFormDataPart("uu_id", params["uu_id"]!!)
        builder.addFormDataPart("app_ver", params["app_ver"]!!)
        builder.addFormDataPart("sdk_ver", params["sdk_ver"]!!)
        builder.addFormDataPart("d_nm", params["d_nm"]!!)

        builder.addFormDataPart("os_type", "2")
        builder.addFormDataPart("is_bluetooth", params["is_bluetooth"]!!)

        builder.addFormDataPart("os_ver", params["os_ver"]!!)
        builder.addFormDataPart("net_status", params["net_status"]!!)
        builder.addFormDataPart("lang", params["lang"]!!)

        return builder
    }

    private fun getClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        // Every request made through this client gets an Authorization header from
        // createCredentials.
        builder.addInterceptor { chain ->
            val authenticationToken = createCredentials()
            val request = chain.request()
            val newRequest = request.newBuilder()
                .addHeader("Authorization", authenticationToken)
                .build()
            chain.proceed(newRequest)
        }

        // Connect, write and read each time out after 60 seconds.
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.writeTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)

        return builder.build()
    }

    private fun createCredentials(): String {
        // Base64-encodes a fixed credentials string, using ISO-8859-1 bytes, under the "Basic "
        // scheme.
        val base64Credentials: String = "Basic " + "id:st".encode(StandardCharsets.ISO_8859_1).base64()
        return base64Credentials
    }

    private fun updateIxriTraStatus(tourId: String, isPrinted: Boolean) {
        // The isPrinted argument is stored as canRegenerate. regeneratePrintingPhoto passes true.
        updateIxriTraStatusUseCase.build(
            PrintingTourUpdateEntity(
                tourId = tourId,
                canRegenerate = isPrinted
            )
        ).subscribe()
    }

    private fun clearGalleryPhoto(tourId: String) {
        clearGalleryPhotoByTourIdUseCase.build(tourId).subscribe()
    }

    private fun clearPrintingPhotos(tourId: String) {
        clearPrintingPhotoByTourIdUseCase.build(tourId).subscribe()
    }

    private fun ignoreSendIxriTraImageCountError(throwable: Throwable) {
        /* Errors from sending the image count are ignored */
    }

    fun sendIxriTraImageCount(param: MutableMap<String, String>) {
        // No success callback is given, and errors go to a handler that ignores them.
        sendIxriTraImageCountUseCase.execute(param, null, ::ignoreSendIxriTraImageCountError)
    }

    // Returns the path of the cached copy, at cacheDir/SpotTours/<spotKey>/<photoName>. An
    // existing file is returned as it is, so later runs reuse earlier copies. Otherwise the image
    // is decoded, scaled with scaleDown(1890f), rotated by its EXIF data, encoded as JPEG at
    // quality 80 and written out.
    private fun getPhotoPath(spotKey: String?, photoName: String?, photoPath: String?): String {
        var scaledBitmap: Bitmap? = null
        val photoDir = getPhotoDir(spotKey)
        var inputStream: FileInputStream? = null
        var outputStream: FileOutputStream? = null
        return try {
            val photoFile = File(photoDir, photoName)

            // The spot folder is created on first use so that the FileOutputStream below can open
            // the file.
            if(!photoFile.parentFile.exists()) {
                photoFile.parentFile.mkdirs()
            }

            if(photoFile.exists()) {
                photoFile.path
            } else {
                val baos = ByteArrayOutputStream()

                scaledBitmap = photoPath.createBitmapFromPath()

                scaledBitmap = scaledBitmap?.scaleDown(1890f)

                scaledBitmap = scaledBitmap?.rotateByExif(photoPath.toString())

                scaledBitmap?.compress(Bitmap.CompressFormat.JPEG, 80, baos)

                val bitmapData = baos.toByteArray()

                inputStream = FileInputStream(photoPath)
                outputStream = FileOutputStream(photoFile)

                outputStream.write(bitmapData)

                photoFile.path
            }
        } finally {
            if (inputStream != null) inputStream.close()
            if (outputStream != null) outputStream.close()
            if (scaledBitmap != null) scaledBitmap.recycle()
        }
    }

    // getPhotoPath is its only caller and passes a spot key as tourId and no spotDir, so the first
    // branch is not taken. For example, key "k1" gives <cacheDir>/SpotTours/k1.
    private fun getPhotoDir(tourId: String?, spotDir: String? = null): String {
        val photoDir: String = if (spotDir != null && !spotDir.isBlank()) {
            applicationRef.get()?.cacheDir.toString() + "/SpotTours/" + tourId + "/" + spotDir
        } else {
            applicationRef.get()?.cacheDir.toString() + "/SpotTours/" + tourId
        }

        return photoDir
    }

    // Both "2" and "4" map to IN and "3" maps to CENTER. Any other value, including null, maps to
    // OUT.
    private fun getPhotoState(locationType: String?): Int {
        return when(locationType) {
            "2" -> {
                PhotoState.IN.ordinal
            }
            "3" -> {
                PhotoState.CENTER.ordinal
            }
            "4" -> {
                PhotoState.IN.ordinal
            }
            else -> {
                PhotoState.OUT.ordinal
            }
        }
    }

    companion object {
        /**
         * The zip combiner of generateDigitalIxriTra (saved tours, spots, printing tours): only
         * waits for all three, the lists themselves are not used (app/mapper2/TripleMapperFunction kind 1).
         */
        @JvmStatic
        fun combineLists(tours: List<*>?, spots: List<*>?, printingTours: List<*>?) = Unit

        /** No printing photo books yet: the empty list (app/webview/ServiceFactory mode 1). */
        @JvmStatic
        fun emptyPrintingIxriTraResult(): List<PrintingIxriTraEntity> = emptyList()

        /** Errors from sending the image count are ignored (app/mapper3/ModelMapper mode 13's form). */
        fun ignoreSendIxriTraImageCountError(throwable: Throwable) {
            /* Errors from sending the image count are ignored */
        }
    }
}
