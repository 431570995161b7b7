/*
 * Coroutine body that delivers a loaded tour response to MultiPrizeActivity.handleResponse,
 * together with a new MultiPrizeActionSupplier and MapperFunction. invoke makes a fresh copy
 * through create and calls invokeSuspend with Unit; that call finishes in one pass and never
 * returns COROUTINE_SUSPENDED.
 */
package app.tour.callbacks;

import com.ixmero.spottour.ui.tour.activity.MultiPrizeActivity;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.location.mapper.MapperFunction;
import com.ixmero.presentation.component.tour.model.BaseTourModel;
import app.logging2.ApiError;
import app.logging2.DefaultApiError;

public final class MultiPrizeLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MultiPrizeActivity activity;
    public final ApiError state;

    /**
     * Arity 2 reflects the Function2 shape: a CoroutineScope and a Continuation.
     */
    public MultiPrizeLoadCoroutine(MultiPrizeActivity multiPrizeActivity, ApiError apiError, Continuation continuation) {
        super(2, continuation);
        this.activity = multiPrizeActivity;
        this.state = apiError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The incoming object is ignored; the copy reuses this activity and state with the new
        // continuation.
        return new MultiPrizeLoadCoroutine(this.activity, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MultiPrizeLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failure result is rethrown before any activity method runs.
        ResultKt.throwOnFailure(obj);
        MultiPrizeActivity multiPrizeActivity = this.activity;
        MultiPrizeActionSupplier multiPrizeActionSupplier = new MultiPrizeActionSupplier(multiPrizeActivity, 14);
        MapperFunction mapperFunction = new MapperFunction(9);
        int i = MultiPrizeActivity.INITIAL_SCROLL_Y;
        // The casts assume a DefaultApiError with a BaseTourModel body; other types throw
        // ClassCastException.
        multiPrizeActivity.handleResponse((BaseTourModel) ((DefaultApiError) this.state).body, multiPrizeActionSupplier, mapperFunction);
        return Unit.INSTANCE;
    }
}
