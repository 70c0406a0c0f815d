/*
 * Reassignable factory that turns a bind action into a function binding a given
 * ConstraintContainer.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal var BROADCAST_RECEIVER_ITEM_BINDER = fun(bindAction: Function1<Any?, Unit>) =
    fun(it: ConstraintContainer<*>) {
        it.bind(bindAction)
    }
