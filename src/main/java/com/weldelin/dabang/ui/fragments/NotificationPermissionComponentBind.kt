package com.weldelin.dabang.ui.fragments

import com.weldelin.dabang.lib.core.ui.foundation.component.Component
import com.weldelin.dabang.lib.core.ui.foundation.container.RelativeContainer

/**
 * Function object that binds a component block to a relative container, so it can be passed where
 * a (C) -> Unit callback is expected.
 */
internal class NotificationPermissionComponentBind<C : RelativeContainer<*>, V>(
    private val bindBlock: (Component<V>) -> Unit
) : (C) -> Unit {
    override fun invoke(container: C) {
        container.bind(bindBlock)
    }
}
