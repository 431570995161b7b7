/*
 * Forwards calls from several callback interfaces to one target object, choosing the cast and the
 * call by the integer kind fixed at construction. The a method reads a map of permission results
 * and either starts the back camera or reports a denial on a CameraActivity target. The accept,
 * apply and combine methods pass their arguments on to the target's invoke. A kind paired with a
 * target of the wrong type fails with ClassCastException at the first call, so each instance's
 * kind must match its target.
 */
package app.tour

import androidx.activity.result.a_2
import androidx.camera.core.CameraSelector
import com.ixmero.spottour.ui.camera.CameraActivity
import app.tour.GetAccompaniesUseCase
import app.tour.GetAccompaniesUseCase as ContextNavigationView
import app.tour.GetAccompaniesUseCase as EntityUpdateAdapter
import app.solreza.EntityMapper
import app.solreza.IxriTraPhotoEditCallback
import app.ixritra.MultiActionCallback
import app.ixritra.MultiActionFunction
import app.di3.DefinitionFactory2
import collections.ArrayUtils
import coroutine.context.ActionLambda
import reactive.Action
import reactive.Callback
import reactive.Receiver
import reactive.Subscriber

class SwitchDelegate(val target: Any?, val kind: Int) : Callback, Action,
    Subscriber, Receiver, a_2 {
    override fun a(it: Any?) {
        val results: Map<String, Boolean> = it as Map<String, Boolean>
        var granted = true
        val ss = CameraActivity.REQUIRED_PERMISSIONS
        // Only permissions listed in REQUIRED_PERMISSIONS can clear granted. Extra denied entries
        // are ignored, and an empty map leaves granted true. Example: with REQUIRED_PERMISSIONS =
        // [A] and results {A: true, B: false}, granted stays true.
        for (permission in results.entries) {
            if (ArrayUtils.isElementOf(permission.key, CameraActivity.REQUIRED_PERMISSIONS) && !permission.value)
                granted = false
        }
        // The target must be a CameraActivity, or the cast throws before either branch runs.
        with((target as CameraActivity)) {
            when (granted) {
                true -> {
                    cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
                    startCamera()
                }
                else -> {
                    onPermissionDenied()
                }
            }
        }
    }

    /**
     * Kinds 12 and 19 go to an EntityMapper, and kind 4 and every other kind go to
     * GetAccompaniesUseCase. Whatever invoke returns is discarded.
     */
    override fun accept(entity: Any?) {
        when (kind) {
            4 -> (target as GetAccompaniesUseCase).invoke(entity)
            12->(target as EntityMapper).invoke(entity)
            19->(target as EntityMapper).invoke(entity)
            else -> (target as GetAccompaniesUseCase).invoke(entity)
        }
    }

    /**
     * Most kinds return the target's invoke result for p. ContextNavigationView and
     * EntityUpdateAdapter are import aliases of GetAccompaniesUseCase, so kinds 8, 13, 27 and the
     * else branch cast to that same type.
     */
    override fun apply(p: Any?): Any? {
        var result = p
        when (kind) {
            0 -> {
                result = (target as ListTransformer).invoke(result)
            }
            1 -> {
                result = (target as ListTransformer).invoke(result)
            }
            2 -> {
                result = (target as GetAccompaniesUseCase).invoke(result)
            }
            5 -> {
                // Kind 5 ignores p entirely and returns the target's localFallback() instead.
                return (target as GetInsuranceLocalUseCase).localFallback()
            }
            7 -> {
                return (target as GetAccompaniesUseCase).invoke(result)
            }
            8 -> {
                result = (target as EntityUpdateAdapter).invoke(result)
            }
            9 -> {
                result = (target as GetAccompaniesUseCase).invoke(result)
            }
            10 -> {
                result = (target as GetAccompaniesUseCase).invoke(result)
            }
            13 -> {
                result = (target as EntityUpdateAdapter).invoke(result)
            }
            14 -> {
                result = (target as MultiActionFunction).invoke(result)
            }
            15 -> {
                result = (target as GetAccompaniesUseCase).invoke(result)
            }
            16 -> {
                result = (target as GetAccompaniesUseCase).invoke(result)
            }
            17 -> {
                result = (target as GetAccompaniesUseCase).invoke(result)
            }
            18 -> {
                result = (target as GetAccompaniesUseCase).invoke(result)
            }
            20 -> {
                result = (target as GetAccompaniesUseCase).invoke(result)
            }
            21 -> {
                result = (target as GetAccompaniesUseCase).invoke(result)
            }
            22 -> {
                result = (target as GetAccompaniesUseCase).invoke(result)
            }
            23 -> {
                result = (target as GetAccompaniesUseCase).invoke(result)
            }
            24 -> {
                result = (target as GetAccompaniesUseCase).invoke(result)
            }
            27->{
                result = (target as ContextNavigationView).invoke(result)
            }
            else -> {
                result = (target as ContextNavigationView).invoke(result)
            }
        }
        return result
    }

    /**
     * Kinds 3 and 6 pass nullable arguments through to their targets, and every other kind goes to
     * DefinitionFactory2.
     */
    override fun combine(p0: Any?, p1: Any?): Any? {
        when (kind) {
            3 -> {
                return (target as MultiActionCallback).invoke(p0, p1)
            }
            6 -> {
                return (target as ActionLambda).invoke(p0, p1)
            }
            else -> {
                // The non-null assertions throw NullPointerException before the target is reached
                // if either argument is null.
                return (target as DefinitionFactory2).invoke(p0!!, p1!!)
            }
        }
    }

    override fun combine(p0: Any?, p1: Any?, p2: Any?): Any? {
        // The three-argument form ignores `kind` and always expects a IxriTraPhotoEditCallback.
        return (target as IxriTraPhotoEditCallback).invoke(p0,p1,p2)
    }
}
