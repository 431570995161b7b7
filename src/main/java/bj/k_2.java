package bj;

/** Glide's ResourceEncoder under its short name (rj.d_2 pairs a class with one). */
public interface k_2<T> extends com.bumptech.glide.load.ResourceEncoder<T> {
}
