// Stand-in for the Sendbird SDK's internal ReportCategoryInfoListHandler: the callback of the report category list request; only what the tree's sources call.
package com.sendbird.android.handler

import com.sendbird.android.exception.SendbirdException
import com.sendbird.android.channel.ReportCategoryInfo

fun interface ReportCategoryInfoListHandler {
    fun onResult(reportCategoryInfoList: List<ReportCategoryInfo>?, e: SendbirdException?)
}
