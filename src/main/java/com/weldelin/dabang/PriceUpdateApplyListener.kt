/*
 * Click handler that asks the statistics activity to update the price of the entity fixed at
 * construction.
 */
package com.weldelin.dabang

import android.view.View
import com.weldelin.dabang.entities.OwnerDataKostEntity

class PriceUpdateApplyListener(private val entity: OwnerDataKostEntity,
                               private val activity: OwnerStatisticActivity,
                               private val context: OwnerStatisticActivity,
                               private val isPriceExpandable: Boolean) : View.OnClickListener {
    override fun onClick(btn: View?) {
        // The clicked view is ignored, so every click sends the same entity.
        activity.updatePriceProperty(entity)
    }
}
