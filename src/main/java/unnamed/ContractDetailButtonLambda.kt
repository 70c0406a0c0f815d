/*
 * Acts as one callback whose behaviour depends on mode. In mode 0 it fills in the ButtonCV.State
 * it receives. Every other mode casts the argument to a View and passes the stored flag to the
 * activity's edit action handler.
 */
package unnamed

import android.view.View

import com.weldelin.dabang.feature.managecontract.R
import com.weldelin.dabang.feature.managecontract.ui.activities.OwnerContractDetailActivity
import com.weldelin.dabang.lib.ui.component.button.ButtonCV

class ContractDetailButtonLambda(
    val instance: OwnerContractDetailActivity,
    val forTest: Boolean,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(newComponent: Any?) {
        when (mode) {
            0 -> {
                // If mode is 0 and the argument is not a ButtonCV.State, this cast throws
                // ClassCastException. Both component and newComponent point to the same object, so
                // changes to one appear on the other.
                val component = newComponent as ButtonCV.State
                MiscHelpers.setButtonWidthSafe(newComponent, "\$this\$newComponent", -1)
                component.buttonText = instance.getString(R.string.title_reminder_tenant_check_in)
                component.buttonType = ButtonCV.ButtonType.SECONDARY
                component.buttonSize = ButtonCV.ButtonSize.LARGE
                // In mode 0 the boolean flag decides whether the button is enabled. In the other
                // branch the same flag becomes the argument to handleOnEditActionButtonClick.
                component.isEnabled = forTest
                component.onClickListener = OwnerContractDetailCallback(instance, 27)
                return
            }

            else -> {
                // This cast only checks the argument's type; the View is not used after it.
                newComponent as View
                instance.handleOnEditActionButtonClick(forTest)
            }
        }
    }
}
