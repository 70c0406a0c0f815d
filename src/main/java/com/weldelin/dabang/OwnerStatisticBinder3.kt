/*
 * Function object that passes the stored onBind block to the container's bind call.
 */
package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class OwnerStatisticBinder3<S>(private val onBind: S.() -> Unit) : (ConstraintContainer<S>) -> Unit {

    override fun invoke(view: ConstraintContainer<S>) {
        view.bind(onBind)
    }

}
