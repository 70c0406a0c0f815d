/*
 * Carries the SendbirdException that ended an API authentication attempt.
 */
package com.sendbird.android.auth.network.commands.internal

import com.sendbird.android.exception.SendbirdException

internal class AuthApiFailedCommand(
    val cause: SendbirdException
) : AuthenticationCommand
