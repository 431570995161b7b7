/*
 * Wraps an OkHttp ExchangeCodec for the exchange wrappers. Each request-side step passes the
 * wrapped request's real request to the codec. Each step turns ConnectionShutdownException into
 * the same wrapper exception, while other IOExceptions pass through unchanged.
 */
package vv;

import java.io.IOException;
import okhttp3.internal.http.ExchangeCodec;
import okhttp3.internal.http2.ConnectionShutdownException;
import okio.Sink;
import qv.z_2;

/**
 * okhttp3.internal.http.ExchangeCodec under the app's name: d writeRequestHeaders, c flushRequest,
 * a createRequestBody, b finishRequest, h() connection. A shut-down connection is reported as xv.a_2.
 */
public final class c_2 {
    public final ExchangeCodec real;

    public c_2(ExchangeCodec real) {
        this.real = real;
    }

    public void d(z_2 request) throws IOException {
        try {
            real.writeRequestHeaders(request.real);
        } catch (ConnectionShutdownException e) {
            throw new xv.a_2(e);
        }
    }

    public void c() throws IOException {
        try {
            real.flushRequest();
        } catch (ConnectionShutdownException e) {
            throw new xv.a_2(e);
        }
    }

    public Sink a(z_2 request, long contentLength) throws IOException {
        try {
            return real.createRequestBody(request.real, contentLength);
        } catch (ConnectionShutdownException e) {
            throw new xv.a_2(e);
        }
    }

    public void b() throws IOException {
        try {
            real.finishRequest();
        } catch (ConnectionShutdownException e) {
            throw new xv.a_2(e);
        }
    }

    /**
     * Builds a new connection wrapper on every call, so the handshake and HTTP/2 field are read
     * afresh each time.
     */
    public uv.j_2 h() {
        return new uv.j_2(real.getConnection());
    }
}
