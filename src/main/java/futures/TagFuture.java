/*
 * FutureBase tied back to its SafeFuture. While pending, it describes itself by the completer's
 * tag, or reports that the completer was collected and failure will follow.
 */
package futures;

public final class TagFuture extends FutureBase {

	public final SafeFuture owner;

	public TagFuture(SafeFuture owner) {
		this.owner = owner;
	}

	@Override
	public final String pendingToString() {
		Completer completer = (Completer) owner.weakCompleter.get();
		if(completer == null) {
			return "Completer object has been garbage collected, future will fail soon";
		}
		return "tag=[" + completer.tag + "]";
	}
}
