/*
 * Applied to a linear container, forwards the callback given at construction to that container's
 * bind method.
 */
package com.weldelin.dabang.ui.fragments.myKos

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class EmptyKosDescriptionBinder(
    private val block: (Any?) -> Unit
) : (LinearContainer<*>) -> Unit {
    override fun invoke(container: LinearContainer<*>) {
        container.bind(block)
    }
}
