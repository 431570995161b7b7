package fj

/** Time limit of running work ([app.task.DispatchTask] kind 0): when it runs out, the work is stopped through [c]. */
class c_2(@JvmField val c: Any)
