/*
 * Handles clicks for a PeopleFragment. Kinds 0, 1 and 2 hide the keyboard and then open a date
 * picker after a delay; any other kind forwards the click to onDialogClick.
 */
package app.insurance.ui;

import android.os.Handler;
import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final PeopleFragment presenter;
    public final int kind;

    public ButtonClickListener(final PeopleFragment presenter, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(final View view) {
        final PeopleFragment presenter = this.presenter;
        switch (this.kind) {
            default:
                PeopleFragment.onDialogClick(presenter, view);
                return;
            case 0:
            case 1:
            case 2:
                // hide the keyboard first, then open the matching picker shortly after
                presenter.hideKeyboard();
                // The same kind goes to DelayedRunnable, which maps 0 to the year picker, 1 to the
                // month picker and 2 to the day picker. The 200 ms delay runs on the looper of the
                // thread that created this Handler.
                new Handler().postDelayed(new DelayedRunnable(presenter, this.kind), 200L);
                return;
            }
    }
}
