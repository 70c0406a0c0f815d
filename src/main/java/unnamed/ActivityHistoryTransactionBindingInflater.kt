/*
 * A single shared function object that maps a LayoutInflater to a newly inflated transaction
 * history binding.
 */
package unnamed

import android.view.LayoutInflater

import com.weldelin.dabang.feature.mamiprime.databinding.ActivityHistoryTransactionBinding

object ActivityHistoryTransactionBindingInflater : Function1<LayoutInflater, ActivityHistoryTransactionBinding> {
    override fun invoke(inflater: LayoutInflater) = ActivityHistoryTransactionBinding.inflate(inflater)
}
