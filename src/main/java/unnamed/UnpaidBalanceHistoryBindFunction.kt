/*
 * Adapts the generated binding's bind method into a function from View to binding.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamiads.databinding.FragmentUnpaidBalanceHistoryBinding

class UnpaidBalanceHistoryBindFunction : Function1<View, FragmentUnpaidBalanceHistoryBinding> {
    /**
     * Generated bind methods throw when a required child view is missing from the given view.
     */
    override fun invoke(view: View): FragmentUnpaidBalanceHistoryBinding =
        FragmentUnpaidBalanceHistoryBinding.bind(view)

    companion object {
        // @JvmField exposes this as a static field with no getter, so every caller reuses the same
        // instance.
        @JvmField
        val bindFunction: UnpaidBalanceHistoryBindFunction = UnpaidBalanceHistoryBindFunction()
    }
}
