package ts;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The app's name for RxJava 3's {@link Disposable}.
 */
public interface b extends Disposable {
}
