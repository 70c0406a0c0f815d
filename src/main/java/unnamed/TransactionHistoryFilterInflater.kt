/*
 * Inflates the transaction history filter activity's view binding from a given LayoutInflater. One
 * shared instance lives in the companion, so the same function object can be reused.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityTransactionHistoryFilterBinding

class TransactionHistoryFilterInflater : Function1<LayoutInflater, ActivityTransactionHistoryFilterBinding> {
    override fun invoke(p0: LayoutInflater): ActivityTransactionHistoryFilterBinding {
        return ActivityTransactionHistoryFilterBinding.inflate(p0)
    }

    companion object {
        val inflater = TransactionHistoryFilterInflater()
    }
}
