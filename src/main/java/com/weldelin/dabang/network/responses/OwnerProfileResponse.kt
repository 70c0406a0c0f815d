/*
 * Carries a property owner's profile parsed from a JSON response on a StatusResponse base, and can
 * be passed between Android components as a Parcelable. Stored fields come straight from the
 * payload. The getters below derive membership, booking and property-activity flags from those
 * fields on every read, and treat a missing nested object as false or zero.
 */
package com.weldelin.dabang.network.responses

import android.os.Parcel
import android.os.Parcelable
import com.weldelin.dabang.entities.BadgeCounterEntity
import com.weldelin.dabang.entities.InstantBookingEntity
import com.weldelin.dabang.entities.OwnerManageBookingEntity
import com.weldelin.dabang.entities.OwnerMembershipEntity
import com.weldelin.dabang.entities.OwnerPopupEntity
import com.weldelin.dabang.entities.OwnerUserEntity
import com.weldelin.dabang.entities.PopoverEntity
import com.weldelin.dabang.models.LoyaltyOwnerModel
import com.weldelin.template.network.responses.StatusResponse
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize writes only the primary-constructor properties to a parcel, so whatever StatusResponse
 * holds is not carried across.
 */
@Parcelize
class OwnerProfileResponse(
        var user: OwnerUserEntity? = null,
        var membership: OwnerMembershipEntity? = null,
        val popup: OwnerPopupEntity? = null,
        val survey: List<String>? = null,
        var profilepopoverData: PopoverEntity? = null,
        @SerializedName("detail_popover") var isDetailPopover: Boolean = false,
        @SerializedName("profile_popover") var isProfilePopover: Boolean = false,
        @SerializedName("activity_popover") var isActivityPopover: Boolean = false,
        @SerializedName("room_count") var roomCount: Int = 0,
        @SerializedName("bookings") var bookings: OwnerManageBookingEntity? = null,
        var detailPopoverId: Int = 0,
        var loyalty: LoyaltyOwnerModel? = null,
        @SerializedName("room_count_unverified") var roomCountUnverified: Int = 0,
        @SerializedName("is_booking_all_room") var isBookingAllRoom: Boolean? = false,
        var badgeCounter: BadgeCounterEntity? = null,
        var instantBooking: InstantBookingEntity? = null,
        @SerializedName("gp_owner") var isGoldPlusOwner: Boolean? = false,
        var isMamirooms: Boolean? = false,
        val totalMamipoin: Long? = null,
        val gpStatus: String? = null,
        var isBlacklistMamipoin: Boolean? = false,
        val userToken: String? = "",
        @SerializedName("cp_owner") var isCPOwner: Boolean? = false,
        @SerializedName("is_ss_owner_cp") val isSSOwner: Boolean? = false,
        @SerializedName("is_have_property_p2") val isP2Owner: Boolean? = false
) : StatusResponse(), Parcelable {
    // True only for an unexpired membership whose status matches "premium" in any letter case, so
    // "PREMIUM" with isExpired false passes; a null membership gives false.
    val isPremiumMembership: Boolean
        get() = membership?.let {
            it.status.equals("premium", ignoreCase = true) && !it.isExpired
        } ?: false

    // A null membership reads as not expired.
    val isPremiumExpired: Boolean
        get() = membership?.isExpired ?: false

    // Needs both the membership's isMamipayUser flag and isBookingAllRoom exactly true; a null
    // isBookingAllRoom or a null membership gives false.
    val isBookingForTracker : Boolean
        get() = membership?.let{
            it.isMamipayUser && isBookingAllRoom == true
        } ?: false

    // A missing user counts as zero of each, so 0 active kost with 2 active apartments gives true.
    val isPropertyActive: Boolean
        get() = (user?.kostTotalActive ?: 0) > 0 || (user?.apartmentTotalActive ?: 0) > 0

    // Same zero default, but apartments are ignored, so 0 kost with 2 apartments gives false.
    val isPropertyActiveOBSquad: Boolean
        get() = (user?.kostTotalActive ?: 0) > 0
}
