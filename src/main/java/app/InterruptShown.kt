package app

/**
 * Set once an interrupt notice (NotificationDetailActivity opened with is_interrupt_notification) was closed, so the
 * process does not show another one.
 */
@JvmField
var isInterruptShown: Boolean = false
