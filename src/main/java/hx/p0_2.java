/*
 * Keeps the Retrofit instance public in real; b builds an implementation of a service interface
 * through create.
 */
package hx;

import retrofit2.Retrofit;

/** retrofit2.Retrofit under the app's name: b(service) create. */
public final class p0_2 {
    public final Retrofit real;

    public p0_2(Retrofit real) {
        this.real = real;
    }

    public <T> T b(Class<T> service) {
        return real.create(service);
    }
}
