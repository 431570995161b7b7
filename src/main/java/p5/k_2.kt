package p5

/** Start/stop token of one scheduled work item ([app.task.DispatchTask] kind 0): the id of the work it runs. */
class k_2(@JvmField val workSpecId: String)
