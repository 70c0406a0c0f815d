/*
 * Suspending check that reports whether a controlled property has an available voucher, by
 * awaiting a voucher request for the property's numeric id.
 */
package unnamed

import com.weldelin.dabang.core.dabang.helpers.RxHelper
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.dabang.feature.booking.networks.response.AvailableVoucherResponse

class VoucherAvailabilityCheck(private val entity: PropertyEntity) {

    suspend operator fun invoke(): Boolean {
        if (!entity.isControlledProperty()) return false

        // A missing or non-numeric id such as "abc" yields false without any request.
        val propertyId = entity.id?.toLongOrNull() ?: return false

        val call = AvailableVoucherLambda(propertyId, null)
        val parser = AvailableVoucherParser(2, null)
        val response = RxHelper.awaitRx(call, parser) as AvailableVoucherResponse?

        return response?.data?.hasVoucher == true
    }
}
