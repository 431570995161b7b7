/*
 * Zero-argument function that calls the wrapped Function0 if it is not null, and returns Unit
 * rather than the callback's result.
 */
package app.tour.callbacks;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TourWrapperAction implements Function0 {
    public final int type;
    /**
     * Null is allowed and makes invoke a no-op.
     */
    public final Function0 callback;

    public TourWrapperAction(Function0 function0, int i) {
        this.type = i;
        this.callback = function0;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        Function0 function0 = this.callback;
        // Both branches are identical, so every type value behaves the same.
        switch (this.type) {
            case 0:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
            default:
                if (function0 != null) {
                    function0.invoke();
                }
                return unit;
        }
    }
}
