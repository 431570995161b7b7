package vs

/** RxJava's mapping function under the shrunk package's name (CallbackAdapter's apply). */
typealias Callback = io.reactivex.functions.Function<Any, Any?>
