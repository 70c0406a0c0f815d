/*
 * Save-click handler that triggers the statistics activity's price update for the entity given at
 * construction.
 */
package com.weldelin.dabang

import android.view.View
import com.weldelin.dabang.entities.OwnerDataKostEntity

class PriceUpdateSaveListener(private val entity: OwnerDataKostEntity,
                              private val activity: OwnerStatisticActivity,
                              private val context: OwnerStatisticActivity,
                              private val isPriceExpandable: Boolean): View.OnClickListener {
    override fun onClick(btn: View?) {
        // The view argument may be null and is never read.
        activity.updatePriceProperty(entity)
    }
}
