/*
 * Collects client settings: an ordered interceptor list and three timeouts in milliseconds, each
 * 10,000 (10 s) by default.
 */
package qv;

import java.util.ArrayList;
import java.util.List;

/** okhttp3.OkHttpClient.Builder under the app's name: c interceptors, v/w/x connect, read and write timeouts (ms). */
public final class w_2 {
    public final List<r_2> c = new ArrayList<>();
    public int v = 10_000;
    public int w = 10_000;
    public int x = 10_000;
}
