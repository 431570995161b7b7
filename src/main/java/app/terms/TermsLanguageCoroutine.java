package app.terms;

import com.ixmero.spottour.app.BaseActivity;
import com.ixmero.spottour.ui.menus.term.activity.TermsConditionActivity;

import du.j_2;

import app.logging2.ApiError;
import app.logging2.DefaultApiError;

import ku.p_2;

import xt.o_2;

import xu.w_2;

import coroutine.context.e_2;

import language.LanguageManager;

/**
 * Coroutine body taking two arguments, as passed to the superclass, that applies a language taken
 * from the callback value.
 */
public final class TermsLanguageCoroutine extends j_2 implements p_2 {
    public final TermsConditionActivity activity;
    public final ApiError callback;

    public TermsLanguageCoroutine(TermsConditionActivity termsConditionActivity, ApiError apiError, e_2 continuation) {
        super(2, continuation);
        this.activity = termsConditionActivity;
        this.callback = apiError;
    }

    @Override // du.j_2
    public final e_2 create(Object obj, e_2 continuation) {
        return new TermsLanguageCoroutine(activity, callback, continuation);
    }

    @Override // ku.p_2
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for each call, so the captured activity and callback are never
        // shared between runs.
        TermsLanguageCoroutine coroutine = (TermsLanguageCoroutine) create((w_2) obj, (e_2) obj2);
        o_2 unit = o_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // du.j_2
    public final Object invokeSuspend(Object obj) {
        cu.a_2 suspended = cu.a_2.COROUTINE_SUSPENDED;
        // Runs before any work is done, on the result object passed in.
        mo.b.T(obj);
        int fromDefault = TermsConditionActivity.FROM_DEFAULT;
        BaseActivity baseActivity = this.activity;
        LanguageManager languageManager = baseActivity.getLanguageManager();
        // The callback must be a DefaultApiError holding a String value, otherwise the cast throws
        // ClassCastException.
        String str = (String) ((DefaultApiError) callback).value;
        languageManager.getClass();
        LanguageManager.applyLanguage(baseActivity, str);
        return o_2.a;
    }
}
