package functions

/** RxJava 2's Function under the app's name (apply(t: Any): Any). */
typealias ValueMapper = io.reactivex.functions.Function<Any, Any>
