/*
 * Resolves one database dependency on demand for Koin. Each instance is fixed to a kind at
 * construction, and invoke forwards the Koin scope and parameters to the matching
 * DatabaseProviderKt factory and returns whatever it builds. Kinds 0 to 28 each map to their own
 * provider (DAOs and Room mappers), and any other value falls through to insuranceRoomMapper.
 * DatabaseDispatchB covers a further set of providers the same way, so a given provider is reached
 * by picking the right class and kind together.
 */
package app.database.mapper;

import com.ixmero.database.di.DatabaseProviderKt;

import org.koin.core.scope.Scope;
import org.koin.core.parameter.ParametersHolder;
import kotlin.jvm.functions.Function2;

public final class DatabaseDispatchA implements Function2 {

    /**
     * Selects the provider; it is final, so one instance yields the same provider's product on
     * every call.
     */
    public final int kind;

    public DatabaseDispatchA(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object receiver, Object parameters) {
        int kind = this.kind;
        Scope koinScope = (Scope) receiver;
        ParametersHolder parametersHolder = (ParametersHolder) parameters;
        // The case numbers are the contract with whoever constructs these instances; renumbering
        // or inserting a case changes what every existing caller receives.
        switch (kind) {
            case 0:
                return DatabaseProviderKt.searchKeywordDao(koinScope, parametersHolder);
            case 1:
                return DatabaseProviderKt.printingIxriTraDao(koinScope, parametersHolder);
            case 2:
                return DatabaseProviderKt.wifiConfigDao(koinScope, parametersHolder);
            case 3:
                return DatabaseProviderKt.purchaseRecordDao(koinScope, parametersHolder);
            case 4:
                return DatabaseProviderKt.purchaseOrderDao(koinScope, parametersHolder);
            case 5:
                return DatabaseProviderKt.multiPrizeDao(koinScope, parametersHolder);
            case 6:
                return DatabaseProviderKt.adDao(koinScope, parametersHolder);
            case 7:
                return DatabaseProviderKt.geofenceDao(koinScope, parametersHolder);
            case 8:
                return DatabaseProviderKt.interruptInformationDao(koinScope, parametersHolder);
            case 9:
                return DatabaseProviderKt.printingTourDao(koinScope, parametersHolder);
            case 10:
                return DatabaseProviderKt.searchResultRoomMapper(koinScope, parametersHolder);
            case 11:
                return DatabaseProviderKt.searchKeywordRoomMapper(koinScope, parametersHolder);
            case 12:
                return DatabaseProviderKt.searchResultDao(koinScope, parametersHolder);
            case 13:
                return DatabaseProviderKt.tourRoomMapper(koinScope, parametersHolder);
            case 14:
                return DatabaseProviderKt.agreementRoomMapper(koinScope, parametersHolder);
            case 15:
                return DatabaseProviderKt.locationRoomMapper(koinScope, parametersHolder);
            case 16:
                return DatabaseProviderKt.notificationRoomMapper(koinScope, parametersHolder);
            case 17:
                return DatabaseProviderKt.purchaseHistoryRoomMapper(koinScope, parametersHolder);
            case 18:
                return DatabaseProviderKt.allTourRoomMapper(koinScope, parametersHolder);
            case 19:
                return DatabaseProviderKt.allTourSpotRoomMapper(koinScope, parametersHolder);
            case 20:
                return DatabaseProviderKt.printingPhotoDao(koinScope, parametersHolder);
            case 21:
                return DatabaseProviderKt.allSpotRoomMapper(koinScope, parametersHolder);
            case 22:
                return DatabaseProviderKt.allSpotUpdateRoomMapper(koinScope, parametersHolder);
            case 23:
                return DatabaseProviderKt.allSpotPhotoUpdateRoomMapper(koinScope, parametersHolder);
            case 24:
                return DatabaseProviderKt.tourDao(koinScope, parametersHolder);
            case 25:
                return DatabaseProviderKt.printingTourRoomMapper(koinScope, parametersHolder);
            case 26:
                return DatabaseProviderKt.printingPhotoRoomMapper(koinScope, parametersHolder);
            case 27:
                return DatabaseProviderKt.printingTourPhotoRoomMapper(koinScope, parametersHolder);
            case 28:
                return DatabaseProviderKt.galleryPhotoRoomMapper(koinScope, parametersHolder);
            // Catches kind 29 and every other unlisted value, negatives included, so an
            // out-of-range kind quietly yields the insurance mapper instead of failing.
            default:
                return DatabaseProviderKt.insuranceRoomMapper(koinScope, parametersHolder);
        }
    }
}
