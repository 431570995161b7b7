/*
 * Coroutine body that passes a loaded tour response to DetailActivity.handleResponse, along with a
 * new DetailActivityAction and MapperFunction. invoke creates a fresh instance through create and
 * runs invokeSuspend with Unit, which completes in one step without suspending.
 */
package app.tour.callbacks;

import com.ixmero.spottour.ui.tour.activity.DetailActivity;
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

public final class DetailLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final DetailActivity activity;
    public final ApiError state;

    /**
     * Arity 2 matches the Function2 call shape of a scope plus a continuation.
     */
    public DetailLoadCoroutine(DetailActivity activity, ApiError state, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new DetailLoadCoroutine(this.activity, this.state, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((DetailLoadCoroutine) create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume result is rethrown here, before the activity is touched.
        ResultKt.throwOnFailure(result);
        DetailActivity detailActivity = this.activity;
        DetailActivityAction detailActivityAction = new DetailActivityAction(detailActivity, 25);
        MapperFunction mapperFunction = new MapperFunction(9);
        int i = DetailActivity.zeroCode;
        // state must be a DefaultApiError whose body is a BaseTourModel, or these casts throw
        // ClassCastException.
        detailActivity.handleResponse((BaseTourModel) ((DefaultApiError) this.state).body, detailActivityAction, mapperFunction);
        return Unit.INSTANCE;
    }
}
