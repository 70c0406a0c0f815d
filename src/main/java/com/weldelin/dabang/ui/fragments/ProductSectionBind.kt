/*
 * Wraps a block scoped to S as a function that binds any ConstraintContainer<S>.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal class ProductSectionBind<S, C : ConstraintContainer<S>>(
    private val bindBlock: S.() -> Unit
) : (C) -> Unit {
    override fun invoke(container: C) {
        container.bind(bindBlock)
    }
}
