/*
 * Builds a new ExpiredPointItemComponent for the stored activity on every call; the context passed
 * in is not used.
 */
package com.weldelin.dabang.feature.mamipoin.ui.activities

import android.content.Context
import com.weldelin.dabang.feature.mamipoin.ui.views.ExpiredPointItemComponent
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class ExpiredPointItemFactory(
    private val activity: PointInfoTenantActivity
) : (Context) -> LinearContainer<*> {

    override fun invoke(context: Context): LinearContainer<*> =
        ExpiredPointItemComponent(activity)
}
