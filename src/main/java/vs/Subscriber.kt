package vs

/** RxJava's consumer under the shrunk package's name (CallbackAdapter's accept). */
typealias Subscriber = io.reactivex.functions.Consumer<Any?>
