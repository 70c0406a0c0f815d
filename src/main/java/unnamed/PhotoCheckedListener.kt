package unnamed

import com.weldelin.dabang.ui.activities.createkost.MovePhotoListActivity

/**
 * A photo row of the move-photo list was checked or unchecked ([kind] 0): the view model keeps the selection that the
 * next button reads.
 */
class PhotoCheckedListener(
    private val activity: MovePhotoListActivity,
    private val kind: Int
) : (Int, Boolean) -> Unit {
    override fun invoke(position: Int, isChecked: Boolean) {
        when (kind) {
            0 -> activity.viewModel.updateValuePhotoList(position, isChecked)
        }
    }
}
