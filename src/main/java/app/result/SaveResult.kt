package app.result

/** The completable a cache store's save returns, under the name the saver use cases give it. */
typealias SaveResult = app.rx.SaveResult
