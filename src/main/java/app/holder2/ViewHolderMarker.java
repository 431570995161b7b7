/*
 * Interface with no members, used only as a type tag.
 */
package app.holder2;

public interface ViewHolderMarker {
}
