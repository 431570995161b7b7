/*
 * Marker interface with no members, implemented by the edit command value classes such as
 * SetSelectionCommand.
 */
package app.input;

public interface EditCommand {
}
