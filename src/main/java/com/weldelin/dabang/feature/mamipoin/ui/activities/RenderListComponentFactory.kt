/*
 * Factory that ignores the given Context and builds a HistoryPointTenantItemComponent from the
 * stored activity, returned as a LinearContainer.
 */
package com.weldelin.dabang.feature.mamipoin.ui.activities

import android.content.Context
import com.weldelin.dabang.feature.mamipoin.ui.views.HistoryPointTenantItemComponent
import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

internal class RenderListComponentFactory(private val activity: HistoryPointTenantActivity) : (Context) -> LinearContainer<*> {
    override fun invoke(context: Context): LinearContainer<*> {
        return HistoryPointTenantItemComponent(activity)
    }
}
