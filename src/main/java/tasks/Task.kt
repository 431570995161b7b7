package tasks

/** Play services' Task, as the app's task functions return it. */
typealias Task = com.google.android.gms.tasks.Task<Any>
