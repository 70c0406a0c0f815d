// Stand-in for the Sendbird SDK's internal PushTokenStatusDispatch: hands a push token registration status to its handler, the tree's PushTokenRegistrationCallback under this name; only what the tree's sources call.
package unnamed

internal typealias PushTokenStatusDispatch = PushTokenRegistrationCallback
