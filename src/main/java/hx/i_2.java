/*
 * Retrofit call adapter factory that serves API methods returning rs.a_2 or rs.e_2 and returns
 * null for every other type, so Retrofit moves on to its next factory. For each supported type it
 * asks RxJava 3's factory for the matching Completable or Observable adapter and wraps that
 * adapter in Wrapping. Wrapping's adapt then turns the Rx object into the app type through the box
 * methods. Any non-zero kind picks the asynchronous factory, so kind 2 also gives create().
 */
package hx;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Observable;
import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

/**
 * The app's Retrofit call adapter factory: API methods return the app's names for RxJava 3's
 * Observable ({@link rs.e_2}) and Completable ({@link rs.a_2}), so the calls are made by RxJava 3's
 * own adapter and its result is wrapped into those types. {@code kind} 1 is the asynchronous
 * adapter ({@code create()}), 0 the synchronous one.
 */
public final class i_2 extends CallAdapter.Factory {
    private final RxJava3CallAdapterFactory rx;

    public i_2(int kind) {
        rx = kind != 0 ? RxJava3CallAdapterFactory.create() : RxJava3CallAdapterFactory.createSynchronous();
    }

    @Override
    public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
        Class<?> raw = getRawType(returnType);
        if (raw == rs.a_2.class) {
            // A bare Completable is requested, so any type arguments on the a_2 return type are
            // never looked at.
            final CallAdapter<Object, Object> inner = adapter(Completable.class, annotations, retrofit);
            return new Wrapping(inner, false);
        }
        if (raw == rs.e_2.class) {
            // A raw e_2 gives no item type to convert the body into, so it is rejected with an
            // exception rather than guessed.
            if (!(returnType instanceof ParameterizedType)) {
                throw new IllegalStateException("e_2 return type must be parameterized as e_2<Foo> or e_2<? extends Foo>");
            }
            // Wildcards resolve to their upper bound, so both e_2<? extends Foo> and e_2<Foo> give
            // Foo.
            Type item = getParameterUpperBound(0, (ParameterizedType) returnType);
            return new Wrapping(adapter(new ObservableOf(item), annotations, retrofit), true);
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private CallAdapter<Object, Object> adapter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // The cast is unchecked; the returned adapter is only used through Object-typed calls in
        // Wrapping.
        return (CallAdapter<Object, Object>) rx.get(type, annotations, retrofit);
    }

    /** Hands the call to RxJava 3's adapter and boxes what it gives back. */
    private static final class Wrapping implements CallAdapter<Object, Object> {
        private final CallAdapter<Object, Object> inner;
        /**
         * True for the e_2 path and false for a_2; it picks which box adapt applies.
         */
        private final boolean observable;

        Wrapping(CallAdapter<Object, Object> inner, boolean observable) {
            this.inner = inner;
            this.observable = observable;
        }

        @Override
        public Type responseType() {
            return inner.responseType();
        }

        @Override
        @SuppressWarnings("unchecked")
        public Object adapt(Call<Object> call) {
            Object adapted = inner.adapt(call);
            // The flag matches the type the inner adapter was requested for, so the cast to
            // Observable or Completable holds.
            return observable ? rs.e_2.box((Observable<Object>) adapted) : rs.a_2.box((Completable) adapted);
        }
    }

    /** {@code Observable<item>}, the type RxJava 3's adapter is asked for. */
    private static final class ObservableOf implements ParameterizedType {
        private final Type item;

        ObservableOf(Type item) {
            this.item = item;
        }

        @Override
        public Type[] getActualTypeArguments() {
            return new Type[] {item};
        }

        @Override
        public Type getRawType() {
            return Observable.class;
        }

        @Override
        public Type getOwnerType() {
            // Observable is a top-level class, so there is no owner type.
            return null;
        }

        @Override
        public boolean equals(Object other) {
            // Equal to any ParameterizedType with raw type Observable, no owner and equal type
            // arguments, not only to other ObservableOf instances.
            return other instanceof ParameterizedType
                    && ((ParameterizedType) other).getRawType() == Observable.class
                    && ((ParameterizedType) other).getOwnerType() == null
                    && Arrays.equals(getActualTypeArguments(), ((ParameterizedType) other).getActualTypeArguments());
        }

        @Override
        public int hashCode() {
            return item.hashCode() ^ Observable.class.hashCode();
        }
    }
}
