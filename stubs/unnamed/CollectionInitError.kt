// Stand-in for the Sendbird SDK's internal CollectionInitError: why a message collection's initialization failed (the same enum as InitFailureReason); only what the tree's sources call.
package unnamed

internal typealias CollectionInitError = InitFailureReason
