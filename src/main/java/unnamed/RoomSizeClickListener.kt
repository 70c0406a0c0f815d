package unnamed

import android.view.View
import com.weldelin.dabang.views.createkos.StageInputRoomSizeCV

/**
 * Click on a size option of StageInputRoomSizeCV: 0 picks the small size, 1 the medium size, 2
 * the "other" size with its own width and height fields. Picking "other" follows the same flow as
 * the fixed sizes: nothing while the view is updating or when it is already selected, else the
 * selection callback runs first and the views are redrawn without an error.
 */
class RoomSizeClickListener(
    private val cv: StageInputRoomSizeCV,
    private val option: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (option) {
            0 -> StageInputRoomSizeCV.selectSmallSize(cv)
            1 -> StageInputRoomSizeCV.selectMediumSize(cv)
            else -> {
                if (cv.isUpdating) return
                if (cv.selectedSizeType != StageInputRoomSizeCV.OTHER) {
                    cv.selectedRoomSizeCallback?.invoke()
                    cv.selectedSizeType = StageInputRoomSizeCV.OTHER
                    cv.updateSizeViews()
                    cv.showErrorView(false)
                }
            }
        }
    }
}
