/*
 * Calls bind on each ConstraintContainer it gets, passing the block supplied when this binder was
 * built.
 */
package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

class SkeletonLoadMoreBinder(
    private val block: (Any?) -> Unit
) : (ConstraintContainer<*>) -> Unit {
    override fun invoke(view: ConstraintContainer<*>) {
        view.bind(block)
    }
}
