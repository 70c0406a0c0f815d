/*
 * A stateless singleton that unbinds a divider's LinearContainer, shared by every divider it is
 * given.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer

object MainFragmentDividerUnbind : (LinearContainer<*>) -> Unit {

    override fun invoke(sectionView: LinearContainer<*>) {
        sectionView.unbind()
    }
}
