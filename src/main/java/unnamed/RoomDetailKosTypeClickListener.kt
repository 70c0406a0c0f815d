package unnamed

import com.weldelin.dabang.RoomDetailActivity
import com.weldelin.dabang.feature.base.models.KosTypeModel

/**
 * A kos type card's clicks on the room detail: kind 0 (its detail button) and 2 (the card) open the
 * type's own detail; the (model, activity) form is its booking button, which books that type.
 */
class RoomDetailKosTypeClickListener(
    private val activity: RoomDetailActivity,
    private val model: KosTypeModel,
    private val kind: Int,
) : () -> Unit {

    constructor(model: KosTypeModel, activity: RoomDetailActivity) : this(activity, model, 1)

    override fun invoke() {
        val typeRoomId = model.id?.toIntOrNull() ?: return
        if (kind == 1) {
            activity.bookKosType(typeRoomId)
        } else {
            activity.startActivity(RoomDetailActivity.newIntent(activity, typeRoomId))
        }
    }
}
