/*
 * Groups related listings by kind: kos and apartment properties plus job vacancies, each list
 * nullable, vacancy defaulting to null.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.entities.JobEntity
import com.weldelin.dabang.feature.base.entities.PropertyEntity
import com.weldelin.template.network.responses.StatusResponse

data class RelatedAdsResponse(
    val kos: List<PropertyEntity>?,
    val apartment: List<PropertyEntity>?,
    val vacancy: List<JobEntity>? = null
) : StatusResponse()
