package bj;

/** Glide's Encoder under its short name (rj.a_2 pairs a class with one). */
public interface b<T> extends com.bumptech.glide.load.Encoder<T> {
}
