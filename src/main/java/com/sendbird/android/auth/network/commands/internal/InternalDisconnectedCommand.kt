package com.sendbird.android.auth.network.commands.internal

import com.sendbird.android.exception.SendbirdException

/**
 * Generated when the connection is disconnected internally.
 * @property[cause] An optional cause of the disconnection.
 */
internal data class InternalDisconnectedCommand(
    val cause: SendbirdException? = null
) : ConnectionCommand()
