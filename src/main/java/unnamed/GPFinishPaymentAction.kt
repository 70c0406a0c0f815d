package unnamed

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.fragments.goldplus.GPFinishPaymentFragment

class GPFinishPaymentAction(
    private val fragment: GPFinishPaymentFragment,
    private val branch: Int
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (branch) {
            0 -> {
                fragment.viewModel.loadInvoice()
                Unit
            }
            else -> {
                fragment.binding.gpRecyclerView.linearLayoutAdapter(fragment.requireContext())
            }
        }
    }
}
