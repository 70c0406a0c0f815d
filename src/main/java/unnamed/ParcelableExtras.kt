/*
 * Reads five parcelable extras from an intent, each under its own fixed key and checked against
 * its own entity class through the typed getParcelableExtra overload. Each getter stands alone and
 * returns null when the intent carries no such extra.
 */
package unnamed

import android.content.Intent
import com.weldelin.dabang.core.dabang.entities.GoldPlusMembershipEntity
import com.weldelin.dabang.feature.base.entities.RoomMetaEntity
import com.weldelin.dabang.feature.base.entities.TenantSurveyEntity
import com.weldelin.dabang.feature.chat.models.CoachMarkModel
import com.weldelin.dabang.feature.chat.networks.responses.OwnerChatStatusResponse

/**
 * Typed parcelable lookups of the survey detail extras, for API 33 and later.
 */
object ParcelableExtras {

    /**
     * These key strings must match the ones the sending screen used with putExtra; a different key
     * reads as null, not as an error.
     */
    fun getTenantSurvey(intent: Intent): TenantSurveyEntity? =
        intent.getParcelableExtra("extra_tenant_survey", TenantSurveyEntity::class.java)

    fun getCoachMarkModel(intent: Intent): CoachMarkModel? =
        intent.getParcelableExtra("coachmark_quota_model", CoachMarkModel::class.java)

    fun getOwnerChatStatus(intent: Intent): OwnerChatStatusResponse? =
        intent.getParcelableExtra("extra_owner_chat_status", OwnerChatStatusResponse::class.java)

    fun getGpMembership(intent: Intent): GoldPlusMembershipEntity? =
        intent.getParcelableExtra("extra_gp_membership", GoldPlusMembershipEntity::class.java)

    fun getRoomMetaEntity(intent: Intent): RoomMetaEntity? =
        intent.getParcelableExtra("extra_room_meta_entity", RoomMetaEntity::class.java)
}
