/*
 * Routes a dialog button click to one of many targets, picked by the kind given at construction.
 * onClick casts target to the type that kind expects and calls it, so a mismatched target and kind
 * throw ClassCastException only when the button is pressed. The clicked button index is never
 * read. Only kind 0, kind 11 and the fallback branch dismiss the dialog here; the other kinds hand
 * it on or ignore it.
 */
package app.mapping

import android.content.Context
import android.content.DialogInterface
import app.database.adapter.FunctionDispatcher
import app.dialog4.ConfirmDialogFragment
import app.insurance.listeners.InputInfoClickHandler
import app.insurance.ui.BasicInfoStepRunnable
import app.insurance.ui.DialogConfirmListener
import app.insurance.ui.InsuranceFormCallback
import app.insurance.ui.PaymentJsBridge
import app.mapper.order.ModelMapper
import app.tour.mapper2.ModelConverter
import app.solreza.PurchaseIxriTraClickListener
import app.tour.callbacks.FitSettingClickListener
import com.ixmero.spottour.ui.insurance.activity.BasicInformationActivity
import com.ixmero.spottour.ui.ixritra.activity.IxriTraEditActivity
import com.ixmero.spottour.ui.ixritra.activity.IxriTraPhotoEditActivity
import app.core.ActivityHolder
import kotlin.jvm.functions.Function0

class ButtonListener(val target: Any, val kind: Int) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                // The lambda runs first and the dialog is dismissed afterwards, so an exception
                // thrown by the lambda skips the dismissal.
                val function = target as Function0<Unit>
                function.invoke()
                dialog.dismiss()
            }
            1 -> IxriTraEditActivity.handleDialogConfirm(target as IxriTraEditActivity)
            2 -> IxriTraPhotoEditActivity.handleDialogConfirm(target as IxriTraPhotoEditActivity)
            // Kinds 3 and 4 call these listeners with null as the clicked view.
            3 -> (target as PurchaseIxriTraClickListener).onClick(null)
            4 -> (target as FitSettingClickListener).onClick(null)
            5 -> (target as ActivityHolder).activity.finish()
            6 -> (target as InputInfoClickHandler).invoke(dialog)
            7 -> (target as FunctionDispatcher).invoke(dialog)
            8 -> (target as ModelMapper).invoke(dialog)
            9 -> (target as FunctionDispatcher).invoke(dialog)
            10 -> (target as ModelMapper).invoke(dialog)
            11 -> {
                // The dialog is dismissed before the callback runs; a null positiveCallback leaves
                // dismissal as the only effect.
                dialog.dismiss()
                (target as ConfirmDialogFragment).positiveCallback?.invoke()
            }
            12 -> (target as DialogConfirmListener).invoke(dialog)
            13 -> (target as ModelConverter).invoke(dialog)
            14 -> (target as InsuranceFormCallback).invoke(dialog)
            15 -> (target as ModelConverter).invoke(dialog)
            else -> {
                // Catches every kind outside 0 to 15, for example 16 or -1. The step runnable with
                // argument 1 is posted only when the bridge's context is a
                // BasicInformationActivity; otherwise the click just closes the dialog.
                dialog.dismiss()
                val bridge = target as PaymentJsBridge
                val context: Context = bridge.context
                if (context is BasicInformationActivity) {
                    context.runOnUiThread(BasicInfoStepRunnable(bridge, 1))
                }
            }
        }
    }
}
