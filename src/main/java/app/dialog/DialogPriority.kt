/*
 * Constants must stay in ascending rank order, since the queue ranks dialogs by ordinal.
 */
package app.dialog

/**
 * Order of queued dialogs; the queue sorts on the ordinal and shows the highest first.
 */
enum class DialogPriority {
    LOW,
    MEDIUM,
    HIGH
}
