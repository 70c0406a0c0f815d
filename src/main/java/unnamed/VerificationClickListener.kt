package unnamed

import android.view.View
import com.weldelin.dabang.VerificationAccountActivity

/**
 * Kind 0, the toolbar's navigation button, goes back; kinds 1 to 9 are the screen's rows and
 * buttons (VerificationSetupCoroutine), as the layout's data binding dispatched them.
 */
class VerificationClickListener(private val activity: VerificationAccountActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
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
