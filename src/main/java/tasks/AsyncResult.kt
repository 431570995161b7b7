package tasks

/** Play services' Task of any result. */
typealias AsyncResult = com.google.android.gms.tasks.Task<*>
