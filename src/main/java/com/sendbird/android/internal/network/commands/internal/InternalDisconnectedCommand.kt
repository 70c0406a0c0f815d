/*
 * Connection command with an optional exception cause, mapped by the listener to
 * onSocketDisconnected.
 */
package com.sendbird.android.internal.network.commands.internal

import com.sendbird.android.exception.SendbirdException

internal data class InternalDisconnectedCommand(val cause: SendbirdException? = null) : ConnectionCommand()
