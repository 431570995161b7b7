/*
 * Wraps an OkHttp interceptor chain. The exchange wrapper and request wrapper are built once from
 * the chain. b proceeds with a wrapped request and wraps the response. a copies a
 * RealInterceptorChain, choosing each argument's default by a bit mask. The chain index is private
 * in OkHttp, so it is read by reflection.
 */
package vv;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.internal.http.RealInterceptorChain;
import qv.c0_2;
import qv.z_2;

/**
 * okhttp3.internal.http.RealInterceptorChain under the app's name: d exchange (null on an
 * application chain), e request, b(request) proceed, a(...) copy.
 */
public final class e_2 {
    public final Interceptor.Chain real;
    public final uv.e_2 d;
    public final z_2 e;

    public e_2(Interceptor.Chain real) {
        this.real = real;
        uv.e_2 exchange = null;
        // A chain of another class, or one whose exchange is not yet set, leaves d null.
        if (real instanceof RealInterceptorChain && ((RealInterceptorChain) real).getExchange$okhttp() != null) {
            exchange = new uv.e_2(((RealInterceptorChain) real).getExchange$okhttp());
        }
        this.d = exchange;
        this.e = new z_2(real.request());
    }

    public c0_2 b(z_2 request) {
        try {
            return new c0_2(real.proceed(request.real));
        } catch (IOException e) {
            throw e_2.<RuntimeException>sneaky(e);
        }
    }

    /** Kotlin callers declare no checked exceptions; the IOException passes on undeclared. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneaky(Throwable t) throws T {
        throw (T) t;
    }

    /** copy(index, exchange, request, connect, read, write) with mask bits 0..5 taking the chain's own value. */
    public static e_2 a(e_2 chain, int index, uv.e_2 exchange, z_2 request,
            int connectTimeoutMillis, int readTimeoutMillis, int writeTimeoutMillis, int mask) {
        // Any other chain class fails this cast with ClassCastException. For example, mask 5 (1|4)
        // keeps the chain's index and request and takes the given exchange and timeouts. A null
        // exchange argument then clears the exchange.
        RealInterceptorChain real = (RealInterceptorChain) chain.real;
        return new e_2(real.copy$okhttp(
                (mask & 1) != 0 ? index(real) : index,
                (mask & 2) != 0 ? real.getExchange$okhttp() : (exchange == null ? null : exchange.real),
                (mask & 4) != 0 ? real.getRequest$okhttp() : request.real,
                (mask & 8) != 0 ? real.getConnectTimeoutMillis$okhttp() : connectTimeoutMillis,
                (mask & 16) != 0 ? real.getReadTimeoutMillis$okhttp() : readTimeoutMillis,
                (mask & 32) != 0 ? real.getWriteTimeoutMillis$okhttp() : writeTimeoutMillis));
    }

    private static int index(RealInterceptorChain real) {
        return (Integer) uv.e_2.field(real, "index");
    }
}
