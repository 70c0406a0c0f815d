// Stand-in for the Sendbird SDK's internal OkHttpType: which HTTP client a request goes through, keyed by name; only what the tree's sources call.
package com.sendbird.android.auth.network.client

enum class OkHttpType(val value: String) {
    DEFAULT("default"),
    LONG("long"),
    BACK_SYNC("back_sync"),
}
