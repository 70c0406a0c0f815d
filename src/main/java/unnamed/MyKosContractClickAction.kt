/*
 * Runs one of several contract-screen actions, chosen by the id given at construction. It returns
 * Unit, or, for the layout case, whatever linearLayoutAdapter yields.
 */
package unnamed

import com.weldelin.dabang.core.extensions.openWhatsAppChat
import com.weldelin.dabang.feature.myKos.ui.activities.MyKosContractActivity
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

public class MyKosContractClickAction : Function0<Any?> {
    public constructor(myKosContractActivity: MyKosContractActivity, id: Int) : super() {
        this.activity = myKosContractActivity
        this.inviteCode = id
    }

    public val activity: MyKosContractActivity
    public val inviteCode: Int

    override fun invoke(): Any? {
        when (inviteCode) {
            0 -> {
                activity.onBackPressed()
                return Unit
            }
            1 -> {
                // Ids 1, 2 and 3 behave the same: each opens a WhatsApp chat with the view model's
                // WhatsApp contact and an empty message.
                activity.openWhatsAppChat(activity.viewModel.contactWhatsappDormelor, "")
                return Unit
            }
            2 -> {
                activity.openWhatsAppChat(activity.viewModel.contactWhatsappDormelor, "")
                return Unit
            }
            3 -> {
                activity.openWhatsAppChat(activity.viewModel.contactWhatsappDormelor, "")
                return Unit
            }
            else -> {
                // Any id other than 0 to 3 sets up the content list through linearLayoutAdapter,
                // passing the activity, and returns its result to the caller.
                val contentRv = activity.binding.contentRv
                return contentRv.linearLayoutAdapter(activity)
            }
        }
    }
}
