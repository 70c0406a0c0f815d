/*
 * Confirm-click handler that hands its stored entity to the statistics activity's price update
 * method.
 */
package com.weldelin.dabang

import android.view.View
import com.weldelin.dabang.entities.OwnerDataKostEntity

class PriceUpdateConfirmListener(private val entity: OwnerDataKostEntity,
                                 private val activity: OwnerStatisticActivity,
                                 private val context: OwnerStatisticActivity,
                                 private val isPriceExpandable: Boolean): View.OnClickListener {
    override fun onClick(btn: View?) {
        // Each click repeats the same call with the same entity and ignores the clicked view.
        activity.updatePriceProperty(entity)
    }
}
