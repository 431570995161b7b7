package app.ixritra

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.logging2.BaseViewModel
import app.logging2.DefaultApiError
import app.logging2.ValueBox
import app.logging2.toFailure

import app.mapper2.AllSpotMappers
import app.mapper2.IxriTraStatusMappers
import app.mapper2.PrintingTourPhotoMapper
import app.mapper2.SupplementaryMappers

import com.ixmero.domain.component.ixritra.entity.photobookstatus.BaseIxriTraStatusEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourPhotoEntity
import com.ixmero.presentation.component.ixritra.model.printing.PrintingPhotoModel

import app.ixritra.save.TourSaver
import app.tour.update.HighlightPresenter
import app.printing.sync.ProductSaver
import app.cache.clear2.ClearBySpotKeyUseCase
import app.cache.clear2.ClearByTourIdUseCase
import printing.PrintingPhotosLoader
import printing.PrintingTourLoader
import app.gardelor.ProductCache
import app.gardelor.ProductUploader
import app.midarex.IxriTraStatusUseCase

/**
 * 展開photobook view model
 * @property getPrintingPhotoLive LiveData<ValueBox>
 * @property ixriTraStatusLive LiveData<ValueBox>
 * @property getPrintingPhotoUseCase PrintingPhotosLoader
 * @property saveAllTourUseCase TourSaver
 * @property savePrintingPhotoUseCase ProductSaver
 * @property updatePrintingPhotosUseCase ProductCache
 * @property updatePrintingPhotoByIndexUseCase ProductUploader
 * @property updateAllSpotPhotosUseCase HighlightPresenter
 * @property getIxriTraStatusUseCase IxriTraStatusUseCase
 * @property clearPrintingPhotosByIdUseCase ClearByTourIdUseCase
 * @property clearPrintingPhotosBySpotKeyUseCase ClearBySpotKeyUseCase
 * @property getPrintingTourUseCase PrintingTourLoader
 * @property mapper IxriTraStatusMappers
 * @property printingMapper SupplementaryMappers
 * @property printingTourPhotoMapper PrintingTourPhotoMapper
 */
class PrintingPhotoViewModel(
    private val getPrintingPhotoUseCase: PrintingPhotosLoader,
    private val saveAllTourUseCase: TourSaver,
    private val savePrintingPhotoUseCase: ProductSaver,
    private val updatePrintingPhotosUseCase: ProductCache,
    private val updatePrintingPhotoByIndexUseCase: ProductUploader,
    private val updateAllSpotPhotosUseCase: HighlightPresenter,
    private val getIxriTraStatusUseCase: IxriTraStatusUseCase,
    private val clearPrintingPhotosByIdUseCase: ClearByTourIdUseCase,
    private val clearPrintingPhotosBySpotKeyUseCase: ClearBySpotKeyUseCase,
    private val getPrintingTourUseCase: PrintingTourLoader,
    private val mapper: IxriTraStatusMappers,
    private val printingMapper: SupplementaryMappers,
    private val printingTourPhotoMapper: PrintingTourPhotoMapper,
    private val allSpotMapper: AllSpotMappers,
) : BaseViewModel() {

    private val _getPrintingPhotoLive = MutableLiveData<ValueBox>()
    val getPrintingPhotoLive: LiveData<ValueBox>
        get() = _getPrintingPhotoLive

    private val _ixriTraStatusLive = MutableLiveData<ValueBox>()
    val ixriTraStatusLive: LiveData<ValueBox>
        get() = _ixriTraStatusLive

    /**
     * Photo book status on success
     * @param entity BaseIxriTraStatusEntity
     */
    private fun onIxriTraStatusSuccess(
        entity: BaseIxriTraStatusEntity
    ) {
        // Both LiveData fields share one ValueBox wrapper. A success is carried as DefaultApiError
        // around the mapped model, and a failure as throwable.toFailure(), so observers tell them
        // apart by what the box holds.
        _ixriTraStatusLive.postValue(ValueBox(DefaultApiError(mapper.modelMapper(entity))))
    }

    /**
     * Photo book status on error
     * @param throwable Throwable
     */
    private fun onIxriTraStatusError(
        throwable: Throwable
    ) {
        _ixriTraStatusLive.postValue(ValueBox(throwable.toFailure()))
    }

    /**
     * 展開photobook on error
     * @param throwable Throwable
     */
    private fun onPrintingPhotoError(throwable: Throwable) {
        _getPrintingPhotoLive.postValue(ValueBox(throwable.toFailure()))
    }

    /**
     * 展開photobook on success
     * @param entity PrintingTourPhotoEntity
     */
    private fun onPrintingPhotoSuccess(entity: PrintingTourPhotoEntity) {
        // postValue is used so a loader callback can publish from any thread. If two results are
        // posted before the main thread runs, observers may see only the last one.
        _getPrintingPhotoLive.postValue(
            ValueBox(
                DefaultApiError(
                    printingTourPhotoMapper.toModel(
                        entity
                    )
                )
            )
        )
    }

    /**
     * 呼出photo book狀態
     * @param param Map<String, String>
     */
    fun getIxriTraStatus(param: Map<String, String>) {
        // getIxriTraStatus passes param through unchanged, and its results go to the two status
        // callbacks, which feed ixriTraStatusLive.
        getIxriTraStatusUseCase.invoke(
            param = param,
            onSuccess = ::onIxriTraStatusSuccess,
            onError = ::onIxriTraStatusError,
        )
    }

    /**
     * 呼出展開photobook
     */
    fun getPrintingPhoto(stampRallyId: String) {
        // The result of this load goes only to getPrintingPhotoLive, through
        // onPrintingPhotoSuccess or onPrintingPhotoError.
        getPrintingPhotoUseCase.invoke(
                stampRallyId,
            onSuccess = ::onPrintingPhotoSuccess,
            onError = ::onPrintingPhotoError
        )

    }

    /**
     * On cleared
     */
    override fun onCleared() {
        // Every use case this class holds is cancelled before super.onCleared(), so no callback
        // can post into this model after it is cleared. updateAllSpotPhotosUseCase is the one
        // holder not cancelled here.
        getPrintingPhotoUseCase.cancel()
        getIxriTraStatusUseCase.cancel()
        saveAllTourUseCase.cancel()
        savePrintingPhotoUseCase.cancel()
        updatePrintingPhotosUseCase.cancel()
        updatePrintingPhotoByIndexUseCase.cancel()
        clearPrintingPhotosByIdUseCase.cancel()
        clearPrintingPhotosBySpotKeyUseCase.cancel()
        getPrintingTourUseCase.cancel()
        super.onCleared()
    }

    /**
     * 更新展開photobook照片
     * @param list List<PrintingPhotoModel>
     */
    fun updatePrintingPhotos(list: List<PrintingPhotoModel>) {
        // The first invoke builds the update from the mapped list, and the second runs it. The
        // result is not observed, so no LiveData changes when the update ends.
        updatePrintingPhotosUseCase
            .invoke(mapper.photoListMapper(list))
            .invoke()
    }
}
