/*
 * A supplier with no arguments; callers cast what create returns.
 */
package factory;

/** Makes a new instance each time. */
public interface ObjectFactory {
    Object create();
}
