// Stand-in for the Sendbird SDK's internal ReportCategoryInfoListResult: the server's list of report categories; only what the tree's sources call.
package com.sendbird.android.internal.report

import com.sendbird.android.channel.ReportCategoryInfo

internal class ReportCategoryInfoListResult(val reportCategoryInfoList: List<ReportCategoryInfo>)
