package events

/** A value a completed task carries (any object). */
typealias EventPayload = Any
