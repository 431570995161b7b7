/*
 * Coroutine body that runs PrintingLayout.generatePhotoForPrinting once when started, step for
 * step the same as GeneratePrintingPhotoCoroutine. create gives each launch a new instance bound
 * to the same layout. invoke creates and runs that instance with Unit. invokeSuspend rethrows a
 * failed resume result and then generates.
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

public final class PrintingPhotoGenerateCoroutine extends SuspendLambda implements Function2 {
    public final PrintingLayout layout;

    public PrintingPhotoGenerateCoroutine(PrintingLayout layout, Continuation completion) {
        super(2, completion);
        this.layout = layout;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new PrintingPhotoGenerateCoroutine(this.layout, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The scope argument is cast but not used; only the stored layout matters.
        PrintingPhotoGenerateCoroutine coroutine = (PrintingPhotoGenerateCoroutine) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Read but not returned, because the body never suspends.
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        this.layout.generatePhotoForPrinting();
        return Unit.INSTANCE;
    }
}
