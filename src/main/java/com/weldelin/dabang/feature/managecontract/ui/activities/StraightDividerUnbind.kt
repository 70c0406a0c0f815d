/*
 * Stateless singleton that calls unbind on the LinearContainer it receives, with no type cast
 * needed.
 */
package com.weldelin.dabang.feature.managecontract.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

internal object StraightDividerUnbind : (LinearContainer<*>) -> Unit {
    override fun invoke(target: LinearContainer<*>) {
        target.unbind()
    }
}
