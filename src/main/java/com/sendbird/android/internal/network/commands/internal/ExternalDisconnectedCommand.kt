/*
 * Data-free singleton command that the event listener maps to onSocketDisconnected.
 */
package com.sendbird.android.internal.network.commands.internal

internal object ExternalDisconnectedCommand : ConnectionCommand()
