/*
 * Declares what a loaded resource offers: access to its object, its size in bytes and a way to
 * free it.
 */
package engine;

/** A loaded resource (a bitmap, a drawable ...) with its size in bytes; recycle() frees it. */
public interface Resource {
    Object get();

    int getSize();

    void recycle();
}
