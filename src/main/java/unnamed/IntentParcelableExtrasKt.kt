package unnamed

import android.content.Intent
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel

/**
 * Typed parcelable lookups of the waiting list extras, for API 33 and later.
 */
object IntentParcelableExtrasKt {

    fun parcelableCompat(intent: Intent): PropertyEntity? =
        intent.getParcelableExtra("extra_property_data", PropertyEntity::class.java)

    fun getOwnerRoomTypeExtra(intent: Intent): OwnerRoomTypeModel? =
        intent.getParcelableExtra("extra_room_selected", OwnerRoomTypeModel::class.java)
}
