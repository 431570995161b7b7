/*
 * Copies the bytes into an okio ByteString at construction and returns their Base64 text on
 * request.
 */
package ew;

import okio.ByteString;

/** okio.ByteString under the app's name: a() base64. */
public final class j_2 {
    public final ByteString real;

    public j_2(byte[] data) {
        this.real = ByteString.of(data);
    }

    public String a() {
        return real.base64();
    }
}
