// Stand-in for the Sendbird SDK's internal InternalWebSocketDisconnectTask: the disconnect-handler call after a websocket disconnect in the internal state, the tree's DisconnectNotifier under this name; only what the tree's sources call.
package unnamed

internal typealias InternalWebSocketDisconnectTask = DisconnectNotifier
