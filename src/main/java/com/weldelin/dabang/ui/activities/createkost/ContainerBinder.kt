/*
 * Wraps a stored bind block in a function that binds any container it is given with that block.
 */
package com.weldelin.dabang.ui.activities.createkost

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class ContainerBinder(private val bindBlock: (Any?) -> Unit): (ConstraintContainer<*>) -> Unit {

    override fun invoke(container: ConstraintContainer<*>) {
        container.bind(bindBlock)
    }

}
