/*
 * Wraps one OkHttp Exchange and exposes its call, codec and connection as wrappers built once in
 * the constructor, plus a failure flag copied from the exchange. Reading response headers
 * refreshes that flag from the exchange. Recording a failure sets the flag and calls the
 * exchange's private trackFailure by reflection. field is the reflective reader that j_2 and
 * vv.e_2 also use.
 */
package uv;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import okhttp3.internal.connection.Exchange;
import okhttp3.internal.http.ExchangeCodec;
import qv.b0_2;
import qv.c0_2;
import qv.e0_2;

/**
 * okhttp3.internal.connection.Exchange under the app's name: b call, d codec, e connection,
 * a_4 hasFailure; f(e) trackFailure, e(expectContinue) readResponseHeaders, b(response) openResponseBody.
 */
public final class e_2 {
    public final Exchange real;
    public final h_2 b;
    public final vv.c_2 d;
    public final j_2 e;
    public boolean a_4;

    public e_2(Exchange real) {
        this.real = real;
        this.b = new h_2(real.getCall$okhttp());
        // The codec is a private field of Exchange, so it is read by name; if the field is absent,
        // field throws IllegalStateException.
        this.d = new vv.c_2((ExchangeCodec) field(real, "codec"));
        this.e = new j_2(real.getConnection$okhttp());
        this.a_4 = real.getHasFailure$okhttp();
    }

    public void f(IOException failure) {
        a_4 = true;
        try {
            Method track = Exchange.class.getDeclaredMethod("trackFailure", IOException.class);
            track.setAccessible(true);
            track.invoke(real, failure);
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            throw new IllegalStateException(e);
        }
    }

    public b0_2 e(boolean expectContinue) throws IOException {
        okhttp3.Response.Builder builder = real.readResponseHeaders(expectContinue);
        a_4 = real.getHasFailure$okhttp();
        return builder == null ? null : new b0_2(builder);
    }

    public e0_2 b(c0_2 response) throws IOException {
        final okhttp3.ResponseBody body = real.openResponseBody(response.real);
        // A new response is built around the opened body and wrapped again, and its g is returned
        // rather than the body itself.
        return new c0_2(response.real.newBuilder().body(body).build()).g;
    }

    public static Object field(Object owner, String name) {
        try {
            Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            return f.get(owner);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }
}
