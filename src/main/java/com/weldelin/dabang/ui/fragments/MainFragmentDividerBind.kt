/*
 * Binds a divider's LinearContainer, forwarding the callback stored at construction to the
 * container's bind method.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

class MainFragmentDividerBind(
    val function: (Any?) -> Unit
) : (LinearContainer<*>) -> Unit {

    override fun invoke(sectionView: LinearContainer<*>) {
        sectionView.bind(function)
    }
}
