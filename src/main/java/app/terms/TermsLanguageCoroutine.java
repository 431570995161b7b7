/*
 * Coroutine body that applies the language carried in an ApiError result to the activity through
 * its LanguageManager. create copies the captured activity and result into a new instance bound to
 * the given continuation, and invoke builds such an instance and runs invokeSuspend on it straight
 * away. invokeSuspend returns o_2.a without returning the COROUTINE_SUSPENDED marker.
 */
package app.terms;

import com.ixmero.spottour.app.BaseActivity;
import com.ixmero.spottour.ui.menus.term.activity.TermsConditionActivity;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import app.logging2.ApiError;
import app.logging2.DefaultApiError;

import ku.p_2;

import xt.o_2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.Continuation;

import language.LanguageManager;

public final class TermsLanguageCoroutine extends SuspendLambda implements p_2 {
    public final TermsConditionActivity activity;
    public final ApiError callback;

    public TermsLanguageCoroutine(TermsConditionActivity termsConditionActivity, ApiError apiError, Continuation continuation) {
        // Arity 2 matches invoke's two arguments, the coroutine scope and the continuation.
        super(2, continuation);
        this.activity = termsConditionActivity;
        this.callback = apiError;
    }

    @Override // du.j_2
    public final Continuation create(Object obj, Continuation continuation) {
        return new TermsLanguageCoroutine(activity, callback, continuation);
    }

    @Override // ku.p_2
    public final Object invoke(Object obj, Object obj2) {
        // The result of invokeSuspend is ignored, and invoke always returns o_2.a.
        TermsLanguageCoroutine coroutine = (TermsLanguageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Object unit = o_2.a;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // du.j_2
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons suspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        mo.b.T(obj);
        int fromDefault = TermsConditionActivity.FROM_DEFAULT;
        BaseActivity baseActivity = this.activity;
        LanguageManager languageManager = baseActivity.getLanguageManager();
        // The callback must be a DefaultApiError whose body is a String, otherwise these casts
        // throw ClassCastException.
        String str = (String) ((DefaultApiError) callback).body;
        // Throws NullPointerException if getLanguageManager returned null, even though
        // applyLanguage below is static.
        languageManager.getClass();
        LanguageManager.applyLanguage(baseActivity, str);
        return o_2.a;
    }
}
