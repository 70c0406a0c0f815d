// Stand-in for the Sendbird SDK's internal SessionKeyInfo: a session key and the services it opens; only what the tree's sources call.
package com.sendbird.android.auth.network.session

import com.sendbird.android.auth.constant.Service

data class SessionKeyInfo(val key: String, val services: List<Service>)
