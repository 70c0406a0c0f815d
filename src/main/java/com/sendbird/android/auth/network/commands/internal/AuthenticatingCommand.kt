package com.sendbird.android.auth.network.commands.internal

/** Generated when the authentication is started. */
internal sealed interface AuthenticatingCommand : AuthenticationCommand {
    /**
     * Shared by API and connection flows, so the auth token may be null.
     */
    val userId: String
    val authToken: String?
}
