/*
 * Both arguments are plain Objects, so an implementation has to cast them to the client and task
 * source types it expects.
 */
package task;

/** A call made on a connected remote client; the result is set on the given task source. */
public interface RemoteOperation {
    void registerPendingIntent(Object client, Object taskSource);
}
