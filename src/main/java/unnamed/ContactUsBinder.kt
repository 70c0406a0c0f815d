/*
 * Applies one of six setups, chosen by type, to a UI state or error from ContactUsActivity: button
 * labels, the title bar, a debug log of a Sendbird failure, or a disabled loading button. Each
 * branch casts p1 to the type it expects, so a mismatched pairing of type and value throws
 * ClassCastException.
 */
package unnamed

import com.weldelin.dabang.ContactUsActivity
import com.weldelin.dabang.core.utils.logIfDebug
import com.weldelin.dabang.lib.ui.component.button.ButtonCV
import com.weldelin.dabang.lib.ui.component.navbar.TitleNavBarCV
import com.sendbird.android.exception.SendbirdException

class ContactUsBinder<T>(
    private val activity: ContactUsActivity,
    private val type: Int
) : Function1<T, T> {
    override fun invoke(p1: T): T {
        return when (type) {
            0 -> {
                (p1 as ButtonCV.State).let {
                    it.buttonText = activity.bookingText
                }
            }
            // The back action is a ContactUsAction for the same activity with code 2.
            1 -> {
                (p1 as TitleNavBarCV.State).let {
                    it.titleToolbar = activity.getString(com.weldelin.dabang.lib.core.ui.R.string.contact_ad)
                    it.isShowDivider = true
                    @Suppress("UNCHECKED_CAST")
                    it.onBackListener = ContactUsAction(activity, 2) as () -> Unit
                }
            }
            2 -> {
                (p1 as ButtonCV.State).let {
                    it.buttonText = activity.getString(com.weldelin.dabang.R.string.title_send)
                }
            }
            3 -> {
                (p1 as SendbirdException).let {
                    activity.logIfDebug("Invite admin id ... ${activity.adminId} ... $it")
                }
            }
            // Like code 2, but also sets buttonWidth to -1 and wires the click to
            // SwitchBindingLambda 29 for this state.
            4 -> {
                (p1 as ButtonCV.State).let {
                    it.buttonText = activity.getString(com.weldelin.dabang.R.string.title_send)
                    it.buttonWidth = -1
                    it.onClickListener = SwitchBindingLambda(29, activity, it)
                }
            }
            else -> {
                (p1 as ButtonCV.State).let {
                    // Any code other than 0 to 4 shows the loading text in upper case and disables
                    // the button.
                    it.buttonText = activity.getString(com.weldelin.dabang.R.string.title_loading).uppercase()
                    it.isEnabled = false
                }
            }
        } as T
    }
}
