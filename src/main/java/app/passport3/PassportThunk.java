/*
 * Zero-argument function that returns InsuranceModule.provideDefault for action 0 and
 * provideAlternate for any other action. The provider is called again on every invoke, so no
 * result is cached here.
 */
package app.passport3;

import ku.a_2;

public final class PassportThunk implements a_2 {
    public final int action;
    public final InsuranceModule module;

    public PassportThunk(InsuranceModule module, int action) {
        this.action = action;
        this.module = module;
    }

    @Override
    public final Object invoke() {
        int action = this.action;
        InsuranceModule module = this.module;
        switch (action) {
            case 0:
                return InsuranceModule.provideDefault(module);
            default:
                return InsuranceModule.provideAlternate(module);
        }
    }
}
