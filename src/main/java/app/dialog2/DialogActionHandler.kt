/*
 * Fits many unrelated callbacks into one Function1 shape: targetId picks how targetFn is cast and
 * what is done with the passed value, and the branch's result is returned. Some ids run a
 * no-argument action and return Unit, some map a list item by item, some pass an ApiError on to a
 * screen, and the rest hand a list to a data source's mapper. A targetId that does not match
 * targetFn's real type fails with a ClassCastException when invoked, and any id outside 0 to 28
 * falls into the SearchKeywordSourceImpl branch.
 */
package app.dialog2

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import app.action.OpenLimitedInfoAction
import app.listmapper.EntityListMapper
import app.logging2.ApiError
import app.logging2.FileLogger
import insurance.mapper.InsuranceMapper as MutableListMapper
import app.mapper8.ResponseListMapper
import kotlinx.serialization.descriptors.SerialDescriptor as SaveInsuranceDateUseCase
import com.ixmero.data.component.purchase.entity.BasePurchaseHistoryData
import com.ixmero.database.mapper.PrintingTourPhotoRoomMapper
import com.ixmero.database.model.agreement.AgreementRoom
import com.ixmero.database.source.AgreementSourceImpl
import com.ixmero.database.source.AllTourSourceImpl
import com.ixmero.database.source.InterruptInformationSourceImpl
import com.ixmero.database.source.LanguageSourceImpl
import com.ixmero.database.source.LocationSourceImpl
import com.ixmero.database.source.MultiPrizeSourceImpl
import com.ixmero.database.source.NotificationSourceImpl
import com.ixmero.database.source.PassportSourceImpl
import com.ixmero.database.source.PrintingTourSourceImpl
import com.ixmero.database.source.PurchaseHistorySourceImpl
import com.ixmero.database.source.PurchaseOrderSourceImpl
import com.ixmero.database.source.PurchaseIxriTraSourceImpl
import com.ixmero.database.source.PurchaseRecordSourceImpl
import com.ixmero.database.source.SearchKeywordSourceImpl
import com.ixmero.presentation.component.tour.viewmodel.SharedIxriTraViewModel
import com.ixmero.remote.component.purchase.response.BasePurchaseHistoryResponse
import com.ixmero.spottour.ui.menus.purchase.activity.PurchaseHistoryDetailActivity
import com.ixmero.spottour.ui.menus.purchase.activity.PurchaseIxriTraHistoryDetailActivity
import com.ixmero.spottour.ui.tour.activity.CustomQRScanActivity
import com.ixmero.spottour.ui.tour.activity.FitSettingActivity
import com.ixmero.spottour.ui.tour.activity.PrizeRouteActivity

// targetId selects what is done with targetFn and the passed value.
class DialogActionHandler(private val targetFn: Any?, private val targetId: Int) :
    Function1<Any?, Any?> {
    override operator fun invoke(value: Any?): Any? = when (targetId) {
        // Ids 0, 1 and 13 behave alike: the value is ignored, the action runs, and Unit is
        // returned whatever the action returned.
        0 -> {
            (targetFn as Function0<*>).invoke()
            Unit
        }
        1 -> {
            (targetFn as Function0<*>).invoke()
            Unit
        }
        // The passed value must be the dialog itself, which is handed to the one-argument
        // callback.
        2 -> {
            (targetFn as Function1<DialogInterface, *>).invoke(value as DialogInterface)
            Unit
        }
        // A null list gives an empty list rather than null; otherwise each element goes through
        // the mapper's itemMapper.
        3 -> (value as List<*>?)?.map { (targetFn as EntityListMapper).itemMapper.invoke(it) } ?: emptyList<Any?>()
        4 -> (targetFn as SharedIxriTraViewModel).mapper(value as List<*>)
        // Builds a label from the descriptor element at the given index; for example, an element
        // named count whose descriptor's serial name is kotlin.Int gives "count: kotlin.Int".
        5 -> {
            val index = value as Int
            val useCase = targetFn as SaveInsuranceDateUseCase
            useCase.getElementName(index) + ": " + useCase.getElementDescriptor(index).serialName
        }
        // Works like id 3 but goes through listMapper and returns a mutable list; null input gives
        // a new empty ArrayList.
        6 -> (value as List<*>?)?.map { (targetFn as MutableListMapper).listMapper.invoke(it) }?.toMutableList()
            ?: ArrayList<Any?>()
        7 -> (value as List<*>?)?.map { (targetFn as ResponseListMapper).itemMapper.invoke(it) } ?: emptyList<Any?>()
        8 -> (targetFn as PurchaseHistoryDetailActivity).onPurchaseHistoryResult(value as ApiError)
        9 -> (targetFn as PurchaseIxriTraHistoryDetailActivity).onPurchaseHistoryResult(value as ApiError)
        10 -> (targetFn as CustomQRScanActivity).onSpotLoaded(value as ApiError)
        11 -> {
            // Opens the Google Fit store page, falling back to the web store.
            val context: Context = targetFn as FitSettingActivity
            // The store app's market URI is tried first; if no activity can handle it, the
            // exception is logged and the web store page is tried, and a second failure is only
            // logged, so neither startActivity failure escapes this branch.
            try {
                context.startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.google.android.apps.fitness"))
                )
            } catch (e: Exception) {
                FileLogger.log(e.toString())
                try {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.google.android.apps.fitness")
                        )
                    )
                } catch (e1: Exception) {
                    FileLogger.log(e1.toString())
                }
            }
            Unit
        }
        12 -> (targetFn as PrizeRouteActivity).handleTourResult(value as ApiError)
        13 -> {
            (targetFn as Function0<*>).invoke()
            Unit
        }
        14 -> (targetFn as PrintingTourPhotoRoomMapper).mapper(value as List<*>)
        15 -> {
            val response = value as BasePurchaseHistoryResponse
            val listMapper = (targetFn as OpenLimitedInfoAction).listMapper
            // Keeps the response's result as it is and converts only its data, through the
            // action's list mapper's mapList.
            BasePurchaseHistoryData(response.result, listMapper.mapList.invoke(response.data))
        }
        16 -> (targetFn as AgreementSourceImpl).mapper(value as AgreementRoom)
        17 -> (targetFn as AllTourSourceImpl).mapper(value as List<*>)
        18 -> (targetFn as InterruptInformationSourceImpl).mapper(value as List<*>)
        19 -> (targetFn as LanguageSourceImpl).mapper(value as List<*>)
        20 -> (targetFn as LocationSourceImpl).mapper(value as List<*>)
        21 -> (targetFn as MultiPrizeSourceImpl).mapper(value as List<*>)
        22 -> (targetFn as NotificationSourceImpl).mapper(value as List<*>)
        23 -> (targetFn as PassportSourceImpl).mapper(value as List<*>)
        24 -> (targetFn as PrintingTourSourceImpl).mapper(value as List<*>)
        25 -> (targetFn as PurchaseHistorySourceImpl).mapper(value as List<*>)
        26 -> (targetFn as PurchaseOrderSourceImpl).mapper(value as List<*>)
        27 -> (targetFn as PurchaseIxriTraSourceImpl).mapper(value as List<*>)
        28 -> (targetFn as PurchaseRecordSourceImpl).mapper(value as List<*>)
        else -> (targetFn as SearchKeywordSourceImpl).mapper(value as List<*>)
    }
}
