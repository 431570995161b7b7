/*
 * Coroutine wrapper that runs GalleryFolderLoader.invoke once and completes without suspending.
 * Each invoke builds a fresh instance through create, carrying the same loader and the given
 * continuation, then runs its body directly and returns Unit.
 */
package listeners;

import app.solreza.GalleryFolderLoader;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class InvokeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

	public final GalleryFolderLoader action;

	public InvokeCoroutine(GalleryFolderLoader action, Continuation completion) {
		super(2, completion);
		this.action = action;
	}

	/**
	 * v1, the receiver, plays no part; only the continuation and the action carry over.
	 */
	public final Continuation create(Object v1, Continuation v2) {
		Continuation completion = v2;
		return new InvokeCoroutine(action, completion);
	}

	public final Object invoke(Object p1, Object p2) {
		InvokeCoroutine coroutine = (InvokeCoroutine) create((CoroutineScope) p1, (Continuation) p2);
		Unit unit = Unit.INSTANCE;
		coroutine.invokeSuspend(unit);
		return unit;
	}

	public final Object invokeSuspend(Object result) {
		CoroutineSingletons intercepted = CoroutineSingletons.COROUTINE_SUSPENDED;
		mo.b.T(result);
		action.invoke();
		return Unit.INSTANCE;
	}
}
