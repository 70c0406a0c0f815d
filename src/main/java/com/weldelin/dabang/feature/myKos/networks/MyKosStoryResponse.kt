/*
 * Carries an optional kos story plus status fields; story stays null when absent.
 */
package com.weldelin.dabang.feature.myKos.networks

import com.weldelin.dabang.feature.myKos.models.MyKosStoryModel
import com.weldelin.template.network.responses.StatusResponse

data class MyKosStoryResponse(
    val story: MyKosStoryModel? = null
): StatusResponse()
