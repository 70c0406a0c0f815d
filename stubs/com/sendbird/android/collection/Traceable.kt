// Stand-in for the Sendbird SDK's internal Traceable: a collection change context that names its cause; only what the tree's sources call.
package com.sendbird.android.collection

internal interface Traceable {
    val traceName: String
    val isFromEvent: Boolean
}
