/*
 * Connection command carrying a LogoutReason; as a data class, instances with equal reasons
 * compare equal.
 */
package com.sendbird.android.auth.network.commands.internal

import com.sendbird.android.auth.network.connection.LogoutReason

internal data class LogoutCommand(
    val reason: LogoutReason
) : ConnectionCommand()
