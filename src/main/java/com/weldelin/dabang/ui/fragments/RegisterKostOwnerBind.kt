package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

/**
 * Wraps the register owner bind block as a (C) -> Unit callback.
 */
internal class RegisterKostOwnerBind<C : ConstraintContainer<*>, V>(
    private val bindBlock: (Component<V>) -> Unit
) : (C) -> Unit {
    override fun invoke(container: C) {
        container.bind(bindBlock)
    }
}
