/*
 * Performs one of three actions for a finished-contract form activity, selected by an integer id.
 * Id 0 triggers back navigation. Id 1 opens the group chat channel, or, if there is none, finishes
 * the activity with an OK result that carries the view model's success message. Any other id
 * builds a bank deposit entity from view model fields and hands it to the view model to post.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.weldelin.dabang.core.dabang.enums.RedirectionSourceEnum
import com.weldelin.dabang.entities.PostBankDepositEntity
import com.weldelin.dabang.feature.chat.utils.ChannelManager
import com.weldelin.dabang.ui.activities.FormFinishedContractActivity

class FormFinishedContractAction(
    /* captured variable */ private val activity: FormFinishedContractActivity,
    /* captured variable */ private val actionId:Int
): Function0<Unit> {
    override fun invoke() {

        when (actionId) {
            0 -> {
                activity.onBackPressed()
            }

            1 -> {
                // A blank channel URL is treated like a missing one, so it falls through to the
                // result branch.
                val channelUrl : String? = activity.viewModel.groupChannelUrl?.takeUnless { it.isBlank() }
                if (channelUrl != null) {
                    ChannelManager.openChannel(
                        activity = activity,
                        channelUrl = channelUrl,
                        redirectionSource = RedirectionSourceEnum.MY_KOS_PAGE
                    )
                    // The form also closes after the chat is opened.
                    activity.finish()
                } else {
                    val returnIntent = Intent()
                    returnIntent.putExtra(
                        "extra_succesful_contract_termination_msg",
                        activity.viewModel.successfulValidationMessage
                    )

                    activity.setResult(Activity.RESULT_OK, returnIntent)
                    activity.finish()
                }
            }

            else -> {
                val bankData = PostBankDepositEntity().apply {
                    id = activity.viewModel.depositBankId
                    bank = activity.viewModel.depositBankTenantName
                    bankNumber = activity.viewModel.depositBankAccountNumber
                }

                activity.viewModel.postBankDeposit(bankData)
            }
        }
    }

}
