package app.ixritra

import app.mapper2.IxriTraMapper

import app.logging2.BaseViewModel

import com.ixmero.domain.component.ixritra.entity.all.AllTourSpotEntity
import com.ixmero.domain.component.ixritra.entity.printing.PrintingTourPhotoEntity
import com.ixmero.presentation.component.ixritra.model.user.UserIxriTraModel
import com.ixmero.presentation.component.ixritra.model.user.toAPIFormat

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers

import app.tour.source.TourSpotLoader
import json.JsonConverter
import types.listTypeOf as parameterizedTypeOf
import printing.PrintingPhotosLoader
import app.ixritra.sync.OnboardingFlow

/**
 * 合併展開photobook及運送daily photobook的view model
 * @property getPrintingPhotosUseCase PrintingPhotosLoader
 * @property getAllTourSpotUseCase TourSpotLoader
 * @property setUserIxriTraUseCase OnboardingFlow
 * @property userIxriTraMapper IxriTraMapper
 */
class IxriTraSyncViewModel(
    private val getPrintingPhotosUseCase: PrintingPhotosLoader,
    private val getAllTourSpotUseCase: TourSpotLoader,
    private val setUserIxriTraUseCase: OnboardingFlow,
    private val userIxriTraMapper: IxriTraMapper,
) : BaseViewModel() {

    private val disposable = CompositeDisposable()

    /**
     * 判斷字串是否包含文字
     * @receiver String?
     * @return Boolean
     */
    private fun String?.containLetters(): Boolean = this != null && any { it.isLetter() }

    /**
     * 設定使用者照片簿
     */
    private fun setUserIxriTra(param: Map<String, String>) {
        setUserIxriTraUseCase.invoke(param).invoke()
    }

    /**
     * 以allTourSpot及printingTourPhoto建立userIxriTraModelList
     * @param allTourSpotList List<AllTourSpotEntity>
     * @param printingTourPhoto PrintingTourPhotoEntity
     * @return MutableList<UserIxriTraModel>
     */
    fun buildUserIxriTraList(
        allTourSpotList: List<AllTourSpotEntity>,
        printingTourPhoto: PrintingTourPhotoEntity
    ): MutableList<UserIxriTraModel> {
        val userIxriTraModelList = mutableListOf<UserIxriTraModel>()
        // Only the first tour in allTourSpotList is read. An empty list, or a null spot list,
        // gives no daily entries, and a spot with null spotPhoto counts as having no photos.
        val dailyUserIxriTraModelList = allTourSpotList.firstOrNull()?.spot?.let { spotList ->
            spotList.map { spot ->
                userIxriTraMapper.spotPhotoFunction.invoke(spot.spotPhoto ?: emptyList(), spot)
            }.flatten()
        } ?: listOf()

        val printingPhotoModelList = userIxriTraMapper.printMapper(printingTourPhoto.photos)
        // Daily entries come first and printing entries after them, so this order sets the order
        // of the "data" array sent to the server.
        userIxriTraModelList.addAll(dailyUserIxriTraModelList)
        userIxriTraModelList.addAll(printingPhotoModelList)

        return userIxriTraModelList
    }

    /**
     * On cleared
     */
    override fun onCleared() {
        // disposable is disposed here, so a sync still running when the screen closes never
        // reaches setUserIxriTra.
        super.onCleared()
        disposable.dispose()
        getPrintingPhotosUseCase.cancel()
    }

    /**
     * On user photo book merged
     * @param userIxriTraParam Map<String, String>
     * @param userIxriTraModelList List<UserIxriTraModel>
     */
    fun onUserIxriTraMerged(
        userIxriTraParam: Map<String, String>,
        userIxriTraModelList: List<UserIxriTraModel>
    ) {
        // This copies the caller's map, so the caller's params are left as they are while the
        // three keys are added.
        val data = userIxriTraParam.toMutableMap()
        // "data" holds userIxriTraModelList turned into API format and serialized by the shared
        // Moshi instance as a JSON list of UserIxriTraModel.
        data.put(
            "data",
            JsonConverter.moshi
                .adapter<Any>(
                    parameterizedTypeOf(
                        UserIxriTraModel::class.java
                    )
                )
                .toJson(userIxriTraModelList.toAPIFormat())
        )

        // "is_allclear" and "retry" are always sent as "0" on this path. They overwrite any values
        // for those keys the caller passed.
        data.put("is_allclear", "0")

        data.put("retry", "0")

        setUserIxriTra(data)
    }

    /**
     * Sync photo book with server
     * @param userIxriTraParam Map<String, String>
     */
    fun syncIxriTraWithServer(userIxriTraParam: Map<String, String>) {
        // A missing "stamprally_id" key does not fail here: toString() on null yields the text
        // "null", and that is what both loaders receive as the id.
        val stampRallyId = userIxriTraParam["stamprally_id"].toString()

        // zipWith pairs one tour-spot result with one printing result, so the merge runs only
        // after both complete. The subscription is held in disposable and cut off in onCleared.
        disposable.add(
            getAllTourSpotUseCase
                .get<List<AllTourSpotEntity>>(stampRallyId)
                .zipWith(
                    getPrintingPhotosUseCase
                        .get<PrintingTourPhotoEntity>(stampRallyId)
                        .onErrorReturnItem(PrintingTourPhotoEntity()),
                    { digital, printing ->
                        buildUserIxriTraList(digital, printing)
                    }
                )
                .map { finalUserIxriTra ->
                    onUserIxriTraMerged(userIxriTraParam, finalUserIxriTra)
                }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ }, { })
        )
    }
}
