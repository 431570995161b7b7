/*
 * Pairs a MainActivity with a MainPresenter in two final fields that the constructor sets once.
 */
package app.core;

import com.ixmero.spottour.ui.home.activity.MainActivity;

import app.home.MainPresenter;

public final class ActivityHolder {
    public final MainActivity activity;
    public final MainPresenter presenter;

    public ActivityHolder(final MainActivity activity, final MainPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }
}
