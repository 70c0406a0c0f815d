package unnamed

import android.view.View
import com.weldelin.dabang.VerificationAccountActivity
import com.dormelor.pay.ui.activities.VerificationCodeActivity

/**
 * Kind 0, the toolbar's navigation button, goes back; kinds 1 to 9 are the screen's rows and
 * buttons (VerificationSetupCoroutine), as the layout's data binding dispatched them.
 * On the code screen (VerificationCodeSetup) kind 0 checks the typed code, 1 closes the screen to
 * change the address, and 2 asks for a new code.
 */
class VerificationClickListener private constructor(private val screen: Any, private val kind: Int) : View.OnClickListener {
    constructor(activity: VerificationAccountActivity, kind: Int) : this(activity as Any, kind)
    constructor(activity: VerificationCodeActivity, kind: Int) : this(activity as Any, kind)

    override fun onClick(view: View) {
        if (screen is VerificationCodeActivity) {
            when (kind) {
                0 -> screen.validationCode()
                1 -> screen.onClose()
                else -> screen.viewModel.requestVerifyCode()
            }
            return
        }
        val activity = screen as VerificationAccountActivity
        when (kind) {
            1, 2 -> activity.emailEditAction()
            3, 4 -> activity.numberPhoneAction()
            5 -> activity.showMainCamera()
            6 -> activity.showCardIdMenuDialog()
            7 -> activity.showSelfieCamera()
            8 -> activity.showCardIdSelfieMenuDialog()
            9 -> activity.saveIdentity()
            else -> activity.onBackPressed()
        }
    }
}
