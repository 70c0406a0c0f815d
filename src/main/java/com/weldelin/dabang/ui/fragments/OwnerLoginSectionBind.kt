package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

/**
 * Function object that hands the stored bind block to a constraint container when invoked.
 */
internal class OwnerLoginSectionBind<C : ConstraintContainer<*>, V>(
    private val bindBlock: (Component<V>) -> Unit
) : (C) -> Unit {
    override fun invoke(container: C) {
        container.bind(bindBlock)
    }
}
