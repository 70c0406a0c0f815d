// Stand-in for the MoEngage Android SDK (not served by any registry here): a plain local replacement with
// only the members this project calls. Tracking does nothing but log; no data leaves the device.
package com.moengage.inbox.core.model

import com.moengage.inbox.core.model.actions.Action

/** One inbox message; [receivedTime] is an ISO 8601 UTC time such as "2024-05-01T07:30:00Z". */
class InboxMessage(
    val id: Long,
    val textContent: TextContent,
    val mediaContent: MediaContent?,
    val receivedTime: String,
    var isClicked: Boolean,
    val campaignId: String,
    val action: List<Action>
)

class TextContent(val title: String, val message: String)

class MediaContent(val url: String)
