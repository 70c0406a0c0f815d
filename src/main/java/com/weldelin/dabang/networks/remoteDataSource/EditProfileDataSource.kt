/*
 * Reads and edits the user profile through a RemoteDataSource that defaults to GET. Each method
 * points path at one ListURLs entry, and four of the five also serialize a UserEntity into params
 * with GSONManager. execute then delivers the response to the given LiveData and returns its
 * Disposable.
 */
package com.weldelin.dabang.networks.remoteDataSource

import androidx.lifecycle.MutableLiveData
import com.weldelin.dabang.feature.base.entities.UserEntity
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.template.network.ListURLs
import io.reactivex.disposables.Disposable

class EditProfileDataSource(
    method: ApiMethod = ApiMethod.GET,
) : RemoteDataSource(method) {

    fun editEmail(liveData: MutableLiveData<ApiResponse>, userEntity: UserEntity): Disposable {
        path = ListURLs.USER_EMAIL_EDIT
        params = GSONManager.toJson(userEntity)
        return execute(liveData)
    }

    fun getUserProfile(liveData: MutableLiveData<ApiResponse>): Disposable {
        // Only the path is set here, and no body is built.
        path = ListURLs.USER_PROFILE_EDIT
        return execute(liveData)
    }

    fun updatePhoneNumber(liveData: MutableLiveData<ApiResponse>, userEntity: UserEntity): Disposable {
        path = ListURLs.SETTING_UPDATE_PHONE
        params = GSONManager.toJson(userEntity)
        return execute(liveData)
    }

    /**
     * A null entity is accepted and passed to GSONManager.toJson unchanged.
     */
    fun updateProfileSender(liveData: MutableLiveData<ApiResponse>, userEntity: UserEntity?): Disposable {
        path = ListURLs.USER_UPDATE_PROFILE
        params = GSONManager.toJson(userEntity)
        return execute(liveData)
    }

    /**
     * Silences the IDE inspection that flags a parameter which always receives the same argument.
     */
    @Suppress("SameParameterValue")
    fun verificationCodeOTP(liveData: MutableLiveData<ApiResponse>, userEntity: UserEntity): Disposable {
        path = ListURLs.VERIFICATION_CODE_OTP_USER
        params = GSONManager.toJson(userEntity)
        return execute(liveData)
    }
}
