/*
 * Inflates the transaction history activity's view binding from a given layout inflater.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityTransactionHistoryBinding

object TransactionBindingFactory : Function1<LayoutInflater, ActivityTransactionHistoryBinding> {
		override operator fun invoke(inflater: LayoutInflater) = ActivityTransactionHistoryBinding.inflate(inflater)
}
