/*
 * Four sealed states cover nothing yet, loading, one value and failure, each carrying a version
 * number.
 */
package state

/**
 * The state a screen shows, kept in a MutableStateFlow (ObjectWrapper's default kind). [version]
 * orders singular states: a newer one replaces an older one; an error is final.
 */
sealed class ViewState(open val version: Int)

/**
 * A single shared object, so every idle state is the same instance with version 0.
 */
object ViewStateIdle : ViewState(0)

/**
 * Loading and error default their version to 0 when none is passed.
 */
class ViewStateLoading(override val version: Int = 0) : ViewState(version)

/**
 * Only this state has no default version, so each value must be given one explicitly.
 */
class ViewStateSingular(override val version: Int, val value: Any?) : ViewState(version)

class ViewStateError(val error: Throwable?, override val version: Int = 0) : ViewState(version)
