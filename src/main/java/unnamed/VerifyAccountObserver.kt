/*
 * One observer class serves three LiveData streams of the verify-account screen, and the type code
 * given at construction selects the handler. Code 0 toggles the progress bar from a loading flag.
 * Code 1 forwards an API response to the view model. Any other code renders the verification
 * status. Values arrive as Any?, so each branch casts them itself.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Observer
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.sharedpref.legacy.MamiPaySession
import com.weldelin.dabang.lib.ui.asset.extension.setImageDrawableResource
import com.dormelor.pay.R
import com.dormelor.pay.helpers.setHtmlText
import com.dormelor.pay.networks.responses.AuthOwnerVerifiedResponse
import com.dormelor.pay.ui.activities.VerifyAccountActivity

class VerifyAccountObserver(
    private val activity: VerifyAccountActivity,
    private val type: Int
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        when (type) {
            0 -> {
                // IsLoading
                val it = value as Boolean? ?: return
                activity.binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
            }
            1 -> {
                // AuthOwnerVerified
                val it = value as ApiResponse? ?: return
                activity.viewModel.handleAuthOwnerVerifiedResponse(it)
            }
            else -> {
                // AuthOwnerVerifiedResponse
                val it = value as AuthOwnerVerifiedResponse
                activity.binding.apply {
                    // Approved and pending share the waiting illustration but use different titles
                    // and messages. If none of the three statuses matches, the image and texts
                    // keep their previous content.
                    if (it.isStatusApproved()) {
                        verifyAccountImageView.setImageDrawableResource(R.drawable.illustration_wait_verif_acc)
                        verifyAccTitleTextView.text = activity.getString(R.string.title_success_verification)
                        messageVerifyAccTextView.setHtmlText(activity.getString(R.string.msg_verif_acc_approve))
                    } else if (it.isStatusPending()) {
                        verifyAccountImageView.setImageDrawableResource(R.drawable.illustration_wait_verif_acc)
                        verifyAccTitleTextView.text = activity.getString(R.string.title_procces_verification)
                        messageVerifyAccTextView.setHtmlText(activity.getString(R.string.msg_verif_acc_waiting))
                    } else if (it.isStatusRejected()) {
                        verifyAccountImageView.setImageDrawableResource(R.drawable.illustration_reject_verif_acc)
                        verifyAccTitleTextView.text = activity.getString(R.string.title_failed_verification)
                        messageVerifyAccTextView.setHtmlText(activity.getString(R.string.msg_verif_acc_reject))
                    }

                    // The session flag is written on every status update, so any status other than
                    // approved resets it to false.
                    MamiPaySession.isAccountApproved = it.isStatusApproved()

                    // The two views are shown exclusively. Approved shows only okButton, and every
                    // other status shows only actionWAView.
                    okButton.visibility = if (it.isStatusApproved()) View.VISIBLE else View.GONE
                    actionWAView.visibility = if (it.isStatusApproved()) View.GONE else View.VISIBLE
                }
            }
        }
    }
}
