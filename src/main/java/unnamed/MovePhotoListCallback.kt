package unnamed

import com.weldelin.dabang.lib.core.ui.extension.linearLayoutAdapter
import com.weldelin.dabang.ui.activities.createkost.MovePhotoListActivity

/**
 * Type 0 handles back navigation and returns Unit; any other type sets up the photo list layout
 * adapter.
 */
/*
 * T is the result its user expects: Unit for the back press (0), the adapter for the lazy list
 * setup (1).
 */
class MovePhotoListCallback<T>(
    private val activity: MovePhotoListActivity,
    private val type: Int,
) : () -> T {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T =
        when (type) {
            0 -> {
                activity.onBackPressed()
                Unit
            }
            else -> activity.binding.photoListRecyclerView
                ?.linearLayoutAdapter(activity)
        } as T
}
