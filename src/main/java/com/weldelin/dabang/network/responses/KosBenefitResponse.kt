/*
 * Wraps a nullable list of KosBenefitEntity items, named benefits, in a StatusResponse.
 */
package com.weldelin.dabang.network.responses

import com.weldelin.dabang.feature.base.entities.KosBenefitEntity
import com.weldelin.template.network.responses.StatusResponse

data class KosBenefitResponse(

    val benefits: MutableList<KosBenefitEntity>?

) : StatusResponse()
