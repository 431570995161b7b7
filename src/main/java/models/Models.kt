package models

import androidx.work.impl.model.WorkSpec

/** A unit of scheduled work: WorkManager's work spec (id, constraints). */
typealias WorkItem = WorkSpec

/** The pointer changes of one input event. */
class PointerBatch(@JvmField val changes: List<Any?>)

/** Holds the crash reporter's core once it is created. */
class CoreHolder(@JvmField var core: Any?)
