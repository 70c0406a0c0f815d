// Stand-in for the Sendbird SDK's internal DisconnectCallback: runs the optional disconnect callback, the tree's NullableActionRunner under this name; only what the tree's sources call.
package unnamed

internal typealias DisconnectCallback = NullableActionRunner
