/*
 * Applies a nullable visibility flag to one part of the transaction history screen, chosen by view
 * type. Type 0 ignores null, and type 1 hides the parent view when the flag is null.
 */
package unnamed

import androidx.core.view.isVisible
import com.weldelin.dabang.ui.activities.DetailTransactionHistoryActivity

private class TransactionHistoryVisibilityCallback(private val activity : DetailTransactionHistoryActivity, private val viewType: Int) : (Boolean?) -> Unit {

	override fun invoke(boolean: Boolean?) {
		when(viewType) {
			0 -> {
				if (boolean != null) {
					activity.binding.loadingView.isVisible = boolean
				}
			}
			1 -> {
				activity.binding.parentView.isVisible = boolean ?: false
			}
			else -> {
				// True shows only the empty view and false shows only the payment view; null hides
				// both.
				activity.binding.paymentView.isVisible = boolean == false
				activity.binding.emptyView.isVisible = boolean ?: false
			}
		}

	}
}
