/*
 * A stateless function object that calls unbind on any constraint container it is given.
 */
package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object RoomSizeFacilityUnbind : (ConstraintContainer<*>) -> Unit {
    override fun invoke(it: ConstraintContainer<*>) = it.unbind()
}
