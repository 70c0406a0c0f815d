// Stand-in for the Sendbird SDK's internal host URL helpers: the API and WebSocket host of an app, derived from its app id unless a host is given; only what the tree's sources call.
package com.sendbird.android.auth.internal.utils

/** The API host URL of the app whose id this is. */
internal fun String.toApiHostUrl(): String = "https://api-$this.sendbird.com"

/** This host when given, else the WebSocket host URL of the app [appId]. */
internal fun String?.toWsHostUrl(appId: String): String = this ?: "wss://ws-$appId.sendbird.com"
