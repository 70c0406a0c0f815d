// Stand-in for the Sendbird SDK's internal ExternalDisconnectTask: the disconnect-handler call after an external disconnect, the tree's DisconnectNotifier under this name; only what the tree's sources call.
package unnamed

internal typealias ExternalDisconnectTask = DisconnectNotifier
