/*
 * Adapts a binding block into a function that applies it to a RelativeContainer through bind.
 */
package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

internal class NotificationPermissionComponentBind<S : Any, C : RelativeContainer<S>>(
    private val bindBlock: S.() -> Unit
) : (C) -> Unit {
    override fun invoke(container: C) {
        container.bind(bindBlock)
    }
}
