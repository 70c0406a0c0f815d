/*
 * Turns an EmptyStateCV state builder into a callback on any LinearContainer, casting it to
 * EmptyStateCV before binding; other container types throw.
 */
package com.weldelin.dabang.feature.chat.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.LinearContainer
import com.weldelin.dabang.lib.ui.component.misc.EmptyStateCV

class GroupListEmptyStateBinder(private val function: EmptyStateCV.State.() -> Unit): (LinearContainer<*>) -> Unit {

    override fun invoke(it: LinearContainer<*>) {
        (it as EmptyStateCV).bind(function)
    }
}
