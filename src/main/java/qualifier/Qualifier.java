package qualifier;

/**
 * Marker for the qualifier types of app.di.qualifier; it has no members, each implementing class
 * is told apart by its type.
 */
public interface Qualifier {
}
