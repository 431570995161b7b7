/*
 * Coroutine body that has a PrintingLayout generate its photo for printing when it runs. create
 * makes a fresh instance bound to the same layout for each launch. invoke builds that instance and
 * runs it at once with Unit. invokeSuspend rethrows a failed resume result and then calls the
 * layout.
 */
package app.solreza;

import com.ixmero.spottour.ui.ixritra.views.PrintingLayout;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class GeneratePrintingPhotoCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrintingLayout layout;

    public GeneratePrintingPhotoCoroutine(PrintingLayout layout, Continuation completion) {
        super(2, completion);
        this.layout = layout;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new GeneratePrintingPhotoCoroutine(this.layout, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is only cast; the layout comes from this instance.
        GeneratePrintingPhotoCoroutine coroutine = (GeneratePrintingPhotoCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Read but never returned, because the body does not suspend.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        // Called directly within the coroutine, so the coroutine completes as soon as generation
        // returns.
        this.layout.generatePhotoForPrinting();
        return Unit.INSTANCE;
    }
}
