/*
 * Builds a tour's photo book in the background and uploads the merged page list. The book has
 * digital pages made from gallery photos taken during each spot visit, plus printing pages filled
 * up to 22 slots and a cover. queueIxriTraProcess runs one RxJava chain per tour, in this order:
 * generateExistingIxriTra restores known pages, generateDigitalIxriTra adds new photos, mapper
 * saves them per spot, and generatePrintingIxriTra fills the printing pages. Each step appends to
 * the shared finalUserIxriTra and existingPhoto, which resetProcess clears between tours.
 * queuedTourNames and currentProcess let one tour run at a time, and processNextIxriTra starts the
 * next after each success.
 */
package com.ixmero.presentation.component.tour.viewmodel

import android.app.Application
import android.content.ContentUris
import android.graphics.Bitmap
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ixmero.domain.component.location.entity.BaseUserLocationEntity
import com.ixmero.domain.component.location.entity.SpotDataLocationEntity
import com.ixmero.domain.component.location.entity.UserDataEntity
import com.ixmero.domain.component.location.entity.UserLocationEntity
import com.ixmero.domain.component.ixritra.entity.all.AllSpotPhotoEntity
import com.ixmero.domain.component.ixritra.entity.all.AllSpotPhotoUpdateEntity
import com.ixmero.domain.component.ixritra.entity.all.AllSpotUpdateEntity
import com.ixmero.domain.component.ixritra.entity.all.AllTourEntity
import com.ixmero.domain.component.ixritra.entity.all.AllTourSpotEntity
import com.ixmero.domain.component.ixritra.entity.all.getSpotPhotos
import com.ixmero.domain.component.ixritra.entity.gallery.GalleryPhotoEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourPhotoEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourUpdateEntity
import com.ixmero.domain.component.ixritra.entity.user.BaseUserIxriTraEntity
import com.ixmero.domain.component.tour.entity.IxriTraEntity
import com.ixmero.domain.component.tour.entity.TourEntity
import com.ixmero.presentation.component.ixritra.model.all.AllSpotModel
import com.ixmero.presentation.component.ixritra.model.all.AllSpotPhotoModel
import com.ixmero.presentation.component.ixritra.model.all.excludedPrinted
import com.ixmero.presentation.component.ixritra.model.all.isPrinted
import com.ixmero.presentation.component.ixritra.model.photo.PhotoModel
import com.ixmero.presentation.component.ixritra.model.photo.PhotoState
import com.ixmero.presentation.component.ixritra.model.printing.PrintingPhotoModel
import com.ixmero.presentation.component.ixritra.model.printing.sort
import com.ixmero.presentation.component.ixritra.model.user.UserIxriTraModel
import com.ixmero.presentation.component.ixritra.model.user.isDigitalType
import com.ixmero.presentation.component.ixritra.model.user.isPrintingType
import com.ixmero.presentation.component.ixritra.model.user.toAPIFormat
import network.ErrorLogger as DebugLogger
import common.PhotoUtils
import app.logging2.ValueBox as ProcessState
import app.cache.clear.ClearByIdTask as ClearGalleryPhotoByIdUseCase
import app.gallery.save.GalleryPhotoSaver as SaveGalleryPhotoUseCase
import image.BitmapLoader
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.functions.Function3
import io.reactivex.rxjava3.schedulers.Schedulers
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import json.JsonConverter as MoshiProvider
import app.tour.source.TourSpotLoader as GetAllTourSpotUseCase
import app.tour.source.AllTourLoader as GetAllTourUseCase
import app.location.ConnectivityPolicy as GetAccompaniesUseCase
import app.mapper2.SpotMappers as AllSpotDomainMapper
import app.mapper2.AllSpotMappers as AllTourSpotDomainMapper
import app.mapper2.IxriTraStatusMappers as JsonDataMapper
import app.mapper2.NoOpMappers as PrintingDomainMapper
import app.mapper2.SupplementaryMappers as PrintingPhotoDomainMapper
import app.mapper2.ListMapper as SpotMapper
import app.mapper2.IxriTraMapper as UserIxriTraDomainMapper
import spot.param.UpdateAllSpotParam
import spot.param.UpdateAllSpotPhotoParam
import app.ixritra.sync.GetUserIxriTraUseCase
import app.ixritra.sync.OnboardingFlow as SetUserIxriTraUseCase
import app.cache.clear2.ClearByTourIdUseCase as ClearPrintingPhotosByTourIdUseCase
import printing.PrintingPhotosLoader as GetPrintingPhotosUseCase
import printing.PrintingTourLoader as GetPrintingTourUseCase
import app.printing.sync.ProductSaver as SavePrintingPhotoUseCase
import app.printing.sync.SavePrintingTourUseCase
import app.gardelor.ProductUploader as UpdatePrintingPhotoByIndexUseCase
import app.gardelor.ProductCache as UpdatePrintingPhotosUseCase
import app.gardelor.UpdatePrintingTourStatusUseCase
import app.gardelor.UpdatePrintingTourUseCase
import reflection.TypeUtils
import app.ixritra.save.SpotListSaver as SaveAllSpotUseCase
import app.ixritra.save.TourSaver as SaveAllTourUseCase
import app.action.IxriTraDateUpdater as UpdateIxriTraGeneratedDateUseCase
import app.tour.update.HighlightSync as UpdateAllSpotPhotoUseCase
import app.tour.update.HighlightPresenter as UpdateAllSpotPhotosUseCase
import app.tour.update.HighlightRepository as UpdateAllSpotUseCase
import app.tour.update.HighlightRenderer as UpdateAllSpotsUseCase
import app.tour.update.HighlightStore as UpdateAllTourUseCase

/**
 * Store writes through the injected use cases are mostly fire-and-forget: subscribe() is called
 * without waiting for completion or observing errors, so later steps do not depend on those writes
 * having finished unless a step reads back through its own subscription.
 */
class SharedIxriTraViewModel(
    application: Application,
    private val getUserLocationUseCase: GetAccompaniesUseCase,
    private val saveAllTourUseCase: SaveAllTourUseCase,
    private val getAllTourUseCase: GetAllTourUseCase,
    private val updateAllTourUseCase: UpdateAllTourUseCase,
    private val saveAllSpotUseCase: SaveAllSpotUseCase,
    private val updateAllSpotUseCase: UpdateAllSpotUseCase,
    private val updateAllSpotPhotoUseCase: UpdateAllSpotPhotoUseCase,
    private val updateAllSpotsUseCase: UpdateAllSpotsUseCase,
    private val getAllTourSpotUseCase: GetAllTourSpotUseCase,
    private val updateAllSpotPhotosUseCase: UpdateAllSpotPhotosUseCase,
    private val getPrintingTourUseCase: GetPrintingTourUseCase,
    private val savePrintingTourUseCase: SavePrintingTourUseCase,
    private val updatePrintingTourUseCase: UpdatePrintingTourUseCase,
    private val updatePrintingTourStatusUseCase: UpdatePrintingTourStatusUseCase,
    private val getPrintingPhotosUseCase: GetPrintingPhotosUseCase,
    private val savePrintingPhotoUseCase: SavePrintingPhotoUseCase,
    private val updatePrintingPhotosUseCase: UpdatePrintingPhotosUseCase,
    private val updatePrintingPhotoByIndexUseCase: UpdatePrintingPhotoByIndexUseCase,
    private val clearPrintingPhotosByTourIdUseCase: ClearPrintingPhotosByTourIdUseCase,
    private val saveGalleryPhotoUseCase: SaveGalleryPhotoUseCase,
    private val clearGalleryPhotoByIdUseCase: ClearGalleryPhotoByIdUseCase,
    private val updateIxriTraGeneratedDateUseCase: UpdateIxriTraGeneratedDateUseCase,
    private val getUserIxriTraUseCase: GetUserIxriTraUseCase,
    private val setUserIxriTraUseCase: SetUserIxriTraUseCase,
    private val mapper: JsonDataMapper,
    private val allSpotMapper: AllSpotDomainMapper,
    private val allTourSpotMapper: AllTourSpotDomainMapper,
    private val spotMapper: SpotMapper,
    private val printingMapper: PrintingDomainMapper,
    private val printingPhotoMapper: PrintingPhotoDomainMapper,
    private val userIxriTraMapper: UserIxriTraDomainMapper
) : AndroidViewModel(application) {

    // [UNTUK STOP PROSES PRINTING BOOK] gunakan value ini saat function tersebut diberlakukan, stelah proses penggunaan value ini harus di reset ke false
    var appKilled = false
    // Holds every tour chain. Once stopIxriTraProcess disposes it, RxJava disposes anything later
    // added at once, so queueIxriTraProcess swaps in a new instance when appKilled is set.
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    // Id of the tour being generated, or blank when idle. The concatMap gate in
    // queueIxriTraProcess sets it, and resetProcess blanks it again after success or error.
    private var currentProcess = ""
    // Becomes false in generateExistingIxriTra when any rebuilt printing page has userEdited "1".
    // syncPrintingTour writes it into a newly saved printing tour, and validatePrintingTour
    // rejects a tour whose stored flag is false. resetProcess does not touch it.
    private var printingCanRegenerate = true
    // Pending tours as stampRallyId to tour name. A finished tour's entry is removed by
    // processNextIxriTra, and a mismatched one by the gate in queueIxriTraProcess.
    private var queuedTourNames: ConcurrentHashMap<String, String> = ConcurrentHashMap()

    // Gets ProcessState(tourId) once per tour, both on success (through enqueueAndProcess) and on
    // error. postValue is used because the chain runs on an Rx scheduler thread, not the main
    // thread.
    private val _ixriTraQueueLive = MutableLiveData<ProcessState>()
    val ixriTraQueueLive: LiveData<ProcessState> = _ixriTraQueueLive

    // Pages collected for the current tour by every step. It is the list serialized into "data"
    // for the upload. Only resetProcess clears it, or appKilled replaces it.
    private var finalUserIxriTra: MutableList<UserIxriTraModel> = ArrayList()
    // Display names of gallery photos already taken into the current tour. queryPhotoByDate skips
    // these names, so one photo is not added twice within a run.
    private var existingPhoto: MutableList<String> = ArrayList()

    // Starts generation for one tour or leaves it queued. Both param maps must carry
    // "stamprally_id"; a missing key becomes the text "null" through toString. Each call adds its
    // own chain, but only a call that finds currentProcess blank and its own name in the queue
    // gets past the gate.
    fun queueIxriTraProcess(
        userLocationParam: Map<String, String>,
        userIxriTraParam: Map<String, String>,
        tourName: String,
        nearInText: String
    ) {
        // After stopIxriTraProcess everything was disposed, so the whole per-run state is rebuilt.
        // The next run then starts with an empty queue and empty page lists; appKilled is reset to
        // false here.
        if (appKilled) {
            compositeDisposable = CompositeDisposable()
            queuedTourNames = ConcurrentHashMap()
            appKilled = false
            currentProcess = ""
            finalUserIxriTra = ArrayList()
            existingPhoto = ArrayList()
        }

        val tourId = userLocationParam["stamprally_id"].toString()
        // openFree is read only at the end, where handleIxriTraEvent blanks the generated date
        // again for such tours.
        val openFree = userLocationParam["type"] == "4"

        // Flowable.just emits once, so each step below runs at most once per call. After the gate
        // come, in order: the existing pages, then the digital pages (given the last digital
        // page's fileDate as the previous access date), then saving them through mapper, reading
        // the spots back, and building the printing pages.
        compositeDisposable.add(
            Flowable.just(tourId)
                .onBackpressureLatest()
                .map {
                    // queuedTourNames holds the queued tours as <stampRallyId, tourName>
                    if (!queuedTourNames.contains(tourId)) {
                        queuedTourNames[tourId] = tourName
                    }
                    Unit
                }
                .map {
                    // The current epoch milliseconds, as text, are stored as the tour's last
                    // generated date before anything is generated; the write is not awaited.
                    val generatedDate = Calendar.getInstance().time.time.toString()
                    updateIxriTraGeneratedDateUseCase.execute(
                        TourEntity(
                            stampRallyId = tourId,
                            ixriTra = IxriTraEntity(lastGeneratedDate = generatedDate)
                        )
                    ).subscribe()
                }
                .concatMap<String> {
                    // Only one tour is processed at a time. A second call while one is running
                    // keeps its entry for processNextIxriTra and never emits, so that chain just
                    // stays idle.
                    if (currentProcess.isBlank()) {
                        currentProcess = tourId
                        // The stored name must equal this call's name. Otherwise the entry under
                        // this id is dropped and this chain stops emitting.
                        if (queuedTourNames[tourId] == tourName) {
                            Log.d("Shared_ViewModel", "IxriTra generate")
                            Flowable.just("")
                        } else {
                            Log.d("Shared_ViewModel", "IxriTra wrong process")
                            queuedTourNames.remove(tourId)
                            Flowable.never()
                        }
                    } else {
                        Log.d("Shared_ViewModel", "IxriTra is already generating")
                        Flowable.never()
                    }
                }
                .flatMap { generateExistingIxriTra(userIxriTraParam) }
                .flatMap { previousSavePhoto ->
                    generateDigitalIxriTra(
                        userLocationParam,
                        previousSavePhoto.lastOrNull { it.isDigitalType() }?.fileDate
                    )
                }
                .flatMapCompletable { mapper(it) }
                .andThen(getAllTourSpotUseCase.invoke(tourId).subscribeOn(Schedulers.io()))
                .flatMap { allTour -> generatePrintingFromTour(tourId, tourName, nearInText, allTour) }
                .map { pair ->
                    val spots = pair.first
                    // pair.first holds the spots read back after the digital pages were saved.
                    // pair.second holds the new printing pages, which is empty when
                    // generatePrintingIxriTra failed or found no photos; then only
                    // finalUserIxriTra is passed on.
                    val printingPhotos = pair.second
                    if (printingPhotos.isNotEmpty()) {
                        // More than 22 entries are saved as a whole list, otherwise each page is
                        // written at its own index. A fresh book with 10 photos gets 12 dummies
                        // and a cover, 23 entries, so it is saved whole; an existing book returns
                        // only the added photos. page!! relies on queryPrintingPhoto numbering
                        // every page.
                        if (printingPhotos.size > 22) {
                            savePrintingPhoto(printingPhotos)
                        } else {
                            printingPhotos.forEach { updatePrintingPhotoByIndex(it.page!!, it) }
                        }
                        // replace the previous printing pages by the regenerated ones
                        finalUserIxriTra.removeIf { previous ->
                            previous.bookType == "1" &&
                                    printingPhotos.firstOrNull { previous.pageNum == it.page.toString() } != null
                        }
                        // Regenerated pages replace any printing page (bookType "1") with the same
                        // page number, and then the mapped new pages are appended.
                        finalUserIxriTra.addAll(userIxriTraMapper.fromPrintingModels(printingPhotos))

                        val cover = finalUserIxriTra.firstOrNull { it.isCover == true }
                        // first throws NoSuchElementException when no printing page is non-blank,
                        // which ends the chain in the error callback below.
                        val firstPrinted = finalUserIxriTra.first {
                            it.isPrintingType() && it.isBlank == false
                        }
                        // A cover without a spot name is rebuilt from the first filled printing
                        // page: id path + "_1", spotKey tourId + "cover", and picText falling back
                        // to tourName when blank or the text "null". It replaces every cover entry
                        // and is written to page index 0.
                        if (cover != null && cover.spotName.isNullOrBlank()) {
                            cover.id = firstPrinted.path + "_1"
                            cover.spotKey = tourId + "cover"
                            cover.fileName = firstPrinted.path
                            cover.fileDate = firstPrinted.fileDate
                            cover.picText = if (!cover.picText.isNullOrBlank() && cover.picText != "null") {
                                cover.picText
                            } else {
                                tourName
                            }
                            cover.path = firstPrinted.path
                            // The cover takes locationType "4" when the source page is a gallery
                            // page, and keeps its own type otherwise.
                            cover.locationType = if (firstPrinted.isGallery == true) "4" else cover.locationType
                            cover.isCover = true
                            finalUserIxriTra.removeIf { photo -> photo.isCover == true }
                            finalUserIxriTra.add(cover)
                            updatePrintingPhotoByIndex(0, userIxriTraMapper.toCoverPrintingModel(cover, tourId))
                        }

                        // In every spot that has photos, not-yet-printed photos are flagged when
                        // their id is among the new printing pages. Each such spot's full photo
                        // list is then saved back in one batch.
                        val spotPhotoUpdates = spots
                            .filter { !it.spotPhoto.isNullOrEmpty() }
                            .map { spot ->
                                spot.spotPhoto
                                    ?.filter { it.isPrinted != true }
                                    ?.forEach { photo ->
                                        photo.isPrinted = printingPhotos.firstOrNull { it.id == photo.id } != null
                                    }
                                AllSpotPhotoUpdateEntity(
                                    spot.spotKey,
                                    allTourSpotMapper.mapSpotPhotos(spot.spotPhoto)
                                )
                            }
                        saveSpotPhotos(spotPhotoUpdates)
                    }
                    // The shared list itself is passed on; the next step reads finalUserIxriTra
                    // directly rather than the value it receives.
                    finalUserIxriTra
                }
                .map {
                    // Digital pages are renumbered 1..n across all spots in list order, whatever
                    // their earlier numbers were. For example, pages "2", "5" and "1" become "1",
                    // "2" and "3".
                    if (!finalUserIxriTra.isNullOrEmpty()) {
                        finalUserIxriTra
                            .filter { it.isDigitalType() }
                            .forEachIndexed { index, photo -> photo.pageNum = (index + 1).toString() }
                        // The upload params are a copy of userIxriTraParam with the serialized
                        // pages (in API format) under "data" and "retry" set to "0". The same JSON
                        // is built a second time only for the log.
                        val param = userIxriTraParam.toMutableMap()
                        param["data"] = MoshiProvider.moshi.adapter<List<UserIxriTraModel>>(
                            TypeUtils.listType(UserIxriTraModel::class.java)
                        ).toJson(finalUserIxriTra.toAPIFormat())
                        param["retry"] = "0"
                        Log.d(
                            "Shared_API_Viewmodel",
                            MoshiProvider.moshi.adapter<List<UserIxriTraModel>>(
                                TypeUtils.listType(UserIxriTraModel::class.java)
                            ).toJson(finalUserIxriTra.toAPIFormat())
                        )
                        // The upload runs on its own subscription, and the chain continues without
                        // waiting for it.
                        setUserIxriTra(param)
                    }
                    Unit
                }
                .map { handleIxriTraEvent(openFree, this, tourId, it) }
                .subscribeOn(Schedulers.single())
                .subscribe(
                    { enqueueAndProcess(this, tourId, userLocationParam, userIxriTraParam, nearInText, it) },
                    {
                        // On error the per-tour state is cleared so a later call can pass the
                        // gate. processNextIxriTra is not called here, so other queued tours wait
                        // until queueIxriTraProcess runs again.
                        resetProcess()
                        Log.d("Shared_ViewModel", "IxriTra error: " + it.message)
                        _ixriTraQueueLive.postValue(ProcessState(tourId))
                    },
                    {}
                )
        )
    }

    // Disposes all running chains and calls onCleared, which also disposes
    // getPrintingPhotosUseCase. The caller sets appKilled so that the next queueIxriTraProcess
    // gets a fresh CompositeDisposable.
    fun stopIxriTraProcess() {
        compositeDisposable.dispose()
        onCleared()
    }

    // Numbers the given photos 1..n in list order and writes them through updatePrintingPhotos.
    // For example, three pageless photos get pages 1, 2 and 3.
    private fun addPageToExistingPhotos(existingPhotos: List<PrintingPhotoModel>) {
        val printingPhotos = existingPhotos.mapIndexed { index, photoModel ->
            photoModel.copy(
                page = index + 1
            )
        }
        updatePrintingPhotos(printingPhotos)
    }

    // A null path is checked as a file named "null".
    private fun checkFileExist(path: String?): Boolean {
        return File(path.toString()).exists()
    }

    // Removes one gallery photo entry by id; not awaited.
    private fun clearGalleryPhotoByById(id: String) {
        clearGalleryPhotoByIdUseCase.execute(id).subscribe()
    }

    // Fetches the user's location data and writes the tour, its spots and its printing tour to the
    // local stores. It then reads the spots back and appends newly found gallery photos to
    // finalUserIxriTra. Any error yields an empty list, so the queue continues without new digital
    // pages.
    private fun generateDigitalIxriTra(
        param: Map<String, String>,
        previousAccessDate: String?
    ): Flowable<List<UserIxriTraModel>> {
        return getUserLocationUseCase.invoke(param).flatMap<List<UserIxriTraModel>> { base: BaseUserLocationEntity ->
            DebugLogger.log(base.toString())
            val data = base.data
            val spotData = data?.spotData
            if (data != null) {
                // Each source saves or updates on its first emission. zip waits for one emission
                // from each of the three before the spots are read back through fetchTourSpots.
                val allTourSource = getAllTour(AllTourEntity(data.stampRallyId, data.title))
                // spotData!! throws when the data has no spotData; onErrorResumeWith then turns
                // this into an empty result.
                val allSpotSource = getAllSpot(data.stampRallyId.toString(), spotMapper.toAllSpotModels(spotData!!))
                val printingTourSource = getPrintingTour(PrintingTourEntity(data.stampRallyId, data.title, true))
                Flowable.zip(
                    allTourSource,
                    allSpotSource,
                    printingTourSource,
                    Function3<List<AllTourEntity>, List<AllTourSpotEntity>, List<PrintingTourEntity>, Unit> { _, _, _ ->
                        Unit
                    }
                )
                    .flatMap { fetchTourSpots(data, it) }
                    .map<List<UserIxriTraModel>> { allTour -> collectDigitalPhotos(spotData, previousAccessDate, allTour) }
            } else {
                // Without location data there are no new digital pages.
                Flowable.just(emptyList())
            }
        }.onErrorResumeWith(Flowable.just(emptyList()))
    }

    // Restores the pages already known for the tour, keeping only those whose photo MediaStore
    // still finds by name and date. Errors from the user pages source are not caught here and fail
    // the whole queue chain, while the cached spots and printing photos fall back to empty values.
    // Kept pages go into existingIxriTra, existingPhoto and finalUserIxriTra.
    private fun generateExistingIxriTra(param: Map<String, String>): Flowable<List<UserIxriTraModel>> {
        val tourId = param["stamprally_id"].toString()
        return Flowable.zip(
            getUserIxriTraUseCase.invoke(param)
                .subscribeOn(Schedulers.io()),
            getAllTourSpotUseCase.invoke(tourId)
                .subscribeOn(Schedulers.io())
                .onErrorResumeWith(Flowable.just(emptyList())),
            getPrintingPhotosUseCase.invoke(tourId)
                .subscribeOn(Schedulers.io())
                .onErrorResumeWith(Flowable.just(PrintingTourPhotoEntity())),
            Function3<BaseUserIxriTraEntity, List<AllTourSpotEntity>, PrintingTourPhotoEntity, List<UserIxriTraModel>> { userIxriTra, digitalSpotCache, printingTourCache ->
                val existingIxriTra = ArrayList<UserIxriTraModel>()

                // Photos from the cached spots take priority over the server's digital pages; only
                // the first cached tour entry is read.
                val cachedSpotPhotos = digitalSpotCache.firstOrNull()?.spot?.flatMap { it.spotPhoto ?: emptyList() }
                if (!cachedSpotPhotos.isNullOrEmpty()) {
                    digitalSpotCache.firstOrNull()?.spot?.forEach { spot ->
                        val spotPhotos = userIxriTraMapper.fromSpotPhotos(spot.spotPhoto, spot)
                            .filter { it.spotKey == spot.spotKey }
                        // With fromCache true, a page is kept unchanged while its cached copy
                        // still exists, and recopied otherwise.
                        val queried = queryPhotoByName(spotPhotos, true)
                        // The still-found photos, distinct by id, replace the spot's stored photo
                        // list; the write is not awaited.
                        saveSpotPhoto(
                            spot.spotKey.toString(),
                            userIxriTraMapper.toSpotPhotoEntities(queried).distinctBy { it.id }
                        )
                        existingPhoto.addAll(queried.map { it.fileName.toString() })
                        existingIxriTra.addAll(queried)
                    }
                } else {
                    // Without cached spot photos, the server data is split by bookType. Pages with
                    // "1" are only used here to flag which "0" pages were printed.
                    val printingPhotos = userIxriTraMapper.fromUserIxriTra(userIxriTra.data)
                        .filter { it.bookType == "1" }
                    val digitalPhotos = userIxriTraMapper.fromUserIxriTra(userIxriTra.data)
                        .filter { it.bookType == "0" }
                    // Each spot's pages are queried together. isPrinted is true when some printing
                    // page has the same fileName.
                    digitalPhotos.groupBy { it.spotKey }.forEach { entry ->
                        val queried = queryPhotoByName(entry.value, false).map { photo ->
                            photo.copy(isPrinted = printingPhotos.firstOrNull { it.fileName == photo.fileName } != null)
                        }
                        existingPhoto.addAll(queried.map { it.fileName.toString() })
                        existingIxriTra.addAll(queried)
                    }
                }

                // With no cached printing photos, the printing book is rebuilt from the server's
                // printing pages and saved locally.
                if (printingTourCache.photos.isNullOrEmpty()) {
                    val printingData = userIxriTraMapper.fromUserIxriTra(userIxriTra.data)
                        .filter { it.isPrintingType() }
                    // Found pages get local ids. A cover gets path + "_1" and spotKey tourId +
                    // "cover". A gallery page gets path + gallerySuffix, spotKey tourId-pageNum
                    // and locationType "4". Any other page gets its path.
                    val queriedPrinting = queryPhotoByName(printingData, false).map { photo ->
                        if (photo.isCover == true) {
                            photo.copy(
                                spotKey = tourId + "cover",
                                locationType = if (photo.isGallery == true) "4" else photo.locationType,
                                id = photo.path + "_1",
                                isCover = true
                            )
                        } else if (photo.isGallery == true) {
                            photo.copy(
                                spotKey = tourId + "-" + photo.pageNum,
                                locationType = "4",
                                id = photo.path + photo.gallerySuffix,
                                isGallery = true
                            )
                        } else {
                            photo.copy(id = photo.path)
                        }
                    }
                    // pages whose photo could not be found anymore
                    val missingPages = printingData.subtract(queriedPrinting).map { photo ->
                        if (photo.isCover == true) {
                            // A missing cover is taken from the first found printing page. When
                            // none was found it becomes a blank placeholder with path "empty.jpg".
                            val firstQueried = queriedPrinting.firstOrNull()
                            if (firstQueried == null) {
                                photo.copy(
                                    spotKey = tourId + "cover",
                                    fileName = "",
                                    fileDate = "",
                                    picText = "",
                                    locationType = "1",
                                    id = "photo_dummy_" + tourId + "_" + photo.pageNum,
                                    path = "empty.jpg",
                                    isCover = true,
                                    isBlank = true
                                )
                            } else {
                                photo.copy(
                                    spotKey = tourId + "cover",
                                    fileName = firstQueried.path,
                                    fileDate = firstQueried.fileDate,
                                    picText = if (photo.picText == "null") {
                                        // A picText equal to the text "null" takes the cached
                                        // printing tour's name, which is itself null when nothing
                                        // is cached.
                                        printingTourCache.tour?.tourName
                                    } else {
                                        photo.picText
                                    },
                                    locationType = if (firstQueried.isGallery == true) "4" else photo.locationType,
                                    id = firstQueried.path + "_1",
                                    path = firstQueried.path,
                                    isCover = true,
                                    isGallery = firstQueried.isGallery
                                )
                            }
                        } else {
                            // A missing non-cover page becomes a blank placeholder keyed by
                            // tourId. For tour T, page 7 gets the id photo_dummy_T_7.
                            photo.copy(
                                spotKey = tourId,
                                fileDate = "",
                                id = "photo_dummy_" + tourId + "_" + photo.pageNum,
                                path = "empty.jpg",
                                spotName = "",
                                isGallery = false,
                                isBlank = true
                            )
                        }
                    }
                    existingIxriTra.addAll(queriedPrinting + missingPages)
                    // Pages are sorted by numeric pageNum. compareBy puts null keys first,
                    // including a missing or non-numeric pageNum.
                    val sortedPages = (queriedPrinting + missingPages).sortedWith(
                        compareBy { it.pageNum?.toIntOrNull() }
                    )
                    savePrintingPhoto(userIxriTraMapper.toPrintingModels(sortedPages, tourId))
                    // Found gallery pages are also saved to the gallery store.
                    queriedPrinting
                        .filter { it.isGallery == true }
                        .forEach { saveGalleryPhoto(userIxriTraMapper.toGalleryPhoto(it, tourId)) }
                    // Any page with userEdited "1" turns regeneration off for the tour. This runs
                    // before generateDigitalIxriTra saves the printing tour.
                    printingCanRegenerate = !sortedPages.any { it.userEdited == "1" }
                } else {
                    // With cached printing photos, each page is looked up in MediaStore, and pages
                    // no longer found are blanked in place.
                    val cachedPrinting = userIxriTraMapper.fromPrintingPhotos(printingTourCache.photos)
                    val queried = queryPhotoByName(cachedPrinting, true)
                    // Each missing page's gallery entry is cleared under the id path + spotKey.
                    val missingPages = cachedPrinting.subtract(queried).map { photo ->
                        clearGalleryPhotoByById(photo.path + photo.spotKey)
                        val updated: UserIxriTraModel
                        if (photo.isCover == true) {
                            val firstQueried = queried.firstOrNull()
                            updated = if (firstQueried == null) {
                                photo.copy(
                                    fileName = "",
                                    fileDate = "",
                                    picText = "",
                                    path = "empty.jpg",
                                    isBlank = true
                                )
                            } else {
                                photo.copy(
                                    spotKey = tourId + "cover",
                                    fileName = firstQueried.path,
                                    fileDate = firstQueried.fileDate,
                                    picText = if (photo.picText == "null") {
                                        printingTourCache.tour?.tourName
                                    } else {
                                        photo.picText
                                    },
                                    locationType = firstQueried.locationType,
                                    path = firstQueried.path,
                                    isGallery = firstQueried.isGallery
                                )
                            }
                            // pageNum becomes the index, and a null pageNum gives -1. A
                            // non-numeric pageNum makes toInt throw, which fails the chain.
                            updatePrintingPhotoByIndex(
                                photo.pageNum?.toInt() ?: -1,
                                userIxriTraMapper.toPrintingModel(updated)
                            )
                        } else {
                            // A missing non-cover page keeps its index but is stored with path
                            // "empty.jpg", an empty spotName and dateTime 0.
                            updatePrintingPhotoByIndex(
                                photo.pageNum?.toInt() ?: -1,
                                userIxriTraMapper.toPrintingModel(photo).copy(
                                    spotKey = tourId,
                                    spotName = "",
                                    path = "empty.jpg",
                                    dateTime = 0L
                                )
                            )
                            updated = photo.copy(isGallery = false, isBlank = true)
                        }
                        updated
                    }
                    // If any missing page had a real file name, the printing tour is marked as not
                    // regenerable.
                    val missingFilled = cachedPrinting.subtract(queried).filter { it.fileName != "empty.jpg" }
                    if (missingFilled.isNotEmpty()) {
                        updatePrintingIxriTraStatus(tourId, false)
                    }
                    existingIxriTra.addAll(queried + missingPages)
                }
                // Everything kept is also added to finalUserIxriTra, which later steps upload.
                finalUserIxriTra.addAll(existingIxriTra)
                existingIxriTra
            }
        )
    }

    // Builds the cover from the first page: id + "_1", spotKey tourId + "cover", spotName tourName
    // and page 0. For example, first id "a" gives "a_1". An empty list gives a default
    // PrintingPhotoModel.
    private fun generatePrintingCover(
        printingPhoto: List<PrintingPhotoModel>,
        tourName: String
    ): PrintingPhotoModel {
        return printingPhoto.firstOrNull()?.copy(
            id = printingPhoto.first().id + "_1",
            spotKey = printingPhoto.first().tourId + "cover",
            spotName = tourName,
            page = 0,
            isCover = true
        ) ?: PrintingPhotoModel()
    }

    // Fills slots from occupied up to 22 with blank "empty.jpg" pages. For example, occupied 18
    // gives pages 19 to 22 with ids photo_dummy_<tourId>_19 to _22. If occupied is 22 or more, the
    // list is empty.
    private fun generatePrintingDummy(tourId: String, occupied: Int): MutableList<PrintingPhotoModel> {
        val listDummy = mutableListOf<PrintingPhotoModel>()
        for (photoCount in occupied until 22) {
            listDummy.add(
                PrintingPhotoModel(
                    id = "photo_dummy_${tourId}_${photoCount + 1}",
                    tourId = tourId,
                    spotKey = tourId,
                    path = "empty.jpg",
                    dateTime = 0,
                    state = 1,
                    page = photoCount + 1,
                    isCover = false,
                    isEdited = false
                )
            )
        }
        return listDummy
    }

    // Loads the stored printing tour and stops when validatePrintingTour rejects it. It then loads
    // the printing photos and builds the new pages. Any error, a rejection included, yields two
    // empty lists, so the queue goes on without printing changes.
    private fun generatePrintingIxriTra(
        tourId: String,
        spots: List<AllSpotModel>,
        tourName: String,
        nearInText: String
    ): Flowable<Pair<List<AllSpotModel>, List<PrintingPhotoModel>>> {
        return getPrintingTourUseCase.invoke(tourId)
            .flatMap<List<PrintingTourEntity>> { tour -> validatePrintingTour(tour) }
            .flatMap { getPrintingPhoto(tourId).onErrorResumeWith(Flowable.just(PrintingTourPhotoEntity())) }
            .map<Pair<List<AllSpotModel>, List<PrintingPhotoModel>>> { printingTour ->
                buildPrintingIxriTra(this, tourId, spots, nearInText, tourName, printingTour)
            }
            .onErrorResumeWith(
                Flowable.just(Pair<List<AllSpotModel>, List<PrintingPhotoModel>>(ArrayList(), ArrayList()))
            )
    }

    // The tourId is set on every spot model before both mappings. The stored spots are then read,
    // and on every emission the spots are either updated or saved.
    private fun getAllSpot(stampRallyId: String, spot: List<AllSpotModel>): Flowable<List<AllTourSpotEntity>> {
        spot.forEach { it.tourId = stampRallyId }
        val toSave = allSpotMapper.toEntities(spot)
        spot.forEach { it.tourId = stampRallyId }
        val toUpdate = allSpotMapper.toUpdateEntities(spot)
        return getAllTourSpotUseCase.invoke(stampRallyId)
            .doOnNext { allTourSpot -> saveAllSpotChanges(toUpdate, toSave, allTourSpot) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * queueIxriTraProcess's step after the digital pages are collected (app/dialog2/DialogActionHandler
     * kind 4): the digital pages of finalUserIxriTra are saved per spot, one after another.
     */
    fun mapper(photos: List<*>): Completable {
                    // Builds one save per spotKey from the digital pages in finalUserIxriTra. The
                    // photos argument is not read.
                    val completables = ArrayList<Completable>()
                    finalUserIxriTra
                        .filter { it.isDigitalType() }
                        .groupBy { it.spotKey }
                        .forEach { (key, value) ->
                            if (!value.isNullOrEmpty()) {
                                Log.d(
                                    "Shared_New_Photo_ViewModel",
                                    "Generate digital photos: Size:(" + value.size + ")" +
                                            MoshiProvider.moshi.adapter<List<UserIxriTraModel>>(
                                                TypeUtils.listType(UserIxriTraModel::class.java)
                                            ).toJson(value)
                                )
                                completables.add(
                                    saveSpotPhotoCompletable(
                                        key.toString(),
                                        userIxriTraMapper.toSpotPhotoEntities(value)
                                    )
                                )
                                // When the first page has no nearInDate, its fileDate is converted
                                // with PhotoUtils.toTime instead. The spot update runs only when
                                // this value is not 0, and it passes the first page's own
                                // nearInDate.
                                val nearInDate = value.firstOrNull()?.nearInDate
                                    ?: PhotoUtils.toTime(value.firstOrNull()?.fileDate)
                                if (nearInDate != 0L) {
                                    updateSpotNearInDate(key.toString(), value.firstOrNull()?.nearInDate)
                                }
                            }
                        }
                    // concatArray runs the per-spot saves one after another on the io scheduler.
                    // With no digital pages it completes at once.
                    return Completable.concatArray(*completables.toTypedArray())
                        .subscribeOn(Schedulers.io())
    }

    /** queueIxriTraProcess's printing step (app/core/DialogActionHandler kind 2): the book from the spots read back. */
    fun generatePrintingFromTour(
        tourId: String,
        tourName: String,
        nearInText: String,
        tourSpots: List<*>
    ): Flowable<Pair<List<AllSpotModel>, List<PrintingPhotoModel>>> {
        // The list is cast without checks. first() throws on an empty list, which fails the chain,
        // while a null spot list becomes empty.
        @Suppress("UNCHECKED_CAST")
        val allTour = tourSpots as List<AllTourSpotEntity>
        return generatePrintingIxriTra(
            tourId,
            (allTour.first().spot ?: emptyList()).map { allSpotMapper.toModel(it) },
            tourName,
            nearInText
        )
    }

    /** generateDigitalIxriTra's step after the zip (ActivityAction kind 19): the spots, read back once written. */
    fun fetchTourSpots(data: UserLocationEntity, written: Unit): Flowable<List<AllTourSpotEntity>> =
        getAllTourSpotUseCase.invoke(data.stampRallyId.toString())

    /**
     * generateDigitalIxriTra's step (MultiActionFunction kind 4): the gallery photos taken during the
     * visits of each spot become new digital pages of finalUserIxriTra.
     */
    fun collectDigitalPhotos(spots: List<*>?, previousAccessDate: String?, tourSpots: List<*>): List<UserIxriTraModel> {
        // Both lists are cast without checks. previousPhotos holds the file names after the last
        // "/" of every stored spot photo, so those photos are not picked again.
        @Suppress("UNCHECKED_CAST")
        val spotData = spots as List<SpotDataLocationEntity>?
        @Suppress("UNCHECKED_CAST")
        val allTour = tourSpots as List<AllTourSpotEntity>
                        // names of the photos already stored for this tour
                        val previousPhotos = allTour.firstOrNull()?.spot?.getSpotPhotos()
                            ?.map { it.path?.substringAfterLast("/").toString() }
                            ?: emptyList()
                        // Only spots with user data are searched, and each of them gets its own
                        // gallery query.
                        spotData?.forEach { spot ->
                            if (!spot.userData.isNullOrEmpty()) {
                                val photos = queryPhotoByDate(spot.userData, previousPhotos, previousAccessDate)
                                    .map { photo ->
                                        val matchedUserData = spot.userData?.firstOrNull { userData ->
                                            val locations = userData.locations
                                            // A photo belongs to the first visit where start + 1
                                            // <= modifiedDate < end. end is the last location's
                                            // access time when its locationType is "4", and now
                                            // otherwise. With start 1000 and end 5000, photos at
                                            // 1001 to 4999 match, but 1000 and 5000 do not.
                                            val start = PhotoUtils.toTime(locations?.first()?.accessDate)
                                            val end = if (locations?.last()?.locationType == "4") {
                                                PhotoUtils.toTime(locations!!.last().accessDate)
                                            } else {
                                                Date().time
                                            }
                                            start + 1L <= photo.modifiedDate && photo.modifiedDate < end
                                        }
                                        // nearInDate is the matched visit's first access time, as
                                        // converted by PhotoUtils.toTime.
                                        val nearInDate =
                                            PhotoUtils.toTime(matchedUserData?.locations?.first()?.accessDate)
                                        // The type comes from the first location reached after the
                                        // photo. Failing that, it is the last location's type plus
                                        // one, e.g. "2" gives "3". Without a matched visit it is
                                        // the text "null".
                                        val locationType = matchedUserData?.locations
                                            ?.firstOrNull { PhotoUtils.toTime(it.accessDate) > photo.modifiedDate }
                                            ?.locationType
                                            ?: matchedUserData?.locations?.lastOrNull()?.locationType
                                                ?.let { it.toInt() + 1 }.toString()
                                        // The photo is copied into the spot's cache folder, and
                                        // its path is replaced by the cached copy's path.
                                        photo.path = getPhotoPath(spot.spotKey, photo.name, photo.path.toString())
                                        photo.state = getPhotoState(locationType)
                                        photo.nearInDate = nearInDate
                                        photo
                                    }
                                val newPhotos = allSpotMapper.toPhotoEntities(photos)
                                val cachedSpotPhotos = allTour.firstOrNull()?.spot
                                    ?.filter { it.spotKey == spot.spotKey }
                                    ?.flatMap { it.spotPhoto ?: emptyList() }
                                    ?: emptyList()
                                val savedPhotos = ArrayList<AllSpotPhotoEntity>()
                                // With no cached photos for the spot, the count starts from this
                                // spot's digital pages already in finalUserIxriTra.
                                if (cachedSpotPhotos.isEmpty()) {
                                    savedPhotos.addAll(
                                        userIxriTraMapper.toSpotPhotoEntities(
                                            finalUserIxriTra
                                                .filter { it.spotKey == spot.spotKey }
                                                .filter { it.bookType == "0" }
                                        )
                                    )
                                } else {
                                    savedPhotos.addAll(cachedSpotPhotos)
                                }
                                // new photos are numbered after the ones already saved for the spot
                                var pageNum = savedPhotos.size
                                // New pages are numbered after the saved ones. With 3 saved
                                // photos, two new photos get pageNum "4" and "5".
                                val newUserIxriTra = newPhotos.map { photo ->
                                    pageNum++
                                    UserIxriTraModel(
                                        spotKey = spot.spotKey,
                                        bookType = "0",
                                        fileName = photo.name,
                                        fileDate = photo.dateTime?.let {
                                            // fileDate uses the yyyyMMddHHmmss pattern, the same
                                            // text that queryPhotoByName compares on later runs.
                                            PhotoUtils.formatDate(it, SimpleDateFormat("yyyyMMddHHmmss"))
                                        },
                                        picText = spot.spotName,
                                        locationType = photo.state.toString(),
                                        pageNum = pageNum.toString(),
                                        userEdited = "0",
                                        path = photo.path,
                                        nearInDate = photo.nearInDate,
                                        isPrinted = false
                                    )
                                }
                                Log.d(
                                    "Shared_New_Photo_ViewModel",
                                    "New photo: Size(" + newUserIxriTra.size + ")" +
                                            MoshiProvider.moshi.adapter<List<UserIxriTraModel>>(
                                                TypeUtils.listType(UserIxriTraModel::class.java)
                                            ).toJson(newUserIxriTra)
                                )
                                // Only a non-empty batch is appended; an empty one adds nothing.
                                if (newUserIxriTra.isNotEmpty()) {
                                    finalUserIxriTra.addAll(newUserIxriTra)
                                    Log.d(
                                        "Shared_New_Photo_ViewModel",
                                        "Add New photo: Size(" + newUserIxriTra.size + ")" +
                                                MoshiProvider.moshi.adapter<List<UserIxriTraModel>>(
                                                    TypeUtils.listType(UserIxriTraModel::class.java)
                                                ).toJson(newUserIxriTra)
                                    )
                                }
                            }
                        }
                        // The result is always empty. New photos only reach the caller through
                        // finalUserIxriTra.
                        return ArrayList()
    }

    /**
     * getAllSpot's step (MultiActionFunction kind 5): the stored spots are updated (keeping their
     * nearInDate) when the tour has them, else saved.
     */
    fun saveAllSpotChanges(updates: List<*>, spots: List<*>, tourSpots: List<*>) {
        // The lists are cast without checks; spots is passed through to the save use case as is.
        @Suppress("UNCHECKED_CAST")
        val toUpdate = updates as List<AllSpotUpdateEntity>
        val toSave = spots
        @Suppress("UNCHECKED_CAST")
        val allTourSpot = tourSpots as List<AllTourSpotEntity>
                // Only the first stored tour entry's spots decide between updating and saving.
                val cachedSpots = allTourSpot.firstOrNull()?.spot
                if (!cachedSpots.isNullOrEmpty()) {
                    // Each update carries the nearInDate of the stored spot with the same spotKey,
                    // or null when none matches.
                    updateAllSpotsUseCase.execute(
                        toUpdate.map { update ->
                            update.copy(
                                nearInDate = cachedSpots.firstOrNull { it.spotKey == update.spotKey }?.nearInDate
                            )
                        }
                    ).subscribe()
                } else {
                    saveAllSpotUseCase.execute(toSave).subscribe()
                }
    }

    // Reads the stored tour, and on each emission updates it if present or saves it otherwise.
    private fun getAllTour(tour: AllTourEntity): Flowable<List<AllTourEntity>> {
        return getAllTourUseCase.invoke(tour.tourId)
            .doOnNext { saveOrUpdateAllTour(tour, it) }
            .subscribeOn(Schedulers.io())
    }

    /** getAllTour's step (ActivityAction kind 18): the stored tour is updated when [stored] has it, else saved. */
    fun saveOrUpdateAllTour(tour: AllTourEntity, stored: List<*>?) {
        // The result is only chosen by whether anything is stored; neither write is awaited.
        if (!stored.isNullOrEmpty()) {
            updateAllTourUseCase.execute(tour).subscribe()
        } else {
            saveAllTourUseCase.execute(tour).subscribe()
        }
    }

    // Returns the later of the two dates, moved one unit past it
    private fun getFirstLocationDate(firstUserData: String?, previousAccessData: String?): String {
        // Compares by PhotoUtils.toTime but adds one to the raw numeric text. For first "2000" and
        // previous "1500", the later first gives "2001". When the two are equal, the previous
        // value plus one is used.
        val dateComparator =
            Date(PhotoUtils.toTime(firstUserData)).compareTo(Date(PhotoUtils.toTime(previousAccessData)))
        return if (dateComparator > 0) {
            (firstUserData?.toLong()?.plus(1L)).toString()
        } else {
            (previousAccessData?.toLong()?.plus(1L)).toString()
        }
    }

    // Cache layout: cacheDir/SpotTours/<spotKey>, with /<photoName> appended when a name is given.
    private fun getPhotoDir(spotKey: String?, photoName: String? = null): String {
        return if (photoName.isNullOrBlank()) {
            getApplication<Application>().applicationContext.cacheDir.toString() +
                    "/SpotTours/" +
                    spotKey
        } else {
            getApplication<Application>().applicationContext.cacheDir.toString() +
                    "/SpotTours/" +
                    spotKey + "/" +
                    photoName
        }
    }

    // Copies a resized and rotated JPEG of the photo into the cache, unless it is there already
    private fun getPhotoPath(spotKey: String?, photoName: String, photoPath: String): String {
        // The streams and the bitmap are declared outside try so that finally can release them on
        // every path.
        var fis: FileInputStream? = null
        var fos: FileOutputStream? = null
        var bitmap: Bitmap? = null

        try {
            val photo = File(getPhotoDir(spotKey), photoName)
            // parentFile!! holds because the file is always created under a folder.
            if (!photo.parentFile!!.exists()) photo.parentFile?.mkdirs()
            // An existing copy is reused as it is, so each spotKey and name pair is decoded and
            // compressed only once.
            if (photo.exists()) return photo.path

            val stream = ByteArrayOutputStream()
            // The bitmap is decoded, resized with PhotoUtils.resize(1890f), rotated using the file
            // at photoPath, and then JPEG-compressed into memory at quality 80.
            bitmap = BitmapLoader.decode(photoPath)
            bitmap = bitmap?.let { PhotoUtils.resize(it, 1890f) }
            bitmap = bitmap?.let { PhotoUtils.rotate(it, photoPath) }
            bitmap?.compress(Bitmap.CompressFormat.JPEG, 80, stream)

            val byteArray = stream.toByteArray()

            fis = FileInputStream(photoPath)
            fos = FileOutputStream(photo)
            // When decoding yields null, nothing is compressed, so an empty file is written and
            // its path is still returned.
            fos.write(byteArray)

            return photo.path
        } finally {
            // This runs on the early return too, when every reference is still null.
            fis?.close()
            fos?.close()
            bitmap?.recycle()
        }
    }

    // Maps a location type to the ordinal of the photo state
    private fun getPhotoState(
        state: String?
    ): Int {
        // "3" gives CENTER's ordinal. Every other value, null included, gives IN's ordinal.
        return when (state) {
            "2" -> {
                PhotoState.IN.ordinal
            }

            "3" -> {
                PhotoState.CENTER.ordinal
            }

            "4" -> {
                PhotoState.IN.ordinal
            }

            else -> PhotoState.IN.ordinal
        }
    }

    // Emissions and errors are passed through unchanged; callers add their own fallback.
    private fun getPrintingPhoto(tourId: String): Flowable<PrintingTourPhotoEntity> {
        return getPrintingPhotosUseCase.invoke(tourId)
    }

    // Loads the printing tour and stores it locally, keeping the stored regenerate flag
    private fun getPrintingTour(
        tour: PrintingTourEntity
    ): Flowable<List<PrintingTourEntity>> {
        // Reads the stored printing tour, and syncPrintingTour saves or updates it on each
        // emission.
        return getPrintingTourUseCase.invoke(tour.tourId)
            .doOnNext { syncPrintingTour(tour, it) }
            .subscribeOn(Schedulers.io())
    }

    /**
     * getPrintingTour's step (ActivityAction kind 20): the stored printing tour is updated (keeping its
     * canRegenerate) when [stored] has it, else saved.
     */
    fun syncPrintingTour(tour: PrintingTourEntity, stored: List<*>?) {
        // An existing tour keeps its stored canRegenerate. A new one gets printingCanRegenerate,
        // so a user-edited book from the server is saved as not regenerable.
        if (!stored.isNullOrEmpty()) {
            updatePrintingTourUseCase.execute(
                tour.copy(canRegenerate = (stored.firstOrNull() as PrintingTourEntity?)?.canRegenerate)
            ).subscribe()
        } else {
            savePrintingTourUseCase.execute(
                tour.copy(canRegenerate = printingCanRegenerate)
            ).subscribe()
        }
    }

    // function to map spot photo to printing photo model, fill tour and spot id, page number
    private fun mapPrintingPhotoModel(
        spot: AllSpotModel?,
        photo: AllSpotPhotoModel,
        nearInText: String,
        page: Int
    ) = PrintingPhotoModel(
        id = photo.id,
        tourId = spot?.tourId,
        spotKey = spot?.spotKey,
        spotName = spot?.spotName + setNearInPhotoName(photo.state, nearInText),
        path = photo.path,
        dateTime = photo.dateTime,
        state = photo.state,
        page = page,
        isCover = false,
        isEdited = false
    )

    // Called only after a successful run. It drops the finished tour from the queue, clears the
    // shared state, and starts the next queued tour, if any.
    private fun processNextIxriTra(
        userLocationParam: Map<String, String>,
        userIxriTraParam: Map<String, String>,
        nearInText: String
    ) {
        queuedTourNames.remove(currentProcess)
        resetProcess()
        Log.d("Shared_ViewModel", "IxriTra generating completed")

        if (queuedTourNames.isNotEmpty()) {
            // The next tour is whichever entry the map yields first. ConcurrentHashMap does not
            // keep insertion order.
            val (key, value) = queuedTourNames.entries.first()
            val newUserLocationParam = userLocationParam.toMutableMap().apply {
                put("stamprally_id", key)
            }
            val newUserIxriTraParam = userIxriTraParam.toMutableMap().apply {
                put("stamprally_id", key)
            }
            // The other params and nearInText are reused; only "stamprally_id" is replaced in both
            // copies.
            queueIxriTraProcess(newUserLocationParam, newUserIxriTraParam, value, nearInText)
        }
    }

    // Pages continue after lastIndex. With 15 filled pages and 4 new photos, the new pages are 16
    // to 19.
    private fun queryAndSavePrintingPhoto(
        spotList: List<AllSpotModel>,
        lastIndex: Int,
        nearInText: String
    ): MutableList<PrintingPhotoModel> {
        val printingPhotos = mutableListOf<PrintingPhotoModel>().apply {
            addAll(queryPrintingPhoto(spotList, nearInText))
        }.mapIndexed { index, photoModel ->
            photoModel.copy(
                page = lastIndex + index + 1
            )
        }.toMutableList()

        return printingPhotos
    }

    // Used for a book with no stored pages. Already printed photos count as occupied. For example,
    // with 3 printed and 10 queried photos, the dummies take pages 14 to 22 and the cover is added
    // last with page 0.
    private fun queryAndSavePrintingPhotoWithCover(
        spotList: List<AllSpotModel>,
        tourName: String,
        nearInText: String
    ): MutableList<PrintingPhotoModel> {
        val printingPhotos = mutableListOf<PrintingPhotoModel>()
        // spotPhoto!! requires every spot to have a photo list. This local list shadows the
        // existingPhoto field.
        val existingPhoto = mutableListOf<AllSpotPhotoModel>().apply {
            spotList.forEach {
                addAll(it.spotPhoto!!)
            }
        }.isPrinted()
        printingPhotos.addAll(queryPrintingPhoto(spotList, nearInText))
        if (printingPhotos.isNotEmpty()) {
            val tourId = printingPhotos.firstOrNull()?.tourId.toString()

            // The cover is built from the list after the dummies are added, so it copies the first
            // queried photo.
            printingPhotos.addAll(generatePrintingDummy(tourId, existingPhoto.size + printingPhotos.size))

            // cover printing photo
            printingPhotos.add(generatePrintingCover(printingPhotos, tourName))
        }

        return printingPhotos
    }

    // Finds gallery photos added between the tour's first and last visit times. It drops photos
    // seen before or outside every visit, and records the kept names in existingPhoto.
    private fun queryPhotoByDate(
        userData: List<UserDataEntity>?,
        previousPhotos: List<String>,
        previousAccessDate: String?
    ): MutableList<PhotoModel> {
        // Only the first visit's first location and the last visit's last location bound the
        // query.
        val firstDate = userData?.first()?.locations?.first()
        val lastDate = userData?.last()?.locations?.last()

        // When the last location's type is not "4", the lower bound is just after the later of
        // that location's time and previousAccessDate, so only photos since the last run are
        // searched.
        val firstLocationDate = if (lastDate?.locationType == "4") {
            firstDate?.accessDate
        } else {
            getFirstLocationDate(lastDate?.accessDate, previousAccessDate)
        }

        val lastLocationDate = userData?.last()?.locations?.last()?.accessDate
        // MediaStore stores date_added in seconds
        val firstLocationSeconds = (PhotoUtils.toTime(firstLocationDate) / 1000).toString()
        // When the last location's type is not "4", the upper bound is now.
        val lastLocationSeconds = if (lastDate?.locationType == "4") {
            (PhotoUtils.toTime(lastLocationDate) / 1000).toString()
        } else {
            (Date().time / 1000).toString()
        }

        val existingPhotos = mutableListOf<PhotoModel>()
        val tempUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        val tempProjection = arrayOf(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DISPLAY_NAME,
            MediaStore.Images.Media.DATE_ADDED,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME,
            MediaStore.Images.Media.DATA
        )
        // BETWEEN includes both bounds.
        val tempSelection = "${MediaStore.Images.Media.DATE_ADDED} BETWEEN ? AND ?"
        val tempSelectionArgs = arrayOf(firstLocationSeconds, lastLocationSeconds)
        // Rows come sorted by DATE_TAKEN ascending, so digital pages follow capture order.
        val tempSortOrder = MediaStore.Images.Media.DATE_TAKEN + " ASC"

        getApplication<Application>().applicationContext.contentResolver.query(
            tempUri,
            tempProjection,
            tempSelection,
            tempSelectionArgs,
            tempSortOrder
        )?.use { cursor ->
            val idColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID)
            val nameColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
            val dateColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATE_ADDED)
            val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

            while (cursor.moveToNext()) {
                try {
                    val imageProperty =
                        ContentUris.withAppendedId(tempUri, cursor.getLong(idColumn))
                    val photoPath = cursor.getString(pathColumn)
                    val photoName = cursor.getString(nameColumn)
                    // DATE_ADDED seconds are turned back into milliseconds to compare with visit
                    // times.
                    val photoDate = 1000L * cursor.getInt(dateColumn)

                    // Screenshots and files PhotoUtils.isImage rejects are skipped. A null path
                    // makes !! throw, and that row is then skipped by the catch.
                    if (photoPath!!.contains("screenshot", ignoreCase = true)) continue
                    if (!PhotoUtils.isImage(photoPath)) continue

                    val photo = PhotoModel(
                        uri = imageProperty,
                        name = photoName!!,
                        modifiedDate = photoDate,
                        path = photoPath
                    )

                    // the photo must be taken while one of the visits was going on
                    val inVisit = userData?.any { data ->
                        val start = PhotoUtils.toTime(data.locations?.first()?.accessDate)
                        // The window here includes both ends, unlike the matching in
                        // collectDigitalPhotos.
                        val end = if (data.locations?.last()?.locationType == "4") {
                            PhotoUtils.toTime(data.locations?.last()?.accessDate)
                        } else {
                            Date().time
                        }
                        photo.modifiedDate in start..end
                    } ?: false

                    // A photo is kept only if it is new to the stored spots, new to this run, and
                    // inside a visit.
                    if (photo.name !in previousPhotos && photo.name !in existingPhoto && inVisit) {
                        existingPhotos.add(photo)
                    }
                } catch (e: Exception) {
                    // A failing row is logged and skipped, and the rest of the cursor is still
                    // read.
                    DebugLogger.log(e.toString())
                }
            }
        }
        // Recorded names also block the same photos for later spots of the same tour.
        existingPhoto.addAll(existingPhotos.map { it.name })
        return existingPhotos
    }

    // For each page, finds MediaStore images whose display name equals its fileName. It keeps only
    // those whose DATE_ADDED, formatted as yyyyMMddHHmmss, converts to the same time as fileDate.
    // Pages with no match are left out of the result.
    private fun queryPhotoByName(
        fileData: List<UserIxriTraModel>,
        fromCache: Boolean
    ): MutableList<UserIxriTraModel> {
        val userPhotoBooks = mutableListOf<UserIxriTraModel>()

        for (data in fileData) {
            val tempUri =
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI
            val tempProjection = arrayOf(
                MediaStore.Images.Media._ID,
                MediaStore.Images.Media.DISPLAY_NAME,
                MediaStore.Images.Media.DATE_ADDED,
                MediaStore.Images.Media.DATA
            )
            val tempSelection =
                MediaStore.Images.Media.DISPLAY_NAME + " = ?"
            val tempSelectionArgs = arrayOf(data.fileName)
            val tempSortOrder =
                MediaStore.Images.Media.DATE_TAKEN + " ASC"

            getApplication<Application>().contentResolver.query(
                tempUri,
                tempProjection,
                tempSelection,
                tempSelectionArgs,
                tempSortOrder
            )?.use { cursor ->
                val nameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DISPLAY_NAME)
                val dateColumn =
                    cursor.getColumnIndex(MediaStore.Images.Media.DATE_ADDED)
                val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA)

                while (cursor.moveToNext()) {
                    val photoName = cursor.getString(nameColumn)
                    val photoPath = cursor.getString(pathColumn)
                    // DATE_ADDED is read as seconds and later multiplied by 1000.
                    val photoDate = cursor.getLong(dateColumn)

                    // This holds the file name after the last "/". Gallery pages use it as their
                    // cache folder.
                    val spotKey = photoPath!!.substringAfterLast("/")
                    val saveDate = PhotoUtils.formatDate(photoDate * 1000, SimpleDateFormat("yyyyMMddHHmmss"))

                    // The date check separates different photos that share a display name.
                    if (PhotoUtils.toTime(data.fileDate) == PhotoUtils.toTime(saveDate)) {
                        // From the cache, a page whose copy still exists is kept as it is.
                        // Otherwise the photo is recopied and lastModified is set to now.
                        val updatedUserIxriTra = if (fromCache) {
                            if (checkFileExist(data.path)) {
                                data
                            } else {
                                data.copy(
                                    path = if (data.isGallery == true) {
                                        getPhotoPath(spotKey, photoName!!, photoPath)
                                    } else {
                                        getPhotoPath(data.spotKey, photoName!!, photoPath)
                                    },
                                    lastModified = System.currentTimeMillis().toString()
                                )
                            }
                        } else {
                            data.copy(
                                path = if (data.isGallery == true) {
                                    getPhotoPath(spotKey, photoName!!, photoPath)
                                } else {
                                    getPhotoPath(data.spotKey, photoName!!, photoPath)
                                },
                                lastModified = System.currentTimeMillis().toString()
                            )
                        }
                        // Each matching row adds a page, so two rows with the same name and date
                        // give two pages.
                        userPhotoBooks.add(updatedUserIxriTra)
                    }
                }
            }
        }
        return userPhotoBooks
    }

    // Applies the same visit matching and caching as collectDigitalPhotos, but hands each spot's
    // photo entities to onQueryComplete. Spots without user data are skipped.
    private fun queryPhotoFromGalleryBySpot(
        spotList: List<SpotDataLocationEntity>?,
        previousPhotos: List<String>,
        previousAccessDate: String?,
        onQueryComplete: (SpotDataLocationEntity, List<AllSpotPhotoEntity>) -> Unit,
    ) {
        spotList?.forEach { spot ->
            if (!spot.userData.isNullOrEmpty()) {
                val spotPhoto = queryPhotoByDate(spot.userData, previousPhotos, previousAccessDate)
                    .map { photoModel ->
                        val matchedUserData = spot.userData?.firstOrNull { userData ->
                            val locations = userData.locations
                            val start = PhotoUtils.toTime(locations?.first()?.accessDate)
                            val end = if (locations?.last()?.locationType == "4") {
                                PhotoUtils.toTime(locations!!.last().accessDate)
                            } else {
                                Date().time
                            }
                            start + 1L <= photoModel.modifiedDate && photoModel.modifiedDate < end
                        }
                        val nearInDate = PhotoUtils.toTime(matchedUserData?.locations?.first()?.accessDate)
                        val locationType = matchedUserData?.locations
                            ?.firstOrNull { PhotoUtils.toTime(it.accessDate) > photoModel.modifiedDate }
                            ?.locationType
                            ?: matchedUserData?.locations?.lastOrNull()?.locationType
                                ?.let { it.toInt() + 1 }.toString()
                        photoModel.path = getPhotoPath(
                            spot.spotKey, photoModel.name, photoModel.path.toString()
                        )
                        photoModel.state = getPhotoState(
                            locationType
                        )
                        photoModel.nearInDate = nearInDate
                        photoModel
                    }
                // The callback runs once per searched spot, even when no photo was found.
                onQueryComplete.invoke(spot, allSpotMapper.toPhotoEntities(spotPhoto))
            }
        }
    }

    // Picks up to 22 unprinted photos across all spots, minus the printed ones, and then numbers
    // them 1..n.
    private fun queryPrintingPhoto(
        spotList: List<AllSpotModel>,
        nearInText: String
    ): MutableList<PrintingPhotoModel> {
        val printingPhotos = mutableListOf<PrintingPhotoModel>()
        val existingPhoto = mutableListOf<AllSpotPhotoModel>().apply {
            spotList.forEach {
                addAll(it.spotPhoto!!)
            }
        }.isPrinted()
        val userPhoto = mutableListOf<AllSpotPhotoModel>().apply {
            spotList.forEach {
                addAll(it.spotPhoto!!)
            }
        }.excludedPrinted()

        // With more than 22 unprinted photos, photos in the CENTER state are chosen first, in
        // random order.
        if (userPhoto.size > 22) {
            val queuedPhotos = userPhoto.groupBy {
                it.state != null && it.state == PhotoState.CENTER.ordinal
            }
            val centerPhotos = queuedPhotos[true] ?: emptyList()
            val restPhotos = queuedPhotos[false] ?: emptyList()
            // For example, 30 CENTER photos give a random 22 of them.
            if (centerPhotos.size >= 22) { // more than 22 photos near the spot
                centerPhotos.shuffled().subList(0, 22).forEachIndexed { index, photo ->
                    printingPhotos.add(
                        mapPrintingPhotoModel(
                            findSpotFor(spotList, photo),
                            photo,
                            nearInText,
                            index + 1
                        )
                    )
                }
            } else { //fill the rest of available photos with not near spot each
                // The page numbers given here are provisional; the renumbering at the end
                // overwrites them.
                centerPhotos.shuffled().forEachIndexed { index, photo ->
                    printingPhotos.add(
                        mapPrintingPhotoModel(findSpotFor(spotList, photo), photo, nearInText, index)
                    )
                }
                // Remaining photos only fill the slots left after printed and centre photos. The
                // count is kept between zero and the list size, so subList stays in range.
                restPhotos.shuffled().subList(
                    0, (22 - (existingPhoto.size + printingPhotos.size)).coerceAtLeast(0).let {
                        if (it > restPhotos.size) restPhotos.size else it
                    }
                ).forEachIndexed { index, photo ->
                    printingPhotos.add(
                        mapPrintingPhotoModel(findSpotFor(spotList, photo), photo, nearInText, index)
                    )
                }
            }
        } else { // no need to prioritize near spot
            // With 22 or fewer unprinted photos, they are taken in list order. For example, 10
            // photos with 5 printed take min(17, 10), which is 10.
            userPhoto.subList(
                0, (22 - existingPhoto.size).let {
                    if (it > userPhoto.size) userPhoto.size else it
                }
            ).forEachIndexed { index, photo ->
                printingPhotos.add(
                    mapPrintingPhotoModel(findSpotFor(spotList, photo), photo, nearInText, index + 1)
                )
            }
        }

        // After the list's sort extension has run, pages are renumbered from 1 in that order.
        return printingPhotos.sort().mapIndexed { index, printingPhotoModel ->
            printingPhotoModel.copy(
                page = index + 1
            )
        }.toMutableList()
    }

    // Returns the first spot that holds a photo with the same id, or null when none does.
    private fun findSpotFor(
        spotList: List<AllSpotModel>,
        photo: AllSpotPhotoModel
    ): AllSpotModel? {
        return spotList.firstOrNull { spot ->
            spot.spotPhoto?.any {
                it.id == photo.id
            } == true
        }
    }

    // Clears only the per-tour state; the queue and printingCanRegenerate stay as they are.
    private fun resetProcess() {
        currentProcess = ""
        finalUserIxriTra.clear()
        existingPhoto.clear()
    }

    // Not awaited.
    private fun saveGalleryPhoto(data: GalleryPhotoEntity) {
        saveGalleryPhotoUseCase.execute(data).subscribe()
    }

    // Each model is mapped to an entity and saved as one batch, which is not awaited.
    private fun savePrintingPhoto(list: List<PrintingPhotoModel>) {
        savePrintingPhotoUseCase.execute(
            list.map { printingPhotoMapper.toEntity(it) }
        ).subscribe()
    }

    // Replaces the spot's stored photos and does not wait for the write.
    private fun saveSpotPhoto(spotKey: String, photo: List<AllSpotPhotoEntity>) {
        updateAllSpotPhotoUseCase.execute(
            UpdateAllSpotPhotoParam(
                spotKey, photo
            )
        ).subscribe()
    }

    // Returns the write without subscribing, so mapper can run several of them in sequence.
    private fun saveSpotPhotoCompletable(
        spotKey: String,
        photo: List<AllSpotPhotoEntity>
    ): Completable {
        return updateAllSpotPhotoUseCase.execute(
            UpdateAllSpotPhotoParam(
                spotKey, photo
            )
        )
    }

    // One batch for all spots; not awaited.
    private fun saveSpotPhotos(data: List<AllSpotPhotoUpdateEntity>) {
        updateAllSpotPhotosUseCase.execute(
            data
        ).subscribe()
    }

    // nearInText is appended to the spot name only when the photo's state equals 1.
    private fun setNearInPhotoName(state: Int?, nearInText: String) =
        if (state == null || state != 1) "" else nearInText

    // Subscribed on the single scheduler and not awaited.
    private fun setUserIxriTra(param: Map<String, String>) {
        setUserIxriTraUseCase.execute(param)
            .subscribeOn(Schedulers.single())
            .subscribe()
    }

    // Sets the printing tour's canRegenerate flag; the write is not awaited.
    private fun updatePrintingIxriTraStatus(tourId: String, canRegenerate: Boolean) {
        updatePrintingTourStatusUseCase.execute(
            PrintingTourUpdateEntity(
                tourId, canRegenerate
            )
        ).subscribe()
    }

    // Every value is sent as text, so null fields become "null". is_edited is "1" only when
    // isEdited is true.
    private fun updatePrintingPhotoByIndex(index: Int, printingPhoto: PrintingPhotoModel) {
        updatePrintingPhotoByIndexUseCase.execute(
            mapOf(
                "tour_id" to printingPhoto.tourId.toString(),
                "spot_key" to printingPhoto.spotKey.toString(),
                "spot_name" to printingPhoto.spotName.toString(),
                "path" to printingPhoto.path.toString(),
                "date_time" to printingPhoto.dateTime.toString(),
                "state" to printingPhoto.state.toString(),
                "index" to index.toString(),
                "is_edited" to if (printingPhoto.isEdited == true) "1" else "0"
            )
        ).subscribe()
    }

    // The models are converted by mapper.mapPrintingPhotos before the write.
    private fun updatePrintingPhotos(list: List<PrintingPhotoModel>) {
        updatePrintingPhotosUseCase.execute(
            mapper.mapPrintingPhotos(list)
        ).subscribe()
    }

    // Stores the spot's nearInDate, which may be null; the write is not awaited.
    private fun updateSpotNearInDate(spotKey: String, nearInDate: Long?) {
        updateAllSpotUseCase.execute(
            UpdateAllSpotParam(
                spotKey, nearInDate
            )
        ).subscribe()
        return
    }

    // Public so that stopIxriTraProcess can call it as well. It disposes getPrintingPhotosUseCase
    // after the base cleanup.
    public override fun onCleared() {
        super.onCleared()
        getPrintingPhotosUseCase.dispose()
    }

    // Static helpers run inside the view model through with(viewModel), so they use its private
    // members and fields.
    companion object {
        /**
         * queueIxriTraProcess's last step (TourIntentFunction id 0): an open-free tour's generated date is
         * cleared again.
         */
        @JvmStatic
        fun handleIxriTraEvent(openFree: Boolean, viewModel: SharedIxriTraViewModel, tourId: String, done: Unit) =
            with(viewModel) {
                    // Only open-free tours have their generated date blanked. Other tours keep the
                    // one stored at the start of the run.
                    if (openFree) {
                        updateIxriTraGeneratedDateUseCase.execute(
                            TourEntity(
                                stampRallyId = tourId,
                                ixriTra = IxriTraEntity(lastGeneratedDate = "")
                            )
                        ).subscribe()
                    }
                    Unit
            }

        /*
         * The SAM-conversion forms of the view model's Rx lambdas (app/prize/mapper/TourCallbackAdapter,
         * app/tour/bridge/ViewCallbackAdapter): each hands the value on to the lambda object [fn]; the
         * on* (Consumer) forms drop its result.
         */
        @Suppress("UNCHECKED_CAST")
        private fun handOn(fn: Function<*>, value: Any?): Any? = (fn as (Any?) -> Any?).invoke(value)

        @JvmStatic fun onResultAction(fn: Function<*>, value: Any?) { handOn(fn, value) }
        @JvmStatic fun onIxriTraStatus(fn: Function<*>, value: Any?) { handOn(fn, value) }
        @JvmStatic fun onStateUpdated(fn: Function<*>, value: Any?) { handOn(fn, value) }
        @JvmStatic fun onStateChanged(fn: Function<*>, value: Any?) { handOn(fn, value) }
        @JvmStatic fun onSubscribed(fn: Function<*>, value: Any?) { handOn(fn, value) }

        /**
         * Each map form returns the lambda's result unchanged.
         */
        @JvmStatic fun mapTourIntent(fn: Function<*>, value: Any?) = handOn(fn, value)
        @JvmStatic fun mapIxriTra(fn: Function<*>, value: Any?) = handOn(fn, value)
        @JvmStatic fun mapIxriTraStatus(fn: Function<*>, value: Any?) = handOn(fn, value)
        @JvmStatic fun mapUserIxriTra(fn: Function<*>, value: Any?) = handOn(fn, value)
        @JvmStatic fun mapGalleryPhotos(fn: Function<*>, value: Any?) = handOn(fn, value)
        @JvmStatic fun mapGalleryPhoto(fn: Function<*>, value: Any?) = handOn(fn, value)
        @JvmStatic fun mapGalleryPhotoList(fn: Function<*>, value: Any?) = handOn(fn, value)
        @JvmStatic fun mapPurchaseHistory(fn: Function<*>, value: Any?) = handOn(fn, value)
        @JvmStatic fun mapStatusList(fn: Function<*>, value: Any?) = handOn(fn, value)
        @JvmStatic fun mapCount(fn: Function<*>, value: Any?) = handOn(fn, value)
        @JvmStatic fun mapStatus(fn: Function<*>, value: Any?) = handOn(fn, value)
        @JvmStatic fun mapResultAction(fn: Function<*>, value: Any?) = handOn(fn, value)
        @JvmStatic fun mapState(fn: Function<*>, value: Any?) = handOn(fn, value)
        @JvmStatic fun mapSubscription(fn: Function<*>, value: Any?) = handOn(fn, value)
        @JvmStatic fun mapResponse(fn: Function<*>, value: Any?) = handOn(fn, value)
        @JvmStatic fun mapIxriTraList(fn: Function<*>, value: Any?) = handOn(fn, value)

        /** The three-value forms (TourCallbackAdapter's Function3 path). */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun combineSelection(fn: Function<*>, first: Any?, second: Any?, third: Any?) =
            (fn as (Any?, Any?, Any?) -> Any?).invoke(first, second, third)

        /**
         * Same cast and call as combineSelection.
         */
        @Suppress("UNCHECKED_CAST")
        @JvmStatic fun combineIxriTra(fn: Function<*>, first: Any?, second: Any?, third: Any?) =
            (fn as (Any?, Any?, Any?) -> Any?).invoke(first, second, third)

        /**
         * queueIxriTraProcess's result step (IxriTraResultAction mode 1): the tour is posted as done and
         * the next queued tour starts.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun enqueueAndProcess(
            viewModel: SharedIxriTraViewModel,
            tourId: String,
            locationParam: Map<*, *>,
            ixriTraParam: Map<*, *>,
            nearInText: String,
            done: Unit
        ) = with(viewModel) {
            // The maps are cast without checks to string maps.
            val userLocationParam = locationParam as Map<String, String>
            val userIxriTraParam = ixriTraParam as Map<String, String>
                        // The done state is posted before the next tour starts, so observers see
                        // each tour's completion in order.
                        _ixriTraQueueLive.postValue(ProcessState(tourId))
                        processNextIxriTra(userLocationParam, userIxriTraParam, nearInText)
        }

        /**
         * generatePrintingIxriTra's step (IxriTraResultAction mode 2): the printing pages from the stored
         * printing photos and the spots' photos.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun buildPrintingIxriTra(
            viewModel: SharedIxriTraViewModel,
            tourId: String,
            spotList: List<*>,
            nearInText: String,
            tourName: String,
            printingTour: PrintingTourPhotoEntity
        ): Pair<List<AllSpotModel>, List<PrintingPhotoModel>> = with(viewModel) {
            // Stored printing photos are repaired, and only the missing slots are filled. A book
            // with none stored gets full pages, dummies and a cover.
            val spots = spotList as List<AllSpotModel>
                val printingPhotos = ArrayList<PrintingPhotoModel>()
                if (!printingTour.photos.isNullOrEmpty()) {
                    // Non-cover photos without a page are numbered and padded with dummies. For
                    // example, 5 such photos get pages 1 to 5 and dummies for pages 6 to 22.
                    val pagelessPhotos = printingTour.photos!!
                        .filter { it.isCover != true }
                        .filter { it.page == null }
                    if (pagelessPhotos.isNotEmpty()) {
                        addPageToExistingPhotos(pagelessPhotos.map { printingPhotoMapper.toModel(it) })
                        if (pagelessPhotos.size < 22 && !tourId.isBlank()) {
                            savePrintingPhoto(generatePrintingDummy(tourId, pagelessPhotos.size))
                        }
                    }
                    // The stored cover is rewritten to index 0 with spotKey tourId + "cover".
                    val cover = printingTour.photos!!
                        .firstOrNull { it.isCover == true }
                        ?.copy(spotKey = tourId + "cover")
                    updatePrintingPhotoByIndex(0, printingPhotoMapper.toModel(cover))
                    val filledPhotos = printingTour.photos!!
                        .filter { it.path != "empty.jpg" }
                        .filter { it.isCover != true }
                    // Only non-cover photos whose path is not "empty.jpg" count as filled. For
                    // example, 15 filled pages leave room for new pages from 16 onward.
                    if (filledPhotos.size < 22) {
                        printingPhotos.addAll(queryAndSavePrintingPhoto(spots, filledPhotos.size, nearInText))
                    }
                } else {
                    // No stored photos: a whole book is built.
                    printingPhotos.addAll(queryAndSavePrintingPhotoWithCover(spots, tourName, nearInText))
                }
                Pair(spots, printingPhotos)
        }

        /** The queue's completion step (SwitchFunction): nothing is done on completion. */
        @JvmStatic
        fun onComplete() {}

        /**
         * generatePrintingIxriTra's check of the stored printing tour (ModelConverter kind 25): an error
         * when there is none or it may not be regenerated, else the list itself.
         */
        @JvmStatic
        fun <T> validatePrintingTour(tours: List<T>): Flowable<List<T>> {
            // Each element is cast to a nullable PrintingEntity; only the first one is checked.
            val tour = tours.map { it as PrintingTourEntity? }
                // an error here skips the printing book, see onErrorResumeNext below
                return if (tour.firstOrNull() == null) {
                    // An empty list is an error, which makes generatePrintingIxriTra fall back to
                    // no printing pages.
                    Flowable.error(Throwable("Send"))
                } else if (tour.firstOrNull()?.canRegenerate != null && tour.firstOrNull()?.canRegenerate != true) {
                    // A canRegenerate of false is rejected, while null and true both pass.
                    Flowable.error(Throwable("Send"))
                } else {
                    Flowable.just(tours)
                }
        }

        /** Whether [photo] is the book's cover page (ModelConverter kind 24). */
        @JvmStatic
        fun isCoverPhoto(photo: UserIxriTraModel) = photo.isCover == true

        /**
         * The zip combiner of the tour, spot and printing-tour writes (TripleMapperFunction kind 2): it only waits for
         * the three lists; nothing is combined.
         */
        @JvmStatic
        fun syncPhotoUpdates(allTours: List<*>?, allSpots: List<*>?, printingTours: List<*>?) = Unit
    }
}
