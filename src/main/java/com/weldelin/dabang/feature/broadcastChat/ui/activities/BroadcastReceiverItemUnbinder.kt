/*
 * Reassignable function that unbinds whatever ConstraintContainer it receives.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.activities

import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal var BROADCAST_RECEIVER_ITEM_UNBINDER = fun(it: ConstraintContainer<*>) {
    it.unbind()
}
