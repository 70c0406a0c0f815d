// Stand-in for the Sendbird SDK's internal InternalDisconnectTask: the disconnect-handler call after an internal disconnect, the tree's DisconnectNotifier under this name; only what the tree's sources call.
package unnamed

internal typealias InternalDisconnectTask = DisconnectNotifier
