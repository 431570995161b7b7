/*
 * Firebase's getContent(URL) overloads are absent here.
 */
package com.google.firebase.perf.network;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * A stand-in for Firebase Performance's FirebasePerfUrlConnection (com.google.firebase:firebase-perf
 * is not served here). Firebase would time the request; this stand-in hands the connection on as
 * it is.
 */
public class FirebasePerfUrlConnection {
    public static Object instrument(Object connection) {
        return connection;
    }

    public static InputStream openStream(URL url) throws IOException {
        return url.openStream();
    }
}
