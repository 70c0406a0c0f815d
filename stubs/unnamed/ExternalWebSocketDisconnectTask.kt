// Stand-in for the Sendbird SDK's internal ExternalWebSocketDisconnectTask: the disconnect-handler call after a websocket disconnect in the external state, the tree's DisconnectNotifier under this name; only what the tree's sources call.
package unnamed

internal typealias ExternalWebSocketDisconnectTask = DisconnectNotifier
