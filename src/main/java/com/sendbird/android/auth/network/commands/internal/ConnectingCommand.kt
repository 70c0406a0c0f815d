package com.sendbird.android.auth.network.commands.internal

/** Generated when the connection is started. */
internal data class ConnectingCommand(
    override val userId: String,
    override val authToken: String?
) : ConnectionCommand(), AuthenticatingCommand
