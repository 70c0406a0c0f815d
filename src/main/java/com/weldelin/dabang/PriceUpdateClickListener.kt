/*
 * Forwards each click to the statistics activity's price update, using the entity captured when
 * the listener was built.
 */
package com.weldelin.dabang

import android.view.View
import com.weldelin.dabang.entities.OwnerDataKostEntity

class PriceUpdateClickListener(private val entity: OwnerDataKostEntity,
                               private val activity: OwnerStatisticActivity,
                               private val context: OwnerStatisticActivity,
                               private val isPriceExpandable: Boolean): View.OnClickListener {
    override fun onClick(btn: View?) {
        // The click passes no new data, so the activity works from the stored entity.
        activity.updatePriceProperty(entity)
    }
}
