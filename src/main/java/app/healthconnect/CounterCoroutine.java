/*
 * Increments an integer counter stored in DataStore preferences under the denial-count key. A
 * missing value counts as 0, so the first run stores 1. create copies the preferences object into
 * a fresh instance. invoke builds that instance and runs invokeSuspend on it directly, always
 * returning Unit.
 */
package app.healthconnect;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import androidx.datastore.preferences.core.MutablePreferences;
import androidx.datastore.preferences.core.Preferences;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlin.Unit;

public final class CounterCoroutine extends SuspendLambda implements Function2<Object, Object, Object>
{

    /**
     * Set only by create; invokeSuspend casts it to MutablePreferences, so it must hold one before
     * invokeSuspend runs.
     */
    public Object preferences;

    public CounterCoroutine ( int arity, Continuation completion )
    {
        super(arity, completion);
    }

    @Override
    public final Continuation create ( Object value, Continuation completion )
    {
        CounterCoroutine coroutine = new CounterCoroutine(2, completion);
        coroutine.preferences = value;
        return coroutine;
    }

    @Override
    public final Object invoke ( Object value, Object completion )
    {
        CounterCoroutine coroutine = (CounterCoroutine) this.create((MutablePreferences) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend ( Object result )
    {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows the failure carried in result, if any, before the preferences are touched.
        ResultKt.throwOnFailure( result);

        MutablePreferences prefs = (MutablePreferences) preferences;
        Preferences.Key<Integer> key = HealthConnectPrefsKt.getDenialCountKey();
        Integer stored = (Integer) prefs.get(key);
        int count;
        if (stored != null) {
            count = stored;
        } else {
            count = 0;
        }

        // For example, a stored 3 becomes 4, and an absent value becomes 1.
        count++;
        prefs.set(key, new Integer(count));
        return Unit.INSTANCE;
    }

}
