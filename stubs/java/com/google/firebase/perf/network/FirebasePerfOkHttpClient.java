/*
 * Firebase's synchronous execute(Call) is absent here.
 */
package com.google.firebase.perf.network;

import okhttp3.Call;
import okhttp3.Callback;

/**
 * A stand-in for Firebase Performance's FirebasePerfOkHttpClient (com.google.firebase:firebase-perf
 * is not served here). Firebase would time the call; this stand-in enqueues it as it is.
 */
public class FirebasePerfOkHttpClient {
    public static void enqueue(Call call, Callback callback) {
        call.enqueue(callback);
    }
}
