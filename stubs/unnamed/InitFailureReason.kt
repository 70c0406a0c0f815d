// Stand-in for the Sendbird SDK's internal InitFailureReason: why a message collection's initialization failed; only what the tree's sources call.
package unnamed

enum class InitFailureReason {
    COLLECTION_DISPOSED,
    INVALID_INITIALIZATION,
}
