/*
 * Lets code in app.common name the executor types without importing app.executor.
 */
package app.common

/** The use cases' executor pair, as `app/di3/DefinitionFactory.kt` names them in its lookups. */
typealias ActionCallback = app.executor.ActionCallback

typealias ErrorHandler = app.executor.ErrorHandler
