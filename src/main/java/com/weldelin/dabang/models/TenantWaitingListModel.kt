/*
 * Holds one tenant waiting-list entry as a parcelable data class whose fields all default to null,
 * so a partly filled entry can still be built and passed between Android components. The raw
 * segment string is turned into a SegmentType constant by fromSegmentType, and that constant
 * supplies the display label and colour.
 */
package com.weldelin.dabang.models

import android.os.Parcelable
import com.weldelin.dabang.feature.pprs.models.OwnerRoomTypeModel
import com.weldelin.dabang.lib.core.ui.foundation.color.ColorPalette
import kotlinx.parcelize.Parcelize

@Parcelize
data class TenantWaitingListModel(
    val id: Int? = null,
    val segment: String? = null,
    val segmentLabel: String? = null,
    val startDate: String? = null,
    val endDate: String? = null,
    val createdAt: String? = null,
    val tenant: TenantModel? = null,
    val roomType: OwnerRoomTypeModel? = null,
    val formattedDuration: String? = null
) : Parcelable {

    enum class SegmentType(
        val type: String,
        val label: String,
        val color: Int
    ) {
        URGENT_NEED("urgent_need", "Butuh Segera", ColorPalette.CRAYOLA),
        INTERESTED("interested", "Tertarik", ColorPalette.FULVOUS),
        POTENTIAL("potential", "Ada Potensi", ColorPalette.DODGER),
        ESTIMATED("estimated", "Baru Perkiraan", ColorPalette.TUNDORA),
        EXPIRED("expired", "Sudah Lewat", ColorPalette.DUSTY_GRAY),
    }

    companion object {
        /**
         * Compares the raw string with each constant's type value. Null, or any value not listed,
         * falls back to EXPIRED, as does "expired" itself. For example, "urgent" instead of
         * "urgent_need" yields EXPIRED.
         */
        fun fromSegmentType(segmentType: String?): SegmentType = when (segmentType) {
            SegmentType.URGENT_NEED.type -> SegmentType.URGENT_NEED
            SegmentType.INTERESTED.type -> SegmentType.INTERESTED
            SegmentType.POTENTIAL.type -> SegmentType.POTENTIAL
            SegmentType.ESTIMATED.type -> SegmentType.ESTIMATED
            SegmentType.EXPIRED.type -> SegmentType.EXPIRED
            else -> SegmentType.EXPIRED
        }
    }
}
