/*
 * Runs PrintingLayout.generatePhotoForPrinting as the body of a two-argument Kotlin suspend
 * lambda. create builds a fresh instance for each continuation. invoke casts its arguments and
 * calls create, then calls invokeSuspend with Unit. invokeSuspend passes its input to mo.b.T,
 * generates the photo and returns Unit without suspending.
 */
package app.core;

import com.ixmero.spottour.ui.ixritra.views.PrintingLayout;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PrintingLayoutCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PrintingLayout layout;

    public PrintingLayoutCoroutine(final PrintingLayout layout, final Continuation continuation) {
        super(2, continuation);
        this.layout = layout;
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new PrintingLayoutCoroutine(layout, continuation);
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        return ((PrintingLayoutCoroutine) this.create((CoroutineScope) o, (Continuation) o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        mo.b.T(o);
        this.layout.generatePhotoForPrinting();
        return Unit.INSTANCE;
    }
}
