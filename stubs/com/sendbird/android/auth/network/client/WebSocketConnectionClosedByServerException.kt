// Stand-in for the Sendbird SDK's internal WebSocketConnectionClosedByServerException: the server stopped answering on the websocket; only what the tree's sources call.
package com.sendbird.android.auth.network.client

import com.sendbird.android.exception.SendbirdException

internal class WebSocketConnectionClosedByServerException :
    SendbirdException("WebSocket connection closed by the server.", 800200)
