/*
 * Stateless singleton command; every send shares the one instance.
 */
package com.sendbird.android.auth.network.commands.internal

import com.sendbird.android.auth.network.commands.InternalCommand

internal object EnterBackgroundCommand : InternalCommand
