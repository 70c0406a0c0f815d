/*
 * Provides the report reason list's layout by mode. Mode 0 applies a linear layout to the recycler
 * view with the modal's context.
 */
package unnamed

import androidx.recyclerview.widget.LinearLayoutManager
import com.weldelin.dabang.feature.tenant.background.checker.ui.modal.ReportReasonModalCV
import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter

class ReportReasonLayoutProvider(
    private val modal: ReportReasonModalCV,
    private val mode: Int
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (mode) {
            0 -> {
                val recyclerView = modal.binding.reportReasonRecyclerView
                recyclerView.linearLayoutAdapter(modal.requireContext())
            }

            else -> {
                // Any other mode applies nothing. It returns the current layout manager, or null
                // if none is set or it is not a LinearLayoutManager.
                modal.binding.reportReasonRecyclerView.layoutManager as? LinearLayoutManager
            }
        }
    }
}
