/*
 * Reports a finished API authentication by pairing the session key and granted services with its
 * login info.
 */
package com.sendbird.android.auth.network.commands.internal

import com.sendbird.android.auth.LoginInfo
import com.sendbird.android.auth.constant.Service

internal data class AuthenticatedByApiCommand(
    override val sessionKey: String?,
    override val services: List<Service>,
    val loginInfo: LoginInfo
) : AuthenticatedCommand
