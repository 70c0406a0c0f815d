// Stand-in for the Sendbird SDK's internal DnsLookUpResult: how the last host name lookup went; only what the tree's sources call.
package com.sendbird.android.auth.network

enum class DnsLookUpResult {
    NEVER_TRIED,
    SUCCEEDED_WITH_DEFAULT_DNS,
    SUCCEEDED_WITH_FALLBACK_DNS,
    FAILED_AFTER_DEFAULT_DNS,
    FAILED_AFTER_FALLBACK_DNS,
}
