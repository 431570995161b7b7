package bj;

/** Glide's ResourceDecoder under its short name (rj.c_2 pairs two classes with one). */
public interface j_2<T, Z> extends com.bumptech.glide.load.ResourceDecoder<T, Z> {
}
