/*
 * Coroutine body that sets the note visibility of an IxriTraDetailActivity from the editable flag
 * captured at construction. create copies the captured activity and flag into a fresh instance for
 * each launch. invoke builds that instance and runs it straight through with Unit. invokeSuspend
 * then does the work without ever suspending.
 */
package app.solreza;

import com.ixmero.spottour.ui.ixritra.activity.IxriTraDetailActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class ApplyEditableCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final boolean editable;
    public final IxriTraDetailActivity activity;
    public ApplyEditableCoroutine(IxriTraDetailActivity activity, boolean editable, Continuation completion) {
        super(2, completion);
        this.editable = editable;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ApplyEditableCoroutine(this.activity, this.editable, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // A new instance per call gives each launch its own continuation; the scope argument is
        // cast but not otherwise used.
        ApplyEditableCoroutine coroutine = (ApplyEditableCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        // Returns Unit rather than the suspended marker because the body always completes in one
        // pass.
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed result is a failure, before the activity is touched.
        ResultKt.throwOnFailure(result);
        Object defaultIndex = IxriTraDetailActivity.Companion;
        // Runs on whichever dispatcher launched the coroutine, so the caller must choose one that
        // may change views.
        this.activity.updateNoteVisibility(this.editable);
        return Unit.INSTANCE;
    }
}
