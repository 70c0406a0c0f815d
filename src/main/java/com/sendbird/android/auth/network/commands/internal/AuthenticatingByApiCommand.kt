package com.sendbird.android.auth.network.commands.internal

/** Generated when the authentication by API is started. */
internal class AuthenticatingByApiCommand(
    override val userId: String,
    override val authToken: String?
) : AuthenticatingCommand
