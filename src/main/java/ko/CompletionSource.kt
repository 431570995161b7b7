package ko

/** Play services' TaskCompletionSource, as the app's remote calls complete it. */
typealias CompletionSource = com.google.android.gms.tasks.TaskCompletionSource<Any?>
