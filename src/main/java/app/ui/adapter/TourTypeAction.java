/*
 * Forwards an ad tour type to one of three ad actions on a tour list adapter. The index chosen at
 * construction picks the action, and invoke always returns Unit.
 */
package app.ui.adapter;

import com.ixmero.spottour.ui.home.model.tour.TourType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TourTypeAction implements Function0 {
    public final int index;
    public final TourListAdapter presenter;
    public final TourType.Ad tourType;

    public TourTypeAction(TourListAdapter tourListAdapter, TourType.Ad ad, int i) {
        this.index = i;
        this.presenter = tourListAdapter;
        this.tourType = ad;
    }

    @Override
    public final Object invoke() {
        // Index 0 uses the primary action and index 1 the secondary. Every other index uses the
        // tertiary action.
        switch (this.index) {
            case 0:
                this.presenter.primaryAdAction.invoke(this.tourType);
                return Unit.INSTANCE;
            case 1:
                this.presenter.secondaryAdAction.invoke(this.tourType);
                return Unit.INSTANCE;
            default:
                this.presenter.tertiaryAdAction.invoke(this.tourType);
                return Unit.INSTANCE;
        }
    }
}
