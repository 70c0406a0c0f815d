// Stand-in for the Sendbird Chat SDK (not served by any registry): what the app fills in to create a
// group channel in the in-process chat store.
package com.sendbird.android.params

class GroupChannelCreateParams {
    var name: String? = null
    var coverUrl: String? = null
    var data: String? = null
    var customType: String? = null
    var isPublic: Boolean = false

    /** A distinct channel is reused when one with the same members already exists. */
    var isDistinct: Boolean = false
    var userIds: List<String> = emptyList()
}
