package async

/**
 * The app's name for what a flat-mapping step hands back: a reactive source (RxJava 3's
 * ObservableSource) of any item type.
 */
typealias Result = io.reactivex.rxjava3.core.ObservableSource<*>
