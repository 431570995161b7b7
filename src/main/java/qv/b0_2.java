/*
 * Mirrors an OkHttp Response.Builder as public fields that callers may change. a() writes all of
 * them back onto the same builder and then builds, so every field, null or not, overrides what the
 * builder held.
 */
package qv;

import okhttp3.Handshake;
import okhttp3.Response;

/**
 * okhttp3.Response.Builder under the app's name: a request, e handshake, f headers, g body, k sent
 * and l received times (millis); a() build.
 */
public final class b0_2 {
    public final Response.Builder real;
    public z_2 a;
    public Handshake e;
    public m_2 f;
    public e0_2 g;
    public long k;
    public long l;

    public b0_2(Response.Builder real) {
        this.real = real;
        this.a = real.getRequest$okhttp() == null ? null : new z_2(real.getRequest$okhttp());
        this.e = real.getHandshake$okhttp();
        this.f = new m_2(real.getHeaders$okhttp());
        this.g = e0_2.wrap(real.getBody$okhttp());
        this.k = real.getSentRequestAtMillis$okhttp();
        this.l = real.getReceivedResponseAtMillis$okhttp();
    }

    public c0_2 a() {
        // When a is null, the builder keeps whatever request it already had, and OkHttp's build
        // needs a request to be present.
        if (a != null) {
            real.request(a.real);
        }
        real.handshake(e);
        real.headers(f.real.build());
        // A null g sends no body; a body that came from wrap gives back its original ResponseBody
        // instead of a new one.
        real.body(g == null ? null : g.toOkHttp());
        real.sentRequestAtMillis(k);
        real.receivedResponseAtMillis(l);
        return new c0_2(real.build());
    }
}
