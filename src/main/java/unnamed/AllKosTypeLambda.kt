/*
 * Zero-argument callback whose behaviour depends on kind: 0 calls linearLayoutAdapter on the kos
 * type list, and any other value requests the next page while more remain.
 */
package unnamed

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.AllKosTypeActivity

class AllKosTypeLambda(
    val activity: AllKosTypeActivity,
    val kind: Int
) : () -> Any {

    override fun invoke(): Any {
        return when (kind) {
            0 -> {
                activity.binding.allKosTypeRecyclerView.linearLayoutAdapter(activity)
            }
            else -> {
                if (activity.viewModel.isHasMore) {
                    activity.viewModel.getAnotherKosType()
                    // Offset moves forward by limit after the request call, e.g. 0 with limit 10
                    // becomes 10.
                    activity.viewModel.offset += activity.viewModel.limit
                }
                Unit
            }
        }
    }
}
