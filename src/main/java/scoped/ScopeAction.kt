/*
 * execute receives the scope the action runs in and may return any value, including null.
 */
package scoped

/** The receiver an action runs in. */
interface ActionScope

/** An action run inside a scope; its result is handed back to the caller. */
interface ScopeAction {
    fun execute(scope: ActionScope): Any?
}
