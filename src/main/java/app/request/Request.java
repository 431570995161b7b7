/*
 * Declares the lifecycle of a load request: begin, pause, clear, status queries and equivalence.
 */
package app.request;

public interface Request
{

    boolean isAnyResourceReady();

    boolean isCleared();

    void clear();

    void begin();

    boolean isRunning();

    boolean isComplete();

    boolean isEquivalentTo(Request other);

    void pause();

}
