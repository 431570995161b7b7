/*
 * Second Koin dispatch function over DatabaseProviderKt. invoke casts its two arguments to the
 * Koin Scope and ParametersHolder and passes them to one provider chosen by the kind stored at
 * construction, returning the built object unchanged. None of its providers appear in
 * DatabaseDispatchA; it mixes Room mappers, DAOs and data sources such as tourSource and
 * allSpotSource. Kinds 0 to 28 are explicit, and any other kind resolves to printingIxriTraSource.
 */
package app.database.mapper;

import com.ixmero.database.di.DatabaseProviderKt;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;

public final class DatabaseDispatchB implements Function2 {

    /**
     * Fixed provider selector; because it is final, the same instance returns the same provider's
     * product on every call.
     */
    public final int kind;

    public DatabaseDispatchB(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        int kind = this.kind;
        Scope koinScope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        switch (kind) {
            case 0:
                return DatabaseProviderKt.passportRoomMapper(koinScope, parametersHolder);
            case 1:
                return DatabaseProviderKt.galleryPhotoDao(koinScope, parametersHolder);
            case 2:
                return DatabaseProviderKt.purchaseIxriTraRoomMapper(koinScope, parametersHolder);
            case 3:
                return DatabaseProviderKt.stampRoomMapper(koinScope, parametersHolder);
            case 4:
                return DatabaseProviderKt.stampSentUpdateRoomMapper(koinScope, parametersHolder);
            case 5:
                return DatabaseProviderKt.tourStatusRoomMapper(koinScope, parametersHolder);
            case 6:
                return DatabaseProviderKt.agreementDao(koinScope, parametersHolder);
            case 7:
                return DatabaseProviderKt.languageMapper(koinScope, parametersHolder);
            case 8:
                return DatabaseProviderKt.tourSetStatusRoomMapper(koinScope, parametersHolder);
            case 9:
                return DatabaseProviderKt.wifiConfigRoomMapper(koinScope, parametersHolder);
            case 10:
                return DatabaseProviderKt.purchaseRecordRoomMapper(koinScope, parametersHolder);
            case 11:
                return DatabaseProviderKt.purchaseOrderRoomMapper(koinScope, parametersHolder);
            case 12:
                return DatabaseProviderKt.insuranceDao(koinScope, parametersHolder);
            case 13:
                return DatabaseProviderKt.multiPrizeRoomMapper(koinScope, parametersHolder);
            case 14:
                return DatabaseProviderKt.geofenceRoomMapper(koinScope, parametersHolder);
            case 15:
                return DatabaseProviderKt.interruptInformationRoomMapper(koinScope, parametersHolder);
            case 16:
                return DatabaseProviderKt.searchResultSource(koinScope, parametersHolder);
            case 17:
                return DatabaseProviderKt.searchKeywordSource(koinScope, parametersHolder);
            case 18:
                return DatabaseProviderKt.locationDao(koinScope, parametersHolder);
            case 19:
                return DatabaseProviderKt.tourSource(koinScope, parametersHolder);
            case 20:
                return DatabaseProviderKt.agreementSource(koinScope, parametersHolder);
            case 21:
                return DatabaseProviderKt.locationSource(koinScope, parametersHolder);
            case 22:
                return DatabaseProviderKt.notificationSource(koinScope, parametersHolder);
            case 23:
                return DatabaseProviderKt.passportDao(koinScope, parametersHolder);
            case 24:
                return DatabaseProviderKt.purchaseHistorySource(koinScope, parametersHolder);
            case 25:
                return DatabaseProviderKt.allTourSource(koinScope, parametersHolder);
            case 26:
                return DatabaseProviderKt.allSpotSource(koinScope, parametersHolder);
            case 27:
                return DatabaseProviderKt.printingTourSource(koinScope, parametersHolder);
            case 28:
                return DatabaseProviderKt.printingPhotoSource(koinScope, parametersHolder);
            // Default covers kind 29 and any unlisted value, negative or too large, so a bad kind
            // quietly produces the printingIxriTra source rather than an error.
            default:
                return DatabaseProviderKt.printingIxriTraSource(koinScope, parametersHolder);
        }
    }
}
