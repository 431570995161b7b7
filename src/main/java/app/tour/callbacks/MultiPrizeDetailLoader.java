/*
 * Coroutine body that passes a loaded tour detail to MultiPrizeDetailActivity.downloadStampImage,
 * with a new PrizeDetailAction and a new MapperFunction as its callbacks. It runs straight through
 * without suspending and returns Unit.
 */
package app.tour.callbacks;

import com.ixmero.spottour.ui.tour.activity.MultiPrizeDetailActivity;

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

public final class MultiPrizeDetailLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiPrizeDetailActivity activity;
    /**
     * Declared as ApiError but read as a DefaultApiError whose data is a BaseTourModel; any other
     * shape throws ClassCastException in invokeSuspend.
     */
    public final ApiError tourDetail;

    public MultiPrizeDetailLoader(MultiPrizeDetailActivity multiPrizeDetailActivity, ApiError apiError, Continuation continuation) {
        super(2, continuation);
        this.activity = multiPrizeDetailActivity;
        this.tourDetail = apiError;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Copies the captured activity and detail into a fresh instance bound to the given
        // continuation; the value argument is ignored.
        return new MultiPrizeDetailLoader(this.activity, this.tourDetail, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        MultiPrizeDetailLoader loader = (MultiPrizeDetailLoader) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        // Runs the new instance at once and returns Unit regardless of what invokeSuspend
        // produced.
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when the coroutine was resumed with a failure, before any download is
        // requested.
        ResultKt.throwOnFailure(result);
        int flag = MultiPrizeDetailActivity.DEFAULT_FLAG;
        this.activity.downloadStampImage((BaseTourModel) ((DefaultApiError) this.tourDetail).getData(), new PrizeDetailAction(this.activity, 17), new MapperFunction(9));
        return Unit.INSTANCE;
    }
}
