/*
 * No-argument action that, when invoked, passes its stored State to the callback the owning
 * PassportAdapter returns from getSizeOrCallback, and then returns Unit.
 */
package app.passport.ui2;

import com.ixmero.spottour.ui.passport.model.State;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class PassportStateAction implements Function0 {
    public final PassportAdapter owner;
    public final int position;
    public final State state;

    public PassportStateAction(PassportAdapter passportAdapter, int position, State state) {
        this.owner = passportAdapter;
        this.position = position;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        ((listener.StateClickCallback) this.owner.getSizeOrCallback()).invoke(this.state);
        // Function0 must return a value, and Unit.INSTANCE is Kotlin's no-value result.
        return Unit.INSTANCE;
    }
}
