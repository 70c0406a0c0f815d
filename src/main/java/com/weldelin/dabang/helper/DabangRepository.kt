package com.weldelin.dabang.helper

import com.weldelin.dabang.network.responses.UserProfileResponse
import com.weldelin.dabang.networks.remoteDataSource.UserProfileDataSource

/**
 * Suspending access to the app's own endpoints for helpers that run on a background dispatcher.
 */
class DabangRepository {

    /**
     * Fetches the user profile and hands it to onSuccess; a failed request calls nothing.
     */
    suspend fun getUserProfile(onSuccess: suspend (UserProfileResponse) -> Unit) {
        UserProfileDataSource().getUserProfile().getOrNull()?.let { onSuccess(it) }
    }
}
