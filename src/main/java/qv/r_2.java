/*
 * Declares an interceptor over the app's wrapper types. real adapts one to OkHttp by wrapping each
 * chain in vv.e_2 and unwrapping the returned response.
 */
package qv;

import java.io.IOException;

/** okhttp3.Interceptor under the app's name: a(chain) is intercept(chain). */
public interface r_2 {
    c0_2 a(vv.e_2 chain) throws IOException;

    /** The real OkHttp interceptor that runs this one. */
    static okhttp3.Interceptor real(r_2 interceptor) {
        return chain -> interceptor.a(new vv.e_2(chain)).real;
    }
}
