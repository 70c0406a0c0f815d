package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

/**
 * Stateless callback that only calls unbind on whatever container it receives.
 */
object MainFragmentFooterUnbinder : (ConstraintContainer<*>) -> Unit {
    override fun invoke(container: ConstraintContainer<*>) {
        container.unbind()
    }
}
