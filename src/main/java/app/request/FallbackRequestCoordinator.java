/*
 * Coordinates two requests under a shared lock. begin starts only the primary request, a primary
 * failure starts the error request, and success or the error request's failure is reported to the
 * parent with this coordinator as the request. primary and error are assigned from outside after
 * construction, and most methods dereference them, so both must be set before use. Status queries
 * combine the two state fields. Permission checks first ask the parent, if any, and then decide by
 * which request is asking.
 */
package app.request;

/**
 * Runs a primary request and, once it fails, an error request.
 * States: 1 running, 2 paused, 3 cleared, 4 succeeded, 5 failed.
 */
public final class FallbackRequestCoordinator implements RequestCoordinatorListener, Request
{

    public volatile Request primary;

    public volatile Request error;

    /**
     * Both states start at 3, so a new coordinator reports isCleared as true until begin runs.
     */
    public int primaryState = 3;

    public int errorState = 3;

    /**
     * Every method except isEquivalentTo synchronizes on this object before reading or changing
     * the states.
     */
    public final Object lock;

    /**
     * Declared as Object but cast to RequestCoordinatorListener wherever it is used. Null makes
     * this coordinator its own root and removes any parent veto.
     */
    public final Object parent;

    public FallbackRequestCoordinator (Object lock, RequestCoordinatorListener parent )
    {
        this.lock = lock;
        this.parent = parent;
    }

    @Override
    public final boolean isAnyResourceReady ()
    {
        boolean ready;
        synchronized ( lock )
        {
            // The error request is asked only when the primary reports no resource ready.
            ready = primary.isAnyResourceReady() || error.isAnyResourceReady();
        }
        return ready;
    }

    @Override
    public final void onRequestFailed ( Request request )
    {
        synchronized ( lock )
        {
            // Only the error request's failure is final and reaches the parent. Any other request
            // is treated as the primary.
            if ( request.equals(error) )
            {
                errorState = 5;
                Object parent = this.parent;
                if (parent != null) {
                    ((RequestCoordinatorListener) parent).onRequestFailed(this);
                }
                return;
            }
            // The parent is not told of a primary failure. It hears only the error request's
            // outcome.
            primaryState = 5;
            // This check keeps the error request from being begun twice. For example, with
            // errorState at 3, the primary's failure sets it to 1 and calls error.begin().
            if (errorState != 1) {
                errorState = 1;
                error.begin();
            }
        }
    }

    @Override
    public final boolean isCleared ()
    {
        boolean cleared;
        synchronized ( lock )
        {
            // Only true when neither request has been begun since the last clear, or when both
            // have been cleared.
            cleared = primaryState == 3 && errorState == 3;
        }
        return cleared;
    }

    @Override
    public final void clear ()
    {
        synchronized ( lock )
        {
            primaryState = 3;
            // The primary is always cleared. The error request is cleared only if it is not
            // already in state 3, which avoids clearing it a second time.
            primary.clear();

            if (errorState != 3) {
                errorState = 3;
                error.clear();
            }
        }
    }

    @Override
    public final void onRequestSuccess ( Request request )
    {
        synchronized ( lock )
        {
            if (request.equals(primary)) {
                // The parent is notified even when the request matches neither child, in which
                // case neither state changes.
                primaryState = 4;
            } else if (request.equals(error)) {
                errorState = 4;
            }
            Object parent = this.parent;
            if (parent != null) {
                ((RequestCoordinatorListener) parent).onRequestSuccess(this);
            }
        }
    }

    @Override
    public final RequestCoordinatorListener getRoot ( )
    {
        RequestCoordinatorListener root = this;
        synchronized ( lock )
        {
            Object parent = this.parent;
            if (parent != null) {
                // Walks up the parents recursively, so the topmost coordinator is returned.
                root = ((RequestCoordinatorListener) parent).getRoot();
            }
        }
        return root;
    }

    @Override
    public final boolean canSetImage ( Request request )
    {
        synchronized ( lock )
        {
            Object parent = this.parent;
            boolean canSet = false;
            // The parent, when present, can veto first. The child rule in the comment below
            // applies only if it agrees.
            if (parent == null || ((RequestCoordinatorListener) parent).canSetImage(this)) {
                boolean matches;
                // Until the primary fails, only the primary may set an image. After it fails, only
                // the error request may, while it is running or once it has finished (1, 4 or 5).
                if (primaryState != 5) {
                    matches = request.equals(primary);
                } else if (request.equals(error)) {
                    int errorState = this.errorState;
                    if (errorState == 1 || errorState == 4 || errorState == 5) {
                        matches = true;
                    } else {
                        matches = false;
                    }
                } else {
                    matches = false;
                }
                if (matches) {
                    canSet = true;
                }
            }
            return canSet;
        }
    }

    @Override
    public final void begin ( )
    {
        synchronized ( lock )
        {
            // Calling begin while the primary is already running does nothing. The error request
            // is never started here, only from onRequestFailed.
            if (primaryState != 1) {
                primaryState = 1;
                primary.begin();
            }
        }
    }

    @Override
    public final boolean canNotifyStatusChanged ( Request request )
    {
        synchronized ( lock )
        {
            Object parent = this.parent;
            // Only the primary may report status changes, even after it has failed and the error
            // request has taken over.
            return (parent == null || ((RequestCoordinatorListener) parent).canNotifyStatusChanged(this))
                    && request.equals(primary);
        }
    }

    @Override
    public final boolean canNotifyCleared ( Request request )
    {
        synchronized ( lock )
        {
            Object parent = this.parent;
            // Any child may report being cleared unless the parent refuses.
            return parent == null || ((RequestCoordinatorListener) parent).canNotifyCleared(this);
        }
    }

    @Override
    public final boolean isRunning ( )
    {
        boolean running;
        synchronized ( lock )
        {
            int primaryState = this.primaryState;
            running = true;
            // Running if either child is in state 1. For example, primary 5 and error 1 give true,
            // while primary 2 and error 3 give false.
            if (primaryState != 1 && errorState != 1) {
                running = false;
            }
        }
        return running;
    }

    @Override
    public final boolean isComplete ( )
    {
        boolean complete;
        synchronized ( lock )
        {
            // Success of either child completes the pair. A failure alone (5) never does.
            complete = primaryState == 4 || errorState == 4;
        }
        return complete;
    }

    @Override
    public final boolean isEquivalentTo ( Request request )
    {
        // Reads both pairs of children without taking the lock. Equivalence needs both primaries
        // and both error requests to be equivalent pairwise.
        if (request instanceof FallbackRequestCoordinator) {
            FallbackRequestCoordinator other = (FallbackRequestCoordinator) request;
            if (primary.isEquivalentTo(other.primary) && error.isEquivalentTo(other.error)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void pause ( )
    {
        synchronized ( lock )
        {
            // Only a running child moves to paused (2). Finished or cleared children keep their
            // state.
            if (primaryState == 1) {
                primaryState = 2;
                primary.pause();
            }
            if (errorState == 1) {
                errorState = 2;
                error.pause();
            }
        }
    }

}
