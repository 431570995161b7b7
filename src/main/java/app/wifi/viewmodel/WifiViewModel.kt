/*
 * Drives the Wi-Fi screen. Three fetches start use cases with callbacks built on this view model,
 * and the handlers they reach forward to the companion's process functions. Those functions post a
 * ValueBox, holding either a mapped presentation model or toFailure's result, to one of three
 * LiveData streams. Saving a config and sending a log subscribe and ignore the outcome, and
 * onCleared disposes all five use cases before calling the base class.
 */
package app.wifi.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.core.PurchaseDialogHandler
import app.di.qualifier.DefaultQualifier
import app.di.qualifier.FirstPageQualifier
import app.di.qualifier.SecondPageQualifier
import app.logging2.BaseViewModel
import app.logging2.DefaultApiError
import app.logging2.ValueBox
import app.logging2.toFailure
import com.ixmero.domain.component.wifi.entity.BaseWifiInfoEntity
import com.ixmero.domain.component.wifi.entity.Wi2InfoEntity
import com.ixmero.domain.component.wifi.entity.WifiConfigEntity
import com.ixmero.presentation.component.wifi.model.BaseWifiInfoModel
import com.ixmero.presentation.component.wifi.model.Wi2InfoModel
import com.ixmero.presentation.component.wifi.model.WifiInfoModel
import com.ixmero.presentation.component.wifi.model.WifiConfigModel
import ea.Wi2InfoParam
import wifi.Wi2InfoFetch
import wifi.WifiConfigFetch
import wifi.WifiConfigSave
import wifi.WifiInfoFetch
import wifi.WifiLogSave

class WifiViewModel(
    private val getWifiInfoUseCase: WifiInfoFetch,
    private val getWi2InfoUseCase: Wi2InfoFetch,
    private val getWifiConfigUseCase: WifiConfigFetch,
    private val saveWifiConfigUseCase: WifiConfigSave,
    private val setWifiLogUseCase: WifiLogSave,
    private val mapper: SecondPageQualifier,
    private val wi2Mapper: DefaultQualifier,
    private val configMapper: FirstPageQualifier
) : BaseViewModel() {

    /**
     * Backing stream written only by the companion's process functions with postValue; observers
     * get the read-only getWifiInfoLive.
     */
    private val _getWifiInfoLive = MutableLiveData<ValueBox>()
    val getWifiInfoLive: LiveData<ValueBox>
        get() = _getWifiInfoLive

    /**
     * Wi2 results, success or failure, land here, and a success carries getWi2Info's auto-connect
     * flag.
     */
    private val _getWifi2Live = MutableLiveData<ValueBox>()
    val getWifi2Live: LiveData<ValueBox>
        get() = _getWifi2Live

    private val _getWifiConfigLive = MutableLiveData<ValueBox>()
    val getWifiConfigLive: LiveData<ValueBox>
        get() = _getWifiConfigLive

    // Wifi情報取得
    fun getWifiInfo(param: Map<String, String>) {
        this.getWifiInfoUseCase.execute(param, WifiCallback(this, 3), WifiCallback(this, 4))
    }

    // Wifiの拡張情報取得
    fun getWi2Info(param: Wi2InfoParam, isAutoConnect: Boolean) {
        // The success side is PurchaseDialogHandler holding isAutoConnect, so the flag reaches
        // processWi2InfoSuccess without being part of param.
        this.getWi2InfoUseCase.execute(param,  PurchaseDialogHandler(this, isAutoConnect), WifiCallback(this, 2))
    }

    // WifiConfig取得
    fun getWifiConfig(param: String) {
        this.getWifiConfigUseCase.execute(param, WifiCallback(this, 0), WifiCallback(this, 1))
    }

    // WifiConfig保存
    fun saveWifiConfig(config: WifiConfigEntity) {
        // Subscribed with no callbacks, so neither a result nor an error reaches any LiveData.
        this.saveWifiConfigUseCase.execute(config).subscribe()
    }

    // WifiのLog登録
    fun sendWifiLog(param: Map<String, String>) {
        this.setWifiLogUseCase.execute(param).subscribe()
    }

    /**
     * The three fetch use cases are disposed directly and the two fire-and-forget ones only if not
     * yet disposed, all before super.onCleared.
     */
    public override fun onCleared() {
        this.getWifiInfoUseCase.dispose()
        this.getWi2InfoUseCase.dispose()
        this.getWifiConfigUseCase.dispose()
        this.saveWifiConfigUseCase.disposeIfNotDisposed()
        this.setWifiLogUseCase.disposeIfNotDisposed()
        super.onCleared()
    }

    /** The Wi2 result handler PurchaseDialogHandler (kind 1) calls with getWi2Info's flag. */
    fun onWi2InfoSuccess(isAutoConnect: Boolean, model: Wi2InfoEntity) = processWi2InfoSuccess(this, isAutoConnect, model)

    companion object {
        // The handlers under the names WifiFunction (the lambda class) calls them.
        @JvmStatic
        fun onWifiListLoaded(vm: WifiViewModel, list: List<WifiConfigEntity>): Any = processWifiConfigSuccess(vm, list)

        @JvmStatic
        fun onWifiListLoadFailed(vm: WifiViewModel, t: Throwable): Any = processWifiConfigError(vm, t)

        @JvmStatic
        fun onWifiRequestFailed(vm: WifiViewModel, t: Throwable): Any = processWi2InfoError(vm, t)

        @JvmStatic
        fun onWifiInfoLoaded(vm: WifiViewModel, entity: BaseWifiInfoEntity): Any = processWifiInfoSuccess(vm, entity)

        @JvmStatic
        fun onWifiInfoLoadFailed(vm: WifiViewModel, t: Throwable): Any = processWifiInfoError(vm, t)

        // Wifi情報取得 正常
        fun processWifiInfoSuccess(viewModelTest: WifiViewModel, model: BaseWifiInfoEntity) {
            // postValue lets this run off the main thread; the entity's data goes through mapper,
            // is cast to WifiInfoModel and is wrapped in BaseWifiInfoModel, DefaultApiError and
            // ValueBox.
            viewModelTest._getWifiInfoLive.postValue(
                ValueBox(DefaultApiError(
                BaseWifiInfoModel(
                    viewModelTest.mapper.pageMapper(model.data) as WifiInfoModel)
                )))
        }

        // Wifi情報取得 異常
        fun processWifiInfoError(viewModelTest: WifiViewModel, thr: Throwable) {
            // Errors share the stream with successes and are told apart only by what the ValueBox
            // holds.
            viewModelTest._getWifiInfoLive.postValue(ValueBox(toFailure(thr)))
        }

        // WifiConfig取得 正常
        fun processWifiConfigSuccess(viewModelTest: WifiViewModel, model: List<WifiConfigEntity>) {
            // Each config is mapped in order by configMapper; an empty list posts an empty list
            // rather than a failure.
            viewModelTest._getWifiConfigLive.postValue(
                ValueBox(DefaultApiError(
                model.map { viewModelTest.configMapper.pageMapper(it) }.toList())
            ))
        }

        // WifiConfig取得 異常
        fun processWifiConfigError(viewModelTest: WifiViewModel, thr: Throwable) {
            viewModelTest._getWifiConfigLive.postValue(ValueBox(toFailure(thr)))
        }

        // Wifiの拡張情報取得 正常
        fun processWi2InfoSuccess(viewModelTest: WifiViewModel, isAutoConnect: Boolean, model: Wi2InfoEntity) {
            // Only networkId and password come from the entity; copy then sets shouldScan to the
            // isAutoConnect flag given to getWi2Info.
            viewModelTest._getWifi2Live.postValue(ValueBox(DefaultApiError(
                Wi2InfoModel(
                    model.networkId,
                    model.password
                ).copy(shouldScan = isAutoConnect))))
        }


        // Wifiの拡張情報取得 異常
        fun processWi2InfoError(viewModelTest: WifiViewModel, thr: Throwable) {
            viewModelTest._getWifi2Live.postValue(ValueBox(toFailure(thr)))
        }
    }
}
