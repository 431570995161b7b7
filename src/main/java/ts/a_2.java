/*
 * Delegates add, dispose and isDisposed to one inner CompositeDisposable. dispose sets the
 * volatile flag b first, so other threads see it, but isDisposed asks the composite, not b. After
 * dispose, c follows CompositeDisposable: the added disposable is disposed at once and c returns
 * false.
 */
package ts;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The app's name for RxJava 3's {@link CompositeDisposable}: {@code c} adds, {@code b} tells
 * whether it is disposed. Hands on to a real CompositeDisposable.
 */
public class a_2 implements b {
    private final CompositeDisposable composite = new CompositeDisposable();
    public volatile boolean b;

    /** add */
    public final boolean c(Disposable disposable) {
        return composite.add(disposable);
    }

    @Override
    public void dispose() {
        b = true;
        composite.dispose();
    }

    @Override
    public boolean isDisposed() {
        return composite.isDisposed();
    }
}
