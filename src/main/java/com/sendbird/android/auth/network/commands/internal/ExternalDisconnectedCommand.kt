/*
 * Stateless singleton connection command; all senders share the same instance.
 */
package com.sendbird.android.auth.network.commands.internal

internal object ExternalDisconnectedCommand : ConnectionCommand()
