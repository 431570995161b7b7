/*
 * Builds one Moshi instance at construction from the builder's real field and keeps it in real.
 */
package com.squareup.moshi;

/** Moshi under the app's name, built from the app's Moshi.Builder (bp.o_2). */
public final class d0_2 {
    public final Moshi real;

    public d0_2(bp.o_2 builder) {
        this.real = builder.real.build();
    }
}
