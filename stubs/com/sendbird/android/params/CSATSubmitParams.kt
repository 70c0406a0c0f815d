// Stand-in for the Sendbird SDK's internal CSATSubmitParams: a customer-satisfaction answer to submit; only what the tree's sources call.
package com.sendbird.android.params

class CSATSubmitParams(val csat: Int, val type: String) {
    var csatReason: String? = null
    var isResolved: Boolean? = null
}
