/*
 * Stateless class with no members besides its shared INSTANCE singleton.
 */
package app.input;

public final class EmptyEditorCommand {
    public static final EmptyEditorCommand INSTANCE = new EmptyEditorCommand();
}
