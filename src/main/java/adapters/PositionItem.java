/*
 * Immutable pairing of an int position with a ContextNavigationView item.
 */
package adapters;

public final class PositionItem {
	public final int position;
	public final ContextNavigationView item;

	public PositionItem(int position, ContextNavigationView item) {
		this.position = position;
		this.item = item;
	}
}
