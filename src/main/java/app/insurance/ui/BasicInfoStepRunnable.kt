/*
 * Runnable that moves the host BasicInformationActivity to a wizard step with goToStep. Kind 0
 * passes step 0 and any other kind passes step 1, both with 3.
 */
package app.insurance.ui

import com.ixmero.spottour.ui.insurance.activity.BasicInformationActivity

class BasicInfoStepRunnable(
    val owner: PaymentJsBridge,
    val kind: Int
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                (owner.context as BasicInformationActivity).goToStep(0, 3)
            }
            else -> {
                (owner.context as BasicInformationActivity).goToStep(1, 3)
            }
        }
    }
}
