/*
 * Snapshots a composition's start and end frames into final fields at construction, so later reads
 * never consult the composition again.
 */
package com.airbnb.lottie;

/**
 * The frame range of a Lottie composition as keyframes read it: {@code l} is the first frame,
 * {@code m} the end frame, taken from the library's {@link LottieComposition}.
 */
public class k_2 {
    public final float l;
    public final float m;

    public k_2(LottieComposition composition) {
        this.l = composition.getStartFrame();
        this.m = composition.getEndFrame();
    }
}
