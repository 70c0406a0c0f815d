/*
 * Carries a single onboarding form entity in room, extending the owner-registration status
 * response.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.entities.FormKosOnBoardingEntity
import com.weldelin.dabang.network.responses.StatusRegisterOwnerResponse

class KosOnBoardingResponse(
    var room: FormKosOnBoardingEntity? = null
): StatusRegisterOwnerResponse()
