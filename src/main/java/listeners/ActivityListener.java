package listeners;

/**
 * Implemented by a host activity that ContextFragment talks to; the fragment only checks that its
 * activity implements it.
 */
public interface ActivityListener {
}
