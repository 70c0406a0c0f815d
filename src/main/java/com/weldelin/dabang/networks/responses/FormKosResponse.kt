/*
 * Returns kos onboarding form data as an optional room entity inside the owner-registration status
 * response.
 */
package com.weldelin.dabang.networks.responses

import com.weldelin.dabang.entities.GeneralKosObBoardingEntity
import com.weldelin.dabang.network.responses.StatusRegisterOwnerResponse

class FormKosResponse (
    val room: GeneralKosObBoardingEntity? = null
) : StatusRegisterOwnerResponse()
