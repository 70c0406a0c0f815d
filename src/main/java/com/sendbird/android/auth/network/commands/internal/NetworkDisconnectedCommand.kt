/*
 * Stateless singleton network-state command; unlike the other commands here, it is public.
 */
package com.sendbird.android.auth.network.commands.internal

object NetworkDisconnectedCommand : NetworkStateCommand
