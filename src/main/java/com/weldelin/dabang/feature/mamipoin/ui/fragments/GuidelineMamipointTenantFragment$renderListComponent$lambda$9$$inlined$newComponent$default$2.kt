/*
 * Binds a `LinearContainer` with the given `setup` block when invoked, so the caller's settings
 * are applied to that container.
 */
package com.weldelin.dabang.feature.mamipoin.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class `GuidelineMamipointTenantFragment$renderListComponent$lambda$9$$inlined$newComponent$default$2`<S>(
    val setup: (S) -> Unit
) : (LinearContainer<S>) -> Unit {
    override fun invoke(linearContainer: LinearContainer<S>) {
        linearContainer.bind(setup)
    }
}
