package com.sendbird.android.auth.network.commands.internal

/** Generated when the connection is restarted. */
internal data class ReconnectingCommand(
    val lazyCallNotAllowed: Boolean
) : ConnectionCommand()
