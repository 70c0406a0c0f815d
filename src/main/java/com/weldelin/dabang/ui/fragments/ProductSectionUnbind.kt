/*
 * Stateless singleton function that calls unbind on whatever ConstraintContainer it receives.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal object ProductSectionUnbind : (ConstraintContainer<*>) -> Unit {
    override fun invoke(container: ConstraintContainer<*>) {
        container.unbind()
    }
}
