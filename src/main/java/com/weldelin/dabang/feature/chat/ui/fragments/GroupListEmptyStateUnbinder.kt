/*
 * A stateless callback that unbinds any LinearContainer it receives, whatever its concrete type.
 */
package com.weldelin.dabang.feature.chat.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

object GroupListEmptyStateUnbinder: (LinearContainer<*>) -> Unit {

    override fun invoke(it: LinearContainer<*>) {
        it.unbind()
    }
}
