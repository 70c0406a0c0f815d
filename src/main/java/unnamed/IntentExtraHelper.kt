/*
 * Reads the booking tenant and room detail booking extras from an intent by fixed keys with the
 * class-checked getParcelableExtra overload, so each lookup yields null when its key is absent.
 */
package unnamed

import android.content.Intent
import com.weldelin.dabang.feature.base.networks.entities.PreviewBookingLoaderEntity
import com.weldelin.dabang.feature.booking.models.BookingTenantModel

/**
 * Typed parcelable lookups of the voucher screen extras, for API 33 and later.
 */
object IntentExtraHelper {

    /**
     * The key string must match the one the launching screen puts into the intent.
     */
    fun getBookingTenantModel(intent: Intent): BookingTenantModel? =
        intent.getParcelableExtra("extra_booking_tenant", BookingTenantModel::class.java)

    fun getPreviewBookingLoaderEntity(intent: Intent): PreviewBookingLoaderEntity? =
        intent.getParcelableExtra("extra_room_detail_booking", PreviewBookingLoaderEntity::class.java)
}
