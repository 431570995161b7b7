/*
 * Single-method interface that yields a ReleaseGuard on each resolve call.
 */
package app.pipeline;

public interface HolderResolver {
    ReleaseGuard resolve();
}
