/*
 * Declares callbacks a request reports its outcome to, plus checks that let a parent allow or
 * refuse a child's actions.
 */
package app.request;

public interface RequestCoordinatorListener
{

    boolean isAnyResourceReady();

    void onRequestFailed(Request request);

    void onRequestSuccess(Request request);

    RequestCoordinatorListener getRoot();

    boolean canSetImage(Request request);

    boolean canNotifyStatusChanged(Request request);

    boolean canNotifyCleared(Request request);

}
