/*
 * Bundles a booking preview's room, user, draft booking and help data with the status fields of
 * its response base. It also chooses a rental duration unit from the periods the room prices and
 * the draft's saved choice.
 */
package com.weldelin.dabang.feature.base.networks.entities

import android.os.Parcelable
import com.weldelin.dabang.feature.base.entities.BookingHelpEntity
import com.weldelin.dabang.entities.BookingPostEntity
import com.weldelin.dabang.feature.base.entities.PreviewBookingEntity
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.template.network.responses.StatusResponse
import kotlinx.parcelize.Parcelize

@Parcelize
data class PreviewBookingLoaderEntity(
    var room: PreviewBookingEntity? = null,
    var user: UserEntity? = null,
    var draft: BookingPostEntity? = null,
    val help: BookingHelpEntity? = null
) : StatusResponse(), Parcelable {

    // Prefers the draft's rent count type when the room offers it, else the first offered unit.
    fun getDurationUnit(): String {
        // Filled in a fixed order: monthly, weekly, quarterly, semiannually, yearly. That order
        // decides the fallback unit.
        val originalDurationUnit = mutableListOf<String>()
        val prices = room?.priceTitleFormats
        val priceMonthly = prices?.priceMonthly
        val priceWeekly = prices?.priceWeekly
        val priceQuarterly = prices?.priceQuarterly
        val priceSemiAnnual = prices?.priceSemiAnnually
        val priceYearly = prices?.priceYearly

        // A period counts as offered only when its price string is non-null and non-empty.
        if (!priceMonthly?.price.isNullOrEmpty()) originalDurationUnit.add("monthly")
        if (!priceWeekly?.price.isNullOrEmpty()) originalDurationUnit.add("weekly")
        if (!priceQuarterly?.price.isNullOrEmpty()) originalDurationUnit.add("quarterly")
        if (!priceSemiAnnual?.price.isNullOrEmpty()) originalDurationUnit.add("semiannually")
        if (!priceYearly?.price.isNullOrEmpty()) originalDurationUnit.add("yearly")

        draft?.let {
            it.rentCountType?.let { type ->
                if (originalDurationUnit.contains(type)) {
                    return type
                }
            }
        }

        // With no priced period, an empty string is returned rather than null.
        return originalDurationUnit.firstOrNull() ?: ""
    }
}
