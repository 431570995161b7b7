/*
 * Coroutine body that forwards a loaded tour detail to PrizeDetailActivity.downloadStampImage,
 * giving it a new PrizeDetailCallback and a new MapperFunction. It never suspends and finishes
 * with Unit.
 */
package app.tour.callbacks;

import com.ixmero.spottour.ui.tour.activity.PrizeDetailActivity;

import app.location.mapper.MapperFunction;
import app.logging2.ApiError;
import app.logging2.DefaultApiError;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import com.ixmero.presentation.component.tour.model.BaseTourModel;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class PrizeDetailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrizeDetailActivity activity;
    /**
     * Must be a DefaultApiError carrying a BaseTourModel, because invokeSuspend casts both without
     * checking.
     */
    public final ApiError tourDetail;

    public PrizeDetailLoader(PrizeDetailActivity prizeDetailActivity, ApiError apiError, Continuation continuation) {
        super(2, continuation);
        this.activity = prizeDetailActivity;
        this.tourDetail = apiError;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Builds a new loader with the same activity and detail for the given continuation; value
        // is not used.
        return new PrizeDetailLoader(this.activity, this.tourDetail, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        PrizeDetailLoader loader = (PrizeDetailLoader) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // The created loader runs synchronously here, and Unit is returned whatever invokeSuspend
        // yields.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Turns a failed resumption result into an exception before the image download is
        // requested.
        ResultKt.throwOnFailure(result);
        int flag = PrizeDetailActivity.DEFAULT_FLAG;
        this.activity.downloadStampImage((BaseTourModel) ((DefaultApiError) this.tourDetail).getData(), new PrizeDetailCallback(this.activity, 17), new MapperFunction(9));
        return Unit.INSTANCE;
    }
}
