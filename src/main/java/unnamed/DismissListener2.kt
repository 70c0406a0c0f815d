/*
 * Handles a dialog dismissal in one of several ways chosen by mode, casting the two untyped fields
 * differently for each mode. Mode 0 passes AnotherPriceDialog.isValid to the callback held in
 * first, mode 2 always passes false, and any other mode passes FinePriceDialog.isEdited. Mode 1
 * instead treats first as a shared flag and second as an action, running the action only when the
 * flag is not set.
 */
package unnamed

import android.content.DialogInterface
import com.dormelor.pay.ui.dialogs.additionalPrice.AnotherPriceDialog
import com.dormelor.pay.ui.dialogs.additionalPrice.DepositPriceDialog
import com.dormelor.pay.ui.dialogs.additionalPrice.FinePriceDialog
import kotlin.jvm.internal.Ref

class DismissListener2(
    private val mode: Int,
    private val first: Any?,
    private val second: Any?,
) : DialogInterface.OnDismissListener {

    override fun onDismiss(p0: DialogInterface?) {
        when (mode) {
            0 -> {
                val isValid = (second as AnotherPriceDialog).isValid
                (first as Function1<Any?, Unit>).invoke(isValid)
            }
            1 -> {
                val isCancel = first as Ref.BooleanRef
                val onDismissAction = second as Function0<Unit>
                if (!isCancel.element) {
                    onDismissAction()
                }
                // Clears the shared flag so the next dismissal runs the action unless the flag is
                // set again first.
                isCancel.element = false
            }
            2 -> {
                second as DepositPriceDialog
                (first as Function1<Any?, Unit>).invoke(false)
            }
            else -> {
                val isEdited = (second as FinePriceDialog).isEdited
                (first as Function1<Any?, Unit>).invoke(isEdited)
            }
        }
    }
}
