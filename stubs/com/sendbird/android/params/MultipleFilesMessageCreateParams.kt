// Stand-in for the Sendbird SDK's internal MultipleFilesMessageCreateParams: what is filled in to send a multiple-files message; only what the tree's sources call.
package com.sendbird.android.params

class MultipleFilesMessageCreateParams {
    /** Whether the message is sent through the REST API rather than the socket. */
    internal var useFallbackApi: Boolean = false
}
