/*
 * Sealed, so every subclass is declared in this package and module.
 */
package com.sendbird.android.auth.network.commands.internal

import com.sendbird.android.auth.network.commands.InternalCommand

internal sealed class ConnectionCommand : InternalCommand
