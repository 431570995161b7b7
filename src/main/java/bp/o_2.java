/*
 * Wraps one Moshi.Builder and lets definitions chain factory additions; Moshi consults the added
 * factories in the order they were added.
 */
package bp;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

/** com.squareup.moshi.Moshi.Builder under the app's name: a(factory) / add(factory) add. */
public final class o_2 {
    public final Moshi.Builder real = new Moshi.Builder();

    public o_2(int kind) {
    }

    public o_2 a(JsonAdapter.Factory factory) {
        real.add(factory);
        return this;
    }

    /** The same add, under the name app/di3's definitions call it. */
    public o_2 add(JsonAdapter.Factory factory) {
        return a(factory);
    }
}
