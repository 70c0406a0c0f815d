/*
 * Handles a tap on a kos type in the all-types screen. Depending on the mode, it either opens the
 * room detail screen or loads that type's property into the current screen. Only the constructor's
 * parameter order chooses the behaviour.
 */
package unnamed

import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.feature.base.models.KosTypeModel
import com.weldelin.dabang.ui.activities.AllKosTypeActivity

class KosTypeClickAction : () -> Unit {
    // 0 opens the room detail screen, any other value selects the kos type in place
    private val mode: Int
    private val type: KosTypeModel
    private val activity: AllKosTypeActivity

    /**
     * Passing the type first gives mode 1, which selects the type in place.
     */
    constructor(type: KosTypeModel, activity: AllKosTypeActivity) {
        mode = 1
        this.type = type
        this.activity = activity
    }

    /**
     * Passing the activity first gives mode 0, which opens room detail.
     */
    constructor(activity: AllKosTypeActivity, type: KosTypeModel) {
        mode = 0
        this.activity = activity
        this.type = type
    }

    override fun invoke() {
        when (mode) {
            0 -> {
                // A null or non-numeric id falls back to 0, so an id of "12a" opens room 0.
                val roomId: Int = type.id?.toIntOrNull() ?: 0
                activity.startActivity(
                    RoomDetailActivity.newIntent(
                        activity,
                        roomId,
                        null,
                        false
                    )
                )
            }
            else -> {
                // The same fallback applies here. The selected id and flag are set on the view
                // model before the property detail is requested.
                val kostId: Int = type.id?.toIntOrNull() ?: 0
                activity.viewModel.selectedRoomId = kostId
                activity.viewModel.isSelectAnother = true
                activity.viewModel.getPropertyDetail(kostId)
            }
        }
    }
}
