/*
 * Thin wrapper around ErrorStatus.Builder. v starts a builder inside a q0_2, q and r write the
 * code and message, and build produces the message from the fields set so far.
 */
package androidx.health.platform.client.proto;

/**
 * The shrinker's name for Health Connect's ErrorStatus message as the app's copy of
 * ErrorStatus' proto builder uses it: {@code v()} starts a builder, {@code q} sets the code and
 * {@code r} the message. Hands on to the library's {@link ErrorProto.ErrorStatus}.
 */
public final class h0_2 {
    final ErrorProto.ErrorStatus.Builder builder;

    h0_2(ErrorProto.ErrorStatus.Builder builder) {
        this.builder = builder;
    }

    public static q0_2 v() {
        // Each call makes a new builder, so messages started separately share no fields.
        return new q0_2(new h0_2(ErrorProto.ErrorStatus.newBuilder()));
    }

    public static void q(h0_2 message, int code) {
        message.builder.setCode(code);
    }

    public static void r(h0_2 message, String text) {
        message.builder.setMessage(text);
    }

    /** The library message with the fields set so far. */
    public ErrorProto.ErrorStatus build() {
        return builder.build();
    }
}
