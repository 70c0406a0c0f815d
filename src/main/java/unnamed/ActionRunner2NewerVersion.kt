/*
 * Runs one screen action, picked by the integer action, against target. Each branch casts target
 * to the one activity or component type that its action expects. Both values are fixed at
 * construction, and invoke dispatches on them once per call; the vararg arguments play no part in
 * the choice. A target of the wrong type for its action throws ClassCastException. An action other
 * than 0, 5, 17 or 19 does nothing, because the when has no else branch.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.SearchKostActivity
import com.weldelin.dabang.databinding.ActivityVerificationAccountBinding
import com.weldelin.dabang.databinding.ItemRoomUpdateBinding
import com.weldelin.dabang.dialogs.UpdatePricePropertyDialog
import com.weldelin.dabang.feature.chat.ui.activities.ViewChatImageActivity
import com.weldelin.dabang.feature.mamiphoto.ui.activities.StatusPurchaseActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.DetailRewardActivity
import com.weldelin.dabang.feature.mamipoin.ui.activities.TnCMamipointTenantActivity
import com.weldelin.dabang.feature.mamipoin.ui.fragments.SinggahsiniPlusFragment
import com.weldelin.dabang.feature.mamipoin.ui.fragments.TnCMamipointFragment
import com.weldelin.dabang.feature.mamitour.ui.activities.TourGuideActivity
import com.weldelin.dabang.feature.managecontract.ui.components.TabSectionCV
import com.weldelin.dabang.feature.tenant.background.checker.ui.components.TenantRentItemCV
import com.weldelin.dabang.feature.tenant.background.checker.ui.dialog.TnCAgreementDialog
import com.weldelin.dabang.items.ServiceSelectedItem
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.RatingSurveyActivity
import com.weldelin.dabang.ui.activities.RequestForgotPasswordActivity
import com.weldelin.dabang.ui.activities.TenantFormDataActivity
import com.weldelin.dabang.ui.activities.TermAndConditionActivity
import com.weldelin.dabang.ui.activities.createkost.SelectPhotoSectionActivity
import com.weldelin.dabang.ui.activities.register.RegisterUserActivity
import com.weldelin.dabang.ui.activities.register.RegisterUserOtpActivity
import com.weldelin.dabang.views.VerificationSuccessDialog
import com.dormelor.pay.ui.activities.RegisterMamipayActivity
import com.dormelor.pay.ui.activities.TnCActivationBookingActivity
import com.dormelor.pay.ui.activities.billing.RefundPolicyActivity
import java.util.concurrent.Callable

// Cases of ActionRunner2 that belong to a newer version of their screens than this tree holds:
// nothing in the app constructs these kinds. Moved here verbatim; this file stays out of the build.
class ActionRunner2NewerVersion(public val target: Any?, public val action: Int) {
    fun invoke(vararg args: Any?) {
        when (action) {
            // Action 0 leaves back handling to the target activity's own onBackPressed.
            0 -> {
                (target as QuestionMamipayActivity).onBackPressed()
                Unit
            }
            5 -> {
                // Action 5 first completes the verification through
                // RegisterUserOtpActivity.completeVerification with null and 1. It then reports
                // result code -1, which is Activity.RESULT_OK, and closes the screen.
                val activity = target as RegisterUserOtpActivity
                RegisterUserOtpActivity.completeVerification(activity, null, 1)
                // setResult runs before finish, so the launching screen receives the OK result as
                // this activity closes.
                activity.setResult(-1)
                activity.finish()
                Unit
            }
            // Action 17 builds a TabSectionUnevenTabItemDecorator over the TabSectionCV target.
            17 -> TabSectionUnevenTabItemDecorator(target as TabSectionCV)
            19 -> {
                val cv = target as TenantRentItemCV
                // The component's state must be a TenantRentItemCV.State, or the cast throws. When
                // imageOnClick is null, nothing is forwarded.
                val imageOnClick = (cv.state as TenantRentItemCV.State).imageOnClick
                if (imageOnClick != null) {
                    val subtitleTextView = cv.binding.subtitleTextView
                    // The listener receives the subtitle text view as its view argument.
                    imageOnClick.invoke(subtitleTextView)
                }
                Unit
            }
        }
    }
}
