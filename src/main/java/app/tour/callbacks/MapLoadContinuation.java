/*
 * Holds the suspended state of MapActivity.fetchStepDistance; its fields keep that method's
 * locals, such as the start and end instants and the distance, across suspension.
 */
package app.tour.callbacks;

import com.ixmero.spottour.ui.tour.activity.MapActivity;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.time.Instant;

public final class MapLoadContinuation extends ContinuationImpl {
    public Object savedValue;
    public Object data;
    public Instant endTime;
    public double distance;
    public int state;
    public final MapActivity activity;
    public Instant startTime;
    public int step;

    public MapLoadContinuation(MapActivity mapActivity, ContinuationImpl continuation) {
        super(continuation);
        this.activity = mapActivity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.data = result;
        // Setting the sign bit of state marks this frame as being resumed when it is passed back
        // into fetchStepDistance, with the resumption result stored in data.
        this.state |= Integer.MIN_VALUE;
        return this.activity.fetchStepDistance(null, null, null, this);
    }
}
