/*
 * Stateless singleton that unbinds any FrameContainer passed to it by calling unbind, with no cast
 * required.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

internal object SendTenantNotifButtonUnbind : (FrameContainer<*>) -> Unit {
    override fun invoke(target: FrameContainer<*>) {
        target.unbind()
    }
}
