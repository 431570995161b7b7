package et;

import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.core.Flowable;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleSource;
import org.reactivestreams.Publisher;

/**
 * RxJava 3's map operator: each item of {@code source} (a Flowable, Single or Observable) goes
 * through {@code mapper}; the result is a Flowable ({@code kind} is the shrinker's merge tag and
 * changes nothing here).
 */
public class b<T> extends flow.Flow<T> {
    public <S> b(Publisher<S> source, kotlin.jvm.functions.Function1<? super S, ? extends T> mapper, int kind) {
        this((Object) source, (Object) mapper, kind);
    }

    public <S> b(SingleSource<S> source, kotlin.jvm.functions.Function1<? super S, ? extends T> mapper, int kind) {
        this((Object) source, (Object) mapper, kind);
    }

    public <S> b(ObservableSource<S> source, kotlin.jvm.functions.Function1<? super S, ? extends T> mapper, int kind) {
        this((Object) source, (Object) mapper, kind);
    }

    public b(Object source, Object mapper, int kind) {
        super(flowable(source).map(rs.Fn.<Object, T>of(mapper)));
    }

    @SuppressWarnings("unchecked")
    private static Flowable<Object> flowable(Object source) {
        if (source instanceof Publisher) {
            return Flowable.fromPublisher((Publisher<Object>) source);
        }
        if (source instanceof SingleSource) {
            return Single.wrap((SingleSource<Object>) source).toFlowable();
        }
        return Observable.wrap((ObservableSource<Object>) source).toFlowable(BackpressureStrategy.BUFFER);
    }
}
