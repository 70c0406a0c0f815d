/*
 * Fetches the report category list from the server while no categories are held, then answers
 * later calls from the in-memory copy. The list is guarded by locking on itself. Each call reads a
 * snapshot, so the handler is never given the live list.
 */
package com.sendbird.android.internal.report

import com.sendbird.android.auth.internal.utils.Response
import com.sendbird.android.auth.network.client.ResponseHandler
import com.sendbird.android.channel.ReportCategoryInfo
import com.sendbird.android.handler.ReportCategoryInfoListHandler
import com.sendbird.android.internal.log.Logger
import com.sendbird.android.internal.main.SendbirdContext
import com.sendbird.android.internal.main.requestQueue
import com.sendbird.android.internal.network.commands.api.channel.base.moderation.GetReportCategoriesRequest

internal class ReportCategoryInfoRepository(private val context: SendbirdContext) {
    private val reportCategoryInfoList = ArrayList<ReportCategoryInfo>()

    fun getReportCategoryInfoList(handler: ReportCategoryInfoListHandler?) {
        // The snapshot is taken under the lock, but the empty check, the request and the reply run
        // outside it.
        synchronized(reportCategoryInfoList) { reportCategoryInfoList.toList() }.let {
            Logger.dev("getReportCategoryInfoList >> reportCategoryInfoList: $it")
            // Two calls before the first reply both send the request, but only the first reply
            // fills the list.
            if (it.isEmpty()) {
                Logger.dev("request getReportCategoryInfoList api")
                val request = GetReportCategoriesRequest()
                context.requestQueue.send(request, responseHandler = ResponseHandler { response ->
                    val (result, e) = (response as? Response.Success<Any?>)?.value to response.failure
                    result?.let {
                        (result as? ReportCategoryInfoListResult)?.let {
                            synchronized(reportCategoryInfoList) {
                                // Fills the cache only if it is still empty, so a second reply
                                // cannot add the categories twice.
                                if (reportCategoryInfoList.isEmpty()) reportCategoryInfoList.addAll(it.reportCategoryInfoList)
                            }
                            handler?.onResult(it.reportCategoryInfoList, null)
                        }
                    } ?: handler?.onResult(emptyList(), e)
                })
            } else {
                handler?.onResult(it, null)
            }
        }
    }
}
