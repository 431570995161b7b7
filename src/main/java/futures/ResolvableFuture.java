/*
 * FutureBase subclass whose setException override throws a NullPointerException on every call.
 */
package futures;

public final class ResolvableFuture extends FutureBase {

	@Override
	public final boolean setException(Throwable throwable) {
		throw null;
	}
}
