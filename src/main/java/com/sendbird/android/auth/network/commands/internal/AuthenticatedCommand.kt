/*
 * Common contract for success commands; sessionKey is nullable, so consumers must handle its
 * absence.
 */
package com.sendbird.android.auth.network.commands.internal

import com.sendbird.android.auth.constant.Service

/** Generated when authentication is succeeded. */
internal sealed interface AuthenticatedCommand : AuthenticationCommand {
    val sessionKey: String?
    val services: List<Service>
}
