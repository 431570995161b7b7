/*
 * Opens one of PeopleFragment's date pickers when run: kind 0 shows the year picker, 1 the month
 * picker and any other kind the day picker.
 */
package app.insurance.ui;

public final class DelayedRunnable implements Runnable {
    public final PeopleFragment presenter;
    public final int kind;

    public DelayedRunnable(final PeopleFragment presenter, final int kind) {
        this.kind = kind;
        this.presenter = presenter;
    }

    @Override
    public final void run() {
        final PeopleFragment presenter = this.presenter;
        switch (this.kind) {
            // Covers kind 2 sent by ButtonClickListener, and also any value outside 0 to 2.
            default:
                PeopleFragment.showDayPicker(presenter);
                return;
            case 1:
                PeopleFragment.showMonthPicker(presenter);
                return;
            case 0:
                PeopleFragment.showYearPicker(presenter);
                return;
            }
    }
}
