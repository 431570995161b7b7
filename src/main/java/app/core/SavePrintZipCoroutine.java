/*
 * A Java-built suspend block of shape (scope, continuation) to result: the coroutine machinery
 * calls invoke with its continuation, which goes to savePrintZip together with the activity, zip
 * path and order id fixed at construction.
 */
package app.core;

import com.ixmero.spottour.ui.home.activity.MainActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The coroutine PhotoGenerationListener launches on the activity: saves the generated zip under
 * the order id (savePrintZip). completion is the continuation slot of a suspend lambda; it is
 * null when the block is built to be launched.
 */
public final class SavePrintZipCoroutine implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final String zipPath;
    public final String orderId;

    public SavePrintZipCoroutine(MainActivity activity, String zipPath, String orderId, Continuation<?> completion) {
        this.activity = activity;
        this.zipPath = zipPath;
        this.orderId = orderId;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object scope, Object continuation) {
        // The call's result, the suspended marker included, is returned as is, so the coroutine
        // resumes through the continuation passed on here.
        return SavePrintZipCoroutineKt.savePrintZip(this.activity, this.zipPath, this.orderId, (Continuation<? super Unit>) continuation);
    }
}
