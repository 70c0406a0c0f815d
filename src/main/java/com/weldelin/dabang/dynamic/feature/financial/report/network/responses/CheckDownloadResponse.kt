/*
 * Holds the check-download reply: StatusResponse fields plus an optional data model, null by
 * default.
 */
package com.weldelin.dabang.dynamic.feature.financial.report.network.responses

import com.weldelin.dabang.dynamic.feature.financial.report.network.models.CheckDownloadModel
import com.weldelin.template.network.responses.StatusResponse

class CheckDownloadResponse(var data: CheckDownloadModel? = null): StatusResponse()
