package functions

/** RxJava 2's Consumer under the app's name (accept(t: Any)). */
typealias ValueConsumer = io.reactivex.functions.Consumer<Any>
