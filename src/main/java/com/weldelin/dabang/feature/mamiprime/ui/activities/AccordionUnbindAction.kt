/*
 * Singleton action that calls unbind on whatever LinearContainer it receives.
 */
package com.weldelin.dabang.feature.mamiprime.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

internal object AccordionUnbindAction: (LinearContainer<*>) -> Unit {
    override fun invoke(it: LinearContainer<*>) {
        it.unbind()
    }
}
