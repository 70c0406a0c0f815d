/*
 * Reassignable extension on BroadcastReceiverActivity that creates a BroadcastReceiverItemCV from
 * the activity and returns it as a ConstraintContainer.
 */
package com.weldelin.dabang.feature.broadcastChat.ui.activities

import android.content.Context
import com.weldelin.dabang.feature.broadcastChat.ui.components.BroadcastReceiverItemCV
import com.weldelin.dabang.lib.core.ui.foundation.container.ConstraintContainer

internal var BROADCAST_RECEIVER_ITEM_FACTORY = fun BroadcastReceiverActivity.(context: Context): ConstraintContainer<*> =
    BroadcastReceiverItemCV(this)
