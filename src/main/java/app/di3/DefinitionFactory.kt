/*
 * Builds one of a fixed set of use-case and task objects on demand for Koin, choosing the class by
 * an integer kind fixed at construction. Each branch resolves three constructor arguments from the
 * Koin scope passed to invoke: a kind-specific first dependency, then the shared ActionCallback
 * and ErrorHandler, in that order. The result is typed Any, so whoever registers or consumes the
 * definition must know which class a given kind yields. Every invocation calls a constructor, so
 * each run of this function produces a new object.
 */
package app.di3

import app.action.IxriTraDateUpdater
import app.action.SuspendTourUpdater
import app.action.TourInserter
import app.cache.clear.ClearBySpotKeyTask
import app.cache.clear.ClearByTourIdTask
import app.location.ConnectivityPolicy
import insurance.usecase.ClearCacheUseCase
import insurance.usecase.ClearFlagUseCase
import insurance.usecase.ClearUnpaidInsuranceUseCase
import insurance.usecase.InsuranceListUseCase
import insurance.usecase.RemoveInsuranceUseCase
import insurance.usecase.UpdatePaymentStatusUseCase
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

// Koin factory definition; kind selects which use case is built from the scope.
class DefinitionFactory(
    val kind: Int,
) : Function2<Scope, ParametersHolder, Any> {
    /**
     * The parameters holder p2 is never read, so parameters supplied at injection time do not
     * reach the built object. Only definitions already in scope p1 feed the constructors.
     * Resolution happens only when invoke runs, so a dependency missing from the scope shows up as
     * a Koin resolution failure at that point rather than when the module loads.
     */
    override fun invoke(  p1: Scope,  p2: ParametersHolder ): Any {
        // Any kind outside 0..28, including a negative one, falls through to else and builds a
        // IxriTraDateUpdater rather than failing, so a wrong kind never throws here and yields
        // the wrong type instead.
        return when (kind) {
            // Kinds 0 and 1 share the same BookUseCases-based argument list and differ only in the
            // class built.
            0 -> ClearBySpotKeyTask(p1.get<ixritra.mapping.BookUseCases>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            1 -> ClearByTourIdTask(p1.get<ixritra.mapping.BookUseCases>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            // Kind 2 is the only branch that resolves a ServiceBundle.
            2 -> ConnectivityPolicy(p1.get<app.bundle.ServiceBundle>(), p1.get<app.common.ActionCallback>(), p1.get<app.common.ErrorHandler>())
            // InsuranceSaver is the first argument for kinds 3 to 7, 14 and 25. Kind 14 sits among
            // the stamp kinds, so the numbering does not group classes by dependency.
            3 -> InsuranceListUseCase(p1.get<app.insurance.mapping2.InsuranceSaver>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            4 -> ClearFlagUseCase(p1.get<app.insurance.mapping2.InsuranceSaver>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            5 -> ClearCacheUseCase(p1.get<app.insurance.mapping2.InsuranceSaver>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            6 -> ClearUnpaidInsuranceUseCase(p1.get<app.insurance.mapping2.InsuranceSaver>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            7 -> UpdatePaymentStatusUseCase(p1.get<app.insurance.mapping2.InsuranceSaver>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            // TourRepository is resolved for kinds 8 and 17 and also in the else branch, which is
            // reached for example by kind 29 or -1.
            8 -> TourInserter(p1.get<app.tour.TourRepository>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            // The stamp use cases at 9 to 13, 15, 16 and 18 all resolve IxritraApi.
            9 -> app.stamp.usecase.StampClearer(p1.get<app.ixritra.api.IxritraApi>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            10 -> app.stamp.usecase.GetStampUseCase(p1.get<app.ixritra.api.IxritraApi>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            11 -> app.stamp.usecase.StampsLoader(p1.get<app.ixritra.api.IxritraApi>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            12 -> app.stamp.usecase.SaveStampUseCase(p1.get<app.ixritra.api.IxritraApi>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            13 -> app.stamp.usecase.SaveStampsUseCase(p1.get<app.ixritra.api.IxritraApi>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            14 -> RemoveInsuranceUseCase(p1.get<app.insurance.mapping2.InsuranceSaver>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            15 -> app.stamp.usecase.UpdateStampsUseCase(p1.get<app.ixritra.api.IxritraApi>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            16 -> app.stamp.usecase.UpdateStampUseCase(p1.get<app.ixritra.api.IxritraApi>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            17 -> SuspendTourUpdater(p1.get<app.tour.TourRepository>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            18 -> app.stamp.usecase.UpdateStampSentStatusUseCase(p1.get<app.ixritra.api.IxritraApi>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            // Kinds 19 to 24 and 26 to 28 all take AppDependencies. Kind 25, which falls between
            // them, takes InsuranceSaver instead.
            19 -> app.tour.usecase.EntitlementChecker(p1.get<app.di2.AppDependencies>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            20 -> tourstatus.GetJoinedToursUseCase(p1.get<app.di2.AppDependencies>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            21 -> app.tour.usecase.GetJoinedTourUseCase(p1.get<app.di2.AppDependencies>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            22 -> app.tour.usecase.BillingEvents(p1.get<app.di2.AppDependencies>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            23 -> app.tour.usecase.SaveSuspendedTourUseCase(p1.get<app.di2.AppDependencies>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            24 -> app.tour.usecase.GetSuspendedTourUseCase(p1.get<app.di2.AppDependencies>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            25 -> insurance.usecase.ExportSettings(p1.get<app.insurance.mapping2.InsuranceSaver>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            // A new kind needs a number not yet used. If a number is reused, the later branch can
            // never be reached, because when takes the first matching branch.
            26 -> app.tour.usecase.BillingLogger(p1.get<app.di2.AppDependencies>(), p1.get<app.common.ActionCallback>(), p1.get<app.common.ErrorHandler>())
            27 -> app.tour.usecase.GetTourSetStatusUseCase(p1.get<app.di2.AppDependencies>(), p1.get<app.common.ActionCallback>(),
                p1.get<app.common.ErrorHandler>())
            // For kind 28 the scope is queried three times in argument order: AppDependencies,
            // then ActionCallback, then ErrorHandler. Kotlin evaluates arguments left to right, so
            // a failure in the first lookup stops the later ones.
            28 -> app.tour.usecase.PaywallConfig(p1.get<app.di2.AppDependencies>(), p1.get<app.common.ActionCallback>(), p1.get<app.common.ErrorHandler>())
            else -> IxriTraDateUpdater(p1.get<app.tour.TourRepository>(), p1.get<app.common.ActionCallback>(), p1.get<app.common.ErrorHandler>())
        }
    }
}
