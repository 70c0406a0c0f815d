package unnamed

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.createkost.MovePhotoListActivity

/**
 * Type 0 handles back navigation and returns Unit; any other type sets up the photo list layout
 * adapter.
 */
class MovePhotoListCallback(
    private val activity: MovePhotoListActivity,
    private val type: Int,
) : () -> Any? {
    override fun invoke(): Any? =
        when (type) {
            0 -> {
                activity.onBackPressed()
                Unit
            }
            else -> activity.binding.photoListRecyclerView
                ?.linearLayoutAdapter(activity)
        }
}
