package actions;

/**
 * Marks an object handed to a use case to be told of its completion.
 */
public interface CompletionAction {
}
