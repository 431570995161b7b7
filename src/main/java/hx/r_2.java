/*
 * Wraps a Retrofit Invocation and copies its invoked method into c once, at construction.
 */
package hx;

import java.lang.reflect.Method;
import retrofit2.Invocation;

/** retrofit2.Invocation under the app's name: c the API method called. */
public final class r_2 {
    public final Invocation real;
    public final Method c;

    public r_2(Invocation real) {
        this.real = real;
        this.c = real.method();
    }
}
