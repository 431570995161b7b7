/*
 * Implements CompletionAction and declares one final field, always null.
 */
package app.usecase;

import lambdas.NoArgFunction;

import actions.CompletionAction;

public final class ActionCallback implements CompletionAction {
    public final Function0Holder unused = null;
}
