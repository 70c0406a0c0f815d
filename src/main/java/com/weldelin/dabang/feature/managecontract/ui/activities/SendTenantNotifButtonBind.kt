/*
 * Binds a FrameContainer using the stored callback after an unchecked cast from the star
 * projection to FrameContainer<Any?>, which bind needs.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.FrameContainer

internal class SendTenantNotifButtonBind(
    private val configure: (Any?) -> Unit,
) : (FrameContainer<*>) -> Unit {
    override fun invoke(target: FrameContainer<*>) {
        @Suppress("UNCHECKED_CAST")
        (target as FrameContainer<Any?>).bind(configure)
    }
}
