/*
 * Singleton function object that calls unbind on whichever container it is given.
 */
package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object OwnerStatisticUnbinder3 : (ConstraintContainer<*>) -> Unit {

    override fun invoke(view: ConstraintContainer<*>) {
        view.unbind()
    }

}
