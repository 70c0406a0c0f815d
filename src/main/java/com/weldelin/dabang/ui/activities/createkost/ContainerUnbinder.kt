/*
 * A stateless singleton function that unbinds whatever container it is given.
 */
package com.weldelin.dabang.ui.activities.createkost

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object ContainerUnbinder: (ConstraintContainer<*>) -> Unit {

    override fun invoke(container: ConstraintContainer<*>) {
        container.unbind()
    }

}
