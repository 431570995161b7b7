/*
 * Coroutine body that hands a loaded tour response to MapActivity.handleResponse, paired with a
 * new MapActionLambda and MapperFunction. Each invoke builds a new instance via create and runs
 * invokeSuspend straight through, returning Unit without ever suspending.
 */
package app.tour.callbacks;

import com.ixmero.spottour.ui.tour.activity.MapActivity;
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

public final class MapLoadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapActivity activity;
    public final ApiError state;

    public MapLoadCoroutine(MapActivity mapActivity, ApiError apiError, Continuation continuation) {
        super(2, continuation);
        this.activity = mapActivity;
        this.state = apiError;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The object argument is unused; only activity and state carry over into the copy.
        return new MapLoadCoroutine(this.activity, this.state, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapLoadCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows when resumed with a failure, so handleResponse only runs on success.
        ResultKt.throwOnFailure(obj);
        MapActivity mapActivity = this.activity;
        MapActionLambda mapActionLambda = new MapActionLambda(mapActivity, 10);
        MapperFunction mapperFunction = new MapperFunction(9);
        int i = MapActivity.DEFAULT_FROM;
        // Requires state to be a DefaultApiError carrying a BaseTourModel body; any other type
        // fails the casts with ClassCastException.
        mapActivity.handleResponse((BaseTourModel) ((DefaultApiError) this.state).body, mapActionLambda, mapperFunction);
        return Unit.INSTANCE;
    }
}
