/*
 * Turns InsuranceModule's static passport and value callbacks into a one-argument function, with
 * the callback chosen by action.
 */
package app.passport3;

import com.ixmero.domain.component.passport.entity.BasePassportEntity;

import ku.l_2;

public final class PassportCallbackAdapter implements l_2 {
    public final int action;
    public final InsuranceModule module;

    public PassportCallbackAdapter(InsuranceModule module, int action) {
        this.action = action;
        this.module = module;
    }

    @Override
    public final Object invoke(Object o) {
        int action = this.action;
        InsuranceModule module = this.module;
        // Actions 0 and 2 expect a BasePassportEntity and action 4 expects a String. Actions 1, 3
        // and any other value expect a Throwable. An argument of the wrong type fails with
        // ClassCastException before the module is called.
        switch (action) {
            case 0:
                return InsuranceModule.onPassportLoaded(module, (BasePassportEntity) o);
            case 1:
                return InsuranceModule.onPassportLoadFailed(module, (Throwable) o);
            case 2:
                return InsuranceModule.onPassportRefreshed(module, (BasePassportEntity) o);
            case 3:
                return InsuranceModule.onPassportRefreshFailed(module, (Throwable) o);
            case 4:
                return InsuranceModule.onValueLoaded(module, (String) o);
            default:
                return InsuranceModule.onValueLoadFailed(module, (Throwable) o);
        }
    }
}
