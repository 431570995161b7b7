/*
 * Coroutine body that refreshes the map of a MapActivity and then passes its own launch scope,
 * together with null, to x_2.e. The scope reaches it through create, which stores its first
 * argument in data.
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
import xu.x_2;

public final class MapRefreshCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MapActivity activity;
    /**
     * Set only in create, so instances must be run through invoke; one built directly by the
     * constructor has data null.
     */
    public Object data;

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        MapRefreshCoroutine mapRefreshCoroutine = new MapRefreshCoroutine(this.activity, continuation);
        mapRefreshCoroutine.data = obj;
        return mapRefreshCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MapRefreshCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public MapRefreshCoroutine(MapActivity mapActivity, Continuation continuation) {
        super(2, continuation);
        this.activity = mapActivity;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.data;
        int i = MapActivity.DEFAULT_FROM;
        // refreshMap runs before the x_2.e call, so the map is refreshed first; a failed resume is
        // rethrown earlier and skips both.
        this.activity.refreshMap();
        x_2.e(coroutineScope, null);
        return Unit.INSTANCE;
    }
}
