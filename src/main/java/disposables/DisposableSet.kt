package disposables

/**
 * The app's name for RxJava 3's CompositeDisposable (add, clear, dispose are the real members).
 */
typealias DisposableSet = io.reactivex.rxjava3.disposables.CompositeDisposable
