// Stand-in for the Sendbird SDK's internal DummyRequest: an empty request that only wakes an HTTP client; only what the tree's sources call.
package com.sendbird.android.auth.network.commands.api

import com.sendbird.android.auth.network.client.OkHttpType
import com.sendbird.android.auth.network.commands.GetRequest

internal class DummyRequest(override val okHttpType: OkHttpType) : GetRequest {
    override val url: String = ""
    override val isCurrentUserRequired: Boolean get() = false
    override val isSessionKeyRequired: Boolean get() = false
    override val waitUntilConnected: Boolean get() = false
}
