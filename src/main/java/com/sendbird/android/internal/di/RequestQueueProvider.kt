/*
 * Single-method factory that builds a RequestQueue from the SDK context, a command router and a
 * session manager; as a fun interface it can be given as a lambda.
 */
package com.sendbird.android.internal.di

import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.auth.network.RequestQueue
import com.sendbird.android.auth.network.session.SessionManager
import com.sendbird.android.auth.network.client.CommandRouter

internal fun interface RequestQueueProvider {
    fun provide(context: SendbirdContext, commandRouter: CommandRouter, sessionManager: SessionManager): RequestQueue
}
