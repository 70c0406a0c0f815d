/*
 * Builds the expired-point line for the point response. It shows the near-expiring amount and its
 * date when that amount is positive, and a no-points message otherwise.
 */
package com.weldelin.dabang.feature.mamipoin.utils

import android.content.Context
import com.weldelin.dabang.core.dabang.helpers.DateHelper
import com.weldelin.dabang.core.utils.dataTypes.or0
import com.weldelin.dabang.core.utils.toStringWithPoint
import com.weldelin.dabang.feature.mamipoin.responses.GetMamipointResponse
import com.weldelin.dabang.lib.core.ui.R

/**
 * Extracts the expired point info text from the [GetMamipointResponse].
 */
fun GetMamipointResponse.toDisplayExpiredText(context: Context): String {
    // A null amount counts as zero through or0, so both null and zero lead to the no-points text.
    return if (nearExpiredPoint.or0() > 0) {
        context.getString(
            R.string.amount_of_point_expired_on,
            nearExpiredPoint?.toStringWithPoint(),
            DateHelper.convertDateText(nearExpiredDate, "dd MMM yyyy")
        )
    } else {
        context.getString(R.string.no_point_available)
    }
}
