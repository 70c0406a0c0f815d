/*
 * Click listener whose effect depends on the runtime type of target, with flag steering each
 * branch.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.ui.activities.DetailChannelActivity
import com.dormelor.pay.ui.activities.ListPropertyActivity

class ClickActionListener3(private val target: Any?, private val flag: Boolean) :
    View.OnClickListener {
    
    override fun onClick(v: View?) {
        when (target) {
            is DetailChannelActivity -> {
                // With flag false this does nothing; with true, the ask-property data is saved and
                // a send reply issued when the quota check runs the block.
                if (flag)
                target.checkDecreaseQuotaWarning {
                    target.sendbirdHelper.setAskPropertyData(target.chatAskPropertyData)
                    target.replyUserAction(ListChatReplyActivity.ActionType.ACTION_SEND_BUTTON)
                }
            }
            is ListPropertyActivity -> {
                target.adapter.selectAllItem(flag)
                target.setupSelectedKosView(target.adapter.totalSelectedItem)
            }
            else -> {
                @Suppress("UNCHECKED_CAST")
                val action = target as? (() -> Unit)
                // Other targets are treated as a no-argument function and run only when flag is
                // false; anything else is ignored.
                if (!flag) action?.invoke()
            }
        }
    }
}
