/*
 * Forwards an argument, together with a stored Function1, to one of many static apply, invoke or
 * transform methods on the source implementations. The label decides both the target method and
 * the concrete type the function is cast to, so the pair given to the constructor must agree. The
 * dispatcher keeps no other state. Each case makes exactly one call and returns its result
 * unchanged.
 */
package app.database.adapter;

import com.ixmero.database.source.GeofenceSourceImpl;
import com.ixmero.database.source.InsuranceSourceImpl;
import com.ixmero.database.source.InterruptInformationSourceImpl;
import com.ixmero.database.source.LanguageSourceImpl;
import com.ixmero.database.source.LocationSourceImpl;
import com.ixmero.database.source.MultiPrizeSourceImpl;
import com.ixmero.database.source.NotificationSourceImpl;
import com.ixmero.database.source.PassportSourceImpl;
import com.ixmero.database.source.PrintingIxriTraSourceImpl;
import com.ixmero.database.source.PrintingPhotoSourceImpl;
import com.ixmero.database.source.PrintingTourSourceImpl;
import com.ixmero.database.source.PurchaseHistorySourceImpl;
import com.ixmero.database.source.PurchaseOrderSourceImpl;
import com.ixmero.database.source.PurchaseIxriTraSourceImpl;
import com.ixmero.database.source.PurchaseRecordSourceImpl;
import com.ixmero.database.source.SearchKeywordSourceImpl;
import com.ixmero.database.source.SearchResultSourceImpl;
import com.ixmero.database.source.StampSourceImpl;
import com.ixmero.database.source.TourSetStatusSourceImpl;
import com.ixmero.database.source.TourSourceImpl;

import app.dialog2.DialogActionHandler;

import kotlin.jvm.functions.Function1;

import vs.e_2;

public final class SourceDispatcher implements e_2 {
  /**
   * Fixed selector for apply_2. Each of 0 through 28 names one target, and any other value,
   * negative or above 28, takes the default branch to invokeTourList.
   */
  public final int label;
  /**
   * Held as a plain Function1, so the constructor accepts any function. The cast to the type a
   * label needs happens only when apply_2 runs, and a mismatch then throws ClassCastException.
   */
  public final Function1 function;

  public SourceDispatcher(Function1 function, int i) {
    this.label = i;
    this.function = function;
  }

  /**
   * Returns whatever the chosen static method returns. For example, a dispatcher built with label
   * 3 and an InsuranceSourceListFunction calls InsuranceSourceImpl.applySingleInsurance with that
   * function and obj.
   */
  @Override // vs.e_2
  public final Object apply_2(Object obj) {
    Object applyGeofences;
    switch (this.label) {
      // Label 0 needs a GeofenceSourceListFunction. Labels 1 to 3 all need the same
      // InsuranceSourceListFunction type but reach different InsuranceSourceImpl methods.
      case 0:
        applyGeofences = GeofenceSourceImpl.applyGeofences((GeofenceSourceListFunction) this.function, obj);
        return applyGeofences;
      case 1:
        applyGeofences = InsuranceSourceImpl.applyInsurances((InsuranceSourceListFunction) this.function, obj);
        return applyGeofences;
      case 2:
        applyGeofences = InsuranceSourceImpl.applyAccompanies((InsuranceSourceListFunction) this.function, obj);
        return applyGeofences;
      case 3:
        applyGeofences = InsuranceSourceImpl.applySingleInsurance((InsuranceSourceListFunction) this.function, obj);
        return applyGeofences;
      // Labels 4 to 9 and 14 to 19 all cast the function to DialogActionHandler, so one handler
      // type serves many different source classes.
      case 4:
        applyGeofences = InterruptInformationSourceImpl.applyInterruptInformation((DialogActionHandler) this.function, obj);
        return applyGeofences;
      case 5:
        applyGeofences = LanguageSourceImpl.applyLanguages((DialogActionHandler) this.function, obj);
        return applyGeofences;
      case 6:
        applyGeofences = LocationSourceImpl.applyGps((DialogActionHandler) this.function, obj);
        return applyGeofences;
      case 7:
        applyGeofences = MultiPrizeSourceImpl.applyMultiPrize((DialogActionHandler) this.function, obj);
        return applyGeofences;
      case 8:
        applyGeofences = NotificationSourceImpl.applyNotifications((DialogActionHandler) this.function, obj);
        return applyGeofences;
      case 9:
        applyGeofences = PassportSourceImpl.invokePassportMapper((DialogActionHandler) this.function, obj);
        return applyGeofences;
      case 10:
        // Cases 10 and 11 need a PrintingIxriTraSourceListFunction.
        applyGeofences = PrintingIxriTraSourceImpl.invokeOrderKeyMapper((PrintingIxriTraSourceListFunction) this.function, obj);
        return applyGeofences;
      case 11:
        applyGeofences = PrintingIxriTraSourceImpl.invokePrintingIxriTraMapper((PrintingIxriTraSourceListFunction) this.function, obj);
        return applyGeofences;
      // Labels 12 and 13 cast to PrintingPhotoSourceFunction and call PrintingPhotoSourceImpl's
      // tour-photo and photo invoke methods.
      case 12:
        applyGeofences = PrintingPhotoSourceImpl.invokePrintingTourPhotoMapper((PrintingPhotoSourceFunction) this.function, obj);
        return applyGeofences;
      case 13:
        applyGeofences = PrintingPhotoSourceImpl.invokePrintingPhotoMapper((PrintingPhotoSourceFunction) this.function, obj);
        return applyGeofences;
      case 14:
        applyGeofences = PrintingTourSourceImpl.invokePrintingTourMapper((DialogActionHandler) this.function, obj);
        return applyGeofences;
      case 15:
        applyGeofences = PurchaseHistorySourceImpl.invokePurchaseHistoryMapper((DialogActionHandler) this.function, obj);
        return applyGeofences;
      case 16:
        applyGeofences = PurchaseOrderSourceImpl.invokePurchaseOrderMapper((DialogActionHandler) this.function, obj);
        return applyGeofences;
      case 17:
        applyGeofences = PurchaseIxriTraSourceImpl.invokePurchaseIxriTraMapper((DialogActionHandler) this.function, obj);
        return applyGeofences;
      case 18:
        applyGeofences = PurchaseRecordSourceImpl.transformRecords((DialogActionHandler) this.function, obj);
        return applyGeofences;
      case 19:
        applyGeofences = SearchKeywordSourceImpl.transformKeywords((DialogActionHandler) this.function, obj);
        return applyGeofences;
      // Label 20 alone casts to FunctionDispatcher. Labels 21 and 22 need a StampSourceFunction,
      // and 23 and 24 need a TourSetStatusSourceListFunction.
      case 20:
        applyGeofences = SearchResultSourceImpl.transformResults((FunctionDispatcher) this.function, obj);
        return applyGeofences;
      case 21:
        applyGeofences = StampSourceImpl.transformStamp((StampSourceFunction) this.function, obj);
        return applyGeofences;
      case 22:
        applyGeofences = StampSourceImpl.transformStamps((StampSourceFunction) this.function, obj);
        return applyGeofences;
      case 23:
        applyGeofences = TourSetStatusSourceImpl.transformTourSetStatus((TourSetStatusSourceListFunction) this.function, obj);
        return applyGeofences;
      case 24:
        applyGeofences = TourSetStatusSourceImpl.transformTourSetStatusAll((TourSetStatusSourceListFunction) this.function, obj);
        return applyGeofences;
      // Labels 25 to 28 and the default all cast to TourSourceListFunction and call different
      // TourSourceImpl methods.
      case 25:
        applyGeofences = TourSourceImpl.invokeSpotCache((TourSourceListFunction) this.function, obj);
        return applyGeofences;
      case 26:
        applyGeofences = TourSourceImpl.invokeTourByPublicId((TourSourceListFunction) this.function, obj);
        return applyGeofences;
      case 27:
        applyGeofences = TourSourceImpl.invokeCodeSearch((TourSourceListFunction) this.function, obj);
        return applyGeofences;
      case 28:
        applyGeofences = TourSourceImpl.invokeTabList((TourSourceListFunction) this.function, obj);
        return applyGeofences;
      // Reached by label 29 and by any value outside 0 to 28, for example -1 or 100. An unexpected
      // label therefore still calls invokeTourList rather than failing.
      default:
        applyGeofences = TourSourceImpl.invokeTourList((TourSourceListFunction) this.function, obj);
        return applyGeofences;
    }
  }
}
