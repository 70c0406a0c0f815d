/*
 * Single shared object that calls unbind on each ConstraintContainer passed to it.
 */
package com.weldelin.dabang

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

object SkeletonLoadMoreUnbinder : (ConstraintContainer<*>) -> Unit {
    override fun invoke(view: ConstraintContainer<*>) {
        view.unbind()
    }
}
