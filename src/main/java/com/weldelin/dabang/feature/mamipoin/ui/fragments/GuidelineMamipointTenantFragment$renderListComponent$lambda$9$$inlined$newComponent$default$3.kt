/*
 * Unbinds whatever `LinearContainer` it is given, and keeps no state of its own, so one shared
 * object serves every row.
 */
package com.weldelin.dabang.feature.mamipoin.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

object `GuidelineMamipointTenantFragment$renderListComponent$lambda$9$$inlined$newComponent$default$3` :
    (LinearContainer<*>) -> Unit {
    override fun invoke(linearContainer: LinearContainer<*>) {
        linearContainer.unbind()
    }
}
