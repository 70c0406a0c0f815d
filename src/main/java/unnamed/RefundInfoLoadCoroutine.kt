/*
 * Fills the refund info bottom dialog when run as a suspending block. It wires the close icon,
 * sets the title from refundInfo, and then appends a divider, a text view and a link to the main
 * layout, in that order.
 */
package unnamed

import com.weldelin.dabang.dialogs.refund.KosRefundInfoBottomDialog
import com.weldelin.dabang.items.refund.KosRefundPolicyCV
import com.weldelin.dabang.lib.ui.component.misc.DividerCV
import com.weldelin.dabang.lib.ui.component.text.LinkCV
import com.weldelin.dabang.lib.ui.component.text.TextViewCV
import kotlinx.coroutines.CoroutineScope

class RefundInfoLoadCoroutine(val dialog: KosRefundInfoBottomDialog) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        this.dialog.binding.run {
            iconClose.setOnClickListener(BackClickListener(this@RefundInfoLoadCoroutine.dialog, 23))
            tvTitle.text = this@RefundInfoLoadCoroutine.dialog.refundInfo.title
        }
        this.dialog.refundInfo.policies?.map {
            KosRefundPolicyCV(this@RefundInfoLoadCoroutine.dialog.requireContext()).apply {
                bind(FacilityIconBinder(it, this@RefundInfoLoadCoroutine.dialog, this, 7))
            }
        }
        // Each added view gets a fixed resource id before binding, and addView appends, so the
        // call order sets the on-screen order.
        this.dialog.binding.llMain.addView(DividerCV(this.dialog.requireContext()).also {
            it.id = com.weldelin.dabang.R.id.dividerCV
            it.bind(ComponentStateInitializer(23))
        })
        this.dialog.binding.llMain.addView(TextViewCV(this.dialog.requireContext()).also {
            it.id = com.weldelin.dabang.R.id.textViewCV
            // The text view and the link share RefundTextBinder and differ only by selectors 0 and
            // 1.
            it.bind(RefundTextBinder(this@RefundInfoLoadCoroutine.dialog, 0))
        })
        this.dialog.binding.llMain.addView(LinkCV(this.dialog.requireContext()).also {
            it.id = com.weldelin.dabang.R.id.linkCV
            it.bind(RefundTextBinder(this@RefundInfoLoadCoroutine.dialog, 1))
        })
    }
}
