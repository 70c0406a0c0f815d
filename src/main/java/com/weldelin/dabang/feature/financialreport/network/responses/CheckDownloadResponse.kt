/*
 * Adds a nullable CheckDownloadModel to the StatusResponse fields; it stays null unless data is
 * set.
 */
package com.weldelin.dabang.feature.financialreport.network.responses

import com.weldelin.dabang.feature.financialreport.network.models.CheckDownloadModel
import com.weldelin.template.network.responses.StatusResponse

class CheckDownloadResponse(
    var data : CheckDownloadModel? = null
) : StatusResponse()
