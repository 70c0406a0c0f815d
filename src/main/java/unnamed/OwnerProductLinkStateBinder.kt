/*
 * Fills and handles the owner product link card in DetailChannelActivity for one RoomMetaEntity,
 * with behavior picked by an action code. Code 0 fills the card's State and wires its update click
 * to a new binder with code 1. The same room object therefore drives both the display and the edit
 * navigation.
 */
package unnamed

import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.enums.NavigationActivityEnum
import com.weldelin.dabang.feature.chat.component.OwnerProductLinkCV
import com.weldelin.dabang.feature.chat.ui.activities.DetailChannelActivity
import com.weldelin.dabang.lib.reflection.extensions.launchReflectionActivity
import com.weldelin.dabang.lib.ui.component.uploader.Photo

class OwnerProductLinkStateBinder(
    private val activity: DetailChannelActivity,
    private val room: RoomMetaEntity,
    private val action: Int
) : (Any?) -> Unit {

    /**
     * Takes the room first and always builds the state-filling binder with code 0.
     */
    constructor(
        room: RoomMetaEntity,
        activity: DetailChannelActivity,
    ) : this(
        activity,
        room,
        0
    )

    override fun invoke(p1: Any?) {
        when (action) {
            // binds the room into the product link card
            0 -> {
                (p1 as OwnerProductLinkCV.State).apply {
                    file = Photo(room.roomPhotos?.medium)
                    title = room.roomName
                    priceText = room.priceTitleFormats?.getCurrentPriceEntity()?.salePriceTitle
                    roomAvailabilityText = activity.buildAvailableRoomText(room)
                    onUpdateRoomClickListener = OwnerProductLinkStateBinder(
                        activity,
                        room,
                        1
                    )
                    onSeeAdsClickListener = DetailChannelHandler(
                        activity,
                        16
                    )
                }
            }

            // opens the kost preview in edit mode
            1 -> {
                // A missing roomId is sent as 0 rather than left out, so the preview screen always
                // receives a room id key.
                val roomId = room.roomId ?: 0
                activity.launchReflectionActivity(
                    NavigationActivityEnum.PREVIEW_CREATE_KOST.path,
                    mapOf(
                        "key_extra_room_id" to roomId,
                        "key_extra_is_edit" to true
                    )
                )
            }

            // The flag is raised before getRoomDetailBooking is called; roomId is passed even when
            // it is null.
            2 -> {
                activity.isRoomDetailBookingRequested = true
                activity.viewModel.getRoomDetailBooking(room.roomId)
            }

            else -> {
                // Any other code passes the room's tenant survey to the activity.
                activity.handleTenantSurvey(room.tenantSurvey)
            }
        }
    }
}
