/*
 * Detach callback paired with the tenant count label attacher; all it does is call unbind on the
 * container.
 */
package com.weldelin.dabang.feature.bookingstaysetting.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

object TenantCountLabelComponentDetacher : (LinearContainer<*>) -> Unit {
    override fun invoke(it: LinearContainer<*>) {
        it.unbind()
    }
}
