/*
 * Bundles the Mamipay registration form callbacks into one function object. Type 0 is a click
 * handler. Types 1, 3 and 5 write input into the view model, and the remaining types return a
 * validator's result.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.dormelor.pay.ui.activities.RegisterMamipayActivity

// type selects the form callback: even values above 0 validate, odd values store the input
class RegisterMamipayHandlers(
    private val activity: RegisterMamipayActivity,
    private val type: Int
) : (Any?) -> Any? {

    /**
     * Returns Unit from the click and store branches. The validator branches return their result
     * directly and skip the final Unit.
     */
    override operator fun invoke(view: Any?): Any? {
        when (type) {
            0 -> {
                with(view as View) {
                    RegisterMamipayActivity.run {
                        // The GoldPlus entry flag is cleared before the registration step opens.
                        MamiPaySession.isGoldPlusEntryPoint = false
                        activity.openGoldPlusRegistrationStep()
                    }
                }
            }
            1 -> {
                // Inside with, this@with is the entered text.
                with(view as String) {
                    RegisterMamipayActivity.run {
                        activity.viewModel.inputName = this@with
                        // The button state is recomputed after storing, so it reflects the latest
                        // name.
                        activity.updateNextButtonState()
                    }
                }
            }
            2 -> {
                RegisterMamipayActivity.run {
                    return activity.getErrorName(view as String)
                }
            }
            3 -> {
                with(view as String) {
                    RegisterMamipayActivity.run {
                        activity.viewModel.inputBankAccountNumber = this@with
                        // Unlike the name input, the account fields also call
                        // showErrorSubmitMamipay with false before the button is recomputed.
                        activity.showErrorSubmitMamipay(false)
                        activity.updateNextButtonState()
                    }
                }
            }
            4 -> {
                RegisterMamipayActivity.run {
                    return activity.getErrorBankAccountNumber(view as String)
                }
            }
            5 -> {
                with(view as String) {
                    RegisterMamipayActivity.run {
                        activity.viewModel.inputBankAccountName = this@with
                        activity.showErrorSubmitMamipay(false)
                        activity.updateNextButtonState()
                    }
                }
            }
            else -> {
                // Negative type values land here as well, so they also validate the bank account
                // name.
                RegisterMamipayActivity.run {
                    return activity.getErrorBankAccountName(view as String)
                }
            }
        }
        return Unit
    }
}
