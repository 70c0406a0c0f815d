/*
 * Inflates the transaction history detail activity's view binding from the given LayoutInflater.
 * INSTANCE holds no state, so one shared object serves every caller.
 */
package unnamed

import android.view.LayoutInflater
import com.weldelin.dabang.databinding.ActivityTransactionHistoryDetailBinding

class TransactionHistoryDetailBindingInflater : Function1<LayoutInflater, ActivityTransactionHistoryDetailBinding> {
    override fun invoke(layoutInflater: LayoutInflater): ActivityTransactionHistoryDetailBinding {
        return ActivityTransactionHistoryDetailBinding.inflate(layoutInflater)
    }

    companion object {
        @JvmField
        val INSTANCE = TransactionHistoryDetailBindingInflater()
    }
}
