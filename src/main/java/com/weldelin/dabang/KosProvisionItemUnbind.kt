/*
 * Calls unbind on any constraint container passed in as a function value.
 */
package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object KosProvisionItemUnbind : (ConstraintContainer<*>) -> Unit {
    override fun invoke(it: ConstraintContainer<*>) = it.unbind()
}
