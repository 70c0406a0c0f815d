/*
 * Sets up room type cards in the room type list and reacts to clicks on them, with a single class
 * that switches on mode. Setting up a card's state installs a second instance as that card's click
 * listener. A click then unchecks the card that was previously selected, stores the clicked room
 * type in the view model, checks the clicked card and enables the choose button.
 */
package unnamed

import android.view.View
import com.weldelin.dabang.feature.mamiprime.models.RoomTypeModel
import com.weldelin.dabang.feature.mamiprime.ui.activities.ListRoomTypeActivity
import com.weldelin.dabang.feature.mamiprime.ui.components.RoomTypeCV
import com.weldelin.dabang.lib.core.ui.foundation.component.Rectangle
import com.weldelin.dabang.lib.core.ui.foundation.spacing.Spacing

// Mode 0 binds a room type card's state, mode 1 handles a click on a card.
internal class RoomTypeBinder private constructor(private val mode: Int,private  val activity: ListRoomTypeActivity,
                              private val roomType: RoomTypeModel
)   : (Any?) -> Unit {
    /**
     * The (roomType, activity) argument order selects mode 0, and the reversed order on the next
     * constructor selects mode 1.
     */
    constructor(roomType: RoomTypeModel, activity: ListRoomTypeActivity) : this(0, activity, roomType)

    constructor(activity: ListRoomTypeActivity, roomType: RoomTypeModel) : this(1, activity, roomType)

    override fun invoke(receiver: Any?) {
        when (mode) {
            0 -> {
                val stateBinder: RoomTypeCV.State = (receiver as RoomTypeCV.State)
                stateBinder.componentMargin = Rectangle(Spacing.x16)
                stateBinder.componentPadding = Rectangle(Spacing.x8, Spacing.x16, Spacing.x8)
                stateBinder.roomId = roomType.id
                stateBinder.name = roomType.name
                // A card starts checked when its id equals the id of the room currently selected
                // in the view model.
                stateBinder.isChecked = activity.viewModel.roomSelectedModel.value?.id == roomType.id
                stateBinder.area = roomType.subdistrict?.name
                stateBinder.roomTypeModel = roomType
                stateBinder.imageUrl = roomType.photoUrl?.small
                stateBinder.clickListener = RoomTypeBinder(activity,roomType)
            }

            else -> { val cvStateBinder: RoomTypeCV = (receiver as RoomTypeCV)
                // Finds the card that still holds the previously selected id so it can be
                // unchecked. This lookup has to run before roomSelectedModel is updated below, or
                // it would find the clicked card instead.
                val selectedRV: View? = activity.roomTypeAdapter.adapterItems?.find {
                    (it.view as? RoomTypeCV)?.state?.roomId == activity.viewModel.roomSelectedModel.value?.id
                }?.view

                if (selectedRV is RoomTypeCV) {
                    selectedRV.bind {
                        this.isChecked = false
                    }
                }

                activity.viewModel.roomSelectedModel.value = roomType
                cvStateBinder.bind {
                    this.isChecked = true
                }
                activity.binding.chooseButtonCV.bind {
                    this.isEnabled = true
                }
            }
        }
    }

}
