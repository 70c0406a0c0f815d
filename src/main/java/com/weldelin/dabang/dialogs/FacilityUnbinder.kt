/*
 * Stateless detach callback that calls unbind on whatever container it is given.
 */
package com.weldelin.dabang.dialogs

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object FacilityUnbinder : (ConstraintContainer<*>) -> Unit {
    override fun invoke(it: ConstraintContainer<*>) {
        it.unbind()
    }
}
