/*
 * Zero-argument function that runs the wrapped TourActionLambda once if it is not null, and
 * returns Unit.
 */
package app.tour.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TourCallbackAction implements Function0 {
    public final int type;
    /**
     * May be null; invoke then does nothing but return Unit.
     */
    public final TourActionLambda callback;

    public TourCallbackAction(TourActionLambda tourActionLambda, int i) {
        this.type = i;
        this.callback = tourActionLambda;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        TourActionLambda tourActionLambda = this.callback;
        // Cases 0, 1 and default all run the same code, so the type value does not change the
        // outcome.
        switch (this.type) {
            case 0:
                if (tourActionLambda != null) {
                    tourActionLambda.invoke();
                }
                return unit;
            case 1:
                if (tourActionLambda != null) {
                    tourActionLambda.invoke();
                }
                return unit;
            default:
                if (tourActionLambda != null) {
                    tourActionLambda.invoke();
                }
                return unit;
        }
    }
}
