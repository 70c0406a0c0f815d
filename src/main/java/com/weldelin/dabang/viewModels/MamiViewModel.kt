/*
 * Base ViewModel that owns its subclasses' RxJava subscriptions, a loading flag and a logout flow.
 * callLogoutApi posts request states into logoutApiResponse, and the screen observes it and hands
 * each value to handleLogoutApiResponse. That handler either publishes a parsed LogoutResponse or
 * sets isFailedLogOut and an error message. Subscriptions are cleared when the ViewModel is
 * cleared.
 */
package com.weldelin.dabang.viewModels

import com.weldelin.dabang.core.utils.mutableLiveDataOf
import com.weldelin.dabang.core.viewModel.BaseViewModel
import com.weldelin.dabang.lib.sharedpref.AuthenticationClass
import com.weldelin.dabang.lib.core.network.responses.ApiResponse
import com.weldelin.dabang.lib.core.network.responses.constant.StatusApiResponse
import com.weldelin.dabang.lib.core.network.utils.GSONManager
import com.weldelin.dabang.lib.core.network.utils.constants.ApiMethod
import com.weldelin.dabang.network.responses.LogoutResponse
import com.weldelin.dabang.networks.remoteDataSource.MainDataSource
import io.reactivex.disposables.CompositeDisposable
import org.json.JSONObject

open class MamiViewModel : BaseViewModel() {

    /**
     * Subclasses add each request subscription here so onCleared can drop them all.
     */
    var disposables = CompositeDisposable()

    var isLoading = mutableLiveDataOf<Boolean>()
    val logoutApiResponse = mutableLiveDataOf<ApiResponse>()
    val logoutResponse = mutableLiveDataOf<LogoutResponse>()
    val isFailedLogOut = mutableLiveDataOf<Boolean>()

    /**
     * Starts false so observers get a defined loading state before any request runs.
     */
    init {
        isLoading.value = false
    }


    override fun onCleared() {
        super.onCleared()
        disposables.clear()
    }

    fun callLogoutApi() {
        disposables.add(MainDataSource(ApiMethod.POST).loadLogout(logoutApiResponse))
    }

    /**
     * The LOADING state also resets AuthenticationClass.alreadyRequestSignIn to false before
     * showing the loader.
     */
    fun handleLogoutApiResponse(apiResponse: ApiResponse) {
        when (apiResponse.status) {
            StatusApiResponse.LOADING -> {
                AuthenticationClass.alreadyRequestSignIn = false
                showLoading()
            }
            StatusApiResponse.SUCCESS -> {
                handleLogoutSuccess(apiResponse)
            }
            StatusApiResponse.ERROR -> {
                showLoading(false)
                isFailedLogOut.value = false
                message.value = apiResponse.errorMessage ?: "Failed logout"
            }
            else -> {
            }
        }
    }

    private fun handleLogoutSuccess(apiResponse: ApiResponse) {
        showLoading(false)

        val dataEncode = apiResponse.baseResponse?.data
        val dataResponse = apiResponse.dataResponse
        // Same decoding rule as the reward responses: reuse dataResponse when it is non-blank,
        // otherwise decode the encoded data; an empty result is treated as a failed logout.
        var result = ""
        if (dataEncode != null) {
            result = if (!dataResponse.isNullOrBlank()) {
                dataResponse
            } else {
                ApiResponse.decodeDataResponse(dataEncode)
            }
        }
        // Returns before JSONObject(""), which would throw, when neither dataResponse nor the
        // encoded data gave any text.
        if (result.isEmpty()) {
            isFailedLogOut.value = false
            message.value = apiResponse.errorMessage ?: "Failed logout"
            return
        }
        val jsonObject = JSONObject(result)
        val path = apiResponse.data?.first?.url?.path

        val response = GSONManager.fromJson(jsonObject, LogoutResponse::class.java, path)

        // Only a body with its status flag set is published; otherwise the body's meta message is
        // shown.
        if (response.isStatus) {
            logoutResponse.value = response
        } else {
            isFailedLogOut.value = false
            message.value = response.meta?.message
        }
    }

    /**
     * Defaults to true, so showLoading() with no argument turns the loader on.
     */
    fun showLoading(isShow: Boolean = true) {
        this.isLoading.value = isShow
    }
}
