/*
 * Response type extending StatusResponse that adds one required UserEntity profile and declares no
 * other members.
 */
package com.weldelin.dabang.feature.chat.models.networks

import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.lib.core.network.responses.StatusResponse

class UserProfileResponse(
    val profile: UserEntity
): StatusResponse()
