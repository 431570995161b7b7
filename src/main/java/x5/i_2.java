/*
 * Gathers Retrofit settings in public fields and copies them into one Retrofit.Builder only when
 * f() builds, returning the built Retrofit wrapped in an hx.p0_2.
 */
package x5;

import java.util.ArrayList;
import java.util.List;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** retrofit2.Retrofit.Builder under the app's name: a client, c converter factories, d call adapter factories, e(url) baseUrl, f() build. */
public final class i_2 {
    public qv.x_2 a;
    public final List<Object> c = new ArrayList<>();
    public final List<Object> d = new ArrayList<>();
    private final Retrofit.Builder real = new Retrofit.Builder();

    public i_2(int kind) {
    }

    public i_2 e(String baseUrl) {
        real.baseUrl(baseUrl);
        return this;
    }

    public hx.p0_2 f() {
        if (a != null) {
            // a.real goes in as the OkHttp client; when a is null, Retrofit makes its own default
            // client.
            real.client(a.real);
        }
        // The lists hold Object, so a wrong element fails only here, as a ClassCastException;
        // Retrofit tries factories in the order they are added.
        for (Object factory : c) {
            real.addConverterFactory((Converter.Factory) factory);
        }
        for (Object factory : d) {
            real.addCallAdapterFactory((CallAdapter.Factory) factory);
        }
        return new hx.p0_2(real.build());
    }
}
